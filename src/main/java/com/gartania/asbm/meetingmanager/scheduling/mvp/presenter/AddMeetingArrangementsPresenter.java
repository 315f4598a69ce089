/*
 * Sends meeting-arrangement requests for the add screen. Each public method asks the
 * IMeetingArrangementsView for its request body and passes the matching dataManager call to the
 * inherited getData. It also passes a BaseDatabridge callback that hands a successful result back
 * to the same view. Failures reach an empty onFailure, so the view gets no callback then. Conflict
 * checking and saving are separate calls, and the code does not require one to run before the
 * other.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.bean.ResponseVerificationConflictsBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.IMeetingArrangementsView;

public class AddMeetingArrangementsPresenter extends HttpBasePresenter<IMeetingArrangementsView> {

    public AddMeetingArrangementsPresenter(Context context, IMeetingArrangementsView imeetingarrangements) {
        super(context, imeetingarrangements);
    }

    /**
     * The request bean is read from the view when this method runs, as the argument to
     * dataManager.verificationConflicts, and the raw conflict response is passed to
     * verificationConflictsResult.
     */
    public void verificationConflicts() {
        getData(dataManager.verificationConflicts(getView().getRequestMeetingArrangement()), new BaseDatabridge<ResponseVerificationConflictsBean>() {

            @Override
            public void onSuccess(ResponseVerificationConflictsBean response) {
                getView().verificationConflictsResult(response);
            }
            @Override
            public void onFailure(Throwable e) {}

        });
    }

    /**
     * Saves a new arrangement from the same request bean that the conflict check uses. Success is
     * reported through the no-argument ShowEditMeetingArrangementsResult, so the
     * ResponseDefaultBean is not passed to the view.
     */
    public void meetingArrangements() {
        getData(dataManager.meetingArrangements(getView().getRequestMeetingArrangement()), new BaseDatabridge<ResponseDefaultBean>() {

            @Override
            public void onSuccess(ResponseDefaultBean response) {
                getView().ShowEditMeetingArrangementsResult();
            }
            @Override
            public void onFailure(Throwable e) {}

        });
    }

    /**
     * Unlike the two methods above, this reads a DateBean from requestEditMeetingArrangements
     * instead of the RequestMeetingArrangementsBean.
     */
    public void editMeetingArrangements() {
        getData(dataManager.editMeetingArrangements(getView().requestEditMeetingArrangements()), new BaseDatabridge<ResponseDefaultBean>() {

            @Override
            public void onSuccess(ResponseDefaultBean response) {
                getView().ShowEditMeetingArrangementsResult();
            }
            @Override
            public void onFailure(Throwable e) {}

        });
    }
}
