/*
 * Screen contract for fetching the review list: it supplies request parameters as a string map and
 * receives the parsed list response for display.
 */
package com.gartania.asbm.startupcard.review.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.startupcard.review.bean.ResponseStartUpCardReviewListBean;

import java.util.Map;

public interface IGetStartUpCardReviewListView extends BaseView {

    Map<String, String> getRequestStartUpCardReviewListHashMap();

    void showGetStartUpCardReviewListResult(ResponseStartUpCardReviewListBean responseStartUpCardReviewListBean);

}
