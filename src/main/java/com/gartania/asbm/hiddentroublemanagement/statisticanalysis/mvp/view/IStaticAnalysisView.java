/*
 * Contract for the enterprise statistics screen: one request map shared by both calls, and a
 * separate callback for each of the two statistics.
 */
package com.gartania.asbm.hiddentroublemanagement.statisticanalysis.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.bean.ResponseAccidentBean;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.bean.ResponseHiddenBean;

import java.util.Map;

/**
 * 企业安全统计分析：隐患统计、事故统计
 */
public interface IStaticAnalysisView extends BaseView {
    // 请求参数
    Map<String, String> getRequest();

    /**
     * Receives only the hidden-trouble statistics.
     */
    void showHiddenResult(ResponseHiddenBean responseBean);

    /**
     * Receives only the accident statistics.
     */
    void showAccidentResult(ResponseAccidentBean responseBean);
}
