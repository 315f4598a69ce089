/*
 * Exposes one string parameter map and two callbacks. One receives an item response bean, and the
 * other receives a default response bean once a delete succeeds.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetItemBean;

import java.util.Map;

public interface IGetItemView extends BaseView {
    Map<String, String> getRequestHashMap();

    void showSuccessResult(ResponseGetItemBean bean);

    void showDeleteSuccessResult(ResponseDefaultBean bean);
}
