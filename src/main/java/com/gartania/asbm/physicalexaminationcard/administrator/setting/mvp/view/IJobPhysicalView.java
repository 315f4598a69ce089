/*
 * Declares a view that receives post physical examination item data as a JobPhysicalManagerModel.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.JobPhysicalManagerModel;

/**获取岗位体检项*/
public interface IJobPhysicalView extends BaseView {
   void  showResponseJobList(JobPhysicalManagerModel jobPhysicalManagerModel);
}
