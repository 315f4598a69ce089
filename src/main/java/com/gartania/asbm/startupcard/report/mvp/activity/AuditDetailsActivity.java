/*
 * Screen that shows the approval history of one start-up card. initData reads the card id and
 * company id from the launching Intent, puts an empty list behind the adapter and asks the
 * presenter for audit details; requestHashMap supplies the request parameters, and successResult
 * refills that same list and toggles the empty tip.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.AuditDetailsAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseAuditDetailsBean;
import com.gartania.asbm.startupcard.report.mvp.presenter.AuditDetailsPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IAuditDetailsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:审核日志。Lists each approval step of the card the list row's ID names.
 **/
public class AuditDetailsActivity extends HttpBaseActivity<AuditDetailsPresenter> implements IAuditDetailsView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    private AuditDetailsAdapter adapter;
    /**
     * Shared with the adapter, so successResult must change it in place and notify rather than
     * assign a new list.
     */
    private List<ResponseAuditDetailsBean.DataBean> beanList = new ArrayList<>();
    private String ID;
    private String company_id;

    @Override
    public int bindLayout() {
        return R.layout.activity_audit_details;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("审核日志");
        ivRight.setVisibility(View.INVISIBLE);
        // Hidden at start; successResult decides whether it shows.
        tvTip.setVisibility(View.GONE);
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
        // Either extra is null if the launching Intent did not set it, and that null then goes
        // straight into the request map.
        ID = getIntent().getStringExtra("ID");
        company_id = getIntent().getStringExtra("company_id");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AuditDetailsAdapter(this, beanList);
        recyclerView.setAdapter(adapter);
        // The adapter is attached before the request starts, so successResult always has an
        // adapter to notify.
        presenter = new AuditDetailsPresenter(this, this);
        presenter.auditDetails();
    }

    @Override
    public Map<String, String> requestHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("program_id", ID);
        map.put("company_id", company_id);
        // A fixed value sent with every request, unlike the two values taken from the Intent.
        map.put("from", "csyhsk");
        return map;
    }

    @Override
    public void successResult(ResponseAuditDetailsBean bean) {
        // Clearing first makes a repeated response replace rather than append; null or empty data
        // leaves the list empty. Example: three entries hide the tip, zero entries show it.
        beanList.clear();
        if (EmptyUtils.isNotEmpty(bean.getData())) {
            beanList.addAll(bean.getData());
        }
        adapter.notifyDataSetChanged();
        tvTip.setVisibility(beanList.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
