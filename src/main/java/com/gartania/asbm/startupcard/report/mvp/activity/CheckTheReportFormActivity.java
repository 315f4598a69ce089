/*
 * Shows the report form of one card without allowing edits. initData reads the "ID" extra, sets up
 * the safety-measure list with a header row, and asks GetStartUpCardRecordPresenter for the
 * record. The presenter gets its parameters back through getRequestStartUpCardRecordHashMap. When
 * the answer arrives, showGetStartUpCardRecordResult fills the text fields and appends the
 * measures to the list the adapter shows. The back arrow is the only action.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.RVCheckReportFormAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetStartUpCardRecordPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardRecordView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:报表查看。The card's report form, read-only: the same content as
 * CheckTheReportFormFragment, for the card the list row's ID names.
 **/
public class CheckTheReportFormActivity extends HttpBaseActivity<GetStartUpCardRecordPresenter> implements IGetStartUpCardRecordView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_date_show)
    TextView tvDateShow;
    @BindView(R.id.tv_work_space)
    TextView tvWorkSpace;
    @BindView(R.id.tv_work_content)
    TextView tvWorkContent;
    @BindView(R.id.tv_mainly_used_appliances)
    TextView tvMainlyUsedAppliances;
    @BindView(R.id.tv_work_type)
    TextView tvWorkType;
    @BindView(R.id.tv_report_date)
    TextView tvReportDate;
    @BindView(R.id.tv_report_people)
    TextView tvReportPeople;
    @BindView(R.id.rv_work_record)
    RecyclerView rvWorkRecord;

    private RVCheckReportFormAdapter adapter;
    /**
     * The adapter receives this same list in initData, so rows appear by adding to it and
     * notifying the adapter.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasuresBeanList = new ArrayList<>();
    /**
     * Read from the "ID" extra in initData and sent as the "id" request parameter.
     */
    private String ID;

    @Override
    public int bindLayout() {
        return R.layout.activity_check_the_report_form;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("报表查看");
        ivRight.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.iv_left})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        ID = getIntent().getStringExtra("ID");
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(context);
        // Turns off scrolling on the list's own layout manager.
        linearLayoutManager.setScrollEnabled(false);
        rvWorkRecord.setLayoutManager(linearLayoutManager);
        adapter = new RVCheckReportFormAdapter(context, safetyMeasuresBeanList);
        rvWorkRecord.setAdapter(adapter);
        // The header is inflated separately and handed to the adapter. Passing rvWorkRecord with
        // false gives it the list's layout params without attaching it.
        adapter.setHeaderView(LayoutInflater.from(this).inflate(R.layout.item_header_start_up_job_list, rvWorkRecord, false));
        presenter = new GetStartUpCardRecordPresenter(this, this);
        // The request goes out at once. It must come after ID is read, because the parameter map
        // reads ID.
        presenter.getStartUpCardRecord();
    }

    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        // The card id is the only parameter; it is null if the caller gave no "ID" extra.
        Map<String, String> params = new HashMap<>();
        params.put("id", ID);
        return params;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean bean) {
        // Measures are appended only when the answer contains some; otherwise the list shows just
        // its header.
        if (EmptyUtils.isNotEmpty(bean.getData().getSafety_measure())) {
            safetyMeasuresBeanList.addAll(bean.getData().getSafety_measure());
            adapter.notifyDataSetChanged();
        }
        tvCompanyName.setText(bean.getData().getWorking_unit());
        // Example: start A and end B display as "A   -   B".
        tvDateShow.setText(bean.getData().getWorking_start() + "   -   " + bean.getData().getWorking_end());
        tvWorkSpace.setText(bean.getData().getWorking_addr());
        tvWorkContent.setText(bean.getData().getWorking_detail());
        tvMainlyUsedAppliances.setText(bean.getData().getMain_tools());
        tvReportDate.setText(bean.getData().getReport_time());
        tvReportPeople.setText(bean.getData().getReport_person());
        tvWorkType.setText(bean.getData().getType_name());
    }
}
