package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICheckExamineExistView;

/**
 * Asks the examine server whether a review flow exists for the card's type. Only a passed check
 * reaches the view; a refusal shows the server's message through the base presenter.
 */
public class CheckExamineExistPresenter extends HttpBasePresenter<ICheckExamineExistView> {
    public CheckExamineExistPresenter(Context context, ICheckExamineExistView iView) {
        super(context, iView, "BASE_ADDRESS_GS");
    }

    public void examineExist() {
        getData(dataManager.examineExist(getView().requestCheckExamineExistHashMap()), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean responseDefaultBean) {
                getView().successCheckExamineExistResult(responseDefaultBean);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
