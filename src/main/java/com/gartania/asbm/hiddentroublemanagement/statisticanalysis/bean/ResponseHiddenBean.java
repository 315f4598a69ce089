package com.gartania.asbm.hiddentroublemanagement.statisticanalysis.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 隐患统计
 */
public class ResponseHiddenBean extends ResponseDefaultBean {
}
