/*
 * Declares the season-list view, which pairs a request parameter map with a callback that shows
 * the season-list response.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardSeasonListBean;

import java.util.Map;

public interface IPhysicalExaminationCardSeasonListView extends BaseView {
    Map<String, String> getRequestHashMap();

    void showSeasonListResult(ResponseDeteailsPhysicalExaminationCardSeasonListBean responseDeteailsPhysicalExaminationCardSeasonListBean);
}
