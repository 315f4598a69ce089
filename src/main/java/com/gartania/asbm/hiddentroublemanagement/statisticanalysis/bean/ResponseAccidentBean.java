package com.gartania.asbm.hiddentroublemanagement.statisticanalysis.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 事故统计
 */
public class ResponseAccidentBean extends ResponseDefaultBean {
}
