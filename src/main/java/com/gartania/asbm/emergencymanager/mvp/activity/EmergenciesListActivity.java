/*
 * Shows the emergency content entries of the session's company and hands the checked ones back to
 * the card screen. initData creates the empty list, its adapter and the presenter, then requests
 * every entry at once; requestHashMap supplies the query, and showResponseList receives the
 * answer, refills the list and checks the entry named by the name extra. The confirm button
 * collects the rows whose click flag is set and posts them under
 * AddEmergencyCardActivity.SELECT_EMERGENCIES before closing.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.adapter.EmergenciesListAdapter;
import com.gartania.asbm.emergencymanager.bean.ResponseEmergenciesListBean;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.mvp.presenter.EmergenciesListPresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IEmergenciesListView;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择突发事件：从应急处置内容库单选一项，经 AddEmergencyCardActivity.SELECT_EMERGENCIES 带回
 */
public class EmergenciesListActivity extends HttpBaseActivity<EmergenciesListPresenter> implements IEmergenciesListView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_emergencies)
    RecyclerView rvEmergencies;

    /**
     * The event already chosen on the card; it starts checked.
     */
    private String name;
    /**
     * The same list object is handed to the adapter, so it is cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<ResponseEmergenciesListBean.DataBean.EmergencyContentBean> listBeans;
    private EmergenciesListAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_emergencies_list;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("选择突发事件");
        tvRight.setText("确定");
        tvRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
        // Null when the caller passes no name; equals(null) is then false for every row, so
        // nothing starts checked.
        name = getIntent().getStringExtra("name");
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // Every row whose flag is true is collected in list order, so the posted list can
                // hold more than one entry.
                ArrayList<ResponseEmergenciesListBean.DataBean.EmergencyContentBean> select = new ArrayList<>();
                for (int i = 0; i < listBeans.size(); i++) {
                    if (listBeans.get(i).isClick()) {
                        select.add(listBeans.get(i));
                    }
                }
                // An empty pick keeps the screen open with a prompt, so receivers never get an
                // empty list.
                if (select.isEmpty()) {
                    showToast("请选择突发事件");
                    return;
                }
                EventBus.getDefault().post(select, AddEmergencyCardActivity.SELECT_EMERGENCIES);
                finish();
                break;
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        listBeans = new ArrayList<>();
        rvEmergencies.setLayoutManager(new LinearLayoutManager(context));
        adapter = new EmergenciesListAdapter(context, listBeans, null);
        rvEmergencies.setAdapter(adapter);
        presenter = new EmergenciesListPresenter(context, this);
        presenter.getEmergenciesList();
    }

    @Override
    public Map<String, String> requestHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        // No page number is sent and the screen has no load-more, so one answer fills the whole
        // list.
        map.put("no_page", "1");
        return map;
    }

    @Override
    public void showResponseList(ResponseEmergenciesListBean data) {
        // Cleared first so a repeated answer replaces the rows instead of adding to them; a
        // missing data object or list leaves the screen empty.
        listBeans.clear();
        if (data.getData() != null && data.getData().getList() != null) {
            listBeans.addAll(data.getData().getList());
        }
        for (int i = 0; i < listBeans.size(); i++) {
            // Exact match only: with name "Fire", a row named "Fire" starts checked while "Fire
            // drill" does not; a null row name is skipped before equals is called.
            if (listBeans.get(i).getName() != null && listBeans.get(i).getName().equals(name)) {
                listBeans.get(i).setClick(true);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
