/*
 * Shows a six-column grid of monthly examination counts for one year, using period 3, and lets the
 * user pick the year with a year picker that is limited to the current year through ten years
 * ahead. initData sets the year in the request map, asks the presenter for the month list and
 * attaches the adapter. getRequestHashMap adds role, period and company to the map, and
 * showMonthListResult refills the adapter's list. A tap on a month opens the physical-exam list
 * for that month.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.pickerview.view.TimePickerView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RVPhysicalExaminationCardsMonthListAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardMonthListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.DetailsPostPhysicalExaminationCardActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.PhysicalListActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.ShowPhysicalExaminationCardMonthListPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IPhysicalExaminationCardMonthListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class MonthDimensionFragment extends HttpBaseFragment<ShowPhysicalExaminationCardMonthListPresenter> implements IPhysicalExaminationCardMonthListView {
    public static final String LOADING = "loading";
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;

    private Activity mContext = null;
    private TimePickerView pvTime;//时间选择
    private ShowPhysicalExaminationCardMonthListPresenter presenter;
    private Map<String, String> requestHashMap;//存储请求数据
    private String role_id = "";//身份id
    private String company_id = "";//机构id
    private RVPhysicalExaminationCardsMonthListAdapter adapter;
    private List<ResponseDeteailsPhysicalExaminationCardMonthListBean.DataBean.ListBean> listBeans;
    private RVPhysicalExaminationCardsMonthListAdapter.OnViewClickListener listener;

    public static MonthDimensionFragment newInstance() {
        return new MonthDimensionFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_month_dimension;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a DetailsPostPhysicalExaminationCardActivity, or these casts throw
        // ClassCastException.
        this.mContext = (Activity) context;
        role_id = ((DetailsPostPhysicalExaminationCardActivity) mContext).getRoleID();
        company_id = ((DetailsPostPhysicalExaminationCardActivity) mContext).getCompanyID();
    }

    @OnClick({R.id.tv_year})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_year: {
                pvTime.show();
            }
            break;
        }
    }

    //选择年份
    private void initPickerview() {
        // Built in initView, so mContext from onAttach must already be set.
        pvTime = new TimePickerView(mContext, TimePickerView.Type.YEAR);
        Calendar calendar = Calendar.getInstance();
        // Selectable years run from the current year to ten years after it, without wrapping
        // around.
        pvTime.setRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR) + 10);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTimeSelect(Date date) {
                Calendar calendarInstance = Calendar.getInstance();
                calendarInstance.setTime(date);
                calendarInstance.add(Calendar.YEAR, +1);
                tvYear.setText(DateUtil.date2String(calendarInstance.getTime(), "yyyy") + "年");
                requestHashMap.put("current_year", DateUtil.date2String(calendarInstance.getTime(), "yyyy"));
                presenter.physicalExaminationCardMonthList();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View rootView) {
        initPickerview();
        tvYear.setText(DateUtil.date2String(new Date(), "yyyy") + "年");
    }

    @Override
    public void initEvent(Context mContext) {
        //item点击
        listener = new RVPhysicalExaminationCardsMonthListAdapter.OnViewClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A month whose complete count is -1 does not respond to taps.
                if (listBeans.get(position).getComplete_count() != -1) {
                    Intent intent = new Intent(mContext, PhysicalListActivity.class);
                    intent.putExtra("period_id", 3);
                    intent.putExtra("role_id", Integer.valueOf(role_id));
                    // Builds a date from the year label's first four characters, e.g. "2024年" and
                    // month name "3" give "2024-3-1"; the "year" extra keeps the 年 suffix.
                    intent.putExtra("time", tvYear.getText().toString().substring(0, 4) + "-" + listBeans.get(position).getName() + "-1");
                    intent.putExtra("year", tvYear.getText().toString().trim());
                    intent.putExtra("month", listBeans.get(position).getName());
                    startActivity(intent);
                }
            }
        };
    }

    @Override
    public void initData(Context mContext) {
        listBeans = new ArrayList<>();
        requestHashMap = new HashMap<>();
        presenter = new ShowPhysicalExaminationCardMonthListPresenter(mContext, this);//获取月列表
        requestHashMap.put("current_year", DateUtil.date2String(new Date(), "yyyy"));
        presenter.physicalExaminationCardMonthList();
        rvMonth.setLayoutManager(new GridLayoutManager(getContext(), 6));
        // The adapter receives the listener built in initEvent, so initEvent must run before
        // initData or taps are not handled.
        adapter = new RVPhysicalExaminationCardsMonthListAdapter(mContext, listBeans, listener);
        rvMonth.setAdapter(adapter);
    }

    @Override
    public Map<String, String> getRequestHashMap() {
        // Completes the shared request map in place, keeping the current_year set by initData or
        // the picker.
        requestHashMap.put("role_id", role_id);     //身份ID
        requestHashMap.put("period_id", "3");     //周期ID
        // Level "6" users send the company id from preferences; all others send the host
        // activity's.
        if (!SpUtils.getString(mContext, "level", "").equals("6")) {
            requestHashMap.put("company_id", company_id);     //企业ID
        } else {
            requestHashMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        }
        return requestHashMap;
    }

    @Override
    public void showMonthListResult(ResponseDeteailsPhysicalExaminationCardMonthListBean data) {
        // Replaces the contents of the list that was handed to the adapter and then notifies the
        // adapter, rather than assigning a new list.
        listBeans.clear();
        listBeans.addAll(data.getData().getList());
        adapter.notifyDataSetChanged();
    }

    @Subscriber(tag = LOADING)
    public void onLoading(String message) {
        presenter.physicalExaminationCardMonthList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }
}
