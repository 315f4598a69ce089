/*
 * Loads week-level physical examination card data. physicalExaminationCardWeekList builds the
 * request from getRequestHashMap and passes dataManager's call to getData without the isRefresh
 * flag that some other presenters supply. On success it passes the
 * ResponseDeteailsPhysicalExaminationCardWeekListBean to showWeekListResult, the only point where
 * the view receives the result.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardWeekListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IPhysicalExaminationCardWeekListView;

public class ShowPhysicalExaminationCardWeekListPresenter extends HttpBasePresenter<IPhysicalExaminationCardWeekListView> {

    public ShowPhysicalExaminationCardWeekListPresenter(Context context, IPhysicalExaminationCardWeekListView view) {
        super(context, view);
    }

    public void physicalExaminationCardWeekList() {
        getData(dataManager.physicalExaminationCardWeekList(getView().getRequestHashMap()), new BaseDatabridge<ResponseDeteailsPhysicalExaminationCardWeekListBean>() {
            @Override
            public void onSuccess(ResponseDeteailsPhysicalExaminationCardWeekListBean responseDeteailsPhysicalExaminationCardWeekListBean) {
                getView().showWeekListResult(responseDeteailsPhysicalExaminationCardWeekListBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
