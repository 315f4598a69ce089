/*
 * Feeds a presenter three kinds of request input: date parameters as a string map, and two lists
 * of OkHttp multipart parts. It gets three success callbacks back. The picture and date callbacks
 * carry response beans, and the third carries nothing.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.base.basemvp.mvp.bean.ResponseOnePictureBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetPreMeetingDateBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface IAddPreMeetingView extends BaseView {

    Map<String, String> getRequestDateHashMap();

    List<MultipartBody.Part> getRequestPartPic();

    List<MultipartBody.Part> getRequestPartList();

    void showSuccessPicResult(ResponseOnePictureBean bean);

    void showSuccessDateResult(ResponseGetPreMeetingDateBean bean);

    void showSuccessResult();
}
