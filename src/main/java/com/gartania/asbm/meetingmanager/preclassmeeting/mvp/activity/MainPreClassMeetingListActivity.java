/*
 * Shows the enterprise pre-shift meeting lists as three ViewPager pages (day, week and month),
 * with three TextViews acting as tabs. Tapping a tab moves the pager to that tab's index. Every
 * page change recolours the tabs through selectTab, so the highlight follows swipes too. initEvent
 * and initData use the views found in initView, so initView must run first.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basemvp.BaseActivity;
import com.gartania.asbm.meetingmanager.preclassmeeting.adapter.PreClassMettingListTabFragmentPagerAdapter;

/**
 * desc   : 企业端班前会：日、周、月三个列表页
 */
public class MainPreClassMeetingListActivity extends BaseActivity {
    private ViewPager viewPager;
    private TextView[] tabs;

    @Override
    public int bindLayout() {
        return R.layout.activity_main_pre_class_meeting_list;
    }

    @Override
    public void initView(View view) {
        findViewById(R.id.iv_right).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.tv_title)).setText("班前会");
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        viewPager = findViewById(R.id.vp_pre_class_meeting);
        // The order of this array sets page indices 0, 1 and 2, and tabs.length becomes the
        // adapter's page count.
        tabs = new TextView[]{findViewById(R.id.tv_tab_day), findViewById(R.id.tv_tab_week), findViewById(R.id.tv_tab_month)};
    }

    @Override
    public void initEvent(Context context) {
        for (int i = 0; i < tabs.length; i++) {
            // A lambda can only capture an effectively final local, so the loop index is copied
            // once for each tab.
            final int position = i;
            tabs[i].setOnClickListener(v -> viewPager.setCurrentItem(position));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    @Override
    public void initData(Context context) {
        // With three pages, a limit of 2 keeps all of them alive from any page, so switching tabs
        // does not rebuild a page.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new PreClassMettingListTabFragmentPagerAdapter(context, getSupportFragmentManager(), tabs.length));
        // ViewPager does not call onPageSelected for the first page when the adapter is set, so
        // the first tab is highlighted here by hand.
        selectTab(0);
    }

    /**
     * Colours the tab at position blue and every other tab grey; a position outside 0 to 2 leaves
     * all tabs grey.
     */
    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.cornflowerblue : R.color.gray));
        }
    }
}
