/*
 * Sends the new password for a forgotten-password reset. It takes the request map from the view
 * and, on success, passes the generic ResponseDefaultBean reply back to it.
 */
package com.gartania.asbm.personmanage.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.personmanage.mvp.view.IForgetPassWordSecondStepView;

/**
 * 设置新密码
 */
public class ForgetPassWordSecondStepPresenter extends HttpBasePresenter<IForgetPassWordSecondStepView> {

    public ForgetPassWordSecondStepPresenter(Context context, IForgetPassWordSecondStepView view) {
        super(context, view);
    }

    /**
     * Nothing is kept in the presenter. The view builds the map when this runs, so it must already
     * hold the new password fields.
     */
    public void resetPassword() {
        getData(dataManager.resetPassword(getView().resetPassWordHashMap()), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean response) {
                getView().resetPassWordSuccess(response);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
