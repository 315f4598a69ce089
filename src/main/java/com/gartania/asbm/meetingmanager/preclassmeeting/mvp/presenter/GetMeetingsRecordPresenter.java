/*
 * Drives the meeting detail screen through HttpBasePresenter's getData, which takes a DataManager
 * request and a BaseDatabridge whose onSuccess or onFailure receives the outcome. getMeetings
 * loads a meeting by the view's ID, editPreMeetingTeamLeader sends the view's multipart parts, and
 * preMeetingPostPic sends its picture parts. Each success handler reports back to the view; every
 * onFailure handler here does nothing.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.mvp.bean.ResponseOnePictureBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingBean;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.view.IGetMeetingsView;

public class GetMeetingsRecordPresenter extends HttpBasePresenter<IGetMeetingsView> {

    public GetMeetingsRecordPresenter(Context context, IGetMeetingsView view) {
        super(context, view);
    }

    /**
     * 会议详情
     */
    public void getMeetings() {
        // The ID is read from the view when the call is made, so the view must have it ready
        // before getMeetings runs.
        getData(dataManager.getMeetings(getView().getID()), new BaseDatabridge<ResponseGetMeetingBean>() {
            @Override
            public void onSuccess(ResponseGetMeetingBean bean) {
                // A detail reply with any status other than 1 leaves the view unchanged.
                if (bean.getStatus() == 1) {
                    GetMeetingsRecordPresenter.this.getView().showResponseMeeting(bean);
                }
            }
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    /**
     * 修改带班领导意见
     */
    public void editPreMeetingTeamLeader() {
        getData(dataManager.addPreMeetingTeamLeader(getView().getRequestPartList()),
                new BaseDatabridge<ResponseDefaultBean>() {
                    @Override
                    public void onSuccess(ResponseDefaultBean bean) {
                        // The view is told of success only when the status is 1; other replies
                        // produce no callback.
                        if (bean.getStatus() == 1) {
                            GetMeetingsRecordPresenter.this.getView().showSuccessResult();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    public void preMeetingPostPic(){
        // Unlike the other two requests, this getData call passes an extra false argument.
        getData(dataManager.preMeetingPostPic(getView().getRequestPartPic()),
                new BaseDatabridge<ResponseOnePictureBean>() {
                    @Override
                    public void onSuccess(ResponseOnePictureBean bean) {
                        // The picture reply goes to the view without a status check.
                        GetMeetingsRecordPresenter.this.getView().showSuccessPicResult(bean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                },false);
    }

}
