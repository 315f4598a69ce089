/*
 * Lists and deletes emergency records and their files. Each of its two list and two delete
 * requests is built from a caller map by dataManager, run through getData and reported to
 * IEmergencyRecordView. Both list requests decode into EmergencyRecordModel but go to different
 * view methods, showEmergencyRecordList and showEmergencyRecordFileList. Both deletes end in
 * onDeleteSuccess, so that callback alone does not show whether a record or a file was removed.
 */
package com.gartania.asbm.emergencymanager.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyRecordModel;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IEmergencyRecordView;

import java.util.Map;

public class EmergencyRecordPresenter extends HttpBasePresenter<IEmergencyRecordView> {

    public EmergencyRecordPresenter(Context context, IEmergencyRecordView mView) {
        super(context, mView);
    }

    public void getEmergencyRecordList(Map<String,String> map){
        getData(dataManager.getEmergencyRecordList(map),new BaseDatabridge<EmergencyRecordModel>() {
            @Override
            public void onSuccess(EmergencyRecordModel result) {
                getView().showEmergencyRecordList(result);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    public void deleteEmergencyRecord(Map<String, String> map){
        getData(dataManager.deleteEmergencyRecord(map), new BaseDatabridge<ResponseDefaultBean>() {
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
     * Decodes into the same EmergencyRecordModel as getEmergencyRecordList; only the view method
     * chosen keeps the two results apart.
     */
    public void getEmergencyRecordFileList(Map<String,String> map){
        getData(dataManager.getEmergencyRecordFileList(map),new BaseDatabridge<EmergencyRecordModel>() {
            @Override
            public void onSuccess(EmergencyRecordModel result) {
                getView().showEmergencyRecordFileList(result);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Reports through the same onDeleteSuccess as deleteEmergencyRecord.
     */
    public void deleteEmergencyRecordFile(Map<String, String> map){
        getData(dataManager.deleteEmergencyRecordFile(map), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean result) {
                getView().onDeleteSuccess(result);
            }

            // As with every other request in this presenter, no view method runs here on failure.
            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

}
