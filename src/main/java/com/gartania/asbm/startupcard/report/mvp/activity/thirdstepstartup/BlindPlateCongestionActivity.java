/*
 * Collects, checks and submits the blind-plate extraction and blocking step of a start-up card,
 * then uploads its pictures. It loads a RequestStartUpSaveBean and cached third-party companies
 * and workers from the launching intent, and refills the form from the bean's step3 when the card
 * already has an id. Saving a draft validates the form, copies it into a new step3 and then
 * creates or updates the card with status "0". Submitting sets status "1" and chains
 * examine-exist, save, project report and set-field requests, each started from the previous one's
 * success callback. Both paths end by scheduling a refresh event and asking AppManager to close
 * this screen and the two before it.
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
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
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.CheckSafetyPrecautionsAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestNickNameBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentWorkerBean;
import com.gartania.asbm.startupcard.report.bean.ResponseLeadPersonInfoBean;
import com.gartania.asbm.startupcard.report.bean.ResponseNickNamesBean;
import com.gartania.asbm.startupcard.report.bean.ResponsePostStartUpCardBean;
import com.gartania.asbm.startupcard.report.bean.ResponseProjectReportStartUpCardBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseCompany;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseCompanyWorker;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseDepartment;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseApplicantActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseStartUpWorkPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.AllDepartmentPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.CheckExamineExistPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetNickNamePresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostStartUpCardRecordPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IAllDepartmentView;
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
 * Description : 盲板抽堵作业
 */
public class BlindPlateCongestionActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, IAllDepartmentView, IGetNiceNameView, IPostStartUpCardReportView, ICheckExamineExistView {

    /**
     * Request code for ChooseApplicantActivity; onActivityResult matches it only together with
     * result code 2, not RESULT_OK.
     */
    private final static int REQUESTCODEAPPLICANT = 1;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * These two radios choose whether the applicant unit is a third-party company or an own
     * department, which decides the picker the unit row opens and whether the applicant name is
     * typed or picked.
     */
    @BindView(R.id.radio_third_company)
    RadioButton radioThirdCompany;
    @BindView(R.id.radio_un_third_company)
    RadioButton radioUnThirdCompany;

    @BindView(R.id.tv_application_department)
    TextView tvApplicationDepartment;
    @BindView(R.id.et_apply_people)
    EditText etApplyPeople;
    @BindView(R.id.iv_apply_people)
    ImageView ivApplyPeople;
    @BindView(R.id.ll_select_department)
    LinearLayout llSelectDepartment;

    @BindView(R.id.et_no)
    EditText etNo;
    @BindView(R.id.et_pipe_name)
    EditText etPipeName;
    @BindView(R.id.et_medium)
    EditText etMedium;
    @BindView(R.id.et_temperature)
    EditText etTemperature;
    @BindView(R.id.et_pressure)
    EditText etPressure;
    @BindView(R.id.et_texture)
    EditText etTexture;
    @BindView(R.id.et_specification)
    EditText etSpecification;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    /**
     * Each checked work way shows its own section; validation and gatherInformation read a
     * section's fields only while its box is checked.
     */
    @BindView(R.id.cb_pump)
    CheckBox cbPump;
    @BindView(R.id.cb_blocking)
    CheckBox cbBlocking;
    @BindView(R.id.ll_pump)
    LinearLayout llPump;
    @BindView(R.id.tv_work_people_pump)
    TextView tvWorkPeoplePump;
    @BindView(R.id.tv_start_date_pump)
    TextView tvStartDatePump;
    @BindView(R.id.tv_end_date_pump)
    TextView tvEndDatePump;
    @BindView(R.id.et_guardian_pump)
    EditText etGuardianPump;
    @BindView(R.id.ll_blocking)
    LinearLayout llBlocking;
    @BindView(R.id.tv_work_people_blocking)
    TextView tvWorkPeopleBlocking;
    @BindView(R.id.tv_start_date_blocking)
    TextView tvStartDateBlocking;
    @BindView(R.id.tv_end_date_blocking)
    TextView tvEndDateBlocking;
    @BindView(R.id.et_guardian_blocking)
    EditText etGuardianBlocking;
    @BindView(R.id.et_command_people)
    EditText etCommandPeople;
    @BindView(R.id.et_charge_people)
    EditText etChargePeople;
    /**
     * These seven boxes map to the type codes 1 to 6 and 8 that gatherInformation joins into
     * other_donggong_type and initData splits back.
     */
    @BindView(R.id.checkbox_high)
    CheckBox checkboxHigh;
    @BindView(R.id.checkbox_electric)
    CheckBox checkboxElectric;
    @BindView(R.id.checkbox_hot_work)
    CheckBox checkboxHotWork;
    @BindView(R.id.checkbox_limit)
    CheckBox checkboxLimit;
    @BindView(R.id.checkbox_hoisting)
    CheckBox checkboxHoisting;
    @BindView(R.id.checkbox_soil)
    CheckBox checkboxSoil;
    @BindView(R.id.checkbox_open_circuit)
    CheckBox checkboxOpenCircuit;
    @BindView(R.id.tv_education_people)
    TextView tvEducationPeople;
    /**
     * Lists the safety measures taken from the bean, with a header row added only when there is at
     * least one.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.btn_pre_step)
    Button btnPreStep;
    @BindView(R.id.btn_save_draft)
    Button btnSaveDraft;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Built in initData over safetyMeasuresBeanList, so whatever the adapter changes in those
     * beans is what gatherInformation reads back.
     */
    private CheckSafetyPrecautionsAdapter adapter;
    private GridImageAdapter gridImageAdapter;
    /**
     * The photo source popup; closePopupWindow sets it back to null after dismissing it.
     */
    private PopupWindow pop;
    private Intent intent;

    /**
     * Caps both the grid and the album picker; the album only offers the slots still free.
     */
    private int maxSelectNum = 3;
    /**
     * Server URLs of uploaded or restored pictures, joined with commas into backup_field_8 when
     * the form is gathered.
     */
    private List<String> picUrl = new ArrayList<>();

