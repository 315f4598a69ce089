/*
 * Contract for GetUnEditableDatePresenter: the view builds the query map and receives the
 * un-editable dates response through showSuccessResult.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetUnEditableDateBean;

import java.util.HashMap;

public interface IGetUnEditableDateView extends BaseView {
    HashMap<String, String> requestHashMap();
    void showSuccessResult(ResponseGetUnEditableDateBean responseString);
}
