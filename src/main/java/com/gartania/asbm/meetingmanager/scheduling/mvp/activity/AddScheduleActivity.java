/*
 * Collects the settings for a new shift schedule on one screen and passes them on to
 * CustomSettingActivity. The daily time range and the team are picked in SelectTimeActivity and
 * SelectTeamActivity; their results come back through onActivityResult and are kept in fields. An
 * optional loop date range is picked with one shared TimePickerView, and the weekday checkboxes
 * are read only when the next-step button is pressed. getDataAndNextStep checks the time, the loop
 * date order and the team in that order, stopping with a toast at the first failure, before
 * sending everything as intent extras.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.pickerview.view.TimePickerView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class AddScheduleActivity extends HttpBaseActivity {

    private static final int REQUESTCODETIME = 1;
    private static final int REQUESTCODETEAM = 2;

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ll_select_time)
    LinearLayout llSelectTime;
    @BindView(R.id.tv_time_show)
    TextView tvTimeShow;
    @BindView(R.id.tv_team_show)
    TextView tvTeamShow;
    @BindView(R.id.tv_team_leader_show)
    TextView tvTeamLeaderShow;
    @BindView(R.id.ll_select_team)
    LinearLayout llSelectTeam;
    @BindView(R.id.cb_sunday)
    CheckBox cbSunday;
    @BindView(R.id.cb_monday)
    CheckBox cbMonday;
    @BindView(R.id.cb_tuesday)
    CheckBox cbTuesday;
    @BindView(R.id.cb_wednesday)
    CheckBox cbWednesday;
    @BindView(R.id.cb_thursday)
    CheckBox cbThursday;
    @BindView(R.id.cb_friday)
    CheckBox cbFriday;
    @BindView(R.id.cb_saturday)
    CheckBox cbSaturday;
    @BindView(R.id.tv_looper_start_time)
    TextView tvLooperStartTime;
    @BindView(R.id.tv_looper_end_time)
    TextView tvLooperEndTime;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    private Intent intent;
    private String startTime;
    private String endTime;
    /**
     * teamID and the loop-date strings start as "" so the equals("") checks in getDataAndNextStep
     * read "not chosen yet" before any selection.
     */
    private String teamID="";
    private String teamName;
    private String teamLeaderName;
    private String startLooperTime = "";
    private String endLooperTime ="";
    private String spanDay;
    private TimePickerView pvTime;
    /**
     * Set to true when the picker is opened from the loop start field and false when opened from
     * the end field. The picker callback reads it to decide which date to fill.
     */
    private boolean isStartOrEndTime;
    /**
     * Keeps the picked loop dates as Date objects so their order can be compared. Both stay null
     * until a date is picked.
     */
    private Date curDate = null;
    private Date endDate = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        startTime = "";
        endTime = "";
        isStartOrEndTime = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initView(View view) {
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("添加排班表");

        //初始化pickerview
        initPickerview();
    }

    @Override
    public void initData(Context context) {

    }

    @OnClick({R.id.btn_next_step, R.id.iv_left, R.id.ll_select_time, R.id.tv_looper_end_time, R.id.tv_looper_start_time, R.id.ll_select_team
            , R.id.cb_sunday, R.id.cb_saturday, R.id.cb_monday, R.id.cb_tuesday, R.id.cb_wednesday, R.id.cb_thursday, R.id.cb_friday})
    public void viewClick(View v) {
        // The weekday checkboxes are bound here but fall to default. Their state is only read when
        // the next-step button runs getDataAndNextStep.
        switch (v.getId()) {
            case R.id.btn_next_step:
                //下一步>>
                getDataAndNextStep();
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_select_team:
                intent = new Intent(this, SelectTeamActivity.class);
                intent.putExtra("class_id", teamID);
                startActivityForResult(intent, REQUESTCODETEAM);
                break;
            case R.id.ll_select_time:
                intent = new Intent(this, SelectTimeActivity.class);
                // The current start, end and span-day values go out as extras. spanDay is null
                // until a time result has arrived.
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                intent.putExtra("span_day", spanDay);
                startActivityForResult(intent, REQUESTCODETIME);
                break;
            case R.id.tv_looper_end_time:
                isStartOrEndTime = false;
                pvTime.show();
                break;
            case R.id.tv_looper_start_time:
                isStartOrEndTime = true;
                pvTime.show();
                break;
            default:
                break;
        }
    }

    private void getDataAndNextStep() {
        ArrayList<String> stringWeekList = new ArrayList<>();
        intent = new Intent(this, CustomSettingActivity.class);
        // Validation stops at the first problem: time first, then loop date order, then team. The
        // intent is rebuilt on every press, so extras from a rejected attempt never carry over.
        if (startTime.equals("") || endTime.equals("")) {
            showToast("请选择时间");
            return;
        }

        intent.putExtra("span_day", spanDay);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);

        // The order check runs only once both loop dates have been picked. For example, a start
        // one day after the end gives compareTo > 0, which shows the toast, clears both loop
        // strings and returns.
        if (EmptyUtils.isNotEmpty(curDate) && EmptyUtils.isNotEmpty(endDate)) {
            if (curDate.compareTo(endDate) > 0) {
                showToast("循环开始时间大于结束时间，请重新选择");
                startLooperTime="";
                endLooperTime="";
                return;
            }
        }

        if (teamID == null || teamID.equals("")) {
            showToast("请选择班组");
            return;
        }

        intent.putExtra("teamID", teamID);
        // Team names longer than two characters are cut to their first three characters. "ABCDE"
        // becomes "ABC", while "AB" is sent unchanged.
        intent.putExtra("teamName", teamName.length() > 2 ? teamName.substring(0, 3) : teamName);
        intent.putExtra("teamLeaderName", teamLeaderName);

        // Weekdays are coded from Sunday "0" through Saturday "6" and added in that order. Ticking
        // Monday and Friday gives ["1", "5"]; with none ticked, an empty list is sent.
        if (cbSunday.isChecked()) stringWeekList.add("0");
        if (cbMonday.isChecked()) stringWeekList.add("1");
        if (cbTuesday.isChecked()) stringWeekList.add("2");
        if (cbWednesday.isChecked()) stringWeekList.add("3");
        if (cbThursday.isChecked()) stringWeekList.add("4");
        if (cbFriday.isChecked()) stringWeekList.add("5");
        if (cbSaturday.isChecked()) stringWeekList.add("6");


        intent.putStringArrayListExtra("stringWeekList", stringWeekList);

        // The loop date range is optional
        if (!startLooperTime.equals("") && !endLooperTime.equals("")) {
            intent.putExtra("startLooperTime", startLooperTime);
            intent.putExtra("endLooperTime", endLooperTime);
        }

        startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The time result is applied only when the request code is REQUESTCODETIME and the result
        // code equals 2, the value of REQUESTCODETEAM. Any other pair leaves the time fields
        // unchanged.
        if (resultCode == REQUESTCODETEAM && requestCode == REQUESTCODETIME) {
            startTime = data.getStringExtra("startTime");
            endTime = data.getStringExtra("endTime");
            spanDay = data.getStringExtra("span_day");
            // A span_day of "0" marks the range as same-day (当日). Any other value, null included,
            // is shown as ending the next day (次日), as in 22:00-06:00(次日).
            if (spanDay != null && spanDay.equals("0"))
                tvTimeShow.setText(startTime + "-" + endTime + "(当日)");
            else
                tvTimeShow.setText(startTime + "-" + endTime + "(次日)");

        }

        // The team result is applied for REQUESTCODETEAM with result code 3. The teamID it carries
        // is what getDataAndNextStep checks later.
        if (resultCode == 3 && requestCode == REQUESTCODETEAM) {
            teamName = data.getStringExtra("teamName");
            teamLeaderName = data.getStringExtra("teamLeaderName");
            teamID = data.getStringExtra("teamID");

            tvTeamShow.setText(teamName);
            tvTeamLeaderShow.setText(teamLeaderName);
        }
    }

    /**
     * 初始化pickerview
     */
    private void initPickerview() {
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        //控制时间范围

        Calendar calendar = Calendar.getInstance();
        // The range arguments are today's year, zero-based month and day, followed by the year ten
        // years ahead. The picker then starts on the current date.
        pvTime.setRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.YEAR) + 10);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                date.setTime(date.getTime());
                String time = DateUtil.getDate2YYYYMMDD(date);
                // One picker serves both fields. isStartOrEndTime, set in viewClick just before
                // show, decides whether the formatted text and the Date go to the start field or
                // the end field.
                if (isStartOrEndTime) {
                    startLooperTime = time;
                    curDate = date;
                    tvLooperStartTime.setText(startLooperTime);
                } else {
                    endDate = date;
                    endLooperTime = time;
                    tvLooperEndTime.setText(endLooperTime);
                }
                LoggerUtil.e("time--" + time);
            }
        });
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_add_schedule;
    }
}
