/*
 * Shows a one-week strip of dates that the user swipes through week by week, plus a list of
 * meetings for the day picked in it, loaded through a presenter. initData finds today's month and
 * week of the month, builds the first seven-column grid and sends the first request. A swipe
 * updates currentYear, currentMonth and currentWeek and builds a fresh grid; a tap only moves the
 * selected column. Both then rewrite the date label, store the yyyy-MM-dd date in requestHashMap
 * and ask the presenter to reload. Results arrive in showResponseMeetingList, which refills the
 * list the RecyclerView adapter was built on, and tapping a row opens the record screen for that
 * meeting.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basemvp.BaseFragment;
import com.gartania.asbm.base.customview.calendar.CalendarDayView.DateAdapter;
import com.gartania.asbm.base.customview.calendar.CalendarDayView.SpecialCalendar;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeeting.adapter.RVPreClassMeetingDayListAdapter;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.PreClassMeetingRecordActivity;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.presenter.GetMeetingsListPresenter;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.view.IGetMeetingsListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreClassMeetingDayListFragment extends BaseFragment implements
        GestureDetector.OnGestureListener,
        IGetMeetingsListView {


    /**
     * Host activity captured in onAttach; the week grids and swipe animations are built from it,
     * so they can only be created after attachment.
     */
    private Activity mContext = null;

    private GridView gridView = null;
    private GestureDetector gestureDetector = null;
    private DateAdapter dateAdapter;


    private int currentYear;
    private int currentMonth;
    /**
     * 1-based index of the shown week within currentMonth; getCurrent rolls it into the
     * neighbouring month when it leaves the range 1..currentNum.
     */
    private int currentWeek;
    /**
     * Number of week rows currentMonth spans; it must be recomputed whenever currentMonth or
     * currentYear changes.
     */
    private int currentNum;
    /**
     * Day count and first-day weekday of the month shown at start, filled in initData and read
     * only by the no-argument getWeeksOfMonth.
     */
    private int daysOfMonth = 0;
    private int dayOfWeek = 0;
    /**
     * Overwritten as a side effect by both getWeeksOfMonth overloads.
     */
    private int weeksOfMonth = 0;
    private SpecialCalendar specialCalendar = null;
    private boolean isLeapyear = false;
    /**
     * Column 0..6 of the selected day in the week grid; it is kept when swiping, so the same
     * weekday column is selected in the new week.
     */
    private int selectPostion = 0;
    private int currentDay;

    /**
     * Day numbers of the seven cells in the visible week, refreshed from each new DateAdapter and
     * indexed by selectPostion for the label and the request date.
     */
    private String[] dayNumbers = new String[7];

    private GetMeetingsListPresenter getMeetingsListPresenter;
    //request parameters for the meeting list
    private Map<String, String> requestHashMap = new HashMap<>();
    //selected date in yyyy-MM-dd form
    private String requestDate = "";

    /**
     * Backing list handed to the RecyclerView adapter; it is cleared and refilled in place rather
     * than replaced, so the adapter keeps seeing the same instance.
     */
    private List<ResponseGetMeetingListBean.DataBean> dataBeanList = new ArrayList<>();
    private String meetingID;

    @BindView(R.id.view_flipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.rv_pre_class_meeting_day)
    RecyclerView rvPreClassMeetingDay;
    @BindView(R.id.tv_date_show)
    TextView tvDateShow;

    private Intent intent;
    private RVPreClassMeetingDayListAdapter.OnClickOfRVPreClassMeetingDayListListener listener;
    private RVPreClassMeetingDayListAdapter rvPreClassMeetingDayListAdapter;

    public static PreClassMeetingDayListFragment newInstance() {
        return new PreClassMeetingDayListFragment();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        mContext = (Activity) context;
    }

    //moves to the adjacent month when the week index runs past either end of the current month
    private void getCurrent() {
        // Past the last week, the month steps forward, wrapping December to January of the next
        // year, and the week restarts at 1.
        if (currentWeek > currentNum) {
            if (currentMonth + 1 <= 12) {
                currentMonth += 1;

            } else {
                currentMonth = 1;
                currentYear++;
            }
            currentWeek = 1;
            currentNum = getWeeksOfMonth(currentYear, currentMonth);
        } else if (currentWeek == currentNum) {
            // Example: currentNum is 5 and the month's last day falls on weekday 3; swiping
            // forward from week 4 makes currentWeek 5, which equals currentNum, so that partial
            // last week is shown as week 1 of the next month instead.
            if (getLastDayOfWeek(currentYear, currentMonth) != 6) {
                if (currentMonth + 1 <= 12) {
                    currentMonth += 1;

                } else {
                    currentMonth = 1;
                    currentYear++;
                }
                currentWeek = 1;
                currentNum = getWeeksOfMonth(currentYear, currentMonth);
            }
        } else if (currentWeek < 1) {
            if (currentMonth - 1 >= 1) {
                currentMonth -= 1;
            } else {
                currentMonth = 12;
                currentYear--;
            }
            currentNum = getWeeksOfMonth(currentYear, currentMonth);
            // Lands on the last week of the previous month when it ends on weekday 6; otherwise
            // that week is week 1 of this month, so it lands on the next-to-last one.
            currentWeek = getLastDayOfWeek(currentYear, currentMonth) == 6 ? currentNum : currentNum - 1;
        }
    }

    //weekday of the first day of the month
    private int getWhichDayOfWeek(int year, int month) {
        int day_1 = specialCalendar.getWeekdayOfMonth(year, month);
        return day_1;
    }

    //weekday of the last day of the month
    private int getLastDayOfWeek(int year, int month) {
        // Takes the month's last day number, leap-year aware through isLeapYear, and asks
        // SpecialCalendar for that day's weekday.
        int lastDay = specialCalendar.getDaysOfMonth(specialCalendar.isLeapYear(year), month);
        int week = specialCalendar.getWeekDayOfLastMonth(year, month, lastDay);
        return week;
    }

    //number of weeks in the current month
    private int getWeeksOfMonth() {
        // A first-day weekday of 7 adds no leading cells; any other value fills that many cells of
        // the first row. Example: 31 days starting on weekday 3 give 34 cells, and 34 % 7 = 6, so
        // 34 / 7 + 1 = 5 weeks; 28 days starting on weekday 7 give 28 cells and exactly 4 weeks.
        int preMonthRelax = dayOfWeek == 7 ? 0 : dayOfWeek;
        if ((daysOfMonth + preMonthRelax) % 7 == 0) {
            weeksOfMonth = (daysOfMonth + preMonthRelax) / 7;
        } else {
            weeksOfMonth = ((daysOfMonth + preMonthRelax) / 7) + 1;
        }

        return weeksOfMonth;
    }

    //number of weeks in the given month
    private int getWeeksOfMonth(int year, int month) {
        // Same ceiling division as the no-argument version but for any year and month, so
        // getCurrent can size the month it moves into.
        int preDay_1 = getWhichDayOfWeek(year, month);
        int monthDay = specialCalendar.getDaysOfMonth(specialCalendar.isLeapYear(year), month);
        int preMonthRelax = preDay_1 == 7 ? 0 : preDay_1;
        if ((monthDay + preMonthRelax) % 7 == 0) {
            weeksOfMonth = (monthDay + preMonthRelax) / 7;
        } else {
            weeksOfMonth = ((monthDay + preMonthRelax) / 7) + 1;
        }
        return weeksOfMonth;
    }

    //creates a new week GridView
    private void addGridView() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout
                .LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each call makes a brand-new grid and repoints gridView at it; the previous grid lives on
        // only while the ViewFlipper still holds it.
        gridView = new GridView(mContext);
        gridView.setNumColumns(7);
        gridView.setGravity(Gravity.CENTER_VERTICAL);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        gridView.setVerticalSpacing(1);
        gridView.setHorizontalSpacing(1);
        gridView.setOnTouchListener(new View.OnTouchListener() {
            //hands touches to the gesture detector for swiping between weeks
            public boolean onTouch(View v, MotionEvent event) {
                return PreClassMeetingDayListFragment.this.gestureDetector.onTouchEvent(event);
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap changes only the selected column; the shown week and month stay as they
                // are, so the date comes from the adapter's per-position year, month and day.
                selectPostion = position;
                tvDateShow.setText(dateAdapter.getCurrentYear(position) +
                        "\u5e74" + dateAdapter.getCurrentMonth(position) + "\u6708" +
                        dateAdapter.getDayNumbers()[position] + "\u65e5 " +
                        dateAdapter.getWeekName2(selectPostion));
                try {
                    // Round-trips the label's date text through the same pattern to get the
                    // yyyy-MM-dd form used in the request; on a ParseException requestDate keeps
                    // its previous value, and the reload below still runs with it.
                    requestDate = DateUtil.date2String(DateUtil.string2Date(dateAdapter.getCurrentYear(position) +
                                    "\u5e74" + dateAdapter.getCurrentMonth(position) + "\u6708" +
                                    dateAdapter.getDayNumbers()[position] + "\u65e5",
                            "yyyy\u5e74MM\u6708dd\u65e5"), "yyyy-MM-dd");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The date goes into the shared request map before the presenter is asked to
                // reload.
                requestHashMap.put("date", requestDate);
                getMeetingsListPresenter.getMeetingsList();

                // Moves the highlight to the tapped cell and redraws the grid.
                dateAdapter.setSeclection(position);
                dateAdapter.notifyDataSetChanged();
            }
        });
        gridView.setLayoutParams(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches this view from the presenter and then stops the presenter, which initData
        // attached and created.
        getMeetingsListPresenter.detachView();
        getMeetingsListPresenter.onStop();
    }

    /**
     * Swipes to the next or previous week and reloads the meetings for the selected day.
     **/
    @SuppressLint("SetTextI18n")
    private boolean swipeFling(MotionEvent e1, MotionEvent e2) {
        // A left drag of more than 80 pixels moves to the next week; only the horizontal distance
        // is checked, and the fling velocities are ignored.
        if (e1.getX() - e2.getX() > 80) {
            // The new grid is created before currentWeek changes; its adapter is built from the
            // year, month and week that getCurrent settles on.
            addGridView();
            currentWeek++;
            getCurrent();
            dateAdapter = new DateAdapter(mContext, currentYear,
                    currentMonth, currentWeek, currentWeek == 1);
            dayNumbers = dateAdapter.getDayNumbers();
            gridView.setAdapter(dateAdapter);
            // The new grid goes in at index 1 and showNext brings it in; removing index 0
            // afterwards leaves the flipper holding only the current week, so index 1 is free for
            // the next swipe.
            viewFlipper.addView(gridView, 1);
            // Reapplies the kept column so the same weekday stays selected in the new week.
            dateAdapter.setSeclection(selectPostion);
            viewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_left_in));
            viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_left_out));
            viewFlipper.showNext();
            viewFlipper.removeViewAt(0);

            // Label and request date are rebuilt from the new adapter at the kept column, so a
            // swipe also changes the day whose meetings are loaded.
            tvDateShow.setText(dateAdapter.getCurrentYear(selectPostion) + "\u5e74" +
                    dateAdapter.getCurrentMonth(selectPostion) + "\u6708" +
                    dayNumbers[selectPostion] + "\u65e5 " + dateAdapter.getWeekName2(selectPostion));
            try {
                requestDate = DateUtil.date2String(DateUtil.string2Date(dateAdapter.getCurrentYear(selectPostion) + "\u5e74" +
                                dateAdapter.getCurrentMonth(selectPostion) + "\u6708" + dayNumbers[selectPostion] + "\u65e5",
                        "yyyy\u5e74MM\u6708dd\u65e5"), "yyyy-MM-dd");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            requestHashMap.put("date", requestDate);
            getMeetingsListPresenter.getMeetingsList();
            return true;

        } else if (e1.getX() - e2.getX() < -80) {
            addGridView();
            currentWeek--;
            getCurrent();
            dateAdapter = new DateAdapter(mContext, currentYear,
                    currentMonth, currentWeek, currentWeek == 1);
            dayNumbers = dateAdapter.getDayNumbers();
            gridView.setAdapter(dateAdapter);
            viewFlipper.addView(gridView, 1);
            dateAdapter.setSeclection(selectPostion);
            viewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_right_in));
            viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_right_out));
            // With two children and index 0 shown, showPrevious wraps around to the new grid at
            // index 1, so the same add-then-remove-index-0 scheme works in this direction too.
            viewFlipper.showPrevious();
            viewFlipper.removeViewAt(0);

            tvDateShow.setText(dateAdapter.getCurrentYear(selectPostion) + "\u5e74" +
                    dateAdapter.getCurrentMonth(selectPostion) + "\u6708" +
                    dayNumbers[selectPostion] + "\u65e5 " + dateAdapter.getWeekName2(selectPostion));
            try {
                requestDate = DateUtil.date2String(DateUtil.string2Date(dateAdapter.getCurrentYear(selectPostion) + "\u5e74" +
                                dateAdapter.getCurrentMonth(selectPostion) + "\u6708" + dayNumbers[selectPostion] + "\u65e5",
                        "yyyy\u5e74MM\u6708dd\u65e5"), "yyyy-MM-dd");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            requestHashMap.put("date", requestDate);
            getMeetingsListPresenter.getMeetingsList();
            return true;
        }
        // Shorter drags are not consumed.
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Flings are the only gesture acted on; the other listener callbacks do nothing or return
        // false.
        return swipeFling(e1, e2);
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public Map<String, String> getRequestHashMap() {
        // Returns the live map, not a copy, so it always holds the parameters last stored by
        // initData, taps and swipes.
        return requestHashMap;
    }

    @Override
    public void showResponseMeetingList(ResponseGetMeetingListBean responseGetMeetingListBean) {
        // Flattens every group in the response's map into one list, in the map's key iteration
        // order, replacing what was shown before; an empty map leaves the list empty.
        dataBeanList.clear();
        Map<String, List<ResponseGetMeetingListBean.DataBean>> data = responseGetMeetingListBean.getData();
        for (String key : data.keySet()) {
            List<ResponseGetMeetingListBean.DataBean> list = data.get(key);
            dataBeanList.addAll(list);
        }
        // The adapter holds dataBeanList itself, so a full refresh notification is enough.
        rvPreClassMeetingDayListAdapter.notifyDataSetChanged();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_pre_class_meeting_day_list;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initEvent(final Context mContext) {
        // Row clicks look up the meeting at the clicked position in dataBeanList and open the
        // record screen with its id under the meetingID extra.
        listener = new RVPreClassMeetingDayListAdapter.OnClickOfRVPreClassMeetingDayListListener() {
            @Override
            public void onClickItem(View view, int position) {
                intent = new Intent(mContext, PreClassMeetingRecordActivity.class);
                meetingID = dataBeanList.get(position).getMeeting().getId();
                intent.putExtra("meetingID",meetingID);
                startActivity(intent);
            }
        };
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context mContext) {
        // The first request is for today's date and is sent before the week grid exists.
        requestDate = DateUtil.date2String(new java.util.Date(), "yyyy-MM-dd");
        getMeetingsListPresenter = new GetMeetingsListPresenter(getContext());
        getMeetingsListPresenter.attachView(this);
        getMeetingsListPresenter.onCreate();
        // company_id is read through SpUtils with an empty-string default.
        requestHashMap.put("company_id", SpUtils.getString(mContext,"company_id",""));
        requestHashMap.put("type", "day");
        requestHashMap.put("class_id", "all");
        requestHashMap.put("date", requestDate);
        requestHashMap.put("complete", "0");
        getMeetingsListPresenter.getMeetingsList();

        Date date = new java.util.Date();
        // The unpadded yyyy-M-d pattern yields plain numbers between the hyphens, which parseInt
        // reads directly.
        String s = new SimpleDateFormat("yyyy-M-d").format(date);

        currentYear = Integer.parseInt(s.split("-")[0]);
        currentMonth = Integer.parseInt(s.split("-")[1]);
        currentDay = Integer.parseInt(s.split("-")[2]);

        specialCalendar = new SpecialCalendar();
        isLeapyear = specialCalendar.isLeapYear(currentYear);
        daysOfMonth = specialCalendar.getDaysOfMonth(isLeapyear, currentMonth);

        //weekday of the first day of the current month
        dayOfWeek = specialCalendar.getWeekdayOfMonth(currentYear, currentMonth);

        // Computes currentNum from the fields set just above.
        currentNum = getWeeksOfMonth();
        //week of the month containing today
        if (dayOfWeek == 7) {
            // When the month starts on weekday 7, weeks are plain blocks of seven days: day 15
            // gives (14 / 7) + 1 = 3.
            currentWeek = ((currentDay - 1) / 7) + 1;
        } else {
            // Otherwise the first week holds 7 - dayOfWeek days. Example with dayOfWeek 3: days 1
            // to 4 are week 1; day 10 gives 10 - 4 = 6, not a multiple of 7, so 6 / 7 + 2 = 2; day
            // 11 gives 7, so 7 / 7 + 1 = 2.
            if (currentDay <= 7 - dayOfWeek) {
                currentWeek = 1;
            } else {
                currentWeek = (currentDay - (7 - dayOfWeek)) % 7 == 0 ?
                        ((currentDay - (7 - dayOfWeek)) / 7) + 1
                        : ((currentDay - (7 - dayOfWeek)) / 7) + 2;

            }
        }


        // Applies the same rollover as a swipe, so if today falls in a final week that does not
        // end on weekday 6, the grid starts as week 1 of the next month.
        getCurrent();

        // Created before the first grid is added; every grid's touch listener forwards to it.
        gestureDetector = new GestureDetector(this);

        dateAdapter = new DateAdapter(mContext, currentYear,
                currentMonth, currentWeek, currentWeek == 1);
        addGridView();
        dayNumbers = dateAdapter.getDayNumbers();
        gridView.setAdapter(dateAdapter);
        // Today's column becomes the initial selection and the column kept across later swipes.
        selectPostion = dateAdapter.getTodayPosition();
        gridView.setSelection(selectPostion);
        // The first grid goes in at index 0, the slot the swipe code removes after each
        // transition.
        viewFlipper.addView(gridView, 0);
        // This first label is formatted from the current date directly rather than from the
        // adapter, with the same pattern the tap and swipe labels use.
        tvDateShow.setText(DateUtil.date2String(new java.util.Date(), "yyyy\u5e74MM\u6708dd\u65e5") + " " + dateAdapter.getWeekName2(selectPostion));
        rvPreClassMeetingDay.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets dataBeanList and the row listener built in initEvent.
        rvPreClassMeetingDayListAdapter = new RVPreClassMeetingDayListAdapter(mContext, dataBeanList,listener);
        rvPreClassMeetingDay.setAdapter(rvPreClassMeetingDayListAdapter);
        rvPreClassMeetingDay.setItemAnimator(new DefaultItemAnimator());

    }
}
