package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 隐患整改概览
 */
public class ResponseOverviewBean extends ResponseDefaultBean {
}
