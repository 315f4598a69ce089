/*
 * Declares the role-list view used by ShowRolesListPresenter, which reads getListHashMap for each
 * request and passes a successful response to showRolesListResult.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseShowRolesListBean;

import java.util.Map;

public interface IShowRolesListView extends BaseView {
    //获取请求map
    Map<String, String> getListHashMap();

    //显示结果
    void showRolesListResult(ResponseShowRolesListBean responseShowRolesListBean);
}
