/*
 * Asks for the list of physical examination card posts, using the query map that the view
 * supplies. The response bean goes back to the view on success. Failures produce no view call.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponseCardListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IShowPhysicalExaminationCardPostListView;

public class ShowPhysicalExaminationCardPostListPresenter extends HttpBasePresenter<IShowPhysicalExaminationCardPostListView> {

    public ShowPhysicalExaminationCardPostListPresenter(Context context, IShowPhysicalExaminationCardPostListView view) {
        super(context, view);
    }

    public void ShowPhysicalExaminationCardList() {
        // The view is asked for its query map each time this runs, so paging or filter values must
        // be set in that map beforehand.
        getData(dataManager.showPhysicalExaminationCardPostList(getView().getListHashMap()), new BaseDatabridge<ResponseCardListBean>() {
            @Override
            public void onSuccess(ResponseCardListBean bean) {
                getView().showPhysicalExaminationCardListPostResult(bean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

}
