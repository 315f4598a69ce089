package com.gartania.asbm.statisticalanalysis.publicclass.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 安监局端体检卡统计List
 */
public class ResponseMainStaticalTownPhysicalBean extends ResponseDefaultBean {
}
