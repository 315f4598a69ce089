/*
 * The request body for this submission is the RequestAddAnalysisDataBean returned by request(),
 * and the generic ResponseDefaultBean reply comes back through successResult.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.RequestAddAnalysisDataBean;

public interface IHotWorkAddAnalysisDataView extends BaseView {
    void successResult(ResponseDefaultBean bean);

    RequestAddAnalysisDataBean request();
}
