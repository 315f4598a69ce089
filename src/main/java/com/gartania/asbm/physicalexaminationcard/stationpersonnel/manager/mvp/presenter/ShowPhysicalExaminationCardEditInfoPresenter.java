/*
 * Loads the existing data of a physical examination card for editing, and submits the edited card.
 * physicalExaminationCardEditInfo sends the caller's parameter map, and
 * physicalExaminationCardEdit sends the request bean that the view builds. Each request goes
 * through the inherited getData with a bridge that hands a successful result to the view. Neither
 * failure handler calls the view.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponsePhysicalExaminationCardEditInfoBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IShowPhysicalExaminationCardEditInfoView;

import java.util.Map;

public class ShowPhysicalExaminationCardEditInfoPresenter extends HttpBasePresenter<IShowPhysicalExaminationCardEditInfoView> {

    public ShowPhysicalExaminationCardEditInfoPresenter(Context context, IShowPhysicalExaminationCardEditInfoView view) {
        super(context, view);
    }

    /**
     * The map goes to dataManager unchanged, and on success the response bean goes straight to the
     * view.
     */
    public void physicalExaminationCardEditInfo(Map<String, String> map) {
        getData(dataManager.physicalExaminationCardEditInfo(map), new BaseDatabridge<ResponsePhysicalExaminationCardEditInfoBean>() {
            @Override
            public void onSuccess(ResponsePhysicalExaminationCardEditInfoBean bean) {
                getView().showPhysicalExaminationCardEditInfoResult(bean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public void physicalExaminationCardEdit() {
        // The request bean is read from the view when this is called, so the view's input must
        // already be complete. A success only signals the view and does not pass the
        // ResponseDefaultBean on.
        getData(dataManager.physicalExaminationCardEdit(getView().getRequestBean()), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                getView().showPhysicalExaminationCardEditSuccessResult();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
