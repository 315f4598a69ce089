/*
 * Asks the data layer for start-up card statistics on inspected companies, using the parameter map
 * the bound view builds, and hands the parsed response bean back to the view through
 * showSuccessResponse. The failure callback is empty, so the view is told nothing when a request
 * fails.
 */
package com.gartania.asbm.statisticalanalysis.startupcard.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.statisticalanalysis.startupcard.bean.ResponseStartCardStaticalCompanyBean;
import com.gartania.asbm.statisticalanalysis.startupcard.mvp.view.IStartUpCardStaticalCompanyView;

/**
 * 开工报备——统计_被检查企业
 */
public class StartUpCardStaticalCompanyPresenter extends HttpBasePresenter<IStartUpCardStaticalCompanyView> {
    public StartUpCardStaticalCompanyPresenter(Context context, IStartUpCardStaticalCompanyView baseView) {
        super(context, baseView);
    }

    public void  startCardStaticalCompany()
    {
        // The view's map is read fresh at each call, so its parameters must be set beforehand.
        getData(dataManager.startCardStaticalCompany(getView().requestHashMap()), new BaseDatabridge<ResponseStartCardStaticalCompanyBean>() {
            @Override
            public void onSuccess(ResponseStartCardStaticalCompanyBean o) {
                getView().showSuccessResponse(o);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
