/*
 * Lets the user pick one post from a searchable single-choice list and sends it back through
 * EventBus rather than an activity result. initView uses the bound views, so
 * ChooseSingleJobActivity_ViewBinding must have run first. initData seeds the choice from the
 * bundle, builds the request map from the type extra and loads the list. Each change to the search
 * text edits that same map and reloads. showRolesListResult rebuilds the rows and re-checks the
 * one matching selectRole. Save posts a one-element list tagged "roles", then closes.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseShowRolesListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.ShowRolesListPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IShowRolesListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 *  选择岗位页（单选），编辑时使用；选中的岗位经 EventBus "roles" 返回
 */
public class ChooseSingleJobActivity extends HttpBaseActivity<ShowRolesListPresenter> implements IShowRolesListView {
    /**
     * Package-private because ChooseSingleJobActivity_ViewBinding, in the same package, assigns
     * these fields directly.
     */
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
    @BindView(R.id.list_view)
    ListView listView;

    /**
     * One map serves every request: the type keys set in initData persist, name comes and goes
     * with the search text, and getListHashMap adds company_id and no_page on each call.
     */
    private Map<String, String> requestHashMap;
    private List<ResponseShowRolesListBean.DataBean> listBeans;
    /**
     * Kept across searches: if a filter hides the chosen post, no row is checked, yet save still
     * returns it.
     */
    private ResponseShowRolesListBean.DataBean selectRole;
    private ArrayAdapter<String> adapter;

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
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // Only the lack of any choice blocks saving; a preset choice from the bundle
                // counts even if no row was tapped.
                if (selectRole == null) {
                    showToast("请选择岗位");
                    return;
                }
                ArrayList<ResponseShowRolesListBean.DataBean> listBeansSelectRoles = new ArrayList<>();
                // The post goes out with click set to true, alone in a new list, under the "roles"
                // tag.
                selectRole.setClick(true);
                listBeansSelectRoles.add(selectRole);
                EventBus.getDefault().post(listBeansSelectRoles, "roles");
                finish();
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_single_job;
    }

    @Override
    public void initEvent(Context context) {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes listBeans directly, because showRolesListResult adds rows
                // in the same order.
                selectRole = listBeans.get(position);
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to SearchView's default handling; filtering
                // already happens on each change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Each keystroke sends a new request: typing "ab" sends name "a", then "ab";
                // clearing removes name, so the full list reloads.
                if (s.equals("")) {
                    requestHashMap.remove("name");
                } else {
                    requestHashMap.put("name", s);
                }
                presenter.ShowRolesList();
                return false;
            }
        });
    }

    @Override
    public void initData(Context context) {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        requestHashMap = new HashMap<>();
        listBeans = new ArrayList<>();
        // The card's current post, passed under "chooseJobList" by id, starts as the choice; its
        // listed row, with the name, takes its place once shown.
        ArrayList<ResponseShowRolesListBean.DataBean> chooseJobList = bundle == null ? null
                : (ArrayList<ResponseShowRolesListBean.DataBean>) bundle.getSerializable("chooseJobList");
        if (EmptyUtils.isNotEmpty(chooseJobList)) {
            selectRole = chooseJobList.get(0);
        }
        // This adapter keeps its own list, filled through adapter.add, so listBeans and the rows
        // are kept aligned by hand.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, new ArrayList<String>());
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(adapter);
        // Only the "PostCheckUpCard" type adds data_type and user_id; any other or missing type
        // sets node_id alone before the shared keys.
        if ("PostCheckUpCard".equals(intent.getStringExtra("type"))) {
            requestHashMap.put("node_id", "2014");
            requestHashMap.put("data_type", "2");
            requestHashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        } else {
            requestHashMap.put("node_id", "2039");
        }
        presenter = new ShowRolesListPresenter(this, this);
        presenter.ShowRolesList();
    }

    @Override
    public Map<String, String> getListHashMap() {
        // Returns the shared map itself, not a copy, so the next request carries whatever the
        // search listener last changed.
        requestHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        requestHashMap.put("no_page", "1");
        return requestHashMap;
    }

    @Override
    public void showRolesListResult(ResponseShowRolesListBean bean) {
        listBeans.clear();
        adapter.clear();
        // Clearing choices first keeps a checked position from the previous result off an
        // unrelated row.
        listView.clearChoices();
        if (bean.getData() != null) {
            listBeans.addAll(bean.getData());
        }
        for (int i = 0; i < listBeans.size(); i++) {
            adapter.add(listBeans.get(i).getName());
            // Matching is by id alone; if no row matches, selectRole keeps its old object and no
            // row is checked.
            if (selectRole != null && listBeans.get(i).getId().equals(selectRole.getId())) {
                selectRole = listBeans.get(i);
                listView.setItemChecked(i, true);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
