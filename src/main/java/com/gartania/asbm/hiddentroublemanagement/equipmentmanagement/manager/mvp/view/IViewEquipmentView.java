package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseViewEquipmentBean;

/**
 * 设备详情
 */
public interface IViewEquipmentView extends BaseView {
    // 设备id
    String getEquipmentID();

    // 返回数据刷新UI
    void showResult(ResponseViewEquipmentBean responseBean);
}
