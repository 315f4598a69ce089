package com.gartania.asbm.statisticalanalysis.publicclass.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 安监局端动工卡统计
 */
public class ResponseMainStaticalTownStartCardBean extends ResponseDefaultBean {
}
