/*
 * Contract for the main schedule screen used by MainSchedulePresenter. It covers class search
 * results, deletion input and result, and separate day and month arrangement results.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.view;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.meetingmanager.scheduling.bean.DeleteMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassesBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetMeetingArrangementsBean;

public interface IMainScheduleView extends BaseView {
    void showClasses(ResponseClassesBean txt);
    DeleteMeetingArrangementsBean getDeleteMeetingArrangementsBean();
    void DeleteMeetingArrangementsResult(ResponseDefaultBean result);
    String getCompanyId();
    /**
     * Day and month results share one type, so the method that is called is what tells the view
     * which range arrived.
     */
    void GetMeetingArrangementsResultDay(ResponseGetMeetingArrangementsBean response);
    void GetMeetingArrangementsResultMonth(ResponseGetMeetingArrangementsBean response);
}
