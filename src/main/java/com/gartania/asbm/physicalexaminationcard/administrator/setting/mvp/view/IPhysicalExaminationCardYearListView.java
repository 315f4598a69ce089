/*
 * Declares the year-list view used by ShowPhysicalExaminationCardYearListPresenter. That presenter
 * reads getRequestHashMap for each request and calls showYearListResult when the request succeeds.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardYearListBean;

import java.util.Map;

public interface IPhysicalExaminationCardYearListView extends BaseView {
    //获得请求map
    Map<String, String> getRequestHashMap();
    //显示结果
    void showYearListResult(ResponseDeteailsPhysicalExaminationCardYearListBean responseDeteailsPhysicalExaminationCardYearListBean);
}
