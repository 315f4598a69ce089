/*
 * Audit details contract: requestHashMap provides the query parameters and successResult receives
 * the parsed ResponseAuditDetailsBean.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.ResponseAuditDetailsBean;

import java.util.Map;

public interface IAuditDetailsView extends BaseView {
    Map<String, String> requestHashMap();

    void successResult(ResponseAuditDetailsBean bean);
}
