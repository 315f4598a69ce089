/*
 * Contract that ShowPhysicalExaminationCardPostInfoPresenter uses to show a post's detail, read
 * the post to submit, and report a successful submission.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RequestPhysicalExaminationCardPostBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponsePhysicalExaminationCardPostInfoBean;

import java.util.Map;

public interface IShowPhysicalExaminationCardPostInfoView extends BaseView{
   void showPhysicalExaminationCardPostResult(ResponsePhysicalExaminationCardPostInfoBean bean);
   Map<String, String> getHashMap();
   /**
    * Supplies the body of the post request, and is read when the submission starts.
    */
   RequestPhysicalExaminationCardPostBean getRequestBean();
   void showPostSuccess();
}
