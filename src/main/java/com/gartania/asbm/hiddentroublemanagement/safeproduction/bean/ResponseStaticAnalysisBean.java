package com.gartania.asbm.hiddentroublemanagement.safeproduction.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 安全生产分析
 */
public class ResponseStaticAnalysisBean extends ResponseDefaultBean {
}
