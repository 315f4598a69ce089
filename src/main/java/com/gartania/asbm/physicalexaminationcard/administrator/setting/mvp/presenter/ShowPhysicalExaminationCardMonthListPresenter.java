/*
 * Loads month-level physical examination card data. The request map comes from getRequestHashMap
 * on each call, so whatever parameters the view holds at that moment are what is sent. The
 * dataManager call goes to getData with a callback that passes the
 * ResponseDeteailsPhysicalExaminationCardMonthListBean to showMonthListResult. No state is kept
 * between calls, so the method can be invoked again after the view changes its parameters.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardMonthListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IPhysicalExaminationCardMonthListView;

public class ShowPhysicalExaminationCardMonthListPresenter extends HttpBasePresenter<IPhysicalExaminationCardMonthListView> {


    public ShowPhysicalExaminationCardMonthListPresenter(Context context, IPhysicalExaminationCardMonthListView view) {
        super(context, view);
    }

    public void physicalExaminationCardMonthList() {
        getData(dataManager.physicalExaminationCardMonthList(getView().getRequestHashMap()), new BaseDatabridge<ResponseDeteailsPhysicalExaminationCardMonthListBean>() {
            @Override
            public void onSuccess(ResponseDeteailsPhysicalExaminationCardMonthListBean responseDeteailsPhysicalExaminationCardMonthListBean) {
                getView().showMonthListResult(responseDeteailsPhysicalExaminationCardMonthListBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
