/*
 * Shows the company's start-up cards in a paged, pull-to-refresh list. The add icon is visible
 * only with the ADDTSZY permission. page starts at 1 and onLoadMore increments it; each list
 * request reads page and pageNum when its parameters are built. Each result is appended to
 * listBeans, and a page shorter than pageNum ends paging. onRefresh clears the list, resets page
 * to 1 and fetches again. It runs on pull-to-refresh, on an event posted under IS_REFRESH, and
 * after a copy succeeds.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.base.utils.UserPermissionUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.RVMainStartUpCardAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetStartUpCardListPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardListView;

import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 动工卡填报: the company's start-up cards, page by page, with the actions each row allows. The
 * add icon (ADDTSZY) opens the report form; a copy reloads the list.
 */
public class MainStartUpCardActivity extends HttpBaseActivity<GetStartUpCardListPresenter> implements IGetStartUpCardListView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.srv_start_up_card)
    SwipeRecyclerView srvStartUpCard;

    /** Event-bus tag the report screens post under after a save or submit. */
    public static final String IS_REFRESH = "refresh_main_start_up_card";
    private RVMainStartUpCardAdapter adapter;
    private RVMainStartUpCardAdapter.OnClickListener listener;
    private List<ResponseStartUpCardListBean.DataBean.ListBean> listBeans = new ArrayList<>();
    /**
     * The 1-based page number sent as "p". Only onLoadMore increments it, and only onRefresh
     * resets it.
     */
    private int page = 1;
    /**
     * Page size, sent as list_rows. It is also the threshold for deciding whether more pages
     * remain.
     */
    private int pageNum = 10;
    /**
     * The id of the row being copied. It is set just before the copy request and read when that
     * request's parameters are built.
     */
    private String copyID = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_main_start_up_card;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("动工卡填报");
        // INVISIBLE rather than GONE, so the title bar layout keeps the icon's space even without
        // the permission.
        ivRight.setVisibility(UserPermissionUtil.getPermission(this, "AQSC", "TSZYENTERPRISE", "ADDTSZY") ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void initEvent(Context context) {
        listener = new RVMainStartUpCardAdapter.OnClickListener() {
            @Override
            public void onClickCopy(int position) {
                // position indexes listBeans, which the adapter displays directly.
                copyID = listBeans.get(position).getId();
                presenter.getStartUpCardCopy();
            }
        };
        srvStartUpCard.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reuses the event handler, so both paths reset the list the same
                // way.
                MainStartUpCardActivity.this.onRefresh(IS_REFRESH);
            }

            @Override
            public void onLoadMore() {
                // page is incremented before the request, because the request reads page when it
                // builds its parameters. Example: after a refresh, the first load-more asks for
                // p=2.
                page++;
                presenter.getStartUpCardPostList();
            }
        });
    }

    @Override
    public void initData(Context context) {
        srvStartUpCard.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVMainStartUpCardAdapter(this, listBeans, listener);
        srvStartUpCard.setAdapter(adapter);
        presenter = new GetStartUpCardListPresenter(this, this);
        // Loads page 1, the starting value of page.
        presenter.getStartUpCardPostList();
    }

    @OnClick({R.id.iv_left, R.id.iv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                Intent intent = new Intent(this, ReportFormActivity.class);
                intent.putExtra("type", "add");
                startActivity(intent);
                break;
        }
    }

    /**
     * Also a direct method: pull-to-refresh and a copy result call it directly, and the tag
     * argument is ignored.
     */
    @Subscriber(tag = IS_REFRESH)
    public void onRefresh(String tag) {
        // The list is cleared and the adapter notified before the fetch, so rows from earlier
        // pages do not remain while page 1 loads.
        listBeans.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        // Resets the list's footer state before page 1 is fetched again, since
        // showGetStartUpCardListResult may have set it to no-more.
        srvStartUpCard.onLoadingMore();
        presenter.getStartUpCardPostList();
    }

    @Override
    public Map<String, String> getRequestStartUpCardListHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        // Example: on the third page with pageNum 10, this sends p=3 and list_rows=10.
        map.put("p", String.valueOf(page));
        map.put("list_rows", String.valueOf(pageNum));
        return map;
    }

    @Override
    public void showGetStartUpCardListResult(ResponseStartUpCardListBean bean) {
        listBeans.addAll(bean.getData().getList());
        adapter.notifyDataSetChanged();
        // Example: a page of 7 rows ends paging. A full page of 10 lets one more load run; if that
        // load returns 0 rows, paging ends there.
        if (bean.getData().getList().size() < pageNum) {
            srvStartUpCard.onNoMore("-- the end --");
        }
        // complete() runs for every result, including the last page.
        srvStartUpCard.complete();
    }

    @Override
    public Map<String, String> getRequestStartUpCardCopyHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("id", copyID);
        return map;
    }

    @Override
    public void showGetStartUpCardCopyResult(ResponseDefaultBean bean) {
        showToast(bean.getMsg());
        // After a copy the whole list is reloaded from page 1, so the new card shows up. The empty
        // tag is ignored.
        onRefresh("");
    }
}
