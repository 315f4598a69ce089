/*
 * Callbacks for an emergency-plan screen. It receives two separate responses, the plan list and
 * the plan file list, and also the server's reply after a delete succeeds.
 */
package com.gartania.asbm.emergencymanager.mvp.view;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanFileModel;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanModel;
import com.gartania.asbm.base.basemvp.BaseView;

public interface IEmergencyPlanView extends BaseView {
    void showEmergencyPlanList(EmergencyPlanModel response);

    void showEmergencyPlanFileList(EmergencyPlanFileModel response);

    void onDeleteSuccess(ResponseDefaultBean response);
}
