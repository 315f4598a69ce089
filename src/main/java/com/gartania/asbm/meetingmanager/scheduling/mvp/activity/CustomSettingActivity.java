/*
 * Lets a user mark the days one team is on duty in a month calendar and submit them as an
 * arrangement. initData fills a map of marked days. It starts from a weekday list and a cycle
 * range taken from the launching Intent, or from a saved arrangement when the isEditLooper extra
 * is set, then adds the included dates and removes the excluded ones. Day taps and the bottom
 * range dialog toggle marks and keep the include and exclude lists in step with that map.
 * Submitting first requests a conflict check. verificationConflictsResult then shows a conflict
 * dialog or sends the add or edit request, and the payloads are handed out through the view
 * interface methods.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.gartania.asbm.R;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.customview.dialog.AlertDialogVerificationConflicts;
import com.gartania.asbm.base.customview.horizontalsrcollview.HorizontalMonthSelectView;
import com.gartania.asbm.base.customview.pickerview.listener.OnDismissListener;
import com.gartania.asbm.base.customview.pickerview.view.TimePickerView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.meetingmanager.bean.ResponseVerificationConflictsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.presenter.AddMeetingArrangementsPresenter;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.IMeetingArrangementsView;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the calendar listener and the presenter's view. Its year, range and out-of-range
 * callbacks have empty bodies; the day callback that drives the screen is the anonymous listener
 * set in initEvent.
 */
