/*
 * Third step of a start-up card form, for hoisting work. initData reads the shared
 * RequestStartUpSaveBean and a cached worker list from the launching intent. It fills the form
 * from a saved step 3 when the bean has an id, otherwise from earlier-step fields. The user picks
 * the hoisting and command workers from that list and adds up to three site photos, each uploaded
 * alone, with the returned URLs kept in picUrl. Save or submit validates, writes step 3 into the
 * bean and saves: draft saves at once, while submit chains approval check, save, report and status
 * update before closing the flow.
 */
package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.gartania.asbm.R;
import com.gartania.asbm.base.AppManager;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.mvp.bean.ResponseOnePictureBean;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.FullyGridLayoutManager;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.CheckSafetyPrecautionsAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestNickNameBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseLeadPersonInfoBean;
import com.gartania.asbm.startupcard.report.bean.ResponseNickNamesBean;
import com.gartania.asbm.startupcard.report.bean.ResponsePostStartUpCardBean;
import com.gartania.asbm.startupcard.report.bean.ResponseProjectReportStartUpCardBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseCompanyWorker;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseStartUpWorkPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.CheckExamineExistPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetNickNamePresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostStartUpCardRecordPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICheckExamineExistView;
import com.gartania.asbm.startupcard.report.mvp.view.IGetNiceNameView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostStartUpCardReportView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

/**
 * 描述：第三步页面
 */
