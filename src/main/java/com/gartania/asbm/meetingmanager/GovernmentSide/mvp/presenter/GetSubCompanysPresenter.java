/*
 * Fetches a company's sub-companies and its towns for an IGetSubCompanysView through the shared
 * getData helper. Request parameters are read from the view at call time, and each successful
 * response goes straight to the matching view callback. Failures are dropped, so the view is never
 * told that a request failed. The two requests pass different final flags to getData.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseGetTownsListBean;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseSubCompanysBean;
import com.gartania.asbm.meetingmanager.GovernmentSide.mvp.view.IGetSubCompanysView;

public class GetSubCompanysPresenter extends HttpBasePresenter<IGetSubCompanysView> {

    public GetSubCompanysPresenter(Context context, IGetSubCompanysView view) {
        super(context, view);
    }
    public void getSubCompanys(){
        // getView() is used here with no attachment check, so the caller must make sure a view is
        // present before calling.
        getData(dataManager.getSubCompanys(getView().getRequestCompanyBean()), new BaseDatabridge<ResponseSubCompanysBean>() {
            @Override
            public void onSuccess(ResponseSubCompanysBean responseBody) {
                getView().showSuccessResult(responseBody);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }
    public void getSubTowns(){
        getData(dataManager.getSubTowns(getView().getCompanyId()), new BaseDatabridge<ResponseGetTownsListBean>() {
            @Override
            public void onSuccess(ResponseGetTownsListBean responseBody) {
                getView().showTownSuccessResult(responseBody);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, true);
    }
}
