/*
 * Declares the non-sorted content view, which supplies a request parameter map and receives the
 * same ResponsePhysicalExaminationContentLibraryBean type as the content library view.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationContentLibraryBean;

import java.util.Map;

public interface IShowPhysicalExaminationCardContentNonSortView extends BaseView {
    //获得请求map
    Map<String, String> getRequestHashMap();

    //显示结果
    void showPhysicalExaminationCardContentNonSortViewResult(ResponsePhysicalExaminationContentLibraryBean responsePhysicalExaminationContentLibraryBean);

}
