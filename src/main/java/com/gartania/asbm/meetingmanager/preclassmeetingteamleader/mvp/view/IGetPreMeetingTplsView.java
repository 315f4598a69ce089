/*
 * The implementing screen hands out its query parameters through getRequestHashMap and is called
 * back with either the whole template list or the single template loaded by id.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResopnsePreMeetingTplsByIDBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponsePreMeetingTplsBean;

import java.util.Map;

/**
 * Screen that lists the saved meeting templates and loads the one tapped.
 */
public interface IGetPreMeetingTplsView extends BaseView {
    Map<String, String> getRequestHashMap();

    void showPreMeetingTpls(ResponsePreMeetingTplsBean bean);

    void showPreMeetingTplByID(ResopnsePreMeetingTplsByIDBean bean);
}
