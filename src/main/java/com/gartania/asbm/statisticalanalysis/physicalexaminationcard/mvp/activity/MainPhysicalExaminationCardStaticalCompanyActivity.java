/*
 * Lets the user choose a statistics period (day, week, month, season or year) and a start/end
 * range, checks the range, and asks the presenter for paged company physical-examination-card
 * statistics, showing totals and an expandable result list. initData fills the spinner, seeds a
 * default daily range, wires the adapter and makes the first request. The presenter reads its
 * query through requestHashMap(), and showSuccessResponse writes the totals and appends rows. The
 * map requestHashMap is shared state: picker listeners write the range keys, a spinner change
 * clears them, and each request adds paging, period and company keys.
 */
package com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.activity;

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
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.adapter.RVPhysicalExaminationCardStaticalCompanyAdapter;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean.ResponsePhysicalExaminationCardStaticalCompanyBean;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.presenter.PhysicalExaminationCardStaticalCompanyPresenter;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.view.IPhysicalExaminationCardStaticalCompanyView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

public class MainPhysicalExaminationCardStaticalCompanyActivity extends
        HttpBaseActivity<PhysicalExaminationCardStaticalCompanyPresenter> implements
        IPhysicalExaminationCardStaticalCompanyView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.nice_spinner)
    NiceSpinner niceSpinner;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_view)
    TextView tvView;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_list_title)
    LinearLayout llListTitle;
    @BindView(R.id.swipeRecycleView)
    SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.btn_start)
    Button btnStart;
    @BindView(R.id.tv_normal_num)
    TextView tvNormalNum;
    @BindView(R.id.tv_actual_num)
    TextView tvActualNum;
    @BindView(R.id.tv_should_num)
    TextView tvShouldNum;


    /**
     * True while the list section is hidden, so the next tap on tv_view shows it; it starts true
     * because initView hides the section.
     */
    private boolean isExpland = true;
    /**
     * Query parameters handed to the presenter. Range keys come from the picker listeners or the
     * defaults, and paging keys are rewritten on every request.
     */
    private HashMap<String, String> requestHashMap;
    /**
     * 1-based page index, reset to 1 on a new query or refresh and incremented on load-more.
     */
    private int page = 1;
    /**
     * Page size sent as list_rows; a response shorter than this is treated as the last page.
     */
    private int pageNum = 10;
    /**
     * Period code "1" to "5", equal to spinner position + 1. It picks the picker type in
     * initPickerView and the validation branch in viewClick.
     */
    private String period_id = "1";
    private RVPhysicalExaminationCardStaticalCompanyAdapter adapter;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place so the adapter
     * keeps seeing the same list.
     */
    private List<ResponsePhysicalExaminationCardStaticalCompanyBean.DataBean.ListBean> listBeans;
    private TimePickerView pvTime;
    private int timeType = 0;//1 开始时间，2结束时间
    private String start_time_start = "";
    private String start_time_end = "";
    private String end_time_start = "";
    private String end_time_end = "";

    /**
     * Sets the title and builds the first picker for the default daily period. Hides the right
     * icon and the list section, matching isExpland = true.
     */
    @Override
    public void initView(View view) {
        tvTitle.setText("体检卡统计分析");
        initPickerView();
        ivRight.setVisibility(View.INVISIBLE);
        llListTitle.setVisibility(View.GONE);
        swipeRecycleView.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_left, R.id.tv_end_date, R.id.tv_start_date, R.id.tv_view, R.id.btn_start, R.id
            .tv_right})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // timeType must be set before the picker opens, because the selection listener reads
            // it to decide whether the start or the end side gets the value.
            case R.id.tv_start_date:
                timeType = 1;
                pvTime.show();
                break;
            case R.id.tv_end_date:
                timeType = 2;
                pvTime.show();
                break;
            case R.id.btn_start:

                // Both range TextViews must be non-empty. After a spinner change they are blank
                // until the user picks both ends again.
                if (tvStartDate.getText().toString().trim().equals("") || tvEndDate.getText()
                        .toString().trim().equals("")) {
                    showToast("请选择开始或结束时间");
                } else {

                    // Daily mode parses both texts as yyyy-MM-dd and rejects a start after the
                    // end. It also rejects any span for which compareDate in mode 0 returns more
                    // than 6. A parse failure is only printed, and the query still goes ahead.
                    if (period_id.equals("1")) {
                        try {
                            if (DateUtil.string2Date(tvStartDate.getText().toString().trim(), "yyyy-MM-dd")
                                    .getTime() > DateUtil.string2Date(tvEndDate.getText().toString()
                                    .trim(), "yyyy-MM-dd").getTime()) {
                                showToast("开始时间大于结束时间，请重新选择！");
                                return;
                            }
                            if (DateUtil.compareDate(tvStartDate.getText().toString().trim(),
                                    tvEndDate.getText().toString().trim(), 0) > 6) {
                                showToast("统计时间不得超过一周");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else if (period_id.equals("2")) {
                        // Weekly mode compares the two numeric parts the week listener stored,
                        // first part first. Example: start parts 2 and 5 against end parts 2 and 4
                        // have equal first parts, so the second parts decide, and 5 > 4 is
                        // rejected.
                        if (Integer.valueOf(requestHashMap.get("start_time_start")) > Integer
                                .valueOf(requestHashMap.get("end_time_start"))) {
                            showToast("开始时间大于结束时间，请重新选择！");
                            return;
                        }
                        if (Integer.valueOf(requestHashMap.get("start_time_start")).equals(Integer
                                .valueOf(requestHashMap.get("end_time_start")))) {
                            if (Integer.valueOf(requestHashMap.get("start_time_end")) > Integer
                                    .valueOf(requestHashMap.get("end_time_end"))) {
                                showToast("开始时间大于结束时间，请重新选择！");
                                return;
                            }
                        }
                    } else if (period_id.equals("3")) {
                        // Monthly mode parses the texts with yyyy-M, the form the month listener
                        // writes straight into the TextViews.
                        try {
                            if (DateUtil.string2Date(tvStartDate.getText().toString().trim(),
                                    "yyyy-M").getTime() > DateUtil.string2Date(tvEndDate.getText()
                                    .toString().trim(), "yyyy-M").getTime()) {
                                showToast("开始时间大于结束时间，请重新选择！");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else if (period_id.equals("4")) {
                        // Season mode uses the same two-part comparison as weekly mode, on the
                        // parts split from the season string.
                        if (Integer.valueOf(requestHashMap.get("start_time_start")) > Integer
                                .valueOf(requestHashMap.get("end_time_start"))) {
                            showToast("开始时间大于结束时间，请重新选择！");
                            return;
                        }
                        if (Integer.valueOf(requestHashMap.get("start_time_start")).equals(Integer
                                .valueOf(requestHashMap.get("end_time_start")))) {
                            if (Integer.valueOf(requestHashMap.get("start_time_end")) > Integer
                                    .valueOf(requestHashMap.get("end_time_end"))) {
                                showToast("开始时间大于结束时间，请重新选择！");
                                return;
                            }
                        }
                    } else if (period_id.equals("5")) {
                        // Yearly mode compares the displayed texts directly as integers.
                        if (Integer.valueOf(tvStartDate.getText().toString().trim()) > Integer
                                .valueOf(tvEndDate.getText().toString().trim())) {
                            showToast("开始时间大于结束时间，请重新选择！");
                            return;
                        }
                    }

                    // Resets to page 1 and empties the list before requesting, so the response
                    // replaces the old rows instead of being appended to them.
                    page = 1;
                    listBeans.clear();
                    adapter.notifyDataSetChanged();
                    presenter.physicalExaminationCardStaticalCompany();
                }
                break;
            case R.id.tv_view:
                // Toggles the header row and the list together, then flips the flag so the next
                // tap does the opposite.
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
    public void initEvent(Context context) {
        //  spinner点击事件
        niceSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {

                // Maps spinner position 0 to 4 onto period codes "1" to "5".
                period_id = String.valueOf(position + 1);
                // Clears both texts and all four range keys so a range chosen for another period
                // type is not reused. Then rebuilds the picker for the new type, which also
                // attaches the matching listener.
                tvStartDate.setText("");
                tvEndDate.setText("");
                requestHashMap.remove("start_time_start");
                requestHashMap.remove("start_time_end");
                requestHashMap.remove("end_time_start");
                requestHashMap.remove("end_time_end");
                initPickerView();
            }
        });
        //  刷新、加载
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh does the same reset as a new query, but without the range checks
                // in viewClick.
                listBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                presenter.physicalExaminationCardStaticalCompany();
            }

            @Override
            public void onLoadMore() {
                // Load-more asks for the next page; showSuccessResponse appends it to the rows
                // already shown.
                page++;
                presenter.physicalExaminationCardStaticalCompany();
            }
        });
    }

    @Override
    public void initData(Context context) {
        listBeans = new ArrayList<>();
        requestHashMap = new HashMap<>();
        // The order of these labels fixes the period codes: position i becomes code i + 1 in the
        // spinner listener.
        List<String> dataset = new LinkedList<>(Arrays.asList("日体检卡", "周体检卡", "月体检卡", "季体检卡", "年体检卡"));
        niceSpinner.attachDataSource(dataset);

        // Default daily range runs from today minus 6 days to today. Both ends are inclusive, so
        // the span is 6, which passes the "more than 6" limit in viewClick.
        requestHashMap.put("start_time_start", DateUtil.getDateOfPlusOrMinus(new Date(), -6));
        requestHashMap.put("end_time_start", DateUtil.date2String(new Date(), "yyyy-MM-dd"));
        tvStartDate.setText(requestHashMap.get("start_time_start"));
        tvEndDate.setText(requestHashMap.get("end_time_start"));

        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given listBeans itself, so later clear/addAll calls on that list show up
        // after notifyDataSetChanged.
        adapter = new RVPhysicalExaminationCardStaticalCompanyAdapter(this, listBeans);
        swipeRecycleView.setAdapter(adapter);
        // The presenter is created here, and the first request goes out with the default daily
        // range and page 1.
        presenter = new PhysicalExaminationCardStaticalCompanyPresenter(this, this);
        presenter.physicalExaminationCardStaticalCompany();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_main_physical_examination_card_statical_company;
    }

    /**
     * Called by the presenter to build each request. It mutates and returns the shared map, so
     * range keys set by the pickers stay in it beside the refreshed paging keys. company_id comes
     * from shared preferences and defaults to "".
     */
    @Override
    public HashMap<String, String> requestHashMap() {
        requestHashMap.put("p", String.valueOf(page));
        requestHashMap.put("list_rows", String.valueOf(pageNum));
        requestHashMap.put("period_id", period_id);
        requestHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        return requestHashMap;
    }

    @Override
    public void showSuccessResponse(ResponsePhysicalExaminationCardStaticalCompanyBean
                                            responsePhysicalExaminationCardStaticalCompanyBean) {

        // The totals are overwritten by every page response, including load-more pages.
        tvNormalNum.setText(responsePhysicalExaminationCardStaticalCompanyBean.getData().getRatio_sum());
        tvActualNum.setText(String.valueOf(responsePhysicalExaminationCardStaticalCompanyBean.getData().getHas_tibao_sum()));
        tvShouldNum.setText(String.valueOf(responsePhysicalExaminationCardStaticalCompanyBean.getData().getShould_tibao_sum()));

        // A short page means no more data. Example: with pageNum 10, 7 rows end the list with
        // onNoMore, while 10 rows leave load-more enabled. If the last page is exactly 10 rows,
        // the next load returns fewer and ends it then.
        if (responsePhysicalExaminationCardStaticalCompanyBean.getData().getList().size() <
                pageNum) {
            listBeans.addAll(responsePhysicalExaminationCardStaticalCompanyBean.getData().getList
                    ());
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            listBeans.addAll(responsePhysicalExaminationCardStaticalCompanyBean.getData().getList
                    ());
            adapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }
    }

    /**
     * Two switches on period_id: the first creates a picker of the matching type, the second
     * attaches the listener that picker type uses. An unknown code matches no case, so pvTime
     * keeps its previous picker.
     */
    private void initPickerView() {

        switch (period_id) {
            case "1":
                pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
                break;
            case "2":
                pvTime = new TimePickerView(this, TimePickerView.Type.WEEK);
                break;
            case "3":
                pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
                break;
            case "4":
                pvTime = new TimePickerView(this, TimePickerView.Type.SEASON);
                break;
            case "5":
                pvTime = new TimePickerView(this, TimePickerView.Type.YEAR);
                break;
            default:
                break;
        }

        //控制选择器显示的时间
        Calendar calendar = Calendar.getInstance();
        // Limits the picker to ten years either side of the current year and opens it at today.
        pvTime.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);// 只显示前后十年
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);

        switch (this.period_id) {
            case "1":
                pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        // The daily listener stores the formatted date under the start or end key.
                        // The *_end keys are left untouched because daily mode never reads them.
                        String timeDate = DateUtil.date2String(date, "yyyy-MM-dd");
                        if (timeType == 1) {
                            requestHashMap.put("start_time_start", timeDate);
                            tvStartDate.setText(timeDate);
                        } else if (timeType == 2) {
                            requestHashMap.put("end_time_start", timeDate);
                            tvEndDate.setText(timeDate);
                        }
                    }
                });
                break;
            case "2":
                pvTime.setOnWeekSelectListener(new TimePickerView.OnWeekSelectListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTimeSelect(String date) {
                        // The week listener receives a string joined by "-". Its two parts go into
                        // *_time_start and *_time_end for the chosen side, and the full string
                        // plus 周 is shown.
                        String[] split = date.split("-");
                        if (timeType == 1) {
                            requestHashMap.put("start_time_start", split[0]);
                            requestHashMap.put("start_time_end", split[1]);
                            tvStartDate.setText(date + "周");
                        } else if (timeType == 2) {
                            requestHashMap.put("end_time_start", split[0]);
                            requestHashMap.put("end_time_end", split[1]);
                            tvEndDate.setText(date + "周");
                        }
                    }
                });
                break;
            case "3":
                // The month listener stores the string as given, and viewClick later parses it
                // with yyyy-M.
                pvTime.setOnYearMonthSelectListener(new TimePickerView.OnYearMonthSelectListener() {
                    @Override
                    public void onTimeSelect(String date) {
                        if (timeType == 1) {
                            requestHashMap.put("start_time_start", date);
                            tvStartDate.setText(date);
                        } else if (timeType == 2) {
                            requestHashMap.put("end_time_start", date);
                            tvEndDate.setText(date);
                        }
                    }
                });
                break;
            case "4":
                pvTime.setOnSeasonSelectListener(new TimePickerView.OnSeasonSelectListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTimeSelect(String date) {
                        // The season listener splits like the week listener, storing two parts per
                        // side and showing the string with 季 appended.
                        String[] split = date.split("-");
                        if (timeType == 1) {
                            requestHashMap.put("start_time_start", split[0]);
                            requestHashMap.put("start_time_end", split[1]);
                            tvStartDate.setText(date + "季");
                        } else if (timeType == 2) {
                            requestHashMap.put("end_time_start", split[0]);
                            requestHashMap.put("end_time_end", split[1]);
                            tvEndDate.setText(date + "季");
                        }
                    }
                });
                break;

            case "5":
                // The year listener stores the string as given, and viewClick compares it as an
                // integer.
                pvTime.setOnYearSelectListener(new TimePickerView.OnYearSelectListener() {
                    @Override
                    public void onTimeSelect(String date) {
                        if (timeType == 1) {
                            requestHashMap.put("start_time_start", date);
                            tvStartDate.setText(date);
                        } else if (timeType == 2) {
                            requestHashMap.put("end_time_start", date);
                            tvEndDate.setText(date);
                        }
                    }
                });
                break;
            default:
                break;
        }


    }
}
