/*
 * MVP view contract with one callback that receives a version response bean for the must-update
 * result.
 */
package com.gartania.asbm.personmanage.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.personmanage.bean.ResponseGetVersionBean;

public interface IUpdateVersionView extends BaseView {
    void getMustUpdateSuccess(ResponseGetVersionBean name);
}
