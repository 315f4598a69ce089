/*
 * Contract for an emergencies list screen: it supplies request parameters and then receives the
 * parsed emergencies list.
 */
package com.gartania.asbm.emergencymanager.mvp.view;

import java.util.Map;

import com.gartania.asbm.emergencymanager.bean.ResponseEmergenciesListBean;
import com.gartania.asbm.base.basemvp.BaseView;

public interface IEmergenciesListView extends BaseView {
    Map<String, String> requestHashMap();

    void showResponseList(ResponseEmergenciesListBean data);
}
