package com.gartania.asbm.enterprisedistributionstatistics.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 乡镇企业分布统计
 */
public class ResponseTwonCompanyBean extends ResponseDefaultBean {
}
