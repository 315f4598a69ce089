/*
 * Shows a paged list of emergency-disposal entries of one type, fetched through
 * EmergencyContentPresenter and drawn by EmergencyContentListAdapter. The type comes from the
 * arguments written by newInstance, while name and programme act as optional search filters.
 * initView reads the arguments and builds the list, presenter and adapter; initData attaches the
 * adapter and requests page 1; scrolling to load more advances the page and appends rows. A
 * delete, or an event posted under REFRESH_DATA, empties the list and reloads from page 1.
 */
package com.gartania.asbm.emergencymanager.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.adapter.EmergencyContentListAdapter;
import com.gartania.asbm.emergencymanager.bean.EmergencyContentModel;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.emergencymanager.mvp.activity.EmergencyContentDetailActivity;
import com.gartania.asbm.emergencymanager.mvp.presenter.EmergencyContentPresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IEmergencyContentView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 应急处置
 */
public class EmergencyContentFragment extends HttpBaseFragment<EmergencyContentPresenter> implements IEmergencyContentView,
        View.OnClickListener, EmergencyContentListAdapter.EmergencyClickListener {
    /**
     * Argument keys read back in initView; REFRESH_DATA is the event-bus tag that calls refresh.
     */
    public static final String CONTENT_TYPE = "content_type";
    public static final String CONTENT_KEY_PROGRAMME = "content_key_programme";
    public static final String CONTENT_KEY_NAME = "content_key_name";
    public static final String REFRESH_DATA = "EmergencyContentFragmentRefreshData";
    @BindView(R.id.rv_content_list)
    SwipeRecyclerView swipeRecyclerView;
    @BindView(R.id.btn_new_content)
    Button btnNewContent;
    @BindView(R.id.ll_new_content)
    LinearLayout llNewContent;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_no_auth)
    TextView tvNoAuth;
    /**
     * All three are sent as request fields; name and programme are added only when not empty.
     */
    public String type = "";
    public String name = "";
    public String programme = "";
    List<EmergencyContentModel.DataBean.EmergencyContentBean> list;
    EmergencyContentListAdapter adapter;

    /**
     * page is the 1-based page requested next; pageNum is never sent and only decides when a
     * returned page counts as the last one.
     */
    private int page = 1;
    private int pageNum = 10;

    /**
     * Stores the type in the arguments, where initView reads it back into the type field.
     */
    public static EmergencyContentFragment newInstance(String type) {
        EmergencyContentFragment fragment = new EmergencyContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CONTENT_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Writes the filters to both the fields and the arguments, so a later initView reads the same
     * values. It does not reload; the filters apply on the next loadData. The arguments must
     * already exist, as newInstance ensures.
     */
    public void setSearchKey(String name, String programme) {
        Bundle bundle = getArguments();
        bundle.putString(CONTENT_KEY_NAME, name);
        bundle.putString(CONTENT_KEY_PROGRAMME, programme);
        this.name = name;
        this.programme = programme;
    }

    /**
     * Without the disposal-list permission no request is made and the no-authorisation text
     * replaces the list. Otherwise the request carries the company id saved with SpUtils (an empty
     * string when none is saved), the type and the current page.
     */
    private void loadData() {
        if (QxUserPermissionUtil.getPermission(mContext.getApplicationContext(), "EMERGENCY_EMERGENCYDISPOSALDB_INDEX")) {
            Map<String, String> contentMap = new HashMap<>();
            contentMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
            contentMap.put("type", type);
            contentMap.put("page", String.valueOf(page));
            if (EmptyUtils.isNotEmpty(name)) {
                contentMap.put("name", name);
            }
            if (EmptyUtils.isNotEmpty(programme)) {
                contentMap.put("programme", programme);
            }
            presenter.getEmergencyContentList(contentMap);
        } else {
            swipeRecyclerView.setVisibility(View.GONE);
            tvNoAuth.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on REFRESH_DATA events and after a successful delete. The list is emptied and the
     * adapter notified before page goes back to 1, so page 1 is appended to an empty list rather
     * than after stale rows.
     */
    @Subscriber(tag = REFRESH_DATA)
    public void refresh(String msg) {
        swipeRecyclerView.onLoadingMore();
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        loadData();
    }

    /**
     * Appends any returned rows and shows the server's count. No data, or fewer than pageNum rows,
     * triggers onNoMore: with pageNum 10, a page of 7 rows ends paging. complete() is called in
     * every case.
     */
    @Override
    public void showResponseEmergencyContentList(EmergencyContentModel data) {
        if (data.getData() != null && data.getData().getList() != null) {
            list.addAll(data.getData().getList());
            adapter.notifyDataSetChanged();
        }
        if (data.getData() != null) {
            tv_count.setText(data.getData().getCount());
        }
        if (data.getData() == null || data.getData().getList() == null
                || data.getData().getList().size() < pageNum) {
            swipeRecyclerView.onNoMore("-- the end --");
        }
        swipeRecyclerView.complete();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_emergency_content;
    }

    /**
     * Creates the list, presenter and adapter that initData and loadData depend on, so it must run
     * before either of them.
     */
    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        type = bundle.getString(CONTENT_TYPE);
        name = bundle.getString(CONTENT_KEY_NAME);
        programme = bundle.getString(CONTENT_KEY_PROGRAMME);

        list = new ArrayList<>();
        presenter = new EmergencyContentPresenter(mContext, this);

        // The add button is shown only for type "1" together with the add permission; it opens
        // EmergencyContentDetailActivity with no extras.
        if ("1".equals(type)
                && QxUserPermissionUtil.getPermission(mContext.getApplicationContext(), "EMERGENCY_EMERGENCYDISPOSALDB_ADD")) {
            llNewContent.setVisibility(View.VISIBLE);
            btnNewContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, EmergencyContentDetailActivity.class);
                    mContext.startActivity(intent);
                }
            });
        } else {
            llNewContent.setVisibility(View.GONE);
        }
        adapter = new EmergencyContentListAdapter(mContext, list, type, this);
    }

    /**
     * Pull-to-refresh is switched off in initData, so onRefresh does nothing. Load-more increments
     * page before loading, so the first scroll requests page 2.
     */
    @Override
    public void initEvent(Context mContext) {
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

    /**
     * Attaches the adapter built in initView and requests the first page.
     */
    @Override
    public void initData(Context mContext) {
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        swipeRecyclerView.setAdapter(adapter);

        swipeRecyclerView.setRefreshEnable(false);
        loadData();
    }

    /**
     * The adapter supplies the delete map and the presenter sends it; a successful delete reloads
     * the list from page 1.
     */
    @Override
    public void onDelete(Map<String, String> map) {
        presenter.deleteEmergencyContent(map);
    }

    @Override
    public void onDeleteSuccess(ResponseDefaultBean responseDefaultBean) {
        refresh("");
    }
}
