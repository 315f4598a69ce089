/*
 * Lists a company's equipment and opens the detail screen for a tapped row. initData starts the
 * request with the parameters from getRequest. showResult fills two parallel lists: rows holds the
 * display text and ids holds the equipment ids, so list position i maps to ids.get(i). The click
 * handler passes that id to ViewEquipmentActivity as the "id" extra.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.presenter.EquipmentManagerPresenter;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.view.IEquipmentManagerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备管理：企业的设备列表，点击查看设备详情
 */
public class EquipmentManagerActivity extends HttpBaseActivity<EquipmentManagerPresenter> implements IEquipmentManagerView {

    /**
     * Display text, one line per item. The adapter was built over this instance, so it is refilled
     * in place.
     */
    private List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * Kept in step with rows by index. showResult clears and fills both lists together.
     */
    private List<String> ids = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_hidden_data_list;
    }

    @Override
    public void initView(View view) {
        ((TextView) findViewById(R.id.tv_title)).setText("设备管理");
        findViewById(R.id.iv_right).setVisibility(View.INVISIBLE);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        ((ListView) findViewById(R.id.lv_data)).setAdapter(adapter);
    }

    @Override
    public void initEvent(Context context) {
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        ((ListView) findViewById(R.id.lv_data)).setOnItemClickListener((parent, v, position, id) -> {
            Intent intent = new Intent(EquipmentManagerActivity.this, ViewEquipmentActivity.class);
            // The ListView shows rows, so its position also indexes ids. For example, tapping the
            // third row sends ids.get(2).
            intent.putExtra("id", ids.get(position));
            startActivity(intent);
        });
    }

    @Override
    public void initData(Context context) {
        presenter = new EquipmentManagerPresenter(this, this);
        presenter.equipmentManager();
    }

    @Override
    public Map<String, String> getRequest() {
        Map<String, String> map = new HashMap<>();
        // company_id is read from SpUtils under the key "company_id" and is the only request
        // parameter.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        return map;
    }

    @Override
    public void showResult(ResponseEquipmentManagerBean responseBean) {
        // Both lists are cleared together so their indexes stay aligned after a reload.
        rows.clear();
        ids.clear();
        if (responseBean.getData() != null) {
            for (ResponseEquipmentManagerBean.DataBean bean : responseBean.getData()) {
                // For example, name "boiler" and type "pressure" give "boiler（pressure）". A null
                // field is printed as "null".
                rows.add(bean.getName() + "（" + bean.getType() + "）");
                ids.add(bean.getId());
            }
        }
        // Called only after both lists are updated, so a click cannot see ids out of step with the
        // shown rows.
        adapter.notifyDataSetChanged();
    }
}
