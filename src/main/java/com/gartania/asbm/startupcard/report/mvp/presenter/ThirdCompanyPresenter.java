/*
 * Runs two separate requests for one screen, the company list and a company's workers. Each is
 * built from a map the view supplies at call time, and each hands its reply bean to its own view
 * callback. The two calls share no state here, so any order between them is left to the screen.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.mvp.view.IThirdCompanyView;

/**
 * Loads the third-party companies of a work type and the workers of one of them.
 */
public class ThirdCompanyPresenter extends HttpBasePresenter<IThirdCompanyView> {
    public ThirdCompanyPresenter(Context context, IThirdCompanyView iView) {
        super(context, iView, "aqsc");
    }

    public void getThirdCompany() {
        getData(dataManager.getThirdCompany(getView().getRequestStartUpThirdCompanyHashMap()), new BaseDatabridge<ResponseStartUpThirdCompanyBean>() {
            @Override
            public void onSuccess(ResponseStartUpThirdCompanyBean bean) {
                getView().showGetStartUpThirdSuccessResult(bean);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * The worker query comes from requestHashMap, which IThirdCompanyView inherits from
     * IUnThirdCompanyWorkerView rather than declaring itself.
     */
    public void getCompanyWorker() {
        getData(dataManager.getCompanyWorker(getView().requestHashMap()), new BaseDatabridge<ResponseStartUpThirdCompanyWorkerBean>() {
            @Override
            public void onSuccess(ResponseStartUpThirdCompanyWorkerBean bean) {
                getView().showUnThirdCompanyWorkerSuccessResult(bean);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
