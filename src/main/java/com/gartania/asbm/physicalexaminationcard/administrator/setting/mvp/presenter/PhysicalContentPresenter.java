/*
 * Loads physical examination content lists in two forms, one from
 * dataManager.getPhysicalContentUnsubmit and one from getPhysicalContentsubmit. Both take the
 * query map from the caller, go through getData and deliver a PhysicaCotentlListModel to the same
 * showResponseContentList. The callback therefore does not tell the view which of the two requests
 * produced the list, so callers that switch between them must track that themselves.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IPhysicalContentView;

import java.util.Map;

public class PhysicalContentPresenter extends HttpBasePresenter<IPhysicalContentView> {

    public PhysicalContentPresenter(Context context, IPhysicalContentView view) {
        super(context, view);
    }

    public void getPhysicalContentUnsubmit(Map<String, String> map) {
        getData(dataManager.getPhysicalContentUnsubmit(map), new BaseDatabridge<PhysicaCotentlListModel>() {
            @Override
            public void onSuccess(PhysicaCotentlListModel physicaCotentlListModel) {
                getView().showResponseContentList(physicaCotentlListModel);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }

    /**
     * This matches the method above except for the dataManager call, so a change to the result
     * handling belongs in both methods.
     */
    public void getPhysicalContentsubmit(Map<String, String> map) {
        getData(dataManager.getPhysicalContentsubmit(map), new BaseDatabridge<PhysicaCotentlListModel>() {
            @Override
            public void onSuccess(PhysicaCotentlListModel physicaCotentlListModel) {
                getView().showResponseContentList(physicaCotentlListModel);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }

}
