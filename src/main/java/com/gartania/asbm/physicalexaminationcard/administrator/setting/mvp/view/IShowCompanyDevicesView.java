/*
 * Contract for the devices presenter: it reads the request parameters from getRequestHashMap and
 * hands the parsed response to showCompanyDevicesResult.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseCompanyDevicesBean;

import java.util.Map;

public interface IShowCompanyDevicesView extends BaseView {

    Map<String, String> getRequestHashMap();

    void showCompanyDevicesResult(ResponseCompanyDevicesBean bean);
}
