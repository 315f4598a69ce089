/*
 * Provides edit parameters as a string map and receives one callback when the request succeeds.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;

import java.util.Map;

public interface IEditCheckContentView extends BaseView {
    Map<String,String> getRequestEditHashMap();

    void showSuccessResult();
}
