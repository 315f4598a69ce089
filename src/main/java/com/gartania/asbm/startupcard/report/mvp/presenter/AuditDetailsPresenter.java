/*
 * Loads audit details. auditDetails takes the view's requestHashMap, sends it through
 * dataManager.auditDetails with the inherited getData, and forwards a successful
 * ResponseAuditDetailsBean to successResult. The constructor passes "BASE_ADDRESS_GS" to the base
 * class, a different third argument from the "aqsc" used by most presenters in this package.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.bean.ResponseAuditDetailsBean;
import com.gartania.asbm.startupcard.report.mvp.view.IAuditDetailsView;

public class AuditDetailsPresenter extends HttpBasePresenter<IAuditDetailsView> {
    public AuditDetailsPresenter(Context context, IAuditDetailsView iView) {
        super(context, iView, "BASE_ADDRESS_GS");
    }

    public void auditDetails() {
        getData(dataManager.auditDetails(getView().requestHashMap()), new BaseDatabridge<ResponseAuditDetailsBean>() {
            @Override
            public void onSuccess(ResponseAuditDetailsBean responseAuditDetailsBean) {
                getView().successResult(responseAuditDetailsBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

}
