/*
 * Requests the day list of physical examination card data. physicalExaminationCardDayList takes
 * the query map from the view's getRequestHashMap at call time and passes the dataManager call to
 * getData. On success it gives the ResponseDeteailsPhysicalExaminationCardDayListBean to
 * showDayListResult. The week, month and season presenters follow the same shape, each bound to
 * its own dataManager call and bean.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardDayListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IPhysicalExaminationCardDayListView;

public class ShowPhysicalExaminationCardDayListPresenter extends HttpBasePresenter<IPhysicalExaminationCardDayListView> {


    public ShowPhysicalExaminationCardDayListPresenter(Context context, IPhysicalExaminationCardDayListView view) {
        super(context, view);
    }

    public void physicalExaminationCardDayList() {
        getData(dataManager.physicalExaminationCardDayList(getView().getRequestHashMap()), new BaseDatabridge<ResponseDeteailsPhysicalExaminationCardDayListBean>() {
            @Override
            public void onSuccess(ResponseDeteailsPhysicalExaminationCardDayListBean responseDeteailsPhysicalExaminationCardDayListBean) {
                getView().showDayListResult(responseDeteailsPhysicalExaminationCardDayListBean);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

}
