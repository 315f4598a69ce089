/*
 * Shows one pre-shift meeting record, loaded by meeting ID, and opens detail screens for its
 * parts. initData reads the meeting ID and an optional company name from the launching intent and
 * starts the presenter's load. The loaded meeting arrives through showResponseMeeting, which
 * stores its DataBean and fills the summary fields. Each clickable row in viewClick then forwards
 * that stored DataBean, or counts taken from it, to a detail activity, so the rows carry data only
 * after the response has arrived. ButterKnife attaches the views and the click handler in
 * onCreate.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basemvp.mvp.bean.ResponseOnePictureBean;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingBean;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.presenter.GetMeetingsRecordPresenter;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.view.IGetMeetingsView;
import com.gartania.asbm.meetingmanager.share.SharePreClassActivity;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * desc   : 班前会议记录
 */
public class PreClassMeetingRecordActivity extends HttpBaseActivity<GetMeetingsRecordPresenter> implements IGetMeetingsView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_date_show)
    TextView tvDateShow;
    @BindView(R.id.ll_date_show)
    LinearLayout llDateShow;
    @BindView(R.id.tv_address)
    TextView tvPeace;
    @BindView(R.id.ll_address)
    LinearLayout llPeace;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_meeting_attendance)
    TextView tvMeetingAttendance;
    @BindView(R.id.ll_meeting_attendance)
    LinearLayout llMeetingAttendance;
    @BindView(R.id.tv_specific_matters)
    TextView tvSpecificMatters;
    @BindView(R.id.ll_specific_matters)
    LinearLayout llSpecificMatters;
    @BindView(R.id.tv_check_whats)
    TextView tvCheckWhats;
    @BindView(R.id.ll_check_content)
    LinearLayout llCheckWhats;
    @BindView(R.id.tv_training_program)
    TextView tvTrainingProgram;
    @BindView(R.id.ll_training_program)
    LinearLayout llTrainingProgram;
    @BindView(R.id.tv_record_people)
    TextView tvRecordPeople;
    @BindView(R.id.ll_record_people)
    LinearLayout llRecordPeople;
    @BindView(R.id.ll_record_pic)
    LinearLayout llRecordPic;
    @BindView(R.id.tv_record_pic)
    TextView tvRecordPic;
    @BindView(R.id.tv_pre_meeting_name)
    TextView tvPreMeetingName;
    @BindView(R.id.btn_close)
    Button btnClose;
    /**
     * Kept from the latest showResponseMeeting call; only its getData() part is read here.
     */
    private ResponseGetMeetingBean mResponseGetMeetingBean;
    private GetMeetingsRecordPresenter presenter;
    /**
     * Reused for the incoming intent in initData and for each outgoing intent in viewClick, so
     * after any click it no longer refers to the launching intent.
     */
    private Intent intent;
    /**
     * Null until showResponseMeeting runs. The click branches pass it on as it is, except the
     * attendance branch, which falls back to "0" counts.
     */
    private ResponseGetMeetingBean.DataBean dataBean;
    private Bundle bundle;
    /**
     * Meeting ID from the "meetingID" extra. It is returned by getID() and forwarded to the share
     * screen under the key "ID".
     */
    private String ID;
    /**
     * Starts as an empty string but is overwritten by the "company_name" extra, which is null when
     * the intent lacks it; showResponseMeeting checks it with EmptyUtils.isEmpty before falling
     * back to a stored name.
     */
    private String company_name="";

    @Override
    public void initView(View view) {

        tvTitle.setText("班前会记录");
    }

    /**
     * Every listed view routes here and the switch dispatches on the view ID; close and back share
     * one branch that finishes the activity.
     */
    @OnClick({R.id.btn_close, R.id.iv_left, R.id.iv_right, R.id.tv_right, R.id.ll_location, R.id.ll_record_pic, R.id.ll_meeting_attendance, R.id.ll_specific_matters, R.id.ll_check_content, R.id.ll_training_program})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_close://关闭
            case R.id.iv_left://返回键
                finish();
                break;
            case R.id.iv_right://分享
                // The share screen receives the meeting ID as a string extra and the whole data
                // bean under "share".
                intent = new Intent(this, SharePreClassActivity.class);
                intent.putExtra("ID", ID);
                bundle = new Bundle();
                bundle.putSerializable("share", dataBean);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ll_check_content://检查内容
                intent = new Intent(this, ShowCheckContentResultActivity.class);
                bundle = new Bundle();
                // "checkContent" is the key that ShowCheckContentResultActivity reads back with
                // getSerializable, so the two must stay in step.
                bundle.putSerializable("checkContent", dataBean);
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            case R.id.ll_meeting_attendance://会议出勤情况
                intent = new Intent(this, MeetingAttendanceActivity.class);
                // Attendance counts go as five separate extras, each defaulting to "0" when the
                // meeting has not loaded yet.
                intent.putExtra("should",dataBean==null?"0":dataBean.getShould());
                intent.putExtra("actual",dataBean==null?"0":dataBean.getActual());
                intent.putExtra("leave",dataBean==null?"0":dataBean.getLeave());
                intent.putExtra("late",dataBean==null?"0":dataBean.getLate());
                intent.putExtra("absent",dataBean==null?"0":dataBean.getAbsent());
                startActivity(intent);
                break;

            case R.id.ll_record_pic://现场图片
                intent = new Intent(this, ShowMeetingPicActivity.class);
                bundle = new Bundle();
                bundle.putSerializable("showMeetingPic", dataBean);
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            case R.id.ll_specific_matters://具体事项
                intent = new Intent(this, SpecificMatterContentActivity.class);
                bundle = new Bundle();
                bundle.putSerializable("specificMatters", dataBean);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ll_training_program://培训计划
                intent = new Intent(this, ShowTrainingProgramActivity.class);
                bundle = new Bundle();
                bundle.putSerializable("showTrainingProgramList", dataBean);
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            case R.id.ll_location://定位
                break;
        }
    }

    @Override
    public void initData(Context context) {
        // ID is read before getMeetings() starts, so a getID() call made while the request is
        // built already returns it.
        intent = getIntent();
        ID = intent.getStringExtra("meetingID");
        company_name = intent.getStringExtra("company_name");
        presenter = new GetMeetingsRecordPresenter(this, this);
        // Starts the load; showResponseMeeting below is the IGetMeetingsView method that receives
        // a loaded meeting.
        presenter.getMeetings();

    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public String getID() {
        return ID;
    }

    @Override
    public void showSuccessResult() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showResponseMeeting(ResponseGetMeetingBean mResponseGetMeetingBean) {
        this.mResponseGetMeetingBean = mResponseGetMeetingBean;
        dataBean = this.mResponseGetMeetingBean.getData();
        // When the intent supplied no company name, the prefix comes from SpUtils under
        // "company_name", or is empty if nothing is stored.
        if (EmptyUtils.isEmpty(company_name)){
            String names = SpUtils.getString(this, "company_name", "");
            tvPreMeetingName.setText(names+dataBean.getClass_name() + "班前会");

        }else {
            tvPreMeetingName.setText(company_name+dataBean.getClass_name() + "班前会");
        }

        tvDateShow.setText(dataBean.getStart_time() + "至\n" + dataBean.getEnd_time());
        tvPeace.setText(dataBean.getAddress_str() == null ? "" : dataBean.getAddress_str());
        tvLocation.setText(dataBean.getAddress_geo());
        // Only the expected and actual counts appear here; for example, 12 and 10 give
        // "应到12人实到10人...". The full breakdown is on the attendance screen.
        tvMeetingAttendance.setText("应到" + dataBean.getShould() + "人实到" + dataBean.getActual() + "人...");
        // Check items, teaching plans and items each preview only their first entry, or empty text
        // when the list is empty; the full lists open from the matching rows.
        tvCheckWhats.setText(dataBean.getCheck_item().size() == 0 ? "" : dataBean.getCheck_item().get(0).getContent());
        tvRecordPeople.setText(dataBean.getRecorder_name());
        tvTrainingProgram.setText(dataBean.getTeaching_plan().size() == 0 ? "" : dataBean.getTeaching_plan().get(0).getTitle());
        tvSpecificMatters.setText(dataBean.getItem().size() == 0 ? "" : dataBean.getItem().get(0).getContent());

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires viewClick; those fields stay null until this call
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        return null;
    }

    @Override
    public List<MultipartBody.Part> getRequestPartPic() {
        return null;
    }

    @Override
    public void showSuccessPicResult(ResponseOnePictureBean responseOnePictureBean) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_pre_class_meeting_record;
    }
}
