package com.gartania.asbm.hiddentroublemanagement.postsafetyriskmanagement;

import com.gartania.asbm.base.basemvp.BaseView;

import java.util.Map;

/**
 * 岗位安全风险管理
 */
public interface IPostSafetyRiskManageView extends BaseView {
    // 请求参数
    Map<String, String> getRequest();

    // 返回数据刷新UI
    void showResult(ResponsePostSafetyRiskManageBean responseBean);
}
