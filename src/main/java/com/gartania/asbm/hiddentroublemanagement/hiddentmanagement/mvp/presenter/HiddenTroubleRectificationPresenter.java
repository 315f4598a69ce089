/*
 * Drives the two server calls of the rectification screen: loading the hidden trouble's details
 * and submitting the rectification. Each method reads its request from the view at call time and
 * sends it through the matching dataManager call via getData. On success it passes the result to a
 * view callback, so the view must be able to build both requests whenever these methods run.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleInfoBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleRectificationView;

/**
 * 隐患整改
 */
public class HiddenTroubleRectificationPresenter extends HttpBasePresenter<IHiddenTroubleRectificationView> {

    /**
     * Context and view go to HttpBasePresenter; getView, getData and dataManager are not declared
     * here and come from that superclass side.
     */
    public HiddenTroubleRectificationPresenter(Context context, IHiddenTroubleRectificationView view) {
        super(context, view);
    }

    /**
     * 隐患信息
     */
    public void getHiddenTroubleRectificationInfo() {
        getData(dataManager.getHiddenTroubleRectificationInfo(getView().getHiddenTroubleInfoRequest()), new BaseDatabridge<ResponseHiddenTroubleInfoBean>() {
            @Override
            public void onSuccess(ResponseHiddenTroubleInfoBean responseBean) {
                getView().showHiddenTroubleInfoResult(responseBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 整改提交
     */
    public void hiddenTroubleRectification() {
        getData(dataManager.hiddenTroubleRectification(getView().getHiddenTroubleRequest()), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean responseDefaultBean) {
                // The submit response itself is not passed on; the view only learns that the
                // submit succeeded.
                getView().showOperationSuccess();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
