/*
 * Drives the ground-breaking work ("动土作业") step of a start-up card report. It takes the
 * RequestStartUpSaveBean built by earlier steps from the intent extras, restores any saved step-3
 * draft into the form, and lets the user pick the applying unit, the applicant, the work unit, the
 * work types and up to three photos. Several presenters are built in initData with this activity
 * as their view. They call back through the interface methods below, which supply request data and
 * receive results. A draft is saved straight away with status "0". A submit first runs the
 * examine-exist check, then saves with status "1", then posts the project report, then sets the
 * status field. Every save path ends by broadcasting a refresh one second later and finishing this
 * activity and the earlier form activities.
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
 * @ 类描述：动土作业
 */
public class BreakGroundActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements
        IPostSaveStartUpCardRecordView, IPostOnePictureView, IAllDepartmentView, IGetNiceNameView, IPostStartUpCardReportView,
        ICheckExamineExistView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.btn_pre_step)
    Button btnPreStep;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.radio_un_third_company)
    RadioButton radioUnThirdCompany;
    @BindView(R.id.radio_third_company)
    RadioButton radioThirdCompany;
    @BindView(R.id.tv_application_department)
    TextView tvApplicationDepartment;
    @BindView(R.id.ll_select_department)
    LinearLayout llSelectDepartment;
    @BindView(R.id.iv_apply_people)
    ImageView ivApplyPeople;
    @BindView(R.id.et_apply_people)
    EditText etApplyPeople;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_job_department)
    TextView tvJobDepartment;
    @BindView(R.id.ll_job_department)
    LinearLayout llJobDepartment;
    @BindView(R.id.et_guardian)
    EditText etGuardian;
    @BindView(R.id.et_identification)
    EditText etIdentification;
    @BindView(R.id.checkbox_limit)
    CheckBox checkboxLimit;
    @BindView(R.id.checkbox_hot_work)
    CheckBox checkboxHotWork;
    @BindView(R.id.checkbox_high)
    CheckBox checkboxHigh;
    @BindView(R.id.checkbox_open_circuit)
    CheckBox checkboxOpenCircuit;
    @BindView(R.id.checkbox_blockage)
    CheckBox checkboxBlockage;
    @BindView(R.id.checkbox_electric)
    CheckBox checkboxElectric;
    @BindView(R.id.checkbox_hoisting)
    CheckBox checkboxHoisting;
    @BindView(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    @BindView(R.id.tv_education_people)
    TextView tvEducationPeople;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_no)
    EditText etNo;
    @BindView(R.id.btn_save_draft)
    Button btnSaveDraft;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_button)
    LinearLayout llButton;

    /**
     * List adapter for the safety measures shown in recyclerView. It wraps safetyMeasuresBeanList,
     * and setHeaderView adds a header to it only when that list is non-empty.
     */
    private CheckSafetyPrecautionsAdapter adapter;
    private AlertDialogChooseCompanyWorker dialogChooseCompanyWorker;
    private GridImageAdapter gridImageAdapter;
    /**
     * Request code for ChooseApplicantActivity. onActivityResult reads its answer only under
     * result code 2, not RESULT_OK.
     */
    private static final int REQUESTCODEAPPLICANT = 1;
    /**
     * Photo cap. It is the grid adapter's maximum, and the gallery limit is taken as this minus
     * the pictures already in selectList.
     */
    private int maxSelectNum = 3;
    /**
     * Server URLs of uploaded or restored pictures, in the order they arrived. gatherInformation
     * joins them with commas into backup_field_5.
     */
    private List<String> picUrl = new ArrayList<>();
    /**
     * Index into selectListRequest of the picture that getRequestPartList turns into the upload
     * part. onActivityResult sets it just before each postPicture call.
     */
    private int picPosition = 0;
    /**
     * Every picture shown in the grid, restored and newly picked alike. The grid adapter is given
     * this same list, so adding to it and notifying is enough to redraw.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Only the batch returned by the latest picker result. It is cleared before each batch, so
     * picPosition indexes within that batch alone.
     */
    private List<LocalMedia> selectListRequest = new ArrayList<>();
    /**
     * Id of the chosen applying unit, either a department or a third-party company. An empty value
     * blocks opening the applicant chooser and is sent as step3 relation_id.
     */
    private String relationID = "";
    /**
     * Department name passed to ChooseApplicantActivity. Only the department dialog sets it, and
     * switching radios clears it.
     */
    private String relationName = "";
    /**
     * Either "申请单位" (applying unit) or "作业单位" (work unit). In the company dialog's sureClick it
     * decides which text view gets the choice.
     */
    private String departmentType = "";
    /**
     * Departments loaded for the company. Their check flags are reset from the current text before
     * the department dialog opens.
     */
    private List<ResponseDepartmentBean.DataBean> departmentListBeans = new ArrayList<>();
    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresBeanList = new ArrayList<>();
    /**
     * Third-party companies passed in from the previous step. Both company pickers share them, and
     * their checked flags are rewritten before each dialog opens.
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> startUpThirdCompanyListBeanCache = new ArrayList<>();
    private Intent intent;
    private GetNickNamePresenter getNickNamePresenter;
    /**
     * Set from the leader-person result and sent, followed by safety_user_id, in the nickname
     * request.
     */
    private String lead_user_id = "";
    private String safety_user_id = "";
    private PostStartUpCardRecordPresenter postStartUpCardRecordPresenter;
    /**
     * Id of the record returned by a status "1" save. It keys both the project report request and
     * the set-field request.
     */
    private String program_id = "";
    private SendPicturePresenter sendPicturePresenter;
    private AllDepartmentPresenter allDepartmentPresenter;
    /**
     * Record carried across the report steps. gatherInformation replaces its step3 on each save or
     * submit, and getRequestStartUpCardBean hands it to the save presenter.
     */
    private RequestStartUpSaveBean requestStartUpSaveBean;
    private PopupWindow pop;
    /**
     * Both come from the project report result and are only sent in the set-field request.
     */
    private String current_users = "";
    private String is_reback = "";
    private CheckExamineExistPresenter checkExamineExistPresenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_break_ground;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("动土作业");
        ivRight.setVisibility(View.INVISIBLE);
    }

    /**
     * Routes every bound click. Save and submit validate first, then copy the form into the bean.
     * The two radio buttons reset the applying unit and the applicant, and the remaining views
     * open choosers.
     */
    @OnClick({R.id.btn_pre_step, R.id.btn_save_draft, R.id.btn_submit, R.id.et_apply_people, R.id.ll_select_department
            , R.id.radio_third_company, R.id.radio_un_third_company, R.id.tv_job_department, R.id.iv_left})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
            case R.id.btn_pre_step:
                // The back arrow and the previous-step button both just close this screen. Values
                // already entered here are not kept.
                finish();
                break;
            case R.id.btn_save_draft:
                if (integrityVerification()) {
                    gatherInformation();
                    // A draft is marked status "0" and its is_reback is cleared. A bean that
                    // already has an id is updated with put; otherwise a new record is posted.
                    requestStartUpSaveBean.setStatus("0");
                    requestStartUpSaveBean.setIs_reback("");
                    if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getId())) {
                        presenter.putSaveStartUpCard();
                    } else {
                        presenter.postSaveStartUpCard();
                    }
                }
                break;
            case R.id.btn_submit:
                if (integrityVerification()) {
                    gatherInformation();
                    // Submit only marks status "1" at this point. The save itself waits for
                    // successCheckExamineExistResult, so a failed check saves nothing.
                    requestStartUpSaveBean.setStatus("1");
                    checkExamineExistPresenter.examineExist();
                }
                break;
            case R.id.tv_job_department:
                // With no companies from the previous step there is nothing to choose. The toast
                // asks the user to go back and pick work units there.
                if (startUpThirdCompanyListBeanCache.size() == 0) {
                    showToast("请返回上一步选择作业单位");
                } else {
                    // Marks only the company whose name equals the current work-unit text. For
                    // example, text "A" with cache [A, B] leaves A checked and B unchecked, so the
                    // dialog opens preselected.
                    for (int i = 0; i < startUpThirdCompanyListBeanCache.size(); i++) {
                        if (startUpThirdCompanyListBeanCache.get(i).getThird_part_name().equals(tvJobDepartment.getText().
                                toString().trim())) {
                            startUpThirdCompanyListBeanCache.get(i).setChecked(true);
                        } else {
                            startUpThirdCompanyListBeanCache.get(i).setChecked(false);
                        }
                    }
                    departmentType = "作业单位";
                    initChooseCompanyAlertDialog();
                }
                break;
            case R.id.radio_un_third_company:
                // Changing the unit type drops the old unit and applicant. The applicant then
                // comes from the chooser: the field is not focusable and the person icon shows.
                tvApplicationDepartment.setText("");
                relationID = "";
                relationName = "";
                ivApplyPeople.setVisibility(View.VISIBLE);
                etApplyPeople.setFocusable(false);
                etApplyPeople.setFocusableInTouchMode(false);
                etApplyPeople.setHint("请选择申请人");
                etApplyPeople.setText("");
                break;
            case R.id.radio_third_company:
                // For a third-party company the applicant is typed in. The field becomes
                // focusable, and the chooser icon is hidden without giving up its space.
                tvApplicationDepartment.setText("");
                relationID = "";
                relationName = "";
                ivApplyPeople.setVisibility(View.INVISIBLE);
                etApplyPeople.setFocusable(true);
                etApplyPeople.setFocusableInTouchMode(true);
                etApplyPeople.setHint("请输入申请人姓名");
                etApplyPeople.setText("");
                break;
            case R.id.ll_select_department:
                // An is_third_company of "1" lets the radio choose between the company list and
                // the department list. "0" always uses departments, and any other value opens
                // nothing.
                if (requestStartUpSaveBean.getIs_third_company().equals("1")) {
                    if (radioThirdCompany.isChecked()) {
                        for (int i = 0; i < startUpThirdCompanyListBeanCache.size(); i++) {
                            if (startUpThirdCompanyListBeanCache.get(i).getThird_part_name().equals(tvApplicationDepartment.
                                    getText().toString().trim())) {
                                startUpThirdCompanyListBeanCache.get(i).setChecked(true);
                            } else {
                                startUpThirdCompanyListBeanCache.get(i).setChecked(false);
                            }
                        }
                        departmentType = "申请单位";
                        initChooseCompanyAlertDialog();
                    } else if (radioUnThirdCompany.isChecked()) {
                        for (int i = 0; i < departmentListBeans.size(); i++) {
                            if (departmentListBeans.get(i).getName().equals(tvApplicationDepartment.getText().toString().
                                    trim())) {
                                departmentListBeans.get(i).setCheck(true);
                            } else {
                                departmentListBeans.get(i).setCheck(false);
                            }
                        }
                        initChooseDepartmentAlertDialog();
                    }
                } else if (requestStartUpSaveBean.getIs_third_company().equals("0")) {
                    for (int i = 0; i < departmentListBeans.size(); i++) {
                        if (departmentListBeans.get(i).getName().equals(tvApplicationDepartment.getText().toString()
                                .trim())) {
                            departmentListBeans.get(i).setCheck(true);
                        } else {
                            departmentListBeans.get(i).setCheck(false);
                        }
                    }
                    initChooseDepartmentAlertDialog();
                }
                break;

            case R.id.et_apply_people:
                // The chooser needs a department id first. With a third-party company nothing
                // opens, because the name is typed straight into the field.
                if (relationID.equals("")) {
                    showToast("请先选择申请单位");
                } else {
                    if (radioUnThirdCompany.isChecked()) {
                        intent = new Intent(this, ChooseApplicantActivity.class);
                        // The current name and the department are passed along so the chooser can
                        // show them. The chosen worker comes back through onActivityResult.
                        intent.putExtra("nickname", etApplyPeople.getText().toString().trim());
                        intent.putExtra("departmentID", relationID);
                        intent.putExtra("departmentName", relationName);
                        startActivityForResult(intent, REQUESTCODEAPPLICANT);
                    }
                }
                break;
        }
    }

    @Override
    public void initEvent(Context mContext) {
        //设置图片相关
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 3
                , GridLayoutManager.VERTICAL, false);
        // Three-column grid for the photos. onAddPicClickListener handles the add tile, and item
        // clicks preview the picked media.
        recyclerViewPic.setLayoutManager(layoutManager);
        gridImageAdapter = new GridImageAdapter(this, onAddPicClickListener);
        gridImageAdapter.setList(selectList);
        gridImageAdapter.setSelectMax(maxSelectNum);
        recyclerViewPic.setAdapter(gridImageAdapter);
        gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Preview by media kind: 1 opens the image gallery at this position over the whole
                // selectList, 2 plays the file as video, and 3 plays it as audio.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(BreakGroundActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(BreakGroundActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(BreakGroundActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });

    }

    @Override
    public void initData(Context mContext) {
        // The launching intent must carry extras that include requestStartUpSaveBean, because the
        // bean is read and used without a null check.
        Bundle bundle = this.getIntent().getExtras();
        presenter = new PostSaveStartUpCardPresenter(this, this);
        // Starts the chain that fills the safety-education person. The leader result sets both
        // user ids, then the nickname request runs, then the safety user's name is written to
        // tvEducationPeople.
        presenter.leaderPersonInfo();
        getNickNamePresenter = new GetNickNamePresenter(this, this);
        sendPicturePresenter = new SendPicturePresenter(this, this);
        allDepartmentPresenter = new AllDepartmentPresenter(this, this);
        checkExamineExistPresenter = new CheckExamineExistPresenter(this, this);
        // Loads every department of the company. The result is appended to departmentListBeans and
        // used to show the name for a restored relationID.
        allDepartmentPresenter.allDepartments();
        postStartUpCardRecordPresenter = new PostStartUpCardRecordPresenter(this, this);
        requestStartUpSaveBean = (RequestStartUpSaveBean) bundle.getSerializable("requestStartUpSaveBean");
        // Takes the company list from the previous step only when it is non-empty, and clears
        // every checked flag so no stale choice shows in the pickers.
        if (EmptyUtils.isNotEmpty((List<ResponseStartUpThirdCompanyBean.DataBean>) bundle.getSerializable("startUpThirdCompanyListBeanCache"))) {
            startUpThirdCompanyListBeanCache = (List<ResponseStartUpThirdCompanyBean.DataBean>) bundle.getSerializable("startUpThirdCompanyListBeanCache");
            for (int i = 0; i < startUpThirdCompanyListBeanCache.size(); i++) {
                startUpThirdCompanyListBeanCache.get(i).setChecked(false);
            }
        }

        //单位类型
        if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getIs_third_company())) {
            // For "0" only internal departments apply. The third-party radio is disabled, and the
            // work unit is fixed to the company_name stored in preferences. For "1" the
            // third-party radio is selected, but the other radio stays usable.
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
                    tvJobDepartment.setText(SpUtils.getString(BreakGroundActivity.this, "company_name", ""));
                    tvJobDepartment.setClickable(false);
                    tvJobDepartment.setEnabled(false);
                    break;
                case "1":
                    radioThirdCompany.setChecked(true);
                    ivApplyPeople.setVisibility(View.INVISIBLE);
                    etApplyPeople.setFocusable(true);
                    etApplyPeople.setFocusableInTouchMode(true);
                    etApplyPeople.setHint("请输入申请人姓名");
                    etApplyPeople.setText("");
                    break;
            }
        }

        // A bean with an id is a saved record, so step 3 is restored from its step3 values.
        if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getId())) {
            // The old applying unit and applicant are kept only while step3's unit type still
            // equals the type chosen in the earlier step. If that type has changed, they are
            // cleared.
            if (requestStartUpSaveBean.getIs_third_company().equals(requestStartUpSaveBean.getStep3().getIs_third_company())) {
                relationID = requestStartUpSaveBean.getStep3().getRelation_id();
                tvApplicationDepartment.setText(requestStartUpSaveBean.getStep3().getRelation_company());
                etApplyPeople.setText(requestStartUpSaveBean.getStep3().getApplicant());
                if (requestStartUpSaveBean.getIs_third_company().equals("1")) {
                    // The work unit is restored only for third-party records, because for "0" it
                    // was already set from preferences.
                    tvJobDepartment.setText(requestStartUpSaveBean.getStep3().getBackup_field_3());
                }
            } else {
                relationID = "";
                tvApplicationDepartment.setText("");
                etApplyPeople.setText("");
            }
            // Step 3 stores the address in backup_field_2 and the content in backup_field_4,
            // matching gatherInformation.
            etNo.setText(requestStartUpSaveBean.getStep3().getWork_num());
            etAddress.setText(requestStartUpSaveBean.getStep3().getBackup_field_2());
            etContent.setText(requestStartUpSaveBean.getStep3().getBackup_field_4());
            // Stored pictures are one comma-separated URL string. For "u1,u2", both URLs go back
            // into picUrl and both are shown in the grid. Empty pieces are dropped from both.
            if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getStep3().getBackup_field_5())) {
                picUrl.addAll(Arrays.asList(requestStartUpSaveBean.getStep3().getBackup_field_5().split(",")));
                picUrl.removeAll(Collections.singleton(""));
                for (int i = 0; i < picUrl.size(); i++) {
                    if (!picUrl.get(i).equals("")) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(picUrl.get(i));
                        selectList.add(localMedia);
                    }
                }
                gridImageAdapter.notifyDataSetChanged();
            }
            // Guardian is kept in backup_field_6 and the identification field in backup_field_7.
            etGuardian.setText(requestStartUpSaveBean.getStep3().getBackup_field_6());
            etIdentification.setText(requestStartUpSaveBean.getStep3().getBackup_field_7());
            tvEducationPeople.setText(requestStartUpSaveBean.getStep3().getSafety_edu_people());
            if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getStep3().getOther_donggong_type())) {
                // Each comma-separated code ticks one work-type checkbox. The codes match the ones
                // gatherInformation writes, so "1,7" ticks high and blockage. A value with no
                // matching case, such as "6", is ignored.
                String[] programType = requestStartUpSaveBean.getStep3().getOther_donggong_type().split(",");
                for (int i = 0; i < programType.length; i++) {
                    switch (programType[i]) {
                        case "1":
                            checkboxHigh.setChecked(true);
                            break;
                        case "2":
                            checkboxElectric.setChecked(true);
                            break;
                        case "3":
                            checkboxHotWork.setChecked(true);
                            break;
                        case "4":
                            checkboxLimit.setChecked(true);
                            break;
                        case "5":
                            checkboxHoisting.setChecked(true);
                            break;
                        case "7":
                            checkboxBlockage.setChecked(true);
                            break;
                        case "8":
                            checkboxOpenCircuit.setChecked(true);
                            break;
                        default:
                            break;
                    }
                }
            }
        } else {
            // A new record has no step3 yet. The radio follows the type from the earlier step, and
            // the address and content are filled from the bean's working fields.
            if (requestStartUpSaveBean.getIs_third_company().equals("1")) {
                radioThirdCompany.setChecked(true);
            } else {
                radioUnThirdCompany.setChecked(true);
            }
            etAddress.setText(requestStartUpSaveBean.getWorking_addr());
            etContent.setText(requestStartUpSaveBean.getWorking_detail());
        }
        // The start and end dates always come from the bean. These text views take no clicks here,
        // so they can't be changed on this screen.
        tvStartDate.setText(requestStartUpSaveBean.getWorking_start());
        tvEndDate.setText(requestStartUpSaveBean.getWorking_end());

        // Safety measures from the earlier step are appended. The adapter edits these same
        // objects, and gatherInformation reads them back.
        safetyMeasuresBeanList.addAll(requestStartUpSaveBean.getSafetyMeasuresBeanListBean());

        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(this);
        myLinearLayoutManager.setScrollEnabled(false);
        recyclerView.setLayoutManager(myLinearLayoutManager);
        adapter = new CheckSafetyPrecautionsAdapter(mContext, safetyMeasuresBeanList);
        recyclerView.setAdapter(adapter);
        // The column header is added only when there is at least one measure, so an empty list
        // shows no header.
        if (safetyMeasuresBeanList.size() != 0) {
            setHeaderView(recyclerView);
        }

    }

    /**
     * Inflates the header row against the recycler view without attaching it, and hands it to the
     * adapter.
     */
    private void setHeaderView(RecyclerView view) {
        View headerView = LayoutInflater.from(this).inflate(R.layout.item_header_start_up_job_list, view, false);
        adapter.setHeaderView(headerView);
    }

    //完整性检验
    private boolean integrityVerification() {
        // Checks six required fields in a fixed order, and only the first empty one raises its
        // toast. If both address and content are empty, only the address message shows. Work
        // number, identification, photos and measures are not checked.
        boolean state;
        state = true;
        if (EmptyUtils.isEmpty(tvApplicationDepartment.getText().toString().trim())) {
            state = false;
            showToast("申请单位不能为空");
        } else if (EmptyUtils.isEmpty(etApplyPeople.getText().toString().trim())) {
            state = false;
            showToast("申请人不能为空");
        } else if (EmptyUtils.isEmpty(etAddress.getText().toString().trim())) {
            state = false;
            showToast("作业地点不能为空");
        } else if (EmptyUtils.isEmpty(etContent.getText().toString().trim())) {
            state = false;
            showToast("作业内容不能为空");
        } else if (EmptyUtils.isEmpty(tvJobDepartment.getText().toString().trim())) {
            state = false;
            showToast("作业单位不能为空");
        } else if (EmptyUtils.isEmpty(etGuardian.getText().toString().trim())) {
            state = false;
            showToast("监护人不能为空");
        }
        return state;
    }

    //采集信息
    private void gatherInformation() {
        // Builds a new step3 on every call, so the saved record always reflects the current form
        // and nothing is kept from an earlier gather.
        RequestStartUpSaveBean.step3Bean step3 = new RequestStartUpSaveBean.step3Bean();
        step3.setWork_num(etNo.getText().toString().trim());
        // If neither radio is checked, is_third_company is left unset on step3.
        if (radioThirdCompany.isChecked()) {
            step3.setIs_third_company("1");
        } else if (radioUnThirdCompany.isChecked()) {
            step3.setIs_third_company("0");
        }
        step3.setRelation_id(relationID);
        step3.setApplicant(etApplyPeople.getText().toString().trim());
        // The date range is sent as one string, "start - end", built from the two text views.
        step3.setBackup_field_1(tvStartDate.getText().toString().trim() + " - " + tvEndDate.getText().toString().trim());
        step3.setBackup_field_2(etAddress.getText().toString().trim());
        step3.setBackup_field_3(tvJobDepartment.getText().toString().trim());
        step3.setBackup_field_4(etContent.getText().toString().trim());
        if (picUrl.size() != 0) {
            // Joins the URLs with commas and drops the last one, so ["u1", "u2"] gives "u1,u2". If
            // picUrl is empty, backup_field_5 is never set.
            StringBuffer picPath = new StringBuffer();
            for (int i = 0; i < picUrl.size(); i++) {
                picPath.append(picUrl.get(i)).append(",");
            }
            if (picPath.length() > 0) {
                picPath.delete(picPath.length() - 1, picPath.length());
                step3.setBackup_field_5(picPath.toString());
            }
        }
        step3.setBackup_field_6(etGuardian.getText().toString().trim());
        step3.setBackup_field_7(etIdentification.getText().toString().trim());
        // The work-type codes are appended in a fixed order, each with a trailing comma, and the
        // final comma is then removed. For example, high and blockage give "1,7". With no box
        // ticked, other_donggong_type stays unset.
        StringBuilder donggongType = new StringBuilder();
        if (checkboxHigh.isChecked()) {
            donggongType.append("1");
            donggongType.append(",");
        }
        if (checkboxElectric.isChecked()) {
            donggongType.append("2");
            donggongType.append(",");
        }
        if (checkboxHotWork.isChecked()) {
            donggongType.append("3");
            donggongType.append(",");
        }
        if (checkboxLimit.isChecked()) {
            donggongType.append("4");
            donggongType.append(",");
        }
        if (checkboxHoisting.isChecked()) {
            donggongType.append("5");
            donggongType.append(",");
        }
        if (checkboxBlockage.isChecked()) {
            donggongType.append("7");
            donggongType.append(",");
        }
        if (checkboxOpenCircuit.isChecked()) {
            donggongType.append("8");
            donggongType.append(",");
        }
        if (donggongType.length() > 0) {
            donggongType.delete(donggongType.length() - 1, donggongType.length());
            step3.setOther_donggong_type(donggongType.toString());
        }
        step3.setSafety_edu_people(tvEducationPeople.getText().toString().trim());
        List<String> detail = new ArrayList<>();
        List<String> result = new ArrayList<>();
        List<String> person = new ArrayList<>();
        // Three parallel lists, where index i of each comes from the i-th safety measure: its
        // name, its confirm type and its person.
        for (int i = 0; i < safetyMeasuresBeanList.size(); i++) {
            detail.add(safetyMeasuresBeanList.get(i).getName());
            result.add(safetyMeasuresBeanList.get(i).getType());
            person.add(safetyMeasuresBeanList.get(i).getPerson());
        }
        step3.setPrecautions_detail(detail);
        step3.setConfirm_result(result);
        step3.setConfirm_person(person);
        requestStartUpSaveBean.setStep3(step3);
    }

    @Override
    public RequestStartUpSaveBean getRequestStartUpCardBean() {
        // The fixed "from" value is set each time the bean is handed out, before any save request.
        requestStartUpSaveBean.setFrom("csyhsk");
        return requestStartUpSaveBean;
    }

    @Override
    public void showSuccessPostSaveStartUpCardResult(ResponsePostStartUpCardBean responsePostStartUpCardBean) {
        // The status set by the click decides what follows. "0" is a finished draft, while "1"
        // still needs the project report and the field update.
        if (requestStartUpSaveBean.getStatus().equals("0")) {
            // The refresh event goes out one second later on this thread's looper, after the three
            // activities below are finished.
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    //刷新主页
                    EventBus.getDefault().post("", "refresh_main_start_up_card");
                }
            };
            handler.postDelayed(runnable, 1000);
            AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
            AppManager.getInstance().finishActivity(ReportFormActivity.class);
            AppManager.getInstance().finishActivity(BreakGroundActivity.class);
        } else if (requestStartUpSaveBean.getStatus().equals("1")) {
            // The id of the saved record becomes program_id. Both the project report map and the
            // set-field map send it.
            program_id = responsePostStartUpCardBean.getData().getId();
            postStartUpCardRecordPresenter.postProjectReport();
        }
    }

    @Override
    public Map<String, String> postStartUpCardRequestHashMap() {
        // Parameters for the project report: the fixed "from" value, the saved program_id, the
        // stored company_id and the card's type id.
        Map<String, String> map = new HashMap<>();
        map.put("from", "csyhsk");
        map.put("program_id", program_id);
        map.put("company_id", SpUtils.getString(BreakGroundActivity.this, "company_id", ""));
        map.put("type", requestStartUpSaveBean.getType_id());
        return map;
    }

    @Override
    public void showSuccessPostStartUpCardResult(ResponseProjectReportStartUpCardBean responseProjectReportStartUpCardBean) {
        // The returned current users and is_reback are kept as strings for setFieldRequestHashMap.
        // The set-field call is made next.
        current_users = responseProjectReportStartUpCardBean.getData().getCurrent_users();
        is_reback = String.valueOf(responseProjectReportStartUpCardBean.getData().getIs_reback());
        presenter.setField();
    }

    @Override
    public RequestNickNameBean getRequestNickNameBean() {
        // Asks for the nicknames of the lead user and then the safety user, which are empty
        // strings until the leader result arrives.
        RequestNickNameBean requestNickNameBean = new RequestNickNameBean();
        requestNickNameBean.setCompany_id(SpUtils.getString(BreakGroundActivity.this, "company_id", ""));
        List<String> user_id = new ArrayList<>();
        user_id.add(lead_user_id);
        user_id.add(safety_user_id);
        requestNickNameBean.setUser_id(user_id);
        return requestNickNameBean;
    }

    @Override
    public void showSuccessNickNameResult(ResponseNickNamesBean responseNickNamesBean) {
        // Only the entry whose user_id matches safety_user_id is used. Its name becomes the
        // safety-education person, and the lead user's entry is ignored here.
        for (int i = 0; i < responseNickNamesBean.getData().size(); i++) {
            if (EmptyUtils.isNotEmpty(responseNickNamesBean.getData().get(i).getUser_id())
                    && safety_user_id.equals(responseNickNamesBean.getData().get(i).getUser_id())) {
                tvEducationPeople.setText(responseNickNamesBean.getData().get(i).getUser_name());
            }
        }
    }

    @Override
    public Map<String, String> leaderPersonInfoRequestHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(BreakGroundActivity.this, "company_id", ""));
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
    public Map<String, String> getDepartmentRequestHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(BreakGroundActivity.this, "company_id", ""));
        return map;
    }

    @Override
    public void showDepartmentSuccessResult(ResponseDepartmentBean responseDepartmentBean) {
        // Replaces the department list rather than appending to it. An empty result shows a toast;
        // otherwise the department dialog opens at once.
        departmentListBeans.clear();
        departmentListBeans.addAll(responseDepartmentBean.getData());
        if (departmentListBeans.size() == 0) {
            showToast("部门为空");
        } else {
            initChooseDepartmentAlertDialog();
        }
    }

    @Override
    public Map<String, String> setFieldRequestHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("status", "1");
        map.put("id", program_id);
        map.put("current_users", current_users);
        map.put("is_reback", is_reback);
        return map;
    }

    @Override
    public void setFieldSuccessResult(ResponseDefaultBean responseDefaultBean) {
        // Same ending as a finished draft: a delayed refresh broadcast, then the report activities
        // and this one are finished.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                //刷新主页
                EventBus.getDefault().post("", "refresh_main_start_up_card");
            }
        };
        //开启延时任务
        handler.postDelayed(runnable, 1000);
        AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
        AppManager.getInstance().finishActivity(ReportFormActivity.class);
        AppManager.getInstance().finishActivity(BreakGroundActivity.class);
    }

    /**
     * Handles the grid's add and delete taps. Adding needs storage permission first, and the popup
     * opens only if it is granted.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        @SuppressLint("CheckResult")
        public void onAddPicClick() {
            RxPermissions rxPermission = new RxPermissions(BreakGroundActivity.this);
            // requestEach emits one Permission per requested permission, so for this single
            // permission accept runs once.
            rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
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


    private void showPop() {
        // Bottom sheet that offers album, camera or cancel. Any choice closes it through
        // closePopupWindow.
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = (TextView) bottomView.findViewById(R.id.tv_album);
        TextView mCamera = (TextView) bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = (TextView) bottomView.findViewById(R.id.tv_cancel);

        // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT. The transparent background and
        // focus let an outside touch dismiss it.
        pop = new PopupWindow(bottomView, -1, -2);
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity to half alpha while the popup shows. The dismiss listener puts it back
        // to full.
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

        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {

                    case R.id.tv_album:

                        // 进入相册
                        PictureSelector.create(BreakGroundActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxSelectNum - selectList.size()).minSelectNum(1)// 图片多选
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.MULTIPLE).compress(true)// 是否压缩
                                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult
                        break;
                    case R.id.tv_camera:
                        // The camera uses the same request code as the gallery, so both results go
                        // through the same upload path in onActivityResult.
                        PictureSelector.create(BreakGroundActivity.this).openCamera(PictureMimeType.ofImage()).forResult(PictureConfig.CHOOSE_REQUEST);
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

    /**
     * Dismisses and drops the popup only while it is showing, so a second call does nothing.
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
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> picturesList = PictureSelector.obtainMultipleResult(data);
                    selectListRequest.clear();
                    selectList.addAll(picturesList);
                    selectListRequest.addAll(picturesList);
                    gridImageAdapter.setList(selectList);
                    gridImageAdapter.notifyDataSetChanged();
                    for (int i = 0; i < selectListRequest.size(); i++) {
                        picPosition = i;
                        sendPicturePresenter.postPicture();
                    }
                    break;
            }
        }
        // The applicant chooser answers with result code 2 and the worker list under "applicant".
        // The last checked worker's nickname fills the field.
        if (resultCode == 2) {
            switch (requestCode) {
                case REQUESTCODEAPPLICANT:
                    List<ResponseDepartmentWorkerBean.DataBean> workerBeanList = new ArrayList<>();
                    workerBeanList.addAll((List<ResponseDepartmentWorkerBean.DataBean>) data.getSerializableExtra("applicant"));
                    for (int i = 0; i < workerBeanList.size(); i++) {
                        if (workerBeanList.get(i).isCheck()) {
                            etApplyPeople.setText(workerBeanList.get(i).getNickname());
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        File file;
        MultipartBody.Builder builder = new MultipartBody.Builder()
                //表单类型
                .setType(MultipartBody.FORM);
        if (selectListRequest.get(picPosition).getCompressPath() != null) {
            file = new File(selectListRequest.get(picPosition).getCompressPath());
        } else {
            file = new File(selectListRequest.get(picPosition).getPath());
        }
        builder.addFormDataPart(
                //添加参数名称和参数值
                "pic",
                file.getName(),
                //创建RequestBody，用于封装构建RequestBody
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
        //根据Builder创建MultipartBody
        MultipartBody multipartBody = builder.build();
        return multipartBody.parts();
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean responseOnePictureBean) {
        // Each upload answer appends its URL, so picUrl grows in the order the answers arrive.
        picUrl.add(responseOnePictureBean.getData());
    }

    private void initChooseCompanyAlertDialog() {
        // The company dialog works on the shared cache whose checked flags were just set. On
        // confirm, the checked entry fills the applying unit and its relationID, or the work unit,
        // as departmentType says.
        AlertDialogChooseCompany alertDialogChooseCompany = new AlertDialogChooseCompany(this, startUpThirdCompanyListBeanCache);
        alertDialogChooseCompany.setCanceledOnTouchOutside(false);
        alertDialogChooseCompany.setOnDialogClickLisenter(new AlertDialogChooseCompany.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void sureClick(List<ResponseStartUpThirdCompanyBean.DataBean> responseStartUpWorkerBeanCache) {
                for (int i = 0; i < responseStartUpWorkerBeanCache.size(); i++) {
                    if (responseStartUpWorkerBeanCache.get(i).isChecked()) {
                        if (departmentType.equals("申请单位")) {
                            tvApplicationDepartment.setText(responseStartUpWorkerBeanCache.get(i).getThird_part_name());
                            relationID = responseStartUpWorkerBeanCache.get(i).getId();
                        } else {
                            tvJobDepartment.setText(responseStartUpWorkerBeanCache.get(i).getThird_part_name());
                        }
                    }
                }
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    // Dismissal is skipped while the activity is finishing. Any exception from
                    // dismissing is caught and printed instead of being thrown.
                    if (!BreakGroundActivity.this.isFinishing()) {
                        if (alertDialogChooseCompany.isShowing()) {
                            alertDialogChooseCompany.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        alertDialogChooseCompany.show();
    }

    private void initChooseDepartmentAlertDialog() {
        // The department dialog works on departmentListBeans. On confirm, the checked department
        // sets the applying-unit text, relationID and relationName.
        AlertDialogChooseDepartment alertDialogChooseDepartment = new AlertDialogChooseDepartment(this, departmentListBeans);
        alertDialogChooseDepartment.setCanceledOnTouchOutside(false);
        alertDialogChooseDepartment.setOnDialogClickLisenter(new AlertDialogChooseDepartment.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void sureClick(List<ResponseDepartmentBean.DataBean> responseStartUpWorkerBeanCache) {
                for (int i = 0; i < responseStartUpWorkerBeanCache.size(); i++) {
                    if (responseStartUpWorkerBeanCache.get(i).isCheck()) {
                        tvApplicationDepartment.setText(responseStartUpWorkerBeanCache.get(i).getName());
                        relationID = responseStartUpWorkerBeanCache.get(i).getId();
                        relationName = responseStartUpWorkerBeanCache.get(i).getName();
                    }
                }
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    if (!BreakGroundActivity.this.isFinishing()) {
                        if (alertDialogChooseDepartment != null && alertDialogChooseDepartment.isShowing()) {
                            alertDialogChooseDepartment.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        alertDialogChooseDepartment.show();
    }

    @Override
    public void successAllDepartmentResult(ResponseDepartmentBean responseDepartmentBean) {
        // Appends the departments, so this list and showDepartmentSuccessResult's list can mix. If
        // a department is already chosen and the non-third radio is on, the entry whose id equals
        // relationID puts its name back in the applying-unit text.
        if (responseDepartmentBean.getData().size() == 0) {
            showToast("申请单位为空");
        } else {
            departmentListBeans.addAll(responseDepartmentBean.getData());
            for (int i = 0; i < responseDepartmentBean.getData().size(); i++) {
                if (EmptyUtils.isNotEmpty(relationID) && radioUnThirdCompany.isChecked()) {
                    if (relationID.equals(responseDepartmentBean.getData().get(i).getId())) {
                        tvApplicationDepartment.setText(responseDepartmentBean.getData().get(i).getName());
                    }
                }
            }
        }
    }

    @Override
    public Map<String, String> requestAllDepartmentHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        return map;
    }

    @Override
    public void successCheckExamineExistResult(ResponseDefaultBean responseDefaultBean) {
        // The examine-exist check passed, so the submit save runs now. It updates when the bean
        // has an id and creates a record otherwise.
        if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getId())) {
            presenter.putSaveStartUpCard();
        } else {
            presenter.postSaveStartUpCard();
        }
    }

    @Override
    public Map<String, String> requestCheckExamineExistHashMap() {
        // Parameters for the examine-exist check: the card type id, the stored company_id and the
        // fixed "from" value.
        Map<String, String> map = new HashMap<>();
        map.put("type", requestStartUpSaveBean.getType_id());
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("from", "csyhsk");
        return map;
    }
}
