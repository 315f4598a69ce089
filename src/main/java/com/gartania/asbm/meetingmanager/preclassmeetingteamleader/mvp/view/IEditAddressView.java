/*
 * Provides edit parameters as a string map and is told when the edit succeeds.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;

import java.util.Map;

public interface IEditAddressView extends BaseView {

    Map<String, String> getEditRequestHashMap();

    void showEditSuccessResult();
}
