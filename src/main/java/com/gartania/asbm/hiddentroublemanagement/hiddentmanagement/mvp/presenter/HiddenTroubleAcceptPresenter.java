/*
 * Loads one hazard's details and submits its acceptance, each time reading the request from an
 * IHiddenTroubleAcceptView and reporting back through that view's callbacks. Both calls go through
 * getData with dataManager.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleInfoBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleAcceptView;

/**
 * 隐患整改验收；验收照片由 SendPicturePresenter.postPicture 逐张上传
 */
public class HiddenTroubleAcceptPresenter extends SendPicturePresenter {

    public HiddenTroubleAcceptPresenter(Context context, IHiddenTroubleAcceptView view) {
        super(context, view);
    }

    /**
     * The cast relies on the constructor having passed an IHiddenTroubleAcceptView to the base
     * class.
     */
    private IHiddenTroubleAcceptView view() {
        return (IHiddenTroubleAcceptView) getView();
    }

    /**
     * 隐患信息
     */
    public void getHiddenTroubleRectificationInfo() {
        getData(dataManager.getHiddenTroubleRectificationInfo(view().getHiddenTroubleInfoRequest()), new BaseDatabridge<ResponseHiddenTroubleInfoBean>() {
            @Override
            public void onSuccess(ResponseHiddenTroubleInfoBean responseBean) {
                view().showHiddenTroubleInfoResult(responseBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 验收提交
     */
    public void hiddenTroubleAccept() {
        // The request bean is taken from the view at submit time; on success the view only learns
        // that the call succeeded, because the ResponseDefaultBean is not passed on.
        getData(dataManager.hiddenTroubleAccept(view().getHiddenTroubleRequest()), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean responseDefaultBean) {
                view().showOperationSuccess();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
