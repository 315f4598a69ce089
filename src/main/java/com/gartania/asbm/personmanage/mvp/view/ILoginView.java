/*
 * MVP view contract that is told only whether login succeeded, as a Boolean.
 */
package com.gartania.asbm.personmanage.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;

/**
 * 登录返回信息
 */

public interface ILoginView extends BaseView {
    void isLoginSuccess(Boolean name);
}
