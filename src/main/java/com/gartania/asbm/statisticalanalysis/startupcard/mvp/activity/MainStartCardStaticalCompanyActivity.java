/*
 * Start-up card statistics screen for one company. initView sets the title, the back button and a
 * RecyclerView over beanList, and initData creates the presenter and starts the request.
 * showSuccessResponse then refills beanList with the returned rows and redraws the list. The
 * company comes from the company_id stored through SpUtils.
 */
package com.gartania.asbm.statisticalanalysis.startupcard.mvp.activity;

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
import com.gartania.asbm.statisticalanalysis.startupcard.bean.ResponseStartCardStaticalCompanyBean;
import com.gartania.asbm.statisticalanalysis.startupcard.mvp.presenter.StartUpCardStaticalCompanyPresenter;
import com.gartania.asbm.statisticalanalysis.startupcard.mvp.view.IStartUpCardStaticalCompanyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 动工卡统计分析——企业端
 */
public class MainStartCardStaticalCompanyActivity extends HttpBaseActivity<StartUpCardStaticalCompanyPresenter> implements IStartUpCardStaticalCompanyView {

    /**
     * Backing list handed to the adapter in initView; it is final and refilled in place by
     * showSuccessResponse, never replaced.
     */
    private final List<ResponseEmergencyCardStaticalCompanyBean.DataBean> beanList = new ArrayList<>();
    private RVEmergencyCardStaticalCompanyAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_statical_list;
    }

    @Override
    public void initView(View view) {
        ((TextView) view.findViewById(R.id.tv_title)).setText("动工卡统计分析");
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
        // The presenter is created here and receives this activity both as its Context and as the
        // view it reports to.
        presenter = new StartUpCardStaticalCompanyPresenter(this, this);
        presenter.startCardStaticalCompany();
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        HashMap<String, String> map = new HashMap<>();
        // company_id falls back to an empty string when nothing is stored under that key.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        return map;
    }

    @Override
    public void showSuccessResponse(ResponseStartCardStaticalCompanyBean bean) {
        // Clearing first makes each response replace the rows, where appending would duplicate
        // them on a repeated request; a null data list makes addAll throw. The adapter is set only
        // in initView, so that must have run before a response arrives.
        beanList.clear();
        beanList.addAll(bean.getData());
        adapter.notifyDataSetChanged();
    }
}
