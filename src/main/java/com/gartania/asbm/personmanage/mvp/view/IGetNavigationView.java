/*
 * MVP view contract for navigation. The view supplies two parameter maps, one for the navigation
 * request and one for a web-view request, and receives the navigation result, the single-user
 * roles result and the web-view login result.
 */
package com.gartania.asbm.personmanage.mvp.view;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.personmanage.bean.ResponseMainNavigationBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.UserSingleModel;

import java.util.Map;

/**
 * 获取首页导航
 */
public interface IGetNavigationView extends BaseView {
    Map<String,String> getRequestHashMap();
    Map<String,String> getRequestWebViewHashMap();

    void showGetMainNavigationResult(ResponseMainNavigationBean  responseSharedBean);

    void showGetUserSingleRolesResult(UserSingleModel userSingleModel);

    /**
     * 用户身份验证成功
     */
    void webViewLogin(ResponseDefaultBean  responseDefaultBean);
}
