/*
 * Loads check content using query parameters supplied by the view and deletes one check item by
 * id, following the same getData and BaseDatabridge pattern as the address presenter.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseCheckContentLibraryChooseBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetCheckContentView;

/**
 * @Desc 获取检查内容
 */
public class GetCheckContentPresenter extends HttpBasePresenter<IGetCheckContentView> {
    public GetCheckContentPresenter(Context context, IGetCheckContentView view) {
        super(context, view);
    }

    public void getcheckContent(){
        // The view supplies the query map at call time and receives the typed response in
        // showSuccessResult; there is no attachment check before getView is used.
        getData(dataManager.getcheckContent(getView().getRequestHashMap()), new BaseDatabridge<ResponseCheckContentLibraryChooseBean>() {
            @Override
            public void onSuccess(ResponseCheckContentLibraryChooseBean responseBean) {
                getView().showSuccessResult(responseBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public void deleteCheckContent(String id){
        // The id goes straight to deleteCheckItem, and a successful reply is routed to
        // showDeleteSuccessResult rather than to the list callback.
        getData(dataManager.deleteCheckItem(id), new BaseDatabridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean responseBean) {
                getView().showDeleteSuccessResult(responseBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
