/*
 * Save screen contract grouping four request/response pairs: a department lookup, leader person
 * info, the save itself built from getRequestStartUpCardBean, and a field update. Each pair stands
 * alone, and the interface sets no order among them.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseLeadPersonInfoBean;
import com.gartania.asbm.startupcard.report.bean.ResponsePostStartUpCardBean;

import java.util.Map;

public interface IPostSaveStartUpCardRecordView extends BaseView {

    Map<String,String> getDepartmentRequestHashMap();

    void showDepartmentSuccessResult(ResponseDepartmentBean success);

    Map<String,String> leaderPersonInfoRequestHashMap();

    void showSuccessLeaderPersonInfoResult(ResponseLeadPersonInfoBean success);

    RequestStartUpSaveBean getRequestStartUpCardBean();

    void showSuccessPostSaveStartUpCardResult(ResponsePostStartUpCardBean success);
    /**
     * The field update pair answers with the generic ResponseDefaultBean, not a dedicated bean.
     */
    Map<String,String> setFieldRequestHashMap();
    void setFieldSuccessResult(ResponseDefaultBean bean);
}
