/*
 * Contract for the meeting list presenters: the view supplies request parameters and receives the
 * reply.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;

import java.util.Map;

public interface IGetMeetingsListView extends BaseView {
    /**
     * Read once per request and passed directly to DataManager.getMeetingsList.
     */
    Map<String, String> getRequestHashMap();

    /**
     * Called only for a reply whose status is 1.
     */
    void showResponseMeetingList(ResponseGetMeetingListBean bean);
}
