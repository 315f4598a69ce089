/*
 * Fetches one start-up card record. getStartUpCardRecord sends the view's
 * getRequestStartUpCardRecordHashMap through dataManager.getStartUpCardRecord and hands a
 * successful ResponseStartUpCardRecordBean to showGetStartUpCardRecordResult.
 * ThirdPartyQualificationsFragment is one such view, and it sends its record ID under the key id.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardRecordView;

public class GetStartUpCardRecordPresenter extends HttpBasePresenter<IGetStartUpCardRecordView> {
    public GetStartUpCardRecordPresenter(Context context, IGetStartUpCardRecordView iView) {
        // "aqsc" is passed as the base constructor's third argument.
        super(context, iView,"aqsc");
    }

    public void getStartUpCardRecord() {
        getData(dataManager.getStartUpCardRecord(getView().getRequestStartUpCardRecordHashMap()), new BaseDatabridge<ResponseStartUpCardRecordBean>() {
            @Override
            public void onSuccess(ResponseStartUpCardRecordBean responseStartUpCardRecordBean) {
                getView().showGetStartUpCardRecordResult(responseStartUpCardRecordBean);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

}
