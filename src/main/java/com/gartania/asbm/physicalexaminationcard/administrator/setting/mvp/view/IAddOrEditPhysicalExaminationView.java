/*
 * Declares what an add-or-edit physical examination item screen must provide: one string map of
 * parameters for adding and another for editing. It also takes a callback for each operation,
 * which receives the response bean.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BaseView;

import java.util.Map;

public interface IAddOrEditPhysicalExaminationView extends BaseView {
    /**
     * 获取体检卡新增数据
     */
    Map<String, String> getAddPhysicalExaminationHashMap();

    /**
     * 获取体检卡编辑数据
     */
    Map<String, String> getEditPhysicalExaminationHashMap();

    /**
     * 添加體檢項目結果
     */
    void showAddPhysicalExaminationResult(ResponseDefaultBean responseDefaultBean);

    /**
     * 修改體檢項目結果
     */
    void showEditPhysicalExaminationResult(ResponseDefaultBean responseDefaultBean);
}
