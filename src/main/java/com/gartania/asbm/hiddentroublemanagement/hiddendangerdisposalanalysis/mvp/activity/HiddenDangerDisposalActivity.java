/*
 * Shows hazard handling analysis as two plain text lists: an overview for a chosen date range and
 * a per-category disposal list. initView builds both ArrayAdapters over the row lists and attaches
 * HiddenOverviewFragment synchronously. initData creates the presenter and starts both queries,
 * and onStart wires the fragment's query button to rerun the overview. Both request maps carry
 * company_id, and the overview map also carries the fragment's start and end dates. Each result
 * replaces its own row list and refreshes its adapter.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.ResponseDangerDispoaslBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.ResponseOverviewBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.fragment.HiddenOverviewFragment;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.presenter.HiddenDangerDisposalPresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.view.IHiddenDangerDisposalView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 隐患处理分析：HiddenOverviewFragment 选日期范围查询概况，下方为隐患处置清单
 */
public class HiddenDangerDisposalActivity extends HttpBaseActivity<HiddenDangerDisposalPresenter> implements IHiddenDangerDisposalView {

    /**
     * Hosts the date range controls; getOverviewRequest reads the chosen dates from this
     * fragment's view.
     */
    private HiddenOverviewFragment overviewFragment;
    /**
     * Backing lists for the two adapters: they are cleared and refilled in place, never
     * reassigned, because each ArrayAdapter keeps the list it was built with.
     */
    private List<String> overviewRows = new ArrayList<>();
    private List<String> disposalRows = new ArrayList<>();
    private ArrayAdapter<String> overviewAdapter;
    private ArrayAdapter<String> disposalAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_hidden_danger_disposal;
    }

    @Override
    public void initView(View view) {
        ((TextView) findViewById(R.id.tv_title)).setText("隐患处理分析");
        findViewById(R.id.iv_right).setVisibility(View.INVISIBLE);
        overviewAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, overviewRows);
        ((ListView) findViewById(R.id.lv_overview)).setAdapter(overviewAdapter);
        disposalAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, disposalRows);
        ((ListView) findViewById(R.id.lv_disposal)).setAdapter(disposalAdapter);
        overviewFragment = HiddenOverviewFragment.newInstance();
        // commitNow adds the fragment synchronously, so it is attached before anything later asks
        // for the date range; a plain commit would defer the add.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_overview, overviewFragment).commitNow();
    }

    @Override
    public void initEvent(Context context) {
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
    }

    @Override
    public void initData(Context context) {
        presenter = new HiddenDangerDisposalPresenter(this, this);
        // Each query fills its own row list and adapter, so the two results may arrive in either
        // order.
        presenter.showOverview();
        presenter.showHiddenDanagerDisposal();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The fragment's view exists from here on; its query button asks for the chosen range.
        overviewFragment.getView().findViewById(R.id.btn_start).setOnClickListener(v -> presenter.showOverview());
    }

    @Override
    public Map<String, String> getOverviewRequest() {
        Map<String, String> map = new HashMap<>();
        // company_id is read through SpUtils with an empty-string default.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        View range = overviewFragment.getView();
        // Before the fragment has a view both dates go out as empty strings; otherwise the text
        // shown in tv_start_date and tv_end_date is sent as is, without parsing.
        map.put("start_time", range == null ? "" : ((TextView) range.findViewById(R.id.tv_start_date)).getText().toString());
        map.put("end_time", range == null ? "" : ((TextView) range.findViewById(R.id.tv_end_date)).getText().toString());
        return map;
    }

    @Override
    public Map<String, String> getHiddentRequest() {
        // The disposal list takes only company_id, so it does not follow the chosen date range.
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        return map;
    }

    @Override
    public void showOverviewInfoResult(ResponseOverviewBean responseOverviewBean) {
        // Clearing first makes each result replace the previous rows instead of adding to them; a
        // null data list leaves the list empty.
        overviewRows.clear();
        if (responseOverviewBean.getData() != null) {
            for (ResponseOverviewBean.DataBean bean : responseOverviewBean.getData()) {
                // Each row is name, a full-width colon, then count: name A with num 3 gives the
                // row A：3, and a null num prints as null.
                overviewRows.add(bean.getName() + "：" + bean.getNum());
            }
        }
        overviewAdapter.notifyDataSetChanged();
    }

    @Override
    public void showHiddentInfoResult(ResponseDangerDispoaslBean responseDangerDispoaslBean) {
        // Same rebuild as the overview: cleared, refilled from data when present, then the
        // disposal adapter is notified.
        disposalRows.clear();
        if (responseDangerDispoaslBean.getData() != null) {
            for (ResponseDangerDispoaslBean.DataBean bean : responseDangerDispoaslBean.getData()) {
                disposalRows.add(bean.getName() + "：" + bean.getNum());
            }
        }
        disposalAdapter.notifyDataSetChanged();
    }
}
