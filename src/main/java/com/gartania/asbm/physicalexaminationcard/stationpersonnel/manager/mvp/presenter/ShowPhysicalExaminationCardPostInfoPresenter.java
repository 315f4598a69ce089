/*
 * Fetches the detail of a physical examination card post by its id, and submits a new post built
 * from the view's request bean. Both calls go through the inherited getData, and each hands a
 * successful result back to the view. Failures produce no view call.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponsePhysicalExaminationCardPostInfoBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IShowPhysicalExaminationCardPostInfoView;

public class ShowPhysicalExaminationCardPostInfoPresenter extends HttpBasePresenter<IShowPhysicalExaminationCardPostInfoView> {
    public ShowPhysicalExaminationCardPostInfoPresenter(Context context, IShowPhysicalExaminationCardPostInfoView view) {
        super(context, view);
    }

    /**
     * The postId goes to dataManager unchanged, and on success the view receives the whole
     * response bean.
     */
    public void physicalExaminationCardInfo(String postId) {
        getData(dataManager.physicalExaminationCardInfo(postId), new BaseDatabridge<ResponsePhysicalExaminationCardPostInfoBean>() {
            @Override
            public void onSuccess(ResponsePhysicalExaminationCardPostInfoBean bean) {
                getView().showPhysicalExaminationCardPostResult(bean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public void physicalExaminationCardPost() {
        // getRequestBean is called at submit time, so the view must have collected its input
        // before this runs. On success only showPostSuccess is called.
        getData(dataManager.physicalExaminationCardPost(getView().getRequestBean()), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                getView().showPostSuccess();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }
}
