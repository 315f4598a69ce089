/*
 * Loads an existing pre-class meeting record by its id, lets the user change each part through
 * picker screens, uploads new meeting photos one at a time, and submits the whole record as a
 * multipart form. initData creates the shared bundle and cache lists and asks the presenter for
 * the record. showResponseMeeting fills the screen and pre-checks the caches so each picker opens
 * with the saved selection. onActivityResult replaces fields and caches from each picker's result.
 * Photo URLs gather in picUrl, and getRequestPartList turns every field, cache and URL into form
 * parts once submit passes its checks.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.gartania.asbm.R;
import com.gartania.asbm.base.basebean.LocationBean;
import com.gartania.asbm.base.basemvp.mvp.bean.ResponseOnePictureBean;
import com.gartania.asbm.base.customview.dialog.AlertDialogEditText;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.base.location.OnLocationCallBack;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.PictureUtil;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingBean;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.presenter.GetMeetingsRecordPresenter;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.view.IGetMeetingsView;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseCheckContentLibraryChooseBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetItemBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetPreMeetingDateBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseTeachingPlans;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

/**
 * <pre>
 *     desc   :班前会-编辑记录
 * </pre>
 */
public class EditPreClassRecordActivity
        extends HttpBaseActivity<GetMeetingsRecordPresenter>
        implements IGetMeetingsView {

    /*时间Activity请求码*/
    private static final int REQUESTCODETIME = 1;
    /*选择地点的请求码*/
    private static final int REQUESTCODEPEACE = 2;
    /*选择考勤的请求码*/
    private static final int REQUESTCODEATTENDANCE = 3;
    /*选择具体事项Activity请求码*/
    private static final int REQUESTCODESPECIFIVMATTERS = 4;
    /* 选择检查内容Activity请求码 */
    private static final int REQUESTCODECHECKCONTENT = 5;
    /*选择补记记录人Activity请求码*/
    private static final int REQUESTCODERECORDER = 6;
    /*选择培训教案Activity请求码*/
    private static final int REQUESTCODERETRAININGPROGRAM = 7;
    /*选择会议照片Activity请求码*/
    private static final int REQUESTCODEPIC = 9;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /*选择日期显示*/
    @BindView(R.id.tv_date_show)
    TextView tvDateShow;
    /*选择日期*/
    @BindView(R.id.ll_date_show)
    LinearLayout llDateShow;
    @BindView(R.id.tv_team_show)
    TextView tvTeamShow;
    /*选择的地点*/
    @BindView(R.id.tv_address)
    TextView tvPeace;
    /*地址布局*/
    @BindView(R.id.ll_address)
    LinearLayout llPeace;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    /*会议记录*/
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
    LinearLayout llCheckContent;
    @BindView(R.id.tv_training_program)
    TextView tvTrainingProgram;
    @BindView(R.id.ll_training_program)
    LinearLayout llTrainingProgram;
    @BindView(R.id.tv_record_people)
    TextView tvRecordPeople;
    @BindView(R.id.ll_record_people)
    LinearLayout llRecordPeople;
    @BindView(R.id.tv_record_pic)
    TextView tvRecordPic;
    /*添加会议照片及内容*/
    @BindView(R.id.ll_record_pic)
    LinearLayout llRecordPic;
    @BindView(R.id.switch_set_as_template)
    Switch switchSetAsTemplate;
    /**
     * This view shows either the name prompt or the confirmed template name, and tapping it is
     * what opens the name dialog.
     */
    @BindView(R.id.tv_template_name)
    TextView tvSetAsTemplate;
    /*设为模板*/
    @BindView(R.id.ll_set_as_template)
    LinearLayout llSetAsTemplate;
    /*提交*/
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /*刷新定位*/
    @BindView(R.id.iv_location_refresh)
    ImageView ivLocationRefresh;
    /*选择补记录的班长考勤传递1*/
    private String should;
    /*选择补记录的班长考勤传递2*/
    private String actual;
    /*选择补记录的班长考勤传递3*/
    private String leave;
    /*选择补记录的班长考勤传递4*/
    private String late;
    /*选择补记录的班长考勤传递5*/
    private String absent;
    /*Intent*/
    private Intent intent;
    /*选择补记录的开始日期传递*/
    private String startTime;
    /*选择补记录的结束日期传递*/
    private String endTime;
    /*选择补记录的日期传递id*/
    private String arrangement_id;
    /*选择补记录的地点传递*/
    private String addressContent;
    /*选择补记录的班期id*/
    private String class_id;
    /*补记会议记录的id,方便后面选择与保存,*/
    private String meetingID;
    /**
     * The single Bundle created in initData is reused for every picker launch in viewClick. Keys
     * put for an earlier picker stay in it and travel again with later intents.
     */
    private Bundle bundle;
    /*Presenter*/
    private GetMeetingsRecordPresenter presenter;
    /*接口返回的整个信息*/
    private ResponseGetMeetingBean.DataBean dataBean;
    /*传递选择的班长信息类*/
    private List<ResponseGetPreMeetingDateBean.DataBean> listBeanRecordDate;
    /*选择的班长的id*/
    private String class_leader_id;
    /*上传的分块请求体*/
    private MultipartBody.Builder builder;
    /*选择的照片集合*/
    private List<LocalMedia> selectPicList = new ArrayList<>();
    /*上传照片的position*/
    private int mPosition = 0;
    /*网络请求照片的时候添加进条目的标签*/
    private List<String> picUrl = new ArrayList<>();
    /*网络上传的分块*/
    private List<MultipartBody.Part> partList;
    /*具体事项Bean类集合用来传值*/
    private List<ResponseGetItemBean.DataBean.ListBean> listBeansItemCache;
    /*检查内容Bean类集合用来传值*/
    private List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean> listBeansCheckContentCache;
    /*培训教案Bean类集合用来传值*/
    private List<ResponseTeachingPlans.DataBean.ListBean> listBeanTeachingPlansCache;
    /*记录人的id*/
    private String recorderID;
    /*记录人的名字*/
    private String recorderName;
    /*自定义对话框*/
    private AlertDialogEditText alertDialogEditText;
    /*模板名称*/
    private String templateName;
    /*设为模板的名称*/
    private String tpl_name = "";
    /*拼接传到网络的参数*/
    private StringBuffer sbSpecificMatter = new StringBuffer();
    /**
     * These buffers are kept as fields and reused for the comma-joined id lists.
     * getRequestPartList empties each one after use, so a second submit does not append to the ids
     * of the first.
     */
    private StringBuffer sbCheckContent = new StringBuffer();
    private StringBuffer sbTeachingPlans = new StringBuffer();
    /*高德的请求定位*/
    private GetLocation getLocation;
    /*用于定位回刷主线程*/
    private mHandler mInterHandler = new mHandler(this, this);


    @Override
    public int bindLayout() {
        return R.layout.activity_edit_pre_class_record;
    }

    @Override
    public void initView(View view) {
        // GetLocation has to exist before initEvent registers its callback and before the refresh
        // button calls getPositioning.
        getLocation = new GetLocation(this);
        ivRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("编辑记录");
        //** 如果姓名为空,显示账户,否则显示姓名 */
        if (SpUtils.getString(this, "user_name", "").equals("")) {
            tvRecordPeople.setText(SpUtils.getString(this, "user_account", ""));
        } else {
            tvRecordPeople.setText(SpUtils.getString(this, "user_name", ""));
        }
    }

    @Override
    public void initEvent(Context context) {
        //**获取定位信息*/
        getLocation.setLocationCallback(new OnLocationCallBack() {
            @Override
            public void onGetLocationSuccess(AMapLocation aMapLocation) {
                // Each successful fix overwrites the address that was loaded from the record.
                tvLocation.setText(aMapLocation.getAddress());
            }
        });
        switchSetAsTemplate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Turning the switch on only shows the prompt, and tpl_name stays empty until the
                // dialog is confirmed. Turning it off clears tpl_name, so an old name is neither
                // sent nor able to pass the submit check.
                if (b) {
                    tvSetAsTemplate.setText(R.string.please_input_training_program_name);
                } else {
                    tvSetAsTemplate.setText("");
                    tpl_name = "";
                }
            }
        });
    }

    /**
     * 初始化各控件点击事件
     */
    @OnClick({R.id.iv_left, R.id.iv_location_refresh, R.id.ll_date_show, R.id.ll_address, R.id.ll_meeting_attendance,
            R.id.ll_specific_matters, R.id.ll_check_content, R.id.ll_training_program, R.id.tv_template_name,
            R.id.ll_record_people,
            R.id.ll_record_pic, R.id.btn_submit})
    public void viewClick(View view) {
        // Each picker is started for result with the current value or cache, so it opens preset.
        // Its answer comes back through onActivityResult under the request code passed here.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_date_show:
                intent = new Intent(this, ChooseAddRecordDataActivity.class);
                // This list stays empty until a date result has come back, because
                // showResponseMeeting does not fill it.
                bundle.putSerializable("chooseAddRecordDate", (Serializable) listBeanRecordDate);
                // The date picker also receives today's date, formatted as yyyy-MM-dd.
                intent.putExtra("requestDate", DateUtil.date2String(new Date(), "yyyy-MM-dd"));
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUESTCODETIME);
                break;
            case R.id.ll_address:
                intent = new Intent(this, MainChooseAddressActivity.class);
                intent.putExtra("addressContent", addressContent);
                startActivityForResult(intent, REQUESTCODEPEACE);
                break;
            case R.id.ll_meeting_attendance:
                intent = new Intent(this, MeetingAttendanceTeamLeaderActivity.class);
                intent.putExtra("should", should);
                intent.putExtra("actual", actual);
                intent.putExtra("leave", leave);
                intent.putExtra("late", late);
                intent.putExtra("absent", absent);
                startActivityForResult(intent, REQUESTCODEATTENDANCE);
                break;
            case R.id.ll_specific_matters:
                intent = new Intent(this, MainSpecificMattersTeamLeaderActivity.class);
                bundle.putSerializable("specificMattersListBeansCache", (Serializable) listBeansItemCache);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUESTCODESPECIFIVMATTERS);
                break;
            case R.id.ll_check_content:
                intent = new Intent(this, MainCheckContentTeamLeaderActivity.class);
                bundle.putSerializable("checkContentListBeansCache", (Serializable) listBeansCheckContentCache);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUESTCODECHECKCONTENT);
                break;
            case R.id.ll_training_program:
                intent = new Intent(this, MainTrainingProgramTeamLeaderActivity.class);
                bundle.putSerializable("trainingProgram", (Serializable) listBeanTeachingPlansCache);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUESTCODERETRAININGPROGRAM);
                break;
            case R.id.ll_record_pic:
                intent = new Intent(this, AddPreClassMeetingPicActivity.class);
                // The cast to ArrayList holds because selectPicList is an ArrayList at its
                // declaration and also when it is replaced from getParcelableArrayListExtra.
                bundle.putParcelableArrayList("picSelect", (ArrayList<? extends Parcelable>) selectPicList);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUESTCODEPIC);
                break;
            case R.id.btn_submit:
                // The checks run in screen order and stop at the first empty field, so one tap
                // shows one toast. For example, with both the place and the attendance empty, only
                // "地点为空!" appears. Photos are checked by uploaded URLs in picUrl, not by selected
                // files, so right after a new photo pick, before any upload has answered, submit
                // reports no photos.
                if (tvDateShow.getText().toString().equals("")) {
                    showToast("时间为空!");
                } else if (tvPeace.getText().toString().equals("")) {
                    showToast("地点为空!");
                } else if (tvLocation.getText().toString().equals("")) {
                    showToast("地理位置为空!");
                } else if (tvMeetingAttendance.getText().toString().trim().equals("")) {
                    showToast("考勤记录为空!");
                } else if (tvSpecificMatters.getText().toString().trim().equals("")) {
                    showToast("具体事项为空!");
                } else if (tvCheckWhats.getText().toString().trim().equals("")) {
                    showToast("检查内容为空!");
                } else if (tvTrainingProgram.getText().toString().trim().equals("")) {
                    showToast("培训教案为空!");
                } else if (tvRecordPeople.getText().toString().trim().equals("")) {
                    showToast("记录人为空!");
                } else if (picUrl.size() == 0) {
                    showToast("会议照片为空!");
                } else if (switchSetAsTemplate.isChecked() && tpl_name.equals("")) {
                    showToast("模板名称为空!");
                } else {
                    presenter.editPreMeetingTeamLeader();
                }
                break;
            /*刷新定位*/
            case R.id.iv_location_refresh:
                getLocation.getPositioning();
                break;
            /*模板名选择 */
            case R.id.tv_template_name:
                // The dialog opens only while the switch is on; with it off the tap does nothing.
                if (switchSetAsTemplate.isChecked()) {
                    initAlertDialog("模板名");
                }
                break;
            default:
                break;
        }
    }

    /*初始化自定义模板选择器的Dialog*/
    private void initAlertDialog(String title) {
        // A new dialog is built on each call and kept in alertDialogEditText, so cancelClick
        // dismisses that same instance.
        alertDialogEditText = new AlertDialogEditText(this, title, "取消", "确认");
        alertDialogEditText.setOnDialogClickLisenter(new AlertDialogEditText.OnDailogClickLisenter() {
            /**
             * 取消
             */
            @Override
            public void cancelClick() {
                try {
                    // Dismissing is skipped once the activity is finishing or when the dialog is
                    // not showing. Any exception is printed rather than thrown.
                    if (!EditPreClassRecordActivity.this.isFinishing()) {
                        if (alertDialogEditText != null && alertDialogEditText.isShowing()) {
                            alertDialogEditText.dismiss();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            /**
             * 确认
             */
            @SuppressLint("SetTextI18n")
            @Override
            public void sureClick(String content) {
                // The entered text goes into both templateName and tpl_name, but only tpl_name is
                // read at submit. The dialog is then closed through cancelClick.
                templateName = content;
                tvSetAsTemplate.setText("模板名：" + content);
                tpl_name = content;
                cancelClick();
            }
        });
        alertDialogEditText.show();
    }

    /**
     * 初始化数据
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        intent = getIntent();
        // These objects must exist before any click or result arrives, because viewClick and
        // onActivityResult use the bundle and the caches with no null checks.
        bundle = new Bundle();
        dataBean = new ResponseGetMeetingBean.DataBean();
        // meetingID from the launching intent is what getID returns and what submit sends as the
        // id form field.
        meetingID = intent.getStringExtra("meetingID");
        /*切记操作集合要new出来，避免出现空指针*/
        listBeansItemCache = new ArrayList<>();
        listBeansCheckContentCache = new ArrayList<>();
        listBeanTeachingPlansCache = new ArrayList<>();
        listBeanRecordDate = new ArrayList<>();
        presenter = new GetMeetingsRecordPresenter(context, this);
        presenter.getMeetings();
    }

    @Override
    public String getID() {
        // This is null until initData has read the intent.
        return meetingID;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showResponseMeeting(ResponseGetMeetingBean responseGetMeetingBean) {
        // The item, check_item, teaching_plan and photo lists below are read for their size
        // directly, so the response must carry each of them, even if empty.
        dataBean = responseGetMeetingBean.getData();
        /*选择日期显示*/
        tvDateShow.setText(dataBean.getStart_time() + "至\n" + dataBean.getEnd_time());
        startTime = dataBean.getStart_time();
        endTime = dataBean.getEnd_time();
        class_leader_id = dataBean.getClass_leader_id();
        /*班前会团队*/
        tvTeamShow.setText(SpUtils.getString(this, "company_name", "") + dataBean.getClass_name());
        /*方便下次弹出时会默认显示此数据*/
        addressContent = dataBean.getAddress_str();
        tvPeace.setText(addressContent);
        tvLocation.setText(dataBean.getAddress_geo());
        class_id = dataBean.getClass_id();
        arrangement_id = dataBean.getArrangement_id();
        should = dataBean.getShould();
        actual = dataBean.getActual();
        leave = dataBean.getLeave();
        late = dataBean.getLate();
        absent = dataBean.getAbsent();
        tvLocation.setText(dataBean.getAddress_geo());
        /*考勤记录*/
        tvMeetingAttendance.setText("应到" + should + "人，实到" + actual + "人，请假" + leave + "人，迟到" + late
                + "人，");
        /*具体事项*/
        tvSpecificMatters.setText(dataBean.getItem().size() == 0 ? "" : dataBean.getItem().get(0).getContent());
        /*检查内容*/
        tvCheckWhats.setText(dataBean.getCheck_item().size() == 0 ? "" : dataBean.getCheck_item().get(0).getContent());

        /*培训教案*/
        tvTrainingProgram.setText(dataBean.getTeaching_plan().size() == 0 ? "" : dataBean.getTeaching_plan().get(0).getTitle());
        /*记录人*/
        tvRecordPeople.setText(dataBean.getRecorder_name());
        /*以下代码主要是来还原点击选择页面时会自动带入数据*/
        for (int i = 0; i < dataBean.getTeaching_plan().size(); i++) {
            ResponseTeachingPlans.DataBean.ListBean bean = new ResponseTeachingPlans.DataBean.ListBean();
            bean.setId(dataBean.getTeaching_plan().get(i).getId());
            bean.setChecked(true);
            listBeanTeachingPlansCache.add(bean);
        }
        for (int i = 0; i < dataBean.getItem().size(); i++) {
            ResponseGetItemBean.DataBean.ListBean bean = new ResponseGetItemBean.DataBean.ListBean();
            bean.setId(dataBean.getItem().get(i).getId());
            bean.setContent(dataBean.getItem().get(i).getContent());
            bean.setCheckbox_checked(true);
            listBeansItemCache.add(bean);
        }
        for (int i = 0; i < dataBean.getCheck_item().size(); i++) {
            ResponseCheckContentLibraryChooseBean.DataBean.ListBean bean = new ResponseCheckContentLibraryChooseBean.DataBean.ListBean();
            List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean.ItemOptionBean> itemOptionEntities = new ArrayList<>();
            for (int j = 0; j < dataBean.getCheck_item().get(i).getItem_option().size(); j++) {
                ResponseCheckContentLibraryChooseBean.DataBean.ListBean.ItemOptionBean optionBean = new ResponseCheckContentLibraryChooseBean.DataBean.ListBean.ItemOptionBean();
                optionBean.setId(dataBean.getCheck_item().get(i).getItem_option().get(j).getId());
                optionBean.setName(dataBean.getCheck_item().get(i).getItem_option().get(j).getName());
                // An option counts as chosen only when it is non-null and its checked value equals
                // 1.
                optionBean.setOption_check(dataBean.getCheck_item().get(i).getItem_option().get(j) != null && dataBean.getCheck_item().get(i).getItem_option().get(j).getChecked() == 1);
                // Calling add(j, …) on a list that holds exactly j entries appends, so the options
                // keep the order they came in.
                itemOptionEntities.add(j, optionBean);
            }
            bean.setItem_option(itemOptionEntities);
            bean.setId(dataBean.getCheck_item().get(i).getId());
            bean.setContent(dataBean.getCheck_item().get(i).getContent());
            bean.setChecked(true);
            listBeansCheckContentCache.add(bean);
        }
        // picUrl starts with the saved photo URLs, so an unchanged record passes the photo check
        // and resends them as photo_url.
        picUrl.addAll(dataBean.getPhoto());
        /*下载已有的会议照片到本地，供再次选择照片时带入*/
        new Thread(new Runnable() {
            @Override
            public void run() {
                showLoading();
                for (int i = 0; i < dataBean.getPhoto().size(); i++) {
                    try {
                        if (!dataBean.getPhoto().get(i).equals("")) {
                            LocalMedia mLocalMedia = new LocalMedia();
                            Bitmap bitMap = PictureUtil.returnBitMap(dataBean.getPhoto().get(i));
                            File fileDownLoad = PictureUtil.saveFile(bitMap, System.currentTimeMillis() + R.string.image + ".png");
                            // The same saved file path is used as both the compress path and the
                            // path, because getRequestPartPic later reads the compress path.
                            mLocalMedia.setCompressPath(fileDownLoad.getPath());
                            mLocalMedia.setPath(fileDownLoad.getPath());
                            selectPicList.add(mLocalMedia);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                hideLoading();
            }
        }).start();
        /*记录人信息*/
        recorderID = dataBean.getRecorder();
    }

    /**
     * 处理跳转到Activity回来的数据
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are applied only when the picker returns result code 2. Any other code,
        // including RESULT_OK or a cancelled picker, leaves every field unchanged. Within that
        // case each request code has its own block, and each block reads data without a null
        // check.
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            /*选择时间required */
            case 2:
                if (requestCode == REQUESTCODETIME) {
                    // The returned list replaces the whole cache. Every checked entry overwrites
                    // the times, ids and leader, so when several are checked the last one wins.
                    listBeanRecordDate.clear();
                    listBeanRecordDate.addAll((Collection<? extends ResponseGetPreMeetingDateBean.DataBean>)
                            data.getSerializableExtra("chooseAddRecordDate"));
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
                /*选择考勤required */
                if (requestCode == REQUESTCODEATTENDANCE) {
                    // The counts come back as ints and are stored as strings. A missing extra
                    // becomes "0".
                    should = String.valueOf(data.getIntExtra("should", 0));
                    actual = String.valueOf(data.getIntExtra("actual", 0));
                    leave = String.valueOf(data.getIntExtra("leave", 0));
                    late = String.valueOf(data.getIntExtra("late", 0));
                    absent = String.valueOf(data.getIntExtra("absent", 0));
                    tvMeetingAttendance.setText("应到" + should + "人，实到" + actual + "人，请假" + leave + "人，迟到" + late
                            + "人，");
                }
                /*选择地点required */
                if (requestCode == REQUESTCODEPEACE) {
                    tvPeace.setText(data.getStringExtra("address"));
                    // addressContent is kept so that the next opening of the place picker starts
                    // from this address.
                    addressContent = data.getStringExtra("address");
                }
                /*选择具体事项required */
                if (requestCode == REQUESTCODESPECIFIVMATTERS) {
                    listBeansItemCache.clear();
                    listBeansItemCache.addAll((Collection<? extends ResponseGetItemBean.DataBean.ListBean>)
                            data.getSerializableExtra("specificMattersListBeansCache"));
                    // When the returned list is empty, the previous text stays on screen.
                    if (listBeansItemCache.size() > 0) {
                        tvSpecificMatters.setText(listBeansItemCache.get(0).getContent());
                    }
                }
                /*选择照片 */
                if (requestCode == REQUESTCODEPIC) {
                    // Replacing the photos clears picUrl and uploads each picture in turn.
                    // mPosition is set before each preMeetingPostPic call, and getRequestPartPic
                    // reads the picture at that index. The loading shown here is hidden in
                    // showSuccessPicResult once every picture has a URL.
                    selectPicList = data.getParcelableArrayListExtra("picSelect");
                    picUrl.clear();
                    /*显示dialog*/
                    if (selectPicList.size() > 0) {
                        showLoading();
                    }
                    for (int i = 0; i < selectPicList.size(); i++) {
                        mPosition = i;
                        presenter.preMeetingPostPic();
                    }
                }
                /*选择记录人required */
                if (requestCode == REQUESTCODERECORDER) {
                    recorderName = data.getStringExtra("recorderName");
                    recorderID = data.getStringExtra("recorderID");
                    tvRecordPeople.setText(recorderName);
                }
                /*选择培训教案required */
                if (requestCode == REQUESTCODERETRAININGPROGRAM) {
                    listBeanTeachingPlansCache.clear();
                    listBeanTeachingPlansCache.addAll((Collection<? extends ResponseTeachingPlans.DataBean.ListBean>)
                            data.getSerializableExtra("trainingProgram"));
                    // The title of the first checked plan is shown. If no plan is checked, the
                    // previous title stays.
                    for (int i = 0; i < listBeanTeachingPlansCache.size(); i++) {
                        if (listBeanTeachingPlansCache.get(i).isChecked()) {
                            tvTrainingProgram.setText(listBeanTeachingPlansCache.get(i).getTitle());
                            break;
                        }
                    }
                }
                /*选择检查内容 */
                if (requestCode == REQUESTCODECHECKCONTENT) {
                    listBeansCheckContentCache.clear();
                    listBeansCheckContentCache.addAll((Collection<? extends ResponseCheckContentLibraryChooseBean.DataBean.ListBean>) data.getSerializableExtra("checkContentListBeansCache"));
                    // The content of the first item that has a checked option is shown, and the
                    // method then returns at once. Because this is the last block, returning skips
                    // nothing else. If no option is checked, the old text stays.
                    for (int i = 0; i < listBeansCheckContentCache.size(); i++) {
                        for (int j = 0; j < listBeansCheckContentCache.get(i).getItem_option().size(); j++) {
                            if (listBeansCheckContentCache.get(i).getItem_option().get(j).isOption_check()) {
                                tvCheckWhats.setText(listBeansCheckContentCache.get(i).getContent());
                                return;
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * On a new thread, each field of a location fix is copied into a LocationBean, which is then
     * converted to JSON with Gson.
     */
    class MyAMapLocationListener implements AMapLocationListener {

        @Override
        public void onLocationChanged(final AMapLocation aMapLocation) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //将获得的信息存储到bean对象，并序列化成String
                    LocationBean bean = new LocationBean();
                    //**纬度 */
                    bean.setLatitude(aMapLocation.getLatitude());
                    //**经度 */
                    bean.setLongitude(aMapLocation.getLongitude());
                    //**地址 */
                    bean.setAddress(aMapLocation.getAddress());
                    //**国家 */
                    bean.setCountry(aMapLocation.getCountry());
                    //** --市--区 */
                    bean.setCity(aMapLocation.getCity());
                    bean.setDistrict(aMapLocation.getDistrict());
                    //** 街道*/
                    bean.setStreet(aMapLocation.getStreet());
                    //** 门牌号 */
                    bean.setStreetNum(aMapLocation.getStreetNum());
                    //**城市编码 */
                    bean.setCityCode(aMapLocation.getCityCode());
                    //**地区编码 */
                    bean.setAdCode(aMapLocation.getAdCode());
                    //**兴趣点名称 */
                    bean.setPoiName(aMapLocation.getPoiName());
                    //**获取当前定位点的AOI信息 */
                    bean.setAoiName(aMapLocation.getAoiName());
                    //** 错误码 */
                    bean.setErrorCode(aMapLocation.getErrorCode());
                    //** 预处理数据 */
                    new Gson().toJson(bean);
                }
            }).start();
        }
    }

    /**
     * For message 201, this handler puts the stored "location" string into tvLocation, as long as
     * the weakly referenced activity is still reachable.
     */
    private static class mHandler extends Handler {
        private final WeakReference<Activity> mActivity;
        private final EditPreClassRecordActivity editPreClassRecordActivity;

        public mHandler(Activity activity, EditPreClassRecordActivity editPreClassRecordActivity) {
            // Binding to the main looper makes messages sent from other threads run on the UI
            // thread, where views may be changed.
            super(Looper.getMainLooper());
            mActivity = new WeakReference<>(activity);
            this.editPreClassRecordActivity = editPreClassRecordActivity;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Activity mainActivity = mActivity.get();
            // A message that arrives after the activity has been collected is dropped.
            if (mainActivity != null) {
                switch (msg.what) {
                    /*主线程更新定位信息*/
                    case 201:
                        editPreClassRecordActivity.tvLocation.setText(SpUtils.getString(mainActivity, "location", ""));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        /*以下为multipart上传时形参需要的内容*/
        builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("photo[]", "");
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < picUrl.size(); i++) {
            sb.append(picUrl.get(i));
            sb.append(",");
        }
        builder.addFormDataPart("photo_url", sb.toString());
        sb.setLength(0);
        builder.addFormDataPart("start_time", startTime);
        builder.addFormDataPart("end_time", endTime);
        builder.addFormDataPart("address_str", addressContent);
        // address_geo is the place shown in tvLocation: the record's own, or a refreshed fix.
        builder.addFormDataPart("address_geo", tvLocation.getText().toString());
        builder.addFormDataPart("class_id", class_id);
        builder.addFormDataPart("id", meetingID);
        builder.addFormDataPart("arrangement_id", arrangement_id);
        builder.addFormDataPart("class_leader_id", class_leader_id);
        builder.addFormDataPart("company_id", SpUtils.getString(this, "company_id", ""));
        // recorder is the loaded record's own recorder.
        builder.addFormDataPart("recorder", recorderID);
        builder.addFormDataPart("should", should);
        builder.addFormDataPart("actual", actual);
        builder.addFormDataPart("leave", leave);
        builder.addFormDataPart("late", late);
        builder.addFormDataPart("absent", absent);
        // save_tpl is "0" or "1". user_id and tpl_name are added only when the record is also
        // saved as a template.
        if (!switchSetAsTemplate.isChecked()) {
            builder.addFormDataPart("save_tpl", "0");
        } else {
            builder.addFormDataPart("save_tpl", "1");
            builder.addFormDataPart("user_id", SpUtils.getString(this, "user_id", ""));
            builder.addFormDataPart("tpl_name", tpl_name);
        }
        // Item ids are sent for every cached entry with no checked filter, unlike the teaching
        // plans and the check options below.
        for (int i = 0; i < listBeansItemCache.size(); i++) {
            sbSpecificMatter.append(listBeansItemCache.get(i).getId() + ",");
        }
        builder.addFormDataPart("item", String.valueOf(sbSpecificMatter));
        sbSpecificMatter.setLength(0);
        for (int i = 0; i < listBeanTeachingPlansCache.size(); i++) {
            if (listBeanTeachingPlansCache.get(i).isChecked()) {
                sbTeachingPlans.append(listBeanTeachingPlansCache.get(i).getId()).append(",");
            }
        }
        builder.addFormDataPart("teaching_plan", String.valueOf(sbTeachingPlans));
        sbTeachingPlans.setLength(0);
        // Check content is sent as the ids of the checked options, not of the check items. For
        // example, an item whose option 3 is checked and option 4 is not gives "3,".
        for (int i = 0; i < listBeansCheckContentCache.size(); i++) {
            for (int j = 0; j < listBeansCheckContentCache.get(i).getItem_option().size(); j++) {
                if (listBeansCheckContentCache.get(i).getItem_option().get(j).isOption_check()) {
                    sbCheckContent.append(listBeansCheckContentCache.get(i).getItem_option().get(j).getId()).append(",");
                }
            }
        }
        builder.addFormDataPart("check_item", String.valueOf(sbCheckContent));
        sbCheckContent.setLength(0);
        // Only the parts of the built body are returned, and partList keeps the latest set.
        partList = builder.build().parts();
        return partList;
    }

    @Override
    public void showSuccessResult() {
        /*刷新成功时留出时间保存*/
        new Handler().postDelayed(new Runnable() {
            public void run() {
                /*postDelayed要执行的代码*/
                EventBus.getDefault().post("", "refresh");
                EventBus.getDefault().post("", "refresh");
                EventBus.getDefault().post("", "refresh");
            }
        }, 1000);//延时时间
        finish();
    }

    @Override
    public List<MultipartBody.Part> getRequestPartPic() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file;
        // The file is taken from the compress path of the picture at mPosition. For downloaded
        // photos, showResponseMeeting sets that path to the saved local file.
        file = new File(selectPicList.get(mPosition).getCompressPath());
        // The part is named "pic", carries the file's own name, and has the multipart/form-data
        // media type.
        RequestBody requestFileFront = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("pic", file.getName(), requestFileFront);
        return builder.build().parts();
    }

    @Override
    public void showSuccessPicResult(ResponseOnePictureBean responseOnePictureBean) {
        // Each upload appends one URL. Loading is hidden only when the URL count equals the number
        // of selected pictures; for example, after the third reply for three pictures.
        picUrl.add(responseOnePictureBean.getData());
        if (picUrl.size() == selectPicList.size()) {
            hideLoading();
        }
    }
}
