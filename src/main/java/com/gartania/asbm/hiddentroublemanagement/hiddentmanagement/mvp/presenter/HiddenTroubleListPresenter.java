/*
 * Loads the hazard list: showHiddenTroubleListList reads the request map from
 * IHiddenTroubleListView, fetches through dataManager inside getData, and returns the
 * ResponseHiddenTroubleBean to the view's showResult.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleListView;

/**
 * 隐患列表
 */
public class HiddenTroubleListPresenter extends HttpBasePresenter<IHiddenTroubleListView> {

    public HiddenTroubleListPresenter(Context context, IHiddenTroubleListView view) {
        super(context, view);
    }

    /**
     * The paging and filter map is read from the view when this runs.
     */
    public void showHiddenTroubleListList() {
        getData(dataManager.showHiddenTroubleListList(getView().getRequest()), new BaseDatabridge<ResponseHiddenTroubleBean>() {
            @Override
            public void onSuccess(ResponseHiddenTroubleBean responseBean) {
                // The whole response, total count and record list together, is passed to the view
                // unchanged.
                getView().showResult(responseBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
