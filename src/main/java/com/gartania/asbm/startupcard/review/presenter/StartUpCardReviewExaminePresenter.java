/*
 * Queries the examine state of a start-up card review for the view it is built with.
 * getStartUpCardExamine reads the request map from the view, runs the dataManager call through the
 * inherited getData, and gives the ResponseStartUpCardExamineBean to showStartUpCardExamineResult.
 */
package com.gartania.asbm.startupcard.review.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.review.bean.ResponseStartUpCardExamineBean;
import com.gartania.asbm.startupcard.review.view.IStartUpCardExamineView;

public class StartUpCardReviewExaminePresenter extends HttpBasePresenter<IStartUpCardExamineView> {
    public StartUpCardReviewExaminePresenter(Context context, IStartUpCardExamineView view) {
        // The base class gets "BASE_ADDRESS_GS" here, unlike the "aqsc" passed by
        // GetStartUpCardReviewListPresenter.
        super(context, view, "BASE_ADDRESS_GS");
    }

    /**
     * 获取开工报审 当前是否在本人审批环节信息
     */
    public void getStartUpCardExamine(){
        getData(dataManager.getStartUpCardExamine(getView().requestStartUpCardExamineHashMap()), new BaseDatabridge<ResponseStartUpCardExamineBean>() {
            @Override
            public void onSuccess(ResponseStartUpCardExamineBean responseBean) {
                // The whole bean, including DataBean with its status and is_reback values, goes to
                // the view unchanged; nothing reaches the view on failure.
                getView().showStartUpCardExamineResult(responseBean);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        },false);
    }

}
