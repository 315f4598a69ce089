/*
 * Serves the main schedule screen: it searches classes, deletes arrangements and loads
 * arrangements for a day or a month. Delete takes its bean from the view, while the search and
 * both loads take maps from the caller. The day and month loads hit the same
 * dataManager.getMeetingArrangements endpoint and differ only in which view callback receives the
 * result. The request map alone therefore decides what range is fetched. Every onFailure here is
 * empty.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassesBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.IMainScheduleView;

import java.util.Map;

public class MainSchedulePresenter extends HttpBasePresenter<IMainScheduleView> {

    public MainSchedulePresenter(Context context, IMainScheduleView scheduleView) {
        super(context, scheduleView);
    }

    /**
     * Same fuzzy search request as GetClassesPresenter, reporting through this view's showClasses.
     */
    public void getClassesFuzzy(Map<String, String> query) {
        getData(dataManager.getClassesFuzzy(query), new BaseDatabridge<ResponseClassesBean>() {
            @Override
            public void onSuccess(ResponseClassesBean response) {
                getView().showClasses(response);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * The DeleteMeetingArrangementsBean is read from the view as the request is built, and the
     * full response goes back to DeleteMeetingArrangementsResult.
     */
    public void deleteMeetingArrangements() {
        getData(dataManager.deleteMeetingArrangements(getView().getDeleteMeetingArrangementsBean()), new BaseDatabridge<ResponseDefaultBean>() {

            @Override
            public void onSuccess(ResponseDefaultBean response) {
                getView().DeleteMeetingArrangementsResult(response);
            }
            @Override
            public void onFailure(Throwable e) {}

        });
    }

    /**
     * Sends exactly the request getMeetingArrangementsMonth sends; only the receiving callback,
     * GetMeetingArrangementsResultDay, differs.
     */
    public void getMeetingArrangementsDay(Map<String , String > requestMap) {
        getData(dataManager.getMeetingArrangements(requestMap), new BaseDatabridge<ResponseGetMeetingArrangementsBean>(){

            @Override
            public void onSuccess(ResponseGetMeetingArrangementsBean arrangementsBean){
                getView().GetMeetingArrangementsResultDay(arrangementsBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Results go to GetMeetingArrangementsResultMonth, so the caller picks the callback by picking
     * this method.
     */
    public void getMeetingArrangementsMonth(Map<String , String > requestMap) {
        getData(dataManager.getMeetingArrangements(requestMap), new BaseDatabridge<ResponseGetMeetingArrangementsBean>(){

            @Override
            public void onSuccess(ResponseGetMeetingArrangementsBean arrangementsBean){
                getView().GetMeetingArrangementsResultMonth(arrangementsBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

}
