/*
 * Loads the safety-production statistics. It asks the view for the request map, sends it through
 * dataManager.showStatisticsAnalysis via getData, and gives a successful response to showResult.
 */
package com.gartania.asbm.hiddentroublemanagement.safeproduction.mvp;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.hiddentroublemanagement.safeproduction.bean.ResponseStaticAnalysisBean;

/**
 * 安全生产（双体系）统计分析
 */
public class StatisticalAnalysisPresenter extends HttpBasePresenter<IStatisticalAnalysisView> {

    /**
     * Context and view go to HttpBasePresenter; getView, getData and dataManager are not declared
     * here and come from that superclass side.
     */
    public StatisticalAnalysisPresenter(Context context, IStatisticalAnalysisView view) {
        super(context, view);
    }

    public void showStatisticsAnalysis() {
        // getRequest is read on each call, so the filter reflects the view's state at that moment.
        getData(dataManager.showStatisticsAnalysis(getView().getRequest()), new BaseDatabridge<ResponseStaticAnalysisBean>() {
            @Override
            public void onSuccess(ResponseStaticAnalysisBean responseBean) {
                getView().showResult(responseBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
