/*
 * View contract for the inspected-company start-up card statistics screen: it supplies request
 * parameters as a string map and receives the response bean on success.
 */
package com.gartania.asbm.statisticalanalysis.startupcard.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.statisticalanalysis.startupcard.bean.ResponseStartCardStaticalCompanyBean;

import java.util.HashMap;

/**
 * 开工报备——统计—>被检企业
 */
public interface IStartUpCardStaticalCompanyView  extends BaseView {
    HashMap<String,String> requestHashMap();
    void showSuccessResponse(ResponseStartCardStaticalCompanyBean object);
}
