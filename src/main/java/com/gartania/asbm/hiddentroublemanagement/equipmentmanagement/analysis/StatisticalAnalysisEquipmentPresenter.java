package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.analysis;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;

/**
 * 设备统计分析
 */
public class StatisticalAnalysisEquipmentPresenter extends HttpBasePresenter<IStatisticalAnalysisEquipmentView> {

    public StatisticalAnalysisEquipmentPresenter(Context context, IStatisticalAnalysisEquipmentView view) {
        super(context, view);
    }

    public void statisticalAnalysisEquipment() {
        // A view must be attached here, because the company id is read before the request starts.
        getData(dataManager.statisticalAnalysisEquipment(getView().getCompanyID()), new BaseDatabridge<ResponseStaticAnalysisEquipmentBean>() {
            @Override
            public void onSuccess(ResponseStaticAnalysisEquipmentBean responseBean) {
                getView().showResult(responseBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
