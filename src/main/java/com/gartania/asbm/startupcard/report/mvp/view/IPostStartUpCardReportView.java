package com.gartania.asbm.startupcard.report.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.ResponseProjectReportStartUpCardBean;

import java.util.Map;

/**
 * Screen contract for reporting a saved card for review: it supplies the report map and receives
 * the reviewers the server assigned.
 */
public interface IPostStartUpCardReportView extends BaseView {
    Map<String, String> postStartUpCardRequestHashMap();

    void showSuccessPostStartUpCardResult(ResponseProjectReportStartUpCardBean bean);
}
