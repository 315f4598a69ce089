/*
 * Supplies separate string parameter maps for add and edit requests, and takes one shared success
 * callback for either.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;

import java.util.Map;

public interface IAddOrEditSpecificMatterView extends BaseView {

    Map<String,String> getRequestAddHashMap();

    Map<String,String> getRequestEditHashMap();

    void showSuccessResult();
}
