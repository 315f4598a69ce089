/*
 * View side of an add request: a presenter reads string parameters from it, then calls back on
 * success.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;

import java.util.Map;

public interface IAddAddressView extends BaseView {

    Map<String, String> getRequestHashMap();

    void showAddSuccessResult();
}
