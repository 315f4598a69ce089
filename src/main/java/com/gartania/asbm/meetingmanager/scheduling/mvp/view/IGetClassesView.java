/*
 * Contract for views filled by GetClassesPresenter: requestHashMap supplies the getClasses query,
 * and showClasses receives the result of either search.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassesBean;

import java.util.HashMap;

public interface IGetClassesView extends BaseView {
    HashMap<String, String> requestHashMap();
    void showClasses(ResponseClassesBean txt);
}
