/*
 * Lists one day's pre-class meetings for a team leader and lets the user open or delete an entry.
 * The activity is the view for two presenters: the list presenter takes its request parameters
 * from getRequestHashMap and returns data through showResponseMeetingList, and the delete
 * presenter takes the meeting id from getRequestString and calls showDeleteSuccessResult on
 * success, which reloads the list with the same parameters. The meeting list object is shared with
 * the adapter, so it is cleared and refilled in place and never replaced. The adapter is built
 * with the listener field's value at the time initData runs.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basemvp.BaseActivity;
import com.gartania.asbm.base.customview.dialog.AlertDialogSelectOneDayPreMeeting;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.PreClassMeetingRecordActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVPreClassMeetingOneDayTeamLeaderAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.DeletePreMeetingsPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.GetMeetingsOneDayListPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IDeleteMeetingsView;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetMeetingsListView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OneDayPreMeetingListTeamLeaderActivity extends BaseActivity implements IGetMeetingsListView, IDeleteMeetingsView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rv_pre_class_meeting_one_day)
    RecyclerView rvPreClassMeetingOneDay;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_right)
    TextView tvRight;


    private RVPreClassMeetingOneDayTeamLeaderAdapter rvPreClassMeetingOneDayAdapter;
    private GetMeetingsOneDayListPresenter getMeetingsDayListPresenter;
    private RVPreClassMeetingOneDayTeamLeaderAdapter.IonSlidingViewClickListener listener;
    private AlertDialogSelectOneDayPreMeeting dialogSelectOneDayPreMeeting;
    /**
     * The same list instance is passed to the adapter; assigning a new list here would leave the
     * adapter showing the old one.
     */
    private List<ResponseGetMeetingListBean.DataBean> responseGetMeetingListBean;

    /**
     * Request parameters that the list presenter reads through getRequestHashMap; they are filled
     * once in initData and reused for every reload.
     */
    private Map<String, String> requestHashMap = new HashMap<>();

    /**
     * Sent as the "complete" parameter; the shown code never changes it from 0.
     */
    private int mClickID = 0;
    private DeletePreMeetingsPresenter deletePreMeetingsPresenter;
    /**
     * Id of the meeting to delete; set just before deletePreMeeting and handed to the presenter
     * through getRequestString.
     */
    private String mPreMeetingsID;

    @Override
    public int bindLayout() {
        return R.layout.activity_oneday_pre_meeting_list_team_leader;
    }


    @Override
    public void initView(View view) {
        ivRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("班前会列表页");
    }

    @Override
    public void initEvent(Context context) {
        listener = new RVPreClassMeetingOneDayTeamLeaderAdapter.IonSlidingViewClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                //前往编辑或者查看界面，显示该item内容，根据editable判断进入编辑界面还是查看界面
                if (responseGetMeetingListBean.get(position).getMeeting().getId() == null) {
                    showToast("班前会未提交，不可查看!");
                } else if (responseGetMeetingListBean.get(position).getEditable() == 1) {
                    Intent intent = new Intent(OneDayPreMeetingListTeamLeaderActivity.this, EditPreClassRecordActivity.class);
                    intent.putExtra("meetingID", responseGetMeetingListBean.get(position).getMeeting().getId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(OneDayPreMeetingListTeamLeaderActivity.this, PreClassMeetingRecordActivity.class);
                    intent.putExtra("meetingID", responseGetMeetingListBean.get(position).getMeeting().getId());
                    startActivity(intent);
                }
            }

            @Override
            public void onDeleteBtnCilck(View view, int position) {
                //删除按钮
                if (responseGetMeetingListBean.get(position).getMeeting().getId() == null) {
                    showToast("班前会未提交，不可删除!");
                } else {
                    // The id is stored first because the presenter reads it back through
                    // getRequestString instead of taking it as an argument.
                    mPreMeetingsID = responseGetMeetingListBean.get(position).getMeeting().getId();
                    deletePreMeetingsPresenter.deletePreMeeting();
                }
            }

        };
    }

    @OnClick({R.id.iv_left, R.id.iv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                // Opens the record screen with no "meetingID" extra.
                startActivity(new Intent(OneDayPreMeetingListTeamLeaderActivity.this, PreClassMeetingRecordActivity.class));
                break;
        }
    }

    @Override
    public void initData(Context context) {
        Intent intent = getIntent();

        // Both presenters are created and attached here, before the first list request below.
        getMeetingsDayListPresenter = new GetMeetingsOneDayListPresenter(context);
        getMeetingsDayListPresenter.attachView(this);
        getMeetingsDayListPresenter.onCreate();

        deletePreMeetingsPresenter = new DeletePreMeetingsPresenter(this);
        deletePreMeetingsPresenter.onCreate();
        deletePreMeetingsPresenter.attachView(this);

        responseGetMeetingListBean = new ArrayList<>();


        requestHashMap.put("type", "day");

        try {
            // Reparses the "date" extra with pattern yyyy-M-dd and prints it as yyyy-MM-dd, so a
            // single-digit month gains a leading zero; on ParseException the title keeps the text
            // set in initView.
            tvTitle.setText(DateUtil.date2String(
                    DateUtil.string2Date(intent.getStringExtra("date"), "yyyy-M-dd")
                    , "yyyy-MM-dd"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The request gets the raw date string as received, not the reformatted title text.
        requestHashMap.put("date", intent.getStringExtra("date"));

        // Level "6" takes both class and company ids from stored preferences; any other level
        // sends only the company id from the intent and no class_id.
        if (SpUtils.getString(this, "level", "").equals("6")) {
            requestHashMap.put("class_id", SpUtils.getString(context, "class_id", ""));
            requestHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));

        } else {
            requestHashMap.put("company_id", intent.getStringExtra("company_id"));
        }
        requestHashMap.put("complete", String.valueOf(mClickID));

        // The request is sent before the adapter exists, but the adapter below wraps the same list
        // that the response fills.
        getMeetingsDayListPresenter.getMeetingsDayList();

        rvPreClassMeetingOneDay.setLayoutManager(new LinearLayoutManager(this));

        rvPreClassMeetingOneDayAdapter = new RVPreClassMeetingOneDayTeamLeaderAdapter(this, responseGetMeetingListBean, listener);
        rvPreClassMeetingOneDay.setAdapter(rvPreClassMeetingOneDayAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters are detached so that a late response or delete result no longer reaches
        // this closed activity.
        getMeetingsDayListPresenter.detachView();
        getMeetingsDayListPresenter.onStop();

        deletePreMeetingsPresenter.detachView();
        deletePreMeetingsPresenter.onStop();

    }

    /**
     * 返回列表请求参数
     */
    @Override
    public Map<String, String> getRequestHashMap() {
        return requestHashMap;
    }

    @Override
    public void showResponseMeetingList(ResponseGetMeetingListBean responseGetMeetingListBean) {
        // Cleared first so a reload after deletion replaces the rows instead of appending to them.
        this.responseGetMeetingListBean.clear();

        Map<String, List<ResponseGetMeetingListBean.DataBean>> data = responseGetMeetingListBean.getData();
        // Flattens the grouped response into one list in the map's key iteration order; for
        // example, two groups of 2 and 3 meetings give 5 rows and a count of "5".
        for (String id : data.keySet()) {
            List<ResponseGetMeetingListBean.DataBean> dataBeans = data.get(id);
            this.responseGetMeetingListBean.addAll(dataBeans);
        }
        //获取长度
        tvCount.setText((String.valueOf(this.responseGetMeetingListBean.size())));

        //刷新数据
        rvPreClassMeetingOneDayAdapter.notifyDataSetChanged();

    }

    @Override
    public String getRequestString() {
        return mPreMeetingsID;
    }

    @Override
    public void showDeleteSuccessResult() {
        //删除成功刷新数据
        getMeetingsDayListPresenter.getMeetingsDayList();
    }
}
