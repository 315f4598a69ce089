/*
 * View contract for the company statistics screen: the presenter delivers each successful response
 * through showResponse.
 */
package com.gartania.asbm.statisticalanalysis.emergencycard.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.statisticalanalysis.emergencycard.bean.ResponseEmergencyCardStaticalCompanyBean;

public interface IEmergencyCardStaticalCompanyView extends BaseView {
    void showResponse(ResponseEmergencyCardStaticalCompanyBean bean);
}
