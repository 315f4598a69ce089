/*
 * Contract the physical-examination statistics presenter relies on: the screen supplies the query
 * as a HashMap and receives the parsed reply bean with its totals and rows.
 */
package com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean.ResponsePhysicalExaminationCardStaticalCompanyBean;

import java.util.HashMap;

/**
 * 体检卡统计——企业端
 */
public interface IPhysicalExaminationCardStaticalCompanyView extends BaseView {

    HashMap<String, String> requestHashMap();

    void showSuccessResponse(ResponsePhysicalExaminationCardStaticalCompanyBean bean);
}
