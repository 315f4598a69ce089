/*
 * Lists and deletes emergency plans and their attached files. Each of its two list requests and
 * two deletes takes a caller-built map and sends it through the matching dataManager method and
 * getData. The result goes to IEmergencyPlanView. Plan lists arrive as EmergencyPlanModel and file
 * lists as EmergencyPlanFileModel, and each has its own show method. Both delete methods report
 * through the same onDeleteSuccess, so that callback alone does not show whether a plan or a file
 * was removed.
 */
package com.gartania.asbm.emergencymanager.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanFileModel;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanModel;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IEmergencyPlanView;

import java.util.Map;

public class EmergencyPlanPresenter extends HttpBasePresenter<IEmergencyPlanView> {

    public EmergencyPlanPresenter(Context context, IEmergencyPlanView mView) {
        super(context, mView);
    }

    public void getEmergencyPlanList(Map<String,String> map){
        getData(dataManager.getEmergencyPlanList(map),new BaseDatabridge<EmergencyPlanModel>() {
            @Override
            public void onSuccess(EmergencyPlanModel result) {
                getView().showEmergencyPlanList(result);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Shares onDeleteSuccess with deleteEmergencyPlanFile, so a view that refreshes one particular
     * list afterwards has to track which delete it started.
     */
    public void deleteEmergencyPlan(Map<String, String> map){
        getData(dataManager.deleteEmergencyPlan(map), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean result) {
                getView().onDeleteSuccess(result);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Uses its own request and its own view method, so a file-list result never arrives through
     * showEmergencyPlanList.
     */
    public void getEmergencyPlanFileList(Map<String,String> map){
        getData(dataManager.getEmergencyPlanFileList(map),new BaseDatabridge<EmergencyPlanFileModel>() {
            @Override
            public void onSuccess(EmergencyPlanFileModel result) {
                getView().showEmergencyPlanFileList(result);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    public void deleteEmergencyPlanFile(Map<String, String> map){
        getData(dataManager.deleteEmergencyPlanFile(map), new BaseDatabridge<ResponseDefaultBean>() {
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
