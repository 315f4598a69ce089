package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;

/**
 * Screen that deletes one training plan by its id.
 */
public interface IDeleteTeachingPlansView extends BaseView {
    String getRequestString();

    void showDeleteSuccessResult();
}
