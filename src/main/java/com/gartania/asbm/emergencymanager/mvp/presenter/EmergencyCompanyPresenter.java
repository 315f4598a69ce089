/*
 * Fetches the supervised companies and the list of towns for the company screen. Each method reads
 * its request map from the view at call time and passes the call and a callback to the inherited
 * getData. On success, the parsed response goes back to the matching show method on the view. A
 * view must be attached when either method is called, because getView() builds the request before
 * anything is sent.
 */
package com.gartania.asbm.emergencymanager.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.bean.EmergencyCompanysModel;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IEmergencyCompanyView;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseGetTownsListBean;

/**
 * The supervised companies and the towns they can be filtered by.
 */
public class EmergencyCompanyPresenter extends HttpBasePresenter<IEmergencyCompanyView> {

    public EmergencyCompanyPresenter(Context context, IEmergencyCompanyView mView) {
        super(context, mView);
    }

    /**
     * Each call sends a new request with the view's current map, so set the filters on the view
     * before calling.
     */
    public void getEmergencyCompanys() {
        getData(dataManager.getEmergencyCompanys(getView().requestCompanyHashMap()), new BaseDatabridge<EmergencyCompanysModel>() {
            @Override
            public void onSuccess(EmergencyCompanysModel result) {
                getView().showResponseCompanyList(result);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    public void getEmergencyTowns() {
        // Passes a third argument, false, to getData, which the company request leaves out.
        getData(dataManager.getEmergencyTowns(getView().requestTownsHashMap()), new BaseDatabridge<ResponseGetTownsListBean>() {
            @Override
            public void onSuccess(ResponseGetTownsListBean result) {
                getView().showResponseTownsList(result);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        }, false);
    }
}
