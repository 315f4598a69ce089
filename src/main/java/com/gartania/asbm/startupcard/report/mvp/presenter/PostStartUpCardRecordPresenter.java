/*
 * Takes the report map the screen builds, sends it through the data manager's postProjectReport
 * request, and on success hands the parsed reply bean back to the same screen's result callback.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.bean.ResponseProjectReportStartUpCardBean;
import com.gartania.asbm.startupcard.report.mvp.view.IPostStartUpCardReportView;

/**
 * Reports a saved card to the examine server, which answers with the card's current reviewers.
 */
public class PostStartUpCardRecordPresenter extends HttpBasePresenter<IPostStartUpCardReportView> {
    public PostStartUpCardRecordPresenter(Context context, IPostStartUpCardReportView iView) {
        super(context, iView, "BASE_ADDRESS_GS");
    }

    /**
     * The map is read from the view when this method runs, not when the presenter is built, so
     * values the screen sets after calling are not sent.
     */
    public void postProjectReport() {
        getData(dataManager.postProjectReport(getView().postStartUpCardRequestHashMap()), new BaseDatabridge<ResponseProjectReportStartUpCardBean>() {
            @Override
            public void onSuccess(ResponseProjectReportStartUpCardBean bean) {
                getView().showSuccessPostStartUpCardResult(bean);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
