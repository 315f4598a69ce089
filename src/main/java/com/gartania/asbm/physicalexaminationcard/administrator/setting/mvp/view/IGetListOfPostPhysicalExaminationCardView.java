/*
 * Declares the view for the post physical examination card list. It supplies the list request map
 * and the ID of a card to delete, shows the returned list, and is told when a deletion succeeds.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseAdminPhysicalExaminationCardsBean;

import java.util.Map;

public interface IGetListOfPostPhysicalExaminationCardView extends BaseView {
    Map<String, String> getListHashMap();

    void showGetAdminPhysicalExaminationCardListResult(ResponseAdminPhysicalExaminationCardsBean physicalExaminationCardsBeanList);

    /**
     * 刪除體檢卡
     */
    void showDeletePhysicalExaminationCardSuccess();

    String getPhysicalExaminationCardID();
}
