/*
 * Declares the week-list view, which pairs a request parameter map with a callback that shows the
 * week-list response.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardWeekListBean;

import java.util.Map;

public interface IPhysicalExaminationCardWeekListView extends BaseView  {
    Map<String, String> getRequestHashMap();

    void showWeekListResult(ResponseDeteailsPhysicalExaminationCardWeekListBean responseDeteailsPhysicalExaminationCardWeekListBean);
}
