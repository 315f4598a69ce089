/*
 * Shows the role list from the server in an expandable list and lets the user tick several roles,
 * filter them by name in the search view, and post the ticked ones to EventBus under the tag
 * "roles". initData reads the previously chosen roles from the extras, sets the request parameters
 * according to the "type" extra, and asks the presenter for the list. Results arrive in
 * showRolesListResult, which pre-ticks matching roles. listBeans holds what is shown now and
 * listBeansSelectRoles holds roles remembered across searches; mergeShownRoles folds the first
 * into the second before each new search and on save.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RVChooseMultipleJobAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseShowRolesListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.ShowRolesListPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IShowRolesListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 *  选择岗位页
 *
 */

public class ChooseMultipleJobActivity extends HttpBaseActivity<ShowRolesListPresenter> implements IShowRolesListView {
    private Intent intent;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;

    /**
     * Request parameters shared by every fetch. initData sets the node entries, the search adds or
     * removes "name", and getListHashMap adds the company entries.
     */
    private Map<String, String> requestHashMap;//获取岗位
    private ArrayList<ResponseShowRolesListBean.DataBean> listBeans,listBeansSelectRoles;
    private RVChooseMultipleJobAdapter adapter;

    @Override
    public void initView(View view) {
        ivRight.setVisibility(View.GONE);
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        tvTitle.setText("岗位选择");
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left://退出
                finish();
                break;
            case R.id.tv_right://保存
                // Saves the clicked roles, both shown and remembered. They go to EventBus subscribers
                // tagged "roles", not back as an activity result.
                mergeShownRoles();
                // The posted list is built from scratch, so unticked roles picked up during any
                // search are left out of what is posted.
                ArrayList<ResponseShowRolesListBean.DataBean> rememberedRoles = listBeansSelectRoles;
                listBeansSelectRoles = new ArrayList<>();
                for (int i = 0; i < rememberedRoles.size(); i++) {
                    if (rememberedRoles.get(i).isClick()){
                        listBeansSelectRoles.add(rememberedRoles.get(i));
                    }
                }
                EventBus.getDefault().post(listBeansSelectRoles,"roles");
                finish();
                break;

        }
    }

    /**
     * Keeps a remembered role only if no shown role has the same id, then appends all shown roles,
     * so the shown beans with their current click flags replace older copies. Example: remembered
     * [A ticked, B] and shown [B', C'] gives [A, B', C']. The reverse loop lets remove(i) run
     * without skipping the next entry.
     */
    private void mergeShownRoles() {
        for (int i = listBeansSelectRoles.size() - 1; i >= 0; i--) {
            for (int j = 0; j < listBeans.size(); j++) {
                if (listBeansSelectRoles.get(i).getId().equals(listBeans.get(j).getId())) {
                    listBeansSelectRoles.remove(i);
                    break;
                }
            }
        }
        listBeansSelectRoles.addAll(listBeans);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_job;
    }

    @Override
    public void initEvent(Context context) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                mergeShownRoles();
                // mergeShownRoles runs before the clear so ticks on the current result survive.
                // The clear is needed because showRolesListResult appends to listBeans.
                listBeans.clear();
                // An empty query drops the name filter, so the next fetch is unfiltered by name.
                if (s.equals("")){
                    requestHashMap.remove("name");
                }else {
                    requestHashMap.put("name", s);
                }
                presenter.ShowRolesList();
                return false;
            }
        });
    }

    @Override
    public void initData(Context context) {
        intent = getIntent();
        Bundle bundle = intent.getExtras();
        requestHashMap = new HashMap<>();
        listBeans = new ArrayList<>();
        listBeansSelectRoles = new ArrayList<>();
        listBeansSelectRoles = (ArrayList<ResponseShowRolesListBean.DataBean>) bundle.getSerializable("chooseJobList");

        expandableListView.setGroupIndicator(null);
        adapter = new RVChooseMultipleJobAdapter(this);
        expandableListView.setAdapter(adapter);
        // When the type extra is PostCheckUpCard, the request gets a different node, a data type
        // and the user id from preferences. Any other type, or no type, uses the other node only.
        if (EmptyUtils.isNotEmpty(intent.getStringExtra("type")) && intent.getStringExtra("type").equals("PostCheckUpCard")) {
            requestHashMap.put("node_id","2014");
            requestHashMap.put("data_type","2");
            requestHashMap.put("user_id",SpUtils.getString(this,"user_id",""));
        }else {
            requestHashMap.put("node_id","2039");
        }
        presenter = new ShowRolesListPresenter(this,this);
        presenter.ShowRolesList();
    }

    @Override
    public Map<String, String> getListHashMap() {
        // Company id and no_page are written on every call, so each fetch carries the currently
        // stored company id.
        requestHashMap.put("company_id", SpUtils.getString(this,"company_id",""));
        requestHashMap.put("no_page","1");
        return requestHashMap;
    }

    @Override
    public void showRolesListResult(ResponseShowRolesListBean bean) {
        // Only remembered roles with the click flag set are matched by id, so an unticked
        // remembered copy does not tick the fresh bean.
        for (int i = 0; i < listBeansSelectRoles.size(); i++) {
            for (int j = 0; j < bean.getData().size(); j++) {
                if (listBeansSelectRoles.get(i).getId().equals(bean.getData().get(j).getId()) && listBeansSelectRoles.get(i).isClick()){
                    bean.getData().get(j).setClick(true);
                }
            }
        }
        // The adapter and listBeans share the same bean objects, so click flags changed on them
        // are what mergeShownRoles later carries into the saved list.
        adapter.setData(bean.getData());
        listBeans.addAll(bean.getData());
        adapter.notifyDataSetChanged();
    }
}
