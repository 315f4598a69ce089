/*
 * Sends add and edit requests for physical examination content and reports the outcome to the
 * view. Each method asks the view for its request map at the moment it is called and passes the
 * call built by dataManager to getData with a callback. On success, that callback hands the
 * ResponseDefaultBean to the view method that matches the operation. The two methods share no
 * state apart from the view and dataManager held by the base presenter.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IAddOrEditPhysicalExaminationView;

public class AddOrEditPhysicalExaminationPresenter extends HttpBasePresenter<IAddOrEditPhysicalExaminationView> {

    public AddOrEditPhysicalExaminationPresenter(Context context, IAddOrEditPhysicalExaminationView view) {
        super(context, view);
    }

    /**
     * The map comes from getAddPhysicalExaminationHashMap when this runs, so the view must be able
     * to build it before add is invoked.
     */
    public void add() {
        getData(dataManager.addPhysicalExaminationContent(getView().getAddPhysicalExaminationHashMap()), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean responseDefaultBean) {
                getView().showAddPhysicalExaminationResult(responseDefaultBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public void edit() {
        getData(dataManager.editPhysicalExaminationContent(getView().getEditPhysicalExaminationHashMap()), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean responseDefaultBean) {
                getView().showEditPhysicalExaminationResult(responseDefaultBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