    /**
     * Index into selectListRequest that getRequestPartList reads to choose the file to upload.
     */
    private int picPosition = 0;
    /**
     * Every picture shown in the grid, restored ones included; the adapter holds this same list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Only the most recent picker batch, cleared before each new batch so indexes 0..n-1 match the
     * uploads started for it.
     */
    private List<LocalMedia> selectListRequest = new ArrayList<>();
    private SendPicturePresenter sendPicturePresenter;
    private PostStartUpCardRecordPresenter postStartUpCardRecordPresenter;//启动卡上报接口

    private AllDepartmentPresenter allDepartmentPresenter;
    private GetNickNamePresenter getNickNamePresenter;

    /**
     * Id of the chosen unit or department; an empty value means none is chosen yet and blocks the
     * applicant picker.
     */
    private String relationID = "";
    /**
     * Department name handed to ChooseApplicantActivity; only the department dialog sets it.
     */
    private String relationName = "";
    private String departmentType = "";
    /**
     * Tells the shared worker dialog which work way its choice fills; "抽" fills the extraction
     * worker and "堵" fills the blocking worker.
     */
    private String pumpBlockType = "";
    /**
     * Department list filled by the department callbacks and shown by the department dialog, whose
     * checked flags are reset before each opening.
     */
    private List<ResponseDepartmentBean.DataBean> departmentListBeans = new ArrayList<>();
    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresBeanList = new ArrayList<>();
    /**
     * Shown by the company dialog; stays an empty list unless the intent carries a non-empty one.
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> startUpThirdCompanyListBeanCache = new ArrayList<>();//缓存的第三方公司
    /**
     * Source of both worker pickers; when empty, tapping a worker field shows a toast and opens no
     * dialog.
     */
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBeanCache = new ArrayList<>();//缓存的第三方人员

    /**
     * The card being edited, taken from the intent; gatherInformation replaces its step3 and the
     * presenters read it back through getRequestStartUpCardBean.
     */
    private RequestStartUpSaveBean requestStartUpSaveBean;

    /**
     * Filled by the leader lookup and then sent in the nickname request; safety_user_id also picks
     * which returned name is shown as the safety education person.
     */
    private String lead_user_id = "";
    private String safety_user_id = "";
    /**
     * Id returned by the save call in submit mode, reused by the project report and the set-field
     * request.
     */
    private String program_id = "";
    /**
     * Both are copied from the project report response and echoed back unchanged in the set-field
     * request.
     */
    private String current_users = "";
    private String is_reback = "";

    /**
     * Its success callback is the only place the submit path goes on to save the card.
     */
    private CheckExamineExistPresenter checkExamineExistPresenter;

    /**
     * Only adjusts the title bar; the form is filled later in initData.
     */
    @Override
    public void initView(View rootView) {
        tvTitle.setText("盲板抽堵作业");
        ivRight.setVisibility(View.INVISIBLE);
    }

