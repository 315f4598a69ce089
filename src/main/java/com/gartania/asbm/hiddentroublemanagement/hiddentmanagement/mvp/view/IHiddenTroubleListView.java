package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleBean;

import java.util.Map;

/**
 * 隐患列表
 */
public interface IHiddenTroubleListView extends BaseView {
    // 分页、筛选参数
    Map<String, String> getRequest();

    // 返回数据刷新UI
    void showResult(ResponseHiddenTroubleBean responseBean);
}
