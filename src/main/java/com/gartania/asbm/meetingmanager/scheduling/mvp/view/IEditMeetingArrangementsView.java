/*
 * Contract for the edit screen that EditMeetingArrangementsPresenter drives. The view supplies the
 * DateBean used for both conflict checks and saving, plus the bean for deletion, and receives each
 * result.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.view;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.meetingmanager.bean.ResponseVerificationConflictsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.DeleteMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetMeetingArrangementsBean;

public interface IEditMeetingArrangementsView extends BaseView {
    /**
     * Read anew by each conflict check and each save.
     */
    ResponseGetMeetingArrangementsBean.DateBean getMeetingArrangementsBean();
    void verificationConflictsResult(ResponseVerificationConflictsBean result);
    void ShowEditMeetingArrangementsResult();
    void DeleteMeetingArrangementsResult(ResponseDefaultBean result);
    DeleteMeetingArrangementsBean getDeleteMeetingArrangementsBean();
}
