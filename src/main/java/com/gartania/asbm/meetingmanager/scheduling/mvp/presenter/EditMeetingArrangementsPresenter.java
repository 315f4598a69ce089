/*
 * Drives the screen that edits or removes an existing meeting arrangement. Conflict checking and
 * saving both send the DateBean from getMeetingArrangementsBean, while deletion sends a separate
 * DeleteMeetingArrangementsBean. Each call goes through the inherited getData with a callback that
 * forwards a successful result to the view. The onFailure bodies are empty, so a failed request
 * produces no view callback.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.bean.ResponseVerificationConflictsBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.IEditMeetingArrangementsView;

public class EditMeetingArrangementsPresenter extends HttpBasePresenter<IEditMeetingArrangementsView> {

    public EditMeetingArrangementsPresenter(Context context, IEditMeetingArrangementsView istationenterprisesview) {
        super(context, istationenterprisesview);
    }

    /**
     * Uses the verificationConflictsEditToday endpoint of dataManager, not the
     * verificationConflicts one the add screen uses, and hands the raw response to the view.
     */
    public void verificationConflicts() {
        getData(dataManager.verificationConflictsEditToday(getView().getMeetingArrangementsBean()), new BaseDatabridge<ResponseVerificationConflictsBean>() {

            @Override
            public void onSuccess(ResponseVerificationConflictsBean response) {
                getView().verificationConflictsResult(response);
            }
            @Override
            public void onFailure(Throwable e) {}

        });
    }

    /**
     * Only the fact of success reaches the view, and the response body is dropped.
     */
    public void editMeetingArrangements() {
        getData(dataManager.editMeetingArrangements(getView().getMeetingArrangementsBean()), new BaseDatabridge<ResponseDefaultBean>() {

            @Override
            public void onSuccess(ResponseDefaultBean response) {
                getView().ShowEditMeetingArrangementsResult();
            }
            @Override
            public void onFailure(Throwable e) {}

        });
    }

    /**
     * Unlike saving, deletion hands the whole ResponseDefaultBean to the view so it can inspect
     * the result.
     */
    public void deleteMeetingArrangements() {
        getData(dataManager.deleteMeetingArrangements(getView().getDeleteMeetingArrangementsBean()), new BaseDatabridge<ResponseDefaultBean>() {

            @Override
            public void onSuccess(ResponseDefaultBean response) {
                getView().DeleteMeetingArrangementsResult(response);
            }
            @Override
            public void onFailure(Throwable e) {}

        });
    }

}
