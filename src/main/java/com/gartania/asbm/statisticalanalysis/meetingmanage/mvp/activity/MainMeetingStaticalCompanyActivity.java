/*
 * Shows a company's meeting statistics for a date range and lists the rows behind the totals.
 * initData fills a shared request map with a range that starts six days before today and ends
 * today, shows both dates, builds the presenter and starts the first query. requestHashMap()
 * returns that map with company_id added, and results come back through showSuccessResponse. That
 * method sums the arrangement and meeting counts into totals and a percentage, then appends the
 * rows to the list the adapter draws from. One date picker serves both range ends, and timeType
 * tells its callback which map key and label to update.
 */
package com.gartania.asbm.statisticalanalysis.meetingmanage.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.pickerview.view.TimePickerView;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.utils.CalculationUtil;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.statisticalanalysis.meetingmanage.adapter.RVMeetingCardStaticalCompanyAdapter;
import com.gartania.asbm.statisticalanalysis.meetingmanage.bean.ResponseMeetingStaticalCompanyBean;
import com.gartania.asbm.statisticalanalysis.meetingmanage.mvp.presenter.MeetingCardStaticalCompanyPresenter;
import com.gartania.asbm.statisticalanalysis.meetingmanage.mvp.view.IMeetingStaticalCompanyView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MainMeetingStaticalCompanyActivity extends HttpBaseActivity<MeetingCardStaticalCompanyPresenter> implements IMeetingStaticalCompanyView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.btn_start)
    Button btnStart;
    @BindView(R.id.tv_should_num)
    TextView tvShouldNum;
    @BindView(R.id.tv_actual_num)
    TextView tvActualNum;
    @BindView(R.id.tv_normal_num)
    TextView tvNormalNum;
    @BindView(R.id.tv_view)
    TextView tvView;
    @BindView(R.id.ll_list_title)
    LinearLayout llListTitle;
    @BindView(R.id.swipeRecycleView)
    SwipeRecyclerView swipeRecycleView;


    private int page = 1;
    /**
     * Only used in showSuccessResponse, where a response with fewer rows than this shows the end
     * marker.
     */
    private int pageNum = 10;
    private RVMeetingCardStaticalCompanyAdapter adapter;
    /**
     * The adapter is given this same list instance, so rows added here appear after
     * notifyDataSetChanged; it is cleared before each new query.
     */
    private List<ResponseMeetingStaticalCompanyBean.DataBean> dataBeanList;
    /**
     * The picker callback ignores any value other than 1 or 2, so a picked date only counts after
     * one of the two date labels was tapped.
     */
    private int timeType=0;//0为默认日期选择，1为开始时间表示时间，2为结束时间表示时间
    private TimePickerView pvTime;
    private String start_time_start="";
    private String start_time_end="";
    private String end_time_start="";
    private String end_time_end="";
    /**
     * Holds the range ends under date_start and date as yyyy-MM-dd text. It is created in
     * initData, so the picker callback and the query both depend on initData having run.
     */
    private HashMap<String, String> requestHashMap;
    /**
     * True means the next tap on tv_view shows the list; each tap flips it.
     */
    private boolean isExpland=true;



    @Override
    public void initView(View root) {

        tvTitle.setText("班前会统计分析");
        initPickerView();
        ivRight.setVisibility(View.INVISIBLE);
        // The list header and list start hidden and are only shown by the tv_view toggle.
        llListTitle.setVisibility(View.GONE);
        swipeRecycleView.setVisibility(View.GONE);
    }


    private void initPickerView() {

        // One picker instance is shared by both date labels.
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        // 控制时间范围
        Calendar calendar = Calendar.getInstance();
        // Lets the user pick any year from ten years before to ten years after the current year.
        pvTime.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Uses the same yyyy-MM-dd pattern that the btn_start check parses, so a picked
                // date can always be compared there.
                String dateStr = DateUtil.date2String(date, "yyyy-MM-dd");
                if (timeType == 1) {
                    requestHashMap.put("date_start", dateStr);
                    tvStartDate.setText(dateStr);
                } else if (timeType == 2) {
                    // The end of the range is stored under the key date, not a key of its own.
                    requestHashMap.put("date", dateStr);
                    tvEndDate.setText(dateStr);
                }
            }

        });
    }

    @OnClick({R.id.iv_left, R.id.tv_start_date, R.id.tv_end_date, R.id.btn_start, R.id.tv_view, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                break;
            case R.id.tv_start_date:
                timeType = 1;
                pvTime.show();
                break;
            case R.id.tv_end_date:
                timeType = 2;
                pvTime.show();
                break;
            case R.id.btn_start:
                // Both labels must hold text before any date parsing is tried.
                if (tvStartDate.getText().toString().trim().equals("") || tvEndDate.getText().toString().trim().equals("")) {
                    showToast("请选择开始或结束时间");
                    return;
                } else {
                    try {
                        // Compares the two dates as epoch milliseconds, so equal dates pass.
                        if (DateUtil.string2Date(tvStartDate.getText().toString().trim(), "yyyy-MM-dd").getTime() > DateUtil.string2Date(tvEndDate.getText().toString().trim(), "yyyy-MM-dd").getTime()) {
                            showToast("开始时间大于结束时间，请重新选择！");
                            return;
                        } else {
                            // The range is rejected when DateUtil.compareDate returns more than 6
                            // for the two labels. The default range from initData uses an offset
                            // of six days.
                            if (DateUtil.compareDate(tvStartDate.getText().toString().trim(),tvEndDate.getText().toString().trim(),0)>6){
                                showToast("统计时间不得超过一周");
                                return;
                            }
                        }
                    } catch (ParseException e) {
                        // A parse failure is only logged, and control goes on to the query below.
                        e.printStackTrace();
                    }
                }
                // Cleared first because showSuccessResponse only appends, so old rows would
                // otherwise stay in the list.
                dataBeanList.clear();
                presenter.meetingStaticalCompany();
                break;
            case R.id.tv_view:
                if (isExpland) {
                    llListTitle.setVisibility(View.VISIBLE);
                    swipeRecycleView.setVisibility(View.VISIBLE);
                } else {
                    llListTitle.setVisibility(View.GONE);
                    swipeRecycleView.setVisibility(View.GONE);
                }
                isExpland = !isExpland;
                break;

        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_main_meeting_statical_conpany;
    }

    @Override
    public void initData(Context context) {
        dataBeanList = new ArrayList<>();
        requestHashMap = new HashMap<>();
        // The start is DateUtil's date six days before today, so the default range covers today
        // and the six days before it.
        requestHashMap.put("date_start", DateUtil.getDateOfPlusOrMinus(new Date(),-6));
        requestHashMap.put("date", DateUtil.date2String(new Date(), "yyyy-MM-dd"));
        tvStartDate.setText(requestHashMap.get("date_start"));
        tvEndDate.setText(requestHashMap.get("date"));
        // Created after the map holds both dates, because the query on the next line is sent at
        // once.
        presenter = new MeetingCardStaticalCompanyPresenter(MainMeetingStaticalCompanyActivity.this, this);
        presenter.meetingStaticalCompany();

        // 禁用下拉刷新。
        swipeRecycleView.setRefreshEnable(false);
        // 禁用加载更多。
        swipeRecycleView.setLoadMoreEnable(false);
        //设置RecyclerView布局管理器为垂直线性布局。
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));

        adapter = new RVMeetingCardStaticalCompanyAdapter(this, dataBeanList);

        swipeRecycleView.setAdapter(adapter);

    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public HashMap<String, String> requestHashMap() {
        // company_id is read again from SharedPreferences on every call, so the latest stored
        // value is sent.
        requestHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        return requestHashMap;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showSuccessResponse(ResponseMeetingStaticalCompanyBean bean) {
        // For example, rows with arrangements 4 and 6 and meetings 3 and 5 give a should-total of
        // 10 and an actual-total of 8.
        int shouldTotal = 0;
        int actualTotal = 0;
        for (int i = 0; i < bean.getData().size(); i++) {
            shouldTotal += bean.getData().get(i).getArrangements();
            actualTotal += bean.getData().get(i).getMeetings();
        }
        tvShouldNum.setText(String.valueOf(shouldTotal));
        tvActualNum.setText(String.valueOf(actualTotal));
        // Passes actual over should, 8 and 10 in the example above, to CalculationUtil for the
        // percentage text.
        tvNormalNum.setText(CalculationUtil.division2Percentage(actualTotal,shouldTotal));
        // 如果数据已经全部加载完成，将不能再次执行加载更多
        if (bean.getData().size() < pageNum) {
            dataBeanList.addAll(bean.getData());
            adapter.notifyDataSetChanged();
            // 没有更多数据了，显示结尾提示。
            swipeRecycleView.onNoMore("-- the end --");
            // 已经没有更多数据了，可是布局还显示在界面上，需要隐藏。
            swipeRecycleView.complete();
        } else {
            dataBeanList.addAll(bean.getData());
            adapter.notifyDataSetChanged();
            // 此次加载结束。
            swipeRecycleView.complete();
        }

    }
}
