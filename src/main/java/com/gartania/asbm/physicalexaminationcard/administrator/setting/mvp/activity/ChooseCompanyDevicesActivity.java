/*
 * Shows the company's devices as a single-choice list and returns the picked one to the caller.
 * initView must run before initEvent and initData, since both use lvDevices. initData reads any
 * preset ID from the intent, backs the adapter with names and asks the presenter for the list.
 * showCompanyDevicesResult rebuilds devices and names side by side and checks the row whose ID
 * matches. A row tap updates companyDevicesID, and save resolves the name and returns both under
 * result code 2.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseCompanyDevicesBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.ShowCompanyDevicesPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IShowCompanyDevicesView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//关联设备选择（单选），保存后以结果码2带回 companyDevicesID、companyDevicesName
public class ChooseCompanyDevicesActivity extends HttpBaseActivity<ShowCompanyDevicesPresenter> implements IShowCompanyDevicesView, View.OnClickListener {

    private ListView lvDevices;
    private ArrayAdapter<String> adapter;
    /**
     * devices and names are index-aligned, since both are rebuilt together in
     * showCompanyDevicesResult; names.get(i) names devices.get(i), which is how a row position
     * maps back to a device.
     */
    private List<ResponseCompanyDevicesBean.DataBean> devices = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    /**
     * Empty means nothing picked; it may hold a preset ID that is not in the list until save
     * resolves it.
     */
    private String companyDevicesID = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_company_devices;
    }

    @Override
    public void initView(View view) {
        ((TextView) findViewById(R.id.tv_title)).setText("关联设备");
        findViewById(R.id.iv_right).setVisibility(View.GONE);
        TextView tvRight = findViewById(R.id.tv_right);
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        lvDevices = findViewById(R.id.lv_devices);
    }

    @Override
    public void initEvent(Context context) {
        findViewById(R.id.iv_left).setOnClickListener(this);
        findViewById(R.id.tv_right).setOnClickListener(this);
        lvDevices.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the ID is stored; the row's checked mark is handled by CHOICE_MODE_SINGLE.
                companyDevicesID = devices.get(position).getId();
            }
        });
    }

    @Override
    public void initData(Context context) {
        // Read before the list loads so the result handler can check the matching row.
        if (getIntent().getStringExtra("companyDevicesID") != null) {
            companyDevicesID = getIntent().getStringExtra("companyDevicesID");
        }
        // The adapter uses the names list itself as its data, so clearing and refilling names,
        // then calling notifyDataSetChanged, refreshes the rows.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names);
        lvDevices.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvDevices.setAdapter(adapter);
        presenter = new ShowCompanyDevicesPresenter(this, this);
        presenter.showCompanyDevices();
    }

    @Override
    public Map<String, String> getRequestHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("no_page", "1");
        return map;
    }

    @Override
    public void showCompanyDevicesResult(ResponseCompanyDevicesBean bean) {
        devices.clear();
        names.clear();
        // Both lists were cleared first, so a null data field shows an empty list rather than old
        // rows.
        if (bean.getData() != null) {
            devices.addAll(bean.getData());
        }
        for (int i = 0; i < devices.size(); i++) {
            names.add(devices.get(i).getName());
        }
        adapter.notifyDataSetChanged();
        // Runs after notifyDataSetChanged; if several rows share the ID, single-choice mode leaves
        // only the last one checked.
        for (int i = 0; i < devices.size(); i++) {
            if (devices.get(i).getId().equals(companyDevicesID)) {
                lvDevices.setItemChecked(i, true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_left) {
            finish();
        } else if (v.getId() == R.id.tv_right) {
            String name = "";
            // The loop has no break, so the last device with a matching ID supplies the name.
            for (ResponseCompanyDevicesBean.DataBean device : devices) {
                if (device.getId().equals(companyDevicesID)) {
                    name = device.getName();
                }
            }
            Intent intent = new Intent();
            // When the ID matches no device, for example nothing picked or a preset ID missing
            // from the list, both extras come back empty rather than an ID without a name.
            intent.putExtra("companyDevicesID", name.isEmpty() ? "" : companyDevicesID);
            intent.putExtra("companyDevicesName", name);
            // The caller tells this reply apart by result code 2; the back arrow finishes without
            // setting any result.
            setResult(2, intent);
            finish();
        }
    }
}
