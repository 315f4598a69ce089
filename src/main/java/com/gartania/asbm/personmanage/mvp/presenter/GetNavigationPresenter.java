/*
 * Issues two independent requests, a navigation fetch and a single-user roles fetch, and forwards
 * each successful response to its own view callback. They share no state, so they may be called in
 * any order.
 */
package com.gartania.asbm.personmanage.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.personmanage.bean.ResponseMainNavigationBean;
import com.gartania.asbm.personmanage.mvp.view.IGetNavigationView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.UserSingleModel;

import java.util.Map;

public class GetNavigationPresenter extends HttpBasePresenter<IGetNavigationView> {
    public GetNavigationPresenter(Context context, IGetNavigationView iGetNavigationView) {
        super(context, iGetNavigationView);
    }

    public void getNavigation() {
        // Parameters are pulled from the view's getRequestHashMap at call time, so the view must
        // have them ready before getNavigation runs.
        getData(dataManager.getNavigation(getView().getRequestHashMap()), new BaseDatabridge<ResponseMainNavigationBean>() {
            @Override
            public void onSuccess(ResponseMainNavigationBean responseMainNavigationBean) {
                getView().showGetMainNavigationResult(responseMainNavigationBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public void getUserSingleRoles(Map<String, String> requestMap) {
        // Unlike getNavigation, the parameters come from the caller's map rather than from the
        // view.
        getData(dataManager.getUserSingleRoles(requestMap), new BaseDatabridge<UserSingleModel>() {
            @Override
            public void onSuccess(UserSingleModel userSingleModel) {
                getView().showGetUserSingleRolesResult(userSingleModel);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }
}
