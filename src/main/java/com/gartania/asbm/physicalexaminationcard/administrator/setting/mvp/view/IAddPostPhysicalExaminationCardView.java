/*
 * Declares the view contract for a post physical examination card screen. It supplies request
 * beans for adding and editing a card, and it receives result callbacks for add, load-info, edit
 * and delete. Add and edit take typed request beans rather than the string maps used by most other
 * views in this package.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.RequestAddPostPhysicalExaminationCardBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.RequestEditPostPhysicalExaminationCardBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationCardInfoBean;

public interface IAddPostPhysicalExaminationCardView extends BaseView {
    RequestAddPostPhysicalExaminationCardBean getRequestAddBean();

    RequestEditPostPhysicalExaminationCardBean getRequestEditBean();

    void showAddPostPhysicalExaminationCardResult(ResponseDefaultBean responseDefaultBean);

    /**
     * 获取岗位体检卡信息
     */
    void getPhysicalExaminationCardInfoResult(ResponsePhysicalExaminationCardInfoBean responsePhysicalExaminationCardInfoBean);

    /**
     * 编辑岗位体检卡
     */
    void editPhysicalExaminationCardResult(ResponseDefaultBean responseDefaultBean);

    /**
     * 删除岗位体检卡
     */
    void showDeletePhysicalExaminationCardResult(ResponseDefaultBean responseDefaultBean);
}
