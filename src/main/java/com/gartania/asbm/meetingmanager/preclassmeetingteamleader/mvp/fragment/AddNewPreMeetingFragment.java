/*
 * Drives the form where a team leader records a new pre-shift meeting. initData asks the presenter
 * for available meeting slots, and showSuccessDateResult either fixes the only slot or leaves the
 * choice to the date picker. Each form row launches a picker activity with startActivityForResult,
 * and onActivityResult copies the returned choices into shared fields, cached lists and
 * comma-terminated id buffers. Picked photos are uploaded one per presenter call, and the returned
 * URLs are collected in picUrl. Submit checks the labels in a fixed order before calling the
 * presenter, and getRequestPartList assembles the multipart form from the shared fields.
 * showTemplate fills the same fields and caches that the pickers would.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.entity.LocalMedia;
import com.gartania.asbm.R;
import com.gartania.asbm.base.AppManager;
import com.gartania.asbm.base.basemvp.mvp.bean.ResponseOnePictureBean;
import com.gartania.asbm.base.customview.dialog.AlertDialogEditText;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.base.location.OnLocationCallBack;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseCheckContentLibraryChooseBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetItemBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetPreMeetingDateBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseTeachingPlans;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.AddPreClassMeetingPicActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.ChooseAddRecordDataActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MainCheckContentTeamLeaderActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MainChooseAddressActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MainSpecificMattersTeamLeaderActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MainTrainingProgramTeamLeaderActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MeetingAttendanceTeamLeaderActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.AddPreMeetingTeamLeaderPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IAddPreMeetingView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

/**
 * 预班会：新增预班会-主页面
 */
