/*
 * Reads the conflict list from the launching Intent, copies it into mDatas and shows it in a
 * vertical RecyclerView; the back icon is the only action.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basemvp.BaseActivity;
import com.gartania.asbm.meetingmanager.bean.ResponseVerificationConflictsBean;
import com.gartania.asbm.meetingmanager.scheduling.adapter.RVCheckVerificationConflictsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the arrangements that the schedule being saved conflicts with, as handed over by
 * CustomSettingActivity under "responseVerificationConflictsBean".
 */
public class CheckVerificationConflictsActivity extends BaseActivity {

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

    /**
     * Starts empty and stays non-null, so the adapter always receives a list even when the Intent
     * carried none.
     */
    private List<ResponseVerificationConflictsBean.DataBean> mDatas = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_check_verification_conflicts;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("冲突详情");
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
    }

    @Override
    public void initEvent(Context context) {

    }

    @SuppressWarnings("unchecked")
    @Override
    public void initData(Context context) {
        // The cast is unchecked: only the outer List type is verified at runtime, so the extra's
        // elements must already be ResponseVerificationConflictsBean.DataBean.
        List<ResponseVerificationConflictsBean.DataBean> list = (List<ResponseVerificationConflictsBean.DataBean>) getIntent().getSerializableExtra("responseVerificationConflictsBean");
        // A missing extra leaves mDatas empty, and the screen shows an empty list rather than
        // failing.
        if (list != null) {
            mDatas.addAll(list);
        }
        // The data is copied before the adapter is attached, so the first layout already shows
        // every entry without a change notification.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RVCheckVerificationConflictsAdapter(this, mDatas));
    }

    @OnClick({R.id.iv_left})
    public void viewClick(View view) {
        if (view.getId() == R.id.iv_left) {
            finish();
        }
    }
}
