/*
 * Lists and deletes post physical examination cards for the administrator view. Listing reads its
 * query map from getListHashMap and returns the ResponseAdminPhysicalExaminationCardsBean to the
 * view. Deletion reads the card id from getPhysicalExaminationCardID. Both calls go through
 * dataManager and getData and read their input from the view when invoked, so the view must hold
 * the id of the card to remove before deletion starts.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseAdminPhysicalExaminationCardsBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IGetListOfPostPhysicalExaminationCardView;

public class ListOfPostPhysicalExaminationPresenter extends HttpBasePresenter<IGetListOfPostPhysicalExaminationCardView> {

    private Context mContext;

    public ListOfPostPhysicalExaminationPresenter(Context context, IGetListOfPostPhysicalExaminationCardView view) {
        super(context, view);
    }

    public void getAdminPhysicalExaminationCards() {
        getData(dataManager.getAdminPhysicalExaminationCards(getView().getListHashMap()), new BaseDatabridge<ResponseAdminPhysicalExaminationCardsBean>() {
            @Override
            public void onSuccess(ResponseAdminPhysicalExaminationCardsBean responseAdminPhysicalExaminationCardsBean) {
                getView().showGetAdminPhysicalExaminationCardListResult(responseAdminPhysicalExaminationCardsBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    /**
     * 上岗体检卡删除
     */
    public void deleteAdminPhysicalExaminationCards() {
        getData(dataManager.deleteAdminPhysicalExaminationCards(getView().getPhysicalExaminationCardID()), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean responseDefaultBean) {
                // The response bean is not passed on. The view learns only that the delete
                // succeeded, not what the reply contained, so any message it shows has to come
                // from the view itself.
                getView().showDeletePhysicalExaminationCardSuccess();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
