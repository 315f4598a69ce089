/*
 * Lets the user tick pre-meeting date entries and returns the whole list, tick states included, to
 * the calling screen. It starts from the list the caller passed under chooseAddRecordDate, shows
 * it, and asks the presenter for fresh entries for requestDate. The presenter reads its query
 * through getRequestDateHashMap. When the answer arrives, ticks carry over to rows with the same
 * arrangement id, and the shown list is replaced in place.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basemvp.BaseActivity;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVGetPreMeetingDateAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetPreMeetingDateBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.GetPreMeetingDatePresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetPreMeetingDateView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseAddRecordDataActivity extends BaseActivity implements IGetPreMeetingDateView {

    private Intent intent;

    @BindView(R.id.iv_left)
    ImageView ivLeft;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.rv_choose_add_record_data)
    RecyclerView rvChooseAddRecordData;

    private RVGetPreMeetingDateAdapter adapter;

    private Map<String, String> requestHashMap;//请求参数
    private List<ResponseGetPreMeetingDateBean.DataBean> beanList;//数据源

    private String requestDate;


    private GetPreMeetingDatePresenter presenter;

    @Override
    public void initView(View view) {
        tvTitle.setText("时间");
        tvRight.setText("保存");
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // Returns every row with its tick state, not just the ticked ones. The incoming
                // intent is reused as the result intent.
                intent.putExtra("chooseAddRecordDate", (Serializable) beanList);
                setResult(2, intent);
                finish();
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_add_record_data;
    }

    @Override
    public void initData(Context context) {
        requestHashMap = new HashMap<>();
        beanList = new ArrayList<>();
        // The view is attached and onCreate is called before any request. onDestroy detaches the
        // view and then calls onStop.
        presenter = new GetPreMeetingDatePresenter(this);
        presenter.attachView(this);
        presenter.onCreate();


        intent = getIntent();
        // The caller must start this screen with extras holding this list. The rows are copied
        // into beanList, and beanList stays the list the adapter shows.
        beanList.addAll((List<ResponseGetPreMeetingDateBean.DataBean>) intent.getExtras().getSerializable("chooseAddRecordDate"));
        requestDate = intent.getStringExtra("requestDate");

        presenter.getPreMeetingAddDate();
        rvChooseAddRecordData.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares beanList, so later updates clear and refill that list rather than
        // replacing it.
        adapter = new RVGetPreMeetingDateAdapter(this, beanList);
        rvChooseAddRecordData.setAdapter(adapter);

    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter.onStop();
    }

    @Override
    public Map<String, String> getRequestDateHashMap() {
        requestHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        requestHashMap.put("class_id", SpUtils.getString(this, "class_id", ""));
        // getStringExtra returns null when the caller passed no requestDate, and that null is then
        // sent as the date value.
        requestHashMap.put("date", requestDate);
        return requestHashMap;
    }

    @Override
    public void showSuccessDateResult(ResponseGetPreMeetingDateBean responseGetPreMeetingDateBean) {
        //遍历到此之前选中的状态，将选则的状态保留
        // A tick moves to the answered row with the same arrangement, wherever it now stands.
        for (int i = 0; i < beanList.size(); i++) {
            // For example, if the row with arrangement id a3 was ticked, every answered row with
            // id a3 is ticked too. TextUtils.equals also matches two null ids.
            if (beanList.get(i).isChecked() == true) {
                for (ResponseGetPreMeetingDateBean.DataBean bean : responseGetPreMeetingDateBean.getData()) {
                    if (TextUtils.equals(bean.getArrangement_id(), beanList.get(i).getArrangement_id())) {
                        bean.setChecked(true);
                    }
                }
            }
        }
        // The old rows are dropped entirely, so a tick survives only when an answered row has the
        // same arrangement id.
        beanList.clear();
        beanList.addAll(responseGetPreMeetingDateBean.getData());
        adapter.notifyDataSetChanged();
    }
}
