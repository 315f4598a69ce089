/*
 * Fetches nicknames. nicknames sends the view's getRequestNickNameBean through
 * dataManager.nicknames and gives a successful ResponseNickNamesBean to showSuccessNickNameResult.
 * The constructor uses the two-argument base form.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.bean.ResponseNickNamesBean;
import com.gartania.asbm.startupcard.report.mvp.view.IGetNiceNameView;

public class GetNickNamePresenter extends HttpBasePresenter<IGetNiceNameView> {
    public GetNickNamePresenter(Context context, IGetNiceNameView iView) {
        super(context, iView);
    }

    public void nicknames() {
        // Passes false as a third argument to getData, as both calls in
        // GetStartUpCardListPresenter do; the other presenters here use the two-argument form.
        getData(dataManager.nicknames(getView().getRequestNickNameBean()), new BaseDatabridge<ResponseNickNamesBean>() {
            @Override
            public void onSuccess(ResponseNickNamesBean responseNickNamesBean) {
                getView().showSuccessNickNameResult(responseNickNamesBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }

}
