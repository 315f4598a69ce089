/*
 * Declares only the month-result callback, with the same signature that IMainScheduleView also
 * declares.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetMeetingArrangementsBean;

public interface IGetMeetingArrangementsMonthView extends BaseView {
    void GetMeetingArrangementsResultMonth(ResponseGetMeetingArrangementsBean result);
}
