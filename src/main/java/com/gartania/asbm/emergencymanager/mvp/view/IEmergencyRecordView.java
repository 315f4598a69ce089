/*
 * Callbacks for an emergency-record screen. The record list and the record file list both arrive
 * as EmergencyRecordModel, and a delete reports the server's reply.
 */
package com.gartania.asbm.emergencymanager.mvp.view;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyRecordModel;
import com.gartania.asbm.base.basemvp.BaseView;

public interface IEmergencyRecordView extends BaseView {
    void showEmergencyRecordList(EmergencyRecordModel response);

    void showEmergencyRecordFileList(EmergencyRecordModel response);

    void onDeleteSuccess(ResponseDefaultBean response);
}
