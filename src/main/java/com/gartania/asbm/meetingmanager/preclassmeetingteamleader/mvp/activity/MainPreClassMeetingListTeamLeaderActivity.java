/*
 * Hosts three pages of meeting lists in a ViewPager with a radio button per page, and keeps the
 * two in step: tapping a button moves the pager, and a swipe checks the matching button. initView
 * fills the view fields with findViewById, and initEvent and initData use those fields, so they
 * rely on initView having run first. The right-hand icon opens AddPreMeetingRecordActivity without
 * waiting for a result.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basemvp.BaseActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.PreClassMettingListTabFragmentPagerAdapter;

/**
 * 【工具】 -->【班前会（班组长）】的主页面: the team's meetings in day, week and month tabs, and
 * the way to add a meeting record.
 */
public class MainPreClassMeetingListTeamLeaderActivity extends BaseActivity {

    private ImageView ivLeft;
    private TextView tvTitle;
    private ImageView ivRight;
    private RadioButton radioDay;
    private RadioButton radioWeek;
    private RadioButton radioMonth;
    private ViewPager viewpager;

    @Override
    public int bindLayout() {
        return R.layout.activity_main_pre_class_meeting_list_team_leader;
    }

    @Override
    public void initView(View view) {
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        ivRight = findViewById(R.id.iv_right);
        radioDay = findViewById(R.id.radio_day);
        radioWeek = findViewById(R.id.radio_week);
        radioMonth = findViewById(R.id.radio_month);
        viewpager = findViewById(R.id.viewpager);
        tvTitle.setText("班前会");
        ivRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initEvent(final Context context) {
        // One listener serves all five views and picks its action by view id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_left:
                        finish();
                        break;
                    case R.id.iv_right:
                        startActivity(new Intent(context, AddPreMeetingRecordActivity.class));
                        break;
                    case R.id.radio_day:
                        // Pages map 0 to day, 1 to week and 2 to month, matching the order handled
                        // in onPageSelected.
                        viewpager.setCurrentItem(0);
                        break;
                    case R.id.radio_week:
                        viewpager.setCurrentItem(1);
                        break;
                    case R.id.radio_month:
                        viewpager.setCurrentItem(2);
                        break;
                }
            }
        };
        ivLeft.setOnClickListener(listener);
        ivRight.setOnClickListener(listener);
        radioDay.setOnClickListener(listener);
        radioWeek.setOnClickListener(listener);
        radioMonth.setOnClickListener(listener);
        // Any position other than 0 or 1 checks the month button, so with three pages position 2
        // maps to month.
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                (position == 0 ? radioDay : position == 1 ? radioWeek : radioMonth).setChecked(true);
            }
        });
    }

    @Override
    public void initData(Context context) {
        // With three pages, a limit of 2 keeps all of them alive, so switching tabs does not
        // rebuild a page's fragment.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(new PreClassMettingListTabFragmentPagerAdapter(context, getSupportFragmentManager(), 3));
        // The pager starts on page 0, so day is checked to match; setChecked does not fire the
        // click listener, so no page change follows.
        radioDay.setChecked(true);
    }
}
