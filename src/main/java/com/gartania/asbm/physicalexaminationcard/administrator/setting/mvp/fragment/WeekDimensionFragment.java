/*
 * Shows per-week registration figures for one year in a seven-column grid, and opens
 * PhysicalListActivity when a week is tapped. The host activity supplies the role and company ids
 * in onAttach. initData starts the first request with the current year in requestHashMap, and the
 * year picker or a "loading" event repeats it. getRequestHashMap adds role, period "2" and company
 * on each read. showWeekListResult refills the list that the adapter displays.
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
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RVPhysicalExaminationCardsWeekListAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardWeekListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.DetailsPostPhysicalExaminationCardActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.PhysicalListActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.ShowPhysicalExaminationCardWeekListPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IPhysicalExaminationCardWeekListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 体检登记表 - A 管理员 - 周 - fragment
 */
public class WeekDimensionFragment extends HttpBaseFragment<ShowPhysicalExaminationCardWeekListPresenter>
        implements IPhysicalExaminationCardWeekListView {
    /**
     * Same EventBus tag string as the season and year fragments.
     */
    public static final String LOADING = "loading";

    @BindView(R.id.tv_year)
    TextView tvYear;

    private TimePickerView pvTime;

    @BindView(R.id.rv_week)
    RecyclerView rvWeek;

    /**
     * Shared request parameters: current_year is set by initData and the picker, and the other
     * keys are rewritten in getRequestHashMap.
     */
    private Map<String, String> requestHashMap;

    private List<ResponseDeteailsPhysicalExaminationCardWeekListBean.DataBean.ListBean> listBeans;

    private RVPhysicalExaminationCardsWeekListAdapter adapter;

    private RVPhysicalExaminationCardsWeekListAdapter.OnViewClickListener listener;

    /**
     * Copied from the host activity in onAttach; role_id must be numeric by the time a week is
     * opened.
     */
    private String role_id = "", company_id = "";

    private Activity mContext = null;

    public WeekDimensionFragment() {
    }

    public static WeekDimensionFragment newInstance() {
        return new WeekDimensionFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_week_dimension;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The casts below require the host to be DetailsPostPhysicalExaminationCardActivity, or
        // they throw ClassCastException.
        this.mContext = (Activity) context;
        role_id = ((DetailsPostPhysicalExaminationCardActivity) mContext).getRoleID();
        company_id = ((DetailsPostPhysicalExaminationCardActivity) mContext).getCompanyID();
    }

    @OnClick({
            R.id.tv_year
    })
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_year:
                // pvTime is built in initView, which must have run before this tap.
                pvTime.show();
                break;
            default:
                break;
        }
    }

    private void initPickerview() {
        pvTime = new TimePickerView(mContext, TimePickerView.Type.YEAR);
        Calendar selectedDate = Calendar.getInstance();
        // Selectable years run from the current year Y to Y + 10, with no wrap-around.
        pvTime.setRange(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.YEAR) + 10);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTimeSelect(Date date) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // The picked date gains one year: choosing year Y sets the label to "Y+1年" and
                // current_year to Y+1.
                calendar.add(Calendar.YEAR, 1);
                tvYear.setText(DateUtil.date2String(calendar.getTime(), "yyyy") + "年");
                requestHashMap.put("current_year", DateUtil.date2String(calendar.getTime(), "yyyy"));
                // presenter here is the field inherited from HttpBaseFragment, since this class
                // declares none.
                presenter.physicalExaminationCardWeekList();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        // Creates the picker first so the tv_year click handler has something to show.
        initPickerview();
        tvYear.setText(DateUtil.date2String(new Date(), "yyyy") + "年");
    }

    @Override
    public void initEvent(Context mContext) {
        // Must run before initData, which passes this listener to the adapter when it creates it.
        this.listener = new RVPhysicalExaminationCardsWeekListAdapter.OnViewClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A complete_count of -1 makes the row ignore taps.
                if (listBeans.get(position).getComplete_count() != -1) {
                    Intent intent = new Intent(mContext, PhysicalListActivity.class);
                    intent.putExtra("period_id", 2);
                    // Integer.valueOf throws NumberFormatException if role_id is empty or not a
                    // number.
                    intent.putExtra("role_id", Integer.valueOf(role_id));
                    intent.putExtra("week", listBeans.get(position).getName());
                    // The time extra is built from the label year, begin_month, and the part of
                    // day before its first '-'. For example, with "Y年", begin_month 3 and day
                    // "8-14", it becomes "Y-3-8"; day must not be null.
                    intent.putExtra("time", tvYear.getText().toString().substring(0, 4) + "-"
                            + listBeans.get(position).getBegin_month() + "-"
                            + listBeans.get(position).getDay().split("-")[0]);
                    intent.putExtra("year", tvYear.getText().toString().trim());
                    startActivity(intent);
                }
            }
        };
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // The list and the map exist before the request is sent, so the callbacks can use them.
        listBeans = new ArrayList<>();
        requestHashMap = new HashMap<>();
        // Assigns the inherited presenter field.
        presenter = new ShowPhysicalExaminationCardWeekListPresenter(context, this);
        requestHashMap.put("current_year", DateUtil.date2String(new Date(), "yyyy"));
        presenter.physicalExaminationCardWeekList();
        // Seven cells per grid row.
        rvWeek.setLayoutManager(new GridLayoutManager(getContext(), 7));
        // Receives listener as set by initEvent; if initEvent has not run yet, it receives null.
        adapter = new RVPhysicalExaminationCardsWeekListAdapter(context, listBeans, listener);
        rvWeek.setAdapter(adapter);
    }

    @Override
    public Map<String, String> getRequestHashMap() {
        // period_id "2" matches the extra sent when a week is opened. When the saved "level"
        // preference is "6", company_id is taken from the saved "company_id" preference (or "" if
        // absent); otherwise the host activity's value is used. The same map object is returned
        // each time.
        requestHashMap.put("role_id", role_id);
        requestHashMap.put("period_id", "2");
        if (!SpUtils.getString(mContext, "level", "").equals("6")) {
            requestHashMap.put("company_id", company_id);
        } else {
            requestHashMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        }
        return requestHashMap;
    }

    @Override
    public void showWeekListResult(ResponseDeteailsPhysicalExaminationCardWeekListBean bean) {
        // Empties and refills the list given to the adapter, then redraws it, so each response
        // replaces the old rows.
        listBeans.clear();
        listBeans.addAll(bean.getData().getList());
        adapter.notifyDataSetChanged();
    }

    @Subscriber(tag = LOADING)
    public void onLoading(String msg) {
        // A "loading" event reloads the weeks for whatever current_year the map holds.
        presenter.physicalExaminationCardWeekList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called on every view teardown, after the base class's own handling.
        presenter.detachView();
    }

}
