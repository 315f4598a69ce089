/*
 * Screen for viewing and editing one work early-warning reminder's schedule. The intent's "type"
 * picks which of three reminder cards is visible, and it picks how the time picker is built. For
 * type "3", the radio group's period also decides the picker. initData fills the shared request
 * bean and the query map, builds the picker and asks the presenter to load the stored setting.
 * ResponseSuccess copies the loaded values into the request and labels, and each picker callback
 * writes the user's choice into the same request. The save button hands the request to the
 * presenter, and isSubmitSuccess closes the screen on success. initData must run before any click,
 * because request, type and pvTime are set there.
 */
package com.gartania.asbm.workearlywarningreminder.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.pickerview.view.TimePickerView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.workearlywarningreminder.bean.RequestWorkEarlyWariningReminderBean;
import com.gartania.asbm.workearlywarningreminder.bean.ResponseViewWorkEarlyWaringReminderBean;
import com.gartania.asbm.workearlywarningreminder.mvp.presenter.WorkEarlyWaringReminderPresenter;
import com.gartania.asbm.workearlywarningreminder.mvp.view.IWorkEarlyWarningReminderView;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

public class ReminderTimerActivity extends HttpBaseActivity<WorkEarlyWaringReminderPresenter> implements IWorkEarlyWarningReminderView {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_pre_meeting)
    LinearLayout llPreMeeting;

    @BindView(R.id.tv_remind_time_meeting)
    TextView tvRemindTimeMeeting;

    @BindView(R.id.ll_start_up_card)
    LinearLayout llStartUpCard;

    @BindView(R.id.tv_remind_time_start_up)
    TextView tvRemindTimeStartUp;

    @BindView(R.id.ll_physical_examination_card)
    LinearLayout llPhysicalExaminationCard;

    @BindView(R.id.tv_remind_time_physical)
    TextView tvRemindTimePhysical;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radio_day)
    RadioButton radioDay;
    @BindView(R.id.radio_week)
    RadioButton radioWeek;
    @BindView(R.id.radio_month)
    RadioButton radioMonth;
    @BindView(R.id.radio_season)
    RadioButton radioSeason;
    @BindView(R.id.radio_year)
    RadioButton radioYear;

    /**
     * Last loaded response whose data had a non-null id; responses with a null id never replace
     * it.
     */
    private ResponseViewWorkEarlyWaringReminderBean responseViewWorkEarlyWaringReminderBean;

    /**
     * Rebuilt by initPickerView on first load and on each period change, so its mode and listener
     * always match the current type and period.
     */
    private TimePickerView pvTime;

    /**
     * Single request object shared by the presenter (via requestBean), the spinner listener, the
     * picker callbacks and ResponseSuccess; each of them writes only its own fields.
     */
    private RequestWorkEarlyWariningReminderBean request;

    /**
     * "1", "2" or "3" from the intent; it stays empty when the intent has no type, and then no
     * card is hidden and saving does nothing.
     */
    private String type = "";

    private String ID = "";

    /**
     * Current period for type "3", from "1" to "5" following the radio buttons from day to year;
     * it starts at "1" and ResponseSuccess reads it to decide which stored fields to show.
     */
    private String period = "1";

    /**
     * Spinner position plus one: "1" for the first option, "2" for the second.
     */
    private String class_time_type = "1";

    @BindView(R.id.nice_spinner)
    NiceSpinner niceSpinner;

    /**
     * Query parameters for loading: id and type from the intent when present, plus company_id
     * added on each requestHashMap call.
     */
    private HashMap<String, String> requestHashMap;


    @Override
    public void initView(View rootView) {
        tvTitle.setText("提醒时间设置");
        tvRight.setText("保存");
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);

    }

    /**
     * Single click handler. ll_pre_meeting is listed but has no case, so a tap on it does nothing
     * here; the meeting picker opens from tv_remind_time_meeting.
     */
    @OnClick({R.id.iv_left, R.id.tv_right, R.id.radio_day, R.id.radio_week, R.id.radio_month, R.id.radio_season, R.id.radio_year, R.id.ll_pre_meeting, R.id.ll_physical_examination_card, R.id.ll_start_up_card, R.id.tv_remind_time_meeting})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // All three known types trigger the same save call; any other type, including the
                // empty default, saves nothing.
                switch (type) {
                    case "1":
                        presenter.workerEarlyWarningReminder();
                        break;
                    case "2":
                        presenter.workerEarlyWarningReminder();
                        break;
                    case "3":
                        presenter.workerEarlyWarningReminder();
                        break;

                }
                break;
            // The meeting and physical-check cards share the picker, which initPickerView already
            // built with the mode for the current type and period.
            case R.id.tv_remind_time_meeting://开班前会
            case R.id.ll_physical_examination_card://劳动者体检提醒
                pvTime.show();
                break;
            case R.id.ll_start_up_card://开班启动卡
                pvTime.show();
                break;
            // Each radio case follows the same order. It stores the period first, because
            // initPickerView and ResponseSuccess both read it. It then rebuilds the picker for the
            // new mode, copies the period into the request and reloads, so the label shows what is
            // stored for that period.
            case R.id.radio_day:
                period = "1";
                initPickerView();
                request.setPeriod(period);
                presenter.viewWorkerEarlyWarningReminder();
                break;
            case R.id.radio_week:
                period = "2";
                initPickerView();
                request.setPeriod(period);
                presenter.viewWorkerEarlyWarningReminder();
                break;
            case R.id.radio_month:
                period = "3";
                initPickerView();
                request.setPeriod(period);
                presenter.viewWorkerEarlyWarningReminder();
                break;
            case R.id.radio_season:
                period = "4";
                initPickerView();
                request.setPeriod(period);
                presenter.viewWorkerEarlyWarningReminder();
                break;
            case R.id.radio_year:
                period = "5";
                initPickerView();
                request.setPeriod(period);
                presenter.viewWorkerEarlyWarningReminder();
                break;

        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_reminder_timer;
    }

    @Override
    public void initEvent(Context mContext) {
        // Maps spinner position to class_time_type: position 0 gives "1" and position 1 gives "2".
        // The value goes straight into the request, so the next save sends it.
        niceSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                int i = position + 1;
                class_time_type = String.valueOf(i);
                request.setClass_time_type(class_time_type);
            }
        });
    }

    @Override
    public void initData(Context mContext) {
        // Two fixed options; their order must match the position-to-value mapping in initEvent and
        // the index chosen in ResponseSuccess.
        String[] dataset = new String[]{"当前班组开班前", "当前班组开班后"};
        List<String> dataList = new LinkedList<>(Arrays.asList(dataset));
        niceSpinner.attachDataSource(dataList);
        Intent intent = getIntent();
        // Fresh request and map are created before any intent data is copied in, so values from an
        // earlier screen never leak.
        request = new RequestWorkEarlyWariningReminderBean();
        requestHashMap = new HashMap<>();
        // ID and type are taken only when non-empty; otherwise the fields keep their empty
        // defaults and nothing is put into the map.
        if (EmptyUtils.isNotEmpty(intent.getStringExtra("ID"))) {
            ID = intent.getStringExtra("ID");
            request.setId(ID);
            requestHashMap.put("id", ID);
        }
        if (EmptyUtils.isNotEmpty(intent.getStringExtra("type"))) {
            type = intent.getStringExtra("type");
            request.setType(type);
            requestHashMap.put("type", type);
            // Type "1" leaves only the pre-meeting card and type "2" only the start-up card. Type
            // "3" keeps the physical-check card plus the radio group, since only that type has
            // periods.
            switch (intent.getStringExtra("type")) {
                case "1":
                    llPhysicalExaminationCard.setVisibility(View.GONE);
                    llStartUpCard.setVisibility(View.GONE);
                    radioGroup.setVisibility(View.GONE);
                    break;
                case "2":
                    llPhysicalExaminationCard.setVisibility(View.GONE);
                    llPreMeeting.setVisibility(View.GONE);
                    radioGroup.setVisibility(View.GONE);
                    break;
                case "3":
                    llPreMeeting.setVisibility(View.GONE);
                    llStartUpCard.setVisibility(View.GONE);
                    break;
            }
        }

        // Must come after type is read, because the picker mode and listener depend on it.
        initPickerView();


        // The presenter is created only after request and requestHashMap exist, so the first load
        // can read them through the view methods.
        presenter = new WorkEarlyWaringReminderPresenter(this, this);
        presenter.viewWorkerEarlyWarningReminder();
    }


    @Override
    public RequestWorkEarlyWariningReminderBean requestBean() {
        request.setSave_type("2");
        request.setCompany_id(SpUtils.getString(this, "company_id", ""));
        request.setCreate_user_id(SpUtils.getString(this, "user_id", ""));
        return request;
    }

    @Override
    public void isSubmitSuccess(Boolean valueOf) {
        if (valueOf) {
            showToast("操作成功");
            finish();
        } else {
            showToast("操作失败");
        }

    }

    @Override
    public HashMap<String, String> requestHashMap() {
        requestHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        return requestHashMap;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void ResponseSuccess(ResponseViewWorkEarlyWaringReminderBean responseViewWorkEarlyWaringReminderBean) {
        // A null id means nothing is stored yet; the method returns with request and labels
        // untouched, and the user starts from blank values.
        if (responseViewWorkEarlyWaringReminderBean.getData().getId() == null) {
            return;
        }
        this.responseViewWorkEarlyWaringReminderBean = responseViewWorkEarlyWaringReminderBean;
        // The loaded id goes into the request, so a later save targets this record even when the
        // intent carried no ID.
        request.setId(responseViewWorkEarlyWaringReminderBean.getData().getId());
        String weekString = "";
        // Branches on the type in the response, not on the activity's type field.
        switch (responseViewWorkEarlyWaringReminderBean.getData().getType()) {
            case "1":
                request.setClass_time_type("1");
                request.setClass_time_hour(responseViewWorkEarlyWaringReminderBean.getData().getClass_time_hour());
                request.setClass_time_minute(responseViewWorkEarlyWaringReminderBean.getData().getClass_time_minute());
                // Only "1" selects the first spinner option; any other value selects the second
                // and sends "2", overriding the "1" set just above.
                if (responseViewWorkEarlyWaringReminderBean.getData().getClass_time_type().equals("1")) {
                    niceSpinner.setSelectedIndex(0);
                    request.setClass_time_type("1");
                } else {
                    niceSpinner.setSelectedIndex(1);
                    request.setClass_time_type("2");
                }
                tvRemindTimeMeeting.setText(responseViewWorkEarlyWaringReminderBean.getData().getClass_time_hour() + "小时" + responseViewWorkEarlyWaringReminderBean.getData().getClass_time_minute() + "分钟");
                break;
            case "2":
                request.setDonggong_time_day(responseViewWorkEarlyWaringReminderBean.getData().getDonggong_time_day());
                request.setDonggong_time(responseViewWorkEarlyWaringReminderBean.getData().getDonggong_time());
                // Weekday digits map as 0 = Sunday through 6 = Saturday; an unknown digit leaves
                // the prefix empty, and only the time is shown.
                switch (responseViewWorkEarlyWaringReminderBean.getData().getDonggong_time_day()) {
                    case "0":
                        weekString = "每周日";
                        break;
                    case "1":
                        weekString = "每周一";
                        break;
                    case "2":
                        weekString = "每周二";
                        break;
                    case "3":
                        weekString = "每周三";
                        break;
                    case "4":
                        weekString = "每周四";
                        break;
                    case "5":
                        weekString = "每周五";
                        break;
                    case "6":
                        weekString = "每周六";
                        break;
                }
                tvRemindTimeStartUp.setText(weekString+responseViewWorkEarlyWaringReminderBean.getData().getDonggong_time());
                break;
            case "3":
                // Label and day_time are cleared first, so a period with no stored data shows
                // blank instead of an earlier period's text.
                tvRemindTimePhysical.setText("");
                request.setDay_time("");
                // Chooses by the locally selected period, not by a period in the response, so
                // switching radios after load shows that period's stored fields.
                switch (period) {
                    case "1":
                        request.setPeriod("1");
                        request.setDay_time(responseViewWorkEarlyWaringReminderBean.getData().getDay_time());
                        tvRemindTimePhysical.setText(responseViewWorkEarlyWaringReminderBean.getData().getDay_time());

                        break;
                    case "2":
                        request.setPeriod("2");
                        request.setWeek_time_day(responseViewWorkEarlyWaringReminderBean.getData().getWeek_time_day());
                        request.setWeek_time(responseViewWorkEarlyWaringReminderBean.getData().getWeek_time());
                        switch (responseViewWorkEarlyWaringReminderBean.getData().getWeek_time_day()) {
                            case "0":
                                weekString = "每周日";
                                break;
                            case "1":
                                weekString = "每周一";
                                break;
                            case "2":
                                weekString = "每周二";
                                break;
                            case "3":
                                weekString = "每周三";
                                break;
                            case "4":
                                weekString = "每周四";
                                break;
                            case "5":
                                weekString = "每周五";
                                break;
                            case "6":
                                weekString = "每周六";
                                break;
                        }
                        tvRemindTimePhysical.setText(weekString + responseViewWorkEarlyWaringReminderBean.getData().getWeek_time());
                        break;
                    case "3":
                        // A stored day of "0" is treated as unset: the method returns with the
                        // label already cleared and the request period left as the radio click set
                        // it.
                        if (responseViewWorkEarlyWaringReminderBean.getData().getMonth_time_day().equals("0")) {
                            return;
                        }
                        request.setPeriod("3");
                        request.setMonth_time_day(responseViewWorkEarlyWaringReminderBean.getData().getMonth_time_day());
                        request.setMonth_time(responseViewWorkEarlyWaringReminderBean.getData().getMonth_time());
                        tvRemindTimePhysical.setText("每个月" + responseViewWorkEarlyWaringReminderBean.getData().getMonth_time_day() + "日" + responseViewWorkEarlyWaringReminderBean.getData().getMonth_time());
                        break;
                    case "4":
                        if (responseViewWorkEarlyWaringReminderBean.getData().getSeason_time_day().equals("0")) {
                            return;
                        }
                        request.setPeriod("4");
                        request.setSeason_time_season(responseViewWorkEarlyWaringReminderBean.getData().getSeason_time_season());
                        request.setSeason_time_day(responseViewWorkEarlyWaringReminderBean.getData().getSeason_time_day());
                        request.setSeason_time(responseViewWorkEarlyWaringReminderBean.getData().getSeason_time());
                        // Season value 1 to 3 picks the first, second or third month of the
                        // quarter; other values leave the label blank.
                        switch (request.getSeason_time_season()) {
                            case "1":
                                tvRemindTimePhysical.setText("每季度第一个月" + request.getSeason_time_day() + "日" + request.getSeason_time());
                                break;
                            case "2":
                                tvRemindTimePhysical.setText("每季度第二个月" + request.getSeason_time_day() + "日" + request.getSeason_time());
                                break;
                            case "3":
                                tvRemindTimePhysical.setText("每季度第三个月" + request.getSeason_time_day() + "日" + request.getSeason_time());
                                break;

                        }
                        break;
                    case "5":
                        request.setPeriod("5");
                        request.setYear_month(responseViewWorkEarlyWaringReminderBean.getData().getYear_month());
                        request.setYear_day(responseViewWorkEarlyWaringReminderBean.getData().getYear_day());
                        request.setYear_time(responseViewWorkEarlyWaringReminderBean.getData().getYear_time());
                        tvRemindTimePhysical.setText("每年" + request.getYear_month() + "月" + request.getYear_day() + "日" + request.getYear_time());
                        break;
                }
                break;
        }

    }


    /**
     * Builds pvTime for the current type and, for type "3", the current period. pvTime is assigned
     * only for type "1" to "3", and for period "1" to "5" under type "3"; the shared setup below
     * relies on that.
     */
    private void initPickerView() {
        switch (type) {
            case "1"://开班前会
                pvTime = new TimePickerView(this, TimePickerView.Type.HOURS_MINS);
                // The meeting reminder is an hour and minute offset, not a clock time; the
                // listener below keeps the hour as given.
                pvTime.setIs12Hour(true);
                break;
            case "2"://开班启动卡
                pvTime = new TimePickerView(this, TimePickerView.Type.WEEK_HOUR_MIN);
                break;
            case "3"://劳动者体检提醒
                switch (period) {
                    case "1":
                        pvTime = new TimePickerView(this, TimePickerView.Type.HOURS_MINS);
                        break;
                    case "2":
                        pvTime = new TimePickerView(this, TimePickerView.Type.WEEK_HOUR_MIN);
                        break;
                    case "3":
                        pvTime = new TimePickerView(this, TimePickerView.Type.EVERY_MONTH_DAY_HOUR_MIN);
                        break;
                    case "4":
                        pvTime = new TimePickerView(this, TimePickerView.Type.EVERY_SEASON_DAY_HOUR_MIN);
                        break;
                    case "5":
                        pvTime = new TimePickerView(this, TimePickerView.Type.EVERY_YEAR_DAY_HOUR_MIN);
                        break;
                }
                break;
        }


        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // Allows years from ten before to ten after the current year; for a current year Y that is
        // Y-10 to Y+10. The picker starts at today, does not wrap around, and can be dismissed.
        pvTime.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        switch (type) {
            case "1":
                pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTimeSelect(Date date) {
                        // "H" keeps the hour without a leading zero and "mm" pads the minute; for
                        // 9:05 the request gets hour "9" and minute "05", and the label reads
                        // 9小时05分钟.
                        request.setClass_time_hour(DateUtil.date2String(date, "H"));
                        request.setClass_time_minute(DateUtil.date2String(date, "mm"));
                        tvRemindTimeMeeting.setText(request.getClass_time_hour() + "小时" + request.getClass_time_minute() + "分钟");
                    }
                });
                break;
            case "2":
                pvTime.setOnEveryWeekHourMinSelectListener(new TimePickerView.OnEveryWeekHourMinSelectListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTimeSelect(String result) {
                        // The result holds weekday and time joined by "-". For "3-8:30",
                        // donggong_time_day is "3", donggong_time is "8:30" unchanged, and the
                        // label shows the Wednesday text plus 8:30.
                        String[] dateString = result.split("-");
                        request.setDonggong_time_day(dateString[0]);
                        request.setDonggong_time(dateString[1]);
                        String weekString = "";
                        switch (dateString[0]) {
                            case "0":
                                weekString = "每周日";
                                break;
                            case "1":
                                weekString = "每周一";
                                break;
                            case "2":
                                weekString = "每周二";
                                break;
                            case "3":
                                weekString = "每周三";
                                break;
                            case "4":
                                weekString = "每周四";
                                break;
                            case "5":
                                weekString = "每周五";
                                break;
                            case "6":
                                weekString = "每周六";
                                break;
                        }
                        tvRemindTimeStartUp.setText(weekString + dateString[1]);
                    }
                });
                break;
            case "3":
                switch (period) {
                    case "1":
                        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onTimeSelect(Date date) {
                                request.setPeriod("1");
                                // Daily time is stored as two-digit "HH:mm", for example "07:05".
                                request.setDay_time(DateUtil.date2String(date, "HH:mm"));
                                tvRemindTimePhysical.setText(request.getDay_time());
                            }
                        });
                        break;
                    case "2":
                        pvTime.setOnEveryWeekHourMinSelectListener(new TimePickerView.OnEveryWeekHourMinSelectListener() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onTimeSelect(String result) {
                                request.setPeriod("2");
                                String[] dateString = result.split("-");
                                request.setWeek_time_day(dateString[0]);
                                try {
                                    // The time is parsed as "H:m" and written back as "HH:mm", so
                                    // "8:5" becomes "08:05". If parsing fails, week_time keeps its
                                    // earlier value and only the trace is printed. The label still
                                    // shows the raw text.
                                    request.setWeek_time(DateUtil.date2String(DateUtil.string2Date(dateString[1], "H:m"), "HH:mm"));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                String weekString = "";
                                switch (dateString[0]) {
                                    case "0":
                                        weekString = "每周日";
                                        break;
                                    case "1":
                                        weekString = "每周一";
                                        break;
                                    case "2":
                                        weekString = "每周二";
                                        break;
                                    case "3":
                                        weekString = "每周三";
                                        break;
                                    case "4":
                                        weekString = "每周四";
                                        break;
                                    case "5":
                                        weekString = "每周五";
                                        break;
                                    case "6":
                                        weekString = "每周六";
                                        break;
                                }
                                tvRemindTimePhysical.setText(weekString + dateString[1]);
                            }
                        });
                        break;
                    case "3":
                        pvTime.setOnEveryMonthHourMinSelectListener(new TimePickerView.OnEveryMonthHourMinSelectListener() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onTimeSelect(String result) {
                                request.setPeriod("3");
                                // The result holds day of month and time; for "15-9:30",
                                // month_time_day is "15" and month_time "09:30". The label uses
                                // the reformatted time.
                                String[] dateString = result.split("-");
                                request.setMonth_time_day(dateString[0]);
                                try {
                                    request.setMonth_time(DateUtil.date2String(DateUtil.string2Date(dateString[1], "H:m"), "HH:mm"));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                tvRemindTimePhysical.setText("每个月" + dateString[0] + "日" + request.getMonth_time());
                            }
                        });
                        break;
                    case "4":
                        pvTime.setOnEverySeasonHourMinSelectListener(new TimePickerView.OnEverySeasonHourMinSelectListener() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onTimeSelect(String result) {
                                String[] dateString = result.split("-");
                                request.setPeriod("4");
                                // The picker's month within the quarter starts at 0, while the
                                // request stores it from 1. For "1-15-9:30" the season is "2", the
                                // day "15" and the time "09:30", and the label names the second
                                // month. A non-numeric first part makes Integer.valueOf throw
                                // NumberFormatException.
                                request.setSeason_time_season(String.valueOf(Integer.valueOf(dateString[0]) + 1));
                                request.setSeason_time_day(dateString[1]);
                                try {
                                    request.setSeason_time(DateUtil.date2String(DateUtil.string2Date(dateString[2], "H:m"), "HH:mm"));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // The label switch uses the raw zero-based index, while
                                // ResponseSuccess maps the stored 1-based value; both lead to the
                                // same three labels.
                                switch (dateString[0]) {
                                    case "0":
                                        tvRemindTimePhysical.setText("每季度第一个月" + dateString[1] + "日" + dateString[2]);
                                        break;
                                    case "1":
                                        tvRemindTimePhysical.setText("每季度第二个月" + dateString[1] + "日" + dateString[2]);
                                        break;
                                    case "2":
                                        tvRemindTimePhysical.setText("每季度第三个月" + dateString[1] + "日" + dateString[2]);
                                        break;
                                }
                            }
                        });

                        break;
                    case "5":
                        pvTime.setOnEveryYearHourMinSelectListener(new TimePickerView.OnEveryYearHourMinSelectListener() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onTimeSelect(String result) {
                                // The result holds month, day and time. Unlike the other periods,
                                // this callback does not set the period, so the request keeps the
                                // "5" that the year radio click wrote into it.
                                String[] dateString = result.split("-");
                                request.setYear_month(dateString[0]);
                                request.setYear_day(dateString[1]);
                                try {
                                    request.setYear_time(DateUtil.date2String(DateUtil.string2Date(dateString[2], "H:m"), "HH:mm"));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                tvRemindTimePhysical.setText("每年" + request.getYear_month() + "月" + request.getYear_day() + "日" + request.getYear_time());
                            }
                        });
                        break;
                }
                break;

        }
    }
}
