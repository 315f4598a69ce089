/*
 * Shows a paged, searchable and filterable list of hidden-trouble records. One set of state drives
 * every load: the page counter, a request map holding the search and status filters, and the list
 * behind the adapter. Each trigger adjusts that state and then calls the presenter, which is built
 * with this activity as its view. Triggers are the first load, pull-to-refresh, load-more,
 * submitting a search, clearing the search, the status dialog and the LOADING event. getRequest
 * supplies the query and showResult appends the returned rows, so every reset clears the list
 * before it reloads.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.dialog.AlertDialogChooseRectificationStatus;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.HiddenTroubleParentListAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter.HiddenTroubleListPresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 隐患管理
 */
public class HiddenTroubleActivity extends HttpBaseActivity<HiddenTroubleListPresenter> implements IHiddenTroubleListView {
    /**
     * EventBus tag on which onLoading is subscribed; the rectification screen posts to it after a
     * save, so this list reloads from page one.
     */
    public static final String LOADING = "loading";

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_lconditional_screening)
    TextView tvLconditionalScreening;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.ll_search_view)
    LinearLayout llSearchView;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rv_physical_list)
    SwipeRecyclerView swipeRecyclerView;

    /**
     * 1-based page number sent as "p"; every fresh query resets it to 1, and only load-more
     * increments it.
     */
    private int page = 1; // 当前页
    /**
     * Page size sent as "list_rows"; showResult also uses it as the threshold that detects the
     * last page.
     */
    private int pageNum = 15; // 每页数据条数
    /**
     * Kept between requests, so the "card_name" and "reform_status" filters persist across paging
     * until something overwrites them.
     */
    private Map<String, String> requestHashMap;
    /**
     * The adapter is built over this list, so it is changed in place with clear and addAll and
     * never reassigned.
     */
    private List<ResponseHiddenTroubleBean.DataBean.ListBean> listBeans;
    private HiddenTroubleParentListAdapter adapter;


    @Override
    public int bindLayout() {
        return R.layout.activity_hidden_trouble;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Gives focus to the container on every resume instead of leaving it on the search field;
        // any failure is only logged.
        try {
            // 让LinearLayout获取焦点
            llSearchView.setFocusable(true);
            llSearchView.setFocusableInTouchMode(true);
            llSearchView.requestFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("隐患管理");
        ivRight.setVisibility(View.INVISIBLE);
        initSearchView(searchView);
        searchView.setQueryHint("请输入体检卡名称");
    }

    @OnClick({R.id.iv_left, R.id.tv_lconditional_screening})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_lconditional_screening:
                // 条件筛选
                initSelectAlertDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void initEvent(Context context) {
        // 设置下拉刷新、没有更多事件监听器
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // 下拉刷新
                page = 1;
                // The list is cleared before reloading because showResult only appends; without
                // this the first page would appear twice.
                listBeans.clear();
                adapter.notifyDataSetChanged();
                presenter.showHiddenTroubleListList();
            }

            @Override
            public void onLoadMore() {
                // 上划加载更多
                page++;
                presenter.showHiddenTroubleListList();
            }
        });

        // 搜索
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // 点击搜索
                page = 1;
                listBeans.clear();
                adapter.notifyDataSetChanged();
                // The submitted text stays in requestHashMap, so later refreshes and load-more
                // calls keep the same filter.
                requestHashMap.put("card_name", query);
                presenter.showHiddenTroubleListList();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // 输入内容改变
                if (newText.equals("")) {
                    page = 1;
                    requestHashMap.put("card_name", "");
                    listBeans.clear();
                    adapter.notifyDataSetChanged();
                    presenter.showHiddenTroubleListList();
                }
                return false;
            }
        });


    }

    @Override
    public void initData(Context context) {
        // These must exist before any listener or the presenter touches them; the adapter wraps
        // listBeans itself, so later in-place changes show after notifyDataSetChanged.
        listBeans = new ArrayList<>();
        requestHashMap = new HashMap<>();
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new HiddenTroubleParentListAdapter(this, listBeans);
        swipeRecyclerView.setAdapter(adapter);

        // 获取体检卡列表
        presenter = new HiddenTroubleListPresenter(this, this);
        presenter.showHiddenTroubleListList();
    }

    @Override
    public Map<String, String> getRequest() {
        // The paging and identity keys are rewritten on every call from the current fields and
        // from SpUtils, with an empty default. Filter keys added elsewhere stay in the map.
        requestHashMap.put("p", String.valueOf(page));
        requestHashMap.put("list_rows", String.valueOf(pageNum));
        requestHashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        requestHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        return requestHashMap;
    }

    @Override
    public void showResult(ResponseHiddenTroubleBean responseBean) {
        if (responseBean.getData() != null) {
            // The server's total count is shown even when the page list is null.
            tvCount.setText(String.valueOf(responseBean.getData().getCount()));
        }
        if (responseBean.getData() != null && responseBean.getData().getList() != null) {
            listBeans.addAll(responseBean.getData().getList());
        }
        // A short or missing page marks the end. With pageNum 15, a page of 7 rows calls onNoMore,
        // while a page of exactly 15 leaves load-more enabled even if no further rows exist.
        if (responseBean.getData() == null || responseBean.getData().getList() == null
                || responseBean.getData().getList().size() < pageNum) {
            // 说明已加载完毕
            swipeRecyclerView.onNoMore("-- the end --");
        }
        // 主动通知控件刷新完毕啦
        swipeRecyclerView.complete();
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs on the LOADING tag and ignores the String payload; it restarts from page 1 with
     * whatever filters are current.
     */
    @Subscriber(tag = LOADING)
    private void onLoading(String event) {
        listBeans.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        presenter.showHiddenTroubleListList();
    }

    /**
     * Builds a new status dialog on each click. Reset only clears "reform_status" in the map
     * without reloading, so the change takes effect on the next load. Confirm clears the list,
     * sets the chosen status, reloads from page 1 and dismisses the dialog.
     */
    private void initSelectAlertDialog() {
        AlertDialogChooseRectificationStatus dialog = new AlertDialogChooseRectificationStatus(this,
                "整改状态");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDialogClickLisenter(new AlertDialogChooseRectificationStatus.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // 重置
                requestHashMap.put("reform_status","");
            }

            @Override
            public void sureClick(String str) {
                page = 1;
                listBeans.clear();
                adapter.notifyDataSetChanged();
                // 筛选
                requestHashMap.put("reform_status",str);
                presenter.showHiddenTroubleListList();
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    // Dismisses only while the activity is not finishing and the dialog is
                    // showing; any exception is logged.
                    if (!isFinishing() && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();

    }
}
