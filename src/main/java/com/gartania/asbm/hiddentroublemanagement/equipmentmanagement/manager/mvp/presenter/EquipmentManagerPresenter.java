/*
 * Fetches the equipment list for IEquipmentManagerView: equipmentManager takes the request map
 * from the view, passes it to dataManager.equipmentManager inside getData, and hands the parsed
 * ResponseEquipmentManagerBean to the view's showResult.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.view.IEquipmentManagerView;

/**
 * 设备列表
 */
public class EquipmentManagerPresenter extends HttpBasePresenter<IEquipmentManagerView> {

    public EquipmentManagerPresenter(Context context, IEquipmentManagerView view) {
        super(context, view);
    }

    public void equipmentManager() {
        // The request map is read from the view each time this runs, so a later call sends
        // whatever filters the view returns at that moment.
        getData(dataManager.equipmentManager(getView().getRequest()), new BaseDatabridge<ResponseEquipmentManagerBean>() {
            @Override
            public void onSuccess(ResponseEquipmentManagerBean responseBean) {
                getView().showResult(responseBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
