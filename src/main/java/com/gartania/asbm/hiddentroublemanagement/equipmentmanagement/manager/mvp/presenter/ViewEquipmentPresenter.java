/*
 * Loads one piece of equipment's details: viewEquipment asks the view for the equipment ID, sends
 * it through dataManager.viewEquipment inside getData, and passes the ResponseViewEquipmentBean to
 * the view's showResult on success.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseViewEquipmentBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.view.IViewEquipmentView;

/**
 * 设备详情
 */
public class ViewEquipmentPresenter extends HttpBasePresenter<IViewEquipmentView> {

    public ViewEquipmentPresenter(Context context, IViewEquipmentView view) {
        super(context, view);
    }

    public void viewEquipment() {
        // The ID is read from the view when the call starts, so the view must already know which
        // equipment it shows.
        getData(dataManager.viewEquipment(getView().getEquipmentID()), new BaseDatabridge<ResponseViewEquipmentBean>() {
            @Override
            public void onSuccess(ResponseViewEquipmentBean responseBean) {
                getView().showResult(responseBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
