/*
 * Supplies GetSubTownsPresenter with the company-id map for the town request and receives
 * responses whose status is 1.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseGetTownsListBean;

import java.util.Map;

public interface IGetSubTownsView extends BaseView {
    Map<String,String> getCompanyId();
    void showTownSuccessResult(ResponseGetTownsListBean responseBody);
}
