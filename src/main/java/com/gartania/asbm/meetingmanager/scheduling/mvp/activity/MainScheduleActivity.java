/*
 * Shows a month calendar with a horizontal month strip above it and, below, the meeting
 * arrangements for the selected day, all loaded through MainSchedulePresenter. initData builds two
 * request maps, one with type "month" and one with type "day", which share user, company and an
 * optional class_id filter. Calendar selection, the team dialog, onResume and a successful delete
 * each update the date or filter in these maps and resend both requests. Month results become up
 * to three short class-name labels on each calendar day, and day results fill the RecyclerView.
 * The month strip and the calendar are kept in step through cacheIndex, cacheMonth, cacheYear and
 * the isHzSelectMonth flag, and deleting an item fills a shared DeleteMeetingArrangementsBean that
 * getDeleteMeetingArrangementsBean hands to the presenter.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.gartania.asbm.R;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.customview.dialog.AlertDialogSelectTeamMainSchedule;
import com.gartania.asbm.base.customview.horizontalsrcollview.HorizontalMonthSelectView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.meetingmanager.scheduling.adapter.RVEventAdapter;
import com.gartania.asbm.meetingmanager.scheduling.bean.DeleteMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassesBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.presenter.MainSchedulePresenter;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.IMainScheduleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the view for MainSchedulePresenter and as the swipe-item listener of RVEventAdapter;
 * the range-select and year-change callbacks have empty bodies.
 */
