/*
 * Fetches the company's hidden-trouble statistics and accident statistics as two separate calls.
 * Each method reads the request map from the view and passes it to its own dataManager call
 * through getData. A successful response goes to the matching view method, so the two results
 * never mix.
 */
package com.gartania.asbm.hiddentroublemanagement.statisticanalysis.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.bean.ResponseAccidentBean;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.bean.ResponseHiddenBean;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.mvp.view.IStaticAnalysisView;

/**
 * 企业安全统计分析
 */
public class StaticAnalysisPresenter extends HttpBasePresenter<IStaticAnalysisView> {

    public StaticAnalysisPresenter(Context context, IStaticAnalysisView view) {
        super(context, view);
    }

    /**
     * 隐患统计
     */
    public void showHiddenStatistics() {
        // getRequest is read on each call, so the filter is whatever the view holds at that
        // moment.
        getData(dataManager.showHiddenStatistics(getView().getRequest()), new BaseDatabridge<ResponseHiddenBean>() {
            @Override
            public void onSuccess(ResponseHiddenBean responseBean) {
                getView().showHiddenResult(responseBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 事故统计
     */
    public void showAccidentStatistics() {
        getData(dataManager.showAccidentStatistics(getView().getRequest()), new BaseDatabridge<ResponseAccidentBean>() {
            @Override
            public void onSuccess(ResponseAccidentBean responseBean) {
                // Accident results go only to showAccidentResult, which keeps them apart from the
                // hidden-trouble list.
                getView().showAccidentResult(responseBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
