/*
 * Fetches the template list and a single template for IGetPreMeetingTplsView through
 * HttpBasePresenter's getData and dataManager. Each success is passed straight to the matching
 * view method. Both failure callbacks are empty, so a failed request leaves the view as it was.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResopnsePreMeetingTplsByIDBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponsePreMeetingTplsBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetPreMeetingTplsView;

/**
 * Loads the saved meeting templates, and one template's content.
 */
public class GetPreMeetingTplsPresenter extends HttpBasePresenter<IGetPreMeetingTplsView> {

    public GetPreMeetingTplsPresenter(Context context, IGetPreMeetingTplsView view) {
        super(context, view);
    }

    /**
     * The view's request map is read at each call, so its current company and user ids go with
     * every list request.
     */
    public void getPreMeetingTpls() {
        getData(dataManager.getPreMeetingTpls(getView().getRequestHashMap()), new BaseDatabridge<ResponsePreMeetingTplsBean>() {
            @Override
            public void onSuccess(ResponsePreMeetingTplsBean bean) {
                getView().showPreMeetingTpls(bean);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Takes the template id as an argument instead of from the view; the result goes to
     * showPreMeetingTplByID.
     */
    public void getPreMeetingTplsByID(String id) {
        getData(dataManager.getPreMeetingTplsByID(id), new BaseDatabridge<ResopnsePreMeetingTplsByIDBean>() {
            @Override
            public void onSuccess(ResopnsePreMeetingTplsByIDBean bean) {
                getView().showPreMeetingTplByID(bean);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
