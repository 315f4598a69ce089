package com.gartania.asbm.statisticalanalysis.publicclass.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 乡镇政府端动工卡统计
 */
public class ResponseMainStaticalCountyStartUpCardBean extends ResponseDefaultBean {
}
