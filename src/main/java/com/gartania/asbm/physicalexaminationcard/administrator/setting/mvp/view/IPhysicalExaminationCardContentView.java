/*
 * Declares a view that supplies a string parameter map for the card content request and shows the
 * returned ResponseAdminPhysicalExaminationCardsBean.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseAdminPhysicalExaminationCardsBean;

import java.util.Map;

public interface IPhysicalExaminationCardContentView extends BaseView {
    Map<String, String> getListHashMap();
    void showGetAdminPhysicalExaminationCardListResult(ResponseAdminPhysicalExaminationCardsBean responseAdminPhysicalExaminationCardsBean);
}
