/*
 * Loads season-level physical examination card data through
 * dataManager.physicalExaminationCardSeasonList. The presenter has no fields of its own and relies
 * on the view and dataManager supplied by HttpBasePresenter, which is why the constructor only
 * forwards context and view to super. The request map is read from the view when the method runs,
 * and a successful reply goes unchanged to showSeasonListResult.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardSeasonListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IPhysicalExaminationCardSeasonListView;

public class ShowPhysicalExaminationCardSeasonListPresenter extends HttpBasePresenter<IPhysicalExaminationCardSeasonListView> {

    public ShowPhysicalExaminationCardSeasonListPresenter(Context context, IPhysicalExaminationCardSeasonListView view) {
        super(context, view);
    }

    public void physicalExaminationCardSeasonList() {
        getData(dataManager.physicalExaminationCardSeasonList(getView().getRequestHashMap()), new BaseDatabridge<ResponseDeteailsPhysicalExaminationCardSeasonListBean>() {
            @Override
            public void onSuccess(ResponseDeteailsPhysicalExaminationCardSeasonListBean responseDeteailsPhysicalExaminationCardSeasonListBean) {
                getView().showSeasonListResult(responseDeteailsPhysicalExaminationCardSeasonListBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

}
