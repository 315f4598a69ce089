/*
 * Fetches the department list. allDepartments builds the request from the view's
 * requestAllDepartmentHashMap, sends it through the inherited dataManager and getData, and passes
 * a successful ResponseDepartmentBean to successAllDepartmentResult. The constructor calls the
 * two-argument base constructor, with no extra string like the "aqsc" passed by several presenters
 * in this package.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.mvp.view.IAllDepartmentView;

public class AllDepartmentPresenter extends HttpBasePresenter<IAllDepartmentView> {
    public AllDepartmentPresenter(Context context, IAllDepartmentView iView) {
        super(context, iView);
    }
    public void allDepartments() {
        getData(dataManager.getDepartment(getView().requestAllDepartmentHashMap()), new BaseDatabridge<ResponseDepartmentBean>() {
            @Override
            public void onSuccess(ResponseDepartmentBean responseDepartmentBean) {
                getView().successAllDepartmentResult(responseDepartmentBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
