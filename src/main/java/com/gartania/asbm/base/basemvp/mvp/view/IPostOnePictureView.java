/*
 * View contract for a multipart upload: the view supplies the file parts to send and receives the
 * parsed ResponseOnePictureBean after the upload succeeds.
 */
package com.gartania.asbm.base.basemvp.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.base.basemvp.mvp.bean.ResponseOnePictureBean;

import java.util.List;

import okhttp3.MultipartBody;

public interface IPostOnePictureView extends BaseView {

    // 需要的参数设置
    List<MultipartBody.Part> getRequestPartList();


    //返回数据刷新UI
    void showPostPicSuccessResult(ResponseOnePictureBean bean);
}
