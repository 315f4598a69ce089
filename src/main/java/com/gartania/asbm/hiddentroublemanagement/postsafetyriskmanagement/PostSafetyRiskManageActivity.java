/*
 * Shows each post's safety risk as one text row. initView wires a stock one-line ArrayAdapter to
 * the rows list. initData creates the presenter and starts the request, and the presenter reads
 * the company filter back through getRequest. showResult then rewrites rows from the response and
 * refreshes the list.
 */
package com.gartania.asbm.hiddentroublemanagement.postsafetyriskmanagement;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 岗位安全风险管理：各岗位的安全风险
 */
public class PostSafetyRiskManageActivity extends HttpBaseActivity<PostSafetyRiskManagePresenter> implements IPostSafetyRiskManageView {

    /**
     * Backing list of adapter. It is only cleared and refilled, never reassigned, so the adapter
     * keeps showing this same list.
     */
    private List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_hidden_data_list;
    }

    @Override
    public void initView(View view) {
        ((TextView) findViewById(R.id.tv_title)).setText("岗位风险标准化");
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
        presenter = new PostSafetyRiskManagePresenter(this, this);
        presenter.postSafetyRiskManage();
    }

    @Override
    public Map<String, String> getRequest() {
        Map<String, String> map = new HashMap<>();
        // Filters by the company_id read through SpUtils, with an empty string as the fallback
        // argument.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        return map;
    }

    @Override
    public void showResult(ResponsePostSafetyRiskManageBean responseBean) {
        // Old rows are dropped first, so a response with null data leaves an empty list rather
        // than stale rows.
        rows.clear();
        if (responseBean.getData() != null) {
            for (ResponsePostSafetyRiskManageBean.DataBean bean : responseBean.getData()) {
                // The row text joins name and risk with a full-width colon; for example, name A
                // with risk B gives "A：B".
                rows.add(bean.getName() + "：" + bean.getRisk());
            }
        }
        // Needed because rows was edited directly; without it the ListView keeps drawing the old
        // rows.
        adapter.notifyDataSetChanged();
    }
}
