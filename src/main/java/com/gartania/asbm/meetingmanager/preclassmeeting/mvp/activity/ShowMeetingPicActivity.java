/*
 * Shows a meeting's on-site photos in a vertical list. The caller must put a
 * ResponseGetMeetingBean.DataBean into the intent extras under showMeetingPic. initData reads it
 * back and hands the whole bean to RVShowMeetingPicAdapter.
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
import com.gartania.asbm.meetingmanager.preclassmeeting.adapter.RVShowMeetingPicAdapter;

/**
 * desc   : 查看班前会现场图片
 */
public class ShowMeetingPicActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_show_meeting_pic;
    }

    @Override
    public void initView(View view) {
        findViewById(R.id.iv_right).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.tv_title)).setText("现场图片");
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        // getExtras returns null when the intent has no extras, which makes this line throw
        // NullPointerException. Another type stored under the key throws ClassCastException.
        ResponseGetMeetingBean.DataBean dateBean = (ResponseGetMeetingBean.DataBean) getIntent().getExtras().getSerializable("showMeetingPic");
        RecyclerView recyclerView = findViewById(R.id.rv_show_meeting_pic);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RVShowMeetingPicAdapter(context, dateBean));
    }
}
