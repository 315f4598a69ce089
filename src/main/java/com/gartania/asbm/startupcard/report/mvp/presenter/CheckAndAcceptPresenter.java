/*
 * Submits a check-and-accept action. checkAndAccept sends whatever the view's request() returns
 * through dataManager.checkAndAccept, and a successful ResponseDefaultBean goes to successResult.
 * The base constructor gets "aqsc" as its third argument.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICheckAndAcceptView;

public class CheckAndAcceptPresenter extends HttpBasePresenter<ICheckAndAcceptView> {
    public CheckAndAcceptPresenter(Context context, ICheckAndAcceptView iCheckAndAcceptView) {
        super(context, iCheckAndAcceptView,"aqsc");
    }

    public void checkAndAccept() {
        // request() is read once per call, so each call sends the view's data as it stands at that
        // moment.
        getData(dataManager.checkAndAccept(getView().request()), new BaseDatabridge<ResponseDefaultBean>() {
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
