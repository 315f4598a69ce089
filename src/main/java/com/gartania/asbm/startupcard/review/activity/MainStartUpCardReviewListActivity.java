/*
 * Shows a paged, filterable list of start-up card review entries. initView builds the filter
 * dialog and hides the list when the permission check fails, and initData creates the adapter and
 * presenter and requests the first page. Every request goes through
 * getRequestStartUpCardReviewListHashMap, which reads the shared page counter and filter fields,
 * and showGetStartUpCardReviewListResult appends each reply. Pull-to-refresh, filter confirmation
 * and the IS_REFRESH event all reset to page 1 before reloading, while load-more only advances the
 * page.
 */
package com.gartania.asbm.startupcard.review.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.base.utils.UserPermissionUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormActivity;
import com.gartania.asbm.startupcard.review.adapter.RVMainStartUpCardReviewAdapter;
import com.gartania.asbm.startupcard.review.bean.ResponseStartUpCardReviewListBean;
import com.gartania.asbm.startupcard.review.dialog.AlertDialogMainStartUpCardReviewList;
import com.gartania.asbm.startupcard.review.presenter.GetStartUpCardReviewListPresenter;
import com.gartania.asbm.startupcard.review.view.IGetStartUpCardReviewListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class MainStartUpCardReviewListActivity extends HttpBaseActivity<GetStartUpCardReviewListPresenter>
        implements IGetStartUpCardReviewListView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_conditional_screening)
    TextView tvConditionalScreening;
    @BindView(R.id.tv_satisfying_conditions_num)
    TextView tvSatisfyingConditionsNum;
    @BindView(R.id.tv_satisfying_conditions)
    TextView tvSatisfyingConditions;
    @BindView(R.id.radio_list)
    RadioButton radioList;
    @BindView(R.id.radio_start_up_report)
    RadioButton radioStartUpReport;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.srv_start_up_card)
    SwipeRecyclerView srvStartUpCard;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    private RVMainStartUpCardReviewAdapter adapter;
    private RVMainStartUpCardReviewAdapter.OnClickListener listener;
    /**
     * Page index sent as p, starting at 1. Every full reload resets it to 1, and each load-more
     * adds one.
     */
    private int page = 1;
    /**
     * Page size sent as list_rows. A reply with fewer items than this marks the end of the data.
     */
    private int pageNum = 5;
    /**
     * Backing list shared with the adapter. It is changed in place (cleared or appended) and then
     * notifyDataSetChanged is called, so assigning a new list here would cut the adapter off from
     * the data.
     */
    private List<ResponseStartUpCardReviewListBean.DataBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Read for the time extra each time a request map is built.
     */
    private Intent intent;
    private String company_id;
    private String ID;
    private AlertDialogMainStartUpCardReviewList dialog;
    /**
     * Filter values chosen in the dialog. An empty value leaves its key out of the request.
     */
    private String search_type = "";
    private String status = "";
    private String search_examine_status = "";
    /**
     * Event tag. Posting a String on it triggers onRefresh below.
     */
    public static final String IS_REFRESH = "refresh_main_start_up_card";

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_conditional_screening, R.id.tv_index})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                // Opens the report form in add mode through the type extra.
                intent = new Intent(MainStartUpCardReviewListActivity.this, ReportFormActivity.class);
                intent.putExtra("type", "add");
                startActivity(intent);
                break;
            case R.id.tv_conditional_screening:
                // dialog is built in initSelectAlertDialog from initView, so this branch relies on
                // initView having run.
                dialog.show();
                break;
            case R.id.tv_index:
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_main_start_up_card_post;
    }

    @Override
    public void initView(View view) {
        ivRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("动工卡审核列表");

        initSelectAlertDialog();
        // Without the permission, the list, the filter trigger and the count labels are hidden and
        // a toast is shown. Only visibility changes here.
        if (!UserPermissionUtil.getPermission(this, "AQSC", "TSZYEXAMINE", "EXAMINELIST")) {
            srvStartUpCard.setVisibility(View.GONE);
            tvConditionalScreening.setVisibility(View.GONE);
            tvSatisfyingConditionsNum.setVisibility(View.GONE);
            tvSatisfyingConditions.setVisibility(View.GONE);
            showToast("无查看权限");
        }
    }

    @Override
    public void initEvent(Context context) {

        listener = new RVMainStartUpCardReviewAdapter.OnClickListener() {

            @Override
            public void onClickCopy(int position) {
                // Stores the tapped row's id, then issues the list request.
                ID = listBeans.get(position).getId();
                presenter.getStartUpCardReviewList();
            }
        };
        srvStartUpCard.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Clearing and notifying before the request makes the old rows disappear at once,
                // so the reply is appended to an empty list.
                listBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                presenter.getStartUpCardReviewList();
            }

            @Override
            public void onLoadMore() {
                // The page advances before the request: after the first page and three load-mores,
                // p is 4.
                page++;
                presenter.getStartUpCardReviewList();
            }
        });
    }

    @Override
    public void initData(Context context) {
        intent = getIntent();
        // Falls back to an empty string when nothing is stored. The value is sent as-is in every
        // request.
        company_id = SpUtils.getString(this, "company_id", "");
        srvStartUpCard.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives listener, so initEvent must have run before this line or the
        // adapter gets null.
        adapter = new RVMainStartUpCardReviewAdapter(this, listBeans, listener);
        srvStartUpCard.setAdapter(adapter);
        // The presenter is created here, just before the first request. Callbacks that use
        // presenter assume this has run.
        presenter = new GetStartUpCardReviewListPresenter(this, this);
        presenter.getStartUpCardReviewList();
    }

    private void initSelectAlertDialog() {
        dialog = new AlertDialogMainStartUpCardReviewList(this);
        // Taps outside the dialog do not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDialogClickLisenter(new AlertDialogMainStartUpCardReviewList.OnDailogClickLisenter() {
            @Override
            public void resetClick() {
                // Reset clears the filters but neither reloads nor dismisses, so the next load
                // uses the empty filters.
                search_type = "";
                status = "";
                search_examine_status = "";
            }

            @Override
            public void sureClick(String search_type, String status, String search_examine_status) {
                // The qualified names are needed because the parameters shadow the fields.
                MainStartUpCardReviewListActivity.this.search_type = search_type;
                MainStartUpCardReviewListActivity.this.status = status;
                MainStartUpCardReviewListActivity.this.search_examine_status = search_examine_status;
                listBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                srvStartUpCard.onLoadingMore();
                presenter.getStartUpCardReviewList();
                dialog.dismiss();
            }
        });
    }

    /**
     * Event-bus entry point. The posted recordingID is ignored, and the whole list reloads from
     * page 1 with the current filters.
     */
    @Subscriber(tag = IS_REFRESH)
    public void onRefresh(String recordingID) {
        listBeans.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        srvStartUpCard.onLoadingMore();
        presenter.getStartUpCardReviewList();
    }

    @Override
    public Map<String, String> getRequestStartUpCardReviewListHashMap() {
        Map<String, String> map = new HashMap<>();
        // intent is read directly, so initData must have set it before the first request.
        if (EmptyUtils.isNotEmpty(intent.getStringExtra("time"))) {
            map.put("report_time", intent.getStringExtra("time"));
        }
        if (EmptyUtils.isNotEmpty(search_type)) {
            map.put("type_id", search_type);
        }
        if (EmptyUtils.isNotEmpty(status)) {
            map.put("status", status);
        }
        if (EmptyUtils.isNotEmpty(search_examine_status)) {
            map.put("search_examine_status", search_examine_status);
        }
        map.put("company_id", company_id);
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("p", String.valueOf(page));
        map.put("list_rows", String.valueOf(pageNum));
        return map;
    }

    @Override
    public void showGetStartUpCardReviewListResult(ResponseStartUpCardReviewListBean bean) {

        // The count from the reply is shown as is and is not derived from the size of listBeans.
        tvSatisfyingConditionsNum.setText(String.valueOf(bean.getData().getCount()));

        listBeans.addAll(bean.getData().getList());
        // A short page ends paging. For example, 3 items with pageNum 5 calls onNoMore, and an
        // empty page does the same. Exactly 5 items leaves loading open, so a later short or empty
        // page is what ends it.
        if (bean.getData().getList().size() < pageNum) {
            adapter.notifyDataSetChanged();
            srvStartUpCard.onNoMore("-- the end --");
            srvStartUpCard.complete();
        } else {
            adapter.notifyDataSetChanged();
            srvStartUpCard.complete();
        }
    }
}
