/*
 * UnThirdCompanyWorkerPresenter calls this contract: requestHashMap is read when getCompanyWorker
 * starts, and showUnThirdCompanyWorkerSuccessResult receives the parsed worker response.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;

import java.util.Map;

public interface IUnThirdCompanyWorkerView extends BaseView {
    void showUnThirdCompanyWorkerSuccessResult(ResponseStartUpThirdCompanyWorkerBean bean);

    Map<String, String> requestHashMap();
}
