/*
 * Defines the callbacks GetSubCompanysPresenter relies on. Two getters are read when a request
 * starts: one supplies the sub-company request body, the other the map passed for the town
 * request. Two more callbacks receive the successful responses.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.RequestSubCompanyBean;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseGetTownsListBean;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseSubCompanysBean;

import java.util.Map;

public interface IGetSubCompanysView extends BaseView {
    RequestSubCompanyBean getRequestCompanyBean();
    Map<String,String> getCompanyId();
    void showSuccessResult(ResponseSubCompanysBean responseBody);

    void showTownSuccessResult(ResponseGetTownsListBean responseBody);
}
