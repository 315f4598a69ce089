/*
 * Shows one week of pre-class meetings as seven horizontal rows, one per weekday from Sunday to
 * Saturday, with a week picker above them. initEvent builds the week-selection handler and the
 * seven row click listeners, and initData wires those listeners into the row adapters, fills the
 * request parameters, creates both presenters and asks for the first week. Whenever a week is
 * picked or a delete succeeds, getMeetingsList is called again. The shared requestHashMap is
 * rewritten only at its "date" key. showResponseMeetingList then sorts the returned date groups
 * into the seven day lists.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basebean.DateBean;
import com.gartania.asbm.base.basemvp.BaseFragment;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.customview.horizontalsrcollview.HorizontalWeekSelectView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeeting.adapter.RVWeekPreClassFridayAdapter;
import com.gartania.asbm.meetingmanager.preclassmeeting.adapter.RVWeekPreClassMondayAdapter;
import com.gartania.asbm.meetingmanager.preclassmeeting.adapter.RVWeekPreClassSaturdayAdapter;
import com.gartania.asbm.meetingmanager.preclassmeeting.adapter.RVWeekPreClassSundayAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVWeekPreClassThursDayAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVWeekPreClassTuesdayAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVWeekPreClassWendesdayAdapter;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.PreClassMeetingRecordActivity;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.presenter.GetMeetingsListWeekPresenter;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.view.IGetMeetingsListView;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.DeletePreMeetingsPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IDeleteMeetingsView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 功能描述:班前会->周班前会
 */
public class PreClassMeetingWeekListFragment extends BaseFragment implements IGetMeetingsListView, IDeleteMeetingsView{

    /**
     * Week picker; its selected DateBean supplies every date string shown in the day labels and
     * tvData, and the Sunday date sent in the request.
     */
    @BindView(R.id.hz_select_week)
    HorizontalWeekSelectView hzSelectWeek;
    /**
     * Seven rows, Sunday to Saturday; each gets its own horizontal layout manager and adapter in
     * initData.
     */
    @BindView(R.id.rv_sunday)
    RecyclerView rvSunday;
    @BindView(R.id.rv_monday)
    RecyclerView rvMonday;
    @BindView(R.id.rv_tuesday)
    RecyclerView rvTuesday;
    @BindView(R.id.rv_wednesday)
    RecyclerView rvWednesday;
    @BindView(R.id.rv_thursday)
    RecyclerView rvThursday;
    @BindView(R.id.rv_friday)
    RecyclerView rvFriday;
    @BindView(R.id.rv_saturday)
    RecyclerView rvSaturday;

    /**
     * Day header labels, each set to a weekday name plus the two-digit day of month of the
     * selected week.
     */
    @BindView(R.id.tv_sunday)
    TextView tvSunday;
    @BindView(R.id.tv_monday)
    TextView tvMonday;
    @BindView(R.id.tv_tuesday)
    TextView tvTuesday;
    @BindView(R.id.tv_wednesday)
    TextView tvWednesday;
    @BindView(R.id.tv_thursday)
    TextView tvThursday;
    @BindView(R.id.tv_friday)
    TextView tvFriday;
    @BindView(R.id.tv_saturday)
    TextView tvSaturday;
    /**
     * Summary line for the selected week: start month/day to end month/day, the year taken from
     * Sunday, and the week number.
     */
    @BindView(R.id.tv_data)
    TextView tvData;

    /**
     * One adapter per row; showResponseMeetingList notifies them after changing the matching day
     * list.
     */
    private RVWeekPreClassSundayAdapter sundayDaydapter;
    private RVWeekPreClassMondayAdapter mondayDaydapter;
    private RVWeekPreClassTuesdayAdapter tuesdayDaydapter;
    private RVWeekPreClassWendesdayAdapter wedenesdayDaydapter;
    private RVWeekPreClassThursDayAdapter thursdayDaydapter;
    private RVWeekPreClassFridayAdapter fridayDaydapter;
    private RVWeekPreClassSaturdayAdapter saturdayDaydapter;

    /**
     * Day-of-week number from DateUtil.getWeekOfDay for the date key being sorted; 1 selects the
     * Sunday list and 7 the Saturday list.
     */
    private int count=0;
    /**
     * Context captured in onAttach; the row click listeners build their Intents from it.
     */
    private Context mContext=null;
    private Intent intent;
    private String meetingID;

