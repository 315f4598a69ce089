package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;

import java.util.Map;

/**
 * 设备管理
 */
public interface IEquipmentManagerView extends BaseView {
    // 请求参数
    Map<String, String> getRequest();

    // 返回数据刷新UI
    void showResult(ResponseEquipmentManagerBean responseBean);
}
