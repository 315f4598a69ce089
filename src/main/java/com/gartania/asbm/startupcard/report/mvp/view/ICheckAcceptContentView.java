/*
 * Pairs a string-map request supplier with a callback that receives the parsed
 * ResponseCheckAcceptContentBean on success.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.ResponseCheckAcceptContentBean;

import java.util.Map;

public interface ICheckAcceptContentView extends BaseView {
    Map<String, String> requestHashMap();

    void successResult(ResponseCheckAcceptContentBean bean);
}
