/*
 * Supplies a string parameter map for the request and receives the employee list response bean on
 * success.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetEmployeesBean;

import java.util.Map;

public interface IGetEmployeesView extends BaseView {

    Map<String, String> getRequestHashMap();

    void showSuccessResult(ResponseGetEmployeesBean bean);
}
