/*
 * Callbacks a presenter uses to give the add-emergency screen a loaded record and to report a
 * successful submit or delete with the server's reply.
 */
package com.gartania.asbm.emergencymanager.mvp.view;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.bean.ResponseViewEmergencyBean;
import com.gartania.asbm.base.basemvp.BaseView;

public interface IAddEmergencyView extends BaseView {
    void showResponseEmergency(ResponseViewEmergencyBean data);

    void onSubmitSuccess(ResponseDefaultBean response);

    void onDeleteSuccess(ResponseDefaultBean response);
}
