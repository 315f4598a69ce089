/*
 * Supplies string request parameters and receives the meeting list response bean that the
 * presenter obtains with them.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;

import java.util.Map;

public interface IGetMeetingsListView extends BaseView {

    Map<String, String> getRequestHashMap();

    void showResponseMeetingList(ResponseGetMeetingListBean bean);
}
