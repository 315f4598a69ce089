/*
 * Shows a two-level function menu fetched by GetNavigationPresenter and opens a screen for each
 * tapped item, chosen from the item id and the stored user level. initData creates the presenters
 * and adapter and starts the menu request; getRequestHashMap supplies the request parameters, and
 * showGetMainNavigationResult filters the reply and shows it with every group expanded. Taps go to
 * the adapter listener built in initEvent, which switches on the item id and mostly starts an
 * activity at once. Item "2004" instead asks the presenter for the user's roles and continues in
 * showGetUserSingleRolesResult, and "2208" goes through WebViewPresenter to webViewLogin. User
 * values are read through SpUtils with an empty-string default, so a missing level matches none of
 * the level checks.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.publicactivity.WebViewActivity;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.base.utils.UpdateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.EmergencyCompanyListActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.MainEmergencyCardActivity;
import com.gartania.asbm.enterprisedistributionstatistics.mvp.activity.CountyCompanyActivity;
import com.gartania.asbm.enterprisedistributionstatistics.mvp.activity.TwonCompanyStaticalActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.analysis.StatisticalAnalysisEnterpriseEquipmentActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity.EquipmentManagerActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.activity.HiddenDangerDisposalActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.HiddenTroubleActivity;
import com.gartania.asbm.hiddentroublemanagement.postsafetyriskmanagement.PostSafetyRiskManageActivity;
import com.gartania.asbm.hiddentroublemanagement.safeproduction.mvp.StatisticalAnalysisActivity;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.mvp.activity.MainStaticAnalysisActivity;
import com.gartania.asbm.meetingmanager.GovernmentSide.mvp.activity.MainGovernmentSideActivity;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.MainPreClassMeetingListActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MainPreClassMeetingListTeamLeaderActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.MainScheduleActivity;
import com.gartania.asbm.personmanage.adapter.ExpandableListAdapter;
import com.gartania.asbm.personmanage.bean.ResponseMainNavigationBean;
import com.gartania.asbm.personmanage.mvp.presenter.GetNavigationPresenter;
import com.gartania.asbm.personmanage.mvp.presenter.WebViewPresenter;
import com.gartania.asbm.personmanage.mvp.view.IGetNavigationView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.UserSingleModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.DetailsPostPhysicalExaminationCardActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.JobPhysicalManagerActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ListOfPostPhysicalExaminationCardsActivity;
import com.gartania.asbm.startupcard.government.mvp.activity.StartUpCardCompanyListActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MainStartUpCardActivity;
import com.gartania.asbm.startupcard.review.activity.MainStartUpCardReviewListActivity;
import com.gartania.asbm.statisticalanalysis.emergencycard.mvp.activity.MainEmergencyCardStaticalCompanyActivity;
import com.gartania.asbm.statisticalanalysis.meetingmanage.mvp.activity.MainMeetingStaticalCompanyActivity;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.activity.MainPhysicalExaminationCardStaticalCompanyActivity;
import com.gartania.asbm.statisticalanalysis.publicclass.mvp.activity.MainStaticalTownActivity;
import com.gartania.asbm.statisticalanalysis.publicclass.mvp.activity.MainStatisticalCountyActivity;
import com.gartania.asbm.statisticalanalysis.startupcard.mvp.activity.MainStartCardStaticalCompanyActivity;
import com.gartania.asbm.workearlywarningreminder.mvp.activity.WorkEarlyWarningReminderActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Passes itself as the IGetNavigationView to both presenters in initData, which is how the
 * presenters reach the show callbacks and webViewLogin declared here.
 */
public class MainNavigationActivity extends HttpBaseActivity<GetNavigationPresenter> implements IGetNavigationView {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;

