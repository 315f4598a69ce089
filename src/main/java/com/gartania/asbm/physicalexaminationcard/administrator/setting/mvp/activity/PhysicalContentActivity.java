/*
 * Shows one examination card's header details and its content rows, read-only. The isTijiao extra,
 * true when absent, picks both the presenter call that loads the card and which of two lists the
 * adapter displays; the response fills only that list plus the header text views. initView must
 * run before initData, since it creates the lists, adapter and presenter that initData attaches
 * and uses. The company row is hidden when the stored level is "6"; otherwise it shows the company
 * name passed in the intent.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.ScollViewListView;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.PhysicalContentListAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.PhysicalContentPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IPhysicalContentView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhysicalContentActivity extends HttpBaseActivity<PhysicalContentPresenter> implements IPhysicalContentView, View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_close)
    View tvClose;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rv_job_physical_list)
    ScollViewListView swipeRecyclerView;

    @BindView(R.id.tv_physical_name)
    TextView tvPhysicalName;
    @BindView(R.id.tv_physical_time)
    TextView tvPhysicalTime;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_shebei)
    TextView tvShebei;
    @BindView(R.id.tv_tibao_people)
    TextView tvTibaoPeople;
    @BindView(R.id.tv_tibao_time)
    TextView tvTibaoTime;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.ll_company)
    View ll_company;
    @BindView(R.id.line_company)
    View line_company;

    /**
     * Bound to list when isTijiao is true and to content_arr_list otherwise; the other list is
     * never displayed.
     */
    PhysicalContentListAdapter adapter;
    String physical_id;


    String companyName;
    String jobName;
    /**
     * Filled from the response's check entries in submitted mode.
     */
    List<PhysicaCotentlListModel.DataBean.CheckBean> list;
    /**
     * Filled from the response's content_arr entries in unsubmitted mode.
     */
    List<PhysicaCotentlListModel.DataBean.CheckBean> content_arr_list;

    /**
     * Defaults to true both here and when the intent lacks the extra.
     */
    boolean isTijiao = true;

    @Override
    public int bindLayout() {
        return R.layout.physical_content_layout;
    }

    @Override
    public void initView(View view) {
        Intent intent = getIntent();
        physical_id = intent.getStringExtra("physical_id");
        // The company name shown later comes from this extra, not from the server response.
        companyName = intent.getStringExtra("company_name");
        jobName = intent.getStringExtra("role_name");
        isTijiao = intent.getBooleanExtra("isTijiao", true);
        tvTitle.setText("体检卡内容");
        ivRight.setVisibility(View.GONE);
        ivLeft.setOnClickListener(this);
        tvClose.setOnClickListener(this);
        list = new ArrayList<>();
        content_arr_list = new ArrayList<>();
        if (isTijiao) {
            adapter = new PhysicalContentListAdapter(this, list, isTijiao);
        } else {
            adapter = new PhysicalContentListAdapter(this, content_arr_list, isTijiao);
        }
        // loadData calls this presenter, so it has to exist before initData runs.
        presenter = new PhysicalContentPresenter(this, this);
    }

    /**
     * Both modes send the card id under the same key; only the presenter method differs.
     */
    private void loadData() {
        Map<String, String> map = new HashMap<>();
        if (isTijiao) {
            map.put("id", physical_id);
            presenter.getPhysicalContentsubmit(map);
        } else {
            map.put("id", physical_id);
            presenter.getPhysicalContentUnsubmit(map);
        }
    }

    @Override
    public void initData(Context mContext) {
        swipeRecyclerView.setAdapter(adapter);
        loadData();
    }

    @Override
    public void initEvent(Context mContext) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_close:
                finish();
                break;
        }
    }

    @Override
    public void showResponseContentList(PhysicaCotentlListModel physicalExaminationCardSubmitListBean) {
        // A response without data changes nothing, so the rows and header keep their current text.
        if (physicalExaminationCardSubmitListBean.getData() != null) {
            PhysicaCotentlListModel.DataBean dataBean = physicalExaminationCardSubmitListBean.getData();
            if (isTijiao) {
                // Rows are appended, so a second response for the same card would add its rows
                // after the first.
                if (dataBean.getCheck() != null) {
                    list.addAll(physicalExaminationCardSubmitListBean.getData().getCheck());
                    adapter.notifyDataSetChanged();
                }
            } else {
                if (dataBean.getContent_arr() != null) {
                    content_arr_list.addAll(physicalExaminationCardSubmitListBean.getData().getContent_arr());
                    adapter.notifyDataSetChanged();
                }
            }

            // Each header field falls back to an empty string when the response value is empty, so
            // no earlier text lingers.
            if (EmptyUtils.isNotEmpty(dataBean.getCard_name())) {
                tvPhysicalName.setText(dataBean.getCard_name());
            } else {
                tvPhysicalName.setText("");
            }
            if (EmptyUtils.isNotEmpty(dataBean.getCard_time())) {
                tvPhysicalTime.setText(dataBean.getCard_time());
            } else {
                tvPhysicalTime.setText("");
            }
            if (EmptyUtils.isNotEmpty(dataBean.getDevice_name())) {
                tvShebei.setText(dataBean.getDevice_name());
            } else {
                tvShebei.setText("");
            }
            if (EmptyUtils.isNotEmpty(dataBean.getTibao_user())) {
                tvTibaoPeople.setText(dataBean.getTibao_user());
            } else {
                tvTibaoPeople.setText("");
            }
            if (EmptyUtils.isNotEmpty(dataBean.getTibao_time())) {
                tvTibaoTime.setText(dataBean.getTibao_time());
            } else {
                tvTibaoTime.setText("");
            }
            if (EmptyUtils.isNotEmpty(dataBean.getUpdate_time())) {
                tvUpdateTime.setText(dataBean.getUpdate_time());
            } else {
                tvUpdateTime.setText("");
            }
            if (EmptyUtils.isNotEmpty(dataBean.getRole_name())) {
                tvJob.setText(dataBean.getRole_name());
            } else {
                tvJob.setText("");
            }


            // The level is read with an empty default, so a user with no stored level sees the
            // company row; only the exact string "6" hides it.
            if (SpUtils.getString(this, "level", "").equals("6")) {
                ll_company.setVisibility(View.GONE);
                line_company.setVisibility(View.GONE);
            } else {
                ll_company.setVisibility(View.VISIBLE);
                line_company.setVisibility(View.VISIBLE);
                if (EmptyUtils.isNotEmpty(companyName)) {
                    tvCompanyName.setText(companyName);
                } else {
                    tvCompanyName.setText("");
                }
            }

        }
    }
}
