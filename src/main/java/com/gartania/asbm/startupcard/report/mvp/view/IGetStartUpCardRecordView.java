/*
 * Record fetch contract: getRequestStartUpCardRecordHashMap supplies the parameters and
 * showGetStartUpCardRecordResult receives the parsed ResponseStartUpCardRecordBean.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;

import java.util.Map;

public interface IGetStartUpCardRecordView extends BaseView {

    Map<String,String> getRequestStartUpCardRecordHashMap();

    void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean responseStartUpCardRecordBean);
}
