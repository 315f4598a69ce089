package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.analysis;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;

/**
 * 设备统计分析
 */
public class ResponseStaticAnalysisEquipmentBean extends ResponseDefaultBean {
}
