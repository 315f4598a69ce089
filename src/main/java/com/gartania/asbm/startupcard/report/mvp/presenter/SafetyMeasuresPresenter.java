/*
 * Loads safety measures. safetyMeasures sends the view's requestHashMap through
 * dataManager.safetyMeasures and passes a successful ResponseSafetyMeasuresBean to successResult.
 * The base constructor gets "aqsc" as its third argument.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.mvp.view.ISafetyMeasuresView;

public class SafetyMeasuresPresenter extends HttpBasePresenter<ISafetyMeasuresView> {
    public SafetyMeasuresPresenter(Context context, ISafetyMeasuresView iView) {
        super(context, iView,"aqsc");
    }

    public void safetyMeasures() {
        // The request map is read from the view at call time, so its parameters must be set before
        // safetyMeasures is called.
        getData(dataManager.safetyMeasures(getView().requestHashMap()), new BaseDatabridge<ResponseSafetyMeasuresBean>() {
            @Override
            public void onSuccess(ResponseSafetyMeasuresBean responseSafetyMeasuresBean) {
                getView().successResult(responseSafetyMeasuresBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }
}
