/*
 * Collects a time slot and a team from other screens, and a loop start and end date from a
 * year-month-day picker, showing each choice in its label. onCreateView binds the views, builds
 * the one shared picker, and routes the four clickable views to viewClick. viewClick either starts
 * a screen for a result or sets isStartOrEndTime and shows the picker. The picker's listener reads
 * that flag to choose which label and field get the date, and checks any end date against
 * startTimeInt. onActivityResult copies the returned extras into the time, team and team leader
 * labels.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.pickerview.view.TimePickerView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.SelectTeamActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.SelectTimeActivity;

import java.util.Calendar;
import java.util.Date;

public class SelectTemplateFragment extends Fragment {
    private Unbinder unbinder;

    private TimePickerView pvTime;

    private String startLooperTime = "";
    private String endLooperTime = "";
    /**
     * True while the picker is choosing the loop start, false for the end; viewClick sets it just
     * before show, and the select listener reads it when a date is picked.
     */
    private boolean isStartOrEndTime = true;
    /**
     * Milliseconds of the chosen dates, with 0 meaning not chosen; with no start picked, every end
     * date passes the start-before-end check.
     */
    private long startTimeInt = 0;
    private long endTimeInt = 0;
    private static final int REQUESTCODETIME = 1;
    private static final int REQUESTCODETEAM = 2;

    private Intent intent;

    @BindView(R.id.tv_time_show)
    TextView tvTimeShow;
    @BindView(R.id.ll_select_time)
    LinearLayout llSelectTime;
    @BindView(R.id.tv_team_show)
    TextView tvTeamShow;
    @BindView(R.id.ll_select_team)
    LinearLayout llSelectTeam;
    @BindView(R.id.tv_team_leader_show)
    TextView tvTeamLeaderShow;
    @BindView(R.id.tv_looper_start_time)
    TextView tvLooperStartTime;
    @BindView(R.id.tv_looper_end_time)
    TextView tvLooperEndTime;

    private Activity mContext = null;

    public static SelectTemplateFragment newInstance() {
        return new SelectTemplateFragment();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be an Activity; any other Context throws
        // ClassCastException here.
        mContext = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_edit_looper, null);
        // Binding comes first because initEvent and the picker listener use the bound view fields.
        unbinder = ButterKnife.bind(this, v);

        initView();
        initEvent();
        initdata();

        return v;
    }

    private void initEvent() {
        // This plain listener replaces the debouncing one the binding put on the time row, so
        // clicks on this row reach viewClick without debouncing.
        llSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewClick(v);
            }
        });
    }

    @OnClick({R.id.ll_select_time, R.id.ll_select_team, R.id.tv_looper_start_time, R.id.tv_looper_end_time})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_select_time:
                intent = new Intent(mContext, SelectTimeActivity.class);
                startActivityForResult(intent, REQUESTCODETIME);
                break;
            case R.id.ll_select_team:
                intent = new Intent(mContext, SelectTeamActivity.class);
                startActivityForResult(intent, REQUESTCODETEAM);
                break;
            case R.id.tv_looper_start_time:
                isStartOrEndTime = true;
                pvTime.show();
                break;
            case R.id.tv_looper_end_time:
                isStartOrEndTime = false;
                pvTime.show();
                break;

        }
    }

    private void initView() {
        initPickerview();
    }

    private void initPickerview() {
        pvTime = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY);
        final Calendar calendar = Calendar.getInstance();
        // Limits the years to ten either side of the current year: with current year Y the picker
        // offers Y-10 through Y+10, starting at today.
        pvTime.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);

        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                long timeLong = date.getTime();
                date.setTime(timeLong);//设置毫秒数
                String time = DateUtil.getDate2YYYYMMDD(date);

                // A start date is stored without any check. An end date is compared with
                // startTimeInt in milliseconds: if the start is a later day than the end just
                // picked, startTimeInt > endTimeInt, so a toast appears and the end goes back to
                // empty, 0 and the placeholder text.
                if (isStartOrEndTime) {
                    startLooperTime = time;
                    startTimeInt = date.getTime();
                    tvLooperStartTime.setText(startLooperTime);

                } else {
                    endTimeInt = date.getTime();

                    if (startTimeInt > endTimeInt) {
                        Toast.makeText(mContext, "循环开始时间大于结束时间，请重新选择", Toast.LENGTH_SHORT).show();
                        endLooperTime = "";
                        endTimeInt = 0;
                        tvLooperEndTime.setText("循环结束时间");

                    } else {
                        endLooperTime = time;
                        tvLooperEndTime.setText(endLooperTime);
                    }

                }
                LoggerUtil.e("time--" + time);

            }
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both codes must match. The extras are joined with a hyphen, so startTime A and endTime B
        // show as "A-B", and a missing extra shows as "null".
        if (resultCode == 2 && requestCode == REQUESTCODETIME) {
            String startTime = data.getStringExtra("startTime");
            String endTime = data.getStringExtra("endTime");
            tvTimeShow.setText(startTime + "-" + endTime);
        }

        if (resultCode == 3 && requestCode == REQUESTCODETEAM) {

            String teamName = data.getStringExtra("teamName");
            String teamLeaderName = data.getStringExtra("teamLeaderName");
            tvTeamShow.setText(teamName);
            tvTeamLeaderShow.setText(teamLeaderName);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }

    private void initdata() {

    }
}
