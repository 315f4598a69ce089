/*
 * EmergencyContentPresenter casts its view to this type to deliver the content list and to confirm
 * a deletion.
 */
package com.gartania.asbm.emergencymanager.mvp.view;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyContentModel;
import com.gartania.asbm.base.basemvp.BaseView;

public interface IEmergencyContentView extends BaseView {
    void showResponseEmergencyContentList(EmergencyContentModel data);

    void onDeleteSuccess(ResponseDefaultBean responseDefaultBean);
}
