/*
 * Shows one day's pre-shift meetings for a company as a flat list, filtered by class and
 * completion state through a selection dialog. initData resolves the company, asks one presenter
 * for the class list and another for the day's meetings, and wires the RecyclerView to a list the
 * activity owns. Filters live in the shared requestHashMap, which getRequestHashMap returns by
 * reference, so each later getMeetingsDayList call sees the current class_id and complete values.
 * showResponseMeetingList refills that same list in place and notifies the adapter, and item
 * clicks index into it to open a submitted meeting's record.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basemvp.BaseActivity;
import com.gartania.asbm.base.customview.dialog.AlertDialogSelectOneDayPreMeeting;
import com.gartania.asbm.base.utils.DateUtil;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 一日班前会列表页
 **/


public class OneDayPreMeetingListActivity extends BaseActivity implements IGetClassesView, IGetMeetingsListView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.rv_pre_class_meeting_one_day)
    RecyclerView rvPreClassMeetingOneDay;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_satisfying_conditions_num)
    TextView tvSatisfyingConditionsNum;
    @BindView(R.id.tv_satisfying_conditions)
    TextView tvSatisfyingConditions;
    @BindView(R.id.v_1)
    View v1;
    /**
     * Rebuilt on every tap of rl_select, so each dialog starts from the current classesBean and
     * mClickID.
     */
    private AlertDialogSelectOneDayPreMeeting dialogSelectOneDayPreMeeting;

    private RVPreClassMeetingOneDayAdapter rvPreClassMeetingOneDayAdapter;
    private String mClassID;
    /**
     * The same list instance goes to the adapter in initData and is later cleared and refilled in
     * place; replacing the reference would leave the adapter showing stale rows.
     */
    private List<ResponseGetMeetingListBean.DataBean> responseGetMeetingListBean;
    /**
     * Null until showClasses runs; a dialog opened before then receives null.
     */
    private ResponseClassesBean classesBean;

    private GetClassesPresenter getClassesPresenter;
    private GetMeetingsOneDayListPresenter getMeetingsDayListPresenter;
    private String company_id;
    /**
     * Accumulates filters across calls: company_id, type and date first, then class_id and
     * complete as the user picks them. Keys are overwritten, never removed.
     */
    private Map<String, String> requestHashMap = new HashMap<>();
    private RVPreClassMeetingOneDayAdapter.OnClickOfRVPreClassMeetingOneDayListener listener;
    /**
     * Last completion-state choice as a string; only RadioGroupClick sets it, and it is passed
     * back into each new dialog so the choice carries over.
     */
    private String mClickID;

    @Override
    public int bindLayout() {
        return R.layout.activity_one_day_meeting_list;
    }

    @Override
    public void initView(View view) {
        // The right icon is hidden here, and initData may replace this default title with the
        // formatted date.
        ivRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("班前会列表页");
    }

    @Override
    public void initEvent(Context context) {
        // Only builds the listener; it reaches the RecyclerView when the adapter is constructed in
        // initData.
        listener = new RVPreClassMeetingOneDayAdapter.OnClickOfRVPreClassMeetingOneDayListener() {
            @Override
            public void onClickItem(int position) {
                //未提交的班前会没有ID，不可查看
                if (responseGetMeetingListBean.get(position).getMeeting().getId() == null) {
                    // Meetings that were not submitted come back without an id, so there is no
                    // record to open.
                    showToast("班前会未提交，不可查看!");
                } else {
                    Intent intent = new Intent(OneDayPreMeetingListActivity.this, PreClassMeetingRecordActivity.class);
                    // position indexes the flattened list built in showResponseMeetingList, the
                    // same list the adapter draws.
                    intent.putExtra("meetingID", responseGetMeetingListBean.get(position).getMeeting().getId());
                    startActivity(intent);
                }
            }
        };
    }

    @OnClick({R.id.iv_left, R.id.rl_select, R.id.iv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left: {
                finish();
                break;
            }
            case R.id.iv_right: {
                // Opens the record screen with no meetingID extra, unlike the item click.
                Intent intent = new Intent(this, PreClassMeetingRecordActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.rl_select: {
                initSelectTeamAlertDialog("班前会记录");
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void initData(Context context) {
        Intent intent = this.getIntent();
        // An explicit company_id extra wins; otherwise the stored value is used, defaulting to an
        // empty string.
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
        // Created before any response can arrive, so showResponseMeetingList always has a list to
        // clear.
        responseGetMeetingListBean = new ArrayList<>();
        tvCompanyName.setText(intent.getStringExtra("companyName"));
        requestHashMap.put("company_id", company_id);
        // The class list is requested first so classesBean can be ready when the selection dialog
        // opens.
        getClassesPresenter.getClassesFuzzy(requestHashMap);
        if (intent.getStringExtra("date") != null) {
            // Turns a yyyy-MM-dd extra into the yyyy年MM月dd日 form; on a parse failure the title set
            // in initView stays.
            try {
                //将时间转成中文
                tvTitle.setText(DateUtil.date2String(DateUtil.string2Date(intent.getStringExtra("date"), "yyyy-MM-dd"), "yyyy年MM月dd日"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        getClassesPresenter.attachView(this);
        requestHashMap.put("type", "day");
        requestHashMap.put("date", intent.getStringExtra("date"));
        // mClickID is only assigned by the dialog, so on this first load it is null and no
        // complete filter is added.
        if (mClickID != null) {
            requestHashMap.put("complete", String.valueOf(mClickID));
        }
        // The map now holds company_id, type=day and date, and getRequestHashMap exposes it to the
        // presenter.
        getMeetingsDayListPresenter.getMeetingsDayList();
        rvPreClassMeetingOneDay.setLayoutManager(new LinearLayoutManager(this));
        rvPreClassMeetingOneDayAdapter = new RVPreClassMeetingOneDayAdapter(this, responseGetMeetingListBean, listener);
        rvPreClassMeetingOneDay.setAdapter(rvPreClassMeetingOneDayAdapter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        getMeetingsDayListPresenter.detachView();
        getMeetingsDayListPresenter.onStop();
        getClassesPresenter.detachView();
        getClassesPresenter.onStop();
    }

    /**
     * 选择班组
     */
    private void initSelectTeamAlertDialog(String tips) {
        dialogSelectOneDayPreMeeting = new AlertDialogSelectOneDayPreMeeting(this, tips, classesBean, mClickID);
        dialogSelectOneDayPreMeeting.setCanceledOnTouchOutside(false);
        dialogSelectOneDayPreMeeting.setOnDialogClickListener(new AlertDialogSelectOneDayPreMeeting.OnDialogClickListener() {

            @Override
            public void sureClick(String class_id) {
                // The class filter is stored in the shared map before refetching, so it stays in
                // effect for later requests too.
                requestHashMap.put("class_id", class_id);
                getMeetingsDayListPresenter.getMeetingsDayList();
                dismissDialog();
            }

            @Override
            public void cancelClick() {
            }

            @Override
            public void RadioGroupClick(int clickID) {
                // The completion choice is only stored here; it takes effect on the next sureClick
                // refetch, not at once.
                requestHashMap.put("complete", String.valueOf(clickID));
                mClickID = String.valueOf(clickID);

            }

            @Override
            public void dismissDialog() {
                try {
                    // Dismissal is skipped while the activity is finishing, and any exception is
                    // caught and logged.
                    if (!OneDayPreMeetingListActivity.this.isFinishing()) {
                        if (dialogSelectOneDayPreMeeting != null && dialogSelectOneDayPreMeeting.isShowing()) {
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

    /********************************************网络请求回调*********************************************/

    @Override
    public void showClasses(ResponseClassesBean classesBean) {
        this.classesBean = classesBean;
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        // Builds a fresh map on each call with only company_id and user_id, separate from the
        // filter map; user_id defaults to an empty string.
        HashMap<String, String> requestHashMap = new HashMap<>();
        requestHashMap.put("company_id", company_id);
        requestHashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        return requestHashMap;
    }

    @Override
    public Map<String, String> getRequestHashMap() {
        return requestHashMap;
    }

    @Override
    public void showResponseMeetingList(ResponseGetMeetingListBean responseGetMeetingListBean) {
        //清空旧数据
        this.responseGetMeetingListBean.clear();

        // Results arrive grouped under keys, and the groups are concatenated in keySet iteration
        // order. For example, groups of 2 and 3 meetings give 5 rows, and the count shows 5.
        Map<String, List<ResponseGetMeetingListBean.DataBean>> data = responseGetMeetingListBean.getData();
        //合并各分组的数据
        Set<String> strings = data.keySet();
        for (String key : strings) {
            List<ResponseGetMeetingListBean.DataBean> dataBeans = data.get(key);
            this.responseGetMeetingListBean.addAll(dataBeans);
        }

        //显示有多少条记录
        tvSatisfyingConditionsNum.setText(String.valueOf(this.responseGetMeetingListBean.size()));

        rvPreClassMeetingOneDayAdapter.notifyDataSetChanged();
    }
}