    /**
     * Request parameters for the meeting-list query, handed out by getRequestHashMap; initData
     * sets all five keys once, and week selection later replaces only "date".
     */
    private Map<String, String> requestHashMap = new HashMap<>();
    private GetMeetingsListWeekPresenter getMeetingsListPresenter;
    /**
     * Ends up holding the Sunday of the selected week after initData; week selection writes the
     * map directly instead.
     */
    private String requestDate = "";
    private List<ResponseGetMeetingListBean.DataBean> dataBeanList = new ArrayList<>();

    /**
     * Per-weekday meeting lists given to the row adapters in initData; they are cleared and
     * refilled in place, never replaced, so every adapter keeps the list it was built with.
     */
    private List<ResponseGetMeetingListBean.DataBean> dataBeanListSunday= new ArrayList<>();
    private List<ResponseGetMeetingListBean.DataBean> dataBeanListMonday= new ArrayList<>();
    private List<ResponseGetMeetingListBean.DataBean> dataBeanListTuesday= new ArrayList<>();
    private List<ResponseGetMeetingListBean.DataBean> dataBeanListWednesday= new ArrayList<>();
    private List<ResponseGetMeetingListBean.DataBean> dataBeanListThursday= new ArrayList<>();
    private List<ResponseGetMeetingListBean.DataBean> dataBeanListFriday= new ArrayList<>();
    private List<ResponseGetMeetingListBean.DataBean> dataBeanListSaturday= new ArrayList<>();

    /**
     * Presenter for deletion; showDeleteSuccessResult reacts to its success callback by reloading
     * the week.
     */
    private DeletePreMeetingsPresenter deletePreMeetingsPresenter;
    private AlertDialogDefault alertDialogDefault;


    /**
     * Factory with no arguments; the fragment sets up all of its state later, in initData and
     * initEvent.
     */
    public static PreClassMeetingWeekListFragment newInstance() {
        return new PreClassMeetingWeekListFragment();
    }
    /**
     * Both presenters are detached and stopped before the base teardown runs; both are created in
     * initData, so that must have run first.
     */
    @Override
    public void onDestroyView() {
        deletePreMeetingsPresenter.detachView();
        deletePreMeetingsPresenter.onStop();
        getMeetingsListPresenter.detachView();
        getMeetingsListPresenter.onStop();
        super.onDestroyView();
    }

    /**
     * Row click handlers, assigned in initEvent and passed to the adapters in initData, so
     * initEvent must run before initData for rows to react to taps.
     */
    private RVWeekPreClassSundayAdapter.OnClickOfRVTrainingProgramListListener sunDayListener;
    private RVWeekPreClassMondayAdapter.OnClickOfRVTrainingProgramListListener monDayListener;
    private RVWeekPreClassTuesdayAdapter.OnClickOfRVTrainingProgramListListener tuesDayListener;
    private RVWeekPreClassWendesdayAdapter.OnClickOfRVTrainingProgramListListener wednesDayListener;
    private RVWeekPreClassThursDayAdapter.OnClickOfRVTrainingProgramListListener thursDayListener;
    private RVWeekPreClassFridayAdapter.OnClickOfRVTrainingProgramListListener friDayListener;
    private RVWeekPreClassSaturdayAdapter.OnClickOfRVTrainingProgramListListener saturDayListener;

    /**
     * 实例化上下文
     * @param context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored because the click listeners need a Context to build the Intent that opens a
        // meeting record.
        this.mContext = context;
    }

    /**
     * The layout supplies all the views bound above.
     */
    @Override
    public int bindLayout() {
        return R.layout.fragment_pre_class_meeting_week_list;
    }

    @Override
    public void initView(View view) {

    }

