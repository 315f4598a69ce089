/*
 * Submits hot-work analysis data. addAnalysisData sends the view's request() through
 * dataManager.addAnalysisData and passes a successful ResponseDefaultBean to successResult. The
 * base constructor gets "aqsc" as its third argument.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IHotWorkAddAnalysisDataView;

public class HotWorkAddAnalysisDataPresenter extends HttpBasePresenter<IHotWorkAddAnalysisDataView> {
    public HotWorkAddAnalysisDataPresenter(Context context,IHotWorkAddAnalysisDataView iHotWorkAddAnalysisDataView) {
        super(context, iHotWorkAddAnalysisDataView,"aqsc");
    }

    public void addAnalysisData() {
        // request() is called when addAnalysisData runs, so the view must have its data filled in
        // by then.
        getData(dataManager.addAnalysisData(getView().request()), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean responseDefaultBean) {
                getView().successResult(responseDefaultBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
