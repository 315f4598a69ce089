/*
 * Supplies a string parameter map for the request and receives the teaching plans response bean on
 * success.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseTeachingPlans;

import java.util.Map;

public interface IGetTeachingPlansView extends BaseView {

    void showSuccessResult(ResponseTeachingPlans bean);

    Map<String, String> getRequestHashMap();

}
