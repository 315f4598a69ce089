/*
 * Lists start-up cards for a supervising user, ten rows per page, filtered by the work type and
 * status chosen in a dialog. The presenter asks getRequestStartUpCardListHashMap for its
 * parameters on each load, so page, type_id and status decide what comes back, and
 * showGetStartUpCardListResult appends that page to listBeans, which the adapter shares. A
 * pull-to-refresh, a confirmed filter and a finished copy all go through onRefresh, which empties
 * the list and starts again at page 1. A row's copy button stores that row's ID in copyID, which
 * getRequestStartUpCardCopyHashMap then sends.
 */
package com.gartania.asbm.startupcard.government.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.RVMainStartUpCardAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetStartUpCardListPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:动工卡（监管端）。Town and county users list the companies' start-up cards, filtered
 * by work type and status; each row's buttons open the card's screens as the company's list does.
 **/
public class StartUpCardCompanyListActivity extends HttpBaseActivity<GetStartUpCardListPresenter> implements IGetStartUpCardListView {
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
    @BindView(R.id.srv_start_up_card)
    SwipeRecyclerView srvStartUpCard;

    private RVMainStartUpCardAdapter adapter;
    private List<ResponseStartUpCardListBean.DataBean.ListBean> listBeans = new ArrayList<>();
    private AlertDialogMainStartUpCardGovernment dialog;
    /**
     * One-based page number, sent as p; load-more raises it before each request.
     */
    private int page = 1;
    private int pageNum = 10;
    /**
     * Filter values from the dialog. An empty string leaves the key out of the request, so all
     * types or states are listed.
     */
    private String type_id = "";
    private String status = "";
    /**
     * ID of the row whose copy was requested; it is read when the presenter builds the copy
     * request.
     */
    private String copyID;

    @Override
    public int bindLayout() {
        return R.layout.activity_main_start_up_card_post;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("动工卡");
        ivRight.setVisibility(View.INVISIBLE);
        findViewById(R.id.rl_bottom).setVisibility(View.GONE);
        dialog = new AlertDialogMainStartUpCardGovernment(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDialogClickLisenter(new AlertDialogMainStartUpCardGovernment.OnDailogClickLisenter() {
            @Override
            public void sureClick(String jobType, String stateType) {
                type_id = jobType;
                status = stateType;
                onRefresh();
                dialog.dismiss();
            }

            @Override
            public void resetClick() {
                // Reset only clears the filters; the list is reloaded when the user confirms.
                type_id = "";
                status = "";
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.tv_conditional_screening})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_conditional_screening:
                dialog.show();
                break;
        }
    }

    @Override
    public void initEvent(Context context) {
        srvStartUpCard.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                StartUpCardCompanyListActivity.this.onRefresh();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request, so after pages 1 and 2 it asks for p=3.
                page++;
                presenter.getStartUpCardPostList();
            }
        });
    }

    @Override
    public void initData(Context context) {
        srvStartUpCard.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVMainStartUpCardAdapter(this, listBeans, new RVMainStartUpCardAdapter.OnClickListener() {
            @Override
            public void onClickCopy(int position) {
                copyID = listBeans.get(position).getId();
                presenter.getStartUpCardCopy();
            }
        });
        srvStartUpCard.setAdapter(adapter);
        // The presenter is created here, after the adapter is attached, and the first page is
        // requested at once.
        presenter = new GetStartUpCardListPresenter(this, this);
        presenter.getStartUpCardPostList();
    }

    private void onRefresh() {
        // listBeans is the adapter's own list, so clearing it and notifying empties the screen
        // before the new first page arrives.
        listBeans.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        srvStartUpCard.onLoadingMore();
        presenter.getStartUpCardPostList();
    }

    @Override
    public Map<String, String> getRequestStartUpCardListHashMap() {
        Map<String, String> map = new HashMap<>();
        if (EmptyUtils.isNotEmpty(type_id)) {
            map.put("type_id", type_id);
        }
        if (EmptyUtils.isNotEmpty(status)) {
            map.put("status", status);
        }
        // The user ID saved in shared preferences is sent on every list request, or an empty
        // string if none is stored.
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("p", String.valueOf(page));
        map.put("list_rows", String.valueOf(pageNum));
        return map;
    }

    @Override
    public void showGetStartUpCardListResult(ResponseStartUpCardListBean bean) {
        listBeans.addAll(bean.getData().getList());
        tvSatisfyingConditionsNum.setText(String.valueOf(bean.getData().getCount()));
        adapter.notifyDataSetChanged();
        // A short page marks the end. With 23 matching cards the pages hold 10, 10 and 3, and the
        // third stops paging. With exactly 20, an empty third page is fetched first.
        if (bean.getData().getList().size() < pageNum) {
            srvStartUpCard.onNoMore("-- the end --");
        }
        srvStartUpCard.complete();
    }

    @Override
    public Map<String, String> getRequestStartUpCardCopyHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("id", copyID);
        return map;
    }

    @Override
    public void showGetStartUpCardCopyResult(ResponseDefaultBean bean) {
        showToast(bean.getMsg());
        // Reloads from page 1 so the list reflects the copy.
        onRefresh();
    }
}
