/*
 * Sends the edited address form. editAddresses takes the view's edit request map, posts it through
 * getData with the inherited dataManager, and on success calls showEditSuccessResult.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IEditAddressView;

public class EditAddressesPresenter extends HttpBasePresenter<IEditAddressView> {

    private Context mContext;

    public EditAddressesPresenter(Context context, IEditAddressView view) {
        super(context, view);
    }

    public void editAddresses() {
        getData(dataManager.editAddresses(getView().getEditRequestHashMap()), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                getView().showEditSuccessResult();
            }

            // Errors are left unhandled here, so on failure the view gets no callback.
            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }
}
