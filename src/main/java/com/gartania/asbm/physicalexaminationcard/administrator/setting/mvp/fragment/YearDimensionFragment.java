/*
 * Shows the yearly registration figures for the current year in a six-column grid, and opens
 * PhysicalListActivity when an entry is tapped. No picker is created and tv_year has no click
 * binding, so the label and the request both stay on the current year. The host activity supplies
 * role and company ids in onAttach. initData sends the request, getRequestHashMap adds role,
 * period "5" and company, and showYearListResult refills the adapter's list.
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

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.pickerview.view.TimePickerView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RVPhysicalExaminationCardsYearListAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardYearListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.DetailsPostPhysicalExaminationCardActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.PhysicalListActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.ShowPhysicalExaminationCardYearListPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IPhysicalExaminationCardYearListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 体检登记表 - A 管理员 - 年 - Fragment
 */
public class YearDimensionFragment extends HttpBaseFragment<ShowPhysicalExaminationCardYearListPresenter>
        implements IPhysicalExaminationCardYearListView {
    /**
     * The same tag string is declared in the season and week fragments.
     */
    public static final String LOADING = "loading";

    private Activity mContext = null;

    @BindView(R.id.tv_year)
    TextView tvYear;

    @BindView(R.id.rv_year)
    RecyclerView rvYear;

    /**
     * Holds current_year from initData; the other keys are re-put in getRequestHashMap on each
     * read.
     */
    private Map<String, String> requestHashMap;

    private TimePickerView pvTime;

    private List<ResponseDeteailsPhysicalExaminationCardYearListBean.DataBean.ListBean> listBeans;

    private RVPhysicalExaminationCardsYearListAdapter adapter;

    private RVPhysicalExaminationCardsYearListAdapter.OnViewClickListener listener;

    /**
     * Taken from the host activity in onAttach; role_id is parsed as an integer on item taps.
     */
    private String role_id = "", company_id = "";

    private ShowPhysicalExaminationCardYearListPresenter presenter;

    public YearDimensionFragment() {
    }

    public static YearDimensionFragment newInstance() {
        return new YearDimensionFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_year_dimension;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        // Only the label is set; it shows the current year as "Y年".
        tvYear.setText(DateUtil.date2String(new Date(), "yyyy") + "年");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The casts require DetailsPostPhysicalExaminationCardActivity as the host.
        this.mContext = (Activity) context;
        role_id = ((DetailsPostPhysicalExaminationCardActivity) mContext).getRoleID();
        company_id = ((DetailsPostPhysicalExaminationCardActivity) mContext).getCompanyID();
    }

    @Override
    public void initEvent(Context mContext) {
        // initData hands this listener to the adapter, so this must run first.
        this.listener = new RVPhysicalExaminationCardsYearListAdapter.OnViewClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Entries with complete_count -1 are not opened.
                if (listBeans.get(position).getComplete_count() != -1) {
                    Intent intent = new Intent(mContext, PhysicalListActivity.class);
                    intent.putExtra("period_id", 5);
                    // Throws NumberFormatException if role_id is not a number.
                    intent.putExtra("role_id", Integer.valueOf(role_id));
                    // The time is always the first of January of the label year: "Y年" gives
                    // "Y-1-1".
                    intent.putExtra("time", tvYear.getText().toString().substring(0,4) + "-1-1");
                    intent.putExtra("year", tvYear.getText().toString().trim());
                    startActivity(intent);
                }
            }
        };
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // The list and the map are created before the request so the callbacks find them.
        listBeans = new ArrayList<>();
        requestHashMap = new HashMap<>();
        presenter = new ShowPhysicalExaminationCardYearListPresenter(context, this);
        requestHashMap.put("current_year", DateUtil.date2String(new Date(), "yyyy"));
        presenter.physicalExaminationCardYearList();
        rvYear.setLayoutManager(new GridLayoutManager(getContext(), 6));
        // Gets listener as currently assigned by initEvent.
        adapter = new RVPhysicalExaminationCardsYearListAdapter(context, listBeans, listener);
        rvYear.setAdapter(adapter);
    }

    @Override
    public Map<String, String> getRequestHashMap() {
        // period_id "5" matches the intent extra. company_id comes from the host unless the saved
        // "level" is "6", in which case the saved "company_id" preference is used.
        requestHashMap.put("role_id", role_id);
        requestHashMap.put("period_id", "5");
        if (!SpUtils.getString(mContext, "level", "").equals("6")) {
            requestHashMap.put("company_id", company_id);
        } else {
            requestHashMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        }
        return requestHashMap;
    }

    @Override
    public void showYearListResult(ResponseDeteailsPhysicalExaminationCardYearListBean bean) {
        // Replaces the rows in the list shared with the adapter, then redraws.
        listBeans.clear();
        listBeans.addAll(bean.getData().getList());
        adapter.notifyDataSetChanged();
    }

    @Subscriber(tag = LOADING)
    public void onLoading(String msg) {
        // A "loading" event repeats the year request with the current map.
        presenter.physicalExaminationCardYearList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class's teardown on every view destruction.
        presenter.detachView();
    }

}
