/*
 * Lists equipment counts by category for the company id stored in preferences. initData creates
 * the presenter and starts the request. The presenter reads the id through getCompanyID and
 * returns the response to showResult, which turns each row into one text line for a plain
 * ArrayAdapter.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.analysis;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业设备统计：每类设备的数量
 */
public class StatisticalAnalysisEnterpriseEquipmentActivity extends HttpBaseActivity<StatisticalAnalysisEquipmentPresenter> implements IStatisticalAnalysisEquipmentView {

    /**
     * Backing list for the adapter, which showResult refills in place.
     */
    private List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_hidden_data_list;
    }

    @Override
    public void initView(View view) {
        ((TextView) findViewById(R.id.tv_title)).setText("设备统计");
        // INVISIBLE keeps the right icon's space, so the title bar layout does not shift.
        findViewById(R.id.iv_right).setVisibility(View.INVISIBLE);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        ((ListView) findViewById(R.id.lv_data)).setAdapter(adapter);
    }

    @Override
    public void initEvent(Context context) {
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
    }

    @Override
    public void initData(Context context) {
        presenter = new StatisticalAnalysisEquipmentPresenter(this, this);
        presenter.statisticalAnalysisEquipment();
    }

    @Override
    public String getCompanyID() {
        // Read from SpUtils under the key "company_id" each time the presenter asks for it.
        return SpUtils.getString(this, "company_id", "");
    }

    @Override
    public void showResult(ResponseStaticAnalysisEquipmentBean responseBean) {
        // Cleared first so that a repeated load does not append a second set of lines.
        rows.clear();
        if (responseBean.getData() != null) {
            for (ResponseStaticAnalysisEquipmentBean.DataBean bean : responseBean.getData()) {
                // For example, name "pumps" and num "3" give "pumps：3". A null field is printed as
                // "null".
                rows.add(bean.getName() + "：" + bean.getNum());
            }
        }
        adapter.notifyDataSetChanged();
    }
}
