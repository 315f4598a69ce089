/*
 * Shows the details of one piece of equipment, whose id arrives as the "id" intent extra set by
 * EquipmentManagerActivity. initData creates the presenter and requests the details. The presenter
 * takes the id from getEquipmentID and passes the response to showResult, which writes each field
 * as a labelled line in a plain text list.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.gartania.asbm.R;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseViewEquipmentBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.presenter.ViewEquipmentPresenter;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.view.IViewEquipmentView;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备详情
 */
public class ViewEquipmentActivity extends HttpBaseActivity<ViewEquipmentPresenter> implements IViewEquipmentView {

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
        ((TextView) findViewById(R.id.tv_title)).setText("设备详情");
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
        presenter = new ViewEquipmentPresenter(this, this);
        presenter.viewEquipment();
    }

    @Override
    public String getEquipmentID() {
        // Returns null if the activity was started without the "id" extra.
        return getIntent().getStringExtra("id");
    }

    @Override
    public void showResult(ResponseViewEquipmentBean responseBean) {
        // Cleared first so that a repeated load does not append a second set of lines.
        rows.clear();
        ResponseViewEquipmentBean.DataBean bean = responseBean.getData();
        // With no data the list stays empty. With data it always has exactly five lines, one per
        // field, and a null field is printed as "null" after its label.
        if (bean != null) {
            rows.add("设备名称：" + bean.getName());
            rows.add("设备类型：" + bean.getType());
            rows.add("规格型号：" + bean.getModel());
            rows.add("所在位置：" + bean.getLocation());
            rows.add("负责人：" + bean.getManager());
        }
        // Refreshes the whole list, because every line may have changed.
        adapter.notifyDataSetChanged();
    }
}
