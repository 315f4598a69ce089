/*
 * Shows per-season physical examination registration figures for one year in a six-column grid,
 * and opens PhysicalListActivity when a season is tapped. onAttach copies the role and company ids
 * from the host DetailsPostPhysicalExaminationCardActivity. initData seeds the shared
 * requestHashMap with the current year and asks the presenter for the list. getRequestHashMap adds
 * role, period and company each time it is read. Results arrive in showSeasonListResult, which
 * refills the list the adapter draws from. Picking a year, or an event tagged "loading", repeats
 * the same request with the map as it then stands.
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
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RVPhysicalExaminationCardsSeasonListAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardSeasonListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.DetailsPostPhysicalExaminationCardActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.PhysicalListActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.ShowPhysicalExaminationCardSeasonListPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IPhysicalExaminationCardSeasonListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 体检登记表 - A 管理员 - 季 - Fragment
 */
public class SeasonDimensionFragment extends HttpBaseFragment<ShowPhysicalExaminationCardSeasonListPresenter>
        implements IPhysicalExaminationCardSeasonListView {
    /**
     * EventBus tag for onLoading; the week and year fragments declare the same string.
     */
    public static final String LOADING = "loading";

    private Activity mContext = null;

    @BindView(R.id.tv_year)
    TextView tvYear;

    @BindView(R.id.rv_season)
    RecyclerView rvSeason;

    /**
     * Request parameters shared by initData, the picker callback and getRequestHashMap:
     * current_year persists between requests, while role_id, period_id and company_id are
     * rewritten on every read.
     */
    private Map<String, String> requestHashMap;

    private TimePickerView pvTime;

    private List<ResponseDeteailsPhysicalExaminationCardSeasonListBean.DataBean.ListBean> listBeans;

    private RVPhysicalExaminationCardsSeasonListAdapter adapter;

    private RVPhysicalExaminationCardsSeasonListAdapter.OnViewClickListener listener;

    /**
     * Filled in onAttach from the host activity; role_id is later parsed as an integer when a
     * season is opened.
     */
    private String role_id = "", company_id = "";

    private ShowPhysicalExaminationCardSeasonListPresenter presenter;

    public SeasonDimensionFragment() {
    }

    public static SeasonDimensionFragment newInstance() {
        return new SeasonDimensionFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_season_dimension;
    }

    @Override
    public void initView(View view) {
        // The picker must exist before tv_year can be tapped, because viewClick calls
        // pvTime.show() without a null check.
        initPickerview();
        tvYear.setText(DateUtil.date2String(new Date(), "yyyy") + "年");
    }

    @Override
    public void onAttach(Context context) {
        // The host must be DetailsPostPhysicalExaminationCardActivity; any other activity makes
        // the casts below throw ClassCastException.
        super.onAttach(context);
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
                pvTime.show();
                break;
            default:
                break;
        }
    }

    private void initPickerview() {
        pvTime = new TimePickerView(mContext, TimePickerView.Type.YEAR);
        Calendar selectedDate = Calendar.getInstance();
        // The picker offers years Y to Y + 10, where Y is the current year; it starts on today and
        // does not wrap past either end.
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
                // The chosen date is moved forward one year before use, so a pick in year Y shows
                // "Y+1年" and requests current_year Y+1.
                calendar.add(Calendar.YEAR, 1);
                tvYear.setText(DateUtil.date2String(calendar.getTime(), "yyyy") + "年");
                requestHashMap.put("current_year", DateUtil.date2String(calendar.getTime(), "yyyy"));
                // Only current_year changes here; role, period and company are re-added when
                // getRequestHashMap is read.
                presenter.physicalExaminationCardSeasonList();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // The list and the map are created before the first request, so getRequestHashMap and
        // showSeasonListResult find them set.
        listBeans = new ArrayList<>();
        requestHashMap = new HashMap<>();
        presenter = new ShowPhysicalExaminationCardSeasonListPresenter(context, this);
        requestHashMap.put("current_year", DateUtil.date2String(new Date(), "yyyy"));
        presenter.physicalExaminationCardSeasonList();
        rvSeason.setLayoutManager(new GridLayoutManager(getContext(), 6));
        // The adapter takes listener as it is at this moment, so initEvent must already have
        // assigned it for item taps to be delivered.
        adapter = new RVPhysicalExaminationCardsSeasonListAdapter(context, listBeans, listener);
        rvSeason.setAdapter(adapter);
    }

    @Override
    public Map<String, String> getRequestHashMap() {
        // Sends period_id "4", the same value put in the intent when a season is opened.
        // company_id comes from the host activity unless the saved "level" preference equals "6";
        // in that case the saved "company_id" preference is used, or "" if it is absent. The
        // shared map itself is returned, so current_year set elsewhere goes out with it.
        requestHashMap.put("role_id", role_id);
        requestHashMap.put("period_id", "4");
        if (!SpUtils.getString(mContext, "level", "").equals("6")) {
            requestHashMap.put("company_id", company_id);
        } else {
            requestHashMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        }
        return requestHashMap;
    }

    @Override
    public void showSeasonListResult(ResponseDeteailsPhysicalExaminationCardSeasonListBean bean) {
        // The list object handed to the adapter constructor is emptied and refilled rather than
        // replaced, so repeated loads do not stack rows; notifyDataSetChanged then redraws the
        // grid.
        listBeans.clear();
        listBeans.addAll(bean.getData().getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initEvent(Context mContext) {
        // Builds the click handler that initData passes to the adapter.
        this.listener = new RVPhysicalExaminationCardsSeasonListAdapter.OnViewClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Rows whose complete_count is -1 do nothing when tapped.
                if (listBeans.get(position).getComplete_count() != -1) {
                    Intent intent = new Intent(mContext, PhysicalListActivity.class);
                    intent.putExtra("period_id", 4);
                    // role_id must parse as an integer; an empty or non-numeric value throws
                    // NumberFormatException here.
                    intent.putExtra("role_id", Integer.valueOf(role_id));
                    // substring(0,4) takes the four year digits in front of "年" in the label. With
                    // the label "Y年" and begin_month 7, the time extra is "Y-7-1".
                    intent.putExtra("time", tvYear.getText().toString().substring(0,4) + "-"
                            + listBeans.get(position).getBegin_month() + "-1");
                    // The row's name is passed as text in other_time.
                    intent.putExtra("other_time", String.valueOf(listBeans.get(position).getName()));
                    intent.putExtra("year", tvYear.getText().toString().trim());
                    startActivity(intent);
                }
            }
        };
    }

    @Subscriber(tag = LOADING)
    public void onLoading(String msg) {
        // Any event posted with the "loading" tag repeats the season request with the current map,
        // so a year picked earlier is kept.
        presenter.physicalExaminationCardSeasonList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView each time the view is torn down, pairing with the
        // presenter created in initData.
        presenter.detachView();
    }

}
