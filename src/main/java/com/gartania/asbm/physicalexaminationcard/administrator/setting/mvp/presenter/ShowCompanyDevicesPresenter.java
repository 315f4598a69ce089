/*
 * Requests the company's device list with parameters taken from the view and passes a successful
 * response to showCompanyDevicesResult.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseCompanyDevicesBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IShowCompanyDevicesView;

/**
 * Loads the company's devices that a post check-up card setting can be tied to.
 */
public class ShowCompanyDevicesPresenter extends HttpBasePresenter<IShowCompanyDevicesView> {

    public ShowCompanyDevicesPresenter(Context context, IShowCompanyDevicesView view) {
        super(context, view);
    }

    public void showCompanyDevices() {
        // getRequestHashMap is read at call time, so the view must fill the map before calling
        // showCompanyDevices.
        getData(dataManager.showCompanyDevices(getView().getRequestHashMap()), new BaseDatabridge<ResponseCompanyDevicesBean>() {
            @Override
            public void onSuccess(ResponseCompanyDevicesBean bean) {
                getView().showCompanyDevicesResult(bean);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
