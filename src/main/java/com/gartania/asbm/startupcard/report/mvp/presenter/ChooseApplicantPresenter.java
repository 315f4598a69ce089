/*
 * Fetches the workers of a department. getDepartmentWorker sends the view's
 * getDepartmentWorkerRequestHashMap through dataManager.getDepartmentWorker with the inherited
 * getData. It passes a successful ResponseDepartmentWorkerBean to
 * shoDepartmentWorkerSuccessResult.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentWorkerBean;
import com.gartania.asbm.startupcard.report.mvp.view.IChooseApplicantView;

public class ChooseApplicantPresenter extends HttpBasePresenter<IChooseApplicantView> {

    /**
     * Uses the two-argument base constructor, passing no extra string, unlike the "aqsc"
     * presenters in this package.
     */
    public ChooseApplicantPresenter(Context context, IChooseApplicantView iView) {
        super(context, iView);
    }
    public void getDepartmentWorker(){
        getData(dataManager.getDepartmentWorker(getView().getDepartmentWorkerRequestHashMap()), new BaseDatabridge<ResponseDepartmentWorkerBean>() {
            @Override
            public void onSuccess(ResponseDepartmentWorkerBean responseDepartmenWorkertBean) {
                getView().shoDepartmentWorkerSuccessResult(responseDepartmenWorkertBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

}
