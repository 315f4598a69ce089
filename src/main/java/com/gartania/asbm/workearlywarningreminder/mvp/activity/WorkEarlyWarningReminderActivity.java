/*
 * Entry menu for the three work warning reminders. Every tappable view of the layout shares one
 * click handler, which finishes the screen on the back icon. Any other tap opens either the
 * time-setting or the content-setting screen, with the reminder kind passed as the string extra
 * "type".
 */
package com.gartania.asbm.workearlywarningreminder.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basemvp.BaseActivity;

/**
 * 作业预警提醒：班前会、动工作业、体检卡三种提醒，各自进入提醒时间设置和提醒内容设置
 */
public class WorkEarlyWarningReminderActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int bindLayout() {
        return R.layout.activity_work_early_warning_reminder;
    }

    @Override
    public void initView(View view) {
        ((TextView) view.findViewById(R.id.tv_title)).setText("作业预警提醒");
        // Seven ids share this activity as their listener; an id missing from the layout makes
        // findViewById return null and the call throw.
        int[] ids = {R.id.iv_left, R.id.tv_timer_meeting, R.id.tv_content_meeting, R.id.tv_timer_start_up,
                R.id.tv_content_start_up, R.id.tv_timer_physical, R.id.tv_content_physical};
        for (int id : ids) {
            view.findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void initData(Context context) {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_left) {
            finish();
            return;
        }
        // 提醒类型：1 班前会、2 动工作业、3 体检卡（按周期提醒）
        boolean timer = id == R.id.tv_timer_meeting || id == R.id.tv_timer_start_up || id == R.id.tv_timer_physical;
        Intent intent = new Intent(this, timer ? ReminderTimerActivity.class : ReminderContentActivity.class);
        if (id == R.id.tv_timer_meeting || id == R.id.tv_content_meeting) {
            intent.putExtra("type", "1");
        } else if (id == R.id.tv_timer_start_up || id == R.id.tv_content_start_up) {
            intent.putExtra("type", "2");
        } else {
            intent.putExtra("type", "3");
        }
        startActivity(intent);
    }
}
