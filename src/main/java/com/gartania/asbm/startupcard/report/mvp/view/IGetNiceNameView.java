/*
 * Here the request is an object rather than a map: getRequestNickNameBean builds it and
 * showSuccessNickNameResult receives the ResponseNickNamesBean reply.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.startupcard.report.bean.RequestNickNameBean;
import com.gartania.asbm.startupcard.report.bean.ResponseNickNamesBean;

public interface IGetNiceNameView extends BaseView {
    void showSuccessNickNameResult(ResponseNickNamesBean bean);

    RequestNickNameBean getRequestNickNameBean();
}
