/*
 * Department worker lookup contract: getDepartmentWorkerRequestHashMap supplies the parameters and
 * shoDepartmentWorkerSuccessResult receives the parsed ResponseDepartmentWorkerBean.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentWorkerBean;

import java.util.Map;

public interface IChooseApplicantView extends BaseView {
    void shoDepartmentWorkerSuccessResult(ResponseDepartmentWorkerBean bean);

    Map<String, String> getDepartmentWorkerRequestHashMap();
}
