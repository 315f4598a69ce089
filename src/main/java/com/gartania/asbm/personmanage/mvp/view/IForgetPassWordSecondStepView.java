/*
 * MVP view contract for a reset request: the view supplies the request parameters as a string map
 * and receives a default response bean on success.
 */
package com.gartania.asbm.personmanage.mvp.view;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BaseView;

import java.util.HashMap;

/**
 * 忘记密码第二步
 */
public interface IForgetPassWordSecondStepView extends BaseView {
    HashMap<String, String> resetPassWordHashMap();
    void resetPassWordSuccess(ResponseDefaultBean responseDefaultBean);
}
