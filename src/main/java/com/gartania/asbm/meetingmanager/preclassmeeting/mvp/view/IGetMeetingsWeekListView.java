/*
 * Contract for a view that supplies request parameters and receives a meeting list reply.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;

import java.util.Map;

public interface IGetMeetingsWeekListView extends BaseView {
    /**
     * Provides the parameters for a meeting list request.
     */
    Map<String, String> getRequestHashMap();

    /**
     * Receives the meeting list reply bean.
     */
    void showResponseMeetingMonthList(ResponseGetMeetingListBean bean);
}
