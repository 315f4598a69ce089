/*
 * Declares the month-list view, which pairs a request parameter map with a callback that shows the
 * month-list response.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardMonthListBean;

import java.util.Map;

public interface IPhysicalExaminationCardMonthListView extends BaseView {
    Map<String, String> getRequestHashMap();

    void showMonthListResult(ResponseDeteailsPhysicalExaminationCardMonthListBean responseDeteailsPhysicalExaminationCardMonthListBean);
}
