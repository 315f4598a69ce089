/*
 * Contract for the add screen driven by AddMeetingArrangementsPresenter. The view supplies a
 * RequestMeetingArrangementsBean for conflict checks and new arrangements and a DateBean for
 * edits. It receives conflict results and a no-argument success notice.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.view;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.meetingmanager.bean.ResponseVerificationConflictsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetMeetingArrangementsBean;

public interface IMeetingArrangementsView extends BaseView {

    RequestMeetingArrangementsBean getRequestMeetingArrangement();
    ResponseGetMeetingArrangementsBean.DateBean requestEditMeetingArrangements();
    void showAddMeetingArrangementsResult(ResponseDefaultBean result);
    void verificationConflictsResult(ResponseVerificationConflictsBean result);
    void ShowEditMeetingArrangementsResult();
}
