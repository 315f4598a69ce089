/*
 * Shows the full list of emergency filing records for one company in a RecyclerView, without
 * paging or search. initView takes the company values from the newInstance arguments, creates the
 * presenter, connects the adapter to the shared list and runs the first load. Each load checks a
 * permission before asking the presenter. The reply arrives in showEmergencyRecordList, which
 * appends rows and shows the total. A delete raised from the adapter goes to the presenter, and
 * when it succeeds the list is cleared and fetched again.
 */
package com.gartania.asbm.emergencymanager.mvp.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.adapter.EmergencyRecordListAdapter;
import com.gartania.asbm.emergencymanager.bean.EmergencyRecordModel;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.emergencymanager.mvp.presenter.EmergencyRecordPresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IEmergencyRecordView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class EmergencyRecordFragment extends HttpBaseFragment<EmergencyRecordPresenter> implements EmergencyRecordListAdapter.EmergencyClickListener, IEmergencyRecordView, View.OnClickListener {
    /**
     * Event bus tag; an event posted with it calls refresh to clear the list and fetch it again.
     */
    public static final String IS_REFRESH = "EmergencyRecordFragmentRefresh";
    RecyclerView rvRecordList;
    ImageView ivLeft;
    ImageView ivRight;
    TextView tvTitle;
    TextView tv_count;
    LinearLayout llGov;
    TextView tv_xian;
    TextView tv_area;
    TextView tvNoAuth;
    private String company_id;
    private String company_name;
    private String area;
    EmergencyRecordListAdapter adapter;
    /**
     * Initialized with the fragment because the adapter keeps a reference to this list; it is only
     * cleared or appended to, never replaced.
     */
    private List<EmergencyRecordModel.DataBean.EmergencyRecordBean> list = new ArrayList<>();

    /**
     * The arguments Bundle carries the three values to initView; any of them may be null.
     */
    public static EmergencyRecordFragment newInstance(String company_id,String company_name,String area){
        EmergencyRecordFragment fragment = new EmergencyRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("company_id",company_id);
        bundle.putString("company_name",company_name);
        bundle.putString("area",area); 
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
       
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_emergency_record;
    }

    public void findView(View view){
        rvRecordList = view.findViewById(R.id.rv_record_list);
        ivLeft = (ImageView) view.findViewById(R.id.iv_left);
        ivRight = (ImageView) view.findViewById(R.id.iv_right);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tv_count=  (TextView) view.findViewById(R.id.tv_count);
        llGov = (LinearLayout) view.findViewById(R.id.ll_gov);
        tv_xian  = (TextView) view.findViewById(R.id.tv_xian);
        tv_area  = (TextView) view.findViewById(R.id.tv_area);
        tvNoAuth  = (TextView) view.findViewById(R.id.tv_no_auth);
    }
    
    @Override
    public void initView(View view) {
        findView(view);
        // The right icon is hidden, and onClick ignores it anyway.
        ivRight.setVisibility(View.GONE);
        Bundle bundle = getArguments();
        if (bundle != null) {
            company_id = bundle.getString("company_id");
            company_name = bundle.getString("company_name");
            area = bundle.getString("area");
        }
        // The company header is visible only for a non-empty company name; the area text also
        // needs a non-empty area.
        if(EmptyUtils.isNotEmpty(company_name)){
            llGov.setVisibility(View.VISIBLE);
            tv_xian.setText(company_name);
            if(EmptyUtils.isNotEmpty(area)){
                tv_area.setVisibility(View.VISIBLE);
                tv_area.setText(area);
            }
            else
            {
                tv_area.setVisibility(View.GONE);
            }
        }
        else
        {
            llGov.setVisibility(View.GONE);
        }
        // Presenter and adapter are set up before loadData, since the reply is handled by
        // showEmergencyRecordList, which uses the adapter.
        presenter = new EmergencyRecordPresenter(mContext,this);
        ivLeft.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        tvTitle.setText("备案管理"); 
        setAdapter();
        loadData(); 
    }

    private void loadData(){
        // Lacking this permission, no request is sent; the list is hidden and the no-permission
        // text appears.
        if(QxUserPermissionUtil.getPermission(mContext.getApplicationContext(),"EMERGENCY_EMERGENCYRECORD_INDEX")){
            Map<String,String> map = new HashMap<>();
            // A missing or empty company_id argument is replaced by the value saved in SpUtils.
            if(EmptyUtils.isEmpty(company_id)){
                map.put("company_id", SpUtils.getString(mContext,"company_id",""));
            }
            else
            {
                map.put("company_id", company_id);
            }
            // Only company_id is sent, so the whole list comes back in one reply.
            presenter.getEmergencyRecordList(map);
        }
        else
        {
            rvRecordList.setVisibility(View.GONE);
            tvNoAuth.setVisibility(View.VISIBLE);
        }
        
    }

    /**
     * The list must be emptied first: showEmergencyRecordList only appends, so reloading without
     * clearing would duplicate every row.
     */
    @Subscriber(tag = IS_REFRESH)
    private void refresh() {
        list.clear();
        adapter.notifyDataSetChanged();
        loadData();
    }
    
    private void setAdapter()
    {
        // Unlike the plan screen, this adapter is not given company_id.
        adapter = new EmergencyRecordListAdapter(mContext,list,this);
        rvRecordList.setLayoutManager(new LinearLayoutManager(mContext));
        rvRecordList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmergencyRecordList(EmergencyRecordModel response) {
        if (response.getData() != null) {
            // The total is displayed as the string the server returned.
            tv_count.setText(response.getData().getCount() );
        }
        if (response.getData() != null && response.getData().getList() != null) {
            list.addAll(response.getData().getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showEmergencyRecordFileList(EmergencyRecordModel response) {

    }

    @Override
    public void onDeleteSuccess(ResponseDefaultBean response) {
        refresh();
    }

    @Override
    public void onDelete(Map<String, String> map) {
        // The adapter's delete request goes to the presenter, and a successful delete reloads
        // through onDeleteSuccess.
        presenter.deleteEmergencyRecord(map);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            // The back arrow finishes the host screen; the cast assumes mContext is an Activity.
            case R.id.iv_left:
            {
                ((Activity)mContext).finish();
                break;
            }
        }
    }
}
