/*
 * Requests the role list and passes it to the view. ShowRolesList builds the request from the
 * view's getListHashMap and sends it to dataManager.showRolesList through getData. The
 * BaseDatabridge callback forwards a successful response to showRolesListResult.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseShowRolesListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IShowRolesListView;

public class ShowRolesListPresenter extends HttpBasePresenter<IShowRolesListView> {
    public ShowRolesListPresenter(Context context, IShowRolesListView view) {
        super(context, view);
    }

    /**
     * 获取角色列表
     */
    public void ShowRolesList() {
        // The parameter map is read from the view at call time, so its values must be set before
        // ShowRolesList is invoked.
        getData(dataManager.showRolesList(getView().getListHashMap()), new BaseDatabridge<ResponseShowRolesListBean>() {
            @Override
            public void onSuccess(ResponseShowRolesListBean responseShowRolesListBean) {
                getView().showRolesListResult(responseShowRolesListBean);
            }

            // On failure no view method is called.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
