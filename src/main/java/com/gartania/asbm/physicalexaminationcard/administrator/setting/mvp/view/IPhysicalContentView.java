/*
 * Declares a view that receives a PhysicaCotentlListModel to show as a content list.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel;

public interface IPhysicalContentView extends BaseView {
    void showResponseContentList(PhysicaCotentlListModel  physicaCotentlListModel);

}
