/*
 * The personal-centre view contract has a single callback, which receives the version-check reply
 * as a ResponseGetVersionBean.
 */
package com.gartania.asbm.personmanage.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.personmanage.bean.ResponseGetVersionBean;

/**
 * 个人中心：检查版本
 */
public interface IPersonalCenterView extends BaseView {

    void responseGetVersionSuccess(ResponseGetVersionBean responseGetVersionBean);
}
