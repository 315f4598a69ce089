package com.gartania.asbm.statisticalanalysis.publicclass.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 乡镇政府端应急卡统计
 */
public class ResponseMainStaticalCountyEmergencyBean extends ResponseDefaultBean {
}
