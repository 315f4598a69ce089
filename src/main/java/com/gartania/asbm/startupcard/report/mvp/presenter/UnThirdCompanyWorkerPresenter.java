/*
 * Fetches a worker list for the attached view: getCompanyWorker reads the request parameters from
 * IUnThirdCompanyWorkerView, passes them to dataManager.getCompanyWorker, and hands a successful
 * ResponseStartUpThirdCompanyWorkerBean to showUnThirdCompanyWorkerSuccessResult.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.mvp.view.IUnThirdCompanyWorkerView;

public class UnThirdCompanyWorkerPresenter extends HttpBasePresenter<IUnThirdCompanyWorkerView> {

    public UnThirdCompanyWorkerPresenter(Context context, IUnThirdCompanyWorkerView view) {
        // The third argument is passed to HttpBasePresenter unchanged, and its meaning is decided
        // there.
        super(context, view,"aqsc");
    }

    public void getCompanyWorker(){
        getData(dataManager.getCompanyWorker(getView().requestHashMap()), new BaseDatabridge<ResponseStartUpThirdCompanyWorkerBean>() {
            @Override
            public void onSuccess(ResponseStartUpThirdCompanyWorkerBean o) {
                getView().showUnThirdCompanyWorkerSuccessResult(o);
            }

            // On failure nothing is passed back, so only the success path calls into the view.
            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }
}
