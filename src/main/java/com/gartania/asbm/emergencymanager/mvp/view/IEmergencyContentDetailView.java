/*
 * EmergencyContentPresenter calls onSubmitSuccess after either an add or an edit succeeds.
 */
package com.gartania.asbm.emergencymanager.mvp.view;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BaseView;

public interface IEmergencyContentDetailView extends BaseView {
    void onSubmitSuccess(ResponseDefaultBean response);
}
