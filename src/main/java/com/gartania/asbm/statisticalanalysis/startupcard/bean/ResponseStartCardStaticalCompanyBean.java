package com.gartania.asbm.statisticalanalysis.startupcard.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 开工报备——统计_被检查企业
 */
public class ResponseStartCardStaticalCompanyBean extends ResponseDefaultBean {
}
