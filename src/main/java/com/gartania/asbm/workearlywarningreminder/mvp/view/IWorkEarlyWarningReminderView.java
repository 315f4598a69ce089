/*
 * Callbacks for the reminder presenter. requestBean and isSubmitSuccess serve the save request;
 * requestHashMap and ResponseSuccess serve the request that loads the reminder content.
 */
package com.gartania.asbm.workearlywarningreminder.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.workearlywarningreminder.bean.RequestWorkEarlyWariningReminderBean;
import com.gartania.asbm.workearlywarningreminder.bean.ResponseViewWorkEarlyWaringReminderBean;

import java.util.HashMap;

/**
 * 作业预警提醒
 */
public interface IWorkEarlyWarningReminderView extends BaseView {

    RequestWorkEarlyWariningReminderBean requestBean();

    void isSubmitSuccess(Boolean isSuccess);

    HashMap<String, String> requestHashMap();

    void ResponseSuccess(ResponseViewWorkEarlyWaringReminderBean bean);
}
