/*
 * Sends a change-info-status request for a user id and passes the ResponseDefaultBean result to
 * the view's onSuccessResult. Only the success path reaches the view.
 */
package com.gartania.asbm.personmanage.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.personmanage.mvp.view.IChangeInfoStatusStateView;

public class ChangeInfoStatusPresenter extends HttpBasePresenter<IChangeInfoStatusStateView> {

    public ChangeInfoStatusPresenter(Context context, IChangeInfoStatusStateView iChangeInfoStatusStateView) {
        super(context, iChangeInfoStatusStateView);
    }

    public void changePasswordOneStep(String userId) {
        // The request is built from the userId argument alone; no view state is read.
        getData(dataManager.getChangeInfoStatus(userId), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean responseDefaultBean) {
                getView().onSuccessResult(responseDefaultBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
