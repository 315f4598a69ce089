/*
 * Callbacks for an emergency-material screen: the parsed material list, and the server's reply
 * after a delete or an edit succeeds.
 */
package com.gartania.asbm.emergencymanager.mvp.view;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyMaterialModel;
import com.gartania.asbm.base.basemvp.BaseView;

public interface IEmergencyMaterialView extends BaseView {
    void showEmergencyMaterialList(EmergencyMaterialModel response);

    void onDeleteSuccess(ResponseDefaultBean response);

    void onEditSuccess(ResponseDefaultBean response);
}
