/*
 * MVP view contract with one callback, through which its presenter hands over a default response
 * bean on success.
 */
package com.gartania.asbm.personmanage.mvp.view;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BaseView;

public interface IChangeInfoStatusStateView extends BaseView {
    void onSuccessResult(ResponseDefaultBean responseDefaultBean);
}
