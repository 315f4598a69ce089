/*
 * Shows a list with the number of companies in each area. initData creates the presenter and calls
 * load, which the town subclass overrides. The presenter then asks this view for request parts and
 * later passes the returned rows to showRows. The adapter is built over beanList, so showRows
 * refills that same list and never replaces it.
 */
package com.gartania.asbm.enterprisedistributionstatistics.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.enterprisedistributionstatistics.mvp.presenter.CompanyDistributionPresenter;
import com.gartania.asbm.enterprisedistributionstatistics.mvp.view.ICompanyDistributionView;
import com.gartania.asbm.statisticalanalysis.emergencycard.adapter.RVEmergencyCardStaticalCompanyAdapter;
import com.gartania.asbm.statisticalanalysis.emergencycard.bean.ResponseEmergencyCardStaticalCompanyBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * 企业分布统计——县级端（level 3）
 */
public class CountyCompanyActivity extends HttpBaseActivity<CompanyDistributionPresenter> implements ICompanyDistributionView {

    /**
     * Final, and the adapter was built over this instance. showRows changes its contents in place.
     */
    private final List<ResponseEmergencyCardStaticalCompanyBean.DataBean> beanList = new ArrayList<>();
    private RVEmergencyCardStaticalCompanyAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_statical_list;
    }

    @Override
    public void initView(View view) {
        ((TextView) view.findViewById(R.id.tv_title)).setText("企业分布统计");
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
        presenter = new CompanyDistributionPresenter(this, this);
        load();
    }

    /**
     * Hook for the level. This class calls presenter.county(), and TwonCompanyStaticalActivity
     * overrides it to call town(). Both paths end in showRows.
     */
    protected void load() {
        presenter.county();
    }

    @Override
    public List<MultipartBody.Part> requestParts() {
        List<MultipartBody.Part> parts = new ArrayList<>();
        // company_id is read from SpUtils under the key "company_id" and sent as the only
        // multipart form field.
        parts.add(MultipartBody.Part.createFormData("company_id", SpUtils.getString(this, "company_id", "")));
        return parts;
    }

    @Override
    public void showRows(List<ResponseEmergencyCardStaticalCompanyBean.DataBean> rows) {
        // Clears first so that a reload replaces the rows instead of appending to them. A null
        // rows leaves the list empty.
        beanList.clear();
        if (rows != null) {
            beanList.addAll(rows);
        }
        // Full refresh, because any row may have changed.
        adapter.notifyDataSetChanged();
    }
}