    /**
     * Single click handler for the buttons, work-way boxes, unit row, applicant field and
     * unit-type radios bound below.
     */
    @OnClick({R.id.btn_pre_step, R.id.btn_save_draft, R.id.btn_submit, R.id.cb_blocking, R.id.cb_pump, R.id.et_apply_people, R.id.ll_select_department, R.id.iv_left, R.id.radio_third_company, R.id.radio_un_third_company, R.id.tv_work_people_blocking, R.id.tv_work_people_pump})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left://返回键
            case R.id.btn_pre_step://返回上一步
                finish();
                break;
            // Hiding a section keeps its texts, and they are written back only if the box is
            // checked again.
            case R.id.cb_pump:
                if (cbPump.isChecked()) {
                    llPump.setVisibility(View.VISIBLE);
                } else {
                    llPump.setVisibility(View.GONE);
                }
                break;
            case R.id.cb_blocking:
                if (cbBlocking.isChecked()) {
                    llBlocking.setVisibility(View.VISIBLE);
                } else {
                    llBlocking.setVisibility(View.GONE);
                }
                break;
            // Switching the unit type clears the unit and applicant, since a relationID of the
            // other kind would not match the new picker.
            case R.id.radio_third_company://第三方单位
                tvApplicationDepartment.setText("");
                relationID = "";
                relationName = "";
                ivApplyPeople.setVisibility(View.INVISIBLE);
                // For third-party units the applicant is typed, so the field takes focus and the
                // picker icon is hidden; the own-department branch reverses this so a tap opens
                // the picker.
                etApplyPeople.setFocusable(true);
                etApplyPeople.setFocusableInTouchMode(true);
                etApplyPeople.setHint("请输入申请人姓名");
                etApplyPeople.setText("");
                break;
            case R.id.radio_un_third_company://非第三方单位
                tvApplicationDepartment.setText("");
                relationID = "";
                relationName = "";
                ivApplyPeople.setVisibility(View.VISIBLE);
                etApplyPeople.setFocusable(false);
                etApplyPeople.setFocusableInTouchMode(false);
                etApplyPeople.setHint("请选择申请人");
                etApplyPeople.setText("");
                break;
            case R.id.tv_work_people_pump://作业人（抽）
                // The worker list comes from the previous step through the intent; with nothing
                // cached there is nothing to pick from.
                if (startUpThirdCompanyWorkerListBeanCache.size() == 0) {
                    showToast("请返回上一步选择作业人员");
                } else {
                    pumpBlockType = "抽";
                    // Marks only the worker whose name equals the field's current text, so the
                    // dialog opens with the current choice checked, or with none when the field is
                    // empty or the name is gone.
                    for (int i = 0; i < startUpThirdCompanyWorkerListBeanCache.size(); i++) {
                        if (startUpThirdCompanyWorkerListBeanCache.get(i).getName().equals(tvWorkPeoplePump.getText().toString().trim())) {
                            startUpThirdCompanyWorkerListBeanCache.get(i).setChecked(true);
                        } else {
                            startUpThirdCompanyWorkerListBeanCache.get(i).setChecked(false);
                        }
                    }
                    initChooseCompanyWorkerAlertDialog();
                }
                break;
            case R.id.tv_work_people_blocking://作业人（堵）
                if (startUpThirdCompanyWorkerListBeanCache.size() == 0) {
                    showToast("请返回上一步选择作业人员");
                } else {
                    pumpBlockType = "堵";
                    for (int i = 0; i < startUpThirdCompanyWorkerListBeanCache.size(); i++) {
                        if (startUpThirdCompanyWorkerListBeanCache.get(i).getName().equals(tvWorkPeopleBlocking.getText().toString().trim())) {
                            startUpThirdCompanyWorkerListBeanCache.get(i).setChecked(true);
                        } else {
                            startUpThirdCompanyWorkerListBeanCache.get(i).setChecked(false);
                        }
                    }
                    initChooseCompanyWorkerAlertDialog();
                }
                break;
            case R.id.btn_save_draft://保存草稿
                // A draft is saved with status "0" and an empty is_reback; a card that already has
                // an id is updated with put, otherwise it is created with post.
                if (integrityVerification()) {
                    gatherInformation();
                    requestStartUpSaveBean.setStatus("0");
                    requestStartUpSaveBean.setIs_reback("");
                    if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getId())) {
                        presenter.putSaveStartUpCard();
                    } else {
                        presenter.postSaveStartUpCard();
                    }
                }
                break;
            case R.id.btn_submit://提交签发
                // Submit does not save directly: it sets status "1" and first calls examineExist,
                // and only successCheckExamineExistResult goes on to put or post.
                if (integrityVerification()) {
                    gatherInformation();
                    requestStartUpSaveBean.setStatus("1");
                    checkExamineExistPresenter.examineExist();
                }
                break;
            case R.id.et_apply_people://申请人
                // The applicant picker needs a chosen department; for third-party units nothing
                // opens because the name is typed.
                if (relationID.equals("")) {
                    showToast("请先选择申请单位");
                } else {
                    if (radioUnThirdCompany.isChecked()) {
                        intent = new Intent(this, ChooseApplicantActivity.class);
                        intent.putExtra("nickname", etApplyPeople.getText().toString().trim());
                        intent.putExtra("departmentID", relationID);
                        intent.putExtra("departmentName", relationName);
                        startActivityForResult(intent, REQUESTCODEAPPLICANT);
                    }
                }
                break;
            case R.id.ll_select_department://选择单位或部门
                // The branch follows the third-company flag chosen in the earlier step, not only
                // the radios. With "1" either radio may be active, with "0" only departments are
                // offered, and any other value opens nothing.
                if (requestStartUpSaveBean.getIs_third_company().equals("1")) {
                    if (radioThirdCompany.isChecked()) {
                        departmentType = "申请单位";
                        for (int i = 0; i < startUpThirdCompanyListBeanCache.size(); i++) {
                            if (startUpThirdCompanyListBeanCache.get(i).getThird_part_name().equals(tvApplicationDepartment.getText().toString().trim())) {
                                startUpThirdCompanyListBeanCache.get(i).setChecked(true);
                            } else {
                                startUpThirdCompanyListBeanCache.get(i).setChecked(false);
                            }
                        }
                        initChooseCompanyAlertDialog();
                    } else if (radioUnThirdCompany.isChecked()) {
                        // Marks the department whose name equals the shown unit text before the
                        // dialog opens, so the current choice starts checked.
                        for (int i = 0; i < departmentListBeans.size(); i++) {
                            if (departmentListBeans.get(i).getName().equals(tvApplicationDepartment.getText().toString().trim())) {
                                departmentListBeans.get(i).setCheck(true);
                            } else {
                                departmentListBeans.get(i).setCheck(false);
                            }
                        }
                        initChooseDepartmentAlertDialog();
                    }
                } else if (requestStartUpSaveBean.getIs_third_company().equals("0")) {
                    for (int i = 0; i < departmentListBeans.size(); i++) {
                        if (departmentListBeans.get(i).getName().equals(tvApplicationDepartment.getText().toString().trim())) {
                            departmentListBeans.get(i).setCheck(true);
                        } else {
                            departmentListBeans.get(i).setCheck(false);
                        }
                    }
                    initChooseDepartmentAlertDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets up the picture grid, three columns wide, over selectList with the add and preview
     * listeners.
     */
    @Override
    public void initEvent(Context context) {

        //定义一行网格，三列
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        //设置布局管理器
        recyclerViewPic.setLayoutManager(manager);

        //设置适配器
        gridImageAdapter = new GridImageAdapter(this, onAddPicClickListener);
        gridImageAdapter.setList(selectList);
        gridImageAdapter.setSelectMax(maxSelectNum);
        recyclerViewPic.setAdapter(gridImageAdapter);
        // Tapping a grid item previews it with the media type taken from the picture type; the
        // size check skips the preview when selectList is empty.
        gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(BlindPlateCongestionActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(BlindPlateCongestionActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(BlindPlateCongestionActivity.this).externalPictureAudio(media.getPath());
                            break;
                        default:
                            break;
                    }
                }
            }
        });


    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            // Asks for storage write access before every add; only a granted result opens the
            // album or camera popup, and a refusal just shows a toast.
            RxPermissions permissions = new RxPermissions(BlindPlateCongestionActivity.this);
            permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                showPop();
                            } else {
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
                picUrl.remove(position);
            }
        }

    };


    @Override
    public int bindLayout() {
        return R.layout.activity_blind_plate_congestion;
    }

    /**
     * Presenters are created before any request, and leaderPersonInfo starts a chain: its result
     * stores the leader ids and calls the nickname request, whose result fills the safety
     * education person.
     */
    @Override
    public void initData(Context context) {
        Bundle extras = getIntent().getExtras();//传递来的数据

        presenter = new PostSaveStartUpCardPresenter(this, this);
        presenter.leaderPersonInfo();//领导小组
        getNickNamePresenter = new GetNickNamePresenter(this, this);
        sendPicturePresenter = new SendPicturePresenter(this, this);
        allDepartmentPresenter = new AllDepartmentPresenter(this, this);
        checkExamineExistPresenter = new CheckExamineExistPresenter(this, this);
        // Loads all departments; successAllDepartmentResult adds them to departmentListBeans and
        // may restore the unit name from relationID.
        allDepartmentPresenter.allDepartments();

        postStartUpCardRecordPresenter = new PostStartUpCardRecordPresenter(this, this);

        // The intent must carry this bean, since everything below and every later request reads
        // it.
        requestStartUpSaveBean = (RequestStartUpSaveBean) extras.getSerializable("requestStartUpSaveBean");

        // Each cache is replaced only by a non-empty list from the intent; otherwise it stays an
        // empty list, which the worker click checks against.
        if (EmptyUtils.isNotEmpty((List<ResponseStartUpThirdCompanyBean.DataBean>) extras.getSerializable("startUpThirdCompanyListBeanCache"))) {
            startUpThirdCompanyListBeanCache = (List<ResponseStartUpThirdCompanyBean.DataBean>) extras.getSerializable("startUpThirdCompanyListBeanCache");
        }
        if (EmptyUtils.isNotEmpty((List<ResponseStartUpThirdCompanyWorkerBean.DataBean>) extras.getSerializable("startUpThirdCompanyWorkerListBeanCache"))) {
            startUpThirdCompanyWorkerListBeanCache = (List<ResponseStartUpThirdCompanyWorkerBean.DataBean>) extras.getSerializable("startUpThirdCompanyWorkerListBeanCache");
        }

        //先选择是否第三方单位
        if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getIs_third_company())) {
            // With "0" the third-party radio is checked off and disabled, so only departments can
            // be picked; with "1" the third-party radio is checked but the department radio stays
            // enabled.
            switch (requestStartUpSaveBean.getIs_third_company()) {
                case "0":
                    ivApplyPeople.setVisibility(View.VISIBLE);
                    etApplyPeople.setFocusable(false);
                    etApplyPeople.setFocusableInTouchMode(false);
                    radioUnThirdCompany.setChecked(true);
                    radioThirdCompany.setEnabled(false);
                    radioThirdCompany.setClickable(false);
                    etApplyPeople.setHint("请选择申请人");
                    etApplyPeople.setText("");
                    break;
                case "1":
                    radioThirdCompany.setChecked(true);
                    ivApplyPeople.setVisibility(View.INVISIBLE);
                    etApplyPeople.setFocusable(true);
                    etApplyPeople.setFocusableInTouchMode(true);
                    etApplyPeople.setHint("请输入申请人姓名");
                    etApplyPeople.setText("");
                    break;
                default:
                    break;
            }
        }

        // A non-empty id means an existing card is being edited, so the fields are refilled from
        // its step3.
        if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getId())) {
            // The unit and applicant are restored only when step3 was saved under the same
            // third-company flag; otherwise they are cleared, because the saved id belongs to the
            // other kind of unit.
            if (requestStartUpSaveBean.getIs_third_company().equals(requestStartUpSaveBean.getStep3().getIs_third_company())) {
                relationID = requestStartUpSaveBean.getStep3().getRelation_id();
                tvApplicationDepartment.setText(requestStartUpSaveBean.getStep3().getRelation_company());
                etApplyPeople.setText(requestStartUpSaveBean.getStep3().getApplicant());
            } else {
                relationID = "";
                tvApplicationDepartment.setText("");
                etApplyPeople.setText("");
            }

            etNo.setText(requestStartUpSaveBean.getStep3().getWork_num());
            etPipeName.setText(requestStartUpSaveBean.getStep3().getBackup_field_1());
            etMedium.setText(requestStartUpSaveBean.getStep3().getBackup_field_2());
            etTemperature.setText(requestStartUpSaveBean.getStep3().getBackup_field_3());
            etPressure.setText(requestStartUpSaveBean.getStep3().getBackup_field_4());
            etTexture.setText(requestStartUpSaveBean.getStep3().getBackup_field_5());
            etSpecification.setText(requestStartUpSaveBean.getStep3().getBackup_field_6());
            etNumber.setText(requestStartUpSaveBean.getStep3().getBackup_field_7());
            if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getStep3().getBackup_field_8().getStr())) {
                // The saved picture string is comma-separated. Its empty pieces are dropped, so
                // picUrl and selectList hold the same pictures in the same order.
                picUrl.addAll(Arrays.asList(requestStartUpSaveBean.getStep3().getBackup_field_8().getStr().split(",")));
                picUrl.removeAll(Collections.singleton(""));
                // Each URL becomes a LocalMedia whose path is the URL itself, so the grid shows
                // the saved pictures alongside new local ones.
                for (int j = 0; j < picUrl.size(); j++) {
                    LoggerUtil.e("photoUrl:" + picUrl.get(j));
                    if (!picUrl.get(j).equals("")) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(picUrl.get(j));
                        selectList.add(localMedia);
                    }
                }
                gridImageAdapter.notifyDataSetChanged();
            }

            // The work ways are stored comma-joined, for example "抽,堵", which checks and opens
            // both sections with their worker and guardian; unknown pieces are ignored.
            String[] workWays = requestStartUpSaveBean.getStep3().getBackup_field_9().split(",");
            for (int i = 0; i < workWays.length; i++) {
                switch (workWays[i]) {
                    case "抽":
                        cbPump.setChecked(true);
                        llPump.setVisibility(View.VISIBLE);
                        tvWorkPeoplePump.setText(requestStartUpSaveBean.getStep3().getBackup_field_11());
                        etGuardianPump.setText(requestStartUpSaveBean.getStep3().getBackup_field_12());
                        break;
                    case "堵":
                        cbBlocking.setChecked(true);
                        llBlocking.setVisibility(View.VISIBLE);
                        tvWorkPeopleBlocking.setText(requestStartUpSaveBean.getStep3().getBackup_field_14());
                        etGuardianBlocking.setText(requestStartUpSaveBean.getStep3().getBackup_field_15());
                        break;
                    default:
                        break;
                }
            }

            etCommandPeople.setText(requestStartUpSaveBean.getStep3().getBackup_field_16());
            etChargePeople.setText(requestStartUpSaveBean.getStep3().getBackup_field_17());//作业负责人
            tvEducationPeople.setText(requestStartUpSaveBean.getStep3().getSafety_edu_people());//安全教育人

            // Codes are split the same way; a value such as "1,6" checks the high and soil boxes,
            // and codes not listed are ignored.
            if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getStep3().getOther_donggong_type())) {
                String[] otherWorksArr = requestStartUpSaveBean.getStep3().getOther_donggong_type().split(",");
                for (int i = 0; i < otherWorksArr.length; i++) {
                    switch (otherWorksArr[i]) {
                        case "1"://1-高处
                            checkboxHigh.setChecked(true);
                            break;
                        case "2"://2-电气
                            checkboxElectric.setChecked(true);
                            break;
                        case "3"://3-动火
                            checkboxHotWork.setChecked(true);
                            break;
                        case "4"://4-受限空间
                            checkboxLimit.setChecked(true);
                            break;
                        case "5"://5-吊装
                            checkboxHoisting.setChecked(true);
                            break;
                        case "6"://6-动土
                            checkboxSoil.setChecked(true);
                            break;
                        case "8"://8-断路
                            checkboxOpenCircuit.setChecked(true);
                            break;
                        default:
                            break;
                    }
                }
            }
        } else {
            // For a new card only the radio is set from the flag; the unit, applicant and other
            // fields start empty.
            if (requestStartUpSaveBean.getIs_third_company().equals("1")) {
                radioThirdCompany.setChecked(true);
            } else {
                radioUnThirdCompany.setChecked(true);
            }
        }

        // Both sections show the same working start and end from the bean, and gatherInformation
        // writes each back as start "-" end.
        tvStartDateBlocking.setText(requestStartUpSaveBean.getWorking_start());
        tvStartDatePump.setText(requestStartUpSaveBean.getWorking_start());
        tvEndDateBlocking.setText(requestStartUpSaveBean.getWorking_end());
        tvEndDatePump.setText(requestStartUpSaveBean.getWorking_end());

        // The measures are copied into this list, so adapter edits reach gatherInformation and not
        // the bean's own list.
        safetyMeasuresBeanList.addAll(requestStartUpSaveBean.getSafetyMeasuresBeanListBean());
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(BlindPlateCongestionActivity.this);
        // Scrolling is turned off so the list lays out fully inside the outer NestedScrollView.
        myLinearLayoutManager.setScrollEnabled(false);
        recyclerView.setLayoutManager(myLinearLayoutManager);

        adapter = new CheckSafetyPrecautionsAdapter(context, safetyMeasuresBeanList);
        recyclerView.setAdapter(adapter);
        if (safetyMeasuresBeanList.size() != 0) {
            setHeaderView(recyclerView);
        }

    }

    /**
     * 添加Header
     */
    private void setHeaderView(RecyclerView view) {
        // Inflated against the list without attaching it, and then handed to the adapter as its
        // header row.
        View header = LayoutInflater.from(this).inflate(R.layout.item_header_start_up_job_list, view, false);
        adapter.setHeaderView(header);
    }

    //完整性验证
    private boolean integrityVerification() {
        if (EmptyUtils.isEmpty(tvApplicationDepartment.getText().toString().trim())) {
            showToast("申请单位不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(etApplyPeople.getText().toString().trim())) {
            showToast("申请人不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(etPipeName.getText().toString().trim())) {
            showToast("管道名称不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(etTexture.getText().toString().trim())) {
            showToast("盲板材质不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(etSpecification.getText().toString().trim())) {
            showToast("盲板规格不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(etNumber.getText().toString().trim())) {
            showToast("盲板编号不能为空");
            return false;
        }
        // At least one work way must be checked, and each checked way needs both a worker and a
        // guardian.
        if (!cbPump.isChecked() && !cbBlocking.isChecked()) {
            showToast("作业方式不能为空");
            return false;
        } else {
            if (cbPump.isChecked()) {
                if (EmptyUtils.isEmpty(tvWorkPeoplePump.getText().toString().trim())) {
                    showToast("作业人（抽）不能为空");
                    return false;
                }
                if (EmptyUtils.isEmpty(etGuardianPump.getText().toString().trim())) {
                    showToast("监护人（抽）不能为空");
                    return false;
                }
            }
            if (cbBlocking.isChecked()) {
                if (EmptyUtils.isEmpty(tvWorkPeopleBlocking.getText().toString().trim())) {
                    showToast("作业人（堵）不能为空");
                    return false;
                }
                if (EmptyUtils.isEmpty(etGuardianBlocking.getText().toString().trim())) {
                    showToast("监护人（堵）不能为空");
                    return false;
                }
            }
        }

        if (EmptyUtils.isEmpty(etCommandPeople.getText().toString().trim())) {
            showToast("作业指挥人不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(etChargePeople.getText().toString().trim())) {
            showToast("作业负责人不能为空");
            return false;
        }
        return true;
    }

    //数据采集
    private void gatherInformation() {
        // Builds a new step3 on each call, so fields of a work way that is no longer checked are
        // left out and not carried over.
        RequestStartUpSaveBean.step3Bean step3Bean = new RequestStartUpSaveBean.step3Bean();
        step3Bean.setWork_num(etNo.getText().toString().trim());//作业证编号

        // If neither radio is checked, is_third_company is left unset.
        if (radioThirdCompany.isChecked()) {//是否第三方单位
            step3Bean.setIs_third_company("1");
        } else if (radioUnThirdCompany.isChecked()) {
            step3Bean.setIs_third_company("0");
        }

        step3Bean.setRelation_id(relationID);//部门或单位id
        step3Bean.setApplicant(etApplyPeople.getText().toString().trim());//申请人
        step3Bean.setBackup_field_1(etPipeName.getText().toString().trim());//管道名称
        step3Bean.setBackup_field_2(etMedium.getText().toString().trim());//介质
        step3Bean.setBackup_field_3(etTemperature.getText().toString().trim());//温度
        step3Bean.setBackup_field_4(etPressure.getText().toString().trim());//压力
        step3Bean.setBackup_field_5(etTexture.getText().toString().trim());//盲板材质
        step3Bean.setBackup_field_6(etSpecification.getText().toString().trim());//盲板规格
        step3Bean.setBackup_field_7(etNumber.getText().toString().trim());//盲板编号

        // URLs are joined with commas and the trailing comma is cut, for example ["a", "b"] gives
        // "a,b"; with no pictures the field bean is set without a string.
        RequestStartUpSaveBean.backupField8Bean backupField8Bean = new RequestStartUpSaveBean.backupField8Bean();
        if (picUrl.size() != 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < picUrl.size(); i++) {
                sb.append(picUrl.get(i)).append(",");
            }
            if (sb.length() > 0) {
                sb.delete(sb.length() - 1, sb.length());
                backupField8Bean.setStr(sb.toString());
            }
        }
        step3Bean.setBackup_field_8(backupField8Bean);//图片

        // Builds "抽", "堵" or "抽,堵" in that fixed order, and backup_field_9 stays unset when
        // neither box is checked.
        StringBuffer sbBackupField9 = new StringBuffer();//作业方式
        if (cbPump.isChecked()) {
            sbBackupField9.append("抽").append(",");
            // The period is the two texts joined with a hyphen, for example start "A" and end "B"
            // give "A-B".
            step3Bean.setBackup_field_10(tvStartDatePump.getText().toString().trim() + "-" + tvEndDatePump.getText().toString().trim());//第1作业时间
            step3Bean.setBackup_field_11(tvWorkPeoplePump.getText().toString().trim());//第1作业人
            step3Bean.setBackup_field_12(etGuardianPump.getText().toString().trim());//第1监护人
        }
        if (cbBlocking.isChecked()) {
            sbBackupField9.append("堵").append(",");
            step3Bean.setBackup_field_13(tvStartDateBlocking.getText().toString().trim() + "-" + tvEndDateBlocking.getText().toString().trim());//第2作业时间
            step3Bean.setBackup_field_14(tvWorkPeopleBlocking.getText().toString().trim());//第2作业人
            step3Bean.setBackup_field_15(etGuardianBlocking.getText().toString().trim());//第2监护人
        }
        if (sbBackupField9.length() > 0) {
            sbBackupField9.delete(sbBackupField9.length() - 1, sbBackupField9.length());
            step3Bean.setBackup_field_9(sbBackupField9.toString());
        }

        step3Bean.setBackup_field_16(etCommandPeople.getText().toString().trim());//作业指挥人
        step3Bean.setBackup_field_17(etChargePeople.getText().toString().trim());//作业负责人

        //作业性质
        StringBuilder sb = new StringBuilder();
        if (checkboxHigh.isChecked()) {
            sb.append("1").append(",");
        }
        if (checkboxElectric.isChecked()) {
            sb.append("2").append(",");
        }
        if (checkboxHotWork.isChecked()) {
            sb.append("3").append(",");
        }
        if (checkboxLimit.isChecked()) {
            sb.append("4").append(",");
        }
        if (checkboxHoisting.isChecked()) {
            sb.append("5").append(",");
        }
        if (checkboxSoil.isChecked()) {
            sb.append("6").append(",");
        }
        if (checkboxOpenCircuit.isChecked()) {
            sb.append("8").append(",");
        }
        if (sb.length() > 0) {
            sb.delete(sb.length() - 1, sb.length());
            step3Bean.setOther_donggong_type(sb.toString());
        }

        step3Bean.setSafety_edu_people(tvEducationPeople.getText().toString().trim());//安全教育人

        // The three lists are filled in the same loop, so index i in each describes the same
        // measure.
        List<String> precautions_detail = new ArrayList<>();
        List<String> confirm_result = new ArrayList<>();
        List<String> confirm_person = new ArrayList<>();
        for (int i = 0; i < safetyMeasuresBeanList.size(); i++) {
            precautions_detail.add(safetyMeasuresBeanList.get(i).getName());
            confirm_result.add(safetyMeasuresBeanList.get(i).getType());
            confirm_person.add(safetyMeasuresBeanList.get(i).getPerson());
        }
        step3Bean.setPrecautions_detail(precautions_detail);
        step3Bean.setConfirm_result(confirm_result);
        step3Bean.setConfirm_person(confirm_person);

        requestStartUpSaveBean.setStep3(step3Bean);

    }

    @Override
    public RequestStartUpSaveBean getRequestStartUpCardBean() {
        // Tags the bean with the same fixed source string that the report and examine-exist maps
        // send as "from".
        requestStartUpSaveBean.setFrom("csyhsk");
        return requestStartUpSaveBean;
    }

    @Override
    public void showSuccessPostSaveStartUpCardResult(ResponsePostStartUpCardBean postStartUpCardBean) {
        // The status set by the clicked button picks the next step: a draft is finished here,
        // while a submit goes on to the project report.
        if (requestStartUpSaveBean.getStatus().equals("0")) {
            // The refresh event is posted one second later, after the finish calls below have
            // already run.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post("", "refresh_main_start_up_card");
                }
            }, 1000);
            AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
            AppManager.getInstance().finishActivity(ReportFormActivity.class);
            AppManager.getInstance().finishActivity(BlindPlateCongestionActivity.class);
        } else if (requestStartUpSaveBean.getStatus().equals("1")) {
            // The save response id becomes program_id, which both the project report map and the
            // set-field map send.
            program_id = postStartUpCardBean.getData().getId();
            postStartUpCardRecordPresenter.postProjectReport();
        }
    }

    @Override
    public Map<String, String> postStartUpCardRequestHashMap() {
        // Body of the project report request; program_id must already hold the id from the save
        // response.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("from", "csyhsk");
        hashMap.put("program_id", program_id);//保存添加启动后返回的ID
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        hashMap.put("type", requestStartUpSaveBean.getType_id());
        return hashMap;
    }

    @Override
    public void showSuccessPostStartUpCardResult(ResponseProjectReportStartUpCardBean startUpCardBean) {
        // Both values are kept only to be echoed by setFieldRequestHashMap; is_reback is turned
        // into a string with String.valueOf.
        current_users = startUpCardBean.getData().getCurrent_users();
        is_reback = String.valueOf(startUpCardBean.getData().getIs_reback());
        // Starts the last request of the submit chain, whose success is handled in
        // setFieldSuccessResult.
        presenter.setField();
    }

    @Override
    public RequestNickNameBean getRequestNickNameBean() {
        // Asks for the names of the lead user and the safety user, in that order, using the ids
        // stored by the leader callback.
        RequestNickNameBean requestNickNameBean = new RequestNickNameBean();
        requestNickNameBean.setCompany_id(SpUtils.getString(this, "company_id", ""));
        List<String> list = new ArrayList<>();
        list.add(lead_user_id);
        list.add(safety_user_id);
        requestNickNameBean.setUser_id(list);
        return requestNickNameBean;
    }

    @Override
    public void showSuccessNickNameResult(ResponseNickNamesBean nickNamesBean) {
        // Only the entry whose user_id matches safety_user_id is shown; entries with an empty
        // user_id are skipped and the lead user's name is not used here.
        for (int i = 0; i < nickNamesBean.getData().size(); i++) {
            if (EmptyUtils.isNotEmpty(nickNamesBean.getData().get(i).getUser_id())) {
                if (safety_user_id.equals(nickNamesBean.getData().get(i).getUser_id())) {
                    tvEducationPeople.setText(nickNamesBean.getData().get(i).getUser_name());//安全教育负责人
                }
            }
        }
    }

    @Override
    public Map<String, String> leaderPersonInfoRequestHashMap() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        return hashMap;
    }

    @Override
    public void showSuccessLeaderPersonInfoResult(ResponseLeadPersonInfoBean leadPersonInfoBean) {
        // Stores both ids and then requests their names, which is why the nickname request has to
        // follow this callback.
        lead_user_id = leadPersonInfoBean.getData().getLead_user_id();
        safety_user_id = leadPersonInfoBean.getData().getSafety_user_id();
        getNickNamePresenter.nicknames();
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file;
        if (selectListRequest.get(picPosition).getCompressPath() != null) {
            file = new File(selectListRequest.get(picPosition).getCompressPath());
        } else {
            file = new File(selectListRequest.get(picPosition).getPath());
        }
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        return builder.build().parts();
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean picBean) {
        // Appends the returned URL in the order the responses arrive.
        picUrl.add(picBean.getData());
    }

    @Override
    public Map<String, String> getDepartmentRequestHashMap() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        return hashMap;
    }

    @Override
    public void showDepartmentSuccessResult(ResponseDepartmentBean departmentBean) {
        departmentListBeans.clear();
        departmentListBeans.addAll(departmentBean.getData());
        if (departmentListBeans.size() == 0) {
            showToast("部门为空");
        } else {
            initChooseDepartmentAlertDialog();
        }
    }

    @Override
    public Map<String, String> setFieldRequestHashMap() {
        // Marks the saved card, identified by program_id, with status "1" and the current users
        // and is_reback taken from the report response.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("status", "1");
        hashMap.put("id", program_id);
        hashMap.put("current_users", current_users);
        hashMap.put("is_reback", is_reback);
        return hashMap;
    }

    @Override
    public void setFieldSuccessResult(ResponseDefaultBean defaultBean) {
        // Final step of a submit; it does the same refresh and closing as the draft branch of the
        // save callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post("", "refresh_main_start_up_card");
            }
        }, 1000);
        AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
        AppManager.getInstance().finishActivity(ReportFormActivity.class);
        AppManager.getInstance().finishActivity(BlindPlateCongestionActivity.class);
    }

    /**
     * 调用拍照相册底部弹窗popupWindow
     */
    private void showPop() {
        // Builds the bottom sheet with album, camera and cancel choices and shows it at the bottom
        // of the decor view.
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView album = bottomView.findViewById(R.id.tv_album);
        TextView camera = bottomView.findViewById(R.id.tv_camera);
        TextView cancel = bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        // Dims the activity window to half opacity while the popup is up; the dismiss listener
        // puts it back to fully opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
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
        //设置pop在布局中的位置
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        PictureSelector.create(BlindPlateCongestionActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxSelectNum - selectList.size())// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .selectionMode(PictureConfig.MULTIPLE)
                                .compress(true)//开启压缩
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_camera:
                        // The camera path sets no count or compression; its result comes back
                        // under the same request code as the album.
                        PictureSelector.create(BlindPlateCongestionActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_cancel:
                        break;
                }
                // Every choice, cancel included, closes the popup after starting the picker.
                closePopupWindow();
            }
        };

        album.setOnClickListener(listener);
        camera.setOnClickListener(listener);
        cancel.setOnClickListener(listener);

    }

    /**
     * Dismisses only a popup that is showing and clears the reference, so calling it again does
     * nothing.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // 图片选择结果回调，逐张上传
            switch (requestCode) {
                // The picker result is appended to the grid, and selectListRequest is reset to
                // just this batch before the uploads start.
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    selectListRequest.clear();
                    selectList.addAll(images);
                    selectListRequest.addAll(images);
                    gridImageAdapter.setList(selectList);
                    gridImageAdapter.notifyDataSetChanged();
                    // getRequestPartList reads picPosition, so it is set to each index before the
                    // matching postPicture call; each batch picture gets one upload.
                    for (int i = 0; i < selectListRequest.size(); i++) {
                        picPosition = i;
                        sendPicturePresenter.postPicture();
                    }
                    break;
            }
        }

        //接收申请人选择结果
        if (resultCode == 2) {
            switch (requestCode) {
                case REQUESTCODEAPPLICANT: //申请人
                    List<ResponseDepartmentWorkerBean.DataBean> dataBeans = new ArrayList<>();
                    dataBeans.addAll((List<ResponseDepartmentWorkerBean.DataBean>) data.getSerializableExtra("applicant"));
                    // Takes the nickname of a checked entry; if several are checked the last one
                    // wins, and if none is, the field keeps its text.
                    for (int i = 0; i < dataBeans.size(); i++) {
                        if (dataBeans.get(i).isCheck()) {
                            etApplyPeople.setText(dataBeans.get(i).getNickname());
                        }
                    }
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * 第三方公司
     */
    private void initChooseCompanyAlertDialog() {
        // The dialog shows the cached company list, whose checked flags were set by the unit row
        // click to mark the current choice.
        AlertDialogChooseCompany dialogChooseCompany = new AlertDialogChooseCompany(this, startUpThirdCompanyListBeanCache);
        dialogChooseCompany.setCanceledOnTouchOutside(false);//不能取消
        dialogChooseCompany.setOnDialogClickLisenter(new AlertDialogChooseCompany.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void sureClick(List<ResponseStartUpThirdCompanyBean.DataBean> beans) {
                // Copies the name and id of the checked company into the unit row and relationID;
                // if several are checked the last one wins.
                for (int i = 0; i < beans.size(); i++) {
                    if (beans.get(i).isChecked()) {
                        tvApplicationDepartment.setText(beans.get(i).getThird_part_name());
                        relationID = beans.get(i).getId();
                    }
                }
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                // Dismisses only while the activity is not finishing and the dialog is still
                // showing; any exception from dismiss is printed and dropped.
                try {
                    if (!BlindPlateCongestionActivity.this.isFinishing() && dialogChooseCompany.isShowing()) {
                        dialogChooseCompany.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialogChooseCompany.show();
    }

    /**
     * 第三方作业人员
     */
    private void initChooseCompanyWorkerAlertDialog() {
        // One dialog serves both work ways; pumpBlockType, set just before it opens, decides which
        // field the choice fills.
        AlertDialogChooseCompanyWorker dialogChooseCompanyWorker = new AlertDialogChooseCompanyWorker(this, startUpThirdCompanyWorkerListBeanCache);
        dialogChooseCompanyWorker.setCanceledOnTouchOutside(false);//不能取消
        dialogChooseCompanyWorker.setOnDialogClickLisenter(new AlertDialogChooseCompanyWorker.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void sureClick(List<ResponseStartUpThirdCompanyWorkerBean.DataBean> beans) {
                // The checked worker's name goes to the field chosen by pumpBlockType; any other
                // value of pumpBlockType fills nothing.
                for (int i = 0; i < beans.size(); i++) {
                    if (beans.get(i).isChecked()) {
                        if (pumpBlockType.equals("抽")) {//作业人员（抽）
                            tvWorkPeoplePump.setText(beans.get(i).getName());
                        } else if (pumpBlockType.equals("堵")) {//作业人员（堵）
                            tvWorkPeopleBlocking.setText(beans.get(i).getName());
                        }
                    }
                }
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    if (!BlindPlateCongestionActivity.this.isFinishing() && dialogChooseCompanyWorker.isShowing()) {
                        dialogChooseCompanyWorker.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialogChooseCompanyWorker.show();
    }

    /**
     * 申请单位
     */
    private void initChooseDepartmentAlertDialog() {
        // Shows departmentListBeans with the checked flags set by the caller; its callbacks follow
        // the same pattern as the company dialog.
        AlertDialogChooseDepartment dialogChooseDepartment = new AlertDialogChooseDepartment(this, departmentListBeans);
        dialogChooseDepartment.setCanceledOnTouchOutside(false);//不能取消
        dialogChooseDepartment.setOnDialogClickLisenter(new AlertDialogChooseDepartment.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void sureClick(List<ResponseDepartmentBean.DataBean> beans) {
                // Sets the unit text, relationID and relationName from the checked department; if
                // several are checked the last one wins.
                for (int i = 0; i < beans.size(); i++) {
                    if (beans.get(i).isCheck()) {
                        tvApplicationDepartment.setText(beans.get(i).getName());
                        relationID = beans.get(i).getId();
                        relationName = beans.get(i).getName();
                    }
                }
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    if (!BlindPlateCongestionActivity.this.isFinishing() && dialogChooseDepartment.isShowing()) {
                        dialogChooseDepartment.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialogChooseDepartment.show();
    }

    @Override
    public void successAllDepartmentResult(ResponseDepartmentBean departmentBean) {
        // An empty response only shows a toast and leaves departmentListBeans unchanged.
        if (departmentBean.getData().size() == 0) {
            showToast("申请单位为空");
        } else {
            departmentListBeans.addAll(departmentBean.getData());
            for (int i = 0; i < departmentBean.getData().size(); i++) {
                // The unit name is restored only when an own-department id is already set. It is
                // matched by relationID.
                if (EmptyUtils.isNotEmpty(relationID) && radioUnThirdCompany.isChecked()) {
                    if (relationID.equals(departmentBean.getData().get(i).getId())) {
                        tvApplicationDepartment.setText(departmentBean.getData().get(i).getName());
                    }
                }
            }
        }
    }

    @Override
    public Map<String, String> requestAllDepartmentHashMap() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        return hashMap;
    }

    @Override
    public void successCheckExamineExistResult(ResponseDefaultBean defaultBean) {
        // Runs only after the examine-exist check succeeds, and then creates or updates the card
        // the same way the draft button does.
        if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getId())) {
            presenter.putSaveStartUpCard();
        } else {
            presenter.postSaveStartUpCard();
        }
    }

    @Override
    public Map<String, String> requestCheckExamineExistHashMap() {
        // Sends the card's type id, the stored company id and the same fixed source tag as the
        // other requests.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("type", requestStartUpSaveBean.getType_id());
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        hashMap.put("from", "csyhsk");
        return hashMap;
    }

}
