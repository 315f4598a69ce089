/*
 * Shows the third-party company qualifications for one start-up work order in a list, with a back
 * icon and a close text that both finish the screen. initData reads the order ID from the intent
 * extra "ID", creates the presenter and asks it for the record, then attaches the adapter over
 * beanArrayList. getRequestStartUpCardRecordHashMap supplies that ID under the key "id".
 * showGetStartUpCardRecordResult receives the record and either fills the list or shows the tip.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.RVStartUpViewThirdCompanyAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetStartUpCardRecordPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardRecordView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:查看第三方资质
 **/
public class ViewingThirdPartyQualificationsActivity extends HttpBaseActivity<GetStartUpCardRecordPresenter> implements IGetStartUpCardRecordView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    private RVStartUpViewThirdCompanyAdapter adapter;
    /**
     * The adapter is built over this same list object, so results are added into it in place
     * rather than replacing it.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.TypeListBean.ThirdCompanyBean> beanArrayList = new ArrayList<>();
    private String ID;//启动发工单ID

    @Override
    public int bindLayout() {
        return R.layout.activity_viewing_third_party_qualifications;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the generated ViewingThirdPartyQualificationsActivity_ViewBinding against the
        // window's decor view, filling the @BindView fields and hooking up viewClick.
        ButterKnife.bind(this);
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("查看第三方资质");
        // The right icon is hidden but still takes its space; the tip starts hidden until a result
        // shows there is nothing to list.
        ivRight.setVisibility(View.INVISIBLE);
        tvTip.setVisibility(View.INVISIBLE);
    }

    /**
     * Both ids lead to finish, so the back icon and the close text behave the same.
     */
    @OnClick({R.id.iv_left, R.id.tv_close})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
            case R.id.tv_close:
                finish();
                break;
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * 界面初始化入口
     */
    @Override
    public void initData(Context mContext) {
        Intent intent = getIntent();
        // A missing extra leaves ID null, and that null then goes into the request map as the
        // value for "id".
        ID = intent.getStringExtra("ID");

        // The presenter is stored in the field inherited from HttpBaseActivity.
        super.presenter = new GetStartUpCardRecordPresenter(this, this);
        presenter.getStartUpCardRecord();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVStartUpViewThirdCompanyAdapter(this, beanArrayList);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        Map<String, String> map = new HashMap<String, String>();
        //工单ID
        map.put("id", ID);
        return map;
    }

    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean responseStartUpCardRecordBean) {
        // Only the first entry of type_list is read; its third-company list decides between
        // filling the list and showing the tip.
        if (EmptyUtils.isNotEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany())) {
            // addAll appends, so a second result would add its entries after the first one's;
            // notifyDataSetChanged then redraws the whole list.
            beanArrayList.addAll(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany());
            adapter.notifyDataSetChanged();
            if (beanArrayList.size() == 0) {
                recyclerView.setVisibility(View.VISIBLE);
                tvTip.setVisibility(View.INVISIBLE);
            }
        } else {
            // INVISIBLE keeps the list's layout space while the tip takes its place.
            recyclerView.setVisibility(View.INVISIBLE);
            tvTip.setVisibility(View.VISIBLE);
        }
    }
}
