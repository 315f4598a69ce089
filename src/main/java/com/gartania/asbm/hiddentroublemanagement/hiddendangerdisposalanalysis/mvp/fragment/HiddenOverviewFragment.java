/*
 * Shows a start date and an end date for the hidden danger handling overview, and lets the user
 * set either one through a single shared year-month-day picker. initView builds the picker once. A
 * tap on either date text sets isStartOrEndTime and opens that same picker. The picker's selection
 * callback then reads the flag to decide which text gets the chosen date, formatted as yyyy-MM-dd.
 * The picker must exist before any tap, since viewClick calls show on pvTime directly.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.pickerview.view.TimePickerView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;

import java.util.Calendar;
import java.util.Date;

/**
 * 隐患处理分析-隐患处理概况
 */

public class HiddenOverviewFragment extends HttpBaseFragment {
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.btn_start)
    Button btnStart;

    private TimePickerView pvTime;//时间选择器
    /**
     * viewClick and the picker callback share this flag, and the last tapped date text decides the
     * target, so it is set before show is called.
     */
    private boolean isStartOrEndTime=true;//判断是开始时间结束时间，开始时间则为true


    public static HiddenOverviewFragment newInstance() {
        HiddenOverviewFragment fragment = new HiddenOverviewFragment();
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_hidden_overview;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stores the host activity in mContext, which initPickerview passes to the picker; a
        // context that is not an Activity makes this cast throw ClassCastException.
        this.mContext = (Activity) context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        initPickerview();

    }

    @OnClick({R.id.tv_end_date, R.id.tv_start_date})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_end_date://结束时间
                isStartOrEndTime = false;
                pvTime.show();
                break;
            case R.id.tv_start_date://开始时间
                isStartOrEndTime = true;
                pvTime.show();
                break;
        }
    }

    /**
     * 初始化时间选择器
     */
    private void initPickerview() {
        //时间选择器
        pvTime = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY);
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // For a current year Y the selectable years run from Y-10 to Y+10.
        pvTime.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        // The picker opens on today's date each time it is shown, not on the date last picked.
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                // true means the start date text was tapped most recently.
                if (isStartOrEndTime) {//开始日期
                    tvStartDate.setText(DateUtil.date2String(date, "yyyy-MM-dd"));
                } else {//结束日期
                    tvEndDate.setText(DateUtil.date2String(date, "yyyy-MM-dd"));
                }
            }
        });
    }

}
