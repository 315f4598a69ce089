/*
 * Requests the yearly physical examination card list and passes it to the view.
 * physicalExaminationCardYearList takes the parameter map from the view and hands it to
 * dataManager.physicalExaminationCardYearList. getData then feeds the response into a
 * BaseDatabridge callback, whose onSuccess forwards the bean to showYearListResult.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardYearListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IPhysicalExaminationCardYearListView;

public class ShowPhysicalExaminationCardYearListPresenter extends HttpBasePresenter<IPhysicalExaminationCardYearListView> {
    public ShowPhysicalExaminationCardYearListPresenter(Context context, IPhysicalExaminationCardYearListView view) {
        super(context, view);
    }
    /**
     * 查詢體檢卡年度列表
     *
    */
    public void physicalExaminationCardYearList() {
        // The map is fetched from the view on each call, so the request sends whatever parameters
        // the view holds at that moment.
        getData(dataManager.physicalExaminationCardYearList(getView().getRequestHashMap()), new BaseDatabridge<ResponseDeteailsPhysicalExaminationCardYearListBean>() {
            @Override
            public void onSuccess(ResponseDeteailsPhysicalExaminationCardYearListBean responseDeteailsPhysicalExaminationCardYearListBean) {
                getView().showYearListResult(responseDeteailsPhysicalExaminationCardYearListBean);
            }

            // On failure no view method is called, so the view gets no result.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
