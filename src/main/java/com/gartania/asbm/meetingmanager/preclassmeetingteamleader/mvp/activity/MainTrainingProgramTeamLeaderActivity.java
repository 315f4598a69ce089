/*
 * Lists teaching plans page by page from the server. The user can search by title, open a plan's
 * PDF, delete a plan by swiping, and tick plans to return with result code 2.
 * GetTeachingPlansPresenter reads parameters from getRequestHashMap and answers through
 * showSuccessResult, which appends each page to beanList. DeleteTeachingPlansPresenter reads the
 * plan id from getRequestString and answers through showDeleteSuccessResult. Each refresh, search
 * or delete first moves the shown rows into beanListCache and then clears beanList. Each new page
 * copies tick state from the cache by id, and save merges cache and loaded rows by id.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basemvp.BaseActivity;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.utils.OpenFileInBrowserUtil;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVChooseTeachingPlansAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseTeachingPlans;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.DeleteTeachingPlansPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.GetTeachingPlansPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IDeleteTeachingPlansView;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetTeachingPlansView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 【工具】 -->【班前会（班组长）】->【主页面】->【培训教案】的主体页面
 */
public class MainTrainingProgramTeamLeaderActivity extends BaseActivity implements IGetTeachingPlansView, IDeleteTeachingPlansView {

    //左上角的返回按钮
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    //界面主标题
    @BindView(R.id.tv_title)
    TextView tvTitle;
    //最右边的空ImageView
    @BindView(R.id.iv_right)
    ImageView ivRight;
    //右边的保存值到主界面的TextView
    @BindView(R.id.tv_right)
    TextView tvRight;
    //SearchView
    @BindView(R.id.search_view)
    SearchView searchView;
    //SwipeRecyclerView
    @BindView(R.id.srv_training_program)
    SwipeRecyclerView srvTrainingProgram;
    /**
     * Built over beanList, so appending to or clearing beanList and then calling
     * notifyDataSetChanged updates the list on screen.
     */
    private RVChooseTeachingPlansAdapter adapter;
    /**
     * Rows of the pages loaded since the last reset, in load order; row positions from the adapter
     * index into it.
     */
    private List<ResponseTeachingPlans.DataBean.ListBean> beanList;
    /**
     * Request parameters kept between requests: "p" is the page, and "company_id" is rewritten on
     * every request. "title" is present only while a search is active and is removed when the
     * query is emptied.
     */
    private Map<String, String> requestHashMap = new HashMap<>();
    /**
     * Page numbers start at 1; onLoadMore increments the page, and every reset sets it back to 1.
     */
    private int page = 1;
    private GetTeachingPlansPresenter getTeachingPlansPresenter;
    private RVChooseTeachingPlansAdapter.IonSlidingViewClickListener listener;
    private AlertDialogDefault alertDialogDefault;
    /**
     * Id of the plan being deleted. getRequestString reads it, and showDeleteSuccessResult uses it
     * to drop that id from the cache.
     */
    private String ID;
    private DeleteTeachingPlansPresenter deleteTeachingPlansPresenter;
    private Intent intent;
    /**
     * Plans passed in by the caller, plus the rows shown before each search. The latest copy of
     * each id gives the tick state of the rows with that id in each loaded page.
     */
    private List<ResponseTeachingPlans.DataBean.ListBean> beanListCache;
    private List<String> teachingPlanID = new ArrayList<>();
    private Bundle bundle;

