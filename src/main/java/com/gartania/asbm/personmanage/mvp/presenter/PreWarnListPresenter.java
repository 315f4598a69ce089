/*
 * Backs the pre-warning list screen with two requests: a paged list fetch whose parameters come
 * from the view, and a count fetch for a given user id. Each success is forwarded to its matching
 * view callback.
 */
package com.gartania.asbm.personmanage.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.personmanage.bean.ResponseGetPreWarnCountBean;
import com.gartania.asbm.personmanage.bean.ResponsePreWarnListBean;
import com.gartania.asbm.personmanage.mvp.view.IPreWarnListView;

public class PreWarnListPresenter extends HttpBasePresenter<IPreWarnListView> {
    public PreWarnListPresenter(Context context, IPreWarnListView iPreWarnListView) {
        super(context, iPreWarnListView);
    }
    public void preWarnList() {
        // getView().requestHashMap() is evaluated when this call starts, so the page value current
        // at that moment is what gets sent.
        getData(dataManager.preWarnList(getView().requestHashMap()), new BaseDatabridge<ResponsePreWarnListBean>() {
            @Override
            public void onSuccess(ResponsePreWarnListBean responsePreWarnListBean) {
                getView().onSuccessResult(responsePreWarnListBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }
    public void getPreWarnCount(String userId) {
        getData(dataManager.getPreWarnCount(userId), new BaseDatabridge<ResponseGetPreWarnCountBean>() {
            @Override
            public void onSuccess(ResponseGetPreWarnCountBean responseGetPreWarnCountBean) {
                // The count is converted to a String here, so the view only ever receives text.
                getView().responsePreWarnCount(String.valueOf(responseGetPreWarnCountBean.getData().getCount()));
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }
}
