/*
 * Contract for the post list screen: it gives the query parameters and receives the list response.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponseCardListBean;

import java.util.Map;

public interface IShowPhysicalExaminationCardPostListView extends BaseView{

    Map<String, String> getListHashMap();

    void showPhysicalExaminationCardListPostResult(ResponseCardListBean bean);
}
