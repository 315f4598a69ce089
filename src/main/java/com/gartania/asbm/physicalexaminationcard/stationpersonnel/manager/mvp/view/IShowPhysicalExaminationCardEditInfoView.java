/*
 * Contract that ShowPhysicalExaminationCardEditInfoPresenter uses to show loaded edit data, read
 * the edited card and report a successful save.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RequestPhysicalExaminationCardPostBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponsePhysicalExaminationCardEditInfoBean;

public interface IShowPhysicalExaminationCardEditInfoView extends BaseView {
    void showPhysicalExaminationCardEditInfoResult(ResponsePhysicalExaminationCardEditInfoBean bean);
    /**
     * Read by the presenter when it submits the edit.
     */
    RequestPhysicalExaminationCardPostBean getRequestBean();
    /**
     * Called only after the edit request succeeds.
     */
    void showPhysicalExaminationCardEditSuccessResult();
}
