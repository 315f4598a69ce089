/*
 * Shows the third-party company entries of one start-up card record in a list, or a placeholder
 * text when there are none. When attached, the fragment reads the record ID from its host
 * activity. initData then builds a GetStartUpCardRecordPresenter, which asks this fragment for its
 * request map, sends the ID from there and hands the response back to
 * showGetStartUpCardRecordResult. That callback fills the adapter's list, so the ID from onAttach
 * and the adapter from initData must both be set before the response arrives.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.startupcard.report.adapter.RVStartUpViewThirdCompanyAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.mvp.activity.StartUpCardReviewCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetStartUpCardRecordPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardRecordView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThirdPartyQualificationsFragment extends HttpBaseFragment<GetStartUpCardRecordPresenter> implements IGetStartUpCardRecordView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_show)
    TextView tvShow;

    private Activity mContext = null;
    private String ID;
    private RVStartUpViewThirdCompanyAdapter adapter;
    /**
     * The list given to the adapter; it starts empty and only grows as results are appended.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.TypeListBean.ThirdCompanyBean> beanArrayList = new ArrayList<>();


    public static ThirdPartyQualificationsFragment newInstance() {
        return new ThirdPartyQualificationsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts throw ClassCastException unless the fragment is attached to a
        // StartUpCardReviewCheckActivity, which is where the ID comes from.
        mContext = (Activity) context;
        ID = ((StartUpCardReviewCheckActivity) mContext).getID();

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_check_third_party_qualifications;
    }

    @Override
    public void initView(View view) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        presenter = new GetStartUpCardRecordPresenter(context, this);
        // The request is sent before the adapter below is created, and the result callback uses
        // adapter, so it must not run until this method has returned.
        presenter.getStartUpCardRecord();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RVStartUpViewThirdCompanyAdapter(context, beanArrayList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initEvent(Context context) {

    }


    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        Map<String, String> map = new HashMap<>();
        // The only request parameter, taken from the host activity in onAttach.
        map.put("id", ID);
        return map;
    }

    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean bean) {
        // Only the first entry of type_list is read. A non-empty thirdCompany list is appended
        // rather than swapped in, so a second result would add rows after the first. An empty list
        // hides the RecyclerView and shows the tv_show text instead.
        if (EmptyUtils.isNotEmpty(bean.getData().getType_list().get(0).getThirdCompany())) {
            beanArrayList.addAll(bean.getData().getType_list().get(0).getThirdCompany());
            adapter.notifyDataSetChanged();
        } else {
            tvShow.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

    }
}
