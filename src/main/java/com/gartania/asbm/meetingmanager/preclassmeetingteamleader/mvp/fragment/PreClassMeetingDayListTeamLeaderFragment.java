/*
 * Lists the team leader's pre-class meetings for today and lets the user open or delete one.
 * initData fixes the request parameters (company, class, type day, today's date, complete 0),
 * wires two presenters and loads the list. showResponseMeetingList flattens the grouped response
 * into dataBeanList. A delete stores the row's meeting id in mPreMeetingsID, which
 * getRequestString returns, and a successful delete or a REFRESH event reloads the list. The
 * delete presenter is created, attached and started in initData and detached and stopped in
 * onDestroy.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.PreClassMeetingRecordActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVPreClassMeetingDayListTeamLeaderAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.EditPreClassRecordActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.DeletePreMeetingsPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.GetMeetingsListPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IDeleteMeetingsView;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetMeetingsListView;

import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The team leader's meetings of today: a tap opens the record (for editing while it is
 * editable), sliding a row reveals its delete button.
 */
public class PreClassMeetingDayListTeamLeaderFragment extends HttpBaseFragment<GetMeetingsListPresenter> implements IGetMeetingsListView, IDeleteMeetingsView {

    /**
     * Event-bus tag; any post with this tag makes setContent reload the list.
     */
    public static final String REFRESH = "refresh";

    private TextView tvDateShow;
    private RecyclerView rvPreClassMeetingDay;
    private RVPreClassMeetingDayListTeamLeaderAdapter adapter;
    private List<ResponseGetMeetingListBean.DataBean> dataBeanList = new ArrayList<>();
    private Map<String, String> requestHashMap = new HashMap<>();
    private DeletePreMeetingsPresenter deletePreMeetingsPresenter;
    /**
     * Meeting id of the row last chosen for deletion; null until the first delete tap.
     */
    private String mPreMeetingsID;

    public static PreClassMeetingDayListTeamLeaderFragment newInstance() {
        return new PreClassMeetingDayListTeamLeaderFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_pre_class_meeting_day_list_team_leader;
    }

    @Override
    public void initView(View view) {
        tvDateShow = view.findViewById(R.id.tv_date_show);
        rvPreClassMeetingDay = view.findViewById(R.id.rv_pre_class_meeting_day);
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void initData(final Context context) {
        // Today's date, formatted yyyy-MM-dd, is computed once and kept both in the header and in
        // the request map. A screen left open past midnight therefore still asks for the earlier
        // day on refresh.
        String today = DateUtil.date2String(new Date(), "yyyy-MM-dd");
        tvDateShow.setText(today);
        presenter = new GetMeetingsListPresenter(context, this);
        // This presenter has an explicit life cycle: onCreate before use, attachView so it can
        // reach this view, and detachView and onStop in onDestroy.
        deletePreMeetingsPresenter = new DeletePreMeetingsPresenter(context);
        deletePreMeetingsPresenter.onCreate();
        deletePreMeetingsPresenter.attachView(this);
        requestHashMap.put("company_id", SpUtils.getString(context, "company_id", ""));
        requestHashMap.put("type", "day");
        requestHashMap.put("date", today);
        requestHashMap.put("class_id", SpUtils.getString(context, "class_id", ""));
        // getRequestHashMap returns this map unchanged, so every reload, including after a delete
        // or a REFRESH event, sends these same values.
        requestHashMap.put("complete", "0");
        rvPreClassMeetingDay.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RVPreClassMeetingDayListTeamLeaderAdapter(context, dataBeanList,
                new RVPreClassMeetingDayListTeamLeaderAdapter.OnClickOfRVPreClassMeetingDayListTeamLeaderListener() {
                    @Override
                    public void onClickItem(View view, int position) {
                        ResponseGetMeetingListBean.DataBean bean = dataBeanList.get(position);
                        // A row without a meeting id has not been submitted, so the tap only shows
                        // a toast saying it cannot be viewed and opens nothing.
                        if (bean.getMeeting().getId() == null) {
                            showToast("班前会未提交，不可查看!");
                            return;
                        }
                        // editable equal to 1 opens EditPreClassRecordActivity; any other value,
                        // including 0, opens PreClassMeetingRecordActivity. Both receive the id as
                        // the meetingID extra.
                        Intent intent = new Intent(context, bean.getEditable() == 1
                                ? EditPreClassRecordActivity.class : PreClassMeetingRecordActivity.class);
                        intent.putExtra("meetingID", bean.getMeeting().getId());
                        startActivity(intent);
                    }

                    @Override
                    public void onDeleteBtnCilck(View view, int position) {
                        // Same null-id guard as a tap, with a toast saying an unsubmitted meeting
                        // cannot be deleted.
                        if (dataBeanList.get(position).getMeeting().getId() == null) {
                            showToast("班前会未提交，不可删除!");
                        } else {
                            // Stored before the call so getRequestString returns this row's id
                            // rather than one from an earlier delete.
                            mPreMeetingsID = dataBeanList.get(position).getMeeting().getId();
                            deletePreMeetingsPresenter.deletePreMeeting();
                        }
                    }
                });
        rvPreClassMeetingDay.setAdapter(adapter);
        presenter.getMeetingsList();
    }

    /**
     * Reloads with the stored request map, so the data string carried by the event is ignored.
     */
    @Subscriber(tag = REFRESH)
    public void setContent(String data) {
        presenter.getMeetingsList();
    }

    @Override
    public void onDestroy() {
        // Detach comes before stop, the reverse of the attach-after-create order in initData.
        deletePreMeetingsPresenter.detachView();
        deletePreMeetingsPresenter.onStop();
        super.onDestroy();
    }

    @Override
    public Map<String, String> getRequestHashMap() {
        return requestHashMap;
    }

    @Override
    public void showResponseMeetingList(ResponseGetMeetingListBean bean) {
        dataBeanList.clear();
        if (bean.getData() != null) {
            // The response data is a map of lists; all of them are concatenated into one list in
            // the map's own iteration order, so the grouping is not kept.
            for (List<ResponseGetMeetingListBean.DataBean> list : bean.getData().values()) {
                dataBeanList.addAll(list);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getRequestString() {
        return mPreMeetingsID;
    }

    @Override
    public void showDeleteSuccessResult() {
        // The list is reloaded from the server instead of removing the row locally, so the display
        // matches what the server returns.
        presenter.getMeetingsList();
    }
}
