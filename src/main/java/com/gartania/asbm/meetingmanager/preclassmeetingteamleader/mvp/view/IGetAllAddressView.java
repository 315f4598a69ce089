/*
 * Exposes one string parameter map and two result callbacks. One takes an address response bean,
 * and the other takes a default response bean after a delete.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseAddressBean;

import java.util.Map;

public interface IGetAllAddressView extends BaseView {
    Map<String, String> getRequestHashMap();

    void showSuccessResult(ResponseAddressBean bean);

    void showDeleteSuccessResult(ResponseDefaultBean bean);
}
