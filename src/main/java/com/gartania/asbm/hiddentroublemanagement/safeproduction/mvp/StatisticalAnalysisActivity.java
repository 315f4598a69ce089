/*
 * Lists the safety-production statistics as text rows, one per item with its count. initData
 * creates the presenter and fires the request, and the presenter reads the company filter from
 * getRequest. The response comes back to showResult, which rewrites rows and tells the adapter
 * built in initView to redraw.
 */
package com.gartania.asbm.hiddentroublemanagement.safeproduction.mvp;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.hiddentroublemanagement.safeproduction.bean.ResponseStaticAnalysisBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 安全生产（双体系）统计分析
 */
public class StatisticalAnalysisActivity extends HttpBaseActivity<StatisticalAnalysisPresenter> implements IStatisticalAnalysisView {

    /**
     * Backing list of adapter, so showResult edits it in place instead of assigning a new list.
     */
    private List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_hidden_data_list;
    }

    @Override
    public void initView(View view) {
        ((TextView) findViewById(R.id.tv_title)).setText("双体系统计");
        findViewById(R.id.iv_right).setVisibility(View.INVISIBLE);
        // The adapter must exist before a response arrives, since showResult calls
        // notifyDataSetChanged on it.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        ((ListView) findViewById(R.id.lv_data)).setAdapter(adapter);
    }

    @Override
    public void initEvent(Context context) {
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
    }

    @Override
    public void initData(Context context) {
        presenter = new StatisticalAnalysisPresenter(this, this);
        presenter.showStatisticsAnalysis();
    }

    @Override
    public Map<String, String> getRequest() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        return map;
    }

    @Override
    public void showResult(ResponseStaticAnalysisBean responseBean) {
        // Old rows go first, so a response with null data leaves the list empty rather than stale.
        rows.clear();
        if (responseBean.getData() != null) {
            for (ResponseStaticAnalysisBean.DataBean bean : responseBean.getData()) {
                // For example, an item with name X and num 3 becomes the row "X：3".
                rows.add(bean.getName() + "：" + bean.getNum());
            }
        }
        adapter.notifyDataSetChanged();
    }
}
