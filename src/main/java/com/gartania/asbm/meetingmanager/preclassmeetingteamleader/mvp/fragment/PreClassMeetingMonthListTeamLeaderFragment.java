/*
 * Shows a month calendar of pre-shift meetings with a horizontal month strip above it, and keeps
 * the two in step. initData builds the request parameters, creates the presenter, fills the strip
 * with month labels 1 to 12 repeated 80 times, and moves the strip to the current month. Picking a
 * month in the strip scrolls the calendar, and scrolling the calendar shifts the strip. Both paths
 * rewrite the "date" entry of requestHashMap and ask the presenter for that month's list.
 * showResponseMeetingList then marks each returned day with its counts, and tapping a day opens
 * that day's meeting list.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.horizontalsrcollview.HorizontalMonthSelectView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.OneDayPreMeetingListTeamLeaderActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.GetMeetingsListPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetMeetingsListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 描述：班前会的月视图
 */
public class PreClassMeetingMonthListTeamLeaderFragment extends HttpBaseFragment implements IGetMeetingsListView, CalendarView.OnCalendarRangeSelectListener, CalendarView.OnYearChangeListener {
    /**
     * Event bus tag that setContent subscribes to, so other screens can ask this one to reload.
     */
    public static final String REFRESH="refresh";
    @BindView(R.id.ll_back_today)
    LinearLayout llBackToday;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.hz_select_month)
    HorizontalMonthSelectView hzSelectMonth;
    @BindView(R.id.tv_ll_data_top)
    TextView tvLlDataTop;
    /**
     * Set in onAttach by casting the context, so a host that is not an Activity fails there with
     * ClassCastException.
     */
    private Activity mContext = null;
    /**
     * The strip's 960 labels, built in initData; viewClick reads it, so it needs initData to have
     * run first.
     */
    private List<String> stringList;
    /**
     * Position in stringList of the month the strip shows; each setAnLeftOffset is paired with ++
     * and each setAnRightOffset with -- so this stays in step with the strip.
     */
    private int cacheIndex;//当前年份月份索引
    /**
     * Year and month the strip and calendar last agreed on; compared with newly picked months to
     * tell a year rollover from an ordinary step.
     */
    private int cacheYear = DateUtil.getIntNowYYYY();
    private int cacheMonth = DateUtil.getIntNowMM();
    public static PreClassMeetingMonthListTeamLeaderFragment newInstance() {
        return new PreClassMeetingMonthListTeamLeaderFragment();
    }
    private int cacheTodayMonth=DateUtil.getIntNowMM(); //今天所在月份，如果有点击日期，该月份就是点击日期从属的月份
    /**
     * When true, a calendar page change must shift the strip to match; the strip's own listener
     * clears it before it scrolls the calendar.
     */
    private boolean isHzSelectMonth = true;
    /**
     * Scheme marks sent to the calendar, keyed by each mark's Calendar.toString(); rebuilt on
     * every response.
     */
    private Map<String, Calendar> map = new HashMap<>();
    private GetMeetingsListPresenter getMeetingsListPresenter;
    /**
     * Query parameters shared with the presenter; only the "date" entry changes after initData.
     */
    private Map<String,String> requestHashMap=new HashMap<>();
    private String requestDate="";

    public PreClassMeetingMonthListTeamLeaderFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_pre_class_meeting_month_list_team_leader;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is created in initData, so this assumes initData ran before the view is
        // torn down.
        getMeetingsListPresenter.detachView();
        getMeetingsListPresenter.onStop();
    }

    //初始化视图
    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        hzSelectMonth.setSeeSize(7);
        tvLlDataTop.setText(DateUtil.getIntNowYYYY()+"年"+DateUtil.getIntNowMM()+"月");
    }

    //初始化事件
    @Override
    public void initEvent(Context mContext) {
        // Example of a year rollover: with cacheMonth 12, picking label "1" at a higher index
        // gives 12 - 1 = 11 > 0, so cacheYear goes up by one and the calendar scrolls to January.
        // A lower index with cacheMonth 1 and label "12" gives 1 - 12 < 0, so the year goes down.
        hzSelectMonth.setOnSelectListener(new HorizontalMonthSelectView.OnSelectListener() {
            @Override
            public void onSelect(String text, int ID) {
                // Cleared so that, if the scroll below raises onCalendarSelect, that callback
                // leaves the strip alone instead of shifting it a second time. It sets the flag
                // back to true. A pick of the same index scrolls nothing, so it leaves the flag set.
                isHzSelectMonth = ID == cacheIndex;
                if (ID > cacheIndex && cacheMonth - Integer.valueOf(text) > 0) {
                    //下一年
                    cacheYear++;
                    calendarView.scrollToCalendar(cacheYear, Integer.parseInt(text), 1);
                } else if (ID < cacheIndex && cacheMonth - Integer.valueOf(text) < 0) {
                    //上一年
                    cacheYear--;
                    calendarView.scrollToCalendar(cacheYear, Integer.parseInt(text), 1);
                }else if (ID>cacheIndex){
                    //左滑
                    calendarView.scrollToCalendar(cacheYear, Integer.parseInt(text), 1);
                }else if (ID<cacheIndex){
                    //右滑
                    calendarView.scrollToCalendar(cacheYear, Integer.parseInt(text), 1);
                }
                // The cached index, month and request date are updated even when no scroll
                // happened, so picking the current month still reloads it.
                cacheIndex = ID;
                cacheMonth = Integer.parseInt(text);
                requestDate=cacheYear+"-"+cacheMonth;
                requestHashMap.put("date",requestDate);
                getMeetingsListPresenter.getMeetingsList();
            }
        });
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Header, year and cacheTodayMonth follow whatever month the calendar now shows,
                // whether a tap or a scroll brought it there.
                tvLlDataTop.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
                cacheTodayMonth=calendar.getMonth();
                cacheYear = calendar.getYear();
                LoggerUtil.d("" + calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日" + isClick);
                if (isHzSelectMonth) {
                    // Compares the new month with cacheMonth to shift the strip one step: 12 to 1
                    // counts as forward and 1 to 12 as back, so the strip does not jump eleven
                    // places.
                    if (calendar.getMonth() == 1 && cacheMonth == 12) {
                        //左
                        hzSelectMonth.setAnLeftOffset();
                        cacheIndex++;
                    } else if (calendar.getMonth() == 12 && cacheMonth == 1) {
                        //右
                        hzSelectMonth.setAnRightOffset();
                        cacheIndex--;
                    } else if (calendar.getMonth() < cacheMonth) {
                        //右
                        hzSelectMonth.setAnRightOffset();
                        cacheIndex--;
                    } else if (calendar.getMonth() > cacheMonth) {
                        //左
                        hzSelectMonth.setAnLeftOffset();
                        cacheIndex++;
                    }
                    cacheMonth = calendar.getMonth();
                }
                // Reset here so the next calendar change shifts the strip again unless the strip
                // starts that change itself.
                isHzSelectMonth = true;
                // Month is not zero-padded here (for example "-3"), unlike the "yyyy-MM" form
                // initData uses.
                requestDate=calendar.getYear() + "-" + calendar.getMonth();
                requestHashMap.put("date",requestDate);
                getMeetingsListPresenter.getMeetingsList();
                // Only a real tap opens the day screen; scroll-driven selections just reload the
                // month.
                if (isClick) {
                    Intent intent = new Intent(mContext, OneDayPreMeetingListTeamLeaderActivity.class);
                    intent.putExtra("date", calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
                    startActivity(intent);
                }
            }
        });
    }

    //初始化数据
    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // The presenter must exist before getMeetingsList is called below, and the base parameters
        // are set before the first request.
        calendarView.setOnlyCurrentMode();
        requestDate=DateUtil.date2String(new Date(),"yyyy-MM");
        getMeetingsListPresenter=new GetMeetingsListPresenter(getContext(),this);
        getMeetingsListPresenter.attachView(this);
        getMeetingsListPresenter.onCreate();
        requestHashMap.put("company_id", SpUtils.getString(context,"company_id",""));
        requestHashMap.put("type", "month");
        requestHashMap.put("date",requestDate);
        requestHashMap.put("class_id",SpUtils.getString(context,"class_id",""));
        requestHashMap.put("complete","0");
        getMeetingsListPresenter.getMeetingsList();
        hzSelectMonth.setSeeSize(7);
        stringList = new ArrayList<>();
        //循环80次
        for (int i = 0; i < 80; i++) {
            for (int i1 = 1; i1 <= 12; i1++) {
                stringList.add(i1 + "");
            }
        }
        hzSelectMonth.setData(stringList);
        // The strip reports its starting position. If that label is below the current month, the
        // loop steps it forward. Example: label 1 with cacheMonth 5 takes four left offsets and
        // raises cacheIndex by 4. A label above the current month is left as is.
        cacheIndex = hzSelectMonth.getIndex();
        int index = Integer.parseInt(stringList.get(cacheIndex));
        if (index < cacheMonth) {
            for (int i = 0; i < cacheMonth - index; i++) {
                hzSelectMonth.setAnLeftOffset();
                cacheIndex++;
                LoggerUtil.e(cacheIndex+"_"+stringList.get(cacheIndex));
            }
        }
    }

    /**
     * Range-selection and year-change callbacks are implemented as no-ops.
     */
    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {

    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isEnd) {

    }

    @Override
    public void onYearChange(int year) {

    }

    @OnClick(R.id.ll_back_today)
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back_today:
                // After scrolling the calendar to today, the strip is stepped from its current
                // label to cacheTodayMonth. Example: label 3 and cacheTodayMonth 5 take two left
                // offsets; label 7 takes two right offsets. Only the month label is compared, not
                // the year.
                calendarView.scrollToCalendar(DateUtil.getIntNowYYYY(), DateUtil.getIntNowMM(), DateUtil.getIntNowDD(), true);
                int nowIndex = Integer.parseInt(stringList.get(cacheIndex));
                if (cacheTodayMonth > nowIndex) {
                    for (int i = 0; i < cacheTodayMonth - nowIndex; i++) {
                        hzSelectMonth.setAnLeftOffset();
                        cacheIndex++;
                    }
                } else if (cacheTodayMonth < nowIndex) {
                    for (int i = 0; i < nowIndex - cacheTodayMonth; i++) {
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
    public Map<String, String> getRequestHashMap() {
        return requestHashMap;
    }

    //展示班前会数据
    @Override
    public void showResponseMeetingList(ResponseGetMeetingListBean responseGetMeetingListBean) {

        // Old marks are cleared first so days from a previously shown month do not keep stale
        // counts.
        map.clear();
        calendarView.clearSchemeDate();
        Map<String, List<ResponseGetMeetingListBean.DataBean>> data = responseGetMeetingListBean.getData();
        List<ResponseGetMeetingListBean.DataBean> list ;
        // Each key is read by fixed positions (0-4, 5-7, 8-10), so keys must be "yyyy-MM-dd".
        // Entries with a meeting id count toward count, and entries without one count toward
        // count2.
        for (String key : data.keySet()) {
            list= data.get(key);
            int count = 0;
            int count2= 0;
            for (int i = 0; i <list.size(); i++) {
                if (list.get(i).getMeeting().getId()==null){
                    count2++;
                    continue;
                }
                count++;
            }
            // The same day Calendar is built twice, once for its toString key and once as the
            // value.
            this.map.put(getSchemeCalendar(Integer.parseInt(key.substring(0, 4)), Integer.parseInt(key.substring(5, 7)),
                    Integer.parseInt(key.substring(8, 10)), 0xFF40db25, count, count2).toString(),
                    getSchemeCalendar(Integer.parseInt(key.substring(0, 4)), Integer.parseInt(key.substring(5, 7)),
                            Integer.parseInt(key.substring(8, 10)), 0xFF40db25, count, count2));
        }
        calendarView.setSchemeDate(map);
    }
    /**
     * Builds a mark for one day: count goes in scheme, count2 in scheme2, with a fixed mark color.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, int count,int count2) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(String.valueOf(count));
        calendar.setScheme2(String.valueOf(count2));
        return calendar;
    }

    //刷新界面
    @Subscriber(tag = REFRESH)
    public void setContent(String str) {
        getMeetingsListPresenter.getMeetingsList();
        LoggerUtil.e("getMeetingsListPresenter.getMeetingsList();");
    }
}
