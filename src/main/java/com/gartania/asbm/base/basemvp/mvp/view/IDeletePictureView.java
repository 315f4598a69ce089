/*
 * View contract for a request whose parameters the view supplies as a string-keyed map and whose
 * ResponseDefaultBean result is handed back to it.
 */
package com.gartania.asbm.base.basemvp.mvp.view;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BaseView;

import java.util.Map;

public interface IDeletePictureView extends BaseView {

    Map<String, String> getRequestHashMap();

    //返回数据刷新UI
    void showSuccessResult(ResponseDefaultBean responseDefaultBean);
}
