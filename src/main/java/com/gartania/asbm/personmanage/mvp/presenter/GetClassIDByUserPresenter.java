/*
 * A presenter that runs six server requests for one view and, for two of them, saves the results
 * in local storage rather than only passing them on. Each public request method asks the view for
 * its request parameters where it needs them, and hands the request built by dataManager to the
 * inherited getData with a BaseDatabridge callback. On success the callback either calls a view
 * method or caches values through SpUtils and the two permission utilities. The session request is
 * the longest path: it caches the user's identity fields, walks the nested access list to record
 * per-action permissions, and tells the view only after all of that is saved. The class keeps no
 * fields of its own; mContext, dataManager and getView() come from HttpBasePresenter, and shared
 * state lives in whatever the utilities write to.
 */
package com.gartania.asbm.personmanage.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.base.utils.UserPermissionUtil;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.personmanage.bean.ResponseGetClassIDByUserBean;
import com.gartania.asbm.personmanage.bean.ResponseGetPreWarnCountBean;
import com.gartania.asbm.personmanage.bean.ResponseGetVersionBean;
import com.gartania.asbm.personmanage.bean.ResponseNewSessionBean;
import com.gartania.asbm.personmanage.bean.ResponseNoticeBean;
import com.gartania.asbm.personmanage.bean.ResponseVersionUpdateBean;
import com.gartania.asbm.personmanage.mvp.view.IGetClassIDByUserView;

/**
 * The type parameter binds this presenter to IGetClassIDByUserView, so getView() returns that
 * interface and every callback below can call its request-builder and response methods without a
 * cast.
 */
public class GetClassIDByUserPresenter extends HttpBasePresenter<IGetClassIDByUserView> {

    /**
     * Nothing is set up beyond the base class, so mContext, used for every cache write below, and
     * the view returned by getView() both come from the arguments given here.
     */
    public GetClassIDByUserPresenter(Context context, IGetClassIDByUserView view) {
        super(context, view);
    }

    /**
     * 链接服务器获取版本升级的数据源
     */
    public void getVersionUpdate() {
        // The request map is read from the view at the moment this method is called, so the view
        // must have its update parameters ready first; the parsed bean goes to the view unchanged,
        // with no status check.
        getData(dataManager.getVersionUpdate(getView().getRequestVersionUpdateHashMap()), new BaseDatabridge<ResponseVersionUpdateBean>() {
            @Override
            public void onSuccess(ResponseVersionUpdateBean responseVersionUpdateBean) {
                getView().responseGetVersionUpdateSuccess(responseVersionUpdateBean);
            }

            // The failure handler is empty, so the view is never told that the update check failed
            // and receives no callback at all.
            @Override
            public void onFailure(Throwable e) {
            }
        }, false);
    }

    /**
     * 链接服务器获取版本信息
     */
    public void getVersionInfo() {
        // Unlike the update check, this request takes no parameters from the view; the response
        // bean is forwarded as it arrives.
        getData(dataManager.getVersionInfo(), new BaseDatabridge<ResponseGetVersionBean>() {
            @Override
            public void onSuccess(ResponseGetVersionBean responseGetVersionBean) {
                getView().responseGetVersionSuccess(responseGetVersionBean);
            }

            // Errors end here; the view only hears about a successful result.
            @Override
            public void onFailure(Throwable e) {
            }
        }, false);
    }


    /**
     * 链接服务器获取公告
     */
    public void getNotice() {
        // Notice parameters come from the view's notice map, and this is the one request in the
        // class whose failure is reported back to the view.
        getData(dataManager.getTransferNotice(getView().getNoticeHashMap()), new BaseDatabridge<ResponseNoticeBean>() {
            @Override
            public void onSuccess(ResponseNoticeBean responseNoticeBean) {
                getView().responseGetNoticeSuccess(responseNoticeBean);
            }

            @Override
            public void onFailure(Throwable e) {
                // Only the fact of failure reaches the view; the throwable is not passed on, so
                // the view cannot tell one kind of error from another.
                getView().responseGetNoticeFail();
            }
        }, false);
    }

