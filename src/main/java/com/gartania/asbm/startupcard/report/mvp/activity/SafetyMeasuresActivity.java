/*
 * Fetches the safety measures for one work type and lists them for choosing. initData builds the
 * adapter on beanList before it asks the presenter for data. The presenter reads its parameters
 * from requestHashMap and passes the answer to successResult, which refills that same list in
 * place. The confirm button hands beanList back to the caller, and the back arrow closes the
 * screen without setting a result.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.RVChooseSafetyMeasureAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.mvp.presenter.SafetyMeasuresPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ISafetyMeasuresView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择安全措施: lists the safety measures of the work type given as "type" and answers with result
 * code 2 and the whole list under "safetyMeasuresBeanList", the chosen ones checked.
 */
public class SafetyMeasuresActivity extends HttpBaseActivity<SafetyMeasuresPresenter> implements ISafetyMeasuresView {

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

    /**
     * The adapter holds this list by reference, so it is only cleared and refilled, never
     * replaced; a new list would leave the adapter showing the old one.
     */
    private List<ResponseSafetyMeasuresBean.DataBean> beanList = new ArrayList<>();
    private RVChooseSafetyMeasureAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_safety_measures;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("安全措施");
        // INVISIBLE rather than GONE keeps the icon's space in the title bar.
        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setText("确定");
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void initData(Context context) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVChooseSafetyMeasureAdapter(this, beanList);
        recyclerView.setAdapter(adapter);
        // The adapter exists before the request is made, so successResult can always notify it.
        presenter = new SafetyMeasuresPresenter(this, this);
        presenter.safetyMeasures();
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // Finishing without setResult leaves the caller with RESULT_CANCELED.
                finish();
                break;
            case R.id.tv_right:
                Intent intent = new Intent();
                // beanList is always an ArrayList, which is Serializable, so the cast holds.
                intent.putExtra("safetyMeasuresBeanList", (Serializable) beanList);
                setResult(2, intent);
                finish();
                break;
        }
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        // This is null when the starting intent carries no "type" extra.
        map.put("type_id", getIntent().getStringExtra("type"));
        return map;
    }

    @Override
    public void successResult(ResponseSafetyMeasuresBean bean) {
        beanList.clear();
        // A null data list leaves the list empty on screen.
        if (bean.getData() != null) {
            beanList.addAll(bean.getData());
        }
        adapter.notifyDataSetChanged();
    }
}
