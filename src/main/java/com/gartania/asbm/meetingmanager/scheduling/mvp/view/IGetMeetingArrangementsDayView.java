/*
 * Declares only the day-result callback, with the same signature that IMainScheduleView also
 * declares.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetMeetingArrangementsBean;

public interface IGetMeetingArrangementsDayView extends BaseView {
    void GetMeetingArrangementsResultDay(ResponseGetMeetingArrangementsBean result);
}
