/*
 * Contract the meeting statistics presenter relies on: the screen builds the query as a HashMap
 * and receives the parsed reply bean.
 */
package com.gartania.asbm.statisticalanalysis.meetingmanage.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.statisticalanalysis.meetingmanage.bean.ResponseMeetingStaticalCompanyBean;

import java.util.HashMap;

/**
 * 班前会统计——企业端
 */
public interface IMeetingStaticalCompanyView extends BaseView {

    HashMap<String, String> requestHashMap();

    void showSuccessResponse(ResponseMeetingStaticalCompanyBean bean);
}
