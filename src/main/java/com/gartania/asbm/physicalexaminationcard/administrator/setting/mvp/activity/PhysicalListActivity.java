/*
 * Shows the cards of one period as a vertical list loaded through PhysicalListPresenter. initData
 * builds the request map from intent extras and stored preferences, sets a period label, binds the
 * adapter to a list the activity owns, and sends the first request. The presenter hands results to
 * showResponseJobList, which refills that same list in place. An event-bus message tagged
 * "loading" sends the same map again to reload.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.PhysicalListAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicalListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.PhysicalListPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IPhysicalView;

import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//一个周期内的体检卡列表
public class PhysicalListActivity extends HttpBaseActivity<PhysicalListPresenter> implements IPhysicalView, View.OnClickListener {

    private TextView tvPeriod;
    private PhysicalListAdapter adapter;
    private List<PhysicalListModel.DataBean.PhysicalBean> list;
    /**
     * Built once in initData and reused by onLoading, so a reload queries exactly the same
     * parameters.
     */
    private Map<String, String> map;

    @Override
    public int bindLayout() {
        return R.layout.activity_physical_list;
    }

    @Override
    public void initView(View view) {
        ((TextView) findViewById(R.id.tv_title)).setText("体检卡列表");
        findViewById(R.id.iv_right).setVisibility(View.GONE);
        findViewById(R.id.iv_left).setOnClickListener(this);
        tvPeriod = findViewById(R.id.tv_period);
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void initData(Context context) {
        Intent intent = getIntent();
        map = new HashMap<>();
        // Defaults are period 1 and role 0 when the extras are missing.
        map.put("period_id", String.valueOf(intent.getIntExtra("period_id", 1)));
        map.put("role_id", String.valueOf(intent.getIntExtra("role_id", 0)));
        // "time" may be absent, in which case a null value is stored under that key.
        map.put("time", intent.getStringExtra("time"));
        // The company and user IDs come from shared preferences, not from the intent.
        map.put("company_id", SpUtils.getString(this, "physical_company_id", ""));
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        StringBuilder period = new StringBuilder();
        // Joins the non-empty extras in the order year, month, week, other_time, separated by
        // spaces. For example, only year "a" and week "b" give "a b".
        for (String key : new String[]{"year", "month", "week", "other_time"}) {
            if (EmptyUtils.isNotEmpty(intent.getStringExtra(key))) {
                period.append(intent.getStringExtra(key)).append(' ');
            }
        }
        // The trim removes the trailing space. With none of the four extras present, the label
        // falls back to the "time" extra.
        tvPeriod.setText(period.length() > 0 ? period.toString().trim() : intent.getStringExtra("time"));
        list = new ArrayList<>();
        // The adapter holds this same list instance. Responses mutate it rather than replace it,
        // so notifyDataSetChanged shows the new rows.
        adapter = new PhysicalListAdapter(this, list);
        RecyclerView recyclerView = findViewById(R.id.rv_physical_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Created only after the list and adapter exist, so a response always finds them ready.
        presenter = new PhysicalListPresenter(this, this);
        presenter.getPhysicalList(map);
    }

    @Override
    public void showResponseJobList(PhysicalListModel physicalListModel) {
        // Clears first, so a response with null data or a null list leaves an empty list rather
        // than stale rows.
        list.clear();
        if (physicalListModel.getData() != null && physicalListModel.getData().getList() != null) {
            list.addAll(physicalListModel.getData().getList());
        }
        adapter.notifyDataSetChanged();
    }

    /** A card edited from this list was saved: load the list again. */
    @Subscriber(tag = "loading")
    public void onLoading(String message) {
        // The message text is ignored. This needs presenter, which is set only in initData.
        presenter.getPhysicalList(map);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_left) {
            finish();
        }
    }
}
