/*
 * Exposes one string parameter map and two result callbacks. One receives the check content
 * library bean, and the other receives a default response bean after a delete.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseCheckContentLibraryChooseBean;

import java.util.Map;

public interface IGetCheckContentView extends BaseView {

    Map<String, String> getRequestHashMap();

    void showSuccessResult(ResponseCheckContentLibraryChooseBean bean);

    void showDeleteSuccessResult(ResponseDefaultBean bean);
}
