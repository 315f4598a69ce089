package com.gartania.asbm.enterprisedistributionstatistics.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 企业分布统计
 */
public class ResponseCountyCompanyBean extends ResponseDefaultBean {
}
