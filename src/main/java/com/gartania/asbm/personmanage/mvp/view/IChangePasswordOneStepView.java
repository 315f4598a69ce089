/*
 * MVP view contract with one callback that receives a login response bean from its presenter.
 */
package com.gartania.asbm.personmanage.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.personmanage.bean.ResponseLoginBean;

/**
 * 登录返回信息
 */

public interface IChangePasswordOneStepView extends BaseView {
    void isLoginSuccess(ResponseLoginBean responseSharedBean);
}
