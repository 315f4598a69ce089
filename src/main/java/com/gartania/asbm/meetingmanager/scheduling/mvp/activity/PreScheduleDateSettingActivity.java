/*
 * Screen for setting a company's pre-meeting start and end times. It loads the stored setting,
 * lets the user pick each time on one hour-and-minute picker, and posts both times on save.
 * initData creates the request map and presenter, then asks for the setting under the company id
 * kept in SpUtils, and showResponseScheduleResult writes the reply into the four hour and minute
 * text views. Tapping a time row sets isStartOrEndTime and shows the shared picker, whose callback
 * writes into the start pair or the end pair according to that flag. Save sends the map through
 * addPreMeetingTimeSetting, and showSuccessResult closes the screen on status 1.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.customview.pickerview.view.TimePickerView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseShowScheduleTimeBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.presenter.PreMeetingTimePresenter;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.IScheduleTimeView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 班前会记录时间设置
 */
public class PreScheduleDateSettingActivity extends HttpBaseActivity<PreMeetingTimePresenter> implements IScheduleTimeView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_pre_meeting_start_time_hour)
    TextView tvPreMeetingStartTimeHour;
    @BindView(R.id.tv_pre_meeting_start_time_minute)
    TextView tvPreMeetingStartTimeMinute;
    @BindView(R.id.ll_pre_meeting_start_time)
    LinearLayout llPreMeetingStartTime;
    @BindView(R.id.tv_pre_meeting_end_time_hour)
    TextView tvPreMeetingEndTimeHour;
    @BindView(R.id.tv_pre_meeting_end_time_minute)
    TextView tvPreMeetingEndTimeMinute;
    @BindView(R.id.ll_pre_meeting_end_time)
    LinearLayout llPreMeetingEndTime;
    /**
     * True sends the next picker result to the start-time views and false to the end-time views.
     * Each row click sets it just before showing the picker.
     */
    private boolean isStartOrEndTime = true;
    /**
     * Created once in initData and reused on every save. Each save overwrites the same seven keys,
     * so no stale entries build up.
     */
    private Map<String, String> requestHashMap;
    private PreMeetingTimePresenter preMeetingTimePresenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_pre_meeting_date_setting;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("班前会记录时间设置");
        ivRight.setVisibility(View.GONE);
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        initPickerview();
    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * One handler serves the back icon, both time rows and the save text, which the binding wires
     * to this method.
     */
    @OnClick({R.id.iv_left, R.id.ll_pre_meeting_start_time, R.id.ll_pre_meeting_end_time, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_pre_meeting_start_time:
                isStartOrEndTime = true;
                pvTime.show();
                break;
            case R.id.ll_pre_meeting_end_time:
                isStartOrEndTime = false;
                pvTime.show();
                break;
            case R.id.tv_right:
                // Only the two hour texts are checked for emptiness. The minute texts are sent
                // exactly as displayed.
                if (!tvPreMeetingEndTimeHour.getText().toString().trim().equals("") && !tvPreMeetingStartTimeHour.getText().toString().trim().equals("")) {
                    // For a start of 8:30 and an end of 17:00 as displayed, the map gets hour1
                    // "8", minute1 "30", hour2 "17" and minute2 "00", plus the company id from
                    // SpUtils, or "" if none is stored.
                    requestHashMap.put("company_id", SpUtils.getString(this,"company_id",""));
                    // The fixed values "1" and "2" pair time_type1 with the start fields and
                    // time_type2 with the end fields.
                    requestHashMap.put("time_type1","1");
                    requestHashMap.put("hour1",tvPreMeetingStartTimeHour.getText().toString().trim());
                    requestHashMap.put("minute1",tvPreMeetingStartTimeMinute.getText().toString().trim());
                    requestHashMap.put("time_type2","2");
                    requestHashMap.put("hour2",tvPreMeetingEndTimeHour.getText().toString().trim());
                    requestHashMap.put("minute2",tvPreMeetingEndTimeMinute.getText().toString().trim());
                    preMeetingTimePresenter.addPreMeetingTimeSetting(requestHashMap);
                } else {
                    // Shown when either hour text is empty. No request is sent.
                    showToast("请设置时间!");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(Context context) {
        requestHashMap = new HashMap<>();
        preMeetingTimePresenter = new PreMeetingTimePresenter(this, this);
        // Fetches the stored setting. The reply arrives in showResponseScheduleResult, which
        // overwrites whatever the views show.
        preMeetingTimePresenter.getPreMeetingTimeSetting(SpUtils.getString(this,"company_id",""));
    }

    /**
     * A single picker instance is shared by both rows. isStartOrEndTime decides where its result
     * lands.
     */
    private TimePickerView pvTime;

    private void initPickerview() {
        // 时间选择器
        pvTime = new TimePickerView(this, TimePickerView.Type.HOURS_MINS);
        // 控制时间范围
        pvTime.setIs12Hour(true);
        // Calendar.HOUR is the 12-hour-clock hour, 0 to 11. That value and the current minute are
        // passed to setRange.
        Calendar calendar = Calendar.getInstance();
        pvTime.setRange(calendar.get(Calendar.HOUR),calendar.get(Calendar.MINUTE));
        // The picker opens at the current time until the user changes it.
        pvTime.setTime(new Date());
        pvTime.setCyclic(true);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Hour and minute are formatted separately so each lands in its own text view,
                // matching the separate keys sent on save.
                if (isStartOrEndTime){
                    tvPreMeetingStartTimeHour.setText(DateUtil.date2String(date,"H"));
                    tvPreMeetingStartTimeMinute.setText(DateUtil.date2String(date,"mm"));
                } else {
                    tvPreMeetingEndTimeHour.setText(DateUtil.date2String(date,"H"));
                    tvPreMeetingEndTimeMinute.setText(DateUtil.date2String(date,"mm"));
                }
            }
        });
    }

    @Override
    public void showSuccessResult(ResponseDefaultBean bean) {
        // Only status 1 shows the toast and closes the screen. Any other status leaves the screen
        // open with no message.
        if (bean.getStatus()==1){
            showToast("添加成功");
            finish();
        }
    }

    @Override
    public void showResponseScheduleResult(ResponseShowScheduleTimeBean bean) {
        // hour1 and minute1 fill the start views and hour2 and minute2 the end views, the same
        // pairing used for the keys sent on save.
        tvPreMeetingStartTimeHour.setText(bean.getData().getHour1());
        tvPreMeetingEndTimeHour.setText(bean.getData().getHour2());

        tvPreMeetingStartTimeMinute.setText(bean.getData().getMinute1());
        tvPreMeetingEndTimeMinute.setText(bean.getData().getMinute2());
    }
}