    /**
     * Shared by the tap branches, each of which assigns a fresh Intent before calling
     * startActivity. The statistics branches leave the switch before startActivity when no level
     * matches, so an intent left from an earlier tap is never launched again.
     */
    private Intent intent;
    /**
     * Created once in initData and refilled with the same keys on every getRequestHashMap call, so
     * old values are overwritten rather than piling up.
     */
    private Map<String, String> requestHashMap;
    private GetNavigationPresenter presenter;
    /**
     * Used only for menu id "2208"; its reply lands in webViewLogin.
     */
    private WebViewPresenter webViewPresenter;

    private ExpandableListAdapter adapter;
    /**
     * Assigned in initEvent; it receives item taps as id, title and position and picks the
     * destination from the id.
     */
    private ExpandableListAdapter.onViewClickListener listener;

    @Override
    public int bindLayout() {
        return R.layout.activity_main_navigation;
    }

    @OnClick({R.id.iv_left})
    public void viewClick(View view) {
        // Only the left title-bar icon is bound here, and it closes this screen.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    public void initData(Context mContext) {
        requestHashMap = new HashMap<>();
        presenter = new GetNavigationPresenter(this, this);
        webViewPresenter = new WebViewPresenter(this, this);

        // A null indicator removes the default group arrow, so groups show no expand icon.
        expandableListView.setGroupIndicator(null);
        // The adapter is built with the current value of the listener field; that listener is what
        // turns item taps into navigation.
        adapter = new ExpandableListAdapter(this, listener);
        expandableListView.setAdapter(adapter);
        // The adapter is attached before the request starts, so showGetMainNavigationResult always
        // has an adapter to fill.
        presenter.getNavigation();
    }

