package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.analysis;

import com.gartania.asbm.base.basemvp.BaseView;

/**
 * 设备统计分析
 */
public interface IStatisticalAnalysisEquipmentView extends BaseView {
    // 企业id
    String getCompanyID();

    // 返回数据刷新UI
    void showResult(ResponseStaticAnalysisEquipmentBean responseBean);
}
