/*
 * Shows a paged, searchable list of job physical-exam cards, with an optional header naming a
 * company and area. initView reads the company name and area from the launching intent and creates
 * the list, adapter and presenter, so it has to run before initData, the listeners set in
 * initEvent, or refresh use them. loadData builds a request from stored preferences, the current
 * page and the search text, and hands it to the presenter. Results come back through
 * showResponseJobList, which appends rows, updates the count and closes paging when a short page
 * arrives. Submitting a search, or clearing the search text, empties the list and restarts from
 * page 1.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.JobPhysicalListAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.JobPhysicalManagerModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.JobPhysicalPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IJobPhysicalView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//岗位体检卡管理
public class JobPhysicalManagerActivity extends HttpBaseActivity<JobPhysicalPresenter> implements IJobPhysicalView, View.OnClickListener {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.rv_job_physical_list)
    SwipeRecyclerView swipeRecyclerView;
    @BindView(R.id.ll_search_view)
    LinearLayout llSearchView;
    @BindView(R.id.ll_gov)
    LinearLayout llGov;
    @BindView(R.id.tv_xian)
    TextView tv_xian;
    @BindView(R.id.tv_area)
    TextView tv_area;
    JobPhysicalListAdapter adapter;
    List<JobPhysicalManagerModel.DataBean.JobPhysicalBean> list;
    private String company_id = "";
    /**
     * One-based page number sent as "p"; load-more increments it and refresh resets it to 1.
     */
    private int page = 1;
    //设置每页展示的数量
    int list_rows=20;
    /**
     * Search filter. It is sent only when non-empty, so null or "" asks for the unfiltered list.
     */
    private String name;

    @Override
    public void onResume() {
        super.onResume();
        try {
            llSearchView.setFocusable(true);
            llSearchView.setFocusableInTouchMode(true);
            // Each resume gives focus to the search container; any exception here is only printed.
            llSearchView.requestFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refresh(String s) {
        // Clearing and notifying before the page reset matters because responses are appended, so
        // old rows would otherwise stay above the new results.
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        loadData();
    }

    private String company_name;
    private String area;

    @Override
    public void initView(View rootView) {

        initSearchView(searchView);


        searchView.setQueryHint("请输入岗位名称");
        Intent intent = getIntent();
         company_name = intent.getStringExtra("company_name");
         area = intent.getStringExtra("area");
        // Depends on company_name and area being read just above.
        initHeadView();
        tvTitle.setText("岗位体检卡管理");
        ivRight.setVisibility(View.GONE);
        ivLeft.setOnClickListener(this);
        list = new ArrayList<>();
        adapter = new JobPhysicalListAdapter(this, list);
        presenter = new JobPhysicalPresenter(this, this);


    }

    public void initHeadView() {
        // Example: company_name "A" with a null area shows the header but hides tv_area; an empty
        // company_name hides the whole header whatever area holds.
        if (EmptyUtils.isNotEmpty(company_name)) {
            llGov.setVisibility(View.VISIBLE);
            tv_xian.setText(company_name);
            if (EmptyUtils.isNotEmpty(area)) {
                tv_area.setVisibility(View.VISIBLE);
                tv_area.setText(area);
            } else {
                tv_area.setVisibility(View.GONE);
            }

        } else {
            llGov.setVisibility(View.GONE);
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_job_physical;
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
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                name = s;
                refresh("s");
                // Returning false leaves SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Only an emptied field triggers a reload, so typing does not send a request per
                // keystroke; clearing the text restores the unfiltered list.
                if (s.equals("")) {
                    name = s;
                    refresh("s");
                }
                return false;
            }
        });
    }

    private void loadData() {
        Map<String, String> map = new HashMap<>();
        // Company, user and card ids are read from stored preferences on every call, with "" when
        // absent.
        map.put("company_id", SpUtils.getString(this, "physical_company_id", ""));
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        // For example, the third page of 20 sends "p"="3" and "list_rows"="20".
        map.put("p", String.valueOf(page));
        map.put("list_rows", String.valueOf(list_rows));
        map.put("id", SpUtils.getString(this,"physical_id",""));

        if (EmptyUtils.isNotEmpty(name)) {
            map.put("name", name);
        }
        presenter.getJobPhysicalList(map);
    }

    @Override
    public void initData(Context context) {


        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        swipeRecyclerView.setAdapter(adapter);
        // Pull-to-refresh is off; paging happens only through load-more.
        swipeRecyclerView.setRefreshEnable(false);
        loadData();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showResponseJobList(JobPhysicalManagerModel model) {

        if (model.getData() != null) {
            adapter.setCompany_id(model.getData().getCompany_id());
            if (model.getData().getList() != null) {
                // Rows are added to the end rather than replacing the list; only refresh clears
                // it.
                list.addAll(model.getData().getList());
                adapter.notifyDataSetChanged();
            }
            tv_count.setText(""+model.getData().getCount());
            // A page shorter than the server's row count ends paging. With listRows 20, getting 7
            // rows calls onNoSelf-more, while exactly 20 leaves load-more open. A null list also
            // ends it.
            if (model.getData().getList() == null || model.getData().getList().size() < model.getData().getListRows()) {
//        更新完数据后，显示已无更多数据
                swipeRecyclerView.onNoMore("-- the end --");
            }
        }
        //        数据更新完成
        swipeRecyclerView.complete();
    }


    @Override
    public void onClick(View v) {
        // Only the back arrow is handled; it closes the screen.
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            default:
                break;
        }
    }
}
