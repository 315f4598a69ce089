/*
 * Department screen contract: it supplies the request parameters as a string map and receives the
 * parsed department response.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;

import java.util.Map;

public interface IAllDepartmentView extends BaseView {
    Map<String, String> requestAllDepartmentHashMap();

    void successAllDepartmentResult(ResponseDepartmentBean bean);
}
