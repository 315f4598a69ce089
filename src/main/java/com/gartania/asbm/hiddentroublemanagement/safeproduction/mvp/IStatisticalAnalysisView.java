package com.gartania.asbm.hiddentroublemanagement.safeproduction.mvp;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.hiddentroublemanagement.safeproduction.bean.ResponseStaticAnalysisBean;

import java.util.Map;

/**
 * 安全生产（双体系）统计分析
 */
public interface IStatisticalAnalysisView extends BaseView {
    // 请求参数
    Map<String, String> getRequest();

    // 返回数据刷新UI
    void showResult(ResponseStaticAnalysisBean responseBean);
}
