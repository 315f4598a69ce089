package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.presenter;

import com.gartania.asbm.base.basemvp.BasePresenter;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.view.IGetMeetingsListView;

/**
 * 某天的班前会列表；查看企业月视图只声明它，日列表由 OneDayPreMeetingListMonthInActivity 载入
 */
public class GetDayMeetingsListPresenter extends BasePresenter<IGetMeetingsListView> {
}
