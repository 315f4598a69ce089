/*
 * MVP view contract for a pre-warning list: it supplies the request parameters and receives the
 * list bean and, separately, a count as a string.
 */
package com.gartania.asbm.personmanage.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.personmanage.bean.ResponsePreWarnListBean;

import java.util.HashMap;

/**
 * 预警列表接口
 */
public interface IPreWarnListView extends BaseView {
    HashMap<String,String> requestHashMap();
    void onSuccessResult(ResponsePreWarnListBean  responseMainNewsBean);

    void responsePreWarnCount(String count);

}
