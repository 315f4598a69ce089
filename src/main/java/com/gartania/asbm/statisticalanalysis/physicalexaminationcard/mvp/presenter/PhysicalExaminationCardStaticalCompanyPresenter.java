/*
 * Fetches company-side physical-examination statistics. The view supplies the request map, the
 * data manager's physicalExaminationCardStaticalCompany call runs through the base presenter's
 * getData, and a successful reply bean goes to the view's showSuccessResponse.
 */
package com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean.ResponsePhysicalExaminationCardStaticalCompanyBean;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.view.IPhysicalExaminationCardStaticalCompanyView;

/**
 * 体检卡统计——企业端
 */
public class PhysicalExaminationCardStaticalCompanyPresenter extends HttpBasePresenter<IPhysicalExaminationCardStaticalCompanyView> {

    public PhysicalExaminationCardStaticalCompanyPresenter(Context context, IPhysicalExaminationCardStaticalCompanyView baseView) {
        super(context, baseView);
    }

    /**
     * Reads a fresh map from the view on every call; on success the whole reply bean, totals and
     * rows together, goes to the view.
     */
    public void physicalExaminationCardStaticalCompany() {
        getData(dataManager.physicalExaminationCardStaticalCompany(getView().requestHashMap()), new BaseDatabridge<ResponsePhysicalExaminationCardStaticalCompanyBean>() {
            @Override
            public void onSuccess(ResponsePhysicalExaminationCardStaticalCompanyBean bean) {
                getView().showSuccessResponse(bean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
