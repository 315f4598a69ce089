/*
 * Shows one company's meetings on a month calendar, with a horizontal strip of month labels kept
 * in step with it; the company id, name and area come from the launching Intent. Every month
 * request goes through GetMeetingsListPresenter, which is given requestHashMap through
 * getRequestHashMap and delivers results to showResponseMeetingList, which marks each day with two
 * counts. cacheYear, cacheMonth, cacheIndex and isHzSelectMonth are shared by the strip listener,
 * the calendar listener and the back-to-today click, so that a move started in one widget moves
 * the other exactly once. Tapping a day opens OneDayPreMeetingListMonthInActivity for that date
 * and company.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.gartania.asbm.R;
import com.gartania.asbm.base.basemvp.BaseActivity;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.customview.horizontalsrcollview.HorizontalMonthSelectView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.OneDayPreMeetingListMonthInActivity;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.presenter.GetDayMeetingsListPresenter;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.presenter.GetMeetingsListPresenter;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.view.IGetMeetingsListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 监管端-查看企业月视图界面
 */

public class ShowCompanyMonthPreMeetingActivity extends BaseActivity implements IGetMeetingsListView, CalendarView.OnCalendarRangeSelectListener, CalendarView.OnYearChangeListener {

    @BindView(R.id.tv_ll_data_top)
    TextView tvLlDataTop;
    @BindView(R.id.ll_back_today)
    LinearLayout llBackToday;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.hz_select_month)
    HorizontalMonthSelectView hzSelectMonth;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    //企业名称
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    //地区
    @BindView(R.id.tv_area)
    TextView tvArea;

    private AlertDialogDefault alertDialogDefault;

    /**
     * cacheIndex is the position in stringList the strip currently shows and cacheMonth that
     * label's month; cacheTodayMonth is the month of the date last reported by onCalendarSelect,
     * which the back-to-today click measures against.
     */
    private int cacheYear = DateUtil.getIntNowYYYY(), cacheMonth = DateUtil.getIntNowMM(), cacheIndex, cacheTodayMonth = DateUtil.getIntNowMM();
    /**
     * Cleared by the strip listener when the strip itself moved, so the calendar callback that
     * follows does not shift the strip a second time; that callback sets it back to true.
     */
    private boolean isHzSelectMonth = true;
    private List<String> stringList;

    private GetMeetingsListPresenter getMeetingsListPresenter;
    private GetDayMeetingsListPresenter getDayMeetingsListPresenter;

    private List<ResponseGetMeetingListBean.DataBean> dataBeanList = new ArrayList<>();
    private List<ResponseGetMeetingListBean.DataBean> dataBeanListDay = new ArrayList<>();
    /**
     * Day marks handed to the calendar, keyed by Calendar.toString(); rebuilt from scratch on
     * every response.
     */
    private Map<String, Calendar> map = new HashMap<>();
    /**
     * Query sent for the month view; the date entry is rewritten on every month change while the
     * other entries stay as initData set them.
     */
    private Map<String, String> requestHashMap = new HashMap<>();
    private Map<String, String> requestDayHashMap = new HashMap<>();
    private String requestDate = "";

    private String company_id;//企业唯一标识
    private String company_name = "";//企业名称

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is created in initData, so this relies on initData having run.
        getMeetingsListPresenter.detachView();
        getMeetingsListPresenter.onStop();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        ivRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("查看企业");
        hzSelectMonth.setSeeSize(7);
        //最顶部数据
        tvLlDataTop.setText(DateUtil.getIntNowYYYY() + "年" + DateUtil.getIntNowMM() + "月");
    }

    @Override
    public void initEvent(Context mContext) {
        hzSelectMonth.setOnSelectListener(new HorizontalMonthSelectView.OnSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                // A different index means this strip move will make the calendar scroll, so its
                // select callback must skip moving the strip.
                isHzSelectMonth = index == cacheIndex;

                // Moving right onto a smaller month crosses into the next year, e.g. cacheMonth 12
                // and new label 1 increments cacheYear; moving left onto a larger month (1 to 12)
                // decrements it; otherwise the year stays.
                if (index > cacheIndex && cacheMonth - Integer.valueOf(text) > 0) {
                    cacheYear++;
                    calendarView.scrollToCalendar(cacheYear, Integer.parseInt(text), 1);
                } else if (index < cacheIndex && cacheMonth - Integer.valueOf(text) < 0) {
                    cacheYear--;
                    calendarView.scrollToCalendar(cacheYear, Integer.parseInt(text), 1);
                } else if (index > cacheIndex) {
                    calendarView.scrollToCalendar(cacheYear, Integer.parseInt(text), 1);
                } else if (index < cacheIndex) {
                    calendarView.scrollToCalendar(cacheYear, Integer.parseInt(text), 1);
                }

                cacheIndex = index;
                cacheMonth = Integer.parseInt(text);

                // Built as year-dash-month without zero padding, e.g. month 3 gives "-3", whereas
                // initData uses the yyyy-MM pattern.
                requestDate = cacheYear + "-" + cacheMonth;
                requestHashMap.put("date", requestDate);
                getMeetingsListPresenter.getMeetingsList();
            }
        });

        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                tvLlDataTop.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
                LoggerUtil.d(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");
                cacheTodayMonth = calendar.getMonth();
                cacheYear = calendar.getYear();

                LoggerUtil.d(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日" + isClick);
                // Moves the strip a single step per month change. The wrap cases must be tested
                // first: going from 12 to 1 is a forward step, but the plain "less than" test
                // would move it back.
                if (isHzSelectMonth) {
                    if (calendar.getMonth() == 1 && cacheMonth == 12) {
                        hzSelectMonth.setAnLeftOffset();
                        cacheIndex++;
                    } else if (calendar.getMonth() == 12 && cacheMonth == 1) {
                        hzSelectMonth.setAnRightOffset();
                        cacheIndex--;
                    } else if (calendar.getMonth() < cacheMonth) {
                        hzSelectMonth.setAnRightOffset();
                        cacheIndex--;
                    } else if (calendar.getMonth() > cacheMonth) {
                        hzSelectMonth.setAnLeftOffset();
                        cacheIndex++;
                    }
                    cacheMonth = calendar.getMonth();
                }
                isHzSelectMonth = true;

                // Uses the calendar's own year and month, so every calendar selection, even within
                // the same month, refetches that month's meetings.
                requestDate = calendar.getYear() + "-" + calendar.getMonth();
                requestHashMap.put("date", requestDate);
                getMeetingsListPresenter.getMeetingsList();

                //点击日期时打开当天的会议列表
                if (isClick) {
                    Intent intent = new Intent(mContext, OneDayPreMeetingListMonthInActivity.class);
                    intent.putExtra("date", calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
                    intent.putExtra("company_id", company_id);
                    intent.putExtra("companyName", company_name);
                    startActivity(intent);
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // Initial month as yyyy-MM, e.g. March becomes "03".
        requestDate = DateUtil.date2String(new Date(), "yyyy-MM");

        getMeetingsListPresenter = new GetMeetingsListPresenter(getContext());
        getMeetingsListPresenter.attachView(this);
        getMeetingsListPresenter.onCreate();

        Intent intent = getIntent();

        //所在地区
        tvArea.setText(intent.getStringExtra("area"));

        //企业名称
        company_name = intent.getStringExtra("company_name");
        tvCompanyName.setText(intent.getStringExtra("company_name"));

        //企业唯一标识
        company_id = intent.getStringExtra("company_id");

        // The map must be filled before the first request because the presenter reads it through
        // getRequestHashMap.
        requestHashMap.put("company_id", company_id);
        requestHashMap.put("type", "month");
        requestHashMap.put("complete", "0");
        requestHashMap.put("date", requestDate);
        getMeetingsListPresenter.getMeetingsList();

        //初始化月数据
        hzSelectMonth.setSeeSize(7);
        stringList = new ArrayList<>();
        // 80 repetitions of 1..12 give 960 labels, so the strip can move many years either way.
        for (int j = 0; j < 80; j++) {
            for (int i = 1; i <= 12; i++) {
                stringList.add(i + "");
            }
        }
        hzSelectMonth.setData(stringList);

        cacheIndex = hzSelectMonth.getIndex();
        // Aligns the strip with the current month: if the label at the starting index is 1 and the
        // month is 5, four left offsets run and cacheIndex grows by 4. A starting label above the
        // current month causes no moves.
        int mCahcheFutureMonth = Integer.parseInt(stringList.get(cacheIndex));
        //将月份选择条移动到当前月份
        if (mCahcheFutureMonth < cacheMonth) {
            for (int i = 0; i < cacheMonth - mCahcheFutureMonth; i++) {
                hzSelectMonth.setAnLeftOffset();
                cacheIndex++;
                LoggerUtil.e(cacheIndex + "_" + stringList.get(cacheIndex));
            }
        }
    }

    @OnClick({R.id.iv_left, R.id.ll_back_today})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            //回到今天月份
            case R.id.ll_back_today:
                // Scrolls the calendar to today, then moves the strip by the gap between
                // cacheTodayMonth and the label at cacheIndex, e.g. label 3 and cacheTodayMonth 7
                // give four left offsets and cacheIndex plus 4.
                calendarView.scrollToCalendar(DateUtil.getIntNowYYYY(), DateUtil.getIntNowMM(), DateUtil.getIntNowDD(), true);
                int mCahcheFutureMonth = Integer.parseInt(stringList.get(cacheIndex));
                //将月份选择条移动到所选日期的月份
                if (cacheTodayMonth > mCahcheFutureMonth) {
                    for (int i = 0; i < cacheTodayMonth - mCahcheFutureMonth; i++) {
                        hzSelectMonth.setAnLeftOffset();
                        cacheIndex++;
                    }
                } else if (cacheTodayMonth < mCahcheFutureMonth) {
                    for (int i = 0; i < mCahcheFutureMonth - cacheTodayMonth; i++) {
                        hzSelectMonth.setAnRightOffset();
                        cacheIndex--;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_show_company_month_pre_meeting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {

    }

    @Override
    public Map<String, String> getRequestHashMap() {
        return requestHashMap;
    }

    @Override
    public void showResponseMeetingList(ResponseGetMeetingListBean responseGetMeetingListBean) {
        // Previous marks are removed first so days with no meetings in the new month show none; an
        // empty data map leaves the calendar unmarked.
        map.clear();
        calendarView.clearSchemeDate();
        Map<String, List<ResponseGetMeetingListBean.DataBean>> data = responseGetMeetingListBean.getData();
        for (String key : data.keySet()) {
            List<ResponseGetMeetingListBean.DataBean> dataBeans = data.get(key);
            int monCount = 0;
            int disCount = 0;
            for (int i = 0; i < dataBeans.size(); i++) {
                ResponseGetMeetingListBean.DataBean dataBean = dataBeans.get(i);
                // A meeting with a null id is counted as not started (disCount), any other as
                // started (monCount).
                if (dataBean.getMeeting().getId() == null) {
                    //未开始
                    disCount += 1;
                } else {
                    //已开始
                    monCount += 1;
                }
            }

            // The key is cut by fixed positions, year 0-4, month 5-7, day 8-10, so it must be a
            // zero-padded yyyy-MM-dd string; the colour is an ARGB value with full alpha.
            Calendar calendar = getSchemeCalendar(Integer.parseInt(key.substring(0, 4)), Integer.parseInt(key.substring(5, 7)), Integer.parseInt(key.substring(8, 10)), 0xFF40db25, monCount, disCount);
            map.put(calendar.toString(), getSchemeCalendar(Integer.parseInt(key.substring(0, 4)), Integer.parseInt(key.substring(5, 7)), Integer.parseInt(key.substring(8, 10)), 0xFF40db25, monCount, disCount));
        }

        calendarView.setSchemeDate(map);
    }

    /**
     * Builds a scheme-carrying day for the calendar: scheme holds the started count and scheme2
     * the not-started count, both as decimal strings.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, int scheme, int scheme2) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(String.valueOf(scheme));
        calendar.setScheme2(String.valueOf(scheme2));
        return calendar;
    }

    /**
     * The empty overrides here and below meet the listener interfaces; day selection is handled by
     * the listener set in initEvent.
     */
    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {

    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean onSingleSelect) {

    }

    @Override
    public void onYearChange(int year) {

    }
}
