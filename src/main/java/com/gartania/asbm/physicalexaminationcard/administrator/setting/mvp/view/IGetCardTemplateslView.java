/*
 * Declares the card-template view: it supplies a RequestCardTemplatesBean and receives the
 * matching ResponseCardTemplatesBean for display.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.RequestCardTemplatesBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseCardTemplatesBean;

/**体检卡模板接口*/
public interface IGetCardTemplateslView extends BaseView {
    RequestCardTemplatesBean getRequest();
    /**
     * Called with the template response once it has been received.
     */
    void  showResponseList(ResponseCardTemplatesBean responseCardTemplatesBean);
}
