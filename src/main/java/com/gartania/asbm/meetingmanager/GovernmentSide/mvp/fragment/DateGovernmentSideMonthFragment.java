/*
 * Keeps a horizontal strip of month numbers in step with a month calendar, and opens the day's
 * company list when a day is tapped. The strip holds 80 repeats of 1 to 12. cacheYear, cacheMonth
 * and cacheIndex record the year, month and strip index last synced. A pick on the strip works out
 * any year wrap and scrolls the calendar, while a calendar month change shifts the strip by one
 * entry.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.mvp.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basemvp.BaseFragment;
import com.gartania.asbm.base.customview.horizontalsrcollview.HorizontalMonthSelectView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.meetingmanager.GovernmentSide.mvp.activity.OneDayPreMeetingCompanyListActivity;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 监管端月视图：月份条与月历同步，点某天打开当天的企业列表
 */
public class DateGovernmentSideMonthFragment extends BaseFragment {
    @BindView(R.id.tv_date_show)
    TextView tvDateShow;
    @BindView(R.id.ll_back_today)
    LinearLayout llBackToday;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.hz_select_month)
    HorizontalMonthSelectView hzSelectMonth;
    /**
     * Both start at the current year and month, and either control updates them to hold the month
     * last shown.
     */
    private int cacheYear = DateUtil.getIntNowYYYY();
    private int cacheMonth = DateUtil.getIntNowMM();
    /**
     * Strip index of the entry for cacheMonth. It moves by exactly one with each single strip
     * shift.
     */
    private int cacheIndex;
    /**
     * False only between a strip pick and the next calendar callback. It stops that callback from
     * shifting the strip back.
     */
    private boolean isHzSelectMonth = true;
    private List<String> stringList;

    public static DateGovernmentSideMonthFragment newInstance() {
        return new DateGovernmentSideMonthFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_date_government_side_month;
    }

    @Override
    public void initView(View view) {
    }

    @OnClick({R.id.ll_back_today})
    public void viewClick(View v) {
        if (v.getId() == R.id.ll_back_today) {
            // Returns the calendar to today. The select callback then updates the title and the
            // caches as for any other calendar move.
            calendarView.scrollToCalendar(DateUtil.getIntNowYYYY(), DateUtil.getIntNowMM(), DateUtil.getIntNowDD(), true);
        }
    }

    @Override
    public void initEvent(final Context context) {
        hzSelectMonth.setOnSelectListener(new HorizontalMonthSelectView.OnSelectListener() {
            @Override
            public void onSelect(String month, int i) {
                // Cleared before scrolling, so the calendar callback that follows this pick leaves
                // the strip where the user put it.
                isHzSelectMonth = false;
                // A pick to the right of the old index with a smaller month crossed into the next
                // year: 12 to 1 gives cacheYear+1. A pick to the left with a larger month, such as
                // 1 to 12, goes back a year.
                if (i > cacheIndex && cacheMonth - Integer.parseInt(month) > 0) {
                    cacheYear++;
                } else if (i < cacheIndex && cacheMonth - Integer.parseInt(month) < 0) {
                    cacheYear--;
                }
                // Jumps to day 1 of the picked month.
                calendarView.scrollToCalendar(cacheYear, Integer.parseInt(month), 1);
                cacheIndex = i;
                cacheMonth = Integer.parseInt(month);
            }
        });
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                tvDateShow.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
                // The calendar is treated as the source of truth for the year, whichever control
                // moved it.
                cacheYear = calendar.getYear();
                if (isHzSelectMonth && calendar.getMonth() != cacheMonth) {
                    // Forward means the later month, counting December to January as the wrap. For
                    // example, cache 12 with calendar 1 is forward, cache 1 with calendar 12 is
                    // backward, and cache 4 with calendar 5 is forward.
                    boolean forward = calendar.getMonth() > cacheMonth ? !(calendar.getMonth() == 12 && cacheMonth == 1)
                            : calendar.getMonth() == 1 && cacheMonth == 12;
                    if (forward) {
                        hzSelectMonth.setAnLeftOffset();
                        cacheIndex++;
                    } else {
                        hzSelectMonth.setAnRightOffset();
                        cacheIndex--;
                    }
                    cacheMonth = calendar.getMonth();
                }
                // Reset here so that only one callback per strip pick is skipped.
                isHzSelectMonth = true;
                if (isClick) {
                    // OneDayPreMeetingCompanyListActivity reads the date as "yyyy年MM月dd日".
                    Intent intent = new Intent(context, OneDayPreMeetingCompanyListActivity.class);
                    // %02d pads month and day, so month 3 and day 5 are written as 03月05日.
                    intent.putExtra("date", String.format("%d年%02d月%02d日", calendar.getYear(), calendar.getMonth(), calendar.getDay()));
                    startActivity(intent);
                }
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        calendarView.setOnlyCurrentMode();
        hzSelectMonth.setSeeSize(7);
        tvDateShow.setText(DateUtil.getIntNowYYYY() + "年" + DateUtil.getIntNowMM() + "月");
        stringList = new ArrayList<>();
        // This builds 960 entries, each a month number from 1 to 12.
        for (int i = 0; i < 20 * 4; i++) {
            for (int j = 1; j <= 12; j++) {
                stringList.add("" + j);
            }
        }
        hzSelectMonth.setData(stringList);
        // cacheIndex starts at whatever index the strip reports right after its data is set.
        cacheIndex = hzSelectMonth.getIndex();
        int time = Integer.parseInt(stringList.get(cacheIndex));
        // Makes cacheMonth - time forward shifts, each paired with cacheIndex++ as in the forward
        // branch of onCalendarSelect. For example, strip month 1 with current month 5 gives four
        // shifts and cacheIndex+4.
        for (int j = 0; j < cacheMonth - time; j++) {
            hzSelectMonth.setAnLeftOffset();
            cacheIndex++;
        }
    }
}
