/*
 * Fetches version information with a fixed "source_from" parameter and hands a successful result
 * to the view's getMustUpdateSuccess. The constructor also passes a fixed tag string to the base
 * presenter.
 */
package com.gartania.asbm.personmanage.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.personmanage.bean.ResponseGetVersionBean;
import com.gartania.asbm.personmanage.mvp.view.IUpdateVersionView;

import java.util.HashMap;

public class UpdateVersionPresenter extends HttpBasePresenter<IUpdateVersionView> {
    public UpdateVersionPresenter(Context context, IUpdateVersionView iUpdateVersionView) {
        super(context, iUpdateVersionView, "RUN_BA_YUN_COMPANY_UPDATE_VERSION");
    }

    public void getVersion() {
        // A fresh map is built on every call, so repeated calls never share or accumulate
        // parameters.
        HashMap<String, String> params = new HashMap<>();
        params.put("source_from", "1");
        getData(dataManager.getVersionInfo(params), new BaseDatabridge<ResponseGetVersionBean>() {
            @Override
            public void onSuccess(ResponseGetVersionBean versionBean) {
                getView().getMustUpdateSuccess(versionBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }
}
