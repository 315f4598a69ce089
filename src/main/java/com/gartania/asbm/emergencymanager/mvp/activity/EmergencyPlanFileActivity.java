/*
 * Shows the files of one emergency plan, named by the plan_id extra, as a list loaded page by page
 * through the presenter. Results arrive in showEmergencyPlanFileList, which appends them to the
 * list shared with the adapter, updates the total count and ends the loading state. Scrolling to
 * the end requests the next page. A delete asked for by the adapter goes to the presenter, and its
 * success clears the list and reloads from page 1. initView must run before initData, because it
 * creates the presenter that loadData calls.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.emergencymanager.adapter.EmergencyPlanFileListAdapter;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanFileModel;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanModel;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.mvp.presenter.EmergencyPlanPresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IEmergencyPlanView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应急预案文件
 */
public class EmergencyPlanFileActivity extends HttpBaseActivity<EmergencyPlanPresenter>
        implements IEmergencyPlanView, EmergencyPlanFileListAdapter.EmergencyClickListener, View.OnClickListener {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rv_plan_file_list)
    SwipeRecyclerView swipeRecyclerView;
    EmergencyPlanFileListAdapter adapter;
    /**
     * Shared by reference with the adapter, so every change here is followed by
     * notifyDataSetChanged.
     */
    List<EmergencyPlanFileModel.DataBean.EmergencyPlanFileBean> list = new ArrayList<>();
    @BindView(R.id.tv_count)
    TextView tv_count;
    private String plan_id;
    private String company_id;
    /**
     * Page last requested; loadData sends this value as it is.
     */
    private int page = 1;
    private int pageNum = 10;


    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_file;
    }

    @Override
    public void initView(View view) {
        plan_id = getIntent().getStringExtra("plan_id");
        company_id = getIntent().getStringExtra("company_id");
        tvTitle.setText("应急预案文件");
        ivRight.setVisibility(View.GONE);
        ivLeft.setOnClickListener(this);
        presenter = new EmergencyPlanPresenter(this, this);

    }

    @Override
    public void initEvent(Context context) {
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request, so after the first page a load-more asks
                // for page 2.
                page++;
                loadData();
            }
        });
    }

    private void loadData() {

        Map<String, String> params = new HashMap<>();
        params.put("plan_id", plan_id);
        params.put("page", String.valueOf(page));
        presenter.getEmergencyPlanFileList(params);
    }

    /**
     * Clears the rows and restarts from page 1, so the list matches the server after a delete.
     */
    private void refresh(String msg) {
        swipeRecyclerView.onLoadingMore();
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        loadData();
    }

    @Override
    public void initData(Context mContext) {
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new EmergencyPlanFileListAdapter(mContext, list, this);
        swipeRecyclerView.setAdapter(adapter);
        swipeRecyclerView.setRefreshEnable(false);
        loadData();
    }

    @Override
    public void onDeleteSuccess(ResponseDefaultBean responseDefaultBean) {
        refresh("");
    }

    @Override
    public void showEmergencyPlanList(EmergencyPlanModel result) {

    }

    @Override
    public void showEmergencyPlanFileList(EmergencyPlanFileModel result) {
        if (result.getData() != null && result.getData().getList() != null) {
            list.addAll(result.getData().getList());
            adapter.notifyDataSetChanged();
            // A short page ends paging: 7 items stop it at once, while exactly 10 allow one more
            // request, and if that page is empty (0 < 10) paging ends then.
            if (result.getData().getList().size() < 10) {
                swipeRecyclerView.onNoMore("-- the end --");
            }
        }
        if (result.getData() != null) {
            tv_count.setText(result.getData().getCount());
        }
        // Called on every response, with or without data, to end the current load.
        swipeRecyclerView.complete();
    }

    @Override
    public void onDelete(Map<String, String> params) {
        presenter.deleteEmergencyPlanFile(params);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            default:
                break;
        }
    }
}
