/*
 * Shows a paged list of emergency disposal cards for a company, with a name search and a job-role
 * filter chosen in a dialog. findView looks up every view except tvConditionalScreening, which is
 * bound by annotation and sends its clicks to viewClick. initView reads the company arguments,
 * sets up the header and calls presenter.getJobList; showResponseJobList adds the returned jobs to
 * jobBeanList, which the role dialog is built from. initData attaches the adapter and loads page
 * 1. Search, the role dialog, deletion and IS_REFRESH events all clear the list and reset page to
 * 1 before calling loadData, which stops paging once the server's total has been reached.
 */
package com.gartania.asbm.emergencymanager.mvp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.adapter.EmergencyListAdapter;
import com.gartania.asbm.emergencymanager.bean.EmergencyCardBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyCardModel;
import com.gartania.asbm.emergencymanager.bean.JobListModel;
import com.gartania.asbm.emergencymanager.dialog.AlertDialogSelectRole;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.emergencymanager.mvp.activity.AddEmergencyCardActivity;
import com.gartania.asbm.emergencymanager.mvp.presenter.EmergencyManagerPresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IEmergencyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class EmergencyManagerFragment extends HttpBaseFragment<EmergencyManagerPresenter> implements EmergencyListAdapter.EmergencyClickListener,
        IEmergencyView, View.OnClickListener {

    /**
     * Argument keys used by newInstance and initView; IS_REFRESH is the event-bus tag that calls
     * refresh.
     */
    public static final String COMPANY_ID = "company_id";
    public static final String COMPANY_NAME = "company_name";
    public static final String AREA = "area";
    public static final String IS_REFRESH = "EmergencyManagerFragmentRefresh";
    SwipeRecyclerView srvPreMeetingBusiness;
    ImageView ivLeft;
    TextView tvTitle;
    ImageView ivRight;
    LinearLayout llGov;
    TextView tv_xian;
    TextView tv_area;
    TextView tv_count;
    SearchView searchView;
    LinearLayout llSearchView;
    TextView tvNoAuth;
    EmergencyListAdapter adapter;
    private List<EmergencyCardBean> list;
    /**
     * page is the 1-based page requested next, and listRows is the page size, sent as listRows.
     * count is the server's total, where 0 means no total is known yet. Refreshes do not reset
     * count; it stays until a new response replaces it.
     */
    private int page = 1;
    private int listRows = 10;
    private int count;
    /**
     * role_id and name are optional filters, sent only when not empty. An empty company_id falls
     * back to the company id saved with SpUtils.
     */
    private String role_id;
    private String name;
    private String company_id;
    private String company_name;
    private String area;
    @BindView(R.id.tv_conditional_screening)
    TextView tvConditionalScreening;
    /**
     * Filled by showResponseJobList and passed to a new role dialog each time one is opened.
     */
    private List<JobListModel.DataBean.JobBean> jobBeanList = new ArrayList<>();

    /**
     * company_name decides whether initView shows the company header, and area is shown only
     * inside that header.
     */
    public static EmergencyManagerFragment newInstance(String companyId, String companyName, String area) {
        EmergencyManagerFragment fragment = new EmergencyManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString(COMPANY_ID, companyId);
        bundle.putString(COMPANY_NAME, companyName);
        bundle.putString(AREA, area);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_emergency;
    }

    /**
     * Looks up every view except tvConditionalScreening, which the annotation binding handles.
     * initView calls it first because the other setup code uses these fields.
     */
    public void findView(View view) {
        srvPreMeetingBusiness = view.findViewById(R.id.srv_pre_meeting_business);
        ivLeft = view.findViewById(R.id.iv_left);
        ivRight = view.findViewById(R.id.iv_right);
        tvTitle = view.findViewById(R.id.tv_title);
        llGov = view.findViewById(R.id.ll_gov);
        tv_xian = view.findViewById(R.id.tv_xian);
        tv_area = view.findViewById(R.id.tv_area);
        tv_count = view.findViewById(R.id.tv_count);
        searchView = view.findViewById(R.id.search_view);
        llSearchView = view.findViewById(R.id.ll_search_view);
        tvNoAuth = view.findViewById(R.id.tv_no_auth);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            //将焦点交给搜索的外层布局
            llSearchView.setFocusable(true);
            llSearchView.setFocusableInTouchMode(true);
            llSearchView.requestFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first check stops requests past the known total. With count 25 and listRows 10, page 3
     * loads because 20 < 25, but page 4 returns at once because 30 >= 25. For a positive count it
     * never blocks page 1, and it does not apply while count is 0. Without the list permission
     * nothing is requested and the no-authorisation text replaces the list.
     */
    private void loadData() {
        if (count != 0 && (page - 1) * listRows >= count) {
            return;
        }
        if (QxUserPermissionUtil.getPermission(mContext.getApplicationContext(), "EMERGENCY_EMERGENCYDISPOSAL_INDEX")) {
            Map<String, String> emergencyMap = new HashMap<>();
            if (EmptyUtils.isEmpty(company_id)) {
                emergencyMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
            } else {
                emergencyMap.put("company_id", company_id);
            }

            if (EmptyUtils.isNotEmpty(name)) {
                emergencyMap.put("name", name);
            }

            if (EmptyUtils.isNotEmpty(role_id)) {
                emergencyMap.put("role_id", role_id);
            }

            emergencyMap.put("page", String.valueOf(page));
            emergencyMap.put("listRows", listRows + "");

            presenter.getEmergencyList(emergencyMap);
        } else {
            srvPreMeetingBusiness.setVisibility(View.GONE);
            tvNoAuth.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDelete(Map<String, String> map) {
        presenter.deleteEmergency(map);
    }

    /**
     * If the response has no data or no list, paging ends and the rows and count are left
     * unchanged. Otherwise the rows are appended and count is updated; a count that cannot be
     * parsed keeps the previous value, which is then shown again. A page of fewer than 10 rows,
     * for example 4, ends paging.
     */
    @Override
    public void showResponseEmergencyList(EmergencyCardModel data) {
        if (data.getData() == null || data.getData().getList() == null) {
            srvPreMeetingBusiness.onNoMore("-- the end --");
            srvPreMeetingBusiness.complete();
            return;
        }
        list.addAll(data.getData().getList());
        adapter.notifyDataSetChanged();
        try {
            count = Integer.parseInt(data.getData().getCount());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        tv_count.setText(count + "");

        if (data.getData().getList().size() < 10) {
            srvPreMeetingBusiness.onNoMore("-- the end --");
        }
        srvPreMeetingBusiness.complete();
    }

    /**
     * Waits 1000 ms on a Handler bound to the calling thread's looper, then reloads from page 1.
     */
    @Override
    public void onDeleteSuccess(ResponseDefaultBean responseDefaultBean) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh("");
            }
        }, 1000);
    }

    /**
     * Uses the same company-id fallback as loadData, adds the card list's current page and sets
     * list_rows to 10000. The page it sends is whatever page the card list has reached.
     */
    @Override
    public HashMap<String, String> requestRoleHashMap() {
        HashMap<String, String> map = new HashMap<>();
        if (EmptyUtils.isEmpty(company_id)) {
            map.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        } else {
            map.put("company_id", company_id);
        }
        map.put("page", String.valueOf(page));
        map.put("list_rows", "10000");
        return map;
    }

    /**
     * Adds to the existing jobs rather than replacing them, so each response grows the list.
     */
    @Override
    public void showResponseJobList(JobListModel data) {
        if (data.getData() != null && data.getData().getList() != null) {
            jobBeanList.addAll(data.getData().getList());
        }
    }

    /**
     * Builds a new dialog from the current jobBeanList each time it is opened; tapping outside the
     * dialog does not close it.
     */
    private void initSelectRoleAlertDialog(String title) {
        final AlertDialogSelectRole dialog = new AlertDialogSelectRole(mContext, title, jobBeanList);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDialogClickLisenter(new AlertDialogSelectRole.OnDailogClickLisenter() {

            @Override
            public void cancelClick() {
                // Cancel clears the role filter and restarts the list without role_id.
                role_id = "";
                refresh("");
            }

            // Sets the role filter and repeats the reset that refresh performs, then closes the
            // dialog.
            @Override
            public void sureClick(String roleId) {
                role_id = roleId;
                srvPreMeetingBusiness.onLoadingMore();
                list.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                loadData();
                dismissDialog();
            }

            // Closes the dialog only while the activity is not finishing and the dialog is
            // showing. Any exception, such as one from a detached fragment whose getActivity() is
            // null, is printed instead of thrown.
            @Override
            public void dismissDialog() {
                try {
                    if (!getActivity().isFinishing() && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    /**
     * The back icon finishes the host, which requires mContext to be an Activity. The add icon
     * opens AddEmergencyCardActivity with come_from set to "3".
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                ((Activity) mContext).finish();
                break;
            case R.id.iv_right:
                Intent intent = new Intent(mContext, AddEmergencyCardActivity.class);
                intent.putExtra("come_from", "3");
                mContext.startActivity(intent);
                break;
            default:
        }
    }

    /**
     * findView must run first because the search view and header views are used right after it.
     * Arguments are optional; when present, they set the company fields that control the header
     * and the request's company_id.
     */
    @Override
    public void initView(View view) {
        findView(view);
        initSearchView(searchView);
        searchView.setQueryHint("请输入突发事件");
        Bundle bundle = getArguments();
        if (bundle != null) {
            company_id = bundle.getString(COMPANY_ID);
            company_name = bundle.getString(COMPANY_NAME);
            area = bundle.getString(AREA);
        }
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

        list = new ArrayList<>();
        presenter = new EmergencyManagerPresenter(mContext, this);

        ivLeft.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        tvTitle.setText("应急处置卡管理");

        // The add icon needs both the add permission and a saved level of "6"; in every other case
        // it stays hidden.
        if (QxUserPermissionUtil.getPermission(mContext.getApplicationContext(), "EMERGENCY_EMERGENCYDISPOSAL_ADD")) {
            if (SpUtils.getString(mContext, "level", "").equals("6")) {
                ivRight.setVisibility(View.VISIBLE);
            } else {
                ivRight.setVisibility(View.GONE);
            }
        } else {
            ivRight.setVisibility(View.GONE);
        }

        presenter.getJobList();
    }

    /**
     * Private but still reached by the event bus under IS_REFRESH; search, dialog cancel and
     * delete also call it. The list and adapter are cleared before page is reset, so page 1 is
     * appended to an empty list.
     */
    @Subscriber(tag = IS_REFRESH)
    private void refresh(String s) {
        srvPreMeetingBusiness.onLoadingMore();
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        loadData();
    }

    /**
     * Opens the job-role filter dialog. tv_conditional_screening is the only handled id, and its
     * click listener is attached by the view binding.
     */
    @OnClick(R.id.tv_conditional_screening)
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_conditional_screening:
                initSelectRoleAlertDialog("请选择岗位");
                break;
        }
    }

    @Override
    public void initEvent(Context mContext) {
        srvPreMeetingBusiness.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {

            }

            // Checks the total before incrementing page. With count 25 and listRows 10 at page 3,
            // 30 >= 25, so paging ends without a request and page stays at 3. While count is 0
            // this check is skipped and loadData decides.
            @Override
            public void onLoadMore() {
                if (count != 0 && page * listRows >= count) {
                    srvPreMeetingBusiness.onNoMore("-- the end --");
                    srvPreMeetingBusiness.complete();
                    return;
                }
                page++;
                loadData();
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting sets the name filter and reloads from page 1. Returning false keeps
                // SearchView's default submit handling.
                name = query;

                refresh("s");

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone does not filter. Only clearing the text removes the name filter and
                // reloads the unfiltered list.
                if (newText.equals("")) {
                    name = newText;
                    refresh("s");
                }
                return false;
            }
        });
    }

    /**
     * The adapter is built here from the list created in initView, so initView must run first.
     * Pull-to-refresh is turned off, which is why onRefresh is empty.
     */
    @Override
    public void initData(Context mContext) {
        srvPreMeetingBusiness.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new EmergencyListAdapter(mContext, list, this);
        srvPreMeetingBusiness.setAdapter(adapter);

        srvPreMeetingBusiness.setRefreshEnable(false);
        loadData();
    }
}
