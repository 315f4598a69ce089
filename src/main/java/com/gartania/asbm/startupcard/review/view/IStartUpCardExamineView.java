/*
 * Screen contract for the examine request: it supplies parameters as a string map and receives the
 * parsed response.
 */
package com.gartania.asbm.startupcard.review.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.startupcard.review.bean.ResponseStartUpCardExamineBean;

import java.util.Map;

public interface IStartUpCardExamineView extends BaseView {

    Map<String, String> requestStartUpCardExamineHashMap();

    void showStartUpCardExamineResult(ResponseStartUpCardExamineBean responseStartUpCardExamineBean);

}
