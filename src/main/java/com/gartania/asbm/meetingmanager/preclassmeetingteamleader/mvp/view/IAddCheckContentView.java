package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;

import java.util.Map;

/**
 * Screen that submits a new check content and is told when saving succeeded.
 */
public interface IAddCheckContentView extends BaseView {
    Map<String, String> getRequestAddHashMap();

    void showSuccessResult();
}
