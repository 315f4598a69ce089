/*
 * Loads the meeting list using parameters taken from the view and passes the typed response to
 * showResponseMeetingList.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetMeetingsListView;

/**
 * @Desc 获取会议列表
 */
public class GetMeetingsListPresenter extends HttpBasePresenter<IGetMeetingsListView> {
    public GetMeetingsListPresenter(Context context, IGetMeetingsListView view) {
        super(context, view);
    }

    public void getMeetingsList(){
        // No attachment check or loading indicator is involved here; success goes straight to the
        // view, while GetMeetingsOneDayListPresenter makes the same getMeetingsList call with
        // those extras.
        getData(dataManager.getMeetingsList(getView().getRequestHashMap()), new BaseDatabridge<ResponseGetMeetingListBean>() {
            @Override
            public void onSuccess(ResponseGetMeetingListBean responseGetMeetingListBean) {
                getView().showResponseMeetingList(responseGetMeetingListBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
