/*
 * Loads the emergencies list. The view supplies the query map through requestHashMap,
 * dataManager.getEmergenciesList builds the request and getData runs it. A successful
 * ResponseEmergenciesListBean goes back to showResponseList.
 */
package com.gartania.asbm.emergencymanager.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.bean.ResponseEmergenciesListBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IEmergenciesListView;

public class EmergenciesListPresenter extends HttpBasePresenter<IEmergenciesListView> {

    public EmergenciesListPresenter(Context context, IEmergenciesListView mView) {
        super(context, mView);
    }

    public void getEmergenciesList() {

        getData(dataManager.getEmergenciesList(getView().requestHashMap()), new BaseDatabridge<ResponseEmergenciesListBean>() {

            @Override
            public void onSuccess(ResponseEmergenciesListBean result) {
                getView().showResponseList(result);
            }

            // No view method is called on failure, so the view hears nothing from this presenter
            // when the list request fails.
            @Override
            public void onFailure(Throwable throwable) {
            }

        });

    }

}
