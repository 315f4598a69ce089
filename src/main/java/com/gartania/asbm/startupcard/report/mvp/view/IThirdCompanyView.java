package com.gartania.asbm.startupcard.report.mvp.view;

import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;

import java.util.Map;

/**
 * Screen contract for third-party work: the companies of a work type, then a company's workers.
 */
public interface IThirdCompanyView extends IUnThirdCompanyWorkerView {
    Map<String, String> getRequestStartUpThirdCompanyHashMap();

    void showGetStartUpThirdSuccessResult(ResponseStartUpThirdCompanyBean bean);
}
