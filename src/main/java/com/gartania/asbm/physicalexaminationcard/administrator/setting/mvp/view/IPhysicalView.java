/*
 * Declares a view whose one method, showResponseJobList, receives a PhysicalListModel.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicalListModel;

public interface IPhysicalView extends BaseView {
    void  showResponseJobList(PhysicalListModel physicalListModel);
}