    @Override
    public int bindLayout() {
        return R.layout.activity_main_training_program_team_leader;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("培训教案");
        tvRight.setText("保存");
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
        TextView textView = searchView.findViewById(R.id.search_src_text);
        // Caps the search text at 30 characters.
        textView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // Returns the latest copy of every row seen, the cached ones first and then the
                // loaded ones, checked or not, with result code 2.
                Map<String, ResponseTeachingPlans.DataBean.ListBean> latestById = new LinkedHashMap<>();
                for (ResponseTeachingPlans.DataBean.ListBean bean : beanListCache) {
                    latestById.put(bean.getId(), bean);
                }
                for (ResponseTeachingPlans.DataBean.ListBean bean : beanList) {
                    latestById.put(bean.getId(), bean);
                }
                // The result goes on the launching intent, which this class never reassigns.
                intent.putExtra("trainingProgram", (Serializable) new ArrayList<>(latestById.values()));
                setResult(2, intent);
                finish();
                break;
        }
    }

    @Override
    public void initEvent(final Context mContext) {
        //每一项中的item的RecyclerView的条目的侧滑监听
        listener = new RVChooseTeachingPlansAdapter.IonSlidingViewClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A row tap opens that plan's file path through the browser helper.
                OpenFileInBrowserUtil.openPDFInBrowser(mContext, beanList.get(position).getFile_path());

            }

            @Override
            public void onDeleteBtnCilck(View view, int position) {
                initAlertDialog("确认删除？", position);
            }
        };
        //为SwipeRecyclerView设置监听
        srvTrainingProgram.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Cleared first because showSuccessResult appends each page to beanList. The shown
                // rows keep their ticks in the cache across the reload.
                beanListCache.addAll(beanList);
                beanList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                //为请求数据中的页码重新设置
                requestHashMap.put("p", String.valueOf(page));
                // The request uses the "title" currently in the map, so a refresh during a search
                // reloads the search results.
                getTeachingPlansPresenter.getTeachingPlans();
            }

            @Override
            public void onLoadMore() {
                // Moves to the next page before requesting it; for example, after pages 1 and 2
                // are loaded, this asks for page 3.
                page++;
                //为请求数据中的页码重新设置
                requestHashMap.put("p", String.valueOf(page));
                getTeachingPlansPresenter.getTeachingPlans();
            }
        });
        //SearchView的点击事件
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                //点击事件添加查询参数
                page = 1;
                // The title stays in the map for later refreshes and load-more calls until the
                // query text becomes empty.
                requestHashMap.put("title", query);
                // The shown rows keep their ticks in the cache across the search.
                beanListCache.addAll(beanList);
                //清除已经有的内容
                beanList.clear();
                getTeachingPlansPresenter.getTeachingPlans();
                adapter.notifyDataSetChanged();
                // Returning false leaves the default submit handling to SearchView.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only an emptied query triggers a reload, and it reloads without the title
                // filter; other text changes send no request.
                if (newText.equals("")) {
                    requestHashMap.remove("title");
                    beanListCache.addAll(beanList);
                    //清除已经有的内容
                    beanList.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;
                    getTeachingPlansPresenter.getTeachingPlans();
                }
                return false;
            }
        });
    }

    /**
     * 删除的对话框
     *
     * @param msg      传递过来的提示内容
     * @param position 传递过来条目的位置
     */
    private void initAlertDialog(String msg, final int position) {
        alertDialogDefault = new AlertDialogDefault(this, msg, "取消", "确认");
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!MainTrainingProgramTeamLeaderActivity.this.isFinishing() && alertDialogDefault != null && alertDialogDefault.isShowing()) {
                        alertDialogDefault.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                adapter.closeMenu();
                //执行删除操作
                ID = beanList.get(position).getId();
                deleteTeachingPlansPresenter.deleteTeachingPlans();
                cancelClick();
            }
        });
        alertDialogDefault.show();
    }

    @Override
    public void initData(Context mContext) {
        //初始化删除教案presenter
        deleteTeachingPlansPresenter = new DeleteTeachingPlansPresenter(this);
        // Each presenter is attached to this view before it makes requests, so its callbacks can
        // reach the methods below.
        deleteTeachingPlansPresenter.attachView(this);
        deleteTeachingPlansPresenter.onCreate();

        //初始化获取教案必要数据
        getTeachingPlansPresenter = new GetTeachingPlansPresenter(this);
        getTeachingPlansPresenter.attachView(this);
        getTeachingPlansPresenter.onCreate();
        getTeachingPlansPresenter.getTeachingPlans();
        beanList = new ArrayList<>();
        beanListCache = new ArrayList<>();
        intent = getIntent();
        bundle = intent.getExtras();
        // The caller must supply a List under "trainingProgram". It replaces the empty cache
        // created above and seeds the tick state of the first page.
        beanListCache = (List<ResponseTeachingPlans.DataBean.ListBean>) bundle.getSerializable("trainingProgram");
        srvTrainingProgram.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVChooseTeachingPlansAdapter(this, beanList, listener);
        srvTrainingProgram.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getTeachingPlansPresenter.detachView();
        getTeachingPlansPresenter.onStop();
        deleteTeachingPlansPresenter.detachView();
        deleteTeachingPlansPresenter.onStop();
    }

    /**
     * 初始化RecyclerView中的数据请求的参数，完成数据请求
     *
     * @return 数据请求的参数Map集合
     */
    @Override
    public Map<String, String> getRequestHashMap() {
        // Reads the company id from shared preferences, or "" when it is missing.
        requestHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        // Writes "p" from page on every call, so the request always carries the current page.
        requestHashMap.put("p", String.valueOf(page));
        return requestHashMap;
    }

    /**
     * 删除请求的参数
     *
     * @return 要删除的教案ID
     */
    @Override
    public String getRequestString() {
        return ID;
    }

    /**
     * 删除成功之后调用
     */
    @Override
    public void showDeleteSuccessResult() {
        // The shown rows keep their ticks in the cache across the reload, but a deleted plan must
        // not come back from the cache as a selection.
        beanListCache.addAll(beanList);
        // Iterates backwards so a removal never shifts an index not yet visited. With matches at 1
        // and 3, index 3 goes first and index 1 is still correct.
        for (int i = beanListCache.size() - 1; i >= 0; i--) {
            if (beanListCache.get(i).getId().equals(ID)) {
                beanListCache.remove(i);
            }
        }
        // The list is cleared before the reload because showSuccessResult appends, and the page
        // resets to the first.
        beanList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        //重新请求数据
        getTeachingPlansPresenter.getTeachingPlans();
    }

    /**
     * 获取教案列表数据成功调用
     *
     * @param responseTeachingPlans 接口请求的数据
     */
    @Override
    public void showSuccessResult(ResponseTeachingPlans responseTeachingPlans) {

        // Copies the cached tick state onto the new rows by matching ids, so the latest cached
        // copy of each id wins. The cost is cache size times page size.
        for (int i = 0; i < beanListCache.size(); i++) {
            // If the cache holds several copies of an id, each match overwrites the tick, so the
            // copy added last decides.
            for (int j = 0; j < responseTeachingPlans.getData().getList().size(); j++) {
                if (beanListCache.get(i).getId().equals(responseTeachingPlans.getData().getList().get(j).getId())) {
                    responseTeachingPlans.getData().getList().get(j).setChecked(beanListCache.get(i).isChecked());
                }
            }
        }

        //如果没有更多数据需要加载，则不进行加载数据并调用onNoMore（）
        if (responseTeachingPlans.getData().getList().size() < 10) {
            beanList.addAll(responseTeachingPlans.getData().getList());
            adapter.notifyDataSetChanged();
            srvTrainingProgram.onNoMore("-- the end --");
            // complete() ends the refresh or load-more indicator in both branches.
            srvTrainingProgram.complete();
        } else {
            beanList.addAll(responseTeachingPlans.getData().getList());
            adapter.notifyDataSetChanged();
            srvTrainingProgram.complete();
        }
    }
}
