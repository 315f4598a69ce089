/*
 * Provides one request string for deletion and receives a callback once deletion succeeds.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;

public interface IDeleteMeetingsView extends BaseView {

    String getRequestString();

    void showDeleteSuccessResult();
}
