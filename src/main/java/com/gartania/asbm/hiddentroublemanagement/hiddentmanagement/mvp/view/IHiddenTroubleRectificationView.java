/*
 * Contract between the rectification screen and HiddenTroubleRectificationPresenter: two request
 * builders and the two callbacks that their requests feed.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RequestHiddenTroubleRectificationBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleInfoBean;

import java.util.Map;

/**
 * 隐患整改
 */
public interface IHiddenTroubleRectificationView extends BaseView {
    // 隐患信息参数
    Map<String, String> getHiddenTroubleInfoRequest();

    /**
     * Gets the details fetched with the map from getHiddenTroubleInfoRequest.
     */
    void showHiddenTroubleInfoResult(ResponseHiddenTroubleInfoBean responseBean);

    // 整改参数
    RequestHiddenTroubleRectificationBean getHiddenTroubleRequest();

    /**
     * Called with no data after a successful rectification submit.
     */
    void showOperationSuccess();
}
