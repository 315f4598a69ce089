/*
 * Contract between a statistics presenter and its screen: the screen builds the request parameters
 * as a string map and receives the result rows to list.
 */
package com.gartania.asbm.statisticalanalysis.publicclass.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.statisticalanalysis.emergencycard.bean.ResponseEmergencyCardStaticalCompanyBean;

import java.util.HashMap;
import java.util.List;

/**
 * 乡镇、县级的统计分析：体检卡、应急卡、班前会、动工卡
 */
public interface IMainStaticalView extends BaseView {

    HashMap<String, String> requestHashMap();

    void showRows(List<ResponseEmergencyCardStaticalCompanyBean.DataBean> rows);
}
