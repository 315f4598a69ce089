/*
 * Sends picture files supplied by its view to the server and passes the parsed reply back to that
 * same view for display.
 */
package com.gartania.asbm.base.basemvp.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basemvp.mvp.bean.ResponseOnePictureBean;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;

public class SendPicturePresenter extends HttpBasePresenter<IPostOnePictureView> {

    private Context mContext;


    public SendPicturePresenter(Context mContext, IPostOnePictureView view) {
        super(mContext, view);

    }

    /*
    上传图片文件
     */
    public void postPicture() {
        // The multipart parts are read from the view when postPicture is called; the request and a
        // callback go to the inherited getData, and a successful ResponseOnePictureBean is
        // forwarded unchanged to showPostPicSuccessResult.
        getData(dataManager.postPicture(getView().getRequestPartList()),
                new BaseDatabridge<ResponseOnePictureBean>() {
                    @Override
                    public void onSuccess(ResponseOnePictureBean responseOnePictureBean) {
                        getView().showPostPicSuccessResult(responseOnePictureBean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                    }
                });
    }
}
