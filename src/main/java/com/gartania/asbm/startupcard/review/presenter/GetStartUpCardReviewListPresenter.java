/*
 * Loads the start-up card review list for the view it is built with. getStartUpCardReviewList
 * reads the request parameters from the view, passes the dataManager call to the inherited
 * getData, and on success hands the ResponseStartUpCardReviewListBean to
 * showGetStartUpCardReviewListResult.
 */
package com.gartania.asbm.startupcard.review.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.review.bean.ResponseStartUpCardReviewListBean;
import com.gartania.asbm.startupcard.review.view.IGetStartUpCardReviewListView;

public class GetStartUpCardReviewListPresenter extends HttpBasePresenter<IGetStartUpCardReviewListView> {
    public GetStartUpCardReviewListPresenter(Context context, IGetStartUpCardReviewListView view) {
        super(context, view, "aqsc");
    }

    public void getStartUpCardReviewList(){
        // The parameter map is read from the view when this method runs, so it must be filled
        // before the call. The false flag goes to getData unchanged.
        getData(dataManager.getStartUpCardReviewList(getView().getRequestStartUpCardReviewListHashMap()), new BaseDatabridge<ResponseStartUpCardReviewListBean>() {
            @Override
            public void onSuccess(ResponseStartUpCardReviewListBean responseBean) {
                getView().showGetStartUpCardReviewListResult(responseBean);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        },false);
    }
}
