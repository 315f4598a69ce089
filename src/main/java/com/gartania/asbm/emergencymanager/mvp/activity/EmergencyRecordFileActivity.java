/*
 * Lists the files of one emergency filing record, named by the record_id extra, fetching them page
 * by page through the presenter. Each response is appended to the list the adapter displays and
 * updates the count label. Reaching the end of the list asks for the next page, and a response
 * shorter than 10 items stops paging. Deletes requested by the adapter go to the presenter, and on
 * success the list is emptied and reloaded from page 1. The presenter is created in initView and
 * used by loadData, so initView must come before initData.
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
import com.gartania.asbm.emergencymanager.adapter.EmergencyRecordFileListAdapter;
import com.gartania.asbm.emergencymanager.bean.EmergencyRecordModel;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.mvp.presenter.EmergencyRecordPresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IEmergencyRecordView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应急备案文件
 */
public class EmergencyRecordFileActivity extends HttpBaseActivity<EmergencyRecordPresenter>
        implements EmergencyRecordFileListAdapter.EmergencyClickListener, IEmergencyRecordView, View.OnClickListener {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rv_plan_file_list)
    SwipeRecyclerView swipeRecyclerView;
    @BindView(R.id.tv_count)
    TextView tv_count;
    EmergencyRecordFileListAdapter adapter;
    private String record_id;
    /**
     * Owned here but read by the adapter, which sees changes only after notifyDataSetChanged.
     */
    private List<EmergencyRecordModel.DataBean.EmergencyRecordBean> list = new ArrayList<>();
    private int page = 1;
    private int pageNum = 10;

    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_record_file;
    }

    @Override
    public void initView(View view) {
        record_id = getIntent().getStringExtra("record_id");
        tvTitle.setText("应急备案文件");
        ivRight.setVisibility(View.GONE);
        ivLeft.setOnClickListener(this);
        presenter = new EmergencyRecordPresenter(this, this);
    }

    /**
     * Empties the rows and resets page to 1 before reloading, so the page numbers and the shown
     * rows start over together.
     */
    private void refresh(String msg) {
        swipeRecyclerView.onLoadingMore();
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        loadData();
    }

    @Override
    public void initEvent(Context context) {
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                page++;
                loadData();
            }
        });
    }

    private void loadData() {
        // Only the record id and the page number are sent; the page size is not, so the 10-item
        // test below is what detects the last page.
        Map<String, String> params = new HashMap<>();
        params.put("record_id", record_id);
        params.put("page", String.valueOf(page));
        presenter.getEmergencyRecordFileList(params);
    }

    @Override
    public void initData(Context mContext) {
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new EmergencyRecordFileListAdapter(mContext, list, this);
        swipeRecyclerView.setAdapter(adapter);
        swipeRecyclerView.setRefreshEnable(false);
        loadData();
    }

    @Override
    public void onDeleteSuccess(ResponseDefaultBean bean) {
        refresh("");
    }

    @Override
    public void showEmergencyRecordList(EmergencyRecordModel result) {

    }

    @Override
    public void showEmergencyRecordFileList(EmergencyRecordModel result) {
        if (result.getData() != null && result.getData().getList() != null) {
            list.addAll(result.getData().getList());
            adapter.notifyDataSetChanged();
            // For example, a response of 4 items ends paging; 10 items leaves load-more on, and
            // the next response ends it if it has fewer.
            if (result.getData().getList().size() < 10) {
                swipeRecyclerView.onNoMore("-- the end --");
            }
        }
        if (result.getData() != null) {
            // The count is set whenever data is present, even if its list is null.
            tv_count.setText(result.getData().getCount());
        }

        swipeRecyclerView.complete();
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

    @Override
    public void onDelete(Map<String, String> params) {
        // Forwards the adapter's delete request; onDeleteSuccess then reloads from page 1.
        presenter.deleteEmergencyRecordFile(params);
    }
}