    @Override
    public void initView(View v) {
        tvTitle.setText("功能导航");
        // INVISIBLE hides the right icon but keeps its layout space, unlike GONE.
        ivRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initEvent(Context mContext) {

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
                // 子项点击由适配器的 listener 处理，这里只消费事件
                return true;
            }
        });

        listener = new ExpandableListAdapter.onViewClickListener() {
            @Override
            public void onChildItemClick(String id, String title, int pos) {
                // Menu ids not listed below have no default branch, so tapping them does nothing.
                // The level is read again at each check rather than cached.
                switch (id) {
//                        应急管理—————start————
                    case "2017":
                    case "2019":
                    case "2020":
                    case "2021":
                        // The four ids above fall through to this block. Level "6" opens the card
                        // screen directly, levels "4" and "3" go to the company list first, and
                        // any other level, including a missing one read as "", does nothing. Both
                        // targets get the tapped id and title, so they can tell the four items
                        // apart.
                        if (SpUtils.getString(MainNavigationActivity.this, "level", "").equals("6")) {
                            intent = new Intent(MainNavigationActivity.this, MainEmergencyCardActivity.class);
                            intent.putExtra("id", id);
                            intent.putExtra("title", title);
                            startActivity(intent);
                        } else if (SpUtils.getString(MainNavigationActivity.this, "level", "").equals("4")
                                || SpUtils.getString(MainNavigationActivity.this, "level", "").equals("3")) {
                            intent = new Intent(MainNavigationActivity.this, EmergencyCompanyListActivity.class);
                            intent.putExtra("id", id);
                            intent.putExtra("title", title);
                            startActivity(intent);
                        }
                        break;
//                        应急管理—————end————
//                     体检卡管理—————start————
                    case "2070":
                        if (SpUtils.getString(MainNavigationActivity.this, "level", "").equals("6")) {
                            intent = new Intent(MainNavigationActivity.this, JobPhysicalManagerActivity.class);
                            // These values go into SpUtils storage rather than into intent extras.
                            // physical_company_id is copied from the user's own company_id, and
                            // physical_id holds the tapped menu id.
                            SpUtils.putString(mContext, "physical_company_id", SpUtils.getString(MainNavigationActivity.this, "company_id", ""));
                            SpUtils.putString(mContext, "physical_id", id);

                            startActivity(intent);
                        } else if (SpUtils.getString(MainNavigationActivity.this, "level", "").equals("4")
                                || SpUtils.getString(MainNavigationActivity.this, "level", "").equals("3")) {
                            intent = new Intent(MainNavigationActivity.this, EmergencyCompanyListActivity.class);
                            intent.putExtra("id", id);
                            // Unlike the branch above, this one sends a fixed title with two
                            // leading spaces instead of the tapped item's title.
                            intent.putExtra("title", "  体检卡管理");
                            startActivity(intent);
                        }
                        break;
//                     体检卡管理—————end————
                    case "2004":
                        // Acts only at level "6". It stores the same two keys as "2070", then asks
                        // the presenter for the user's roles; the screen is chosen later in
                        // showGetUserSingleRolesResult. At any other level the tap does nothing.
                        if (SpUtils.getString(MainNavigationActivity.this, "level", "").equals("6")) {
                            SpUtils.putString(mContext, "physical_company_id", SpUtils.getString(MainNavigationActivity.this, "company_id", ""));
                            SpUtils.putString(mContext, "physical_id", id);

                            Map<String, String> hashMap = new HashMap<>();
                            hashMap.put("company_id", SpUtils.getString(MainNavigationActivity.this, "company_id", ""));
                            hashMap.put("user_id", SpUtils.getString(MainNavigationActivity.this, "user_id", ""));
                            presenter.getUserSingleRoles(hashMap);
                        }
                        break;

//                       动工卡管理—————start————
                    case "1585":
                        // Opens at every level, with no check.
                        intent = new Intent(MainNavigationActivity.this, MainStartUpCardActivity.class);
                        startActivity(intent);

                        break;
                    case "1586":
                        // Level "6" gets the review list; every other level, including an empty
                        // one, gets the company list.
                        if (SpUtils.getString(MainNavigationActivity.this, "level", "").equals("6")) {
                            intent = new Intent(MainNavigationActivity.this, MainStartUpCardReviewListActivity.class);
                            startActivity(intent);
                        } else {
                            intent = new Intent(MainNavigationActivity.this, StartUpCardCompanyListActivity.class);
                            startActivity(intent);
                        }

                        break;
                    case "2193":

                        // Opens the same review list as level "6" under "1586", but with no level
                        // check.
                        intent = new Intent(MainNavigationActivity.this, MainStartUpCardReviewListActivity.class);
                        startActivity(intent);
                        break;
//                     动工卡管理—————end————
                    case "2003":
                        intent = new Intent(MainNavigationActivity.this, ListOfPostPhysicalExaminationCardsActivity.class);
                        startActivity(intent);
                        break;

//                    班前会管理—————start————
                    case "1998":
                        intent = new Intent(MainNavigationActivity.this, MainPreClassMeetingListTeamLeaderActivity.class);
                        startActivity(intent);
                        break;

                    case "1994":
                        intent = new Intent(MainNavigationActivity.this, MainScheduleActivity.class);
                        startActivity(intent);
                        break;

//                    班前会管理—————end————

                    case "2067":
                        // Level "6" sees the meeting list; all other levels get the
                        // government-side screen.
                        if (SpUtils.getString(MainNavigationActivity.this, "level", "").equals("6")) {
                            intent = new Intent(MainNavigationActivity.this, MainPreClassMeetingListActivity.class);
                            startActivity(intent);
                        } else {
                            intent = new Intent(MainNavigationActivity.this, MainGovernmentSideActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case "2145":
                        intent = new Intent(MainNavigationActivity.this, StatisticalAnalysisEnterpriseEquipmentActivity.class);
                        startActivity(intent);
                        break;
//                    设备管理
                    case "2120":
                        intent = new Intent(MainNavigationActivity.this, EquipmentManagerActivity.class);
                        startActivity(intent);
                        break;
//                    隐患管理
                    case "2097":
                        intent = new Intent(MainNavigationActivity.this, HiddenTroubleActivity.class);
                        startActivity(intent);
                        break;
                    //                    岗位安全风险管理
                    case "2117":
                        intent = new Intent(MainNavigationActivity.this, PostSafetyRiskManageActivity.class);
                        startActivity(intent);
                        break;
                    case "2208":
                        // No intent is built here; the web screen opens in webViewLogin once the
                        // presenter replies.
                        webViewPresenter.webViewLogin();
                        break;

                    case "2102":
                        intent = new Intent(MainNavigationActivity.this, HiddenDangerDisposalActivity.class);
                        startActivity(intent);
                        break;
                    case "2139":
                        intent = new Intent(MainNavigationActivity.this, MainStaticAnalysisActivity.class);
                        startActivity(intent);
                        break;


                    case "2154":
                        // The statistics branches share one pattern: level "6" gets a company
                        // screen without a title, while "4" and "3" get shared town and county
                        // screens whose title extra names the item. For example, level "4" opens
                        // MainStaticalTownActivity with this title, and level "5" reaches the
                        // final else.
                        if (SpUtils.getString(MainNavigationActivity.this, "level", "").equals("6")) {
                            intent = new Intent(MainNavigationActivity.this, MainPhysicalExaminationCardStaticalCompanyActivity.class);
                        } else if (SpUtils.getString(MainNavigationActivity.this, "level", "").equals("4")) {
                            intent = new Intent(MainNavigationActivity.this, MainStaticalTownActivity.class);
                            intent.putExtra("title", "体检卡统计分析");
                        } else if (SpUtils.getString(MainNavigationActivity.this, "level", "").equals("3")) {
                            intent = new Intent(MainNavigationActivity.this, MainStatisticalCountyActivity.class);
                            intent.putExtra("title", "体检卡统计分析");
                        } else {
                            // This break leaves the whole switch, so startActivity is skipped
                            // rather than launching the intent left from a previous tap.
                            break;
                        }
                        startActivity(intent);
                        break;
                    case "2142":
                        // Same level routing as "2154"; only the company screen and the title text
                        // differ.
                        if (SpUtils.getString(MainNavigationActivity.this, "level", "").equals("6")) {
                            intent = new Intent(MainNavigationActivity.this, MainEmergencyCardStaticalCompanyActivity.class);
                        } else if (SpUtils.getString(MainNavigationActivity.this, "level", "").equals("4")) {
                            intent = new Intent(MainNavigationActivity.this, MainStaticalTownActivity.class);
                            intent.putExtra("title", "应急卡统计分析");
                        } else if (SpUtils.getString(MainNavigationActivity.this, "level", "").equals("3")) {
                            intent = new Intent(MainNavigationActivity.this, MainStatisticalCountyActivity.class);
                            intent.putExtra("title", "应急卡统计分析");
                        } else {
                            break;
                        }
                        startActivity(intent);
                        break;

                    case "2158":
                        // Same level routing again, with the meeting statistics screen for level
                        // "6".
                        if (SpUtils.getString(MainNavigationActivity.this, "level", "").equals("6")) {
                            intent = new Intent(MainNavigationActivity.this, MainMeetingStaticalCompanyActivity.class);
                        } else if (SpUtils.getString(MainNavigationActivity.this, "level", "").equals("4")) {
                            intent = new Intent(MainNavigationActivity.this, MainStaticalTownActivity.class);
                            intent.putExtra("title", "班前会统计分析");
                        } else if (SpUtils.getString(MainNavigationActivity.this, "level", "").equals("3")) {
                            intent = new Intent(MainNavigationActivity.this, MainStatisticalCountyActivity.class);
                            intent.putExtra("title", "班前会统计分析");
                        } else {
                            break;
                        }
                        startActivity(intent);
                        break;

//                    动工卡统计分析

                    case "2147":
                        // Same level routing, with the start-up card statistics screen for level
                        // "6".
                        if (SpUtils.getString(MainNavigationActivity.this, "level", "").equals("6")) {
                            intent = new Intent(MainNavigationActivity.this, MainStartCardStaticalCompanyActivity.class);
                        } else if (SpUtils.getString(MainNavigationActivity.this, "level", "").equals("4")) {
                            intent = new Intent(MainNavigationActivity.this, MainStaticalTownActivity.class);
                            intent.putExtra("title", "动工卡统计分析");
                        } else if (SpUtils.getString(MainNavigationActivity.this, "level", "").equals("3")) {
                            intent = new Intent(MainNavigationActivity.this, MainStatisticalCountyActivity.class);
                            intent.putExtra("title", "动工卡统计分析");
                        } else {
                            break;
                        }
                        startActivity(intent);
                        break;
                    case "2113":
                        intent = new Intent(MainNavigationActivity.this, StatisticalAnalysisActivity.class);
                        startActivity(intent);
                        break;
                    case "2171":
                        intent = new Intent(MainNavigationActivity.this, WorkEarlyWarningReminderActivity.class);
                        startActivity(intent);
                        break;
                    case "2167":

                        // Unlike the statistics branches, this item serves only levels "3" and
                        // "4"; level "6" falls into the else and nothing opens.
                        if (SpUtils.getString(MainNavigationActivity.this, "level", "").equals("3")) {
                            //县
                            intent = new Intent(MainNavigationActivity.this, CountyCompanyActivity.class);

                        } else if (SpUtils.getString(MainNavigationActivity.this, "level", "").equals("4")) {
                            //乡
                            intent = new Intent(MainNavigationActivity.this, TwonCompanyStaticalActivity.class);
                        } else {
                            break;
                        }
                        startActivity(intent);
                        break;
                }
            }
        };
    }

    @Override
    public Map<String, String> getRequestHashMap() {
        // requestHashMap is created in initData, so this method works only after initData has run.
        // Missing stored values are sent as empty strings.
        requestHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        requestHashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        requestHashMap.put("is_admin", SpUtils.getString(this, "is_admin", ""));
        requestHashMap.put("group_id", SpUtils.getString(this, "group_id", ""));
        // Both the version name and the numeric version code are sent, the code turned into a
        // String.
        requestHashMap.put("version", UpdateUtil.getVersionName(this));
        requestHashMap.put("version_code", String.valueOf(UpdateUtil.getVersionCode(this)));
        // A fixed type of "2" goes with every navigation request.
        requestHashMap.put("type", "2");
        return requestHashMap;
    }

    @Override
    public void showGetMainNavigationResult(ResponseMainNavigationBean responseMainNavigationBean) {
        // Builds a new list of groups instead of passing the reply straight to the adapter, so
        // filtered children can be dropped.
        List<ResponseMainNavigationBean.DataBean> list = new ArrayList<>();
        for (int i = 0; i < responseMainNavigationBean.getData().size(); i++) {
            ResponseMainNavigationBean.DataBean dataBean = new ResponseMainNavigationBean.DataBean();
            List<ResponseMainNavigationBean.DataBean.ChildItemsBean> listChildItemsBean = new ArrayList<>();
            // In Java && binds tighter than ||, so this reads as id "2018" OR (id "2171" AND level
            // not "3"). Item "2018" is dropped at any level; "2171" is kept only at level "3", and
            // at level "4" it is dropped.
            for (int j = 0; j < responseMainNavigationBean.getData().get(i).getChild_items().size(); j++) {
                // 跳过 2018；2171 只对 level 3 显示
                if (responseMainNavigationBean.getData().get(i).getChild_items().get(j).getId().equals("2018")
                        || responseMainNavigationBean.getData().get(i).getChild_items().get(j).getId().equals("2171")
                        && !SpUtils.getString(MainNavigationActivity.this, "level", "").equals("3")) {

                } else {
                    // Only id, icon, name and title are copied into the new child bean; any other
                    // field of the reply's child is left behind.
                    ResponseMainNavigationBean.DataBean.ChildItemsBean bean = new ResponseMainNavigationBean.DataBean.ChildItemsBean();
                    bean.setId(responseMainNavigationBean.getData().get(i).getChild_items().get(j).getId());
                    bean.setIcon(responseMainNavigationBean.getData().get(i).getChild_items().get(j).getIcon());
                    bean.setName(responseMainNavigationBean.getData().get(i).getChild_items().get(j).getName());
                    bean.setTitle(responseMainNavigationBean.getData().get(i).getChild_items().get(j).getTitle());
                    listChildItemsBean.add(bean);
                }
            }
            // A group is kept even when all of its children were filtered out; it then has an
            // empty child list.
            dataBean.setTitle(responseMainNavigationBean.getData().get(i).getTitle());
            dataBean.setChild_items(listChildItemsBean);
            list.add(dataBean);
        }

        // The data is set before the expand loop, so getGroupCount counts the new groups.
        adapter.setData(list);

        // 展开所有group
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            // Expanding each group shows every menu item without the user opening groups.
            expandableListView.expandGroup(i);
        }

        // Tells the list to redraw from the data set above.
        adapter.notifyDataSetChanged();


    }

    @Override
    public void showGetUserSingleRolesResult(UserSingleModel userSingleModel) {
        // is_multi 1 opens the job manager screen. is_multi 0 with an empty role_id only shows a
        // toast. Anything else, such as is_multi 0 with role_id "5", or any other is_multi value,
        // opens the detail screen for that role.
        if (userSingleModel.getData().getIs_multi() == 1) {
            //多个岗位

            intent = new Intent(MainNavigationActivity.this, JobPhysicalManagerActivity.class);
            startActivity(intent);
        } else if (userSingleModel.getData().getIs_multi() == 0 && userSingleModel.getData().getRole_id().equals("")) {
            //单个岗位但未设置
            showToast("请设置岗位");
        } else {
            //单个岗位
            intent = new Intent(MainNavigationActivity.this, DetailsPostPhysicalExaminationCardActivity.class);
            // The role id goes to the detail screen as the "roleID" extra.
            intent.putExtra("roleID", userSingleModel.getData().getRole_id());
            startActivity(intent);
        }

    }

    @Override
    public Map<String, String> getRequestWebViewHashMap() {
        // Unlike getRequestHashMap, this builds a new map on each call and sends only company,
        // group and user ids.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        hashMap.put("group_id", SpUtils.getString(this, "group_id", ""));
        hashMap.put("user_id", SpUtils.getString(this, "user_id", ""));

        return hashMap;
    }

    @Override
    public void webViewLogin(ResponseDefaultBean responseDefaultBean) {
        // This local intent hides the intent field, so the web login leaves the shared field
        // untouched.
        Intent intent = new Intent(MainNavigationActivity.this, WebViewActivity.class);
        // Each stored value is passed through Uri.encode, so a user_name of "A&B" becomes "A%26B"
        // and cannot split into an extra query parameter. Missing values are sent as empty
        // parameters, and from_app is always 1.
        intent.putExtra("webUrl", "http://survey.example/HealthSurvey/Survey/add/id/1/?user_id=" + Uri.encode(SpUtils.getString(this, "user_id", "")) +
                "&nickname=" + Uri.encode(SpUtils.getString(this, "user_name", "")) + "&is_admin=" + Uri.encode(SpUtils.getString(this, "is_admin", "")) + "&company_id=" + Uri.encode(SpUtils.getString(this, "company_id", "")) +
                "&company_name=" + Uri.encode(SpUtils.getString(this, "company_name", "")) + "&account=" + Uri.encode(SpUtils.getString(this, "user_account", "")) + "&group_id=" + Uri.encode(SpUtils.getString(this, "group_id", "")) +
                "&from_app=1");
        // Logs the final URL read back from the intent just before the screen starts.
        LoggerUtil.e("url:" + intent.getStringExtra("webUrl"));
        startActivity(intent);
    }
}
