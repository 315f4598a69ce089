/*
 * Serves the emergency manager screen with three requests: the job list, the emergency card list
 * and a delete. Each goes through the inherited getData with a BaseDatabridge whose onSuccess
 * forwards the model to a matching IEmergencyView method. The failure callbacks call no view
 * method. getJobList builds its parameters from the view's role map, while the list and delete
 * methods take their map from the caller.
 */
package com.gartania.asbm.emergencymanager.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyCardModel;
import com.gartania.asbm.emergencymanager.bean.JobListModel;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IEmergencyView;

import java.util.Map;

public class EmergencyManagerPresenter extends HttpBasePresenter<IEmergencyView> {

    public EmergencyManagerPresenter(Context context, IEmergencyView mView) {
        super(context, mView);
    }

    public void getJobList() {

        // This presenter keeps no copy of requestRoleHashMap; it reads it from the view at call
        // time, so each call uses whatever the view returns at that moment.
        getData(dataManager.getJobList(getView().requestRoleHashMap()), new BaseDatabridge<JobListModel>() {

            @Override
            public void onSuccess(JobListModel result) {

                getView().showResponseJobList(result);
            }

            @Override
            public void onFailure(Throwable throwable) {
            }

        });

    }

    public void getEmergencyList(Map<String, String> map){
        getData(dataManager.getEmergencyList(map),new BaseDatabridge<EmergencyCardModel>() {
            @Override
            public void onSuccess(EmergencyCardModel result) {
                getView().showResponseEmergencyList(result);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Sends the same dataManager.deleteEmergency request as the add screen's presenter, but
     * reports to IEmergencyView.onDeleteSuccess.
     */
    public void deleteEmergency(Map<String, String> map){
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
