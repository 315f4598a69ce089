/*
 * Contract for PreMeetingTimePresenter: showSuccessResult receives the save response and
 * showResponseScheduleResult the fetched setting.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.view;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseShowScheduleTimeBean;

public interface IScheduleTimeView extends BaseView {
    void showSuccessResult(ResponseDefaultBean responseString);
    void showResponseScheduleResult(ResponseShowScheduleTimeBean responseString);
}
