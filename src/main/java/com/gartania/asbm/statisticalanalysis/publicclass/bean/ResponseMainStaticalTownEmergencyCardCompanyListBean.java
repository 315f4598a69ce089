package com.gartania.asbm.statisticalanalysis.publicclass.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 安监局端应急卡的企业统计List
 */
public class ResponseMainStaticalTownEmergencyCardCompanyListBean extends ResponseDefaultBean {
}
