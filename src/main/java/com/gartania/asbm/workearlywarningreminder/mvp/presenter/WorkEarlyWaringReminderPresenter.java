/*
 * Saves and loads the work warning reminder settings for a view. Each method asks the view for its
 * request data, hands the matching dataManager call to getData, and reports the outcome through
 * the view's callbacks.
 */
package com.gartania.asbm.workearlywarningreminder.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.workearlywarningreminder.bean.ResponseViewWorkEarlyWaringReminderBean;
import com.gartania.asbm.workearlywarningreminder.mvp.view.IWorkEarlyWarningReminderView;

/**
 * 作业预警提醒：保存提醒设置，获取提醒内容
 */
public class WorkEarlyWaringReminderPresenter extends HttpBasePresenter<IWorkEarlyWarningReminderView> {

    public WorkEarlyWaringReminderPresenter(Context context, IWorkEarlyWarningReminderView baseView) {
        super(context, baseView);
    }

    /**
     * The request body comes from the view's requestBean. Success and failure each call
     * isSubmitSuccess, with true or false, so the view is told the result either way.
     */
    public void workerEarlyWarningReminder() {
        getData(dataManager.workerEarlyWarningReminder(getView().requestBean()), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                getView().isSubmitSuccess(true);
            }

            @Override
            public void onFailure(Throwable e) {
                getView().isSubmitSuccess(false);
            }
        });
    }

    /**
     * The request parameters come from requestHashMap, and a successful load passes the parsed
     * bean to ResponseSuccess. onFailure is empty, so a failed load produces no callback to the
     * view.
     */
    public void viewWorkerEarlyWarningReminder() {
        getData(dataManager.viewWorkerEarlyWarningReminder(getView().requestHashMap()), new BaseDatabridge<ResponseViewWorkEarlyWaringReminderBean>() {
            @Override
            public void onSuccess(ResponseViewWorkEarlyWaringReminderBean bean) {
                getView().ResponseSuccess(bean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
