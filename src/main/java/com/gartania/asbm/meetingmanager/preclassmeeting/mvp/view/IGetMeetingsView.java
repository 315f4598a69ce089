/*
 * Contract for GetMeetingsRecordPresenter: supplies the meeting ID and multipart bodies it sends,
 * and receives each result.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.base.basemvp.mvp.bean.ResponseOnePictureBean;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingBean;

import java.util.List;

import okhttp3.MultipartBody;

public interface IGetMeetingsView extends BaseView {

    /**
     * 会议详情
     */
    String getID();

    /**
     * Called only when the detail reply's status is 1.
     */
    void showResponseMeeting(ResponseGetMeetingBean bean);

    /**
     * Parts sent by editPreMeetingTeamLeader.
     */
    List<MultipartBody.Part> getRequestPartList();

    /**
     * Signals an edit reply with status 1.
     */
    void showSuccessResult();

    /**
     * Picture parts sent by preMeetingPostPic.
     */
    List<MultipartBody.Part> getRequestPartPic();

    void showSuccessPicResult(ResponseOnePictureBean bean);
}
