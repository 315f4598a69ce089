/*
 * Lists, deletes and edits emergency materials. Each request takes a parameter map from the caller
 * and passes it to the matching dataManager method. getData then runs it and the successful result
 * goes to IEmergencyMaterialView. Delete and edit both return a ResponseDefaultBean but report
 * through separate callbacks, onDeleteSuccess and onEditSuccess, so the view can tell them apart.
 * The failure callbacks are empty.
 */
package com.gartania.asbm.emergencymanager.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyMaterialModel;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IEmergencyMaterialView;

import java.util.Map;

public class EmergencyMaterialPresenter extends HttpBasePresenter<IEmergencyMaterialView> {

    public EmergencyMaterialPresenter(Context context, IEmergencyMaterialView mView) {
        super(context, mView);
    }

    public void getEmergencyMaterialList(Map<String, String> map){
        getData(dataManager.getEmergencyMaterialList(map),new BaseDatabridge<EmergencyMaterialModel>() {
            @Override
            public void onSuccess(EmergencyMaterialModel result) {
                getView().showEmergencyMaterialList(result);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * The map is forwarded unchanged, so the caller's keys alone decide which material the request
     * targets.
     */
    public void deleteEmergencyMaterial(Map<String, String> map){
        getData(dataManager.deleteEmergencyMaterial(map), new BaseDatabridge<ResponseDefaultBean>() {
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
     * Edited values travel in the same String-to-String map as any identifying keys, so the caller
     * must turn every field into a String first.
     */
    public void editEmergencyMaterial(Map<String, String> map){
        getData(dataManager.editEmergencyMaterial(map), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean result) {
                getView().onEditSuccess(result);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

}
