/*
 * Supplies date request parameters as a string map and receives the pre-meeting date response bean
 * on success.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetPreMeetingDateBean;

import java.util.Map;

public interface IGetPreMeetingDateView extends BaseView {

    Map<String, String> getRequestDateHashMap();

    void showSuccessDateResult(ResponseGetPreMeetingDateBean bean);
}
