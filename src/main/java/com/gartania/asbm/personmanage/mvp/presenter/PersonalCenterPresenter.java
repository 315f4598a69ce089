/*
 * Requests version information with no parameters and forwards a successful ResponseGetVersionBean
 * to the view's responseGetVersionSuccess. Failures are not passed on.
 */
package com.gartania.asbm.personmanage.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.personmanage.bean.ResponseGetVersionBean;
import com.gartania.asbm.personmanage.mvp.view.IPersonalCenterView;

public class PersonalCenterPresenter extends HttpBasePresenter<IPersonalCenterView> {
    public PersonalCenterPresenter(Context context, IPersonalCenterView iPersonalCenterView) {
        super(context, iPersonalCenterView);
    }

    public void getVersionInfo() {
        getData(dataManager.getVersionInfo(), new BaseDatabridge<ResponseGetVersionBean>() {
            @Override
            public void onSuccess(ResponseGetVersionBean responseGetVersionBean) {
                getView().responseGetVersionSuccess(responseGetVersionBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }
}
