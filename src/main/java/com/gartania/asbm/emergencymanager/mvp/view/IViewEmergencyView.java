/*
 * Single-callback contract that delivers one loaded emergency record to the viewing screen.
 */
package com.gartania.asbm.emergencymanager.mvp.view;

import com.gartania.asbm.emergencymanager.bean.ResponseViewEmergencyBean;
import com.gartania.asbm.base.basemvp.BaseView;

public interface IViewEmergencyView extends BaseView {
    void showResponseEmergencyList(ResponseViewEmergencyBean emergencyBean);
}
