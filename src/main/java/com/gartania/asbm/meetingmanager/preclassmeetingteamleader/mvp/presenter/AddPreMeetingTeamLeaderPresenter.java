/*
 * Runs three separate requests: submitting the meeting as a multipart list, fetching date
 * information for the add form, and uploading one picture. Each takes its request data from the
 * view, sends it through getData, and passes the parsed response to a matching view callback. None
 * of them handles failures.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.mvp.bean.ResponseOnePictureBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetPreMeetingDateBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IAddPreMeetingView;

public class AddPreMeetingTeamLeaderPresenter extends HttpBasePresenter<IAddPreMeetingView> {


    public AddPreMeetingTeamLeaderPresenter(Context context, IAddPreMeetingView view) {
        super(context, view);
    }

    public void addPreMeetingTeamLeader() {
        // The request is built from getRequestPartList, so the view must have the form parts ready
        // when this is called.
        getData(dataManager.addPreMeetingTeamLeader(getView().getRequestPartList()), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                getView().showSuccessResult();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public void getPreMeetingAddDate() {
        getData(dataManager.getPreMeetingAddDate(getView().getRequestDateHashMap()), new BaseDatabridge<ResponseGetPreMeetingDateBean>() {
            @Override
            public void onSuccess(ResponseGetPreMeetingDateBean bean) {
                getView().showSuccessDateResult(bean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public void preMeetingPostPic() {
        // Unlike the two requests above, this one uses the getData overload that takes an extra
        // false argument.
        getData(dataManager.preMeetingPostPic(getView().getRequestPartPic()), new BaseDatabridge<ResponseOnePictureBean>() {
            @Override
            public void onSuccess(ResponseOnePictureBean bean) {
                getView().showSuccessPicResult(bean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }

}
