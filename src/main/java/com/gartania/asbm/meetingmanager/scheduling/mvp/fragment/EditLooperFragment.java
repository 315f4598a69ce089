/*
 * Lets the user edit the repeat settings of one meeting arrangement held by the host
 * EditScheduleActivity: the daily time span, the team, the repeat start and end dates, and the
 * weekdays. Each change is written straight into the shared dateBean. Time and team are chosen in
 * other activities and come back through onActivityResult. Both dates come from one date picker,
 * and isStartOrEndTime decides which date it fills. The next-step button gathers the weekdays and
 * dates and asks the presenter for un-editable dates; showSuccessResult then passes the bean to
 * CustomSettingActivity and closes the host.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.AppManager;
import com.gartania.asbm.base.customview.pickerview.view.TimePickerView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetUnEditableDateBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.CustomSettingActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.EditScheduleActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.SelectTeamActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.SelectTimeActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.presenter.GetUnEditableDatePresenter;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.IGetUnEditableDateView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class EditLooperFragment extends HttpBaseFragment<GetUnEditableDatePresenter> implements IGetUnEditableDateView {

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
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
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
    @BindView(R.id.btn_cancel)
    Button btnCancel;

    /**
     * These request codes tell onActivityResult which child activity answered; they are paired
     * with result codes 2 (time) and 3 (team).
     */
    private static final int REQUESTCODETIME = 1;
    private static final int REQUESTCODETEAM = 2;

    private String startTime;
    private String endTime;
    /**
     * "0" means the span ends on the same day; any other value, or null, is shown as ending on the
     * next day.
     */
    private String spanDay;
    /**
     * Repeat dates as yyyy-MM-dd text, where empty means not set; startLooperTime is parsed again
     * when the start-date view is tapped.
     */
    private String startLooperTime = "";
    private String endLooperTime = "";
    /**
     * Parsed repeat dates, used by the picker checks and written back to the bean on next step;
     * endTimeDate goes back to null when an end date before the start is picked.
     */
    private Date startTimeDate;
    private Date endTimeDate;
    private TimePickerView pvTime;
    /** 切换开始和结束时间 false为结束时间 true为开始时间 */
    private boolean isStartOrEndTime = true;
    private Activity mContext = null;
    private Intent intent;
    /**
     * Weekday codes run from "0" (Sunday) to "6" (Saturday); after initData this is the same list
     * object as the bean's circulate_day.
     */
    private ArrayList<String> stringWeekList = new ArrayList<>();
    private String teamID = "";
    /**
     * Weekday codes joined by commas with a trailing comma; each next-step click rebuilds it, and
     * requestHashMap trims it.
     */
    private StringBuffer stringBuffer = new StringBuffer();
    private ResponseGetMeetingArrangementsBean.DateBean dateBean;
    private String teamName;
    private String teamLeaderName;
    private String class_id = "";

    public static EditLooperFragment newInstance() {
        return new EditLooperFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means the fragment can only be attached to an EditScheduleActivity, which also
        // supplies the bean being edited.
        mContext = (Activity) context;
        dateBean = ((EditScheduleActivity)mContext).getDateEditBean();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_edit_looper;
    }

    @Override
    public void initView(View view) {
        initPickerView();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        presenter = new GetUnEditableDatePresenter(context,this);
        startTime = dateBean.getStart_time();
        endTime = dateBean.getEnd_time();
        spanDay = dateBean.getSpan_day();
        class_id = dateBean.getClass_id();
        // For example, 08:00, 17:00 and span "0" show "08:00-17:00(当日)", the same-day suffix; span
        // "1" shows the next-day suffix "(次日)".
        if (spanDay != null && spanDay.equals("0") ){
            tvTimeShow.setText(startTime +"-"+ endTime+"(当日)");
        }else {
            tvTimeShow.setText(startTime +"-"+ endTime+"(次日)");
        }
        tvTeamShow.setText(dateBean.getClass_name() == null ? "":dateBean.getClass_name().toString());
        tvTeamLeaderShow.setText(dateBean.getClass_leader_name() == null ? "":dateBean.getClass_leader_name().toString());
        startLooperTime = dateBean.getCycle_date_start() == null ? "":dateBean.getCycle_date_start();
        endLooperTime = dateBean.getCycle_date_end() == null ? "":dateBean.getCycle_date_end();
        try {
            // Both dates are parsed only when both are present; if either is missing or parsing
            // fails, the Date fields keep their earlier values.
            if (!startLooperTime.equals("") && !endLooperTime.equals("")){
                startTimeDate = DateUtil.string2Date(startLooperTime,"yyyy-MM-dd");
                endTimeDate = DateUtil.string2Date(endLooperTime,"yyyy-MM-dd");
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        tvLooperStartTime.setText(DateUtil.date2String(startTimeDate,"yyyy年MM月dd日"));
        tvLooperEndTime.setText(DateUtil.date2String(endTimeDate,"yyyy年MM月dd日"));
        // The bean's list has to be an ArrayList. Because this is the same object, the
        // clear-and-refill on next step also edits the bean's list.
        stringWeekList = (ArrayList<String>) dateBean.getCirculate_day();
        // Each code ticks its weekday box. Codes outside "0"–"6" are ignored, and no box is ever
        // unticked here.
        for (int i = 0; i < stringWeekList.size(); i++) {
            switch (stringWeekList.get(i)){
                case "0":
                    cbSunday.setChecked(true);
                    break;
                case "1":
                    cbMonday.setChecked(true);
                    break;
                case "2":
                    cbTuesday.setChecked(true);
                    break;
                case "3":
                    cbWednesday.setChecked(true);
                    break;
                case "4":
                    cbThursday.setChecked(true);
                    break;
                case "5":
                    cbFriday.setChecked(true);
                    break;
                case "6":
                    cbSaturday.setChecked(true);
                    break;
            }
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    @OnClick({R.id.ll_select_time, R.id.ll_select_team, R.id.tv_looper_start_time, R.id.tv_looper_end_time, R.id.btn_next_step, R.id.btn_cancel})
    public void viewClick(View view){   //设置监听事件
        switch (view.getId()){
            case R.id.ll_select_time:   //选择时间
                // SelectTimeActivity receives the current span so it can start from it; its reply
                // reaches onActivityResult with result code 2.
                intent = new Intent(mContext, SelectTimeActivity.class);
                intent.putExtra("startTime",startTime);
                intent.putExtra("endTime",endTime);
                intent.putExtra("span_day",spanDay);
                startActivityForResult(intent, REQUESTCODETIME);
                break;
            case R.id.ll_select_team:   //选择班组
                intent = new Intent(mContext, SelectTeamActivity.class);
                // The current team id lets SelectTeamActivity start from it; its reply comes back
                // with result code 3.
                intent.putExtra("class_id",class_id);
                startActivityForResult(intent, REQUESTCODETEAM);
                break;
            case R.id.tv_looper_start_time: //循环开始时间
                try {
                    Date date = DateUtil.string2Date(startLooperTime,"yyyy-MM-dd");
                    long startDaySecond = date.getTime();
                    long nowDaySecond = new Date().getTime();
                    // Counts whole days since the parsed start date, truncated toward zero. If the
                    // start parses as midnight today and it is now 15 hours later, 54,000,000 /
                    // 86,400,000 = 0, so the picker opens. Once 24 full hours have passed the
                    // value is at least 1 and the tap is ignored, so a started cycle keeps its
                    // start date.
                    long days = (nowDaySecond - startDaySecond) / (1000 * 60 * 60 * 24);
                    if(days <= 0) { //循环开始时间还未过去
                        isStartOrEndTime = true;
                        pvTime.show();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.tv_looper_end_time:   //循环结束时间
                // The end date can always be changed; the picker callback checks it against the
                // start.
                isStartOrEndTime = false;
                pvTime.show();
                break;
            case R.id.btn_cancel:   //取消
                // Closes the whole host EditScheduleActivity through AppManager, not just this
                // fragment.
                AppManager.getInstance().finishActivity(EditScheduleActivity.class);
                break;
            case R.id.btn_next_step:    //下一步   进入自定义设置页面
                // The list and buffer are rebuilt from the boxes in Sunday-to-Saturday order:
                // Monday and Friday give ["1","5"] and "1,5,".
                stringWeekList.clear();
                stringBuffer.setLength(0);
                if(cbSunday.isChecked()) {
                    stringWeekList.add("0");
                    stringBuffer.append("0").append(",");
                }
                if(cbMonday.isChecked()) {
                    stringWeekList.add("1");
                    stringBuffer.append("1").append(",");
                }
                if(cbTuesday.isChecked()) {
                    stringWeekList.add("2");
                    stringBuffer.append("2").append(",");
                }
                if(cbWednesday.isChecked()) {
                    stringWeekList.add("3");
                    stringBuffer.append("3").append(",");
                }
                if(cbThursday.isChecked()) {
                    stringWeekList.add("4");
                    stringBuffer.append("4").append(",");
                }
                if(cbFriday.isChecked()) {
                    stringWeekList.add("5");
                    stringBuffer.append("5").append(",");
                }
                if(cbSaturday.isChecked()) {
                    stringWeekList.add("6");
                    stringBuffer.append("6").append(",");
                }

                // The weekday list is stored before the end-date check, so it stays in the bean
                // even when the toast stops this step.
                dateBean.setCirculate_day(stringWeekList);
                if (endTimeDate == null) {
                    Toast.makeText(mContext, "请选择循环结束时间", Toast.LENGTH_SHORT).show();
                    break;
                }
                // A start at or before now is moved to the current moment, so the cycle stored in
                // the bean never begins in the past.
                if(startTimeDate.compareTo(new Date()) <= 0) {    //开始时间小于当前时间的话就修改为当前时间
                    startTimeDate = new Date();
                }

                dateBean.setCycle_date_start(DateUtil.date2String(startTimeDate,"yyyy-MM-dd"));
                dateBean.setCycle_date_end(DateUtil.date2String(endTimeDate,"yyyy-MM-dd"));
                // The dates just stored in the bean and the weekday buffer are the values
                // requestHashMap reads.
                presenter.getUnEditableDate();
                break;
        }

    }

    private void initPickerView() {
        //时间选择器
        pvTime = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar calendar = Calendar.getInstance();
        // The range runs from today's year, month and day to ten years ahead; Calendar.MONTH is
        // zero-based, so January is 0.
        pvTime.setRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.YEAR) + 10);
        //设置"当前时间"
        pvTime.setTime(new Date());
        //是否循环滚动
        pvTime.setCyclic(false);
        //是否可以点击消失
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                long milliseconds = date.getTime();
                date.setTime(milliseconds);
                String dateString = DateUtil.getDate2YYYYMMDD(date);
                if (isStartOrEndTime) {
                    // The start check compares yyyy-MM-dd strings, which sort the same way as the
                    // dates, so only the day counts. A start on the end day itself is accepted; a
                    // later start is refused and nothing changes.
                    if (endTimeDate != null && DateUtil.date2String(date, "yyyy-MM-dd").compareTo(DateUtil.date2String(endTimeDate, "yyyy-MM-dd")) > 0) {
                        Toast.makeText(mContext, "循环开始时间大于结束时间，请重新选择", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    startLooperTime = dateString;
                    startTimeDate = date;
                    tvLooperStartTime.setText(startLooperTime);
                } else {    //结束时间
                    endTimeDate = date;
                    // The end check compares full timestamps. A rejected end date clears both the
                    // label and endTimeDate, so next step asks for an end date again.
                    if (startTimeDate.getTime() > endTimeDate.getTime()) {
                        Toast.makeText(mContext, "循环开始时间大于结束时间，请重新选择", Toast.LENGTH_SHORT).show();
                        endLooperTime = "";
                        endTimeDate = null;
                        tvLooperEndTime.setText("循环结束时间");
                    } else {
                        endLooperTime = dateString;
                        tvLooperEndTime.setText(endLooperTime);
                    }
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Each result code is also matched to its own request code, and both the bean and the
        // labels are updated.
        if(resultCode==2){
            if(requestCode == REQUESTCODETIME){
                startTime = data.getStringExtra("startTime");
                endTime = data.getStringExtra("endTime");
                spanDay = data.getStringExtra("span_day");
                dateBean.setStart_time(startTime);
                dateBean.setEnd_time(endTime);
                dateBean.setSpan_day(spanDay);
                if (spanDay!=null && spanDay.equals("0") ){
                    tvTimeShow.setText(startTime +"-"+ endTime+"(当日)");
                }else {
                    tvTimeShow.setText(startTime +"-"+ endTime+"(次日)");
                }
            }
        }

        if(resultCode==3){
            //收到班组返回的数据
            if(requestCode==REQUESTCODETEAM){
                teamName = data.getStringExtra("teamName");
                teamLeaderName = data.getStringExtra("teamLeaderName");
                class_id = data.getStringExtra("teamID");
                dateBean.setClass_id(class_id);
                dateBean.setClass_name(teamName);
                tvTeamShow.setText(teamName);
                tvTeamLeaderShow.setText(teamLeaderName);
            }
        }

    }
    @Override
    public void showSuccessResult(ResponseGetUnEditableDateBean bean) {
        // The returned dates are stored as un-editable and also appended to the include-date list,
        // so that list must already exist in the bean.
        dateBean.setUnEditableDate(bean.getData());
        dateBean.getInclude_date().addAll(bean.getData());
        intent = new Intent(mContext, CustomSettingActivity.class);
        Bundle bundle = new Bundle();
        // The edited bean goes to CustomSettingActivity as a Serializable extra with isEditLooper
        // set. The host activity is then finished, so pressing back does not return here.
        bundle.putSerializable("itemMeetingArrangements",dateBean);
        intent.putExtras(bundle);
        intent.putExtra("isEditLooper",true);
        startActivity(intent);
        mContext.finish();
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        HashMap<String, String> mHashMap = new HashMap<String,String>();
        mHashMap.put("id", dateBean.getId());
        mHashMap.put("cycle_date_start",dateBean.getCycle_date_start());
        mHashMap.put("cycle_date_end",dateBean.getCycle_date_end());
        // Drops the trailing comma in place, so "1,5," becomes "1,5"; with no weekday ticked,
        // circulate_day is left out. Because the buffer itself is cut, next step must rebuild it
        // before each call.
        if(stringBuffer.length() > 0) {  //确保不是最后一个是逗号
            stringBuffer.delete(stringBuffer.length() - 1,stringBuffer.length());
            mHashMap.put("circulate_day",stringBuffer.toString());
        }

        return mHashMap;
    }
}
