/*
 * Fetches emergency card statistics for one company through the inherited getData and dataManager,
 * and passes a successful response straight to the view's showResponse.
 */
package com.gartania.asbm.statisticalanalysis.emergencycard.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.statisticalanalysis.emergencycard.bean.ResponseEmergencyCardStaticalCompanyBean;
import com.gartania.asbm.statisticalanalysis.emergencycard.mvp.view.IEmergencyCardStaticalCompanyView;

public class EmergencyCardStaticalCompanyPresenter extends HttpBasePresenter<IEmergencyCardStaticalCompanyView> {
    public EmergencyCardStaticalCompanyPresenter(Context mContext, IEmergencyCardStaticalCompanyView iView) {
        super(mContext, iView);
    }

    public void emergencyCardStaticalCompany(String companyID) {
        // The request is built by dataManager from the company id alone; no paging values are
        // sent.
        getData(dataManager.emergencyCardStaticalCompany(companyID), new BaseDatabridge<ResponseEmergencyCardStaticalCompanyBean>() {

            @Override
            public void onSuccess(ResponseEmergencyCardStaticalCompanyBean Data) {
                getView().showResponse(Data);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
