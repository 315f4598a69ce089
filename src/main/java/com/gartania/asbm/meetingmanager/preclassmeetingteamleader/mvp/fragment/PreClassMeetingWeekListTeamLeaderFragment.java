/*
 * Shows one week of pre-class meeting entries as seven horizontal rows, Sunday through Saturday,
 * each backed by its own adapter and list. initData builds the week selector, day headers,
 * adapters, presenter and request parameters, then asks GetMeetingsListWeekPresenter for data,
 * which comes back through showResponseMeetingList. initEvent creates the click listeners that
 * initData later hands to the adapters, so initEvent must run before initData or every adapter
 * gets a null listener. Choosing another week in the selector, or an EventBus post tagged REFRESH,
 * reruns the same request with the shared request map.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment;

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
import com.gartania.asbm.base.customview.horizontalsrcollview.HorizontalWeekSelectView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.PreClassMeetingRecordActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVWeekPreClassFridayAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVWeekPreClassMondayAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVWeekPreClassSaturdayAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVWeekPreClassSundayAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVWeekPreClassThursDayAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVWeekPreClassTuesdayAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVWeekPreClassWendesdayAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.EditPreClassRecordActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.GetMeetingsListWeekPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetMeetingsListView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * Acts as the IGetMeetingsListView for the presenter, which reads its parameters through
 * getRequestHashMap and returns results through showResponseMeetingList.
 */
public class PreClassMeetingWeekListTeamLeaderFragment extends HttpBaseFragment<GetMeetingsListWeekPresenter> implements IGetMeetingsListView {
    /**
     * EventBus tag that setContent listens on; a post with this tag anywhere in the app reloads
     * the current week.
     */
    public final static  String REFRESH="refresh";
    /**
     * Captured in onAttach and used as the launch context for the record screens opened from a row
     * click.
     */
    private Context mContext=null;
    @BindView(R.id.hz_select_week)
    HorizontalWeekSelectView hzSelectWeek;
    @BindView(R.id.tv_data)
    TextView tvData;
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
     * Request parameters shared with the presenter; initData fills every key once, and a week
     * change afterwards only replaces "date".
     */
    private Map<String, String> requestHashMap = new HashMap<>();
    private GetMeetingsListWeekPresenter getMeetingsListPresenter;
    /**
     * Written only in initData, with the Sunday of the initially selected week.
     */
    private String requestDate = "";
    /**
     * Holds the id of the meeting most recently opened from any day row.
     */
    private String meetingID;
    private RVWeekPreClassSundayAdapter sundayDaydapter;
    private RVWeekPreClassSundayAdapter.OnClickOfRVTrainingProgramListListener sunDayListener;
    /**
     * Receives every bean from each response and is never cleared here, so it keeps growing across
     * reloads; the day rows read only the per-day lists.
     */
    private List<ResponseGetMeetingListBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Each per-day list is the same instance passed to that day's adapter in initData, so it must
     * be cleared and refilled in place, never reassigned, or the adapter would keep showing the
     * old list.
     */
    private List<ResponseGetMeetingListBean.DataBean> dataBeanListSunday = new ArrayList<>();
    private List<ResponseGetMeetingListBean.DataBean> dataBeanListMonday = new ArrayList<>();
    private List<ResponseGetMeetingListBean.DataBean> dataBeanListTuesday = new ArrayList<>();
    private List<ResponseGetMeetingListBean.DataBean> dataBeanListWednesday = new ArrayList<>();
    private List<ResponseGetMeetingListBean.DataBean> dataBeanListThursday = new ArrayList<>();
    private List<ResponseGetMeetingListBean.DataBean> dataBeanListFriday = new ArrayList<>();
    private List<ResponseGetMeetingListBean.DataBean> dataBeanListSaturday = new ArrayList<>();
    /**
     * Day-of-week result from DateUtil.getWeekOfDay, 1 for Sunday up to 7 for Saturday, as the
     * branches in showResponseMeetingList use it. It is a field, so its value carries over between
     * keys and between responses.
     */
    private int count=0;
    private RVWeekPreClassMondayAdapter mondayDaydapter;
    private RVWeekPreClassMondayAdapter.OnClickOfRVTrainingProgramListListener monDayListener;
    private RVWeekPreClassTuesdayAdapter tuesdayDaydapter;
    private RVWeekPreClassTuesdayAdapter.OnClickOfRVTrainingProgramListListener tuesDayListener;
    private RVWeekPreClassWendesdayAdapter wedenesdayDaydapter;
    private RVWeekPreClassWendesdayAdapter.OnClickOfRVTrainingProgramListListener wednesDayListener;
    private RVWeekPreClassThursDayAdapter thursdayDaydapter;
    private RVWeekPreClassThursDayAdapter.OnClickOfRVTrainingProgramListListener thursDayListener;
    private RVWeekPreClassFridayAdapter fridayDaydapter;
    private RVWeekPreClassFridayAdapter.OnClickOfRVTrainingProgramListListener friDayListener;
    private RVWeekPreClassSaturdayAdapter saturdayDaydapter;
    private RVWeekPreClassSaturdayAdapter.OnClickOfRVTrainingProgramListListener saturDayListener;