    /**
     * 返回班组数据然后存入到缓存中
     */
    public void getClassIDByUserPresenter() {
        // This is the one call to getData here that uses the two-argument form; every other
        // request passes a third argument of false. The result never reaches the view and is only
        // cached under the key class_id.
        getData(dataManager.getClassIDSuccessResult(getView().getRequestHashMap()), new BaseDatabridge<ResponseGetClassIDByUserBean>() {
            @Override
            public void onSuccess(ResponseGetClassIDByUserBean classIDByUserBean) {

                // Only a status of 1 counts as usable. Any other status writes nothing, so
                // whatever class_id value was stored before stays in place.
                if (classIDByUserBean.getStatus() == 1) {
                    // The text is built by appending each class_id in list order, each followed by
                    // a comma; for ids 3 and 7 the loop produces "3,7,".
                    String class_ids = "";
                    for (int i = 0; i < classIDByUserBean.getData().size(); i++) {
                        class_ids = class_ids + classIDByUserBean.getData().get(i).getClass_id() + ",";
                    }
                    // The guard drops the trailing comma, so "3,7," becomes "3,7". An empty list
                    // skips it, because substring(0, -1) on an empty string would throw
                    // StringIndexOutOfBoundsException.
                    if (!class_ids.equals("")) {
                        class_ids = class_ids.substring(0, class_ids.length() - 1);
                    }
                    // The value is written even when it is empty, so a successful response with no
                    // classes replaces an earlier list with an empty string. The stored form is a
                    // comma-separated list with no trailing comma.
                    SpUtils.putString(mContext, "class_id", class_ids);
                }

            }

            // On failure nothing is cached and the view is not told, so a previously stored
            // class_id stays in use.
            @Override
            public void onFailure(Throwable e) {

            }
        });

    }