    /**
     * Builds the week-selection handler and the seven row click handlers; it only assigns fields
     * and starts no request.
     */
    @Override
    public void initEvent(Context context) {
        // On each week pick, the header text is refreshed and the list is fetched again for that
        // week's Sunday; the presenter used here is created in initData, so a pick before that
        // would have no presenter.
        hzSelectWeek.setOnSelectListener(new HorizontalWeekSelectView.OnSelectListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSelect(DateBean dateBean, int pos) {
                // Both ends are read from the picker's current selection, not from the dateBean
                // argument.
                String sundayOfThisWeek = hzSelectWeek.getSelectedDateBean().getSundayOfThisWeek();
                String saturdayOfThisWeek = hzSelectWeek.getSelectedDateBean().getSaturdayOfThisWeek();
                // The dates are treated as "yyyy-MM-dd": substring(8, 10) takes characters 8 and
                // 9, the day of month, so the label reads "周日" followed by a line break and that
                // two-digit day.
                tvSunday.setText("周日\n" + hzSelectWeek.getSelectedDateBean().getSundayOfThisWeek().substring(8, 10));
                tvMonday.setText("周一\n" + hzSelectWeek.getSelectedDateBean().getMondayOfThisWeek().substring(8, 10));
                tvTuesday.setText("周二\n" + hzSelectWeek.getSelectedDateBean().getTuesdayOfThisWeek().substring(8, 10));
                tvWednesday.setText("周三\n" + hzSelectWeek.getSelectedDateBean().getWednesdayOfThisWeek().substring(8, 10));
                tvThursday.setText("周四\n" + hzSelectWeek.getSelectedDateBean().getThursdayOfThisWeek().substring(8, 10));
                tvFriday.setText("周五\n" + hzSelectWeek.getSelectedDateBean().getFridayOfThisWeek().substring(8, 10));
                tvSaturday.setText("周六\n" + hzSelectWeek.getSelectedDateBean().getSaturdayOfThisWeek().substring(8, 10));
                // substring(5, 7) is the month and substring(0, 4) the year, so the text reads
                // like "MM月dd日-MM月dd日，yyyy年(第N周)", with N from getWeekOfyear.
                tvData.setText(sundayOfThisWeek.substring(5, 7) + "月" + sundayOfThisWeek.substring(8, 10) + "日-" +
                        saturdayOfThisWeek.substring(5, 7) + "月" + saturdayOfThisWeek.substring(8, 10) + "日，" + hzSelectWeek.getSelectedDateBean().getSundayOfThisWeek().substring(0, 4) + "年(第" + hzSelectWeek.getSelectedDateBean().getWeekOfyear() + "周)");
                // Only "date" changes; company, type, completion and class filters stay as
                // initData set them.
                requestHashMap.put("date",sundayOfThisWeek);
                getMeetingsListPresenter.getMeetingsList();
            }
        });
        // Sunday row tap: a meeting with no id is shown a toast that it is not submitted and
        // cannot be viewed or edited, and any other is opened in PreClassMeetingRecordActivity.
        sunDayListener=new RVWeekPreClassSundayAdapter.OnClickOfRVTrainingProgramListListener() {
            @Override
            public void onClickItem(int pos) {
                // pos indexes the Sunday list, which must still match what the adapter shows; a
                // null meeting object here would throw.
                if (dataBeanListSunday.get(pos).getMeeting().getId()==null){
                    showToast("班前会未提交，不可查看、编辑");
                }else {
                    // The shared intent field is rebuilt on every tap, and the id goes in under
                    // the "meetingID" extra key.
                    intent=new Intent(mContext,PreClassMeetingRecordActivity.class);
                    intent.putExtra("meetingID",dataBeanListSunday.get(pos).getMeeting().getId());
                    startActivity(intent);
                }
            }
            @Override
            public void onLongClickItem(int pos) {}
        };

        // Same flow as Sunday, reading from the Monday list.
        monDayListener=new RVWeekPreClassMondayAdapter.OnClickOfRVTrainingProgramListListener() {
            @Override
            public void onClickItem(int pos) {
                if (dataBeanListMonday.get(pos).getMeeting().getId()==null){
                    showToast("班前会未提交，不可查看、编辑");
                }else {
                    intent=new Intent(mContext,PreClassMeetingRecordActivity.class);
                    intent.putExtra("meetingID",dataBeanListMonday.get(pos).getMeeting().getId());
                    startActivity(intent);
                }
            }
            @Override
            public void onLongClickItem(int pos) {}
        };

        // Same flow, reading from the Tuesday list.
        tuesDayListener=new RVWeekPreClassTuesdayAdapter.OnClickOfRVTrainingProgramListListener() {
            @Override
            public void onClickItem(int pos) {
                if (dataBeanListTuesday.get(pos).getMeeting().getId()==null){
                    showToast("班前会未提交，不可查看、编辑");
                }else {
                    intent=new Intent(mContext,PreClassMeetingRecordActivity.class);
                    intent.putExtra("meetingID",dataBeanListTuesday.get(pos).getMeeting().getId());
                    startActivity(intent);
                }
            }
            @Override
            public void onLongClickItem(int pos) {}
        };

