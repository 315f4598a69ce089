/*
 * Handles the two forgotten-password requests: asking for an SMS code, then checking it. Neither
 * method takes arguments. Each one asks the view for a ready-made parameter map when it is called,
 * sends it through getData, and on success passes the typed response to the matching view
 * callback. The view therefore owns the phone and code inputs and must have them filled before
 * each call.
 */
package com.gartania.asbm.personmanage.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.personmanage.bean.ResponseGetVerificationCodeBean;
import com.gartania.asbm.personmanage.bean.ResponseVerficationVerificationCodeBean;
import com.gartania.asbm.personmanage.mvp.view.IForgetPassWordView;

/**
 * 忘记密码：获取短信验证码、验证验证码
 */
public class ForgetPassWordPresenter extends HttpBasePresenter<IForgetPassWordView> {

    public ForgetPassWordPresenter(Context context, IForgetPassWordView view) {
        super(context, view);
    }

    /**
     * The map is read from the view at call time, so whatever the view holds at that moment is
     * what gets sent.
     */
    public void getVerificationCode() {
        getData(dataManager.getVerificationCode(getView().getVerificationCodeHashMap()), new BaseDatabridge<ResponseGetVerificationCodeBean>() {
            @Override
            public void onSuccess(ResponseGetVerificationCodeBean response) {
                getView().getVerificationCodeSuccess(response);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * The presenter keeps no state between the two requests; the view builds this map too, so it
     * must already hold the entered code.
     */
    public void verificationVerificationCode() {
        getData(dataManager.verificationVerificationCode(getView().verificationVerificationCodeHashMap()), new BaseDatabridge<ResponseVerficationVerificationCodeBean>() {
            @Override
            public void onSuccess(ResponseVerficationVerificationCodeBean response) {
                getView().verificationVerificationCodeSuccess(response);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