public class MainScheduleActivity extends HttpBaseActivity<MainSchedulePresenter> implements IMainScheduleView, RVEventAdapter.IonSlidingViewClickListener, CalendarView.OnCalendarRangeSelectListener, CalendarView.OnYearChangeListener {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_main_schedule_select_team)
    ImageView ivMainScheduleSelectTeam;
    @BindView(R.id.tv_main_schedule_select_team)
    TextView tvMainScheduleSelectTeam;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.hz_select_month)
    HorizontalMonthSelectView hzSelectMonth;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.tv_ll_data)
    TextView tvLlData;
    @BindView(R.id.ll_back_today)
    LinearLayout llBackToday;
    @BindView(R.id.rv_main_schedule_event)
    RecyclerView rvMainScheduleEvent;
    @BindView(R.id.tv_ll_data_top)
    TextView tvLlDataTop;
    //缓存年
    private int cacheYear = DateUtil.getIntNowYYYY();
    //缓存月
    private int cacheMonth = DateUtil.getIntNowMM();
    //当天月
    private int cacheTodayMonth = DateUtil.getIntNowMM();
    //月份选择器月份
    private List<String> stringList;
    //标签选中下标
    private int cacheIndex;
    //是否是月份选择
    private boolean isHzSelectMonth = true;
    //日按日期请求
    private Map<String, String> stringDayMap = new HashMap<>();
    //按月请求
    private Map<String, String> stringMonthMap = new HashMap<>();
    //缓存日历数据
    private Map<String, Calendar> map = new HashMap<>();
    //会议安排
    private List<ResponseGetMeetingArrangementsBean.DateBean> mDatas = new ArrayList<>();
    //适配器
    private RVEventAdapter rvEventAdapter;
    //点击删除位置
    private int position;
    //删除确定弹窗
    private AlertDialogDefault alertDialogDefault;
    //跳转intent
    private Intent intent;
    //班组
    private ResponseClassesBean classesBean;
    //班组选择弹窗
    private AlertDialogSelectTeamMainSchedule dialogSelectTeamMainSchedule;
    //删除会议安排
    private DeleteMeetingArrangementsBean deleteMeetingArrangementsBean;

    @Override
    public int bindLayout() {
        return R.layout.activity_main_schedule;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        hzSelectMonth.setSeeSize(7);
        //设置今日日期
        tvLlData.setText(DateUtil.getIntNowYYYY() + "年" + DateUtil.getIntNowMM() + "月" + DateUtil.getIntNowDD() + "日");
        // tvLlData is later parsed back into a date with DateUtil.getStrYYYYMMDD3 for edits and
        // deletes, so its year-month-day text format must stay compatible with that parser.
        tvLlDataTop.setText(DateUtil.getIntNowYYYY() + "年" + DateUtil.getIntNowMM() + "月");
        tvTitle.setText("班前会时间设置");
    }

    @Override
    public void initEvent(Context context) {
        // Fires when the user moves the month strip; the calendar is scrolled to the first day of
        // the chosen month, and the year is inferred from the direction of the move.
        hzSelectMonth.setOnSelectListener(new HorizontalMonthSelectView.OnSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                // False whenever the strip actually moved, so the calendar select callback caused
                // by the scroll below does not shift the strip a second time; that callback sets
                // the flag back to true.
                isHzSelectMonth = index == cacheIndex;
                // Moving forward to a smaller month number means a year boundary was crossed, e.g.
                // cacheMonth 12 and text "1" with a larger index gives cacheYear + 1 and scrolls
                // to January of the next year; the next branch handles the reverse, e.g. 1 back to
                // 12 gives cacheYear - 1.
                if (index > cacheIndex && (cacheMonth - Integer.valueOf(text)) > 0) {
                    cacheYear = cacheYear + 1;
                    calendarView.scrollToCalendar(cacheYear, Integer.parseInt(text), 1);
                } else if (index < cacheIndex && (cacheMonth - Integer.valueOf(text)) < 0) {
                    cacheYear = cacheYear - 1;
                    calendarView.scrollToCalendar(cacheYear, Integer.parseInt(text), 1);
                } else if (index > cacheIndex) {
                    calendarView.scrollToCalendar(cacheYear, Integer.parseInt(text), 1);
                } else if (index < cacheIndex) {
                    calendarView.scrollToCalendar(cacheYear, Integer.parseInt(text), 1);
                }
                // Both caches are updated even when the index did not change, so the next move is
                // compared against the latest strip position.
                cacheIndex = index;
                cacheMonth = Integer.parseInt(text);
            }
        });
        // Runs for every calendar selection, whether from a tap, a swipe or a programmatic scroll,
        // and refreshes the labels, the strip and both data requests.
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                tvLlDataTop.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
                tvLlData.setText(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");
                LoggerUtil.d(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");
                // Despite its name, this holds the month of the most recent selection and not
                // necessarily today's month; the back-to-today handler compares against it.
                cacheTodayMonth = calendar.getMonth();
                cacheYear = calendar.getYear();
                LoggerUtil.d(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日" + isClick);
                // Only when the change came from the calendar itself, the strip is moved one step
                // to match: a step left with cacheIndex + 1 for a later month, a step right with
                // cacheIndex - 1 for an earlier month.
                if (isHzSelectMonth) {
                    // Year wraps are checked before the plain comparisons, because going from
                    // December to January has a smaller month number but is a forward move, and
                    // January to December is the opposite.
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
                LoggerUtil.e("日期：" + DateUtil.getDate2YYYYMMDD2(calendar.getTimeInMillis()));
                // Both branches put the selected day and month into the request maps and send the
                // same two requests, so a click and a swipe refresh data the same way.
                if (isClick) {
                    stringDayMap.put("date", DateUtil.getDate2YYYYMMDD2(calendar.getTimeInMillis()));
                    presenter.getMeetingArrangementsDay(stringDayMap);
                    stringMonthMap.put("date", DateUtil.getDate2YYYYMM(calendar.getTimeInMillis()));
                    presenter.getMeetingArrangementsMonth(stringMonthMap);
                } else {
                    stringDayMap.put("date", DateUtil.getDate2YYYYMMDD2(calendar.getTimeInMillis()));
                    presenter.getMeetingArrangementsDay(stringDayMap);
                    stringMonthMap.put("date", DateUtil.getDate2YYYYMM(calendar.getTimeInMillis()));
                    presenter.getMeetingArrangementsMonth(stringMonthMap);
                }
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }
        });
    }

    /**
     * Handles back, team selection (text or icon), add, back-to-today and the title, which opens
     * the pre-meeting time settings screen.
     */
    @OnClick({R.id.iv_left, R.id.tv_main_schedule_select_team, R.id.iv_main_schedule_select_team, R.id.iv_right, R.id.ll_back_today, R.id.tv_title})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_main_schedule_select_team:
            case R.id.iv_main_schedule_select_team:
                //班组选择
                initSelectTeamAlertDialog("班组");
                break;
            case R.id.iv_right:
                //添加点击
                intent = new Intent(this, AddScheduleActivity.class);
                this.startActivity(intent);
                break;
            case R.id.ll_back_today:
                // After scrolling the calendar to today, the strip is realigned by month
                // difference only; the year is not compared here.
                calendarView.scrollToCalendar(DateUtil.getIntNowYYYY(), DateUtil.getIntNowMM(), DateUtil.getIntNowDD(), true);
                int selectedMonth = Integer.parseInt(stringList.get(cacheIndex));
                if (cacheTodayMonth > selectedMonth) {
                    // One strip step per month of difference, e.g. strip showing 3 and
                    // cacheTodayMonth 7 gives four left offsets and cacheIndex + 4.
                    for (int htm = 0; htm < cacheTodayMonth - selectedMonth; htm++) {
                        hzSelectMonth.setAnLeftOffset();
                        cacheIndex++;
                    }
                } else if (cacheTodayMonth < selectedMonth) {
                    for (int htm = 0; htm < selectedMonth - cacheTodayMonth; htm++) {
                        hzSelectMonth.setAnRightOffset();
                        cacheIndex--;
                    }
                }
                break;
            case R.id.tv_title:
                //前往班前会时间设置
                intent = new Intent(this, PreScheduleDateSettingActivity.class);
                this.startActivity(intent);
                break;
        }
    }

    @Override
    public void initData(Context context) {
        // The delete bean is created once and reused for every delete and edit, so its id and date
        // always reflect the last item acted on.
        deleteMeetingArrangementsBean = new DeleteMeetingArrangementsBean();
        calendarView.setOnlyCurrentMode();
        // The presenter has to exist before any request below and before onResume sends its
        // refresh requests.
        presenter = new MainSchedulePresenter(this, this);
        Map<String, String> stringMap = new HashMap<>();
        // The class list is requested with an empty name; its result arrives in showClasses and is
        // what the team dialog later shows.
        stringMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        stringMap.put("name", "");
        presenter.getClassesFuzzy(stringMap);
        stringMonthMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        stringMonthMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        // The "type" entry is the only difference between the two request maps besides the date
        // format, and tells the server which range to return.
        stringMonthMap.put("type", "month");
        stringMonthMap.put("date", DateUtil.getStrNowYYYYMM2());
        stringDayMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        stringDayMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        stringDayMap.put("type", "day");
        stringDayMap.put("date", DateUtil.getStrNowYYYYMMDD2());
        stringList = new ArrayList<>();
        // Builds 960 entries, the months "1" to "12" repeated 80 times, so the strip can be
        // scrolled far in either direction; an entry's position gives its month but not its year.
        for (int i = 0; i < 80; i++) {
            for (int j = 1; j <= 12; j++) {
                stringList.add("" + j);
            }
        }
        hzSelectMonth.setData(stringList);
        // Takes the strip's starting index and then steps forward until the shown month equals the
        // current month, e.g. start month 1 and cacheMonth 5 gives four left offsets and
        // cacheIndex + 4; a start month at or after the current month leaves the strip unchanged.
        cacheIndex = hzSelectMonth.getIndex();
        int selectedMonth = Integer.parseInt(stringList.get(cacheIndex));
        if (selectedMonth < cacheMonth) {
            for (int htm = 0; htm < cacheMonth - selectedMonth; htm++) {
                hzSelectMonth.setAnLeftOffset();
                cacheIndex++;
                LoggerUtil.e(cacheIndex + "_" + stringList.get(cacheIndex));
            }
        }
        rvMainScheduleEvent.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given mDatas itself, so the day-result handler refreshes the list by
        // changing that list in place and notifying the adapter.
        rvEventAdapter = new RVEventAdapter(this, mDatas);
        rvMainScheduleEvent.setAdapter(rvEventAdapter);
        rvMainScheduleEvent.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * 提示弹窗
     */
    private void initAlertDialog(String title) {
        // A new confirmation dialog is built on every delete request; it reads the item through
        // the position field set by onDeleteBtnCilck.
        alertDialogDefault = new AlertDialogDefault(this, title, "取消", "确认");
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // Dismissing only while the activity is not finishing and the dialog is still
                    // shown avoids dismissing a dialog whose window is already gone; any exception
                    // is only logged.
                    if (!isFinishing()) {
                        if (alertDialogDefault != null && alertDialogDefault.isShowing()) {
                            alertDialogDefault.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // position is reset to -1 after each confirm, so a second confirm without a new
                // delete request sends nothing.
                if (position >= 0) {
                    deleteMeetingArrangementsBean.setId(mDatas.get(position).getId());
                    // The date comes from the tvLlData label, so the delete applies to the day
                    // currently shown.
                    deleteMeetingArrangementsBean.setDate(DateUtil.getStrYYYYMMDD3(tvLlData.getText().toString()));
                    // No argument is passed; the id and date just set reach the presenter through
                    // getDeleteMeetingArrangementsBean, and the list is refreshed in
                    // DeleteMeetingArrangementsResult.
                    presenter.deleteMeetingArrangements();
                    rvEventAdapter.closeMenu();
                }
                cancelClick();
                position = -1;
            }
        });
        alertDialogDefault.show();
    }

    /**
     * 班组选择弹窗
     */
    private void initSelectTeamAlertDialog(String title) {
        // classesBean is whatever showClasses last stored; if the class request has not answered
        // yet, the dialog receives null.
        dialogSelectTeamMainSchedule = new AlertDialogSelectTeamMainSchedule(this, title, classesBean);
        dialogSelectTeamMainSchedule.setCanceledOnTouchOutside(false);
        dialogSelectTeamMainSchedule.setOnDialogClickLisenter(new AlertDialogSelectTeamMainSchedule.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // Cancelling drops the team filter from both maps but sends no request, so the
                // screen keeps showing filtered data until the next refresh.
                stringDayMap.remove("class_id");
                stringMonthMap.remove("class_id");
            }

            @Override
            public void sureClick(String id) {
                // The chosen class id is added to both maps before both requests are sent, so the
                // day list and the calendar labels use the same filter.
                stringDayMap.put("class_id", id);
                stringMonthMap.put("class_id", id);
                presenter.getMeetingArrangementsMonth(stringMonthMap);
                presenter.getMeetingArrangementsDay(stringDayMap);
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    if (!isFinishing()) {
                        if (dialogSelectTeamMainSchedule != null && dialogSelectTeamMainSchedule.isShowing()) {
                            dialogSelectTeamMainSchedule.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialogSelectTeamMainSchedule.show();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Items whose editable value is "0" are treated as history and ignore clicks; any other
        // value opens the edit screen.
        if (!mDatas.get(position).getEditable().equals("0")) {
            //可编辑状态
            deleteMeetingArrangementsBean.setId(mDatas.get(position).getId());
            deleteMeetingArrangementsBean.setDate(DateUtil.getStrYYYYMMDD3(tvLlData.getText().toString()));
            Intent intent = new Intent(this, EditScheduleActivity.class);
            Bundle bundle = new Bundle();
            // The item is stamped with the shown date before it is serialized, because the edit
            // screen receives it together with the delete bean for the same id and date.
            mDatas.get(position).setDate(DateUtil.getStrYYYYMMDD3(tvLlData.getText().toString()));
            bundle.putSerializable("itemMeetingArrangements", mDatas.get(position));
            bundle.putSerializable("deleteMeetingArrangementsBean", deleteMeetingArrangementsBean);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void onDeleteBtnCilck(View view, int position) {
        // Same editable rule as onItemClick: a "0" item only shows a toast, otherwise its position
        // is stored for the confirmation dialog.
        if (mDatas.get(position).getEditable().equals("0")) {
            showToast("历史数据不可删除");
        } else {
            this.position = position;
            initAlertDialog("确认删除吗");
        }
    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {

    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfRange) {

    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isOutOfRange) {

    }

    @Override
    public void onYearChange(int year) {

    }

    /**
     * Rebuilds all calendar marks from a month response whose data maps a date key to that day's
     * arrangements.
     */
    @Override
    public void GetMeetingArrangementsResultMonth(ResponseGetMeetingArrangementsBean responseGetMeetingArrangementsBean) {
        // Both the cached map and the calendar's marks are cleared first, so days that no longer
        // have arrangements under the current filter lose their labels.
        map.clear();
        calendarView.clearSchemeDate();
        String colorTop = "";
        String colorBottom = "";
        String colorMiddle = "";
        Map<String, List<ResponseGetMeetingArrangementsBean.DateBean>> data = responseGetMeetingArrangementsBean.getData();
        for (String key : data.keySet()) {
            List<ResponseGetMeetingArrangementsBean.DateBean> dateBeanList = data.get(key);
            if (dateBeanList.size() != 0) {
                if (1 == dateBeanList.size()) {
                    // Each label is the class name cut to its first three characters, e.g. a
                    // five-character name keeps three and a two-character name stays whole; a null
                    // name gives an empty label.
                    colorTop = dateBeanList.get(0).getClass_name() == null ? "" : (dateBeanList.get(0).getClass_name().toString().length() < 3 ? dateBeanList.get(0).getClass_name().toString() : dateBeanList.get(0).getClass_name().toString().substring(0, 3));
                    colorMiddle = "";
                    colorBottom = "";
                } else if (2 == dateBeanList.size()) {
                    colorTop = dateBeanList.get(0).getClass_name() == null ? "" : (dateBeanList.get(0).getClass_name().toString().length() < 3 ? dateBeanList.get(0).getClass_name().toString() : dateBeanList.get(0).getClass_name().toString().substring(0, 3));
                    colorMiddle = dateBeanList.get(1).getClass_name() == null ? "" : (dateBeanList.get(1).getClass_name().toString().length() < 3 ? dateBeanList.get(1).getClass_name().toString() : dateBeanList.get(1).getClass_name().toString().substring(0, 3));
                    colorBottom = "";
                } else if (3 <= dateBeanList.size()) {
                    colorTop = dateBeanList.get(0).getClass_name() == null ? "" : (dateBeanList.get(0).getClass_name().toString().length() < 3 ? dateBeanList.get(0).getClass_name().toString() : dateBeanList.get(0).getClass_name().toString().substring(0, 3));
                    colorMiddle = dateBeanList.get(1).getClass_name() == null ? "" : (dateBeanList.get(1).getClass_name().toString().length() < 3 ? dateBeanList.get(1).getClass_name().toString() : dateBeanList.get(1).getClass_name().toString().substring(0, 3));

                    colorBottom = dateBeanList.get(2).getClass_name() == null ? "" : (dateBeanList.get(2).getClass_name().toString().length() < 3 ? dateBeanList.get(2).getClass_name().toString() : dateBeanList.get(2).getClass_name().toString().substring(0, 3));
                }
            } else {
                colorTop = "";
                colorMiddle = "";
                colorBottom = "";
            }
            // The key is read by fixed positions: year from characters 0 to 3, month from 5 to 6
            // and day from 8 to 9, so keys must be year-month-day with zero-padded parts and
            // single-character separators; two equal Calendar objects are built, one for its
            // toString key and one as the value.
            map.put(getSchemeCalendar(Integer.parseInt(key.substring(0, 4)), Integer.parseInt(key.substring(5, 7)), Integer.parseInt(key.substring(8, 10)), 0XFF40db25, colorTop, colorMiddle, colorBottom).toString(),
                    getSchemeCalendar(Integer.parseInt(key.substring(0, 4)), Integer.parseInt(key.substring(5, 7)), Integer.parseInt(key.substring(8, 10)), 0XFF40db25, colorTop, colorMiddle, colorBottom));
        }
        calendarView.setSchemeDate(map);
    }

    /**
     * Builds a marked day for the calendar view with one color and three text lines, top, second
     * and third.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text, String text2, String text3) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.setScheme2(text2);
        calendar.setScheme3(text3);
        return calendar;
    }

    @Override
    public void GetMeetingArrangementsResultDay(ResponseGetMeetingArrangementsBean responseGetMeetingArrangementsBean) {
        // The whole list is replaced from a day response; the adapter then redraws from mDatas.
        Map<String, List<ResponseGetMeetingArrangementsBean.DateBean>> data = responseGetMeetingArrangementsBean.getData();
        mDatas.clear();
        for (String key : data.keySet()) {
            List<ResponseGetMeetingArrangementsBean.DateBean> dateBeanList = data.get(key);
            // Clearing inside the loop means mDatas ends up holding only the list of the last key
            // the iteration visits.
            mDatas.clear();
            mDatas.addAll(dateBeanList);
        }
        rvEventAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        // Runs each time the activity comes back to the foreground, so arrangements added or
        // edited in screens started from here appear on return, using the current date and team
        // filter.
        super.onResume();
        //重新加载会议安排
        presenter.getMeetingArrangementsMonth(stringMonthMap);
        presenter.getMeetingArrangementsDay(stringDayMap);
    }

    @Override
    public void DeleteMeetingArrangementsResult(ResponseDefaultBean responseDefaultBean) {
        showToast("删除成功!");
        presenter.getMeetingArrangementsMonth(stringMonthMap);
        presenter.getMeetingArrangementsDay(stringDayMap);
    }

    @Override
    public DeleteMeetingArrangementsBean getDeleteMeetingArrangementsBean() {
        return deleteMeetingArrangementsBean;
    }

    @Override
    public void showClasses(ResponseClassesBean classesBean) {
        this.classesBean = classesBean;
    }

    @Override
    public String getCompanyId() {
        return SpUtils.getString(this, "company_id", "");
    }
}