        // Same flow, reading from the Wednesday list.
        wednesDayListener=new RVWeekPreClassWendesdayAdapter.OnClickOfRVTrainingProgramListListener() {
            @Override
            public void onClickItem(int pos) {
                if (dataBeanListWednesday.get(pos).getMeeting().getId()==null){
                    showToast("班前会未提交，不可查看、编辑");
                }else {
                    intent=new Intent(mContext,PreClassMeetingRecordActivity.class);
                    intent.putExtra("meetingID",dataBeanListWednesday.get(pos).getMeeting().getId());
                    startActivity(intent);
                }
            }
            @Override
            public void onLongClickItem(int pos) {}
        };

        // Same flow, reading from the Thursday list.
        thursDayListener=new RVWeekPreClassThursDayAdapter.OnClickOfRVTrainingProgramListListener() {
            @Override
            public void onClickItem(int pos) {
                if (dataBeanListThursday.get(pos).getMeeting().getId()==null){
                    showToast("班前会未提交，不可查看、编辑");
                }else {
                    intent=new Intent(mContext,PreClassMeetingRecordActivity.class);
                    intent.putExtra("meetingID",dataBeanListThursday.get(pos).getMeeting().getId());
                    startActivity(intent);
                }
            }
            @Override
            public void onLongClickItem(int pos) {}
        };

        // Same flow, reading from the Friday list.
        friDayListener=new RVWeekPreClassFridayAdapter.OnClickOfRVTrainingProgramListListener() {
            @Override
            public void onClickItem(int pos) {
                if (dataBeanListFriday.get(pos).getMeeting().getId()==null){
                    showToast("班前会未提交，不可查看、编辑");
                }else {
                    intent=new Intent(mContext,PreClassMeetingRecordActivity.class);
                    intent.putExtra("meetingID",dataBeanListFriday.get(pos).getMeeting().getId());
                    startActivity(intent);
                }
            }
            @Override
            public void onLongClickItem(int pos) {}
        };

