/*
 * Edits five attendance counts (should attend, actually attended, on leave, late and absent) with
 * add/subtract counters and hands them back to the calling screen as an activity result. initData
 * pre-fills each counter from a string extra, and the save button writes the counters back under
 * the same five keys as int extras with result code 2. Saving is refused while the should-attend
 * count is zero. The back icon closes the screen without setting a result.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basemvp.BaseActivity;
import com.gartania.asbm.base.customview.AddAndSubView;

public class MeetingAttendanceTeamLeaderActivity extends BaseActivity {

    @BindView(R.id.addAndSub_should_reach_people)
    AddAndSubView addAndSubShouldReachPeople;
    @BindView(R.id.addAndSub_actual_reach_people)
    AddAndSubView addAndSubActualReachPeople;
    @BindView(R.id.addAndSub_leave_people)
    AddAndSubView addAndSubLeavePeople;
    @BindView(R.id.addAndSub_late_people)
    AddAndSubView addAndSubLatePeople;
    @BindView(R.id.addAndSub_not_reach_people)
    AddAndSubView addAndSubNotReachPeople;

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;

    //跳转所带部分
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_meeting_attendance_team_leader;
    }

    @Override
    public void initView(View view) {
        // The image slot on the right is hidden and the text slot becomes the save button that
        // viewClick handles.
        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        tvTitle.setText("会议考勤");
        // All five counters get the same add/subtract icons and the same edit-field width of 200,
        // so they line up in one column.
        addAndSubShouldReachPeople.setButtonBgResource(R.drawable.icon_add, R.drawable.icon_subtract);
        addAndSubShouldReachPeople.setEditTextMinimumWidth(200);
        addAndSubShouldReachPeople.setEditTextLayoutWidth(200);

        addAndSubActualReachPeople.setButtonBgResource(R.drawable.icon_add, R.drawable.icon_subtract);
        addAndSubActualReachPeople.setEditTextMinimumWidth(200);
        addAndSubActualReachPeople.setEditTextLayoutWidth(200);

        addAndSubLeavePeople.setButtonBgResource(R.drawable.icon_add, R.drawable.icon_subtract);
        addAndSubLeavePeople.setEditTextMinimumWidth(200);
        addAndSubLeavePeople.setEditTextLayoutWidth(200);

        addAndSubLatePeople.setButtonBgResource(R.drawable.icon_add, R.drawable.icon_subtract);
        addAndSubLatePeople.setEditTextMinimumWidth(200);
        addAndSubLatePeople.setEditTextLayoutWidth(200);

        addAndSubNotReachPeople.setButtonBgResource(R.drawable.icon_add, R.drawable.icon_subtract);
        addAndSubNotReachPeople.setEditTextMinimumWidth(200);
        addAndSubNotReachPeople.setEditTextLayoutWidth(200);
    }

    @Override
    public void initEvent(Context context) {

    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                //返回考勤人数
                if (addAndSubShouldReachPeople.getNum() == 0) {
                    showToast("请填写考勤内容");
                } else {
                    intent = new Intent();
                    // Counts go back as int extras, while initData reads these same keys as
                    // strings, so the two directions use different extra types.
                    intent.putExtra("should", addAndSubShouldReachPeople.getNum());
                    intent.putExtra("actual", addAndSubActualReachPeople.getNum());
                    intent.putExtra("leave", addAndSubLeavePeople.getNum());
                    intent.putExtra("late", addAndSubLatePeople.getNum());
                    intent.putExtra("absent", addAndSubNotReachPeople.getNum());
                    // The caller must check for the literal result code 2 to pick up these counts.
                    setResult(2, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void initData(Context context) {
        intent = getIntent();

        // A missing key leaves that counter at its default value; a present value is parsed with
        // Integer.parseInt, so "3" sets the counter to 3, while a non-numeric string throws
        // NumberFormatException and stops the remaining counters from being filled.
        if (intent.getStringExtra("should") != null) {
            addAndSubShouldReachPeople.setNum(Integer.parseInt(intent.getStringExtra("should")));
        }
        if (intent.getStringExtra("actual") != null) {
            addAndSubActualReachPeople.setNum(Integer.parseInt(intent.getStringExtra("actual")));
        }
        if (intent.getStringExtra("leave") != null) {
            addAndSubLeavePeople.setNum(Integer.parseInt(intent.getStringExtra("leave")));
        }
        if (intent.getStringExtra("late") != null) {
            addAndSubLatePeople.setNum(Integer.parseInt(intent.getStringExtra("late")));
        }
        if (intent.getStringExtra("absent") != null) {
            addAndSubNotReachPeople.setNum(Integer.parseInt(intent.getStringExtra("absent")));
        }



    }
}
