/*
 * MVP view contract for two request pairs. In each pair, one method hands the presenter the view's
 * string parameters and a callback receives the matching response bean: first for getting a code,
 * then for checking it.
 */
package com.gartania.asbm.personmanage.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.personmanage.bean.ResponseGetVerificationCodeBean;
import com.gartania.asbm.personmanage.bean.ResponseVerficationVerificationCodeBean;

import java.util.HashMap;

/**
 * 验证验证码
 */
public interface IForgetPassWordView extends BaseView {
    /**
     * Parameters for the first request; its result comes back through getVerificationCodeSuccess.
     */
    HashMap<String,String> getVerificationCodeHashMap();
    void getVerificationCodeSuccess(ResponseGetVerificationCodeBean setupVerificationCodeBean);

    HashMap<String,String> verificationVerificationCodeHashMap();
    void verificationVerificationCodeSuccess(ResponseVerficationVerificationCodeBean responseVerficationCodeBean);
}
