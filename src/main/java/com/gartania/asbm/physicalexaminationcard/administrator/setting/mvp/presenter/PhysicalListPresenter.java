/*
 * Loads the physical examination list. getPhysicalList forwards the caller's map to dataManager,
 * runs the call through getData, and on success hands the PhysicalListModel to the view.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicalListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IPhysicalView;

import java.util.Map;

public class PhysicalListPresenter extends HttpBasePresenter<IPhysicalView> {

    public PhysicalListPresenter(Context context, IPhysicalView view) {
        super(context, view);
    }


    public void getPhysicalList(Map<String, String> map) {
        getData(dataManager.getPhysicalList(map), new BaseDatabridge<PhysicalListModel>() {
            @Override
            public void onSuccess(PhysicalListModel physicalListModel) {
                // The view method is called showResponseJobList even though it receives a
                // PhysicalListModel here; the name is declared by IPhysicalView.
                getView().showResponseJobList(physicalListModel);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });


    }

}
