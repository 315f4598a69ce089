/*
 * Runs two independent requests against one view. getStartUpCardPostList sends
 * getRequestStartUpCardListHashMap and passes the ResponseStartUpCardListBean to
 * showGetStartUpCardListResult. getStartUpCardCopy sends getRequestStartUpCardCopyHashMap and
 * passes the ResponseDefaultBean to showGetStartUpCardCopyResult. Both methods use the "aqsc" base
 * setting and pass false to getData, and neither depends on the other having run first.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardListView;

public class GetStartUpCardListPresenter extends HttpBasePresenter<IGetStartUpCardListView> {
    public GetStartUpCardListPresenter(Context context, IGetStartUpCardListView iView) {
        super(context, iView,"aqsc");
    }

    public void getStartUpCardPostList() {
        getData(dataManager.getStartUpCardPostList(getView().getRequestStartUpCardListHashMap()), new BaseDatabridge<ResponseStartUpCardListBean>() {
            @Override
            public void onSuccess(ResponseStartUpCardListBean responseStartUpCardListBean) {
                getView().showGetStartUpCardListResult(responseStartUpCardListBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }

    /**
     * Each call reads the copy parameters afresh from the view, so they can differ between calls.
     */
    public void getStartUpCardCopy(){
        getData(dataManager.getStartUpCardCopy(getView().getRequestStartUpCardCopyHashMap()), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean responseDefaultBean) {
                getView().showGetStartUpCardCopyResult(responseDefaultBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }
}
