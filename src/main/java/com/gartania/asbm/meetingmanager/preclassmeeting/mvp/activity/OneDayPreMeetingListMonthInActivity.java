/*
 * Shows one day's pre-shift meeting entries for a company in a list, filtered by class and by
 * submission status. initData takes the company id, date and class from the Intent, falling back
 * to saved preferences for the company id, then starts a class request and a meeting-list request
 * and attaches the adapter. The view-interface methods requestHashMap() and getRequestHashMap()
 * supply request parameters. showClasses keeps the class list for the filter dialog, and
 * showResponseMeetingList flattens grouped results into the adapter's list. The filter dialog
 * edits the shared parameter map and mClassID, then requests the list again, and tapping a
 * submitted entry opens its record.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basemvp.BaseActivity;
import com.gartania.asbm.base.customview.dialog.AlertDialogSelectOneDayPreMeeting;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeeting.adapter.RVPreClassMeetingOneDayAdapter;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.presenter.GetMeetingsOneDayListPresenter;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.view.IGetMeetingsListView;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassesBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.presenter.GetClassesPresenter;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.IGetClassesView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OneDayPreMeetingListMonthInActivity extends BaseActivity implements IGetClassesView, IGetMeetingsListView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_pre_class_meeting_one_day)
    RecyclerView rvPreClassMeetingOneDay;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_satisfying_conditions_num)
    TextView tvSatisfyingConditionsNum;
    @BindView(R.id.tv_satisfying_conditions)
    TextView tvSatisfyingConditions;
    @BindView(R.id.v_1)
    View v1;

    /**
     * Flat list of entries given to the adapter; showResponseMeetingList clears and refills it
     * rather than replacing it, then notifies the adapter.
     */
    private List<ResponseGetMeetingListBean.DataBean> responseGetMeetingListBean;
    private GetMeetingsOneDayListPresenter getMeetingsDayListPresenter;
    private GetClassesPresenter getClassesPresenter;
    /**
     * Built in initEvent and passed to the adapter in initData, so initEvent must run first or the
     * adapter gets a null listener.
     */
    private RVPreClassMeetingOneDayAdapter.OnClickOfRVPreClassMeetingOneDayListener listener;
    private RVPreClassMeetingOneDayAdapter rvPreClassMeetingOneDayAdapter;
    /**
     * Meeting-list parameters (company_id, type, date, class_id, complete) kept across requests,
     * so a filter chosen in the dialog stays in place for later loads; it is also what
     * getClassesFuzzy receives.
     */
    private Map<String, String> requestHashMap = new HashMap<>();
    private ResponseClassesBean classesBean;
    private AlertDialogSelectOneDayPreMeeting dialogSelectOneDayPreMeeting;
    /**
     * An empty string means no class filter, and getRequestHashMap then sends class_id "all".
     */
    private String mClassID = "";
    /**
     * Stays null until a status radio button is picked; it is passed back into the dialog so the
     * next dialog opens with the same choice.
     */
    private String mClickID;
    private String company_id;
    /**
     * Sent with each opened record; it takes the Intent's "companyName" value in initData, which
     * may be null.
     */
    private String company_name = "";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_one_day_meeting_list;
    }

    @Override
    public void initView(View view) {
        ivRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("班前会列表页");

    }

    @Override
    public void initEvent(Context context) {
        listener = new RVPreClassMeetingOneDayAdapter.OnClickOfRVPreClassMeetingOneDayListener() {
            @Override
            public void onClickItem(int position) {
                // An entry without a meeting id has not been submitted yet, so there is no record
                // to open.
                if (responseGetMeetingListBean.get(position).getMeeting().getId() == null) {
                    showToast("班前会未提交，不可查看!");
                    return;
                }


                Intent intent = new Intent(OneDayPreMeetingListMonthInActivity.this, PreClassMeetingRecordActivity.class);
                intent.putExtra("meetingID", responseGetMeetingListBean.get(position).getMeeting().getId());
                intent.putExtra("company_name", company_name);
                startActivity(intent);
            }
        };
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.rl_select})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // initView makes this icon invisible, and a click here opens the record screen without
            // a meeting id.
            case R.id.iv_right:
                startActivity(new Intent(this, PreClassMeetingRecordActivity.class));
                break;
            case R.id.rl_select:
                initSelectTeamAlertDialog("班前会记录");
                break;
        }
    }

    @Override
    public void initData(Context context) {
        Intent intent = getIntent();
        // Explicit Intent values win; otherwise the company id saved in preferences is used, or ""
        // if none is saved.
        if (intent.getStringExtra("company_id") != null) {
            company_id = intent.getStringExtra("company_id");
        } else {
            company_id = SpUtils.getString(this, "company_id", "");
        }

        getMeetingsDayListPresenter = new GetMeetingsOneDayListPresenter(context);
        getMeetingsDayListPresenter.attachView(this);
        getMeetingsDayListPresenter.onCreate();
        getClassesPresenter = new GetClassesPresenter(this, this);
        getClassesPresenter.onCreate();
        getClassesPresenter.attachView(this);
        responseGetMeetingListBean = new ArrayList<>();
        tvCompanyName.setText(intent.getStringExtra("companyName"));
        company_name = intent.getStringExtra("companyName");
        requestHashMap.put("company_id", company_id);
        // Only company_id is in the map at this point, so the class lookup is not narrowed by date
        // or class.
        getClassesPresenter.getClassesFuzzy(requestHashMap);
        if (intent.getStringExtra("date") != null) {
            Date date = null;
            try {
                // For example, "2023-05-07" becomes a title like "2023年05月07日"; if parsing fails,
                // the title keeps its earlier text.
                date = DateUtil.string2Date(intent.getStringExtra("date"), "yyyy-MM-dd");
                String s = DateUtil.date2String(date, "yyyy年MM月dd日");
                tvTitle.setText(s);

            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        if (intent.getStringExtra("class_id") != null) {
            mClassID = intent.getStringExtra("class_id");
        }
        getClassesPresenter.attachView(this);
        requestHashMap.put("type", "day");
        requestHashMap.put("date", intent.getStringExtra("date"));
        // mClickID is only set by the dialog, so on first load no "complete" filter is sent.
        if (mClickID != null) {
            requestHashMap.put("complete", mClickID);
        }
        // The request starts before the adapter is attached below; showResponseMeetingList relies
        // on the adapter field when the reply arrives.
        getMeetingsDayListPresenter.getMeetingsDayList();
        rvPreClassMeetingOneDay.setLayoutManager(new LinearLayoutManager(this));
        rvPreClassMeetingOneDayAdapter = new RVPreClassMeetingOneDayAdapter(this, responseGetMeetingListBean, listener);
        rvPreClassMeetingOneDay.setAdapter(rvPreClassMeetingOneDayAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters are detached and stopped so no reply reaches this activity after it is
        // destroyed.
        getMeetingsDayListPresenter.detachView();
        getMeetingsDayListPresenter.onStop();
        getClassesPresenter.detachView();
        getClassesPresenter.onStop();
    }

    /**
     * 初始化班组与提交状态筛选 dialog
     */
    private void initSelectTeamAlertDialog(String title) {
        dialogSelectOneDayPreMeeting = new AlertDialogSelectOneDayPreMeeting(OneDayPreMeetingListMonthInActivity.this, title, classesBean, mClickID);
        dialogSelectOneDayPreMeeting.setCanceledOnTouchOutside(false);
        dialogSelectOneDayPreMeeting.setOnDialogClickListener(new AlertDialogSelectOneDayPreMeeting.OnDialogClickListener() {
            @Override
            public void cancelClick() {
                // Cancelling clears only the class filter; a "complete" value already chosen stays
                // in requestHashMap.
                mClassID = "";
            }

            @Override
            public void sureClick(String classId) {
                // An empty selection keeps the previous class filter instead of clearing it.
                if (EmptyUtils.isNotEmpty(classId)) {
                    mClassID = classId;
                }
                /** 获取日期对应的数据 */
                getMeetingsDayListPresenter.getMeetingsDayList();
                dismissDialog();
            }

            @Override
            public void RadioGroupClick(int checkdId) {
                // The status choice is written into the request map at once, so it applies even if
                // the dialog is later cancelled.
                requestHashMap.put("complete", String.valueOf(checkdId));
                mClickID = String.valueOf(checkdId);
            }

            @Override
            public void dismissDialog() {
                try {
                    // Dismissing while the activity is finishing is skipped, because the dialog's
                    // window may already be gone.
                    if (!OneDayPreMeetingListMonthInActivity.this.isFinishing() && dialogSelectOneDayPreMeeting != null) {
                        if (dialogSelectOneDayPreMeeting.isShowing()) {
                            dialogSelectOneDayPreMeeting.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialogSelectOneDayPreMeeting.show();
    }

    @Override
    public void showClasses(ResponseClassesBean classesBeans) {
        classesBean = classesBeans;
    }

    /**
     * 获取班组请求参数
     */
    @Override
    public HashMap<String, String> requestHashMap() {
        // Builds a new map each call with company_id and the saved user_id ("" if absent),
        // separate from the meeting-list map.
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("company_id", company_id);
        stringHashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        return stringHashMap;
    }

    @Override
    public Map<String, String> getRequestHashMap() {
        // Writes class_id into the shared map on each call, so the latest mClassID is always sent.
        if (mClassID.equals("")) {
            requestHashMap.put("class_id", "all");
        } else {
            requestHashMap.put("class_id", mClassID);
        }
        return requestHashMap;
    }

    @Override
    public void showResponseMeetingList(ResponseGetMeetingListBean responseGetDayListBean) {
        // This first sets the label to the number of groups; it is overwritten below with the
        // total number of entries.
        tvSatisfyingConditionsNum.setText(String.valueOf(responseGetDayListBean.getData().size()));
        responseGetMeetingListBean.clear();
        Map<String, List<ResponseGetMeetingListBean.DataBean>> dataMap = responseGetDayListBean.getData();
        Set<String> set = dataMap.keySet();
        // Each group's entries are appended in key order; for example, groups of 3 and 4 entries
        // give 7 rows and the label shows 7.
        for (String str : set) {
            List<ResponseGetMeetingListBean.DataBean> dataBean = dataMap.get(str);
            responseGetMeetingListBean.addAll(dataBean);
        }
        tvSatisfyingConditionsNum.setText(String.valueOf(responseGetMeetingListBean.size()));
        rvPreClassMeetingOneDayAdapter.notifyDataSetChanged();
    }
}
