/*
 * Fetches company-side meeting statistics. The view supplies the request map, the data manager's
 * meetingStaticalCompany call runs through the base presenter's getData, and a successful reply
 * bean goes to the view's showSuccessResponse.
 */
package com.gartania.asbm.statisticalanalysis.meetingmanage.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.statisticalanalysis.meetingmanage.bean.ResponseMeetingStaticalCompanyBean;
import com.gartania.asbm.statisticalanalysis.meetingmanage.mvp.view.IMeetingStaticalCompanyView;

/**
 * 班前会统计——企业端
 */
public class MeetingCardStaticalCompanyPresenter extends HttpBasePresenter<IMeetingStaticalCompanyView> {

    public MeetingCardStaticalCompanyPresenter(Context context, IMeetingStaticalCompanyView baseView) {
        super(context, baseView);
    }

    /**
     * Reads a fresh map from the view on every call, so repeating the call after the view's map
     * changes sends the new values.
     */
    public void meetingStaticalCompany() {
        getData(dataManager.meetingStaticalCompany(getView().requestHashMap()), new BaseDatabridge<ResponseMeetingStaticalCompanyBean>() {
            @Override
            public void onSuccess(ResponseMeetingStaticalCompanyBean bean) {
                getView().showSuccessResponse(bean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
