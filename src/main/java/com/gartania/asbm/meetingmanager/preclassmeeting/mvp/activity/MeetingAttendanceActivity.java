/*
 * Shows one meeting's attendance figures: expected, present, on leave, late and absent. The five
 * values arrive as string extras named should, actual, leave, late and absent. initData copies
 * them into their TextViews once, and nothing updates them afterwards.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basemvp.BaseActivity;

/**
 * desc   : 查看会议考勤
 */
public class MeetingAttendanceActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_meeting_attendance;
    }

    @Override
    public void initView(View view) {
        findViewById(R.id.iv_right).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.tv_title)).setText("会议考勤");
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        // A missing extra yields null, which TextView.setText shows as empty text rather than
        // failing.
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_should)).setText(intent.getStringExtra("should"));
        ((TextView) findViewById(R.id.tv_actual)).setText(intent.getStringExtra("actual"));
        ((TextView) findViewById(R.id.tv_leave)).setText(intent.getStringExtra("leave"));
        ((TextView) findViewById(R.id.tv_late)).setText(intent.getStringExtra("late"));
        ((TextView) findViewById(R.id.tv_absent)).setText(intent.getStringExtra("absent"));
    }
}