    /**
     * 获取预警数量
     */
    public void getPreWarnCount(String level) {
        // The level argument goes into the request unchanged; this method does not check it.
        getData(dataManager.getPreWarnCount(level), new BaseDatabridge<ResponseGetPreWarnCountBean>() {
            @Override
            public void onSuccess(ResponseGetPreWarnCountBean responseGetPreWarnCountBean) {
                // The count is turned into text with String.valueOf before it reaches the view, so
                // a count of 5 arrives as "5".
                getView().responsePreWarnCount(String.valueOf(responseGetPreWarnCountBean.getData().getCount()));
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }

    /**
     * 返回NewSession数据然后存入到缓存中
     */
    public void getNewSession() {
        // Request parameters come from the view's new-session map. The success callback below is
        // where this class writes the user's identity fields and permission values, and the view
        // callback comes only after all of those writes.
        getData(dataManager.getNewSession(getView().getRequestNewSessionHashMap()), new BaseDatabridge<ResponseNewSessionBean>() {
            @Override
            public void onSuccess(ResponseNewSessionBean responseNewSessionBean) {
                // Eight session fields are copied into SpUtils under fixed keys. Nickname is
                // stored as user_name and account as user_account, so those keys differ from the
                // getter names; a change to either side must keep them in step.
                SpUtils.putString(mContext, "company_id", responseNewSessionBean.getData().getSession().getCompany_id());
                SpUtils.putString(mContext, "user_id", responseNewSessionBean.getData().getSession().getUser_id());
                SpUtils.putString(mContext, "group_id", responseNewSessionBean.getData().getSession().getGroup_id());
                SpUtils.putString(mContext, "is_admin", responseNewSessionBean.getData().getSession().getIs_admin());
                SpUtils.putString(mContext, "user_name", responseNewSessionBean.getData().getSession().getNickname());
                SpUtils.putString(mContext, "user_account", responseNewSessionBean.getData().getSession().getAccount());
                SpUtils.putString(mContext, "company_name", responseNewSessionBean.getData().getSession().getCompany_name());
                SpUtils.putString(mContext, "level", responseNewSessionBean.getData().getSession().getLevel());

                //会议安排模块
                if (EmptyUtils.isNotEmpty(responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT())) {
                    // Each level of the meeting access path is tested before going deeper. A
                    // missing MEETINGARRANGEMENT or MEETING group skips all five meeting actions
                    // and writes nothing for them.
                    if (EmptyUtils.isNotEmpty(responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING())) {
                        // Every action in this block follows one pattern: a present value is saved
                        // under its module, group and action names, and an absent one is saved as
                        // an empty string. Once the MEETING group exists, each of its five actions
                        // therefore gets a stored entry.
                        if (EmptyUtils.isNotEmpty(responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getINDEX())) {
                            UserPermissionUtil.savePermission(mContext, "MEETINGARRANGEMENT", "MEETING", "INDEX", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getINDEX());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "MEETINGARRANGEMENT", "MEETING", "INDEX", "");
                        }
                        if (EmptyUtils.isNotEmpty(responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getDETAIL())) {
                            UserPermissionUtil.savePermission(mContext, "MEETINGARRANGEMENT", "MEETING", "DETAIL", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getDETAIL());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "MEETINGARRANGEMENT", "MEETING", "DETAIL", "");
                        }
                        if (EmptyUtils.isNotEmpty(responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getADD())) {
                            UserPermissionUtil.savePermission(mContext, "MEETINGARRANGEMENT", "MEETING", "ADD", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getADD());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "MEETINGARRANGEMENT", "MEETING", "ADD", "");
                        }
                        if (EmptyUtils.isNotEmpty(responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getEDIT())) {
                            UserPermissionUtil.savePermission(mContext, "MEETINGARRANGEMENT", "MEETING", "EDIT", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getEDIT());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "MEETINGARRANGEMENT", "MEETING", "EDIT", "");
                        }

                        if (EmptyUtils.isNotEmpty(responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getDELETE())) {
                            UserPermissionUtil.savePermission(mContext, "MEETINGARRANGEMENT", "MEETING", "DELETE", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getDELETE());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "MEETINGARRANGEMENT", "MEETING", "DELETE", "");
                        }
                    }
                }

                //安全生产模块
                if (EmptyUtils.isNotEmpty(responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC())) {
                    // The TSZYMANAGER group saves four actions. The group's presence is tested
                    // with EmptyUtils, while each action inside it is tested only against null.
                    if (EmptyUtils.isNotEmpty(responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYMANAGER())) {
                        // With a plain != null test, a value that is present but empty still takes
                        // the first branch. Either way the stored entry is the response value or
                        // an empty string, so each of the four keys is written whenever the group
                        // is present.
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getINDEX() != null) {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYMANAGER", "INDEX", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getINDEX());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYMANAGER", "INDEX", "");
                        }
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getVIEWTSZY() != null) {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYMANAGER", "VIEWTSZY", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getVIEWTSZY());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYMANAGER", "VIEWTSZY", "");
                        }
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getVIEWEXAMINELOG() != null) {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYMANAGER", "VIEWEXAMINELOG", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getVIEWEXAMINELOG());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYMANAGER", "VIEWEXAMINELOG", "");
                        }
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getVIEWCHECK() != null) {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYMANAGER", "VIEWCHECK", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getVIEWCHECK());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYMANAGER", "VIEWCHECK", "");
                        }
                    }
                    // TSZYEXAMINE is handled like TSZYMANAGER: eight actions, each tested against
                    // null and saved as an empty string when null. A group that is missing or
                    // empty by EmptyUtils skips all eight.
                    if (EmptyUtils.isNotEmpty(responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE())) {
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getADDANALYSISDATA() != null) {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYEXAMINE", "ADDANALYSISDATA", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getADDANALYSISDATA());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYEXAMINE", "ADDANALYSISDATA", "");
                        }
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getVIEWCHECK() != null) {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYEXAMINE", "VIEWCHECK", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getVIEWCHECK());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYEXAMINE", "VIEWCHECK", "");
                        }
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getCHECK() != null) {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYEXAMINE", "CHECK", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getCHECK());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYEXAMINE", "CHECK", "");
                        }
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getPROJECTEXAMINE() != null) {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYEXAMINE", "PROJECTEXAMINE", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getPROJECTEXAMINE());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYEXAMINE", "PROJECTEXAMINE", "");
                        }
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getVIEWEXAMINELOG() != null) {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYEXAMINE", "VIEWEXAMINELOG", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getVIEWEXAMINELOG());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYEXAMINE", "VIEWEXAMINELOG", "");
                        }
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAJAXVIEWTSZY() != null) {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYEXAMINE", "AJAXVIEWTSZY", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAJAXVIEWTSZY());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYEXAMINE", "AJAXVIEWTSZY", "");
                        }
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getVIEWEXAMINE() != null) {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYEXAMINE", "VIEWEXAMINE", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getVIEWEXAMINE());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYEXAMINE", "VIEWEXAMINE", "");
                        }
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getEXAMINELIST() != null) {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYEXAMINE", "EXAMINELIST", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getEXAMINELIST());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYEXAMINE", "EXAMINELIST", "");
                        }
                    }
                    // The TSZYENTERPRISE block makes thirteen saves. The first nine test each
                    // value against null; the last four, from INDEX on, test it with EmptyUtils.
                    // Each save still falls back to an empty string in its else branch.
                    if (EmptyUtils.isNotEmpty(responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE())) {
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getPROJECTCOPY() != null) {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "PROJECTCOPY", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getPROJECTCOPY());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "PROJECTCOPY", "");
                        }
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getADDANALYSISDATA() != null) {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "ADDANALYSISDATA", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getADDANALYSISDATA());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "ADDANALYSISDATA", "");
                        }
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getVIEWCHECK() != null) {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "VIEWCHECK", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getVIEWCHECK());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "VIEWCHECK", "");
                        }
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getCHECK() != null) {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "CHECK", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getCHECK());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "CHECK", "");
                        }
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getPROJECTEXAMINE() != null) {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "PROJECTEXAMINE", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getPROJECTEXAMINE());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "PROJECTEXAMINE", "");
                        }
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getVIEWEXAMINELOG() != null) {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "VIEWEXAMINELOG", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getVIEWEXAMINELOG());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "VIEWEXAMINELOG", "");
                        }
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getVIEWTSZY() != null) {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "VIEWTSZY", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getVIEWTSZY());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "VIEWTSZY", "");
                        }
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getVIEWEXAMINE() != null) {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "VIEWEXAMINE", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getVIEWEXAMINE());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "VIEWEXAMINE", "");
                        }
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getEXAMINELIST() != null) {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "EXAMINELIST", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getEXAMINELIST());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "EXAMINELIST", "");
                        }
                        // From here on the test switches to EmptyUtils, matching the meeting block
                        // at the top of this callback rather than the null checks just above.
                        if (EmptyUtils.isNotEmpty(responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getINDEX())) {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "INDEX", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getINDEX());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "INDEX", "");
                        }
                        if (EmptyUtils.isNotEmpty(responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getVIEWTSZY())) {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "VIEWTSZY", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getVIEWTSZY());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "VIEWTSZY", "");
                        }
                        if (EmptyUtils.isNotEmpty(responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getADDTSZY())) {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "ADDTSZY", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getADDTSZY());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "ADDTSZY", "");
                        }
                        if (EmptyUtils.isNotEmpty(responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getEDITTSZY())) {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "EDITTSZY", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getEDITTSZY());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "EDITTSZY", "");
                        }
                    }
                }
                //会议模块
                if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT() != null &&
                        responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING() != null &&
                        responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getINDEX() != null) {
                    // This runs only when the meeting group and its INDEX value are both non-null.
                    // These five calls pass the response values straight through, without the
                    // empty-string fallback, and they run after the meeting block at the top of
                    // this callback has already saved the same five action names.
                    UserPermissionUtil.savePermission(mContext, "MEETINGARRANGEMENT", "MEETING", "INDEX", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getINDEX());
                    UserPermissionUtil.savePermission(mContext, "MEETINGARRANGEMENT", "MEETING", "ADD", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getADD());
                    UserPermissionUtil.savePermission(mContext, "MEETINGARRANGEMENT", "MEETING", "DELETE", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getDELETE());
                    UserPermissionUtil.savePermission(mContext, "MEETINGARRANGEMENT", "MEETING", "EDIT", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getEDIT());
                    UserPermissionUtil.savePermission(mContext, "MEETINGARRANGEMENT", "MEETING", "DETAIL", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getDETAIL());
                }

                // Emergency and user-center permissions are saved before the view callback, so
                // every permission this callback records is already stored when
                // showNewSessionSuccessResult runs.
                setEmergency(responseNewSessionBean);


                setUcenter(responseNewSessionBean);

                // The view is called last, so it can read the cached identity and permission
                // values; it also receives the full session bean.
                getView().showNewSessionSuccessResult(responseNewSessionBean);
            }

            // On failure nothing is cached and the view gets no callback, so any identity and
            // permission values stored earlier are left as this code found them.
            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }

    /**
     * 设置用户中心的模块权限
     */
    private void setUcenter(ResponseNewSessionBean responseNewSessionBean) {
        // The UCENTER group is fetched from the access list, and the emptiness checks below start
        // at this level.
        ResponseNewSessionBean.DataBean.SessionBean.ACCESSLISTBean.UCENTERBean ucenter = responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getUCENTER();

        // Unlike the UserPermissionUtil pattern in getNewSession, each granted action here is
        // recorded as a single flattened key, module_group_action. An absent action causes no
        // write at all, and no empty-string entry is made for it.
        if (EmptyUtils.isNotEmpty(ucenter)) {
            ResponseNewSessionBean.DataBean.SessionBean.ACCESSLISTBean.UCENTERBean.WORKPREWARNBean workprewarn = ucenter.getWORKPREWARN();
            if (EmptyUtils.isNotEmpty(workprewarn)) {
                // For example, a non-empty ADD value saves the key UCENTER_WORKPREWARN_ADD. Only
                // the key is passed to QxUserPermissionUtil; the ADD value itself is not.
                if (EmptyUtils.isNotEmpty(workprewarn.getADD())) {
                    QxUserPermissionUtil.savePermission(mContext, "UCENTER_WORKPREWARN_ADD");
                }

                // VIEW is tested on its own, apart from ADD, so a session may yield either key,
                // both keys or neither.
                if (EmptyUtils.isNotEmpty(workprewarn.getVIEW())) {

                    QxUserPermissionUtil.savePermission(mContext, "UCENTER_WORKPREWARN_VIEW");
                }
            }
        }

    }

    /**
     * 设置应急管理的模块权限
     */
    public void setEmergency( ResponseNewSessionBean responseNewSessionBean){
        // This method is public, unlike setUcenter, so it can be called with any session bean. It
        // records a key only for actions present in the EMERGENCY group and makes no call that
        // removes a key.
        ResponseNewSessionBean.DataBean.SessionBean.ACCESSLISTBean.EMERGENCYBean emergency = responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getEMERGENCY();
        // An EMERGENCY group that is missing or empty by EmptyUtils skips all five sub-groups
        // below.
        if (EmptyUtils.isNotEmpty(emergency)) {

            // The disposal sub-group has seven actions. Each key joins the module, sub-group and
            // action names, so ADD becomes EMERGENCY_EMERGENCYDISPOSAL_ADD.
            if (EmptyUtils.isNotEmpty(emergency.getEMERGENCYDISPOSAL())) {
                ResponseNewSessionBean.DataBean.SessionBean.ACCESSLISTBean.EMERGENCYBean.EMERGENCYDISPOSALBean emergencydisposal = emergency.getEMERGENCYDISPOSAL();
                if (EmptyUtils.isNotEmpty(emergencydisposal.getADD())) {
                    QxUserPermissionUtil.savePermission(mContext, "EMERGENCY_EMERGENCYDISPOSAL_ADD");
                }
                if (EmptyUtils.isNotEmpty(emergencydisposal.getBATCHDEL())) {
                    QxUserPermissionUtil.savePermission(mContext, "EMERGENCY_EMERGENCYDISPOSAL_BATCHDEL");
                }
                if (EmptyUtils.isNotEmpty(emergencydisposal.getDELETE())) {
                    QxUserPermissionUtil.savePermission(mContext, "EMERGENCY_EMERGENCYDISPOSAL_DELETE");
                }
                if (EmptyUtils.isNotEmpty(emergencydisposal.getEDIT())) {
                    QxUserPermissionUtil.savePermission(mContext, "EMERGENCY_EMERGENCYDISPOSAL_EDIT");
                }
                // GETDISPOSALDB is an action name inside the disposal group; it is a different
                // thing from the EMERGENCYDISPOSALDB sub-group handled next.
                if (EmptyUtils.isNotEmpty(emergencydisposal.getGETDISPOSALDB())) {
                    QxUserPermissionUtil.savePermission(mContext, "EMERGENCY_EMERGENCYDISPOSAL_GETDISPOSALDB");
                }
                if (EmptyUtils.isNotEmpty(emergencydisposal.getINDEX())) {
                    QxUserPermissionUtil.savePermission(mContext, "EMERGENCY_EMERGENCYDISPOSAL_INDEX");
                }
                if (EmptyUtils.isNotEmpty(emergencydisposal.getVIEW())) {
                    QxUserPermissionUtil.savePermission(mContext, "EMERGENCY_EMERGENCYDISPOSAL_VIEW");
                }
            }

            // The disposal DB sub-group has six actions, the same as the supplies group further
            // down: ADD, BATCHDEL, DELETE, EDIT, INDEX and VIEW.
            if (EmptyUtils.isNotEmpty(emergency.getEMERGENCYDISPOSALDB())) {
                ResponseNewSessionBean.DataBean.SessionBean.ACCESSLISTBean.EMERGENCYBean.EMERGENCYDISPOSALDBBean emergencydisposaldb = emergency.getEMERGENCYDISPOSALDB();
                if (EmptyUtils.isNotEmpty(emergencydisposaldb.getADD())) {
                    QxUserPermissionUtil.savePermission(mContext, "EMERGENCY_EMERGENCYDISPOSALDB_ADD");

                }
                if (EmptyUtils.isNotEmpty(emergencydisposaldb.getBATCHDEL())) {
                    QxUserPermissionUtil.savePermission(mContext, "EMERGENCY_EMERGENCYDISPOSALDB_BATCHDEL");
                }
                if (EmptyUtils.isNotEmpty(emergencydisposaldb.getDELETE())) {
                    QxUserPermissionUtil.savePermission(mContext, "EMERGENCY_EMERGENCYDISPOSALDB_DELETE");
                }
                if (EmptyUtils.isNotEmpty(emergencydisposaldb.getEDIT())) {
                    QxUserPermissionUtil.savePermission(mContext, "EMERGENCY_EMERGENCYDISPOSALDB_EDIT");
                }
                if (EmptyUtils.isNotEmpty(emergencydisposaldb.getINDEX())) {
                    QxUserPermissionUtil.savePermission(mContext, "EMERGENCY_EMERGENCYDISPOSALDB_INDEX");
                }
                if (EmptyUtils.isNotEmpty(emergencydisposaldb.getVIEW())) {
                    QxUserPermissionUtil.savePermission(mContext, "EMERGENCY_EMERGENCYDISPOSALDB_VIEW");
                }
            }

            // The plan sub-group has seven actions, with no EDIT, VIEW or BATCHDEL. Its item and
            // file actions, such as SAVEITEM and DOWNLOADPLANFILE, get their own keys.
            if (EmptyUtils.isNotEmpty(emergency.getEMERGENCYPLAN())) {
                ResponseNewSessionBean.DataBean.SessionBean.ACCESSLISTBean.EMERGENCYBean.EMERGENCYPLANBean emergencyplan = emergency.getEMERGENCYPLAN();
                if (EmptyUtils.isNotEmpty(emergencyplan.getADD())) {
                    QxUserPermissionUtil.savePermission(mContext, "EMERGENCY_EMERGENCYPLAN_ADD");
                }
                if (EmptyUtils.isNotEmpty(emergencyplan.getDELETE())) {
                    QxUserPermissionUtil.savePermission(mContext, "EMERGENCY_EMERGENCYPLAN_DELETE");
                }
                if (EmptyUtils.isNotEmpty(emergencyplan.getINDEX())) {
                    QxUserPermissionUtil.savePermission(mContext, "EMERGENCY_EMERGENCYPLAN_INDEX");
                }
                if (EmptyUtils.isNotEmpty(emergencyplan.getDELETEPLANITEM())) {
                    QxUserPermissionUtil.savePermission(mContext, "EMERGENCY_EMERGENCYPLAN_DELETEPLANITEM");
                }
                if (EmptyUtils.isNotEmpty(emergencyplan.getDOWNLOADPLANFILE())) {
                    QxUserPermissionUtil.savePermission(mContext, "EMERGENCY_EMERGENCYPLAN_DOWNLOADPLANFILE");
                }
                if (EmptyUtils.isNotEmpty(emergencyplan.getGETPLANITEMLIST())) {
                    QxUserPermissionUtil.savePermission(mContext, "EMERGENCY_EMERGENCYPLAN_GETPLANITEMLIST");
                }
                // SAVEITEM also appears in the record group; the sub-group part of the key keeps
                // the two apart, as EMERGENCY_EMERGENCYPLAN_SAVEITEM here and
                // EMERGENCY_EMERGENCYRECORD_SAVEITEM there.
                if (EmptyUtils.isNotEmpty(emergencyplan.getSAVEITEM())) {
                    QxUserPermissionUtil.savePermission(mContext, "EMERGENCY_EMERGENCYPLAN_SAVEITEM");
                }
            }

            // The record sub-group mirrors the plan group's seven actions, with RECORD in place of
            // PLAN in the item and file action names.
            if (EmptyUtils.isNotEmpty(emergency.getEMERGENCYRECORD())) {
                ResponseNewSessionBean.DataBean.SessionBean.ACCESSLISTBean.EMERGENCYBean.EMERGENCYRECORDBean emergencyrecord = emergency.getEMERGENCYRECORD();
                if (EmptyUtils.isNotEmpty(emergencyrecord.getADD())) {
                    QxUserPermissionUtil.savePermission(mContext, "EMERGENCY_EMERGENCYRECORD_ADD");
                }
                if (EmptyUtils.isNotEmpty(emergencyrecord.getDELETE())) {
                    QxUserPermissionUtil.savePermission(mContext, "EMERGENCY_EMERGENCYRECORD_DELETE");
                }
                if (EmptyUtils.isNotEmpty(emergencyrecord.getINDEX())) {
                    QxUserPermissionUtil.savePermission(mContext, "EMERGENCY_EMERGENCYRECORD_INDEX");
                }
                if (EmptyUtils.isNotEmpty(emergencyrecord.getDELETERECORDITEM())) {
                    QxUserPermissionUtil.savePermission(mContext, "EMERGENCY_EMERGENCYRECORD_DELETERECORDITEM");
                }
                if (EmptyUtils.isNotEmpty(emergencyrecord.getDOWNLOADRECORDFILE())) {
                    QxUserPermissionUtil.savePermission(mContext, "EMERGENCY_EMERGENCYRECORD_DOWNLOADRECORDFILE");
                }
                if (EmptyUtils.isNotEmpty(emergencyrecord.getGETRECORDITEMLIST())) {
                    QxUserPermissionUtil.savePermission(mContext, "EMERGENCY_EMERGENCYRECORD_GETRECORDITEMLIST");
                }
                if (EmptyUtils.isNotEmpty(emergencyrecord.getSAVEITEM())) {
                    QxUserPermissionUtil.savePermission(mContext, "EMERGENCY_EMERGENCYRECORD_SAVEITEM");
                }
            }

            // The supplies sub-group is the last one checked. Its six actions match the disposal
            // DB group's set, and each is saved only when EmptyUtils finds it non-empty.
            if (EmptyUtils.isNotEmpty(emergency.getEMERGENCYSUPPLIES())) {
                ResponseNewSessionBean.DataBean.SessionBean.ACCESSLISTBean.EMERGENCYBean.EMERGENCYSUPPLIESBean emergencysupplies = emergency.getEMERGENCYSUPPLIES();
                if (EmptyUtils.isNotEmpty(emergencysupplies.getADD())) {
                    QxUserPermissionUtil.savePermission(mContext, "EMERGENCY_EMERGENCYSUPPLIES_ADD");
                }
                if (EmptyUtils.isNotEmpty(emergencysupplies.getBATCHDEL())) {
                    QxUserPermissionUtil.savePermission(mContext, "EMERGENCY_EMERGENCYSUPPLIES_BATCHDEL");
                }
                if (EmptyUtils.isNotEmpty(emergencysupplies.getDELETE())) {
                    QxUserPermissionUtil.savePermission(mContext, "EMERGENCY_EMERGENCYSUPPLIES_DELETE");
                }
                if (EmptyUtils.isNotEmpty(emergencysupplies.getEDIT())) {
                    QxUserPermissionUtil.savePermission(mContext, "EMERGENCY_EMERGENCYSUPPLIES_EDIT");
                }
                if (EmptyUtils.isNotEmpty(emergencysupplies.getINDEX())) {
                    QxUserPermissionUtil.savePermission(mContext, "EMERGENCY_EMERGENCYSUPPLIES_INDEX");
                }
                if (EmptyUtils.isNotEmpty(emergencysupplies.getVIEW())) {
                    QxUserPermissionUtil.savePermission(mContext, "EMERGENCY_EMERGENCYSUPPLIES_VIEW");
                }
            }
        }
    }
}
