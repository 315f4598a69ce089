/*
 * Confirms the old password during a password change by sending the account and typed password
 * through the same login request used for signing in. The whole login response then goes to the
 * view, and nothing is stored here, unlike LoginPresenter.
 */
package com.gartania.asbm.personmanage.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.personmanage.bean.RequestLoginBean;
import com.gartania.asbm.personmanage.bean.ResponseLoginBean;
import com.gartania.asbm.personmanage.mvp.view.IChangePasswordOneStepView;

/**
 * 修改密码第一步：用当前账号和原密码登录来确认原密码
 */
public class ChangePasswordOneStepPresenter extends HttpBasePresenter<IChangePasswordOneStepView> {

    public ChangePasswordOneStepPresenter(Context context, IChangePasswordOneStepView view) {
        super(context, view);
    }

    /**
     * The account and password go into a RequestLoginBean unchanged, and the view hears back
     * through isLoginSuccess only when the request succeeds.
     */
    public void login(String account, String password) {
        getData(dataManager.login(new RequestLoginBean(account, password)), new BaseDatabridge<ResponseLoginBean>() {
            @Override
            public void onSuccess(ResponseLoginBean responseLoginBean) {
                getView().isLoginSuccess(responseLoginBean);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
