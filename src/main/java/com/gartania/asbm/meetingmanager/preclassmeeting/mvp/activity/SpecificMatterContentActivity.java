/*
 * Shows a meeting's specific matters in a vertical list. It expects a
 * ResponseGetMeetingBean.DataBean in the intent extras under specificMatters and passes the whole
 * bean to RVShowSpecificMattersAdapter.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basemvp.BaseActivity;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingBean;
import com.gartania.asbm.meetingmanager.preclassmeeting.adapter.RVShowSpecificMattersAdapter;

/**
 * desc   : 查看班前会具体事项
 */
public class SpecificMatterContentActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_specific_matter_content;
    }

    @Override
    public void initView(View view) {
        findViewById(R.id.iv_right).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.tv_title)).setText("具体事项");
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        // The key must match the caller's key exactly; a mismatch yields null here rather than an
        // error, while an intent with no extras at all throws NullPointerException.
        ResponseGetMeetingBean.DataBean dateBean = (ResponseGetMeetingBean.DataBean) getIntent().getExtras().getSerializable("specificMatters");
        RecyclerView recyclerView = findViewById(R.id.rv_specific_matters);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RVShowSpecificMattersAdapter(context, dateBean));
    }
}
