/*
 * Loads a single emergency by id for display. getViewEmergency sends the id through
 * dataManager.getViewEmergency with getData. A successful ResponseViewEmergencyBean goes to the
 * IViewEmergencyView.
 */
package com.gartania.asbm.emergencymanager.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.bean.ResponseViewEmergencyBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IViewEmergencyView;

public class ViewEmergencyPresenter extends HttpBasePresenter<IViewEmergencyView> {
    public ViewEmergencyPresenter(Context context, IViewEmergencyView mView) {
        super(context, mView);
    }

    public void getViewEmergency(String emergencyId) {

        getData(dataManager.getViewEmergency(emergencyId), new BaseDatabridge<ResponseViewEmergencyBean>() {

            @Override
            public void onSuccess(ResponseViewEmergencyBean result) {

                // Although named showResponseEmergencyList, this view method receives the
                // single-emergency bean, the same type the add screen's presenter passes to
                // showResponseEmergency.
                getView().showResponseEmergencyList(result);
            }

            @Override
            public void onFailure(Throwable throwable) {
            }

        });

    }
}
