/*
 * Shows one month of meetings in a calendar and keeps a horizontal strip of month labels in step
 * with it, asking the presenter for that month's meetings whenever the shown month changes.
 * initData fills the request parameters, starts the presenter, builds the strip and moves it to
 * the current month. A pick on the strip scrolls the calendar, and a calendar selection moves the
 * strip one label, with isHzSelectMonth keeping the two from moving each other twice. cacheYear,
 * cacheMonth and cacheIndex are shared by both listeners and must change together. Each response
 * replaces the day marks, which carry the counts of meetings with and without an id.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.fragment;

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
import com.gartania.asbm.base.basemvp.BaseFragment;
import com.gartania.asbm.base.customview.horizontalsrcollview.HorizontalMonthSelectView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.OneDayPreMeetingListMonthInActivity;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.presenter.GetMeetingsListPresenter;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.view.IGetMeetingsListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreClassMeetingMonthListFragment extends BaseFragment implements IGetMeetingsListView, CalendarView.OnCalendarRangeSelectListener, CalendarView.OnYearChangeListener {
    @BindView(R.id.tv_date_show)
    TextView tvDateShow;
    @BindView(R.id.ll_back_today)
    LinearLayout llBackToday;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.hz_select_month)
    HorizontalMonthSelectView hzSelectMonth;

    /**
     * Cast in onAttach, so a host context that is not an Activity throws ClassCastException there.
     */
    private Activity mContext = null;
    /**
     * Year the strip and calendar agree on; strip picks bump it across a year edge and calendar
     * selections overwrite it.
     */
    private int cacheYear = DateUtil.getIntNowYYYY();
    private int cacheMonth = DateUtil.getIntNowMM();
    /**
     * Despite starting at today's month, every calendar selection overwrites this with the
     * selected month.
     */
    private int cacheTodayMonth = DateUtil.getIntNowMM();
    /**
     * True lets a calendar selection move the strip; a strip pick that scrolls the calendar sets
     * it false for one callback.
     */
    private boolean isHzSelectMonth = true;

    /**
     * Holds company_id, class_id, type, date and complete; only "date" is rewritten on a month
     * change before getMeetingsList is called again.
     */
    private Map<String, String> requestHashMap = new HashMap<>();
    private String requestDate = "";

    private GetMeetingsListPresenter getMeetingsListPresenter;
    /**
     * Day marks keyed by each Calendar's toString; rebuilt on every response.
     */
    private Map<String, Calendar> map = new HashMap<>();

    /**
     * Position in stringList of the label for the shown month.
     */
    private int cacheIndex;

    public static PreClassMeetingMonthListFragment newInstance() {
        return new PreClassMeetingMonthListFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_pre_class_meeting_month_list;
    }

    @Override
    public void initView(View rootView) {


    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = (Activity) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the presenter that initData created and attached to this view.
        getMeetingsListPresenter.detachView();
        getMeetingsListPresenter.onStop();
    }

    @OnClick(
            {R.id.ll_back_today})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back_today:
                calendarView.scrollToCalendar(DateUtil.getIntNowYYYY(), DateUtil.getIntNowMM(), DateUtil.getIntNowDD(),true);
                // Moves the strip one label per month between the label at cacheIndex and
                // cacheTodayMonth: label "3" with cacheTodayMonth 5 runs two left offsets and
                // raises cacheIndex by 2.
                int nowM = Integer.parseInt(stringList.get(cacheIndex));
                if (cacheTodayMonth > nowM) {
                    for (int x = 0; x < cacheTodayMonth - nowM; x++) {
                        hzSelectMonth.setAnLeftOffset();
                        cacheIndex++;
                    }
                } else if (cacheTodayMonth < nowM) {
                    for (int x = 0; x < nowM - cacheTodayMonth; x++) {
                        hzSelectMonth.setAnRightOffset();
                        cacheIndex--;
                    }
                }
                break;
        }
    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {

    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {

    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isEnd) {

    }

    @Override
    public void onYearChange(int year) {

    }


    @Override
    public void initEvent(final Context mContext) {
        hzSelectMonth.setOnSelectListener(new HorizontalMonthSelectView.OnSelectListener() {
            @Override
            public void onSelect(String month, int i) {
                // The calendar scroll below fires onCalendarSelect. This flag keeps that callback
                // from moving the strip again. A pick of the same index scrolls nothing, so it
                // leaves the flag set.
                isHzSelectMonth = i == cacheIndex;
                // Moving forward to a smaller month number means the pick crossed December into
                // January: cacheMonth 12 and a pick of "1" at a higher index gives cacheYear + 1
                // and a scroll to January 1 of that year. The next branch is the same going back.
                if (i > cacheIndex && cacheMonth - Integer.valueOf(month) > 0) {
                    cacheYear = cacheYear + 1;
                    calendarView.scrollToCalendar(cacheYear, Integer.parseInt(month), 1);
                } else if (i < cacheIndex && cacheMonth - Integer.valueOf(month) < 0) {
                    cacheYear = cacheYear - 1;
                    calendarView.scrollToCalendar(cacheYear, Integer.parseInt(month), 1);
                } else if (i > cacheIndex) {
                    calendarView.scrollToCalendar(cacheYear, Integer.parseInt(month), 1);
                } else if (i < cacheIndex) {
                    calendarView.scrollToCalendar(cacheYear, Integer.parseInt(month), 1);
                }
                cacheIndex=i;
                cacheMonth = Integer.parseInt(month);
                cacheIndex = i;
                cacheMonth = Integer.parseInt(month);
                // Year and month are taken from cacheYear and cacheMonth.
                requestDate = cacheYear + "-" + cacheMonth;
                // This date has no zero padding, such as "2024-3", while initData sends "yyyy-MM",
                // such as "2024-03".
                requestHashMap.put("date", requestDate);
                getMeetingsListPresenter.getMeetingsList();
            }
        });
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Holds the selected month; the back-to-today handler compares the strip label
                // against it.
                cacheTodayMonth = calendar.getMonth();
                tvDateShow.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
                cacheYear = calendar.getYear();
                LoggerUtil.d(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日" + isClick);
              
                // The December and January checks come before the plain compares; otherwise going
                // from 12 to 1 would step the strip right. With cacheMonth 12 and a January
                // selection, the strip steps left and cacheIndex rises by 1.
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
                    // Updated only here for calendar moves; a strip pick has already set it in
                    // onSelect.
                    cacheMonth = calendar.getMonth();
                }
                // Reset on every call so the next calendar-driven change moves the strip again.
                isHzSelectMonth = true;
                requestDate = calendar.getYear() + "-" + calendar.getMonth();
                requestHashMap.put("date", requestDate);
                getMeetingsListPresenter.getMeetingsList();
                // A tap on a day also opens that day's list, with the date as "yyyy-M-d" and
                // class_id "all".
                if (isClick) {
                    Intent intent = new Intent(mContext, OneDayPreMeetingListMonthInActivity.class);
                    intent.putExtra("date", calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
                    intent.putExtra("class_id", "all");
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
    public void initData(Context mContext) {
        calendarView.setOnlyCurrentMode();
        // First request covers the current month as "yyyy-MM".
        requestDate = DateUtil.date2String(new Date(), "yyyy-MM");
        // The presenter is created, attached and started before the first getMeetingsList call
        // below.
        getMeetingsListPresenter = new GetMeetingsListPresenter(getContext());
        getMeetingsListPresenter.attachView(this);
        getMeetingsListPresenter.onCreate();
        // Falls back to an empty company_id when none is stored.
        requestHashMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        requestHashMap.put("class_id", "all");
        requestHashMap.put("type", "month");
        requestHashMap.put("date", requestDate);
        requestHashMap.put("complete", "0");
        getMeetingsListPresenter.getMeetingsList();
        hzSelectMonth.setSeeSize(7);
        tvDateShow.setText(DateUtil.getIntNowYYYY() + "年" + DateUtil.getIntNowMM() + "月");
        // 80 rounds of "1" to "12" give 960 labels, so a label at index i is month i % 12 + 1 and
        // the strip can scroll far either way.
        stringList = new ArrayList<String>();
        for (int i = 0; i < 20 * 4; i++) {
            for (int j = 1; j <= 12; j++) {
                stringList.add("" + j);
            }
        }

        hzSelectMonth.setData(stringList);
        cacheIndex = hzSelectMonth.getIndex();
        // Moves forward only while the starting label is below the current month: label "1" in
        // April runs three left offsets and cacheIndex rises by 3.
        int time = Integer.parseInt(stringList.get(cacheIndex));
        if (time < cacheMonth) {
            for (int j = 0; j < cacheMonth - time; j++) {
                hzSelectMonth.setAnLeftOffset();
                cacheIndex++;
            }

        }

    }

    private List<String> stringList;


    @Override
    public Map<String, String> getRequestHashMap() {
        return requestHashMap;
    }

    @Override
    public void showResponseMeetingList(ResponseGetMeetingListBean responseGetMeetingListBean) {
        // Clearing first leaves only the latest response's marks on the calendar.
        map.clear();
        calendarView.clearSchemeDate();
        Map<String, List<ResponseGetMeetingListBean.DataBean>> data = responseGetMeetingListBean.getData();
        // Keys are cut at fixed positions, so they must be "yyyy-MM-dd": "2024-03-07" yields 2024,
        // 3 and 7. A shorter key throws StringIndexOutOfBoundsException and non-digits throw
        // NumberFormatException.
        for (String tmpKey : data.keySet()) {
            data.get(tmpKey).toString();
            List<ResponseGetMeetingListBean.DataBean> list = data.get(tmpKey);
            int yes = 0;
            int no = 0;
            // Entries whose meeting id is null count as no and all others as yes.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getMeeting().getId() == null) {
                    no++;
                } else {
                    yes++;
                }
            }
            // The key is the toString of a Calendar built from the same arguments as the value, so
            // both describe the same day.
            map.put(getSchemeCalendar(Integer.parseInt(tmpKey.substring(0, 4)), Integer.parseInt(tmpKey.substring(5, 7)), Integer.parseInt(tmpKey.substring(8, 10)), 0xFF40db25, yes, no).toString(),
                    getSchemeCalendar(Integer.parseInt(tmpKey.substring(0, 4)), Integer.parseInt(tmpKey.substring(5, 7)), Integer.parseInt(tmpKey.substring(8, 10)), 0xFF40db25, yes, no));

        }
        calendarView.setSchemeDate(map);

    }

    /**
     * Builds a marked day whose scheme text is the yes count and scheme2 text the no count; every
     * caller passes the same color constant.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, int yes, int no) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(String.valueOf(yes));
        calendar.setScheme2(String.valueOf(no));
        return calendar;
    }


}
