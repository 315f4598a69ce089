/*
 * Contract used by EmergencyCompanyPresenter. The screen supplies one parameter map for companies
 * and one for towns, and it receives each parsed response through its own show method.
 */
package com.gartania.asbm.emergencymanager.mvp.view;

import java.util.Map;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.emergencymanager.bean.EmergencyCompanysModel;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseGetTownsListBean;

public interface IEmergencyCompanyView extends BaseView {
    Map<String, String> requestCompanyHashMap();

    Map<String, String> requestTownsHashMap();

    void showResponseCompanyList(EmergencyCompanysModel data);

    void showResponseTownsList(ResponseGetTownsListBean data);
}
