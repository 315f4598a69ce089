/*
 * Contract for the emergency card screen. It supplies role request parameters as a HashMap, and
 * then receives a job list, a card list and the server's reply to a delete.
 */
package com.gartania.asbm.emergencymanager.mvp.view;

import java.util.HashMap;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyCardModel;
import com.gartania.asbm.emergencymanager.bean.JobListModel;
import com.gartania.asbm.base.basemvp.BaseView;

public interface IEmergencyView extends BaseView {
    HashMap<String, String> requestRoleHashMap();

    void showResponseJobList(JobListModel data);

    void showResponseEmergencyList(EmergencyCardModel data);

    void onDeleteSuccess(ResponseDefaultBean responseDefaultBean);
}
