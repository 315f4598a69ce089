package com.gartania.asbm.startupcard.report.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 验收内容
 */
public class ResponseCheckAcceptContentBean extends ResponseDefaultBean {
}
