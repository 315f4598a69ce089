/*
 * Posts the new-address form to the server. addAddresses takes the view's request map, sends it
 * through the base class's getData with the inherited dataManager, and on success calls
 * showAddSuccessResult.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IAddAddressView;

public class AddAddressesPresenter extends HttpBasePresenter<IAddAddressView> {

    private Context mContext;

    public AddAddressesPresenter(Context context, IAddAddressView view) {
        super(context, view);
    }

    public void addAddresses() {
        getData(dataManager.addAddresses(getView().getRequestHashMap()), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                getView().showAddSuccessResult();
            }

            // Failures get no handling here, so the view hears nothing back when the request
            // fails.
            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }
}