public class CustomSettingActivity extends HttpBaseActivity<AddMeetingArrangementsPresenter> implements CalendarView.OnYearChangeListener, CalendarView.OnCalendarRangeSelectListener, IMeetingArrangementsView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_ll_data_top)
    TextView tvLlDataTop;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.ll_back_today)
    LinearLayout llBackToday;
    @BindView(R.id.hz_select_month)
    HorizontalMonthSelectView hzSelectMonth;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    /**
     * Year the calendar is showing. The month strip callback changes it when a pick crosses a year
     * boundary, and the day callback resets it to the reported day's year.
     */
    private int cacheYear = DateUtil.getIntNowYYYY();
    /**
     * Month (1 to 12) the strip was last on. It is compared with the new month to decide which way
     * to shift the strip and whether the year changed.
     */
    private int cacheMonth = DateUtil.getIntNowMM();
    /**
     * Month of the last day reported through onCalendarSelect. The back-to-today button uses it to
     * count strip steps.
     */
    private int cacheTodayMonth = DateUtil.getIntNowMM();
    /**
     * True when the strip should follow calendar moves. False only between a strip pick that
     * scrolls and the calendar callback that pick causes.
     */
    private boolean isHzSelectMonth = true;
    /**
     * Tells the picker's select listener which field to fill: true writes startTime, false writes
     * endTime. Each of the two time labels in the bottom dialog sets it just before showing the
     * picker.
     */
    private boolean isStartOrEndTime = true;
    /**
     * Index in stringList of the strip's current item. Each setAnLeftOffset is matched by a plus
     * one here and each setAnRightOffset by a minus one, so stringList.get(cacheIndex) gives the
     * strip's month.
     */
    private int cacheIndex;
    /**
     * 选择开始时间，结束时间
     */
    private TimePickerView pvTime;

    /**
     * Launching Intent, captured in initData. Its isEditLooper extra selects edit or add mode
     * throughout. The success callbacks overwrite it with the navigation Intent just before
     * finishing.
     */
    private Intent intent;
    /**
     * Saved arrangement, set only in edit mode. Its unEditable dates are ignored by day taps and
     * by the range dialog.
     */
    private ResponseGetMeetingArrangementsBean.DateBean dateBean;
    private RequestMeetingArrangementsBean requestBean;
    /**
     * Weekday numbers as strings, compared with getWeekOfDay minus one while initData fills the
     * map.
     */
    private ArrayList<String> stringWeekList;
    /**
     * Month labels for the strip: 1 to 12 repeated 80 times, 960 entries in all.
     */
    private List<String> stringList;
    /**
     * Dates marked or unmarked by hand. A tap adds the date to one list and removes it from the
     * other. initData reads entries by fixed character positions (year 0-4, month 5-7, day 8-10),
     * so entries need that layout.
     */
    private ArrayList<String> stringIncludeDateList;
    private ArrayList<String> stringExcludeDateList;

    /**
     * Custom range chosen in the bottom dialog, as text from getDate2YYYYMMDD. The save handler
     * parses it with yyyy年MM月dd日, and an empty string means not set.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Cycle range. initData parses both ends with yyyy-MM-dd to walk every day between them.
     */
    private String startLooperTime = "";
    private String endLooperTime = "";
    /**
     * teamName becomes the scheme text of every marked day. selectResult holds the name of the
     * chosen preset radio, or empty for no preset or a custom range.
     */
    private String teamID, teamName, selectResult = "", teamLeaderID = "";
    /**
     * Conflicts from the latest check. The list is cleared before each check and passed whole to
     * the details screen.
     */
    private List<ResponseVerificationConflictsBean.DataBean> responseVerificationConflictsBean = new ArrayList<>();
    /**
     * Marked days, keyed by the toString of a Calendar from getSchemeCalendar. Each add or remove
     * rebuilds a Calendar with the same fields, so its key matches. Submitting needs at least one
     * entry.
     */
    Map<String, Calendar> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Sets the header, shows the submit label in place of the right icon, and labels the month
     * line with today's year and month. It also builds the date picker once so the bottom dialog
     * can reuse it.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void initView(View view) {
        hzSelectMonth.setSeeSize(7);
        tvTitle.setText("定制设置");
        tvRight.setText("提交");
        ivRight.setVisibility(View.GONE);

        tvRight.setVisibility(View.VISIBLE);
        tvLlDataTop.setText(DateUtil.getIntNowYYYY() + "年" + DateUtil.getIntNowMM() + "月");
        initPickerview();
    }

    /**
     * Links the month strip and the calendar both ways: a strip pick scrolls the calendar, and a
     * calendar move shifts the strip by one step.
     */
    @Override
    public void initEvent(final Context context) {

        hzSelectMonth.setOnSelectListener(new HorizontalMonthSelectView.OnSelectListener() {
            @Override
            public void onSelect(String text, int ID) {
                // This flag stops onCalendarSelect, which fires after scrollToCalendar, from
                // moving the strip again. It is set back to true at the end of that callback. A
                // pick of the same index scrolls nothing, so it leaves the flag set.
                isHzSelectMonth = ID == cacheIndex;
                // A year change is inferred from the direction plus a month drop. Moving right
                // from 12 to 1 gives 12 - 1 > 0, so the year goes up and the calendar goes to
                // January of the next year. Moving left from 1 to 12 gives 1 - 12 < 0, so the year
                // goes down.
                if (ID > cacheIndex && (cacheMonth - Integer.valueOf(text)) > 0) {
                    cacheYear++;
                    calendarView.scrollToCalendar(cacheYear, Integer.parseInt(text), 1);
                } else if ((ID < cacheIndex) && (cacheMonth - Integer.valueOf(text) < 0)) {
                    cacheYear--;
                    calendarView.scrollToCalendar(cacheYear, Integer.parseInt(text), 1);
                } else if (ID > cacheIndex) {
                    //右滑一个月
                    calendarView.scrollToCalendar(cacheYear, Integer.parseInt(text), 1);
                } else if (ID < cacheIndex) {
                    //左滑一个月
                    calendarView.scrollToCalendar(cacheYear, Integer.parseInt(text), 1);
                }
                // Recorded so that the calendar callback and the next pick compare against this
                // pick.
                cacheIndex = ID;
                cacheMonth = Integer.parseInt(text);

            }
        });

        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // isClick is false when the calendar reports a day it reached on its own, such as
                // after a scroll. Then only the header, the caches and the strip update.
                if (isClick) {
                    // Only user taps change the selection. Any day before today is refused.
                    if (!calendar.isCurrentDay() && calendar.getTimeInMillis() < new Date().getTime()) {
                        showToast("选择日期不能小于当前日期");
                        return;
                    }
                    try {
                        // In edit mode, days on the arrangement's unEditable list are ignored. The
                        // tapped day is built as yyyy-M-d text and reformatted to yyyy-MM-dd to
                        // match that list, so month 3, day 5 is looked up as -03-05.
                        if (intent.getBooleanExtra("isEditLooper", false)) {
                            if (dateBean.getUnEditableDate().contains(DateUtil.date2String(DateUtil.string2Date(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay(), "yyyy-M-d"), "yyyy-MM-dd"))) {
                                return;
                            }
                        }
                        // hasScheme means the day is currently marked, so a tap toggles it. A
                        // marked day goes to the exclude list and leaves the map; an unmarked day
                        // goes to the include list and enters the map.
                        if (calendar.hasScheme()) {
                            stringExcludeDateList.add(DateUtil.getDate2YYYYMMDD2(calendar.getTimeInMillis()));
                            stringIncludeDateList.remove(DateUtil.getDate2YYYYMMDD2(calendar.getTimeInMillis()));
                            map.remove(getSchemeCalendar(calendar.getYear(),
                                    calendar.getMonth(),
                                    calendar.getDay(),
                                    0xFF40db25,
                                    teamName).toString());
                        } else {
                            stringIncludeDateList.add(DateUtil.getDate2YYYYMMDD2(calendar.getTimeInMillis()));
                            stringExcludeDateList.remove(DateUtil.getDate2YYYYMMDD2(calendar.getTimeInMillis()));
                            //定制日期
                            map.put(getSchemeCalendar(calendar.getYear(),
                                    calendar.getMonth(),
                                    calendar.getDay(),
                                    0xFF40db25,
                                    teamName).toString(), getSchemeCalendar(calendar.getYear(),
                                    calendar.getMonth(),
                                    calendar.getDay(),
                                    0xFF40db25,
                                    teamName));
                        }

                    } catch (ParseException e) {
                        // A parse failure can only come from the unEditable check, before any list
                        // or the map has changed.
                        e.printStackTrace();
                    }
                    // The whole map is pushed again so the redrawn calendar matches it.
                    calendarView.setSchemeDate(map);

                }
                // Runs for taps and for scrolls: the header and caches always follow the reported
                // day.
                tvLlDataTop.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
                cacheTodayMonth = calendar.getMonth();
                cacheYear = calendar.getYear();
                // Shifts the strip one step toward the calendar's month. December to January is a
                // smaller number but a later month, so it counts as a left offset and cacheIndex
                // rises; January to December is the reverse. Otherwise a smaller month gives a
                // right offset (index minus one) and a larger month gives a left offset (index
                // plus one). Each callback moves the strip by at most one step.
                if (isHzSelectMonth) {
                    if (calendar.getMonth() == 1 && cacheMonth == 12) {
                        //左移日历
                        hzSelectMonth.setAnLeftOffset();
                        // 自增
                        cacheIndex++;
                    } else if (calendar.getMonth() == 12 && cacheMonth == 1) {
                        hzSelectMonth.setAnRightOffset();
                        //自减
                        cacheIndex--;
                    } else if (calendar.getMonth() < cacheMonth) {
                        //自减
                        hzSelectMonth.setAnRightOffset();
                        cacheIndex--;
                    } else if (calendar.getMonth() > cacheMonth) {
                        //自增
                        hzSelectMonth.setAnLeftOffset();
                        cacheIndex++;
                    }
                    cacheMonth = calendar.getMonth();
                }
                isHzSelectMonth = true;
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }
        });


    }

    @OnClick({R.id.ll_back_today, R.id.btn_reset, R.id.tv_right, R.id.iv_left})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back_today:
                // Scrolls the calendar to today, then steps the strip one item at a time from its
                // current month to cacheTodayMonth. For example, strip on 3 and cacheTodayMonth 5
                // gives two left offsets, and cacheIndex rises by two.
                calendarView.scrollToCalendar(DateUtil.getIntNowYYYY(), DateUtil.getIntNowMM(), DateUtil.getIntNowDD(), true);
                int selectMonth = Integer.parseInt(stringList.get(cacheIndex));
                if (cacheTodayMonth > selectMonth) {
                    for (int i = 0; i < cacheTodayMonth - selectMonth; i++) {
                        hzSelectMonth.setAnLeftOffset();
                        cacheIndex++;
                    }
                } else if (cacheTodayMonth < selectMonth) {
                    for (int i = 0; i < selectMonth - cacheTodayMonth; i++) {
                        hzSelectMonth.setAnRightOffset();
                        cacheIndex--;
                    }
                }

                break;
            case R.id.btn_reset:
                //底部弹框
                showBottomOfDialog();
                break;
            case R.id.tv_right:
                // Submitting needs at least one marked day. Otherwise the old conflicts are
                // cleared and a check is requested; its answer arrives in
                // verificationConflictsResult.
                if (map.size() == 0) {
                    showToast("至少选择一天");
                } else {
                    responseVerificationConflictsBean.clear();
                    presenter.verificationConflicts();
                }
                break;
            case R.id.iv_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the conflict dialog for the latest check. The left button submits anyway (edit or add
     * by mode) and then closes the dialog through rightClick. The right button only closes it.
     * Tapping the content opens the details screen.
     */
    private void initAlertDialog() {
        AlertDialogVerificationConflicts dialogVerificationConflicts = new AlertDialogVerificationConflicts(this);
        dialogVerificationConflicts.setOnDialogClickLisenter(new AlertDialogVerificationConflicts.OnDailogClickLisenter() {
            @Override
            public void leftClick() {
                if (intent.getBooleanExtra("isEditLooper", false)) {
                    presenter.editMeetingArrangements();
                } else {
                    presenter.meetingArrangements();
                }
                rightClick();
            }

            @Override
            public void rightClick() {
                try {
                    // Dismissing is skipped while the activity is finishing, and any failure from
                    // dismiss is caught and printed.
                    if (!isFinishing()) {
                        if (dialogVerificationConflicts != null && dialogVerificationConflicts.isShowing()) {
                            dialogVerificationConflicts.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void contentClick() {
                Intent conflictIntent = new Intent(CustomSettingActivity.this, CheckVerificationConflictsActivity.class);
                Bundle bundle = new Bundle();
                // The field is declared as List. The cast holds because the field is the ArrayList
                // created at its declaration and is only cleared and filled, never replaced.
                bundle.putSerializable("responseVerificationConflictsBean", (Serializable) responseVerificationConflictsBean);
                conflictIntent.putExtras(bundle);
                startActivity(conflictIntent);
            }
        });
        dialogVerificationConflicts.show();
    }


    /**
     * Completes the shared request bean from state read at call time, so it reflects every toggle
     * made so far. The company and user ids come from stored preferences. The span and the start
     * and end times were already set on the bean in initData.
     */
    @Override
    public RequestMeetingArrangementsBean getRequestMeetingArrangement() {
        //创建公司ID
        requestBean.setCompany_id(SpUtils.getString(this, "company_id", ""));
        //创建人ID
        requestBean.setCreate_user_id(SpUtils.getString(this, "user_id", ""));
        //值班小组ID
        requestBean.setClass_id(teamID);
        //值班小组负责人ID
        teamLeaderID = intent.getStringExtra("teamLeaderID");
        requestBean.setClass_leader_id(teamLeaderID);
        //排班日期（循环的日期，星期一至星期天）
        requestBean.setCirculate_day(stringWeekList);
        //循环开始日期
        requestBean.setCycle_date_start(startLooperTime);
        //循环结束日期
        requestBean.setCycle_date_end(endLooperTime);
        //特殊日期（日历选择的日期）
        requestBean.setInclude_date(stringIncludeDateList);
        //排除日期
        requestBean.setExclude_date(stringExcludeDateList);

        return requestBean;
    }

    /**
     * Builds all state for the screen, and the order matters. The lists and the request bean exist
     * before the Intent is read. The weekday walk fills the map first, included dates are added
     * next, and excluded dates are removed last. So an excluded date stays unmarked even when its
     * weekday matches or it is also in the include list.
     */
    @Override
    public void initData(final Context context) {
        calendarView.setOnlyCurrentMode();
        stringIncludeDateList = new ArrayList<>();
        stringExcludeDateList = new ArrayList<>();
        presenter = new AddMeetingArrangementsPresenter(this, this);
        requestBean = new RequestMeetingArrangementsBean();
        stringList = new ArrayList<>();
        for (int j = 0; j < 80; j++) {
            for (int i = 1; i <= 12; i++) {
                stringList.add(i + "");
            }
        }
        hzSelectMonth.setData(stringList);
        // Starts from the strip's own index and steps left until it shows the current month. If
        // the strip starts on 1 and the current month is 4, three left offsets raise cacheIndex by
        // three.
        cacheIndex = hzSelectMonth.getIndex();
        int selectMonth = Integer.parseInt(stringList.get(cacheIndex));
        if (selectMonth < cacheMonth) {
            for (int i = 0; i < cacheMonth - selectMonth; i++) {
                hzSelectMonth.setAnLeftOffset();
                cacheIndex++;
            }
        }

        intent = getIntent();
        // Edit mode: team, weekdays, cycle range, lists, span and times all come from the saved
        // arrangement.
        if (intent.getBooleanExtra("isEditLooper", false)) {
            dateBean = (ResponseGetMeetingArrangementsBean.DateBean) intent.getExtras().getSerializable("itemMeetingArrangements");
            teamName = dateBean.getClass_name().toString();
            teamID = dateBean.getClass_id();
            stringWeekList = (ArrayList<String>) dateBean.getCirculate_day();
            startLooperTime = dateBean.getCycle_date_start();
            endLooperTime = dateBean.getCycle_date_end();
            // Saved lists are copied into the fresh lists so new taps extend them.
            stringIncludeDateList.addAll(dateBean.getInclude_date());
            stringExcludeDateList.addAll(dateBean.getExclude_date());
            requestBean.setSpan_day(dateBean.getSpan_day());
            requestBean.setStart_time(dateBean.getStart_time());
            requestBean.setEnd_time(dateBean.getEnd_time());
        } else {
            teamID = intent.getStringExtra("teamID");
            teamName = intent.getStringExtra("teamName");
            requestBean.setSpan_day(intent.getStringExtra("span_day"));
            requestBean.setStart_time(intent.getStringExtra("startTime"));
            requestBean.setEnd_time(intent.getStringExtra("endTime"));
            stringWeekList = intent.getStringArrayListExtra("stringWeekList");
            // Add mode: passed cycle dates are reformatted with getStrYYYYMMDD3. Without both of
            // them, the range runs from today to the date given by getNextDate2YYYYMMDD4.
            if (intent.getStringExtra("startLooperTime") != null && intent.getStringExtra("endLooperTime") != null) {
                startLooperTime = DateUtil.getStrYYYYMMDD3(intent.getStringExtra("startLooperTime"));
                endLooperTime = DateUtil.getStrYYYYMMDD3(intent.getStringExtra("endLooperTime"));
            } else {
                startLooperTime = DateUtil.getDate2YYYYMMDD4(new Date());
                endLooperTime = DateUtil.getNextDate2YYYYMMDD4(new Date());
            }
        }
        // Both ends of the range must parse with this pattern for the walk below.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Calendar cal = java.util.Calendar.getInstance();
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = formatter.parse(startLooperTime);
            date2 = formatter.parse(endLooperTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Walks day by day from start to end inclusive and marks each day whose getWeekOfDay minus
        // one equals an entry of stringWeekList.
        while (date1.compareTo(date2) <= 0) {
            cal.setTime(date1);
            for (int j = 0; j < stringWeekList.size(); j++) {
                if (Integer.parseInt(stringWeekList.get(j)) == DateUtil.getWeekOfDay(date1) - 1) {
                    //获取每个日历上的周期日期
                    map.put(getSchemeCalendar(Integer.parseInt(DateUtil.getDateYYYY(date1)),
                            Integer.parseInt(DateUtil.getDateMM(date1)),
                            Integer.parseInt(DateUtil.getDateDD(date1)),
                            0xFF40db25,
                            teamName).toString(), getSchemeCalendar(Integer.parseInt(DateUtil.getDateYYYY(date1)),
                            Integer.parseInt(DateUtil.getDateMM(date1)),
                            Integer.parseInt(DateUtil.getDateDD(date1)),
                            0xFF40db25,
                            teamName));
                }
            }
            cal.add(java.util.Calendar.DATE, 1);
            date1 = cal.getTime();
        }
        //获取每个日历上的自己选的时间
        for (int j = 0; j < stringIncludeDateList.size(); j++) {
            // Empty entries are skipped; the rest are read by fixed character positions.
            if (!stringIncludeDateList.get(j).equals("")) {
                map.put(getSchemeCalendar(Integer.parseInt(stringIncludeDateList.get(j).substring(0, 4)),
                        Integer.parseInt(stringIncludeDateList.get(j).substring(5, 7)),
                        Integer.parseInt(stringIncludeDateList.get(j).substring(8, 10)),
                        0xFF40db25,
                        teamName).toString(), getSchemeCalendar(Integer.parseInt(stringIncludeDateList.get(j).substring(0, 4)),
                        Integer.parseInt(stringIncludeDateList.get(j).substring(5, 7)),
                        Integer.parseInt(stringIncludeDateList.get(j).substring(8, 10)),
                        0xFF40db25,
                        teamName));
            }
        }
        //获取每个日历上去除的时间
        for (int k = 0; k < stringExcludeDateList.size(); k++) {
            if (!stringExcludeDateList.get(k).equals("")) {
                map.remove(getSchemeCalendar(Integer.parseInt(stringExcludeDateList.get(k).substring(0, 4)),
                        Integer.parseInt(stringExcludeDateList.get(k).substring(5, 7)),
                        Integer.parseInt(stringExcludeDateList.get(k).substring(8, 10)),
                        0xFF40db25,
                        teamName).toString());
            }
        }
        // Hands the combined map to the calendar for its first draw.
        calendarView.setSchemeDate(map);
    }

    @Override
    public void onYearChange(int year) {

    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {

    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {

    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {

    }

    /**
     * Builds a marked Calendar for one day. The scheme text keeps only the first three characters
     * of the given text, so a five-character team name shows three and a shorter name stays whole.
     * The result's toString is used as the map key, so every caller passes the same color and
     * teamName to get matching keys.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        if (text.length() >= 3) {
            text = text.substring(0, 3);
        }
        calendar.setScheme(text);
        return calendar;
    }


    /**
     * Bottom sheet for unmarking a range. The user picks one of four presets (this week, next
     * week, this month, next month) or a custom start and end through pvTime. Its state is kept in
     * selectResult, startTime and endTime, so it survives the sheet being closed for the picker
     * and rebuilt by the picker's dismiss listener.
     */
    private void showBottomOfDialog() {
        final AlertDialog dlg = new AlertDialog.Builder(this).create();
        dlg.show();
        Window window = dlg.getWindow();
        // Window attributes are applied after show(). The sheet takes the full width at the
        // bottom, on a transparent background.
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        window.setContentView(R.layout.dialog_bottom_custom_setting);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.windowAnimations = R.style.MyDialogAnimation;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout ll_custom_date_start = (LinearLayout) window.findViewById(R.id.ll_custom_date_start);
        LinearLayout ll_custom_date_end = (LinearLayout) window.findViewById(R.id.ll_custom_date_end);
        RadioButton rbThisWeek = (RadioButton) window.findViewById(R.id.radio_this_week);
        RadioButton rbNextWeek = (RadioButton) window.findViewById(R.id.radio_next_week);
        RadioButton rbThisMonth = (RadioButton) window.findViewById(R.id.radio_this_month);
        RadioButton rbNextMonth = (RadioButton) window.findViewById(R.id.radio_next_month);
        TextView bottom_dialog_cancel = (TextView) window.findViewById(R.id.bottom_dialog_cancel);
        TextView bottom_dialog_save = (TextView) window.findViewById(R.id.bottom_dialog_save);
        TextView tv_looper_start_time = window.findViewById(R.id.tv_looper_start_time);
        TextView tv_looper_end_time = window.findViewById(R.id.tv_looper_end_time);
        RadioButton rbDateFrame = window.findViewById(R.id.rb_date_frame);

        // Restores earlier choices. A custom start or end opens the date rows and clears any
        // preset.
        if (!startTime.equals("")) {
            tv_looper_start_time.setText(startTime);
            ll_custom_date_start.setVisibility(View.VISIBLE);
            ll_custom_date_end.setVisibility(View.VISIBLE);
            selectResult = "";
        }
        if (!endTime.equals("")) {
            tv_looper_end_time.setText(endTime);
            ll_custom_date_start.setVisibility(View.VISIBLE);
            ll_custom_date_end.setVisibility(View.VISIBLE);
            selectResult = "";
        }
        // A remembered preset re-checks its radio and hides the custom rows.
        switch (selectResult) {
            case "rbThisWeek":
                rbThisWeek.setChecked(true);
                ll_custom_date_start.setVisibility(View.GONE);
                ll_custom_date_end.setVisibility(View.GONE);
                rbDateFrame.setChecked(false);
                break;
            case "rbNextWeek":
                rbNextWeek.setChecked(true);
                ll_custom_date_start.setVisibility(View.GONE);
                ll_custom_date_end.setVisibility(View.GONE);
                rbDateFrame.setChecked(false);
                break;
            case "rbThisMonth":
                rbThisMonth.setChecked(true);
                ll_custom_date_start.setVisibility(View.GONE);
                ll_custom_date_end.setVisibility(View.GONE);
                rbDateFrame.setChecked(false);
                break;
            case "rbNextMonth":
                rbNextMonth.setChecked(true);
                ll_custom_date_start.setVisibility(View.GONE);
                ll_custom_date_end.setVisibility(View.GONE);
                rbDateFrame.setChecked(false);
                break;
            case "":
                break;
        }

        //本周
        rbThisWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectResult = "rbThisWeek";
                ll_custom_date_start.setVisibility(View.GONE);
                ll_custom_date_end.setVisibility(View.GONE);
                rbDateFrame.setChecked(false);
                startTime = "";
                endTime = "";
            }
        });
        //下周
        rbNextWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectResult = "rbNextWeek";
                ll_custom_date_start.setVisibility(View.GONE);
                ll_custom_date_end.setVisibility(View.GONE);
                rbDateFrame.setChecked(false);
                startTime = "";
                endTime = "";
            }
        });
        //本月
        rbThisMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectResult = "rbThisMonth";
                ll_custom_date_start.setVisibility(View.GONE);
                ll_custom_date_end.setVisibility(View.GONE);
                rbDateFrame.setChecked(false);
                startTime = "";
                endTime = "";
            }
        });
        //下月
        rbNextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectResult = "rbNextMonth";
                ll_custom_date_start.setVisibility(View.GONE);
                ll_custom_date_end.setVisibility(View.GONE);
                rbDateFrame.setChecked(false);
                startTime = "";
                endTime = "";
            }
        });
        //选择开始，结束时间
        tv_looper_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records which end the picker fills, then closes this sheet. pvTime's dismiss
                // listener reopens it showing the new value.
                isStartOrEndTime = true;
                pvTime.show();
                dlg.dismiss();
            }
        });
        tv_looper_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isStartOrEndTime = false;
                pvTime.show();
                dlg.dismiss();
            }
        });
        //框选日期
        rbDateFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The custom-range radio clears all presets and toggles the date rows; hiding the
                // rows also drops the chosen dates.
                selectResult = "";
                rbNextMonth.setChecked(false);
                rbNextWeek.setChecked(false);
                rbThisMonth.setChecked(false);
                rbThisWeek.setChecked(false);
                switch (ll_custom_date_start.getVisibility()) {
                    case View.GONE:
                        ll_custom_date_start.setVisibility(View.VISIBLE);
                        ll_custom_date_end.setVisibility(View.VISIBLE);
                        break;
                    case View.VISIBLE:
                        ll_custom_date_start.setVisibility(View.GONE);
                        ll_custom_date_end.setVisibility(View.GONE);
                        startTime = "";
                        endTime = "";
                        break;

                }
            }
        });

        //保存
        bottom_dialog_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First resolves the range. A preset gives start and end from DateUtil, and a
                // custom start and end, when both are set, override it. When neither gives dates,
                // the sheet closes with no change.
                LoggerUtil.e(selectResult + "_" + startTime + "_" + endTime);
                Date startDate = null;
                Date endDate = null;
                switch (selectResult) {
                    case "rbThisWeek":
                        startDate = new Date();
                        endDate = DateUtil.getSaturdayOfThisWeekDate(startDate);
                        break;
                    case "rbNextWeek":
                        startDate = DateUtil.getSundayOfNextWeekDate(new Date());
                        endDate = DateUtil.getSaturdayOfNextWeekDate(new Date());
                        break;
                    case "rbThisMonth":
                        startDate = new Date();
                        endDate = DateUtil.getEndDayThisMonthDate(new Date());
                        break;
                    case "rbNextMonth":
                        startDate = DateUtil.getStartDayNextMonthDate(new Date());
                        endDate = DateUtil.getEndDayNextMonthDate(new Date());
                        break;
                }
                if (!startTime.equals("") && !endTime.equals("")) {
                    try {
                        startDate = DateUtil.string2Date(startTime, "yyyy年MM月dd日");
                        endDate = DateUtil.string2Date(endTime, "yyyy年MM月dd日");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if (startDate == null && endDate == null) {
                    dlg.dismiss();
                    return;
                }
                java.util.Calendar cal = java.util.Calendar.getInstance();
                // Every day from start to end inclusive is unmarked and added to the exclude list,
                // except unEditable days in edit mode. The map is pushed to the calendar after
                // each day.
                while ((startDate.compareTo(endDate) <= 0)) {
                    if (intent.getBooleanExtra("isEditLooper", false)) {
                        if (dateBean.getUnEditableDate().contains(DateUtil.date2String(startDate, "yyyy-MM-dd"))) {
                        } else {
                            map.remove(getSchemeCalendar(Integer.valueOf(DateUtil.getDateYYYY(startDate)),
                                    Integer.valueOf(DateUtil.getDateMM(startDate)),
                                    Integer.valueOf(DateUtil.getDateDD(startDate)),
                                    0xFF40db25,
                                    teamName).toString());
                            calendarView.setSchemeDate(map);
                            stringExcludeDateList.add(DateUtil.getDate2YYYYMMDD4(startDate));
                        }
                    } else {
                        map.remove(getSchemeCalendar(Integer.valueOf(DateUtil.getDateYYYY(startDate)),
                                Integer.valueOf(DateUtil.getDateMM(startDate)),
                                Integer.valueOf(DateUtil.getDateDD(startDate)),
                                0xFF40db25,
                                teamName).toString());
                        calendarView.setSchemeDate(map);
                        stringExcludeDateList.add(DateUtil.getDate2YYYYMMDD4(startDate));

                    }
                    cal.setTime(startDate);
                    cal.add(java.util.Calendar.DATE, 1);
                    startDate = cal.getTime();
                }

                try {
                    // When no preset is chosen, a start later than the end keeps the sheet open
                    // and shows a toast.
                    if (selectResult.equals("") && DateUtil.string2Date(startTime, "yyyy年MM月dd").getTime() > DateUtil.string2Date(endTime, "yyyy年MM月dd").getTime()) {
                        showToast("开始事件大于结束时间，请重新选择!");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                dlg.dismiss();


            }
        });
        //取消
        bottom_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel forgets every choice, so the next opening starts blank.
                selectResult = "";
                startTime = "";
                endTime = "";
                LoggerUtil.e(selectResult + "_" + startTime + "_" + endTime);
                dlg.dismiss();
            }
        });
    }


    /**
     * Date picker limited to ten years either side of the current year, opening on today. Its
     * dismiss listener reopens the bottom sheet so the chosen value shows there.
     */
    private void initPickerview() {
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        //控制时间范围
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        pvTime.setRange(calendar.get(java.util.Calendar.YEAR) - 10, calendar.get(java.util.Calendar.YEAR) + 10);
        Date date = new Date();
        pvTime.setTime(date);
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                showBottomOfDialog();
            }
        });
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                date.setTime(date.getTime());
                // The save handler later parses this text with the pattern yyyy年MM月dd日.
                final String time = DateUtil.getDate2YYYYMMDD(date);
                if (isStartOrEndTime) {
                    startTime = time;
                } else {
                    endTime = time;
                }
                LoggerUtil.e("time--" + time);

            }
        });
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_custom_setting;
    }

    /**
     * Add succeeded: opens the schedule screen and finishes this one.
     */
    @Override
    public void showAddMeetingArrangementsResult(ResponseDefaultBean responseDefaultBean) {
        showToast("添加成功!");
        intent = new Intent(this, MainScheduleActivity.class);
        startActivity(intent);
        finish();
    }


    @Override
    public void verificationConflictsResult(ResponseVerificationConflictsBean responseVerificationConflictsBean) {
        this.responseVerificationConflictsBean.addAll(responseVerificationConflictsBean.getData());
        if (responseVerificationConflictsBean.getData().size() != 0) {
            initAlertDialog();
        } else {
            if (intent.getBooleanExtra("isEditLooper", false)) {
                presenter.editMeetingArrangements();
            } else {
                presenter.meetingArrangements();
            }
        }
    }

    @Override
    public ResponseGetMeetingArrangementsBean.DateBean requestEditMeetingArrangements() {
        //特殊日期（日历选择的日期）
        dateBean.setInclude_date(stringIncludeDateList);
        //排除日期
        dateBean.setExclude_date(stringExcludeDateList);
        return dateBean;
    }

    @Override
    public void ShowEditMeetingArrangementsResult() {
        intent = new Intent(this, MainScheduleActivity.class);
        startActivity(intent);
        finish();
    }
}
