/*
 * View contract covering two requests: a submission built from request(), answered through
 * successResult, and a picture upload whose multipart parts come from getRequestPartList and whose
 * reply reaches showPostPicSuccessResult.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.base.basemvp.mvp.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.bean.RequestCheckAndAcceptBean;

import java.util.List;

import okhttp3.MultipartBody;

public interface ICheckAndAcceptView extends BaseView {
    void successResult(ResponseDefaultBean bean);

    RequestCheckAndAcceptBean request();

    List<MultipartBody.Part> getRequestPartList();

    void showPostPicSuccessResult(ResponseOnePictureBean bean);
}
