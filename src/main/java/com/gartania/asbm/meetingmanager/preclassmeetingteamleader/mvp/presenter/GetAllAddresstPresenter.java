/*
 * Fetches the address list and deletes one address by id through the inherited getData helper,
 * which takes a DataManager request plus an anonymous BaseDatabridge whose onSuccess hands the
 * typed response to the view passed in at construction.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseAddressBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetAllAddressView;

/**
 * @Desc 获取地址
 */
public class GetAllAddresstPresenter extends HttpBasePresenter<IGetAllAddressView> {
    public GetAllAddresstPresenter(Context context, IGetAllAddressView view) {
        super(context, view);
    }

    public void getAllAddress(){
        // Parameters come from the view's request map at call time; unlike the BasePresenter-based
        // presenters, no isViewAttached check guards this call.
        getData(dataManager.getAllAddresses( getView().getRequestHashMap()), new BaseDatabridge<ResponseAddressBean>() {
            @Override
            public void onSuccess(ResponseAddressBean responseAddressBean) {
                getView().showSuccessResult(responseAddressBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public void deleteAddress(String id){
        // A delete reply goes to its own view callback, so the view can tell it apart from a list
        // reply.
        getData(dataManager.deleteAddresses(id), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean responseDefaultBean) {
                getView().showDeleteSuccessResult(responseDefaultBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

}
