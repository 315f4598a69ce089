package com.gartania.asbm.statisticalanalysis.publicclass.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 安监局端应急卡统计
 */
public class ResponseMainStaticalTownEmergencyCardBean extends ResponseDefaultBean {
}