    public static PreClassMeetingWeekListTeamLeaderFragment newInstance() {
        return new PreClassMeetingWeekListTeamLeaderFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext=context;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_pre_class_meeting_week_list;
    }

    @Override
    public void initView(View view) {

    }
    /**
     * The presenter calls this to build its request, so it always sees the map as last updated by
     * initData or the week selector.
     */
    @Override
    public Map<String, String> getRequestHashMap() {
        return requestHashMap;
    }

    /**
     * Receives the presenter's result: a map from date strings in yyyy-MM-dd form to that day's
     * meeting entries. Each key is parsed into a weekday and its entries go into the matching day
     * list.
     */
    @Override
    public void showResponseMeetingList(ResponseGetMeetingListBean responseGetMeetingListBean) {
        // All seven lists are emptied first so that switching weeks never leaves entries from the
        // previous week behind.
        dataBeanListSunday.clear();
        dataBeanListMonday.clear();
        dataBeanListTuesday.clear();
        dataBeanListWednesday.clear();
        dataBeanListThursday.clear();
        dataBeanListFriday.clear();
        dataBeanListSaturday.clear();
        // Map iteration order does not matter: each key is routed by its own weekday, so two keys
        // in the same week never land in the same row.
        Map<String, List<ResponseGetMeetingListBean.DataBean>> data = responseGetMeetingListBean.getData();
        for (String s : data.keySet()){
         List<ResponseGetMeetingListBean.DataBean> dataBeans = data.get(s);
            // Added before the date is parsed, so entries whose key fails to parse still end up in
            // this list.
            dataBeanList.addAll(dataBeans);
            try {
                // If the key cannot be parsed, the exception is only printed and count keeps its
                // previous value. The entries then go to the weekday of the previous key, or of
                // the last key of an earlier response. If no key has been parsed yet, count is
                // still 0 and the entries are dropped.
                count = DateUtil.getWeekOfDay(DateUtil.string2Date(s, "yyyy-MM-dd"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Example: a key whose date is a Wednesday yields 4, so its entries go to
            // dataBeanListWednesday. Any value outside 1 to 7 matches no branch and those entries
            // appear in no row.
            if (count == 1) {
                dataBeanListSunday.addAll(dataBeans);
                sundayDaydapter.notifyDataSetChanged();
            }else if (count == 2) {
                dataBeanListMonday.addAll(dataBeans);
                mondayDaydapter.notifyDataSetChanged();
            }else if (count == 3) {
                dataBeanListTuesday.addAll(dataBeans);
                tuesdayDaydapter.notifyDataSetChanged();
            }else if (count == 4) {
                dataBeanListWednesday.addAll(dataBeans);
                wedenesdayDaydapter.notifyDataSetChanged();
            }else if (count == 5) {
                dataBeanListThursday.addAll(dataBeans);
                thursdayDaydapter.notifyDataSetChanged();
            }else if (count == 6) {
                dataBeanListFriday.addAll(dataBeans);
                fridayDaydapter.notifyDataSetChanged();
            }else if (count == 7) {
                dataBeanListSaturday.addAll(dataBeans);
                saturdayDaydapter.notifyDataSetChanged();
            }
        }
        // days without meetings were cleared above and must be refreshed too
        sundayDaydapter.notifyDataSetChanged();
        mondayDaydapter.notifyDataSetChanged();
        tuesdayDaydapter.notifyDataSetChanged();
        wedenesdayDaydapter.notifyDataSetChanged();
        thursdayDaydapter.notifyDataSetChanged();
        fridayDaydapter.notifyDataSetChanged();
        saturdayDaydapter.notifyDataSetChanged();



    }
    //刷新数据
    @Subscriber(tag = REFRESH)
    public void setContent(String data) {
        // The posted string is ignored; the same request map is resent, so the reload covers
        // whichever week was last selected.
        getMeetingsListPresenter.getMeetingsList();
    }

    @Override
    public void initEvent(Context context) {
        // Fires when the user picks another week in the horizontal selector. It rewrites all
        // headers from the selected week and then refetches.
        hzSelectWeek.setOnSelectListener(new HorizontalWeekSelectView.OnSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSelect(DateBean mSelectedDateBean, int pos) {
                // The labels below are cut from fixed positions of these strings, which assumes
                // the yyyy-MM-dd layout: characters 0-4 are the year, 5-7 the month and 8-10 the
                // day.
                String sundayOfThisWeek = hzSelectWeek.getSelectedDateBean().getSundayOfThisWeek();
                String saturdayOfThisWeek = hzSelectWeek.getSelectedDateBean().getSaturdayOfThisWeek();
                // Each header is the Chinese weekday name, a line break and the two-digit day of
                // month, so the Sunday label shows the characters 8 to 10 of the Sunday date under
                // "周日".
                tvSunday.setText("周日\n" + hzSelectWeek.getSelectedDateBean().getSundayOfThisWeek().substring(8, 10));
                tvMonday.setText("周一\n" + hzSelectWeek.getSelectedDateBean().getMondayOfThisWeek().substring(8, 10));
                tvTuesday.setText("周二\n" + hzSelectWeek.getSelectedDateBean().getTuesdayOfThisWeek().substring(8, 10));
                tvWednesday.setText("周三\n" + hzSelectWeek.getSelectedDateBean().getWednesdayOfThisWeek().substring(8, 10));
                tvThursday.setText("周四\n" + hzSelectWeek.getSelectedDateBean().getThursdayOfThisWeek().substring(8, 10));
                tvFriday.setText("周五\n" + hzSelectWeek.getSelectedDateBean().getFridayOfThisWeek().substring(8, 10));
                tvSaturday.setText("周六\n" + hzSelectWeek.getSelectedDateBean().getSaturdayOfThisWeek().substring(8, 10));
                // Produces the week summary "MM月dd日-MM月dd日，yyyy年(第N周)": Sunday's month and day,
                // Saturday's month and day, then the year taken from Sunday and the week number
                // from the selected DateBean. A week that crosses New Year therefore shows the
                // year of its Sunday.
                tvData.setText(sundayOfThisWeek.substring(5, 7)+"月"+sundayOfThisWeek.substring(8, 10)+"日-"+
                        saturdayOfThisWeek.substring(5, 7)+"月"+saturdayOfThisWeek.substring(8, 10)+"日，"+
                        hzSelectWeek.getSelectedDateBean().getSundayOfThisWeek().substring(0, 4)+"年(第"+hzSelectWeek.getSelectedDateBean().getWeekOfyear()+"周)");

                // The backend is queried by the Sunday that starts the week, matching what
                // initData sends first.
                requestHashMap.put("date", sundayOfThisWeek);
                // Uses the presenter created in initData, so a selection event that arrived before
                // initData had run would fail here.
                getMeetingsListPresenter.getMeetingsList();
            }
        });
        // Row click handler for Sunday. An entry whose meeting has no id has not been submitted,
        // so a toast says it can't be viewed or edited; otherwise its record screen is opened. The
        // other six day listeners below do the same against their own lists.
        sunDayListener = new RVWeekPreClassSundayAdapter.OnClickOfRVTrainingProgramListListener() {
            @Override
            public void onClickItem(int position) {
                // position indexes dataBeanListSunday, the list the Sunday adapter was built with,
                // so it stays valid only while that list is changed in place and the adapter is
                // notified.
                if(dataBeanListSunday.get(position).getMeeting().getId()==null){
                    showToast("班前会未提交，不可查看、编辑");
                }else {
                    // The id is passed separately even though it can be read from the list again;
                    // initAlertDialog uses the list only to check the editable flag.
                    initAlertDialog(dataBeanListSunday,position,dataBeanListSunday.get(position).getMeeting().getId());
                }
            }

            @Override
            public void onLongClickItem(int position) {

            }
        };
        // Same rule as the Sunday listener, applied to the Monday list and adapter.
        monDayListener = new RVWeekPreClassMondayAdapter.OnClickOfRVTrainingProgramListListener() {
            @Override
            public void onClickItem(int position) {
                if(dataBeanListMonday.get(position).getMeeting().getId()==null){
                    showToast("班前会未提交，不可查看、编辑");
                }else {
                    initAlertDialog(dataBeanListMonday,position,dataBeanListMonday.get(position).getMeeting().getId());
                }
            }

            @Override
            public void onLongClickItem(int position) {

            }
        };
        // Same rule as the Sunday listener, applied to the Tuesday list and adapter.
        tuesDayListener = new RVWeekPreClassTuesdayAdapter.OnClickOfRVTrainingProgramListListener() {
            @Override
            public void onClickItem(int position) {
                if(dataBeanListTuesday.get(position).getMeeting().getId()==null){
                    showToast("班前会未提交，不可查看、编辑");
                }else {
                    initAlertDialog(dataBeanListTuesday,position,dataBeanListTuesday.get(position).getMeeting().getId());
                }
            }

            @Override
            public void onLongClickItem(int position) {

            }
        };
        // Same rule as the Sunday listener, applied to the Wednesday list and adapter.
        wednesDayListener = new RVWeekPreClassWendesdayAdapter.OnClickOfRVTrainingProgramListListener() {
            @Override
            public void onClickItem(int position) {
                if(dataBeanListWednesday.get(position).getMeeting().getId()==null){
                    showToast("班前会未提交，不可查看、编辑");
                }else {
                    initAlertDialog(dataBeanListWednesday,position,dataBeanListWednesday.get(position).getMeeting().getId());
                }
            }

            @Override
            public void onLongClickItem(int position) {

            }
        };
        // Same rule as the Sunday listener, applied to the Thursday list and adapter.
        thursDayListener = new RVWeekPreClassThursDayAdapter.OnClickOfRVTrainingProgramListListener() {
            @Override
            public void onClickItem(int position) {
                if(dataBeanListThursday.get(position).getMeeting().getId()==null){
                    showToast("班前会未提交，不可查看、编辑");
                }else {
                    initAlertDialog(dataBeanListThursday,position,dataBeanListThursday.get(position).getMeeting().getId());
                }
            }

            @Override
            public void onLongClickItem(int position) {

            }
        };
        // Same rule as the Sunday listener, applied to the Friday list and adapter.
        friDayListener = new RVWeekPreClassFridayAdapter.OnClickOfRVTrainingProgramListListener() {
            @Override
            public void onClickItem(int position) {
                if(dataBeanListFriday.get(position).getMeeting().getId()==null){
                    showToast("班前会未提交，不可查看、编辑");
                }else {
                    initAlertDialog(dataBeanListFriday,position,dataBeanListFriday.get(position).getMeeting().getId());
                }
            }

            @Override
            public void onLongClickItem(int position) {

            }
        };
        // Same rule as the Sunday listener, applied to the Saturday list and adapter.
        saturDayListener = new RVWeekPreClassSaturdayAdapter.OnClickOfRVTrainingProgramListListener() {
            @Override
            public void onClickItem(int position) {
                if(dataBeanListSaturday.get(position).getMeeting().getId()==null){
                    showToast("班前会未提交，不可查看、编辑");
                }else {
                    initAlertDialog(dataBeanListSaturday,position,dataBeanListSaturday.get(position).getMeeting().getId());
                }
            }

            @Override
            public void onLongClickItem(int position) {

            }
        };


    }


    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        hzSelectWeek.setSeeSize(5);
        // The selector's week list comes from DateUtil.getWeekInfo, and getSelectedDateBean
        // afterwards supplies the initially selected week from which every label and the first
        // request date are taken.
        List<DateBean> data = DateUtil.getWeekInfo();
        //设置星期数据
        hzSelectWeek.setData(data);
        // Same header layout as in the selection listener: a weekday name, a line break, then
        // characters 8 to 10 of that day's yyyy-MM-dd date.
        tvSunday.setText("周日\n" + hzSelectWeek.getSelectedDateBean().getSundayOfThisWeek().substring(8, 10));
        tvMonday.setText("周一\n" + hzSelectWeek.getSelectedDateBean().getMondayOfThisWeek().substring(8, 10));
        tvTuesday.setText("周二\n" + hzSelectWeek.getSelectedDateBean().getTuesdayOfThisWeek().substring(8, 10));
        tvWednesday.setText("周三\n" + hzSelectWeek.getSelectedDateBean().getWednesdayOfThisWeek().substring(8, 10));
        tvThursday.setText("周四\n" + hzSelectWeek.getSelectedDateBean().getThursdayOfThisWeek().substring(8, 10));
        tvFriday.setText("周五\n" + hzSelectWeek.getSelectedDateBean().getFridayOfThisWeek().substring(8, 10));
        tvSaturday.setText("周六\n" + hzSelectWeek.getSelectedDateBean().getSaturdayOfThisWeek().substring(8, 10));
        String sundayOfThisWeek = hzSelectWeek.getSelectedDateBean().getSundayOfThisWeek();
        String saturdayOfThisWeek = hzSelectWeek.getSelectedDateBean().getSaturdayOfThisWeek();
        // Builds the same range and week-number summary as the selection listener, so the first
        // screen matches what a later selection shows.
        tvData.setText(sundayOfThisWeek.substring(5, 7)+"月"+sundayOfThisWeek.substring(8, 10)+"日-"+
                saturdayOfThisWeek.substring(5, 7)+"月"+saturdayOfThisWeek.substring(8, 10)+"日，"+
                hzSelectWeek.getSelectedDateBean().getSundayOfThisWeek().substring(0, 4)+"年(第"+hzSelectWeek.getSelectedDateBean().getWeekOfyear()+"周)");

        // Each RecyclerView needs its own LayoutManager instance, because one manager cannot be
        // attached to two views; all seven scroll horizontally.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(context);
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(context);
        linearLayoutManager4.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager linearLayoutManager5 = new LinearLayoutManager(context);
        linearLayoutManager5.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager linearLayoutManager6 = new LinearLayoutManager(context);
        linearLayoutManager6.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Each adapter wraps the fragment's own day list and receives the listener created in
        // initEvent. Both must exist now, because the adapter keeps these references rather than
        // reading the fields later.
        rvSunday.setLayoutManager(linearLayoutManager);
        sundayDaydapter = new RVWeekPreClassSundayAdapter(context,dataBeanListSunday);
        sundayDaydapter.setOnClickOfRVPreClassMeetingWeekListener(sunDayListener);
        rvSunday.setAdapter(sundayDaydapter);
        rvMonday.setLayoutManager(linearLayoutManager1);
        mondayDaydapter = new RVWeekPreClassMondayAdapter(context,dataBeanListMonday);
        mondayDaydapter.setOnClickOfRVPreClassMeetingWeekListener(monDayListener);
        rvMonday.setAdapter(mondayDaydapter);
        rvTuesday.setLayoutManager(linearLayoutManager2);
        tuesdayDaydapter = new RVWeekPreClassTuesdayAdapter(context,dataBeanListTuesday);
        tuesdayDaydapter.setOnClickOfRVPreClassMeetingWeekListener(tuesDayListener);
        rvTuesday.setAdapter(tuesdayDaydapter);
        rvWednesday.setLayoutManager(linearLayoutManager3);
        wedenesdayDaydapter = new RVWeekPreClassWendesdayAdapter(context,dataBeanListWednesday);
        wedenesdayDaydapter.setOnClickOfRVPreClassMeetingWeekListener(wednesDayListener);
        rvWednesday.setAdapter(wedenesdayDaydapter);
        rvThursday.setLayoutManager(linearLayoutManager4);
        thursdayDaydapter = new RVWeekPreClassThursDayAdapter(context,dataBeanListThursday);
        thursdayDaydapter.setOnClickOfRVPreClassMeetingWeekListener(thursDayListener);
        rvThursday.setAdapter(thursdayDaydapter);
        rvFriday.setLayoutManager(linearLayoutManager5);
        fridayDaydapter = new RVWeekPreClassFridayAdapter(context,dataBeanListFriday);
        fridayDaydapter.setOnClickOfRVPreClassMeetingWeekListener(friDayListener);
        rvFriday.setAdapter(fridayDaydapter);
        rvSaturday.setLayoutManager(linearLayoutManager6);
        saturdayDaydapter = new RVWeekPreClassSaturdayAdapter(context,dataBeanListSaturday);
        saturdayDaydapter.setOnClickOfRVPreClassMeetingWeekListener(saturDayListener);
        rvSaturday.setAdapter(saturdayDaydapter);

        // The presenter is created only after all adapters exist, since its response calls
        // notifyDataSetChanged on every one of them.
        getMeetingsListPresenter=new GetMeetingsListWeekPresenter(context, this);
        // company_id and class_id come from SharedPreferences through SpUtils and fall back to an
        // empty string when missing.
        requestHashMap.put("company_id",SpUtils.getString(context, "company_id", ""));
        // "type" stays "week" for the fragment's lifetime; only "date" changes later.
        requestHashMap.put("type", "week");
        // The Sunday of the selected week is the date sent first; the selector later overwrites
        // the same key.
        requestDate = hzSelectWeek.getSelectedDateBean().getSundayOfThisWeek();
        requestHashMap.put("date", requestDate);
        requestHashMap.put("class_id",SpUtils.getString(context, "class_id", ""));
        // "complete" is fixed at "0" for every request this fragment sends.
        requestHashMap.put("complete", "0");
        // First load; the result arrives through showResponseMeetingList.
        getMeetingsListPresenter.getMeetingsList();
    }
    /**
     * Opens a record screen for the tapped entry instead of showing a dialog. The editable flag of
     * list[pos] chooses between the edit screen and the read-only record screen, and both receive
     * the id under the extra "meetingID".
     */
    private void initAlertDialog(List<ResponseGetMeetingListBean.DataBean> list , int pos,String id) {
        meetingID = id;
        // Only the exact value 1 opens the edit screen; any other value, including 0, opens
        // PreClassMeetingRecordActivity.
        if(list.get(pos).getEditable()==1){
            Intent intent = new Intent(mContext,EditPreClassRecordActivity.class);
            // The extra key "meetingID" is what both target screens receive, so renaming it here
            // means changing it in both.
            intent.putExtra("meetingID",meetingID);
            startActivity(intent);
        }else {
            Intent intent = new Intent(mContext,PreClassMeetingRecordActivity.class);
            intent.putExtra("meetingID",meetingID);
            startActivity(intent);
        }
    }

}
