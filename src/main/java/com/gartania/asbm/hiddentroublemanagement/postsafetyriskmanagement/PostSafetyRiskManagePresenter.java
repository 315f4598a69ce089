/*
 * Loads the list of posts with their safety risks. It takes the request map from the view, sends
 * it through dataManager.postSafetyRiskManage via getData, and passes a successful response
 * straight to showResult.
 */
package com.gartania.asbm.hiddentroublemanagement.postsafetyriskmanagement;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;

/**
 * 岗位安全风险管理：岗位及其风险
 */
public class PostSafetyRiskManagePresenter extends HttpBasePresenter<IPostSafetyRiskManageView> {

    public PostSafetyRiskManagePresenter(Context context, IPostSafetyRiskManageView view) {
        super(context, view);
    }

    public void postSafetyRiskManage() {
        // The view is read at call time, so getRequest must already be able to answer when this
        // method runs.
        getData(dataManager.postSafetyRiskManage(getView().getRequest()), new BaseDatabridge<ResponsePostSafetyRiskManageBean>() {
            @Override
            public void onSuccess(ResponsePostSafetyRiskManageBean responseBean) {
                getView().showResult(responseBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
