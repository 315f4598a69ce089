/*
 * Shows one statistics list whose kind is picked by the title extra of the launching Intent.
 * initView builds the list over a fixed backing list, and initData creates the presenter and calls
 * load. The presenter replies through showRows, which refills that list and refreshes the adapter.
 * A subclass changes only the request that load makes.
 */
package com.gartania.asbm.statisticalanalysis.publicclass.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.statisticalanalysis.emergencycard.adapter.RVEmergencyCardStaticalCompanyAdapter;
import com.gartania.asbm.statisticalanalysis.emergencycard.bean.ResponseEmergencyCardStaticalCompanyBean;
import com.gartania.asbm.statisticalanalysis.publicclass.mvp.presenter.MainStaticalPresenter;
import com.gartania.asbm.statisticalanalysis.publicclass.mvp.view.IMainStaticalView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 乡镇端（level 4）统计分析：标题 title 选择体检卡、应急卡、班前会或动工卡
 */
public class MainStaticalTownActivity extends HttpBaseActivity<MainStaticalPresenter> implements IMainStaticalView {

    /**
     * The Intent must carry this title: the presenter switches on it, and a switch on a null
     * string throws NullPointerException.
     */
    protected String title;
    /**
     * Handed to the adapter once and never replaced; showRows refills it in place so the adapter
     * keeps seeing the current rows.
     */
    private final List<ResponseEmergencyCardStaticalCompanyBean.DataBean> beanList = new ArrayList<>();
    private RVEmergencyCardStaticalCompanyAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_statical_list;
    }

    @Override
    public void initView(View view) {
        title = getIntent().getStringExtra("title");
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        view.findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVEmergencyCardStaticalCompanyAdapter(this, beanList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void initData(Context context) {
        // Created before load runs, since load calls straight into it.
        presenter = new MainStaticalPresenter(this, this);
        load();
    }

    protected void load() {
        presenter.town(title);
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        HashMap<String, String> map = new HashMap<>();
        // Uses the stored company_id, or an empty string when none is saved.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        return map;
    }

    @Override
    public void showRows(List<ResponseEmergencyCardStaticalCompanyBean.DataBean> rows) {
        // Clearing first makes a reply replace the old rows; a null rows list leaves the screen
        // empty.
        beanList.clear();
        if (rows != null) {
            beanList.addAll(rows);
        }
        adapter.notifyDataSetChanged();
    }
}