        // Same flow, reading from the Saturday list; long presses do nothing in all seven rows.
        saturDayListener=new RVWeekPreClassSaturdayAdapter.OnClickOfRVTrainingProgramListListener() {
            @Override
            public void onClickItem(int pos) {
                if (dataBeanListSaturday.get(pos).getMeeting().getId()==null){
                    showToast("班前会未提交，不可查看、编辑");
                }else {
                    intent=new Intent(mContext,PreClassMeetingRecordActivity.class);
                    intent.putExtra("meetingID",dataBeanListSaturday.get(pos).getMeeting().getId());
                    startActivity(intent);
                }
            }

            @Override
            public void onLongClickItem(int pos) {}
        };

    }

    /**
     * Loads the week data into the picker, fills the header text for the default selection, builds
     * the seven rows, creates the presenters, fills the request map and sends the first request,
     * in that order.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context){
        hzSelectWeek.setSeeSize(5);
        // setData must come before any getSelectedDateBean call below, since every label is taken
        // from the selection.
        List<DateBean> readData = DateUtil.getWeekInfo();//获取周的日期信息
        hzSelectWeek.setData(readData);
        // Same label text as in the week-selection handler, here for the initial selection.
        tvSunday.setText("周日\n" + hzSelectWeek.getSelectedDateBean().getSundayOfThisWeek().substring(8, 10));
        tvMonday.setText("周一\n" + hzSelectWeek.getSelectedDateBean().getMondayOfThisWeek().substring(8, 10));
        tvTuesday.setText("周二\n" + hzSelectWeek.getSelectedDateBean().getTuesdayOfThisWeek().substring(8, 10));
        tvWednesday.setText("周三\n" + hzSelectWeek.getSelectedDateBean().getWednesdayOfThisWeek().substring(8, 10));
        tvThursday.setText("周四\n" + hzSelectWeek.getSelectedDateBean().getThursdayOfThisWeek().substring(8, 10));
        tvFriday.setText("周五\n" + hzSelectWeek.getSelectedDateBean().getFridayOfThisWeek().substring(8, 10));
        tvSaturday.setText("周六\n" + hzSelectWeek.getSelectedDateBean().getSaturdayOfThisWeek().substring(8, 10));
        String sundayOfThisWeek=hzSelectWeek.getSelectedDateBean().getSundayOfThisWeek();
        String saturdayOfThisWeek=hzSelectWeek.getSelectedDateBean().getSaturdayOfThisWeek();
        // Same summary format as in the selection handler: month and day of each end, year from
        // Sunday, then the week number.
        tvData.setText(sundayOfThisWeek.substring(5, 7) + "月" + sundayOfThisWeek.substring(8, 10) + "日-" +
                saturdayOfThisWeek.substring(5, 7) + "月" + saturdayOfThisWeek.substring(8, 10) + "日，" + hzSelectWeek.getSelectedDateBean().getSundayOfThisWeek().substring(0, 4) + "年(第" + hzSelectWeek.getSelectedDateBean().getWeekOfyear() + "周)");

        // Each RecyclerView needs its own layout manager; RecyclerView rejects a LayoutManager
        // that is already attached to another one, so seven are made.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        LinearLayoutManager linearLayoutManager1=new LinearLayoutManager(context);
        linearLayoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        LinearLayoutManager linearLayoutManager2=new LinearLayoutManager(context);
        linearLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        LinearLayoutManager linearLayoutManager3=new LinearLayoutManager(context);
        linearLayoutManager3.setOrientation(RecyclerView.HORIZONTAL);
        LinearLayoutManager linearLayoutManager4=new LinearLayoutManager(context);
        linearLayoutManager4.setOrientation(RecyclerView.HORIZONTAL);
        LinearLayoutManager linearLayoutManager5=new LinearLayoutManager(context);
        linearLayoutManager5.setOrientation(RecyclerView.HORIZONTAL);
        LinearLayoutManager linearLayoutManager6=new LinearLayoutManager(context);
        linearLayoutManager6.setOrientation(RecyclerView.HORIZONTAL);

        rvSunday.setLayoutManager(linearLayoutManager);
        // The adapter is built on the Sunday field list and gets the listener from initEvent; the
        // other six rows follow the same pattern.
        sundayDaydapter=new RVWeekPreClassSundayAdapter(context,dataBeanListSunday);
        sundayDaydapter.setOnClickOfRVPreClassMeetingWeekListener(sunDayListener);
        rvSunday.setAdapter(sundayDaydapter);

        rvMonday.setLayoutManager(linearLayoutManager1);
        mondayDaydapter=new RVWeekPreClassMondayAdapter(context,dataBeanListMonday);
        mondayDaydapter.setOnClickOfRVPreClassMeetingWeekListener(monDayListener);
        rvMonday.setAdapter(mondayDaydapter);

        rvTuesday.setLayoutManager(linearLayoutManager2);
        tuesdayDaydapter=new RVWeekPreClassTuesdayAdapter(context,dataBeanListTuesday);
        tuesdayDaydapter.setOnClickOfRVPreClassMeetingWeekListener(tuesDayListener);
        rvTuesday.setAdapter(tuesdayDaydapter);

        rvWednesday.setLayoutManager(linearLayoutManager3);
        wedenesdayDaydapter=new RVWeekPreClassWendesdayAdapter(context,dataBeanListWednesday);
        wedenesdayDaydapter.setOnClickOfRVPreClassMeetingWeekListener(wednesDayListener);
        rvWednesday.setAdapter(wedenesdayDaydapter);

        rvThursday.setLayoutManager(linearLayoutManager4);
        thursdayDaydapter=new RVWeekPreClassThursDayAdapter(context,dataBeanListThursday);
        thursdayDaydapter.setOnClickOfRVPreClassMeetingWeekListener(thursDayListener);
        rvThursday.setAdapter(thursdayDaydapter);

        rvFriday.setLayoutManager(linearLayoutManager5);
        fridayDaydapter=new RVWeekPreClassFridayAdapter(context,dataBeanListFriday);
        fridayDaydapter.setOnClickOfRVPreClassMeetingWeekListener(friDayListener);
        rvFriday.setAdapter(fridayDaydapter);

        rvSaturday.setLayoutManager(linearLayoutManager6);
        saturdayDaydapter=new RVWeekPreClassSaturdayAdapter(context,dataBeanListSaturday);
        saturdayDaydapter.setOnClickOfRVPreClassMeetingWeekListener(saturDayListener);
        rvSaturday.setAdapter(saturdayDaydapter);

        // Today's date is overwritten below by the selected week's Sunday before any request reads
        // it.
        requestDate = DateUtil.date2String(new Date(), "yyyy-MM-dd");
        // Created after the adapters exist, because a response is handled by notifying them.
        getMeetingsListPresenter = new GetMeetingsListWeekPresenter(getContext());
        getMeetingsListPresenter.attachView(this);
        getMeetingsListPresenter.onCreate();


        deletePreMeetingsPresenter = new DeletePreMeetingsPresenter(getContext());
        deletePreMeetingsPresenter.attachView(this);
        deletePreMeetingsPresenter.onCreate();

        // The company id is read from saved preferences, with an empty string when none is stored.
        requestHashMap.put("company_id", SpUtils.getString(context, "company_id",""));
        requestHashMap.put("type", "week");
        // Weeks are requested by their Sunday date, matching what the selection handler sends
        // later.
        requestDate = hzSelectWeek.getSelectedDateBean().getSundayOfThisWeek();
        requestHashMap.put("date",requestDate);
        requestHashMap.put("complete", "0");
        requestHashMap.put("class_id", "all");
        // The first load uses the full map built above.
        getMeetingsListPresenter.getMeetingsList();
    }


    /**
     * Returns the live map, not a snapshot, so whoever reads it sees later "date" updates.
     */
    @Override
    public Map<String, String> getRequestHashMap() {
        return requestHashMap;
    }

    /**
     * 已经得到班前会列表
     * @param responseGetMeetingBean
     */
    @Override
    public void showResponseMeetingList(ResponseGetMeetingListBean responseGetMeetingBean) {
        // Every row is emptied first, so a day with no entry in the new response shows nothing
        // instead of the previous week's meetings.
        dataBeanListSunday.clear();
        dataBeanListMonday.clear();
        dataBeanListTuesday.clear();
        dataBeanListWednesday.clear();
        dataBeanListThursday.clear();
        dataBeanListFriday.clear();
        dataBeanListSaturday.clear();
        sundayDaydapter.notifyDataSetChanged();
        mondayDaydapter.notifyDataSetChanged();
        tuesdayDaydapter.notifyDataSetChanged();
        wedenesdayDaydapter.notifyDataSetChanged();
        thursdayDaydapter.notifyDataSetChanged();
        fridayDaydapter.notifyDataSetChanged();
        saturdayDaydapter.notifyDataSetChanged();
        // Keys are dates and values are that date's meetings; the key order depends on the map
        // type the response uses, and each key is handled on its own.
        Map<String, List<ResponseGetMeetingListBean.DataBean>> mapDataBeanList = responseGetMeetingBean.getData();
        Set<String> keySet=mapDataBeanList.keySet();//按日期分组的会议
        for (String temp:keySet){
            List<ResponseGetMeetingListBean.DataBean> ListtTemp=mapDataBeanList.get(temp);
            dataBeanList.addAll(ListtTemp);
            // If the key does not parse as "yyyy-MM-dd", the stack trace is printed and count
            // keeps whatever value it last held.
            try {
                // For each date key, the weekday number chooses the target list; numbers outside 1
                // to 7 match no branch, so those meetings are not shown.
                count=DateUtil.getWeekOfDay(DateUtil.string2Date(temp,"yyyy-MM-dd"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A row is redrawn again when its list is refilled, so each branch notifies its own
            // adapter.
            if (count==1){
                // 1 means Sunday here and 7 Saturday, matching the order of the rows.
                dataBeanListSunday.addAll(ListtTemp);
                sundayDaydapter.notifyDataSetChanged();
            }else if (count==2){
                dataBeanListMonday.addAll(ListtTemp);
                mondayDaydapter.notifyDataSetChanged();
            }else if (count==3){
                dataBeanListTuesday.addAll(ListtTemp);
                tuesdayDaydapter.notifyDataSetChanged();
            }else if (count==4){
                dataBeanListWednesday.addAll(ListtTemp);
                wedenesdayDaydapter.notifyDataSetChanged();
            }else if (count==5){
                dataBeanListThursday.addAll(ListtTemp);
                thursdayDaydapter.notifyDataSetChanged();
            }else if (count==6){
                dataBeanListFriday.addAll(ListtTemp);
                fridayDaydapter.notifyDataSetChanged();
            }else if (count==7){
                dataBeanListSaturday.addAll(ListtTemp);
                saturdayDaydapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * 根据条件查找对应的班前会，用于删除或者查看、编辑等操作
     * @return
     */
    @Override
    public String getRequestString() {
        return meetingID;
    }

    /**
     * 删除请求成功
     */
    @Override
    public void showDeleteSuccessResult() {
        // Reloads with the current request map, so the week now on screen is fetched again without
        // the deleted meeting.
        getMeetingsListPresenter.getMeetingsList();//重新加载班前会数据
    }


}
