/*
 * Shows a paged, pull-to-refresh list of pre-warning messages and a message count for the current
 * user. initData builds the presenter and fires both the first list request and the count request.
 * The presenter reads paging parameters back through requestHashMap and hands results to
 * onSuccessResult and responsePreWarnCount. Refresh, load-more and a qualifying return from the
 * detail screen all drive the same page field and the shared beanList, which the adapter renders.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.personmanage.adapter.RVPreWarnListAdapter;
import com.gartania.asbm.personmanage.bean.ResponsePreWarnListBean;
import com.gartania.asbm.personmanage.mvp.presenter.PreWarnListPresenter;
import com.gartania.asbm.personmanage.mvp.view.IPreWarnListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PreWarnListActivity extends HttpBaseActivity<PreWarnListPresenter> implements IPreWarnListView {


    @Override
    public int bindLayout() {
        return R.layout.activity_pre_warn_list;
    }

    /**
     * Request code for the detail screen; onActivityResult reloads only when this code comes back
     * together with result code 2.
     */
    private static final int REQUESTCODE = 1;

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_satisfying_conditions_num)
    TextView tvSatisfyingConditionsNum;
    @BindView(R.id.tv_satisfying_conditions)
    TextView tvSatisfyingConditions;
    @BindView(R.id.swipeRecycleView)
    SwipeRecyclerView swipeRecycleView;

    /**
     * Accumulates every page loaded since the last reset; it is the list handed to the adapter and
     * the list that item clicks index into.
     */
    private List<ResponsePreWarnListBean.DataBean.ListBean> beanList;
    /**
     * Reused for every list request: the same three keys are overwritten each time, so no stale
     * paging values survive between requests.
     */
    private HashMap<String, String> requestHashMap;
    /**
     * 1-based page number sent as "p"; reset to 1 by refresh and by a reload after the detail
     * screen.
     */
    private int page = 1;
    /**
     * Rows per page, sent as "list_rows" and also the threshold onSuccessResult uses to detect the
     * last page.
     */
    private int pageNum = 20;
    private RVPreWarnListAdapter.OnClickListener listener;
    private RVPreWarnListAdapter adapter;

    @Override
    public void initView(View view) {
        tvTitle.setText("我的消息");
        ivRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initEvent(Context context) {
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {

            @Override
            public void onRefresh() {
                // Clearing before resetting page keeps page 1's results from being appended after
                // older pages.
                beanList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                presenter.preWarnList();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request because the presenter reads page through
                // requestHashMap() when preWarnList runs.
                page++;
                presenter.preWarnList();
            }
        });
        listener = new RVPreWarnListAdapter.OnClickListener() {
            @Override
            public void onClickItem(int position) {
                Intent intent = new Intent(PreWarnListActivity.this, PreWarnContentActivity.class);
                Bundle bundle = new Bundle();
                // The cast throws ClassCastException at runtime if ListBean does not implement
                // Serializable.
                bundle.putSerializable("ResponsePreWarnListBean", (Serializable) beanList.get(position));
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUESTCODE);
            }
        };
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    public void initData(Context context) {
        // Both collections must exist before preWarnList, because the presenter immediately calls
        // requestHashMap(), which writes into requestHashMap.
        beanList = new ArrayList<>();
        requestHashMap = new HashMap<>();
        presenter = new PreWarnListPresenter(this, this);
        presenter.preWarnList();
        presenter.getPreWarnCount(SpUtils.getString(this, "user_id", ""));
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(PreWarnListActivity.this));
        adapter = new RVPreWarnListAdapter(PreWarnListActivity.this, beanList, listener);
        swipeRecycleView.setAdapter(adapter);
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        requestHashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        requestHashMap.put("p", String.valueOf(page));
        requestHashMap.put("list_rows", String.valueOf(pageNum));
        return requestHashMap;
    }

    @Override
    public void onSuccessResult(ResponsePreWarnListBean bean) {
        // A short page means there is nothing further: 13 items < 20 ends paging, while exactly 20
        // keeps load-more enabled and a following empty page (0 < 20) then ends it.
        if (bean.getData().getList().size() < pageNum) {
            beanList.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            beanList.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }
    }

    @Override
    public void responsePreWarnCount(String count) {
        tvSatisfyingConditionsNum.setText(String.valueOf(count));
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2 && requestCode == REQUESTCODE) {
            beanList.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            // Reloads the count as well as the list, so both reflect what happened on the detail
            // screen.
            presenter.getPreWarnCount(SpUtils.getString(this, "user_id", ""));
            presenter.preWarnList();
        }
    }
}
