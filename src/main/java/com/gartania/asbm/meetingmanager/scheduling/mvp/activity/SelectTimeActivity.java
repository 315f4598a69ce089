/*
 * Lets the user pick a start and an end time with one shared hour-and-minute picker, shows both
 * with a same-day or next-day label, and returns them to the caller. initData seeds the two times
 * from the launching intent. The picker callback writes whichever time the last tapped row chose,
 * and showTime redraws after each change. Saving needs both times and returns them along with
 * spanDay's result; the back icon finishes without calling setResult.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.pickerview.view.TimePickerView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.basemvp.BaseActivity;

import java.util.Date;

/**
 * Picks the meeting's start and end time (HH:mm) and returns them with span_day ("0" when the end
 * falls on the same day, "1" when it is on the next day) under result code 2.
 */
public class SelectTimeActivity extends BaseActivity {

    /**
     * The caller must match this code to read startTime, endTime and span_day; a back-icon exit
     * never sets it.
     */
    private static final int RESULTCODETIME = 2;

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_span_day)
    TextView tvSpanDay;

    private TimePickerView pvTime;
    /**
     * Picks which time the shared picker fills: true for start, false for end. A row click sets it
     * just before showing the picker, and onTimeSelect reads it later.
     */
    private boolean isStartOrEndTime = true;
    /**
     * An empty string means not yet chosen. Save and the day label both test for it with equals,
     * so these fields must never be null.
     */
    private String startTime = "";
    private String endTime = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_select_time;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("选择时间");
        ivRight.setVisibility(View.GONE);
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        // One picker serves both rows; isStartOrEndTime decides which field a selection lands in.
        pvTime = new TimePickerView(this, TimePickerView.Type.HOURS_MINS);
        // Opens at the current clock time, not at a time already chosen.
        pvTime.setTime(new Date());
        pvTime.setCyclic(true);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                if (isStartOrEndTime) {
                    // Both times are stored as zero-padded HH:mm so spanDay can compare them as
                    // plain strings.
                    startTime = DateUtil.date2String(date, "HH:mm");
                } else {
                    endTime = DateUtil.date2String(date, "HH:mm");
                }
                showTime();
            }
        });
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        Intent intent = getIntent();
        // A missing or empty extra leaves the field at "", so with a partial prefill the user
        // still has to pick the other time.
        if (EmptyUtils.isNotEmpty(intent.getStringExtra("startTime"))) {
            startTime = intent.getStringExtra("startTime");
        }
        if (EmptyUtils.isNotEmpty(intent.getStringExtra("endTime"))) {
            endTime = intent.getStringExtra("endTime");
        }
        // Draws the prefilled values, which may be empty, before the picker is ever used.
        showTime();
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.ll_start_time, R.id.ll_end_time})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_start_time:
                isStartOrEndTime = true;
                pvTime.show();
                break;
            case R.id.ll_end_time:
                isStartOrEndTime = false;
                pvTime.show();
                break;
            case R.id.tv_right:
                // Saving with either time empty only shows a toast and keeps the screen open.
                if (startTime.equals("") || endTime.equals("")) {
                    showToast("请选择时间");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                intent.putExtra("span_day", spanDay());
                setResult(RESULTCODETIME, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * An end that is not after the start lies on the next day.
     */
    private String spanDay() {
        // Fixed-width HH:mm strings sort in clock order, so compareTo works. "09:00" to "17:30"
        // gives "0". "22:00" to "06:00" gives "1". Equal times such as "08:00" to "08:00" also
        // give "1".
        return endTime.compareTo(startTime) > 0 ? "0" : "1";
    }

    private void showTime() {
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        // The day label appears only when both times exist; otherwise it stays blank.
        if (!startTime.equals("") && !endTime.equals("")) {
            tvSpanDay.setText(spanDay().equals("0") ? "当日" : "次日");
        } else {
            tvSpanDay.setText("");
        }
    }
}
