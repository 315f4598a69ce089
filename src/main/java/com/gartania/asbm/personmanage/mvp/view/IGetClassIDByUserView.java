/*
 * MVP view contract for a screen fed by several requests. The class ID, new session, notice and
 * version update requests each pair a parameter map supplier with a success callback. The
 * pre-warning count and the version bean arrive through callbacks that have no supplier of their
 * own in this interface.
 */
package com.gartania.asbm.personmanage.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.personmanage.bean.ResponseGetClassIDByUserBean;
import com.gartania.asbm.personmanage.bean.ResponseGetVersionBean;
import com.gartania.asbm.personmanage.bean.ResponseNewSessionBean;
import com.gartania.asbm.personmanage.bean.ResponseNoticeBean;
import com.gartania.asbm.personmanage.bean.ResponseVersionUpdateBean;

import java.util.Map;

/**
 * 获取班级id  职位
 */
public interface IGetClassIDByUserView extends BaseView {
    Map<String,String> getRequestHashMap();
    void showClassIDSuccessResult(ResponseGetClassIDByUserBean responseGetClassIDByUserBean);

    Map<String,String> getRequestNewSessionHashMap();
    void showNewSessionSuccessResult(ResponseNewSessionBean responseNewSessionBean);


    Map<String,String> getNoticeHashMap();

    void responseGetNoticeSuccess(ResponseNoticeBean responseNoticeBean);

    /**
     * Only the notice request gives the view a failure callback; the other requests report success
     * only.
     */
    void responseGetNoticeFail();

    //版本更新
    Map<String, String> getRequestVersionUpdateHashMap();

    void responseGetVersionUpdateSuccess(ResponseVersionUpdateBean responseVersionUpdateBean);

    //预警数量
    void responsePreWarnCount(String count);


    //获取版本号
    void responseGetVersionSuccess(ResponseGetVersionBean responseGetVersionBean);

}