public class HoistingActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView,
        IPostOnePictureView, IGetNiceNameView, IPostStartUpCardReportView, ICheckExamineExistView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_save_draft)
    Button btnSaveDraft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.btn_pre_step)
    Button btnPreStep;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.et_no)
    EditText etNo;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_tools)
    EditText etTools;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_quality)
    EditText etQuality;
    @BindView(R.id.recyclerView_safety_measures)
    RecyclerView recyclerViewSafetyMeasures;
    @BindView(R.id.tv_hoisting_people)
    TextView tvHoistingPeople;
    /**
     * Certificate number of the chosen hoisting worker; set together with tvHoistingPeople by the
     * worker dialog and stored in backup_field_8 as a wrapped str.
     */
    @BindView(R.id.tv_no_1)
    TextView tvNo1;
    @BindView(R.id.tv_command_people)
    TextView tvCommandPeople;
    /**
     * Certificate number of the chosen command worker; set together with tvCommandPeople and
     * stored as the plain string backup_field_10.
     */
    @BindView(R.id.tv_no_2)
    TextView tvNo2;
    @BindView(R.id.et_guardian_people)
    EditText etGuardianPeople;
    @BindView(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    @BindView(R.id.et_identification)
    EditText etIdentification;
    @BindView(R.id.iv_apply_people)
    ImageView ivApplyPeople;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    /**
     * Filled from saved step 3 on edit, then overwritten by the nickname result whose user_id
     * equals safety_user_id.
     */
    @BindView(R.id.tv_education_people)
    TextView tvEducationPeople;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Caps the photo grid and the album pick; the album allows maxSelectNum minus the pictures
     * already shown, so with 1 shown it allows 2.
     */
    private int maxSelectNum = 3;
    /**
     * Server URLs of uploaded photos; gatherInformation joins them with commas into
     * backup_field_6.
     */
    private List<String> picUrl = new ArrayList<>();//多张图片地址
    /**
     * Index into selectListRequest that getRequestPartList reads when building an upload.
     */
    private int picPosition = 0;
    /**
     * Everything the photo grid shows: restored pictures plus every new pick. The adapter holds
     * this same list, so adding to it and notifying refreshes the grid.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Only the latest pick batch; cleared on each picker result, so uploads never resend earlier
     * pictures.
     */
    private List<LocalMedia> selectListRequest = new ArrayList<>();
    private GridImageAdapter gridImageAdapter;
    private PopupWindow pop;
    /**
     * Safety measures copied from the bean; the adapter shows them and gatherInformation splits
     * them into three index-aligned lists.
     */
    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresBeanList = new ArrayList<>();
    private CheckSafetyPrecautionsAdapter adapter;
    private Intent intent;

    /**
     * Workers chosen in an earlier step, received through the intent; the people dialogs show this
     * list and their checked flags are reset before each opening.
     */
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBeanCache = new ArrayList<>();
    /**
     * Tells sureClick which pair of fields to fill: hoisting_people or command_people.
     */
    private String peopleType;
    /**
     * Set from the leader info result and sent, with safety_user_id, in the nickname request.
     */
    private String lead_user_id = "";
    private String safety_user_id = "";
    /**
     * Id returned by the save on submit; the report and set-field maps both send it.
     */
    private String program_id = "";
    /**
     * Approvers and return flag taken from the report result and forwarded unchanged in the
     * set-field map.
     */
    private String current_users = "";
    private String is_reback = "";
    private PostStartUpCardRecordPresenter postStartUpCardRecordPresenter;
    /**
     * Card data shared by all steps; every save, check and report map reads from it, and
     * gatherInformation replaces its step 3.
     */
    private RequestStartUpSaveBean requestStartUpSaveBean;
    private GetNickNamePresenter getNickNamePresenter;
    private SendPicturePresenter sendPicturePresenter;
    private CheckExamineExistPresenter checkExamineExistPresenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_hoisting;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("吊装作业");
        ivRight.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.iv_left, R.id.btn_pre_step, R.id.btn_save_draft, R.id.btn_submit, R.id.tv_command_people,
            R.id.tv_hoisting_people})
    public void viewClick(View view) {
        int i = view.getId();
        // The back icon and the previous-step button both only finish this screen, leaving the
        // bean as it came.
        if (i == R.id.iv_left || i == R.id.btn_pre_step) {
            finish();
        } else if (i == R.id.btn_save_draft) {
            // Draft saving stops at the first empty required field; otherwise step 3 is written
            // into the bean before the save.
            if (integrityVerification()) {
                gatherInformation();
                //0保存草稿1，保存并提交
                requestStartUpSaveBean.setStatus("0");
                // A draft always clears the return flag.
                requestStartUpSaveBean.setIs_reback("");
                // A non-empty id means the card already exists, so it is updated with put; a new
                // card is created with post.
                if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getId())) {
                    presenter.putSaveStartUpCard();
                } else {
                    presenter.postSaveStartUpCard();
                }
            }
        } else if (i == R.id.btn_submit) {
            if (integrityVerification()) {
                gatherInformation();
                //0保存草稿1，保存并提交
                requestStartUpSaveBean.setStatus("1");
                checkExamineExistPresenter.examineExist();
            }
        } else if (i == R.id.tv_command_people) {
            // With no cached workers the dialog is not opened and the user is sent back to the
            // earlier step.
            if (startUpThirdCompanyWorkerListBeanCache.size() == 0) {
                showToast("请返回上一步选择作业人员");
                return;
            }
            // Marks as checked the worker whose name equals the current text, so the dialog shows
            // the current choice; two workers with the same name would both be marked.
            for (int k = 0; k < startUpThirdCompanyWorkerListBeanCache.size(); k++) {
                if (startUpThirdCompanyWorkerListBeanCache.get(k).getName().equals(tvCommandPeople.getText().toString().trim())) {
                    startUpThirdCompanyWorkerListBeanCache.get(k).setChecked(true);
                } else {
                    startUpThirdCompanyWorkerListBeanCache.get(k).setChecked(false);
                }
            }
            // Set before the dialog opens so sureClick writes the command worker's name and
            // certificate into tvCommandPeople and tvNo2.
            peopleType = "command_people";//人员信息
            initChooseCompanyWorkerAlertDialog();
        } else if (i == R.id.tv_hoisting_people) {
            if (startUpThirdCompanyWorkerListBeanCache.size() == 0) {
                showToast("请返回上一步选择作业人员");
                return;
            }
            // Same preselection as for the command worker, but matched against tvHoistingPeople.
            for (int k = 0; k < startUpThirdCompanyWorkerListBeanCache.size(); k++) {
                if (startUpThirdCompanyWorkerListBeanCache.get(k).getName().equals(tvHoistingPeople.getText().toString().trim())) {
                    startUpThirdCompanyWorkerListBeanCache.get(k).setChecked(true);
                } else {
                    startUpThirdCompanyWorkerListBeanCache.get(k).setChecked(false);
                }
            }
            peopleType = "hoisting_people";//人员信息
            initChooseCompanyWorkerAlertDialog();
        }
    }

    @Override
    public void initEvent(Context context) {
        // Three-column photo grid, limited to maxSelectNum entries.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerViewPic.setLayoutManager(manager);
        gridImageAdapter = new GridImageAdapter(this, onAddPicClickListener);
        gridImageAdapter.setList(selectList);
        gridImageAdapter.setSelectMax(maxSelectNum);
        recyclerViewPic.setAdapter(gridImageAdapter);
        gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // A tap opens the picture at that position by media type: case 1 previews the
                // whole list from that index, 2 plays the path as video, 3 as audio; any other
                // value does nothing.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            PictureSelector.create(HoistingActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .openExternalPreview(position, selectList);
                            break;
                        case 2:
                            PictureSelector.create(HoistingActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            PictureSelector.create(HoistingActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void initData(Context context) {
        // initData needs intent extras holding requestStartUpSaveBean; the code below dereferences
        // the bean without a null check.
        Bundle bundle = getIntent().getExtras();
        presenter = new PostSaveStartUpCardPresenter(this, this);
        // Starts a chain: the leader info result stores lead_user_id and safety_user_id, then asks
        // for nicknames, whose result sets the safety education person.
        presenter.leaderPersonInfo();
        getNickNamePresenter = new GetNickNamePresenter(this, this);
        sendPicturePresenter = new SendPicturePresenter(this, this);
        checkExamineExistPresenter = new CheckExamineExistPresenter(this, this);
        postStartUpCardRecordPresenter = new PostStartUpCardRecordPresenter(this, this);
        requestStartUpSaveBean = (RequestStartUpSaveBean) bundle.getSerializable("requestStartUpSaveBean");
        // The cache is replaced only by a non-empty list; otherwise it stays empty and both people
        // pickers show the go-back toast.
        if (EmptyUtils.isNotEmpty((List<ResponseStartUpThirdCompanyWorkerBean.DataBean>) bundle.getSerializable("startUpThirdCompanyWorkerListBeanCache"))) {
            //添加缓存（人员信息）
            startUpThirdCompanyWorkerListBeanCache =
                    (List<ResponseStartUpThirdCompanyWorkerBean.DataBean>) bundle.getSerializable("startUpThirdCompanyWorkerListBeanCache");
        }
        // Editing an existing card restores step 3.
        if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getId())) {
            // Worker names and certificates come back only when the card's third-company flag
            // still equals the one saved with step 3. Otherwise they are blanked, so validation
            // forces a new choice.
            if (requestStartUpSaveBean.getIs_third_company().equals(requestStartUpSaveBean.getStep3().getIs_third_company())) {
                tvHoistingPeople.setText(requestStartUpSaveBean.getStep3().getBackup_field_7());
                tvCommandPeople.setText(requestStartUpSaveBean.getStep3().getBackup_field_9());
                tvNo1.setText(requestStartUpSaveBean.getStep3().getBackup_field_8().getStr());
                tvNo2.setText(requestStartUpSaveBean.getStep3().getBackup_field_10());
            } else {
                tvHoistingPeople.setText("");
                tvCommandPeople.setText("");
                tvNo1.setText("");
                tvNo2.setText("");
            }
            etNo.setText(requestStartUpSaveBean.getStep3().getWork_num());//作业编号
            etAddress.setText(requestStartUpSaveBean.getStep3().getBackup_field_3());//作业地点
            etTools.setText(requestStartUpSaveBean.getStep3().getBackup_field_4());//使用工具
            etContent.setText(requestStartUpSaveBean.getStep3().getBackup_field_1());//作业内容
            etQuality.setText(requestStartUpSaveBean.getStep3().getBackup_field_2());//吊装质量
            //图片回显
            if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getStep3().getBackup_field_6())) {
                // Only the non-empty entries of the comma list are kept and shown. For "a,,b",
                // picUrl holds [a, b] and the grid shows 2 pictures.
                String str[] = requestStartUpSaveBean.getStep3().getBackup_field_6().split(",");
                picUrl.addAll(Arrays.asList(str));
                picUrl.removeAll(Collections.singleton(""));
                for (int k = 0; k < picUrl.size(); k++) {
                    if (!picUrl.get(k).equals("")) {
                        //添加缓存（图片回显）
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(picUrl.get(k));
                        selectList.add(localMedia);
                    }
                }
                // The grid holds selectList itself, so notifying is enough to show the restored
                // pictures.
                gridImageAdapter.notifyDataSetChanged();
            }
            etGuardianPeople.setText(requestStartUpSaveBean.getStep3().getBackup_field_11());//监护人
            etIdentification.setText(requestStartUpSaveBean.getStep3().getBackup_field_12());//作业证号
            tvEducationPeople.setText(requestStartUpSaveBean.getStep3().getSafety_edu_people());//安全教育人
        } else {
            // A new card starts step 3 from the earlier step's address, tools and detail. Quality,
            // people and guardian stay empty until entered.
            etAddress.setText(requestStartUpSaveBean.getWorking_addr());//作业地点
            etTools.setText(requestStartUpSaveBean.getMain_tools());//使用工具
            etContent.setText(requestStartUpSaveBean.getWorking_detail());//作业内容
        }
        // The dates always come from the bean, whether new or edited, and gatherInformation joins
        // them into backup_field_5.
        tvStartDate.setText(requestStartUpSaveBean.getWorking_start());//作业开始时间
        tvEndDate.setText(requestStartUpSaveBean.getWorking_end());//作业结束
        safetyMeasuresBeanList.addAll(requestStartUpSaveBean.getSafetyMeasuresBeanListBean());
        MyLinearLayoutManager manager0 = new MyLinearLayoutManager(this);
        manager0.setScrollEnabled(false);
        recyclerViewSafetyMeasures.setLayoutManager(manager0);
        adapter = new CheckSafetyPrecautionsAdapter(context, safetyMeasuresBeanList);
        recyclerViewSafetyMeasures.setAdapter(adapter);
        // The table header is added only when there is at least one measure.
        if (safetyMeasuresBeanList.size() != 0) {
            //添加头部部分View
            setHeaderView(recyclerViewSafetyMeasures);
        }
    }

    /*
     * 完整性验证
     */
    private boolean integrityVerification() {
        // Checks run in a fixed order and stop at the first empty field, showing one toast;
        // trimming makes a whitespace-only entry count as empty. Work number, identification
        // number and photos are not required.
        if (EmptyUtils.isEmpty(etAddress.getText().toString().trim())) {
            showToast("吊装地点不能为空");
            return false;
        } else if (EmptyUtils.isEmpty(etTools.getText().toString().trim())) {
            showToast("吊装工具不能为空");
            return false;
        } else if (EmptyUtils.isEmpty(etContent.getText().toString().trim())) {
            showToast("吊装内容不能为空");
            return false;
        } else if (EmptyUtils.isEmpty(etQuality.getText().toString().trim())) {
            showToast("质量不能为空");
            return false;
        } else if (EmptyUtils.isEmpty(tvHoistingPeople.getText().toString().trim())) {
            showToast("吊装人员不能为空");
            return false;
        } else if (EmptyUtils.isEmpty(tvCommandPeople.getText().toString().trim())) {
            showToast("指挥人员不能为空");
            return false;
        } else if (EmptyUtils.isEmpty(tvNo1.getText().toString().trim()) || EmptyUtils.isEmpty(tvNo2.getText().toString().trim())) {
            showToast("作业证号不能为空");
            return false;
        } else if (EmptyUtils.isEmpty(etGuardianPeople.getText().toString().trim())) {
            showToast("监护人不能为空");
            return false;
        } else {
            return true;
        }
    }

    /*
     * 添加头部表格
     */
    private void setHeaderView(RecyclerView view) {
        // Inflated against the list so layout parameters apply, but not attached, leaving
        // placement to the adapter.
        View header0 = LayoutInflater.from(this).inflate(R.layout.item_header_start_up_job_list, view,
                false);
        adapter.setHeaderView(header0);
    }

    /*
     * 收集步骤三的信息
     */
    private void gatherInformation() {
        // A fresh step3Bean replaces any earlier step 3, so only what is set here reaches the
        // save.
        RequestStartUpSaveBean.step3Bean bean = new RequestStartUpSaveBean.step3Bean();
        bean.setWork_num(etNo.getText().toString().trim());//作业编号
        bean.setIs_third_company(requestStartUpSaveBean.getIs_third_company());//是否是第三方
        bean.setBackup_field_3(etAddress.getText().toString().trim());//吊装地点
        bean.setBackup_field_4(etTools.getText().toString().trim());//吊装工具
        bean.setBackup_field_1(etContent.getText().toString().trim());//吊装内容
        bean.setBackup_field_2(etQuality.getText().toString().trim());//吊装质量
        // Start and end are joined with " - ", so "A" and "B" become "A - B".
        bean.setBackup_field_5(tvStartDate.getText().toString().trim() + " - " + tvEndDate.getText().toString().trim());//作业时间
        // URLs are joined with a trailing comma that is then removed: [u1, u2] gives "u1,u2". With
        // no URLs backup_field_6 is never set.
        if (picUrl.size() != 0) {
            StringBuffer sb = new StringBuffer();
            for (int p = 0; p < picUrl.size(); p++) {
                sb.append(picUrl.get(p));
                sb.append(",");
            }
            if (sb.length() > 0) {
                sb.delete(sb.length() - 1, sb.length());
                //现场照片
                bean.setBackup_field_6(sb.toString());
            }
        }
        bean.setBackup_field_7(tvHoistingPeople.getText().toString().trim());//吊装人员
        // The hoisting certificate is wrapped in a backupField8Bean; initData reads it back
        // through getStr.
        RequestStartUpSaveBean.backupField8Bean backupField8Bean = new RequestStartUpSaveBean.backupField8Bean();
        backupField8Bean.setStr(tvNo1.getText().toString().trim());//对应证书编号
        bean.setBackup_field_8(backupField8Bean);
        bean.setBackup_field_9(tvCommandPeople.getText().toString().trim());//指挥人员
        bean.setBackup_field_10(tvNo2.getText().toString().trim());//对应证书编号
        bean.setBackup_field_11(etGuardianPeople.getText().toString().trim());//监护人
        bean.setBackup_field_12(etIdentification.getText().toString().trim());//作业证号
        bean.setSafety_edu_people(tvEducationPeople.getText().toString().trim());//安全教育人
        //安全措施
        List<String> list0 = new ArrayList<>();
        List<String> list1 = new ArrayList<>();
        List<String> list2 = new ArrayList<>();
        for (int q = 0; q < safetyMeasuresBeanList.size(); q++) {
            list0.add(safetyMeasuresBeanList.get(q).getName());
            list1.add(safetyMeasuresBeanList.get(q).getType());
            list2.add(safetyMeasuresBeanList.get(q).getPerson());
        }
        //安全措施(添加)
        bean.setPrecautions_detail(list0);
        bean.setConfirm_result(list1);
        bean.setConfirm_person(list2);
        requestStartUpSaveBean.setStep3(bean);
    }

    @Override
    public RequestStartUpSaveBean getRequestStartUpCardBean() {
        // Sets the module key on every request for the bean; the same key is put in the report and
        // check maps.
        requestStartUpSaveBean.setFrom("csyhsk");
        return requestStartUpSaveBean;
    }

    @Override
    public void showSuccessPostSaveStartUpCardResult(ResponsePostStartUpCardBean responsePostStartUpCardBean) {
        // Status was set by the button handler before saving. Draft (0) ends the flow here, while
        // submit (1) goes on to the report; any other value does nothing.
        if (requestStartUpSaveBean.getStatus().equals("0")) {
            //刷新列表数据
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    EventBus.getDefault().post("", "refresh_main_start_up_card");
                }
            }, 1000);
            // Closes both earlier form steps and this screen through AppManager.
            AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
            AppManager.getInstance().finishActivity(ReportFormActivity.class);
            AppManager.getInstance().finishActivity(HoistingActivity.class);
        } else if (requestStartUpSaveBean.getStatus().equals("1")) {
            // Keeps the saved card's id for the report and the final status update.
            program_id = responsePostStartUpCardBean.getData().getId();
            postStartUpCardRecordPresenter.postProjectReport();
        }
    }

    @Override
    public Map<String, String> postStartUpCardRequestHashMap() {
        // Report request: module key, card id from the save, company id from preferences (empty
        // string if missing) and the card type.
        Map<String, String> map = new HashMap<>();
        map.put("from", "csyhsk");//模块名称
        map.put("program_id", program_id);//申请表id
        map.put("company_id", SpUtils.getString(this, "company_id", ""));//公司id
        map.put("type", requestStartUpSaveBean.getType_id());
        return map;
    }

    /*
     * 提交后获取当前审批人和当前审批人id
     */
    @Override
    public void showSuccessPostStartUpCardResult(ResponseProjectReportStartUpCardBean responseProjectReportStartUpCardBean) {
        // is_reback is turned into a string for the set-field map, so 0 becomes "0".
        current_users = responseProjectReportStartUpCardBean.getData().getCurrent_users();
        is_reback = String.valueOf(responseProjectReportStartUpCardBean.getData().getIs_reback());
        // Last submit step; its success callback refreshes and closes the flow.
        presenter.setField();
    }

    @Override
    public RequestNickNameBean getRequestNickNameBean() {
        RequestNickNameBean nickNameBean = new RequestNickNameBean();
        nickNameBean.setCompany_id(SpUtils.getString(this, "company_id", ""));
        List<String> userIds = new ArrayList<>();
        // Lead id first, safety id second; both are already set, because nicknames is requested
        // only after the leader info result.
        userIds.add(lead_user_id);
        userIds.add(safety_user_id);
        nickNameBean.setUser_id(userIds);
        return nickNameBean;
    }

    @Override
    public void showSuccessNickNameResult(ResponseNickNamesBean responseNickNamesBean) {
        // Only the entry whose user_id equals safety_user_id changes the screen. Entries with
        // empty ids are skipped, and the lead's name is not shown.
        for (int i = 0; i < responseNickNamesBean.getData().size(); i++) {
            if (EmptyUtils.isNotEmpty(responseNickNamesBean.getData().get(i).getUser_id())) {
                if (safety_user_id.equals(responseNickNamesBean.getData().get(i).getUser_id())) {
                    tvEducationPeople.setText(responseNickNamesBean.getData().get(i).getUser_name());//安全教育人
                }
            }
        }
    }

    @Override
    public Map<String, String> leaderPersonInfoRequestHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        return map;
    }

    @Override
    public void showSuccessLeaderPersonInfoResult(ResponseLeadPersonInfoBean responseLeadPersonInfoBean) {
        // Stores both ids before asking for nicknames, because getRequestNickNameBean reads them.
        lead_user_id = responseLeadPersonInfoBean.getData().getLead_user_id();
        safety_user_id = responseLeadPersonInfoBean.getData().getSafety_user_id();
        getNickNamePresenter.nicknames();
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        //1获取文件
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = null;
        // The compressed file is preferred, and the original path is used when compressPath is
        // null.
        if (selectListRequest.get(picPosition).getCompressPath() != null) {
            file = new File(selectListRequest.get(picPosition).getCompressPath());
        } else {
            file = new File(selectListRequest.get(picPosition).getPath());
        }
        //2构建请求体
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //3把文件变成请求体
        builder.addFormDataPart("pic", file.getName(), body);
        //4生成数据
        List<MultipartBody.Part> part = builder.build().parts();
        return part;
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean responseOnePictureBean) {
        // Each upload answer appends one URL, so picUrl follows the order in which answers arrive.
        picUrl.add(responseOnePictureBean.getData());
    }

    @Override
    public Map<String, String> setFieldRequestHashMap() {
        Map<String, String> map = new HashMap<>();
        // Status is always "1" here; this map is built only on the submit path.
        map.put("status", "1");//状态(0未提交1已提交)
        map.put("id", program_id);//项目报告ID
        map.put("current_users", current_users);//当前审批人id
        map.put("is_reback", is_reback);//是被退回状态（0否1是)
        return map;
    }

    /*
     * 刷新列表数据
     */
    @Override
    public void setFieldSuccessResult(ResponseDefaultBean responseDefaultBean) {
        //刷新列表数据
        new Handler().postDelayed(new Runnable() {
            public void run() {
                EventBus.getDefault().post("", "refresh_main_start_up_card");
            }
        }, 1000);
        AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
        AppManager.getInstance().finishActivity(ReportFormActivity.class);
        AppManager.getInstance().finishActivity(HoistingActivity.class);
    }

    /*
     * 添加现场照片
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            // Storage permission is asked first; only a grant opens the source chooser, and a
            // refusal shows a toast.
            new RxPermissions(HoistingActivity.this).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {// 用户已经同意该权限
                                showPop();
                            } else {// 用户拒绝了该权限
                                showToast("拒绝");
                            }
                        }
                    });
        }

        @Override
        public void onDelPicClick(int position) {
            // picUrl and the grid share positions while every upload has answered in order. A
            // picture whose upload has not answered has no URL, and a position past picUrl
            // removes nothing.
            if (position < picUrl.size()) {
                // (existing comment applies)
                picUrl.remove(position);
            }
        }
    };

    private void showPop() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = (TextView) bottomView.findViewById(R.id.tv_album);
        TextView mCamera = (TextView) bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = (TextView) bottomView.findViewById(R.id.tv_cancel);

        // Full width (-1) and wrap-content height (-2) with a transparent background; focusable
        // and outside-touchable, so a tap outside dismisses it.
        pop = new PopupWindow(bottomView, -1, -2);
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity to half opacity while the chooser shows; the dismiss listener restores
        // full opacity.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        //设置动画
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        //设置显示位置
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The camera takes one image; the album allows several compressed images, at least
                // one, up to the free slots. Both return with CHOOSE_REQUEST to onActivityResult,
                // and each button closes the popup.
                switch (v.getId()) {
                    case R.id.tv_camera:
                        PictureSelector.create(HoistingActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_album:
                        PictureSelector.create(HoistingActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxSelectNum - selectList.size())
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .compress(true)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_cancel:
                        break;
                }
                closePopupWindow();

            }
        };

        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    public void closePopupWindow() {
        // Nulling pop makes the next showPop build a new window; calling this when nothing shows
        // does nothing.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with CHOOSE_REQUEST is handled; cancelled picks change nothing.
        if (resultCode == RESULT_OK) {
            // 图片或视频选择结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> mlocalList = PictureSelector.obtainMultipleResult(data);
                    //把选择的图片添加到列表中并逐张上传
                    selectListRequest.clear();
                    selectList.addAll(mlocalList);
                    selectListRequest.addAll(mlocalList);
                    gridImageAdapter.setList(selectList);
                    gridImageAdapter.notifyDataSetChanged();
                    // picPosition is set to each index right before postPicture, and
                    // getRequestPartList reads the entry at picPosition.
                    for (int ii = 0; ii < selectListRequest.size(); ii++) {
                        picPosition = ii;
                        sendPicturePresenter.postPicture();
                    }
                    break;
            }
        }
    }

    /*
     * 选择人员
     */
    private void initChooseCompanyWorkerAlertDialog() {
        // The dialog receives the cache with its checked flags already set by viewClick.
        AlertDialogChooseCompanyWorker dialogChooseCompanyWorker = new AlertDialogChooseCompanyWorker(this, startUpThirdCompanyWorkerListBeanCache);
        dialogChooseCompanyWorker.setCanceledOnTouchOutside(false);
        //对话框的点击事件
        dialogChooseCompanyWorker.setOnDialogClickLisenter(new AlertDialogChooseCompanyWorker.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void sureClick(List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBean) {
                // Every checked entry writes its name and certificate into the pair chosen by
                // peopleType, so with several checked the last one wins.
                for (int i = 0; i < startUpThirdCompanyWorkerListBean.size(); i++) {
                    if (startUpThirdCompanyWorkerListBean.get(i).isChecked()) {
                        if (peopleType.equals("hoisting_people")) {
                            tvHoistingPeople.setText(startUpThirdCompanyWorkerListBean.get(i).getName());
                            tvNo1.setText(startUpThirdCompanyWorkerListBean.get(i).getCertificate_no());
                        } else if (peopleType.equals("command_people")) {
                            tvCommandPeople.setText(startUpThirdCompanyWorkerListBean.get(i).getName());
                            tvNo2.setText(startUpThirdCompanyWorkerListBean.get(i).getCertificate_no());
                        }
                    }
                }
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    // Dismissing is skipped while the activity is finishing or the dialog is not
                    // showing; any exception is only printed.
                    if (!isFinishing() && dialogChooseCompanyWorker != null && dialogChooseCompanyWorker.isShowing()) {
                        dialogChooseCompanyWorker.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialogChooseCompanyWorker.show();
    }

    @Override
    public Map<String, String> getDepartmentRequestHashMap() {
        // This screen sends no department request data, and the department result below is
        // ignored.
        return null;
    }

    @Override
    public void showDepartmentSuccessResult(ResponseDepartmentBean responseDepartmentBean) {
    }

    /*
     * 审批流程校验通过后保存表单
     */
    @Override
    public void successCheckExamineExistResult(ResponseDefaultBean responseDefaultBean) {
        // After the approval check passes, the card is saved with put or post as for a draft.
        // Status is already 1, so the save callback takes the submit branch; is_reback is not
        // cleared on this path.
        if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getId())) {
            presenter.putSaveStartUpCard();
        } else {
            presenter.postSaveStartUpCard();
        }
    }

    @Override
    public Map<String, String> requestCheckExamineExistHashMap() {
        Map<String, String> map = new HashMap<>();
        // The approval check sends the card type, company id and module key.
        map.put("type", requestStartUpSaveBean.getType_id());
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("from", "csyhsk");
        return map;
    }
}
