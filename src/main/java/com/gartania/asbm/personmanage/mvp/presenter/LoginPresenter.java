/*
 * Signs the user in. On success it writes the login flag, user id, company id and level through
 * SpUtils, then tells the view true. On failure it writes nothing and tells the view false through
 * the same callback. Other code that reads these values must use the same key strings written
 * here.
 */
package com.gartania.asbm.personmanage.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.personmanage.bean.RequestLoginBean;
import com.gartania.asbm.personmanage.bean.ResponseLoginBean;
import com.gartania.asbm.personmanage.mvp.view.ILoginView;

/**
 * 登录：成功后保存登录状态、用户和企业 id、级别，其余会话信息由首页刷新
 */
public class LoginPresenter extends HttpBasePresenter<ILoginView> {

    public LoginPresenter(Context context, ILoginView view) {
        super(context, view);
    }

    public void login(String account, String password) {
        getData(dataManager.login(new RequestLoginBean(account, password)), new BaseDatabridge<ResponseLoginBean>() {
            @Override
            public void onSuccess(ResponseLoginBean responseLoginBean) {
                // All four writes finish before isLoginSuccess(true) is called, so a view that
                // moves on when it gets true can already read them.
                SpUtils.putBoolean(mContext, "login_status", true);
                SpUtils.putString(mContext, "user_id", responseLoginBean.getData().getUser_id());
                SpUtils.putString(mContext, "company_id", responseLoginBean.getData().getCompany_id());
                SpUtils.putString(mContext, "level", responseLoginBean.getData().getLevel());
                getView().isLoginSuccess(true);
            }

            @Override
            public void onFailure(Throwable e) {
                getView().isLoginSuccess(false);
            }
        });
    }
}
