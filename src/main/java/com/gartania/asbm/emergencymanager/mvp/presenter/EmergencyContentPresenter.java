/*
 * Sends the list, delete, add and edit requests, each built from a map the caller supplies and
 * passed to the inherited getData. The presenter is typed on BaseView, so each success callback
 * casts the view to the interface that method needs. If the attached view lacks that interface, a
 * ClassCastException is thrown when the response arrives, not when the method is called.
 */
package com.gartania.asbm.emergencymanager.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.emergencymanager.bean.EmergencyContentModel;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IEmergencyContentDetailView;
import com.gartania.asbm.emergencymanager.mvp.view.IEmergencyContentView;

import java.util.Map;

/**
 * Presenter for the emergency-content library: its list and delete report to IEmergencyContentView,
 * add and edit to the detail screen, which closes on success.
 */
public class EmergencyContentPresenter extends HttpBasePresenter<BaseView> {

    /**
     * mView may be either screen type, and nothing here checks which one.
     */
    public EmergencyContentPresenter(Context context, BaseView mView) {
        super(context, mView);
    }

    /**
     * The map goes to the data manager unchanged, and this presenter adds no keys.
     */
    public void getEmergencyContentList(Map<String, String> map) {
        getData(dataManager.getEmergencyContentList(map), new BaseDatabridge<EmergencyContentModel>() {
            @Override
            public void onSuccess(EmergencyContentModel result) {
                ((IEmergencyContentView) getView()).showResponseEmergencyContentList(result);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * On success the view receives only the server's default reply, not the removed item.
     */
    public void deleteEmergencyContent(Map<String, String> map) {
        getData(dataManager.deleteEmergencyContent(map), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean result) {
                ((IEmergencyContentView) getView()).onDeleteSuccess(result);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Add and edit share onSubmitSuccess, so a screen that must know which one ran has to track it
     * itself.
     */
    public void addEmergencyContent(Map<String, String> map) {
        getData(dataManager.addEmergencyContent(map), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean result) {
                ((IEmergencyContentDetailView) getView()).onSubmitSuccess(result);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Differs from addEmergencyContent only in the data manager call.
     */
    public void editEmergencyContent(Map<String, String> map) {
        getData(dataManager.editEmergencyContent(map), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean result) {
                ((IEmergencyContentDetailView) getView()).onSubmitSuccess(result);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }
}
