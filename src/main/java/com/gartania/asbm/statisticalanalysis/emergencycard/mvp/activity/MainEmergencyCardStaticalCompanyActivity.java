/*
 * Screen that loads per-company emergency card statistics once and shows them in a list. initData
 * creates the shared row list, asks the presenter for data using the stored company_id, then
 * attaches an adapter that wraps that same list. The presenter answers through showResponse, which
 * appends the rows, refreshes the adapter and tells the list view whether more rows can follow.
 * Refresh on the list is disabled, and the left icon closes the screen.
 */
package com.gartania.asbm.statisticalanalysis.emergencycard.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.statisticalanalysis.emergencycard.adapter.RVEmergencyCardStaticalCompanyAdapter;
import com.gartania.asbm.statisticalanalysis.emergencycard.bean.ResponseEmergencyCardStaticalCompanyBean;
import com.gartania.asbm.statisticalanalysis.emergencycard.mvp.presenter.EmergencyCardStaticalCompanyPresenter;
import com.gartania.asbm.statisticalanalysis.emergencycard.mvp.view.IEmergencyCardStaticalCompanyView;

import java.util.ArrayList;
import java.util.List;

public class MainEmergencyCardStaticalCompanyActivity extends HttpBaseActivity<EmergencyCardStaticalCompanyPresenter> implements IEmergencyCardStaticalCompanyView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.swipeRecycleView)
    SwipeRecyclerView swipeRecycleView;

    private RVEmergencyCardStaticalCompanyAdapter adapter;
    /**
     * pageNum is the page size that showResponse compares the response length against.
     */
    private int page = 1, pageNum = 20;
    private List<ResponseEmergencyCardStaticalCompanyBean.DataBean> beanList;

    @Override
    public void initView(View view) {
        tvTitle.setText("应急卡统计分析");
        swipeRecycleView.setRefreshEnable(false);
    }

    @OnClick({R.id.iv_left})
    public void viewClick(View view) {
        if (view.getId() == R.id.iv_left) finish();
    }

    @Override
    public void initEvent(Context context) {
        tvTitle.setText("应急卡统计分析");
        ivRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData(Context context) {
        // beanList must exist before the adapter is built, because the adapter keeps this exact
        // list and showResponse appends to it.
        beanList = new ArrayList<>();
        presenter = new EmergencyCardStaticalCompanyPresenter(this, this);
        // showResponse uses adapter, so this call relies on the response being delivered after the
        // adapter is set up below.
        presenter.emergencyCardStaticalCompany(SpUtils.getString(MainEmergencyCardStaticalCompanyActivity.this,
                "company_id", ""));

        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new RVEmergencyCardStaticalCompanyAdapter(context, beanList);
        swipeRecycleView.setAdapter(adapter);
    }

    @Override
    public void showResponse(ResponseEmergencyCardStaticalCompanyBean bean) {
        /*
         * 根据后台返回的数据条数与单页显示的条数进行比较,小于则到底啦,否则加载更多
         *
         * 这里有个点,当数据正好等于PAGE的时候会出现不能到底啦的情况
         */
        if (bean.getData().size() < pageNum) {
            // Fewer rows than pageNum marks the last page: for example 7 rows (less than 20) are
            // appended and the list shows the end marker, while 20 or 25 rows are appended and
            // only end the loading state through complete().
            beanList.addAll(bean.getData());
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            beanList.addAll(bean.getData());
            adapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_main_emergency_card_statical_company;
    }
}
