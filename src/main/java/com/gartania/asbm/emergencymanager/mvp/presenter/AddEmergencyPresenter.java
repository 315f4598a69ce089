/*
 * Loads, submits, edits and deletes emergencies for the add-emergency screen. Each public method
 * asks the inherited dataManager for a request and passes it to getData with a BaseDatabridge
 * callback. On success, that callback hands the result to the IAddEmergencyView. The constructor
 * passes the context and view straight to HttpBasePresenter, which supplies dataManager, getData
 * and getView. Submit and edit both report through onSubmitSuccess, so that callback alone does
 * not show the view which of the two finished.
 */
package com.gartania.asbm.emergencymanager.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.bean.RequestEditEmergencyBean;
import com.gartania.asbm.emergencymanager.bean.RequestSubmitEmergencyBean;
import com.gartania.asbm.emergencymanager.bean.ResponseViewEmergencyBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IAddEmergencyView;

import java.util.Map;

public class AddEmergencyPresenter extends HttpBasePresenter<IAddEmergencyView> {

    public AddEmergencyPresenter(Context context, IAddEmergencyView mView) {
        super(context, mView);
    }

    /**
     * Fetches one emergency by its id and hands the returned bean to showResponseEmergency.
     */
    public void getViewEmergency(String emergencyId) {

        getData(dataManager.getViewEmergency(emergencyId), new BaseDatabridge<ResponseViewEmergencyBean>() {

            @Override
            public void onSuccess(ResponseViewEmergencyBean result) {

                getView().showResponseEmergency(result);
            }

            // No view method is called here on failure, so this presenter gives the view no signal
            // when the request fails.
            @Override
            public void onFailure(Throwable throwable) {
            }

        });

    }

    public void submitEmergency(RequestSubmitEmergencyBean emergencyBean) {

        getData(dataManager.submitEmergency(emergencyBean), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean result) {
                getView().onSubmitSuccess(result);
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    /**
     * Reports through the same onSubmitSuccess as submitEmergency, so both flows end in one
     * success path in the view.
     */
    public void editEmergency(RequestEditEmergencyBean editEmergencyBean) {

        getData(dataManager.editEmergency(editEmergencyBean), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean result) {
                getView().onSubmitSuccess(result);
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    /**
     * The map goes unchanged to dataManager.deleteEmergency, and this code checks none of its keys
     * or values.
     */
    public void deleteEmergency(Map<String, String> map) {

        getData(dataManager.deleteEmergency(map), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean result) {
                getView().onDeleteSuccess(result);
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });

    }

}
