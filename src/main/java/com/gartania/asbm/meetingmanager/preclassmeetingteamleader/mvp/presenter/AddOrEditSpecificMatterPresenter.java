/*
 * Saves a specific matter either as a new item or as an edit of an existing one. Each method reads
 * its own request map from the view and sends it to its own endpoint through getData. On success
 * both methods call the same showSuccessResult.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IAddOrEditSpecificMatterView;

public class AddOrEditSpecificMatterPresenter extends HttpBasePresenter<IAddOrEditSpecificMatterView> {

    private Context mContext;

    public AddOrEditSpecificMatterPresenter(Context context, IAddOrEditSpecificMatterView view) {
        super(context, view);
    }

    public void addIteam() {
        getData(dataManager.addItems(getView().getRequestAddHashMap()), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                getView().showSuccessResult();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }

    public void editIteam() {
        getData(dataManager.editItems(getView().getRequestEditHashMap()), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                // Both paths share this callback, so a view that needs to tell an add from an edit
                // must remember which one it asked for.
                getView().showSuccessResult();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }
}
