/*
 * Covers two separate calls, each with its own parameter map: a list fetch answered by
 * showGetStartUpCardListResult, and a copy request answered by showGetStartUpCardCopyResult with a
 * generic ResponseDefaultBean.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;

import java.util.Map;

public interface IGetStartUpCardListView extends BaseView {

    void showGetStartUpCardListResult(ResponseStartUpCardListBean bean);

    Map<String, String> getRequestStartUpCardListHashMap();

    Map<String, String> getRequestStartUpCardCopyHashMap();

    void showGetStartUpCardCopyResult(ResponseDefaultBean bean);
}
