/*
 * Lists the companies under the session's company, pages through them, filters them by name and by
 * town, and opens the one tapped. initData builds the list and adapter, then asks the presenter
 * for the first page and for the towns; requestCompanyHashMap and requestTownsHashMap supply the
 * queries, and the answers arrive in showResponseCompanyList and showResponseTownsList. page, name
 * and subCompanyId are the state each company request reads, and every filter change goes through
 * refresh, which empties the list and restarts at page 1.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.dialog.AlertDialogChooseTowns;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.adapter.EmergencyCompanyAdapter;
import com.gartania.asbm.emergencymanager.bean.EmergencyCompanysModel;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.mvp.presenter.EmergencyCompanyPresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IEmergencyCompanyView;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseGetTownsListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.JobPhysicalManagerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 监管端企业列表：乡镇（4）和县（3）用户先选企业，再进入该企业的应急管理（2017/2019/2020/2021）或体检卡管理（2070）。
 * 县级用户可按乡镇筛选。
 */
public class EmergencyCompanyListActivity extends HttpBaseActivity<EmergencyCompanyPresenter> implements IEmergencyCompanyView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.tv_conditional_screening)
    TextView tvConditionalScreening;
    @BindView(R.id.srv_company_list)
    SwipeRecyclerView srvCompanyList;

    /**
     * The id extra from the caller: openCompany uses it to choose between the check-up card screen
     * and the emergency tabs, and passes it on to the latter.
     */
    private String id;
    private String title;
    private String name = "";
    /**
     * Comma-joined town ids from the dialog, sent as sub_company_id; empty means no town filter.
     */
    private String subCompanyId = "";
    /**
     * Page number sent as p, starting at 1; onLoadMore raises it before each request and refresh
     * puts it back to 1.
     */
    private int page = 1;
    /**
     * Rows per page, sent as list_rows and reused in showResponseCompanyList to spot the last
     * page.
     */
    private int listRows = 20;
    private List<EmergencyCompanysModel.DataBean.ListBean> beanList;
    /**
     * Filled by showResponseTownsList and handed by reference to each town dialog, which gets an
     * empty list until the towns have arrived.
     */
    private List<ResponseGetTownsListBean.DataBean> townBeanList;
    private EmergencyCompanyAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_company_list;
    }

    @Override
    public void initView(View view) {
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        ivRight.setVisibility(View.GONE);
        searchView.setIconifiedByDefault(false);
        searchView.setQueryHint("请输入企业名称");
        // Town users see only their own town's companies, so the town filter is county-only.
        if ("4".equals(SpUtils.getString(this, "level", ""))) {
            tvConditionalScreening.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_conditional_screening})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_conditional_screening:
                initChooseTownsDialog("请选择区域");
                break;
        }
    }

    @Override
    public void initEvent(Context context) {
        srvCompanyList.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Raised first because requestCompanyHashMap reads page when the query is built;
                // after page 1, the next request asks for p=2.
                page++;
                presenter.getEmergencyCompanys();
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                name = query;
                refresh();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only emptying the box reloads; other typing waits for submit, so each keystroke
                // does not start a request.
                if (newText.equals("")) {
                    name = "";
                    refresh();
                }
                return false;
            }
        });
    }

    @Override
    public void initData(Context context) {
        beanList = new ArrayList<>();
        townBeanList = new ArrayList<>();
        srvCompanyList.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new EmergencyCompanyAdapter(context, beanList, new EmergencyCompanyAdapter.OnClickCompanyListener() {
            @Override
            public void onClickItem(int position) {
                openCompany(beanList.get(position));
            }
        });
        srvCompanyList.setAdapter(adapter);
        // Pull-to-refresh is turned off; new data comes only from load-more and refresh.
        srvCompanyList.setRefreshEnable(false);
        presenter = new EmergencyCompanyPresenter(context, this);
        presenter.getEmergencyCompanys();
        presenter.getEmergencyTowns();
    }

    private void refresh() {
        srvCompanyList.onLoadingMore();
        // Rows are cleared and the adapter told before the request, so old results never mix with
        // the new first page.
        beanList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        presenter.getEmergencyCompanys();
    }

    /**
     * 2070 opens the company's post check-up cards the way the navigation does for a company user
     * (through physical_company_id and physical_id); the other ids open its emergency tabs.
     */
    private void openCompany(EmergencyCompanysModel.DataBean.ListBean bean) {
        Intent intent = new Intent();
        if ("2070".equals(id)) {
            // Stored rather than passed as extras; they stay stored after this screen, so opening
            // another company overwrites them.
            SpUtils.putString(this, "physical_company_id", bean.getId());
            SpUtils.putString(this, "physical_id", id);
            intent.setClass(this, JobPhysicalManagerActivity.class);
        } else {
            intent.setClass(this, MainEmergencyCardActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("title", title);
            intent.putExtra("company_id", bean.getId());
        }
        intent.putExtra("company_name", bean.getName());
        intent.putExtra("area", bean.getArea());
        startActivity(intent);
    }

    private void initChooseTownsDialog(String title) {
        final AlertDialogChooseTowns dialog = new AlertDialogChooseTowns(this, title, townBeanList);
        // An outside tap cannot close the dialog, so a stray touch does not drop the choice.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDialogClickLisenter(new AlertDialogChooseTowns.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // Reloads only if a town filter was in force; with none, the list is left as it
                // is.
                if (EmptyUtils.isNotEmpty(subCompanyId)) {
                    subCompanyId = "";
                    refresh();
                }
            }

            @Override
            public void sureClick(List<String> townsList) {
                // Joins the chosen ids with commas; for example ["12", "15"] gives "12,15".
                StringBuilder ids = new StringBuilder();
                for (int i = 0; i < townsList.size(); i++) {
                    if (i > 0) {
                        ids.append(",");
                    }
                    ids.append(townsList.get(i));
                }
                subCompanyId = ids.toString();
                refresh();
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                // Guarded so no dismiss is attempted once the activity is finishing or the dialog
                // is already closed.
                if (!isFinishing() && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    @Override
    public Map<String, String> requestCompanyHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("p", String.valueOf(page));
        map.put("list_rows", String.valueOf(listRows));
        // name and sub_company_id are added only when set, so an empty filter sends no key at all.
        if (EmptyUtils.isNotEmpty(name)) {
            map.put("name", name);
        }
        if (EmptyUtils.isNotEmpty(subCompanyId)) {
            map.put("sub_company_id", subCompanyId);
        }
        return map;
    }

    @Override
    public Map<String, String> requestTownsHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        return map;
    }

    @Override
    public void showResponseCompanyList(EmergencyCompanysModel data) {
        // A missing data object counts as an empty page.
        List<EmergencyCompanysModel.DataBean.ListBean> list = data.getData() == null ? null : data.getData().getList();
        if (list != null) {
            // Appended: refresh has already emptied the list for a new query, and later pages add
            // to it.
            beanList.addAll(list);
            adapter.notifyDataSetChanged();
        }
        // End test by page size: with 20 rows per page, a full page of 20 keeps load-more on while
        // 7 rows or none show the end footer; a last page of exactly 20 leads to one more request
        // that comes back empty.
        if (list == null || list.size() < listRows) {
            srvCompanyList.onNoMore("-- the end --");
        }
        srvCompanyList.complete();
    }

    @Override
    public void showResponseTownsList(ResponseGetTownsListBean data) {
        // Cleared before filling so a repeated answer does not duplicate towns; the list object
        // stays the one the dialogs receive.
        townBeanList.clear();
        if (data.getData() != null) {
            townBeanList.addAll(data.getData());
        }
    }
}
