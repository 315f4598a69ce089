/*
 * Saves a start-up card and runs two related requests, all against one view. postSaveStartUpCard
 * and putSaveStartUpCard both send getRequestStartUpCardBean, through
 * dataManager.postSaveStartUpCard and dataManager.putSaveStartUpCard respectively. Both report to
 * showSuccessPostSaveStartUpCardResult, so the callback alone does not show which one ran.
 * setField sends setFieldRequestHashMap and reports to setFieldSuccessResult, and leaderPersonInfo
 * sends leaderPersonInfoRequestHashMap and reports to showSuccessLeaderPersonInfoResult. Nothing
 * in this presenter makes one method depend on another having run.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.bean.ResponseLeadPersonInfoBean;
import com.gartania.asbm.startupcard.report.bean.ResponsePostStartUpCardBean;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;

public class PostSaveStartUpCardPresenter extends HttpBasePresenter<IPostSaveStartUpCardRecordView> {
    public PostSaveStartUpCardPresenter(Context context, IPostSaveStartUpCardRecordView iView) {
        super(context, iView,"aqsc");
    }

    public void postSaveStartUpCard() {
        getData(dataManager.postSaveStartUpCard(getView().getRequestStartUpCardBean()), new BaseDatabridge<ResponsePostStartUpCardBean>() {
            @Override
            public void onSuccess(ResponsePostStartUpCardBean responsePostStartUpCardBean) {
                getView().showSuccessPostSaveStartUpCardResult(responsePostStartUpCardBean);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    public void setField(){
        getData(dataManager.setField(getView().setFieldRequestHashMap()), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean responseDefaultBean) {
                getView().setFieldSuccessResult(responseDefaultBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
    /**
     * Same request bean and result callback as postSaveStartUpCard; only the dataManager method
     * differs. Keep the two in step when the request or the result handling changes.
     */
    public void putSaveStartUpCard() {
        getData(dataManager.putSaveStartUpCard(getView().getRequestStartUpCardBean()), new BaseDatabridge<ResponsePostStartUpCardBean>() {
            @Override
            public void onSuccess(ResponsePostStartUpCardBean responsePostStartUpCardBean) {
                getView().showSuccessPostSaveStartUpCardResult(responsePostStartUpCardBean);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Returns a ResponseLeadPersonInfoBean rather than the save bean, delivered through its own
     * view callback.
     */
    public void leaderPersonInfo() {
        getData(dataManager.leaderPersonInfo(getView().leaderPersonInfoRequestHashMap()), new BaseDatabridge<ResponseLeadPersonInfoBean>() {
            @Override
            public void onSuccess(ResponseLeadPersonInfoBean personInfoBean) {
                getView().showSuccessLeaderPersonInfoResult(personInfoBean);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
