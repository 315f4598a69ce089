/*
 * Contract for a contacts list screen: the presenter asks it for request parameters and then
 * passes back the parsed list.
 */
package com.gartania.asbm.emergencymanager.mvp.view;

import java.util.Map;

import com.gartania.asbm.emergencymanager.bean.ResponseContactsListBean;
import com.gartania.asbm.base.basemvp.BaseView;

public interface IContactsListView extends BaseView {
    Map<String, String> requestHashMap();

    void showResponseList(ResponseContactsListBean data);
}
