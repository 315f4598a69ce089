/*
 * Shows two lists on one screen, hidden-trouble counts and accident counts, each a stock one-line
 * ArrayAdapter over its own list of text rows. initData creates the presenter and fires both
 * requests, and each request takes its own map from getRequest. Each response returns through its
 * own show method, which clears and refills only its own list. The two lists share no state, so
 * one response never changes the other list.
 */
package com.gartania.asbm.hiddentroublemanagement.statisticanalysis.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.bean.ResponseAccidentBean;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.bean.ResponseHiddenBean;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.mvp.presenter.StaticAnalysisPresenter;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.mvp.view.IStaticAnalysisView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 企业安全统计分析：隐患统计、事故统计
 */
public class MainStaticAnalysisActivity extends HttpBaseActivity<StaticAnalysisPresenter> implements IStaticAnalysisView {

    /**
     * These are the backing lists of hiddenAdapter and accidentAdapter. Both show methods edit
     * them in place, so the adapters keep the same list objects.
     */
    private List<String> hiddenRows = new ArrayList<>();
    private List<String> accidentRows = new ArrayList<>();
    private ArrayAdapter<String> hiddenAdapter;
    private ArrayAdapter<String> accidentAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_main_static_analysis;
    }

    @Override
    public void initView(View view) {
        ((TextView) findViewById(R.id.tv_title)).setText("企业安全统计分析");
        findViewById(R.id.iv_right).setVisibility(View.INVISIBLE);
        // Both adapters must exist before a response arrives, since the show methods call
        // notifyDataSetChanged on them.
        hiddenAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, hiddenRows);
        ((ListView) findViewById(R.id.lv_hidden)).setAdapter(hiddenAdapter);
        accidentAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, accidentRows);
        ((ListView) findViewById(R.id.lv_accident)).setAdapter(accidentAdapter);
    }

    @Override
    public void initEvent(Context context) {
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
    }

    @Override
    public void initData(Context context) {
        presenter = new StaticAnalysisPresenter(this, this);
        presenter.showHiddenStatistics();
        // The two requests are sent one after the other, and neither depends on the other's
        // result.
        presenter.showAccidentStatistics();
    }

    @Override
    public Map<String, String> getRequest() {
        Map<String, String> map = new HashMap<>();
        // The same company filter serves both requests, but a fresh map is built on each call.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        return map;
    }

    @Override
    public void showHiddenResult(ResponseHiddenBean responseBean) {
        hiddenRows.clear();
        if (responseBean.getData() != null) {
            for (ResponseHiddenBean.DataBean bean : responseBean.getData()) {
                // Rows read "name：num"; for example, name X with num 2 gives "X：2".
                hiddenRows.add(bean.getName() + "：" + bean.getNum());
            }
        }
        hiddenAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAccidentResult(ResponseAccidentBean responseBean) {
        // Only the accident rows are reset, so the hidden list stays as it was.
        accidentRows.clear();
        if (responseBean.getData() != null) {
            for (ResponseAccidentBean.DataBean bean : responseBean.getData()) {
                accidentRows.add(bean.getName() + "：" + bean.getNum());
            }
        }
        accidentAdapter.notifyDataSetChanged();
    }
}
