package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 隐患处置清单
 */
public class ResponseDangerDispoaslBean extends ResponseDefaultBean {
}