public class AddNewPreMeetingFragment extends HttpBaseFragment<AddPreMeetingTeamLeaderPresenter> implements IAddPreMeetingView {

    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_date_show)
    LinearLayout llDateShow;
    @BindView(R.id.ll_address)
    LinearLayout llPeace;//地址
    @BindView(R.id.ll_check_content)
    LinearLayout llCheckContent;
    @BindView(R.id.ll_record_people)
    LinearLayout llRecordPeople;
    @BindView(R.id.ll_training_program)
    LinearLayout llTrainingProgram;
    @BindView(R.id.ll_set_as_template)
    LinearLayout llSetAsTemplate;
    @BindView(R.id.tv_training_program)
    TextView tvTrainingProgram;
    @BindView(R.id.tv_date_show)
    TextView tvDateShow;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_record_people)
    TextView tvRecordPeople;
    @BindView(R.id.switch_set_as_template)
    Switch switchSetAsTemplate;
    @BindView(R.id.ll_record_pic)
    LinearLayout llRecordPic;
    @BindView(R.id.iv_pre_date_show)
    ImageView ivPreDateShow;
    @BindView(R.id.tv_team_show)
    TextView tvTeamShow;
    @BindView(R.id.ll_specific_matters)
    LinearLayout llSpecificMatters;
    @BindView(R.id.tv_specific_matters)
    TextView tvSpecificMatters;
    @BindView(R.id.tv_check_whats)
    TextView tvCheckWhats;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_meeting_attendance)
    TextView tvMeetingAttendance;
    @BindView(R.id.ll_meeting_attendance)
    LinearLayout llMeetingAttendance;
    @BindView(R.id.tv_record_pic)
    TextView tvRecordPic;
    @BindView(R.id.iv_location_refresh)
    ImageView ivLocationRefresh;
    @BindView(R.id.tv_template_name)
    TextView tvSetAsTemplate;

    /**
     * Set in onAttach by casting the attaching context, so the host must be an Activity; it is
     * used for preferences, intents, dialogs and finish().
     */
    private Activity mContext = null;
    /**
     * Replaced by a new Intent each time a picker is launched.
     */
    private Intent intent;
    private GetLocation getLocation;
    /**
     * One Bundle is reused for every launch, so extras put for one picker stay in it and are
     * copied into later intents by putExtras as well.
     */
    private Bundle bundle;
    private AddPreMeetingTeamLeaderPresenter presenter;
    /**
     * Slots from the date response; a size of exactly 1 means the slot is fixed and the date row
     * does nothing when tapped.
     */
    private List<ResponseGetPreMeetingDateBean.DataBean> beanListDate;//预约班会日期
    private String startTime;
    private String endTime;//对应班会开始时间和结束时间
    private String arrangement_id;//安排id
    private String addressContent;//开会地点
    private String class_id;//班组id
    private String class_leader_id;
    /**
     * The five attendance counts stay null until the attendance picker returns or a template is
     * applied.
     */
    private String should;//应到人数
    private String actual;//实到人数
    private String leave;//请假人数
    private String late;//迟到人数
    private String absent;//缺勤人数
    private String recorderName;//记录人的名字
    private String recorderID;//记录人的id
    private AlertDialogEditText alertDialogEditText;//编辑dialog
    /**
     * These caches are handed to their pickers so they reopen with the earlier choices, and are
     * replaced by the lists the pickers return.
     */
    private List<ResponseGetItemBean.DataBean.ListBean> listBeansItemCache;
    private List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean> listBeansCheckContentCache;
    private List<ResponseTeachingPlans.DataBean.ListBean> listBeanTeachingPlansCache;
    /**
     * Sent to the date picker and replaced by its returned list; the checked entry there supplies
     * the meeting times and ids.
     */
    private List<ResponseGetPreMeetingDateBean.DataBean> listBeanRecordDate;

    /**
     * Request codes pair each picker launch with its branch in onActivityResult.
     */
    private static final int REQUESTCODETIME = 1;//记录班会时间
    private static final int REQUESTCODEPEACE = 2;//地名
    private static final int REQUESTCODEATTENDANCE = 3;//考勤
    private static final int REQUESTCODESPECIFIVMATTERS = 4;//具体事项
    private static final int REQUESTCODECHECKCONTENT = 5;//检查内容
    private static final int REQUESTCODERECORDER = 6;//记录人
    private static final int REQUESTCODERETRAININGPROGRAM = 7;//培训教案
    private static final int REQUESTCODEPIC = 9;//会议照片

    private String templateName;
    /**
     * Replaced by the photo picker's result; its size is the number of uploads expected before the
     * loading box is hidden.
     */
    private List<LocalMedia> selectPicList = new ArrayList<>();
    /**
     * Index into selectPicList that getRequestPartPic reads to choose the file to upload.
     */
    private int mPosition = 0;
    /**
     * Holds comma-terminated ids of the checked items, the form the "item" field expects.
     */
    private StringBuffer sbSpecificMatter = new StringBuffer();//具体事项
    private List<String> sbSpecificMatterList = new ArrayList<>();
    private StringBuffer sbCheckContent = new StringBuffer();//检查内容
    private StringBuffer sbTeachingPlans = new StringBuffer();//培训教案
    private MultipartBody.Builder builder;
    private List<MultipartBody.Part> partList;
    /**
     * Set from the template-name dialog and reset to "" when the switch is turned off, so an old
     * name is not sent.
     */
    private String tpl_name = "";
    /**
     * Upload URLs in the order their responses arrive; cleared whenever a new photo selection
     * comes back.
     */
    private List<String> picUrl = new ArrayList<>();
    /**
     * Reused across calls; each call overwrites the same two keys.
     */
    private Map<String, String> requestDateHashMap = new HashMap<>();

    public static AddNewPreMeetingFragment newInstance() {
        return new AddNewPreMeetingFragment();
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        // A new builder on every call keeps parts from an earlier attempt out of the form.
        builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        LoggerUtil.e("selectPicList" + selectPicList.size());
        builder.addFormDataPart("photo[]", "");
        StringBuffer buffer = new StringBuffer();
        // Joins the URLs with a trailing comma: ["a", "b"] gives "a,b,".
        for (int j = 0; j < picUrl.size(); j++) {
            buffer.append(picUrl.get(j));
            buffer.append(",");
        }
        builder.addFormDataPart("photo_url", buffer.toString());
        buffer.setLength(0);//清空buffer
        builder.addFormDataPart("XDEBUG_SESSION_START", "1");
        // Submit requires a non-empty date label, and that label is set only in the same steps
        // that set startTime, endTime, arrangement_id, class_id and class_leader_id.
        builder.addFormDataPart("start_time", startTime);
        builder.addFormDataPart("end_time", endTime);
        builder.addFormDataPart("arrangement_id", arrangement_id);//arrangement_id
        builder.addFormDataPart("class_id", class_id);//班组id
        // Sends whatever the location label shows: the stored location from initView or the latest
        // fix from the location callback.
        builder.addFormDataPart("address_geo", tvLocation.getText().toString());//地理位置
        builder.addFormDataPart("company_id", SpUtils.getString(mContext, "company_id", ""));//company_id
        // The recorder is the logged-in user's stored id, not a value chosen on this screen.
        builder.addFormDataPart("recorder", SpUtils.getString(mContext, "user_id", ""));//记录人id
        builder.addFormDataPart("class_leader_id", class_leader_id);//班长id
        builder.addFormDataPart("address_str", addressContent);//地址
        // Submit requires a non-empty attendance label, which is set only together with these five
        // counts.
        builder.addFormDataPart("should", should);//应到人数
        builder.addFormDataPart("actual", actual);//实到人数
        builder.addFormDataPart("leave", leave);//请假人数
        builder.addFormDataPart("late", late);//迟到人数
        builder.addFormDataPart("absent", absent);//缺勤人数
        builder.addFormDataPart("item", sbSpecificMatter.toString());//具体事项id
        builder.addFormDataPart("check_item", String.valueOf(sbCheckContent));//检查内容id
        builder.addFormDataPart("teaching_plan", String.valueOf(sbTeachingPlans));//培训教案id
        // The three id buffers keep their text once it is in the form. Each picker handler in
        // onActivityResult rebuilds its own buffer, so a second build sends the current picks again.
        // save_tpl is "0" or "1". user_id and tpl_name are sent only when the switch is on, and
        // submit already requires a non-empty tpl_name in that case.
        if (!switchSetAsTemplate.isChecked()) {
            builder.addFormDataPart("save_tpl", "0");
        } else {
            builder.addFormDataPart("save_tpl", "1");
            builder.addFormDataPart("user_id", SpUtils.getString(mContext, "user_id", ""));//记录人id
            builder.addFormDataPart("tpl_name", tpl_name);
        }
        // The body is built only to read back its parts; the list is also kept in partList.
        partList = builder.build().parts();
        return partList;
    }

    @Override
    public void showSuccessResult() {

        // The no-argument Handler queues on the calling thread's looper, so the events are posted
        // about one second after the host activity has been told to finish.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                EventBus.getDefault().post("", "refresh");
                EventBus.getDefault().post("", "refresh");
                EventBus.getDefault().post("", "refresh");
            }
        }, 1000);
        mContext.finish();
    }

    @Override
    public Map<String, String> getRequestDateHashMap() {
        // Both ids come from stored preferences, not from the slot chosen on this screen.
        requestDateHashMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        requestDateHashMap.put("class_id", SpUtils.getString(mContext, "class_id", ""));
        return requestDateHashMap;
    }

    /**
     * 班会日期返回结果
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showSuccessDateResult(ResponseGetPreMeetingDateBean bean) {
        // The old slots are dropped first, so repeated responses do not pile up; an empty response
        // leaves the labels unchanged.
        beanListDate.clear();
        beanListDate.addAll(bean.getData());
        if (beanListDate.size() != 0) {
            // A single slot is taken at once and its arrow hidden, and the team label becomes
            // company name plus class name.
            if (beanListDate.size() == 1) {
                ivPreDateShow.setVisibility(View.INVISIBLE);
                startTime = beanListDate.get(0).getStart_time();
                endTime = beanListDate.get(0).getEnd_time();
                arrangement_id = beanListDate.get(0).getArrangement_id();
                class_id = beanListDate.get(0).getClass_id();
                class_leader_id = beanListDate.get(0).getClass_leader_id();
                tvDateShow.setText(startTime + "至" + endTime);
                tvTeamShow.setText(SpUtils.getString(mContext, "company_name", "") + beanListDate.get(0).getClass_name());
            } else {
                // With several slots the arrow is shown and only the company name appears until
                // the user picks a slot.
                ivPreDateShow.setVisibility(View.VISIBLE);
                tvTeamShow.setText(SpUtils.getString(mContext, "company_name", ""));
            }
        }
    }

    @Override
    public List<MultipartBody.Part> getRequestPartPic() {
        MultipartBody.Builder builder;
        builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Uploads the compressed copy of the picture at mPosition, under the part name "pic" with
        // the file's own name.
        File file = new File(selectPicList.get(mPosition).getCompressPath());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("pic", file.getName(), requestBody);
        return builder.build().parts();
    }

    @Override
    public void showSuccessPicResult(ResponseOnePictureBean bean) {
        // Counts responses against the selection: with 3 photos picked, the loading box is hidden
        // when the third URL arrives.
        picUrl.add(bean.getData());//上传的图片地址
        if (picUrl.size() == selectPicList.size()) {
            hideLoading();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Override
    public void initEvent(Context context) {
        //地理位置回调
        getLocation.setLocationCallback(new OnLocationCallBack() {//地理位置
            @Override
            public void onGetLocationSuccess(AMapLocation aMapLocation) {
                tvLocation.setText(aMapLocation.getAddress());
            }
        });

        switchSetAsTemplate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Switching on only prompts for a name; the dialog is opened by tapping the name
                // label.
                if (isChecked) {
                    tvSetAsTemplate.setText(R.string.please_input_training_program_name);
                } else {
                    tvSetAsTemplate.setText("");
                    tpl_name="";
                }
            }
        });
    }

    @Override
    public void initData(Context context) {
        // The lists are created before the presenter request, since showSuccessDateResult clears
        // beanListDate when the response arrives.
        bundle = new Bundle();
        intent = new Intent();
        beanListDate = new ArrayList<>();//日期
        listBeansItemCache = new ArrayList<>();
        listBeansCheckContentCache = new ArrayList<>();
        listBeanTeachingPlansCache = new ArrayList<>();
        listBeanRecordDate = new ArrayList<>();

        // Submit and photo uploads both go through this presenter, so clicks assume initData has
        // already run.
        presenter = new AddPreMeetingTeamLeaderPresenter(context, this);
        presenter.getPreMeetingAddDate();
    }

    @OnClick({R.id.btn_cancel, R.id.btn_submit, R.id.ll_date_show, R.id.ll_address, R.id.ll_meeting_attendance,
            R.id.ll_training_program, R.id.ll_set_as_template, R.id.ll_record_people, R.id.ll_check_content,
            R.id.ll_specific_matters, R.id.ll_record_pic, R.id.tv_template_name,R.id.iv_location_refresh})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel://关闭
                // Closes whichever activity AppManager holds on top, rather than calling finish()
                // on mContext.
                AppManager.getInstance().finishTopActivity();
                break;
            case R.id.btn_submit:
                // Checks run in form order and stop at the first empty field with its toast; only
                // the later labels are trimmed before comparison.
                if (tvDateShow.getText().toString().equals("")) {
                    showToast("时间为空!");
                } else {
                    if (tvAddress.getText().toString().equals("")) {
                        showToast("地点为空!");
                    } else {
                        if (tvLocation.getText().toString().equals("")) {
                            showToast("地理位置为空!");
                        } else {
                            if (tvMeetingAttendance.getText().toString().trim().equals("")) {
                                showToast("考勤记录为空!");
                            } else {
                                if (tvSpecificMatters.getText().toString().trim().equals("")) {
                                    showToast("具体事项为空!");
                                } else {
                                    if (tvCheckWhats.getText().toString().trim().equals("")) {
                                        showToast("检查内容为空!");
                                    } else {
                                        if (tvTrainingProgram.getText().toString().trim().equals("")) {
                                            showToast("培训教案为空!");
                                        } else {
                                            if (tvRecordPeople.getText().toString().trim().equals("")) {
                                                showToast("记录人为空!");
                                            } else {
                                                // Photos count only once at least one upload has
                                                // returned a URL.
                                                if (picUrl.size() == 0) {
                                                    showToast("会议照片为空!");
                                                } else {
                                                    // A template name is needed only when the switch is
                                                    // on.
                                                    if (switchSetAsTemplate.isChecked()&&tpl_name.equals("")) {
                                                        showToast("模板名称为空!");
                                                    } else {
                                                        presenter.addPreMeetingTeamLeader();
                                                    }

                                                }


                                            }

                                        }
                                    }
                                }

                            }
                        }
                    }
                }
                break;
            case R.id.ll_date_show://班会时间
                // A single slot is already filled in, so the tap is ignored.
                if (beanListDate.size() == 1) {
                } else {
                    intent = new Intent(mContext, ChooseAddRecordDataActivity.class);
                    bundle.putSerializable("chooseAddRecordDate", (Serializable) listBeanRecordDate);
                    // The picker gets today's date as "yyyy-MM-dd" along with the last returned
                    // slot list.
                    intent.putExtra("requestDate", DateUtil.date2String(new Date(), "yyyy-MM-dd"));
                    intent.putExtras(bundle);
                    startActivityForResult(intent, REQUESTCODETIME);
                }
                break;
            case R.id.ll_address://地址
                intent = new Intent(mContext, MainChooseAddressActivity.class);
                // Passes the current address so the picker can start from it; it is null before
                // the first pick.
                intent.putExtra("addressContent", addressContent);
                startActivityForResult(intent, REQUESTCODEPEACE);
                break;
            case R.id.iv_location_refresh://刷新地理位置
                // The new address arrives through the callback set in initEvent, not as a return
                // value.
                getLocation.getPositioning();
                break;
            case R.id.ll_meeting_attendance://考勤记录
                intent = new Intent(mContext,MeetingAttendanceTeamLeaderActivity.class);
                // The current counts go to the attendance picker, as null until one has been
                // chosen.
                intent.putExtra("should", should);
                intent.putExtra("actual", actual);
                intent.putExtra("leave", leave);
                intent.putExtra("late", late);
                intent.putExtra("absent", absent);
                startActivityForResult(intent, REQUESTCODEATTENDANCE);
                break;
            case R.id.ll_specific_matters://具体事项
                intent = new Intent(mContext, MainSpecificMattersTeamLeaderActivity.class);
                bundle.putSerializable("specificMattersListBeansCache", (Serializable) listBeansItemCache);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUESTCODESPECIFIVMATTERS);
                break;
            case R.id.ll_check_content://检查内容
                intent = new Intent(mContext, MainCheckContentTeamLeaderActivity.class);
                bundle.putSerializable("checkContentListBeansCache", (Serializable) listBeansCheckContentCache);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUESTCODECHECKCONTENT);
                break;
            case R.id.ll_training_program://培训教案
                intent = new Intent(mContext, MainTrainingProgramTeamLeaderActivity.class);
                bundle.putSerializable("trainingProgram", (Serializable) listBeanTeachingPlansCache);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUESTCODERETRAININGPROGRAM);
                break;
            case R.id.tv_template_name:
                // The name dialog opens only while the switch is on.
                if (switchSetAsTemplate.isChecked()) {
                    initAlertDialog("模板名");
                }

                break;
            case R.id.ll_record_pic:
                intent = new Intent(mContext, AddPreClassMeetingPicActivity.class);
                // The cast holds because selectPicList starts as an ArrayList and is replaced only
                // by getParcelableArrayListExtra, which returns an ArrayList.
                bundle.putParcelableArrayList("picSelect", (ArrayList<? extends Parcelable>) selectPicList);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUESTCODEPIC);
                break;
            default:
                break;
        }
    }

    /**
     * 模板名输入对话框
     */
    private void initAlertDialog(String contentEdit) {
        // Builds a new dialog on each call, titled with the given text and with cancel and confirm
        // buttons.
        alertDialogEditText = new AlertDialogEditText(mContext, contentEdit
                , "取消", "确认");
        alertDialogEditText.setOnDialogClickLisenter(new AlertDialogEditText.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // Dismisses only while the host is not finishing and the dialog is still
                    // showing; any exception is printed and swallowed.
                    if (!mContext.isFinishing() && alertDialogEditText != null) {
                        if (alertDialogEditText.isShowing()) {
                            alertDialogEditText.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void sureClick(String content) {
                // The name is kept in both templateName and tpl_name, and only tpl_name is sent.
                templateName = content;
                tvSetAsTemplate.setText("模板名：" + content);
                tpl_name = content;
                // Confirm reuses the cancel path to dismiss the dialog.
                cancelClick();
            }
        });
        alertDialogEditText.show();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 is handled; any other code, including a cancelled picker, leaves the
        // form as it was.
        if (resultCode == 2) {
            //时间回调
            if (requestCode == REQUESTCODETIME) {
                listBeanRecordDate.clear();
                listBeanRecordDate.addAll((Collection<? extends ResponseGetPreMeetingDateBean.DataBean>) data.getSerializableExtra("chooseAddRecordDate"));
                // Every checked entry overwrites the previous one, so the last checked wins: with
                // entries 0 and 2 checked, entry 2's times and ids are used.
                for (int i = 0; i < listBeanRecordDate.size(); i++) {
                    if (listBeanRecordDate.get(i).isChecked()) {
                        startTime = listBeanRecordDate.get(i).getStart_time();
                        endTime = listBeanRecordDate.get(i).getEnd_time();
                        tvDateShow.setText(startTime + "至" + endTime);
                        arrangement_id = listBeanRecordDate.get(i).getArrangement_id();
                        class_id = listBeanRecordDate.get(i).getClass_id();
                        class_leader_id = listBeanRecordDate.get(i).getClass_leader_id();
                    }
                }
            }
            //地点回调
            if (requestCode == REQUESTCODEPEACE) {
                addressContent = data.getStringExtra("address");
                tvAddress.setText(addressContent);
            }
            //考勤回调
            if (requestCode == REQUESTCODEATTENDANCE) {
                // A missing extra becomes "0"; the label lists four of the five counts.
                should = String.valueOf(data.getIntExtra("should", 0));
                actual = String.valueOf(data.getIntExtra("actual", 0));
                leave = String.valueOf(data.getIntExtra("leave", 0));
                late = String.valueOf(data.getIntExtra("late", 0));
                absent = String.valueOf(data.getIntExtra("absent", 0));
                tvMeetingAttendance.setText("应到" + should + "人，实到" + actual + "人，请假" + leave + "人，迟到" + late + "人，");
            }
            //具体事项回调
            if (requestCode == REQUESTCODESPECIFIVMATTERS) {
                listBeansItemCache.clear();
                listBeansItemCache.addAll((Collection<? extends ResponseGetItemBean.DataBean.ListBean>) data.getSerializableExtra("specificMattersListBeansCache"));
                // The buffer is rebuilt from the checked items' ids. For checked ids 3 and 7 the
                // buffer becomes "3,7,". The label shows only the first item's content.
                sbSpecificMatter.setLength(0);
                for (int i = 0; i < listBeansItemCache.size(); i++) {
                    if (listBeansItemCache.get(i).isCheckbox_checked()) {
                        sbSpecificMatter.append(listBeansItemCache.get(i).getId() + ",");
                    }
                }
                if (listBeansItemCache.size() > 0) {
                    tvSpecificMatters.setText(listBeansItemCache.get(0).getContent());
                } else {
                    LoggerUtil.e(sbSpecificMatter.toString());
                }
            }
            //照片回调
            if (requestCode == REQUESTCODEPIC) {
                // Clearing picUrl keeps URLs of an earlier selection out of the form; the loading
                // box is shown only when uploads will follow, since only a matching count hides
                // it.
                selectPicList = data.getParcelableArrayListExtra("picSelect");
                picUrl.clear();
                if (selectPicList.size() > 0) {
                    showLoading();//显示加载框
                }
                for (int i = 0; i < selectPicList.size(); i++) {
                    // mPosition is set before each presenter call so getRequestPartPic can pick
                    // that photo.
                    mPosition = i;
                    presenter.preMeetingPostPic();
                }
            }
            //记录人回调
            if (requestCode == REQUESTCODERECORDER) {
                recorderName = data.getStringExtra("recorderName");
                recorderID = data.getStringExtra("recorderID");
                tvRecordPeople.setText(recorderName);
            }
            //记录培训教案
            if (requestCode == REQUESTCODERETRAININGPROGRAM) {
                listBeanTeachingPlansCache.clear();
                listBeanTeachingPlansCache.addAll((Collection<? extends ResponseTeachingPlans.DataBean.ListBean>) data.getSerializableExtra("trainingProgram"));
                // Only checked plans contribute ids. For checked ids 2 and 5 the buffer becomes
                // "2,5,". The label shows the title of the first checked plan, and it keeps its
                // old text when none is checked.
                sbTeachingPlans.setLength(0);
                for (int i = 0; i < listBeanTeachingPlansCache.size(); i++) {
                    if (listBeanTeachingPlansCache.get(i).isChecked()) {
                        sbTeachingPlans.append(listBeanTeachingPlansCache.get(i).getId()).append(",");
                    }
                }
                for (int i = 0; i < listBeanTeachingPlansCache.size(); i++) {
                    if (listBeanTeachingPlansCache.get(i).isChecked()) {
                        tvTrainingProgram.setText(listBeanTeachingPlansCache.get(i).getTitle());
                        break;
                    }
                }
            }
            //记录检查内容
            if (requestCode == REQUESTCODECHECKCONTENT) {
                listBeansCheckContentCache.clear();
                listBeansCheckContentCache.addAll((Collection<? extends ResponseCheckContentLibraryChooseBean.DataBean.ListBean>) data.getSerializableExtra("checkContentListBeansCache"));
                // Collects ticked option ids across all items: item A with option 11 ticked and 12
                // not, plus item B with option 20 ticked, gives "11,20,".
                sbCheckContent.setLength(0);
                for (int i = 0; i < listBeansCheckContentCache.size(); i++) {
                    for (int j = 0; j < listBeansCheckContentCache.get(i).getItem_option().size(); j++) {
                        if (listBeansCheckContentCache.get(i).getItem_option().get(j).isOption_check()) {
                            sbCheckContent.append(listBeansCheckContentCache.get(i).getItem_option().get(j).getId()).append(",");
                        }
                    }
                }
                // The label takes the content of the first item that has a ticked option; the
                // return leaves the method, so the log line runs only when nothing is ticked.
                for (int i = 0; i < listBeansCheckContentCache.size(); i++) {
                    for (int j = 0; j < listBeansCheckContentCache.get(i).getItem_option().size(); j++) {
                        if (listBeansCheckContentCache.get(i).getItem_option().get(j).isOption_check()) {
                            tvCheckWhats.setText(listBeansCheckContentCache.get(i).getContent());
                            return;
                        }
                    }
                }
                LoggerUtil.e("sbCheckContent:" + sbCheckContent);
            }

        }
    }

    /**
     * Fills the form from a template: place, attendance, specific matters, check contents (with
     * their ticked options) and training plans, as their pickers would hand them back.
     */
    @SuppressLint("SetTextI18n")
    public void showTemplate(ResponseGetMeetingBean.DataBean template) {
        // The template sets place, attendance, matters, checks and plans; the date slot, photos
        // and recorder still have to be set on the form.
        addressContent = template.getAddress_str();
        tvAddress.setText(addressContent);
        should = template.getShould();
        actual = template.getActual();
        leave = template.getLeave();
        late = template.getLate();
        absent = template.getAbsent();
        tvMeetingAttendance.setText("应到" + should + "人，实到" + actual + "人，请假" + leave + "人，迟到" + late + "人，");
        listBeansItemCache.clear();
        sbSpecificMatter.setLength(0);
        // Every template item is marked checked and its id added, so the buffer matches what the
        // picker branch builds from an all-checked list.
        for (ResponseGetMeetingBean.DataBean.ItemBean item : template.getItem()) {
            ResponseGetItemBean.DataBean.ListBean bean = new ResponseGetItemBean.DataBean.ListBean();
            bean.setId(item.getId());
            bean.setContent(item.getContent());
            bean.setCheckbox_checked(true);
            listBeansItemCache.add(bean);
            sbSpecificMatter.append(item.getId()).append(",");
        }
        // An empty item list clears the label, which then stops submit at its check.
        tvSpecificMatters.setText(template.getItem().size() == 0 ? "" : template.getItem().get(0).getContent());
        listBeansCheckContentCache.clear();
        sbCheckContent.setLength(0);
        for (ResponseGetMeetingBean.DataBean.CheckItemBean checkItem : template.getCheck_item()) {
            List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean.ItemOptionBean> options = new ArrayList<>();
            for (ResponseGetMeetingBean.DataBean.CheckItemBean.ItemOptionBean option : checkItem.getItem_option()) {
                ResponseCheckContentLibraryChooseBean.DataBean.ListBean.ItemOptionBean optionBean = new ResponseCheckContentLibraryChooseBean.DataBean.ListBean.ItemOptionBean();
                optionBean.setId(option.getId());
                optionBean.setName(option.getName());
                // Only a checked value of 1 counts as ticked; those ids go into the check-content
                // buffer.
                optionBean.setOption_check(option.getChecked() == 1);
                if (optionBean.isOption_check()) {
                    sbCheckContent.append(option.getId()).append(",");
                }
                options.add(optionBean);
            }
            ResponseCheckContentLibraryChooseBean.DataBean.ListBean bean = new ResponseCheckContentLibraryChooseBean.DataBean.ListBean();
            bean.setId(checkItem.getId());
            bean.setContent(checkItem.getContent());
            bean.setItem_option(options);
            // Each check item is flagged as chosen while its options keep the template's ticks.
            bean.setChecked(true);
            listBeansCheckContentCache.add(bean);
        }
        // Unlike the picker branch, the label takes the first check item's content whether or not
        // any of its options are ticked.
        tvCheckWhats.setText(template.getCheck_item().size() == 0 ? "" : template.getCheck_item().get(0).getContent());
        listBeanTeachingPlansCache.clear();
        sbTeachingPlans.setLength(0);
        // Every template plan is marked checked, so all their ids are sent and the label shows the
        // first title.
        for (ResponseGetMeetingBean.DataBean.TeachingPlanBean plan : template.getTeaching_plan()) {
            ResponseTeachingPlans.DataBean.ListBean bean = new ResponseTeachingPlans.DataBean.ListBean();
            bean.setId(plan.getId());
            bean.setTitle(plan.getTitle());
            bean.setChecked(true);
            listBeanTeachingPlansCache.add(bean);
            sbTeachingPlans.append(plan.getId()).append(",");
        }
        tvTrainingProgram.setText(template.getTeaching_plan().size() == 0 ? "" : template.getTeaching_plan().get(0).getTitle());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        // Seeds the location label from the stored value so submit can pass before a new fix
        // arrives.
        tvLocation.setText(SpUtils.getString(mContext, "location", ""));
        // Created here and given its callback in initEvent; the refresh icon asks it for a new
        // position.
        getLocation = new GetLocation(mContext);
        // The recorder label shows the stored user name, or the account when no name is stored.
        if (SpUtils.getString(mContext, "user_name", "").equals("")) {
            tvRecordPeople.setText(SpUtils.getString(mContext, "user_account", ""));
        } else {
            tvRecordPeople.setText(SpUtils.getString(mContext, "user_name", ""));

        }
    }

    @Override
    public int bindLayout() {
        // Layout inflated for this fragment; the views bound above come from it.
        return R.layout.fragment_add_new_pre_meeting;
    }

}
