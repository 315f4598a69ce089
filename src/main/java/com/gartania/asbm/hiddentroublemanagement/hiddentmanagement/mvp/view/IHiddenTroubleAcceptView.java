/*
 * Lists what the hidden-trouble acceptance screen must supply and accept: request data for
 * deleting a picture, for loading the trouble's details and for submitting the acceptance, plus
 * one callback for each result.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RequestHiddenTroubleAcceptBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleInfoBean;

import java.util.Map;

/**
 * 隐患整改验收：隐患信息、验收提交，以及验收照片的上传
 */
public interface IHiddenTroubleAcceptView extends IPostOnePictureView {
    // 删除图片参数
    Map<String, String> getRequestHashMap();

    /**
     * Receives the outcome of the delete request whose parameters come from getRequestHashMap.
     */
    void showDeletePicSuccessResult(ResponseDefaultBean responseDefaultBean);

    // 隐患信息参数
    Map<String, String> getHiddenTroubleInfoRequest();

    void showHiddenTroubleInfoResult(ResponseHiddenTroubleInfoBean responseBean);

    // 验收参数
    RequestHiddenTroubleAcceptBean getHiddenTroubleRequest();

    /**
     * Takes no data and only signals that the acceptance submit succeeded.
     */
    void showOperationSuccess();
}
