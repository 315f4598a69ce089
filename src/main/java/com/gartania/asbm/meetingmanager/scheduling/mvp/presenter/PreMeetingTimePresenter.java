/*
 * Reads and saves the pre-meeting time setting. addPreMeetingTimeSetting posts a map built by the
 * caller and reports the ResponseDefaultBean through showSuccessResult. getPreMeetingTimeSetting
 * fetches by company id and reports through showResponseScheduleResult. The two calls are
 * independent, and each has an empty failure handler.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseShowScheduleTimeBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.IScheduleTimeView;

import java.util.Map;

public class PreMeetingTimePresenter extends HttpBasePresenter<IScheduleTimeView> {

    public PreMeetingTimePresenter(Context context, IScheduleTimeView scheduleTimeview) {
        super(context, scheduleTimeview);
    }

    /**
     * The caller's map is passed straight to dataManager.addPreMeetingTimeSetting with no checks
     * or added keys.
     */
    public void addPreMeetingTimeSetting(Map<String, String> requestMap) {
        getData(dataManager.addPreMeetingTimeSetting(requestMap), new BaseDatabridge<ResponseDefaultBean>() {
                    @Override
                    public void onSuccess(ResponseDefaultBean response) {
                        getView().showSuccessResult(response);
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                }
        );
    }

    /**
     * The company id is the only input and is passed to dataManager.getScheduleMeetingTime.
     */
    public void getPreMeetingTimeSetting(String companyId) {
        getData(dataManager.getScheduleMeetingTime(companyId), new BaseDatabridge<ResponseShowScheduleTimeBean>() {
            @Override
            public void onSuccess(ResponseShowScheduleTimeBean response) {
                getView().showResponseScheduleResult(response);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
