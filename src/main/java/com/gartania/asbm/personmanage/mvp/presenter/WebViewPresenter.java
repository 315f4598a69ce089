/*
 * Logs in on the web side before a page is opened. The view supplies the request map, and on
 * success the plain ResponseDefaultBean reply goes back through the view's webViewLogin callback.
 */
package com.gartania.asbm.personmanage.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.personmanage.mvp.view.IGetNavigationView;

/**
 * 跳转网页前先在网页端自动登录
 */
public class WebViewPresenter extends HttpBasePresenter<IGetNavigationView> {

    public WebViewPresenter(Context context, IGetNavigationView view) {
        super(context, view);
    }

    /**
     * Nothing is cached here; every call sends a fresh request built from the view's current map.
     */
    public void webViewLogin() {
        getData(dataManager.webViewLogin(getView().getRequestWebViewHashMap()), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean responseDefaultBean) {
                getView().webViewLogin(responseDefaultBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
