/*
 * Declares the content library view: it supplies the request parameter map and shows the returned
 * library response. It also receives the default response bean after an item is deleted.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationContentLibraryBean;

import java.util.Map;

public interface IShowPhysicalExaminationCardContentLibraryView extends BaseView{
    //获得请求map
    Map<String, String> getRequestHashMap();

    //显示结果
    void showPhysicalExaminationCardContentLibraryResult(ResponsePhysicalExaminationContentLibraryBean responsePhysicalExaminationContentLibraryBean);
    /**
     * 删除体检项目结果
     */
    void showDeletePhysicalExaminationCardContentLibraryResult(ResponseDefaultBean  responseDefaultBean);
}
