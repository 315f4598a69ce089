/*
 * Shows a month calendar where each day that has data is marked with its completed and uncompleted
 * examination counts, and keeps a horizontal month strip in step with that calendar. initData
 * fills the request map with the current year and month and asks the presenter for the day list,
 * and getRequestHashMap adds role, period 1 and company to that map. showDayListResult turns the
 * returned per-date counts into calendar marks. Picking a month on the strip scrolls the calendar,
 * and selecting a calendar day shifts the strip and requests that month again. The two listeners
 * share cacheIndex, cacheMonth, cacheYear and isHzSelectMonth, so that only one side moves the
 * strip for each change.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment;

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
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardDayListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.DetailsPostPhysicalExaminationCardActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.PhysicalListActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.ShowPhysicalExaminationCardDayListPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IPhysicalExaminationCardDayListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class DayDimensionFragment extends HttpBaseFragment<ShowPhysicalExaminationCardDayListPresenter> implements IPhysicalExaminationCardDayListView, CalendarView.OnCalendarRangeSelectListener, CalendarView.OnYearChangeListener {

    @BindView(R.id.tv_ll_data_top)
    TextView tvLlDataTop;//顶部日期
    @BindView(R.id.ll_back_today)
    LinearLayout llBackToday;//回到今天
    @BindView(R.id.calendarView)
    CalendarView calendarView;//日历
    @BindView(R.id.hz_select_month)
    HorizontalMonthSelectView hzSelectMonth;//月份选择

    private Activity mContext = null;
    private Map<String, String> requestHashMap;//存储请求数据
    private ShowPhysicalExaminationCardDayListPresenter presenter;
    private String role_id = "";//身份id
    private String company_id = "";//机构id
    /**
     * Marks keyed by each Calendar's toString(); rebuilt from scratch on every day-list result.
     */
    private Map<String, Calendar> map = new HashMap<>();//日历标记数据
    /**
     * Month labels "1" to "12" repeated 80 times (960 entries), giving the strip room to scroll
     * across year boundaries.
     */
    private List<String> stringList;//月份集合
    /**
     * Kept equal to the strip's selected position: every setAnLeftOffset is paired with
     * cacheIndex++ and every setAnRightOffset with cacheIndex--.
     */
    private int cacheIndex;//当前滑动月份位置
    private int cacheMonth = DateUtil.getIntNowMM();//当前点击月份
    private int cacheTodayMonth = DateUtil.getIntNowMM();//选中日期月份
    private int cacheYear = DateUtil.getIntNowYYYY();
    /**
     * False while a strip selection is driving the calendar, so onCalendarSelect does not shift
     * the strip a second time; onCalendarSelect resets it to true.
     */
    private boolean isHzSelectMonth = true;
    public static final String LOADING = "loading";

    public static DayDimensionFragment newInstance() {
        return new DayDimensionFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_day_dimension;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a DetailsPostPhysicalExaminationCardActivity; any other activity makes
        // these casts throw ClassCastException.
        this.mContext = (Activity) context;
        role_id = ((DetailsPostPhysicalExaminationCardActivity) mContext).getRoleID();
        company_id = ((DetailsPostPhysicalExaminationCardActivity) mContext).getCompanyID();
    }

    @OnClick({R.id.ll_back_today})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back_today: {//回到今天
                calendarView.scrollToCalendar(DateUtil.getIntNowYYYY(), DateUtil.getIntNowMM(), DateUtil.getIntNowDD(), true);
                // Shifts the strip one step per month between its current label and
                // cacheTodayMonth, e.g. label 3 and month 5 gives two left offsets and cacheIndex
                // += 2.
                int index = Integer.parseInt(stringList.get(cacheIndex));
                if (cacheTodayMonth > index) {
                    for (int i = 0; i < (cacheTodayMonth - index); i++) {
                        hzSelectMonth.setAnLeftOffset();
                        cacheIndex++;
                    }
                } else if (cacheTodayMonth < index) {
                    for (int i = 0; i < (index - cacheTodayMonth); i++) {
                        hzSelectMonth.setAnRightOffset();
                        cacheIndex--;
                    }
                }
            }
            break;
        }
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    public void initEvent(Context mContext) {
        //月份选择
        hzSelectMonth.setOnSelectListener(new HorizontalMonthSelectView.OnSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                // Same position means the strip did not move, so the calendar selection that
                // follows may still shift it.
                isHzSelectMonth = index == cacheIndex;
                // Moving forward to a smaller month number means the year rolled over, e.g.
                // cacheMonth 12 and text "1" scrolls to January of cacheYear + 1; the next branch
                // is the mirror case, e.g. 1 back to 12 goes to the previous year.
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
                // Reads year and month back from the calendar's selected day instead of the strip
                // label, so a rollover is already reflected in the request.
                requestHashMap.put("current_year", String.valueOf(calendarView.getSelectedCalendar().getYear()));
                requestHashMap.put("current_month", String.valueOf(calendarView.getSelectedCalendar().getMonth()));
                presenter.physicalExaminationCardDayList();
            }
        });
        //日历选择
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Header, cached year and cached month follow whichever day the calendar now shows
                // as selected.
                cacheTodayMonth = calendar.getMonth();
                tvLlDataTop.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
                cacheYear = calendar.getYear();
                LoggerUtil.d(calendar.getYear() + "年" + calendar.getMonth() + "月"
                        + calendar.getDay() + "日" + isClick);
                if (isHzSelectMonth) {
                    // Moves the strip one step: December to January counts as forward and January
                    // to December as backward even though the month numbers compare the other way.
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
                // Every selection re-requests the shown month, whether it came from a click, the
                // strip or a scroll.
                requestHashMap.put("current_year", String.valueOf(calendar.getYear()));
                requestHashMap.put("current_month", String.valueOf(calendar.getMonth()));
                presenter.physicalExaminationCardDayList();
                // Only a user click on a day that carries a mark opens the list; role_id must
                // parse as an integer or Integer.valueOf throws NumberFormatException.
                if (isClick) {
                    if (calendar.hasScheme()) {
                        Intent intent = new Intent(mContext, PhysicalListActivity.class);
                        intent.putExtra("period_id", 1);
                        intent.putExtra("role_id", Integer.valueOf(role_id));
                        intent.putExtra("time", DateUtil.date2String(new Date(calendar.getTimeInMillis()), "yyyy-MM-dd"));
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context mContext) {
        // Month is sent as "M" without padding, e.g. "3" for March, matching the format the strip
        // and calendar listeners put.
        calendarView.setOnlyCurrentMode();
        requestHashMap = new HashMap<>();
        presenter = new ShowPhysicalExaminationCardDayListPresenter(mContext, this);//获取日列表
        requestHashMap.put("current_year", DateUtil.date2String(new Date(), "yyyy"));
        requestHashMap.put("current_month", DateUtil.date2String(new Date(), "M"));
        presenter.physicalExaminationCardDayList();
        // The strip shows seven labels at once.
        hzSelectMonth.setSeeSize(7);
        tvLlDataTop.setText(DateUtil.getIntNowYYYY() + "年" + DateUtil.getIntNowMM() + "月");
        //月份
        stringList = new ArrayList<>();
        for (int j = 0; j < 80; j++) {
            for (int i = 1; i <= 12; i++) {
                stringList.add(i + "");
            }
        }
        hzSelectMonth.setData(stringList);
        // Starts from the strip's own initial index and steps forward until the label equals the
        // current month, e.g. label "1" and month 4 gives three left offsets; nothing shifts when
        // the label is already at or past it.
        cacheIndex = hzSelectMonth.getIndex();
        int index = Integer.parseInt(stringList.get(cacheIndex));
        if (index < cacheMonth) {
            for (int i = 0; i < (cacheMonth - index); i++) {
                hzSelectMonth.setAnLeftOffset();
                cacheIndex++;
            }
        }
    }

    /**
     * These range, year-change and out-of-range callbacks, required by the implemented listener
     * interfaces, do nothing.
     */
    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {

    }

    @Override
    public void onYearChange(int year) {

    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {

    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {

    }

    @Override
    public Map<String, String> getRequestHashMap() {
        // Completes the shared request map in place, so the year and month set by the listeners
        // are kept alongside these keys.
        requestHashMap.put("role_id", role_id);     //身份ID
        requestHashMap.put("period_id", "1");     //周期ID
        // A user whose stored level is "6" sends the company id saved in preferences; every other
        // level sends the one taken from the host activity.
        if (!SpUtils.getString(mContext, "level", "").equals("6")) {
            requestHashMap.put("company_id", company_id);     //企业ID
        } else {
            requestHashMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        }
        return requestHashMap;
    }

    @Override
    public void showDayListResult(ResponseDeteailsPhysicalExaminationCardDayListBean data) {
        // Old marks are cleared first, so days that are missing from the new result lose their
        // mark.
        map.clear();
        calendarView.clearSchemeDate();//清除日历数据
        Map<String, ResponseDeteailsPhysicalExaminationCardDayListBean.DataBean.ListBean> listBeanMap = data.getData().getData();
        for (String key : listBeanMap.keySet()) {
            ResponseDeteailsPhysicalExaminationCardDayListBean.DataBean.ListBean listBean = listBeanMap.get(key);
            // Keys are read as yyyy-MM-dd: characters 0–3 give the year, 5–6 the month and 8–9 the
            // day; a shorter key throws StringIndexOutOfBoundsException and non-digits throw
            // NumberFormatException.
            Calendar calendar = getSchemeCalendar(Integer.parseInt(key.substring(0, 4)),
                    Integer.parseInt(key.substring(5, 7)), Integer.parseInt(key.substring(8, 10)),
                    -12526811,
                    listBean.getComplete_count(), listBean.getNo_complete_count());
            map.put(calendar.toString(), calendar);
        }
        calendarView.setSchemeDate(map);//把数据装进去
    }

    /**
     * @param year  年
     * @param month 月
     * @param day   日
     * @return //获取Calendar
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, int val, int val1) {//val代表完成的检查数量，val1代表未完成的检查数量
        // scheme holds the completed count and scheme2 the uncompleted count, both as strings, for
        // the calendar to draw.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(String.valueOf(val));
        calendar.setScheme2(String.valueOf(val1));
        return calendar;
    }

    /**
     * Re-runs the day-list request with the current map when an event tagged "loading" arrives;
     * MonthDimensionFragment listens for the same tag.
     */
    @Subscriber(tag = LOADING)
    public void onLoading(String message) {
        presenter.physicalExaminationCardDayList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches this view from the presenter created in initData when the fragment's views are
        // destroyed.
        presenter.detachView();
    }
}
