/*
 * Declares the day-list view: it supplies the request parameter map and shows the returned
 * day-list response. The week, month, season and year views have the same two-method shape.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardDayListBean;

import java.util.Map;

public interface IPhysicalExaminationCardDayListView extends BaseView {

    Map<String, String> getRequestHashMap();

    void showDayListResult(ResponseDeteailsPhysicalExaminationCardDayListBean responseDeteailsPhysicalExaminationCardDayListBean);
}
