/*
 * Fetches the item list and deletes one item by id, routing each typed response through getData
 * and a BaseDatabridge to the view given at construction.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetItemBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetItemView;

/**
 * @Desc 获取项目
 */
public class GetItemPresenter extends HttpBasePresenter<IGetItemView> {

    /**
     * The view passed here is what getView returns in both request methods.
     */
    public GetItemPresenter(Context context, IGetItemView view) {
        super(context, view);
    }

    public void getItem(){
        // Query parameters are read from the view when the call is made, and success goes to
        // showSuccessResult.
        getData(dataManager.getItem(getView().getRequestHashMap()), new BaseDatabridge<ResponseGetItemBean>() {
            @Override
            public void onSuccess(ResponseGetItemBean responseGetItemBean) {
                getView().showSuccessResult(responseGetItemBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public void deleteItem(String id){
        // Only the id is sent for deletion, and its reply uses a callback separate from the list
        // one.
        getData(dataManager.deleteItem(id), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean responseDefaultBean) {
                getView().showDeleteSuccessResult(responseDefaultBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
