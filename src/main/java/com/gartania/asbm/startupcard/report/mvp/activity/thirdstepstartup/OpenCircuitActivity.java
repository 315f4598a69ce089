/*
 * Runs one step of a multi-step job form. It fills the screen from a RequestStartUpSaveBean and
 * from company and worker caches passed in the launching intent, lets the user pick the applying
 * unit, the applicant, the job unit and photos, and writes the screen back into that bean's step3.
 * Photos upload one at a time through SendPicturePresenter, and each returned address is collected
 * in picUrl. Saving a draft puts or posts the bean with status "0". Submitting first runs the
 * examine-exist check, then saves with status "1", posts a project report with the returned id and
 * finally sets the record's fields; both paths end by posting a delayed refresh event and
 * finishing this and two earlier activities.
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
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseCompany;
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
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

/**
 * 描述:断路作业
 */
public class OpenCircuitActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, IAllDepartmentView, IGetNiceNameView, IPostStartUpCardReportView, ICheckExamineExistView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.btn_pre_step)
    Button btnPreStep;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.btn_save_draft)
    Button btnSaveDraft;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.radio_third_company)
    RadioButton radioThirdCompany;
    @BindView(R.id.radio_un_third_company)
    RadioButton radioUnThirdCompany;
    @BindView(R.id.et_no)
    EditText etNo;
    @BindView(R.id.tv_application_department)
    TextView tvApplicationDepartment;
    @BindView(R.id.et_apply_people)
    EditText etApplyPeople;
    @BindView(R.id.iv_apply_people)
    ImageView ivApplyPeople;
    @BindView(R.id.tv_job_department)
    TextView tvJobDepartment;
    @BindView(R.id.iv_job_department)
    ImageView ivJobDepartment;
    @BindView(R.id.et_charge_people)
    EditText etChargePeople;
    @BindView(R.id.et_department)
    EditText etDepartment;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.ll_select_department)
    LinearLayout llSelectDepartment;
    @BindView(R.id.ll_job_department)
    LinearLayout llJobDepartment;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    @BindView(R.id.et_description)
    EditText etDescription;
    @BindView(R.id.et_identification)
    EditText etIdentification;
    @BindView(R.id.tv_education_people)
    TextView tvEducationPeople;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * Shows safetyMeasuresBeanList. A header row is added only when that list is not empty.
     */
    private CheckSafetyPrecautionsAdapter adapter;
    /**
     * These presenters are created in initData, and each answers through one of the view-interface
     * callbacks further down.
     */
    private AllDepartmentPresenter allDepartmentPresenter;
    private CheckExamineExistPresenter checkExamineExistPresenter;
    private GetNickNamePresenter getNickNamePresenter;
    private PostStartUpCardRecordPresenter postStartUpCardRecordPresenter;
    private String workType = "";
    /**
     * Reused for each launch of the applicant chooser.
     */
    private Intent intent;

    /**
     * Id of the chosen applying unit, sent as step3 relation_id. Empty means no unit is chosen,
     * and the applicant chooser then refuses to open. Both radio buttons reset it to "".
     */
    private String relationID = "";
    /**
     * Set only by the department dialog and passed to the applicant chooser alongside relationID.
     */
    private String relationName = "";
    /**
     * The photo-source popup currently shown; closePopupWindow sets it back to null.
     */
    private PopupWindow pop;
    /**
     * Cap for the picture grid; the gallery pick asks for at most this minus the pictures already
     * shown.
     */
    private int maxSelectNum = 3;
    private GridImageAdapter gridImageAdapter;
    /**
     * It is also seeded from the saved record's backup_field_6, and onDelPicClick removes entries
     * from it by grid position.
     */
    private List<String> picUrl = new ArrayList<>();//存储每次上传返回的图片地址，点击确定时拼接在一起
    private SendPicturePresenter sendPicturePresenter;
    /**
     * Index into selectListRequest that getRequestPartList reads. onActivityResult sets it just
     * before each postPicture call, so each upload sends the right file only if its parts are
     * built while this still holds that index.
     */
    private int picPosition = 0;
    /**
     * Every picture in the grid: saved ones rebuilt from their URLs plus all new picks. The grid
     * adapter holds this same list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Only the batch from the latest pick result; it is cleared on each result so earlier pictures
     * are not uploaded twice.
     */
    private List<LocalMedia> selectListRequest = new ArrayList<>();
    /**
     * Filled by successAllDepartmentResult and replaced by showDepartmentSuccessResult; check
     * flags are reset before each department dialog.
     */
    private List<ResponseDepartmentBean.DataBean> departmentListBeans = new ArrayList<>();
    /**
     * The whole form from the launching intent. gatherInformation replaces its step3, and the
     * presenter reads it through getRequestStartUpCardBean.
     */
    private RequestStartUpSaveBean requestStartUpSaveBean;
    /**
     * Copy of the bean's safety measures shown in the list; gatherInformation reads it back as
     * three parallel lists.
     */
    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresBeanList = new ArrayList<>();
    /**
     * Third-party companies from the intent. Both company picks share it, and the checked flags
     * are reset before each dialog to match the current text.
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> startUpThirdCompanyListBeanCache = new ArrayList<>();
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBeanCache = new ArrayList<>();
    /**
     * Both ids come from the leader-info response and are sent to the nickname lookup; only
     * safety_user_id is used to fill tvEducationPeople.
     */
    private String lead_user_id = "";
    private String safety_user_id = "";
    /**
     * Tells the company dialog which field to fill: set to the applying-unit label or the job-unit
     * label just before the dialog opens.
     */
    private String departmentType = "";
    /**
     * Id returned by the save call on submit; the project report and setField maps both send it.
     */
    private String program_id = "";
    /**
     * Both come from the project-report response and are forwarded unchanged in the setField map.
     */
    private String current_users = "";
    private String is_reback = "";


    @Override
    public int bindLayout() {
        return R.layout.activity_open_circuit;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("断路作业");
        ivRight.setVisibility(View.INVISIBLE);
    }

    /**
     * Dispatches every bound click. Draft and submit run the same validation and gathering; the
     * other cases open pickers or reset the applicant fields.
     */
    @OnClick({ R.id.btn_pre_step, R.id.btn_save_draft, R.id.btn_submit,  R.id.et_apply_people, R.id.ll_select_department, R.id.radio_un_third_company, R.id.radio_third_company,
            R.id.tv_job_department,R.id.iv_left})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pre_step:
            case R.id.iv_left:
                // Back and the previous-step button both just finish; nothing on this screen is
                // saved.
                finish();
                break;
            case R.id.btn_save_draft:
                // A draft is saved only after validation passes. The status is set to "0" and
                // is_reback is cleared before the request reads the bean.
                if (integrityVerification()) {
                    //整合页面上的数据
                    gatherInformation();
                    requestStartUpSaveBean.setStatus("0");
                    requestStartUpSaveBean.setIs_reback("");
                    // A non-empty id means the record was saved before, which is also how initData
                    // detects a reopened record, so the update call is used; otherwise a new
                    // record is posted.
                    if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getId())) {
                        presenter.putSaveStartUpCard();
                    } else {
                        presenter.postSaveStartUpCard();
                    }
                }
                break;
            case R.id.btn_submit:
                if (integrityVerification()) {
                    //整合页面上的数据
                    gatherInformation();
                    requestStartUpSaveBean.setStatus("1");
                    // Submitting does not save here. The status is set to "1" and the
                    // examine-exist check runs first; successCheckExamineExistResult then makes
                    // the same put-or-post choice as the draft path.
                    checkExamineExistPresenter.examineExist();
                }
                break;
            case R.id.et_apply_people:
                // An applying unit must be chosen first. The chooser opens only for own
                // departments; for a third-party company the applicant is typed in.
                if (relationID.equals("")) {
                    showToast("请先选择申请单位");
                } else {
                    if (radioUnThirdCompany.isChecked()) {
                        intent = new Intent(OpenCircuitActivity.this, ChooseApplicantActivity.class);
                        intent.putExtra("nickname", etApplyPeople.getText().toString().trim());
                        intent.putExtra("departmentID", relationID);
                        intent.putExtra("departmentName", relationName);
                        // The chosen workers come back in onActivityResult with result code 2.
                        startActivityForResult(intent, REQUESTCODEAPPLICANT);
                    }
                }
                break;
            case R.id.ll_select_department:
                // The dialog follows the earlier step's is_third_company. "1" lets either radio
                // apply, so the dialog follows the checked radio; "0" allows only own departments.
                // Any other non-null value opens nothing, and a null value throws at equals.
                if (requestStartUpSaveBean.getIs_third_company().equals("1")) {
                    if (radioThirdCompany.isChecked()) {
                        departmentType = "申请单位";
                        // Pre-checks only the entry whose name equals the current text. With text
                        // "A" and entries A and B, A becomes checked and B unchecked.
                        for (int i = 0; i < startUpThirdCompanyListBeanCache.size(); i++) {
                            if (startUpThirdCompanyListBeanCache.get(i).getThird_part_name().equals(tvApplicationDepartment.getText().toString().trim())) {
                                startUpThirdCompanyListBeanCache.get(i).setChecked(true);
                            } else {
                                startUpThirdCompanyListBeanCache.get(i).setChecked(false);
                            }
                        }
                        initChooseCompanyAlertDialog();
                    } else if (radioUnThirdCompany.isChecked()) {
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
            case R.id.radio_third_company:
                // Switching to third-party clears the unit and applicant, hides the picker icon
                // and makes the applicant field typeable.
                relationID = "";
                tvApplicationDepartment.setText("");
                ivApplyPeople.setVisibility(View.INVISIBLE);
                etApplyPeople.setFocusable(true);
                etApplyPeople.setFocusableInTouchMode(true);
                etApplyPeople.setHint("请输入申请人姓名");
                etApplyPeople.setText("");
                break;
            case R.id.radio_un_third_company:
                // Switching to own department clears the same fields and makes the applicant field
                // non-focusable, so a tap goes to the click handler and opens the chooser instead
                // of typing.
                relationID = "";
                tvApplicationDepartment.setText("");
                ivApplyPeople.setVisibility(View.VISIBLE);
                etApplyPeople.setFocusable(false);
                etApplyPeople.setFocusableInTouchMode(false);
                etApplyPeople.setHint("请选择申请人");
                etApplyPeople.setText("");
                break;

            case R.id.tv_job_department:
                // The job unit is always picked from the third-party cache; an empty cache means
                // the earlier step passed no companies. When is_third_company is "0", initData
                // disables this view.
                if (startUpThirdCompanyListBeanCache.size() == 0) {
                    showToast("请返回上一步选择作业单位");
                    return;
                }
                for (int i = 0; i < startUpThirdCompanyListBeanCache.size(); i++) {
                    if (startUpThirdCompanyListBeanCache.get(i).getThird_part_name().equals(tvJobDepartment.getText().toString().trim())) {
                        startUpThirdCompanyListBeanCache.get(i).setChecked(true);
                    } else {
                        startUpThirdCompanyListBeanCache.get(i).setChecked(false);
                    }
                }
                // Set after the flags so sureClick writes the job unit and leaves relationID
                // untouched.
                departmentType = "作业单位";
                initChooseCompanyAlertDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the three-column picture grid. The adapter holds selectList itself, so adding to that
     * list and notifying refreshes the grid. Tapping an item previews it by the type code from
     * PictureMimeType.pictureToVideo: 1 image, 2 video, 3 audio; any other code does nothing.
     */
    @Override
    public void initEvent(Context context) {
        //照片拍摄入口
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerViewPic.setLayoutManager(manager);
        gridImageAdapter = new GridImageAdapter(this, onAddPicClickListener);
        gridImageAdapter.setList(selectList);
        gridImageAdapter.setSelectMax(maxSelectNum);
        recyclerViewPic.setAdapter(gridImageAdapter);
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
                            PictureSelector.create(OpenCircuitActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(OpenCircuitActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(OpenCircuitActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    /**
     * Creates the presenters and starts two requests: leader info, which chains to the nickname
     * lookup, and the department list. It then restores the form from the intent bundle. The
     * bundle must carry requestStartUpSaveBean, or the later calls on it throw.
     */
    @Override
    public void initData(Context context) {
        Bundle bundle = getIntent().getExtras();
        presenter = new PostSaveStartUpCardPresenter(this, this);
        presenter.leaderPersonInfo();

        getNickNamePresenter = new GetNickNamePresenter(this, this);
        sendPicturePresenter = new SendPicturePresenter(this, this);
        allDepartmentPresenter = new AllDepartmentPresenter(this, this);
        checkExamineExistPresenter = new CheckExamineExistPresenter(this, this);
        allDepartmentPresenter.allDepartments();
        postStartUpCardRecordPresenter = new PostStartUpCardRecordPresenter(this, this);

        //整个页面的数据都在里边
        requestStartUpSaveBean = (RequestStartUpSaveBean) bundle.getSerializable("requestStartUpSaveBean");
        // Each cache is replaced only when the bundle holds a non-empty list, and its checked
        // flags are cleared so no earlier selection is carried into the dialogs.
        if (EmptyUtils.isNotEmpty((List<ResponseStartUpThirdCompanyBean.DataBean>) bundle.getSerializable("startUpThirdCompanyListBeanCache"))) {
            startUpThirdCompanyListBeanCache = (List<ResponseStartUpThirdCompanyBean.DataBean>) bundle.getSerializable("startUpThirdCompanyListBeanCache");
            for (int i = 0; i < startUpThirdCompanyListBeanCache.size(); i++) {
                startUpThirdCompanyListBeanCache.get(i).setChecked(false);
            }
        }

        if (EmptyUtils.isNotEmpty((List<ResponseStartUpThirdCompanyWorkerBean.DataBean>) bundle.getSerializable("startUpThirdCompanyWorkerListBeanCache"))) {
            startUpThirdCompanyWorkerListBeanCache = (List<ResponseStartUpThirdCompanyWorkerBean.DataBean>) bundle.getSerializable("startUpThirdCompanyWorkerListBeanCache");
            for (int i = 0; i < startUpThirdCompanyWorkerListBeanCache.size(); i++) {
                startUpThirdCompanyWorkerListBeanCache.get(i).setChecked(false);
            }
        }

        // "1" allows a typed applicant. "0" locks the form to own departments: the third-party
        // radio is disabled, and the job unit is fixed to the stored company_name and made
        // unclickable. Case "0" runs on into default, which only breaks.
        if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getIs_third_company())) {
            switch (requestStartUpSaveBean.getIs_third_company()) {
                case "1":
                    radioThirdCompany.setChecked(true);
                    ivApplyPeople.setVisibility(View.INVISIBLE);
                    etApplyPeople.setFocusable(true);
                    etApplyPeople.setFocusableInTouchMode(true);
                    etApplyPeople.setHint("请输入申请人姓名");
                    etApplyPeople.setText("");
                    break;
                case "0":
                    ivApplyPeople.setVisibility(View.VISIBLE);
                    etApplyPeople.setFocusable(false);
                    etApplyPeople.setFocusableInTouchMode(false);
                    radioUnThirdCompany.setChecked(true);
                    radioThirdCompany.setEnabled(false);
                    radioThirdCompany.setClickable(false);
                    etApplyPeople.setHint("请选择申请人");
                    etApplyPeople.setText("");

                    tvJobDepartment.setClickable(false);
                    tvJobDepartment.setEnabled(false);
                    tvJobDepartment.setText(SpUtils.getString(this, "company_name", ""));
                    ivJobDepartment.setVisibility(View.INVISIBLE);

                    default:
                        break;
            }
        }

        // For a reopened record, the saved unit and applicant are restored only when the saved
        // step3 kind matches the current one; otherwise they belong to the other kind and are
        // cleared. The job unit text is restored only for "1", because "0" already shows the
        // company name.
        if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getId())) {
            if (requestStartUpSaveBean.getIs_third_company().equals(requestStartUpSaveBean.getStep3().getIs_third_company())) {
                relationID = requestStartUpSaveBean.getStep3().getRelation_id();
                tvApplicationDepartment.setText(requestStartUpSaveBean.getStep3().getRelation_company());
                etApplyPeople.setText(requestStartUpSaveBean.getStep3().getApplicant());
                if (requestStartUpSaveBean.getIs_third_company().equals("1")) {
                    tvJobDepartment.setText(requestStartUpSaveBean.getStep3().getBackup_field_1());
                }
            } else {
                relationID = "";
                tvApplicationDepartment.setText("");
                etApplyPeople.setText("");
            }

            // The backup fields follow the mapping written by gatherInformation: 1 job unit, 2
            // charge person, 3 related departments, 4 reason, 6 picture addresses, 7 description,
            // 8 identification.
            etNo.setText(requestStartUpSaveBean.getStep3().getWork_num());
            etChargePeople.setText(requestStartUpSaveBean.getStep3().getBackup_field_2());
            etDepartment.setText(requestStartUpSaveBean.getStep3().getBackup_field_3());
            etReason.setText(requestStartUpSaveBean.getStep3().getBackup_field_4());

            etDescription.setText(requestStartUpSaveBean.getStep3().getBackup_field_7());
            if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getStep3().getBackup_field_6())) {
                // Saved addresses are comma-joined. For ",a,,b" the split gives "", "a", "", "b",
                // and removing "" leaves a and b. Each becomes a LocalMedia whose path is the URL,
                // so picUrl and selectList start out aligned index for index.
                picUrl.addAll(Arrays.asList(requestStartUpSaveBean.getStep3().getBackup_field_6().split(",")));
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
            // backup_field_8 must be non-null on a saved record, or this call throws.
            etIdentification.setText(requestStartUpSaveBean.getStep3().getBackup_field_8().getStr());
            tvEducationPeople.setText(requestStartUpSaveBean.getStep3().getSafety_edu_people());
        } else {
            // For a new record the radio follows is_third_company; any value other than "1" checks
            // own department.
            if (requestStartUpSaveBean.getIs_third_company().equals("1")) {
                radioThirdCompany.setChecked(true);
            } else {
                radioUnThirdCompany.setChecked(true);
            }
        }

        // The dates are only shown here; gatherInformation joins them into backup_field_5.
        tvStartDate.setText(requestStartUpSaveBean.getWorking_start());
        tvEndDate.setText(requestStartUpSaveBean.getWorking_end());

        // The measures are copied from the bean into the adapter's list, and the header is added
        // only when at least one measure exists.
        safetyMeasuresBeanList.addAll(requestStartUpSaveBean.getSafetyMeasuresBeanListBean());
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        manager.setScrollEnabled(false);
        recyclerView.setLayoutManager(manager);
        adapter = new CheckSafetyPrecautionsAdapter(context, safetyMeasuresBeanList);
        recyclerView.setAdapter(adapter);
        if (safetyMeasuresBeanList.size() != 0) {
            setHeaderView(recyclerView);
        }
    }

    /**
     * Checks six fields in order and stops at the first empty one, showing its toast and returning
     * false. Text is trimmed, so whitespace alone counts as empty. Number, description, pictures,
     * identification and education people are not required.
     */
    private boolean integrityVerification() {
        if (EmptyUtils.isEmpty(tvApplicationDepartment.getText().toString().trim())) {
            showToast("申请单位不能为空");
            return false;
        } else if (EmptyUtils.isEmpty(etApplyPeople.getText().toString().trim())) {
            showToast("申请人不能为空");
            return false;
        } else if (EmptyUtils.isEmpty(tvJobDepartment.getText().toString().trim())) {
            showToast("作业单位不能为空");
            return false;
        } else if (EmptyUtils.isEmpty(etChargePeople.getText().toString().trim())) {
            showToast("作业单位负责人不能为空");
            return false;
        } else if (EmptyUtils.isEmpty(etDepartment.getText().toString().trim())) {
            showToast("涉及相关部门不能为空");
            return false;
        } else if (EmptyUtils.isEmpty(etReason.getText().toString().trim())) {
            showToast("断路原因不能为空");
            return false;
        } else {
            return true;
        }
    }

    /**
     * 设置头布局
     *
     * @param recyclerView
     */
    private void setHeaderView(RecyclerView recyclerView) {
        // Inflated with the RecyclerView as parent but not attached, so it gets proper layout
        // params while the adapter decides where it goes.
        View header = LayoutInflater.from(this).inflate(R.layout.item_header_start_up_job_list, recyclerView, false);
        adapter.setHeaderView(header);
    }

    /**
     * 整合页面上的数据并获得整个实体
     */
    private void gatherInformation() {
        // Builds a fresh step3 on each call, so any step3 from an earlier save or from the intent
        // is replaced whole. If neither radio is checked, is_third_company stays unset.
        RequestStartUpSaveBean.step3Bean step3Bean = new RequestStartUpSaveBean.step3Bean();
        step3Bean.setWork_num(etNo.getText().toString().trim());

        if (radioThirdCompany.isChecked()) {
            step3Bean.setIs_third_company("1");
        } else if (radioUnThirdCompany.isChecked()) {
            step3Bean.setIs_third_company("0");
        }
        step3Bean.setRelation_id(relationID);
        step3Bean.setApplicant(etApplyPeople.getText().toString().trim());
        step3Bean.setBackup_field_1(tvJobDepartment.getText().toString().trim());
        step3Bean.setBackup_field_2(etChargePeople.getText().toString().trim());
        step3Bean.setBackup_field_3(etDepartment.getText().toString().trim());
        step3Bean.setBackup_field_4(etReason.getText().toString().trim());

        // With start text S and end text E this stores "S - E".
        step3Bean.setBackup_field_5(tvStartDate.getText().toString().trim() + " - " + tvEndDate.getText().toString().trim());
        //图片的url地址
        if (picUrl.size() != 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < picUrl.size(); i++) {
                stringBuffer.append(picUrl.get(i));
                stringBuffer.append(",");
            }
            if (stringBuffer.length() > 0) {
                stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
                step3Bean.setBackup_field_6(stringBuffer.toString());
            }
        }

        step3Bean.setBackup_field_7(etDescription.getText().toString().trim());
        RequestStartUpSaveBean.backupField8Bean backupField8Bean = new RequestStartUpSaveBean.backupField8Bean();
        backupField8Bean.setStr(etIdentification.getText().toString().trim());
        step3Bean.setBackup_field_8(backupField8Bean);
        step3Bean.setSafety_edu_people(tvEducationPeople.getText().toString().trim());
        //安全事件提交数据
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

    /**
     * Stamps the same from value on each read before handing the whole bean to the save request.
     */
    @Override
    public RequestStartUpSaveBean getRequestStartUpCardBean() {
        requestStartUpSaveBean.setFrom("csyhsk");
        return requestStartUpSaveBean;
    }

    @Override
    public void showSuccessPostSaveStartUpCardResult(ResponsePostStartUpCardBean bean) {
        // The status was set by the click handler before the request. "0" is a draft, so the flow
        // ends here. "1" is a submit, so the returned id is kept for the project report, and the
        // flow ends in setFieldSuccessResult.
        if (requestStartUpSaveBean.getStatus().equals("0")) {
            // The refresh event is posted one second later through a Handler on the calling
            // thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //发射消息,通知刷新
                    EventBus.getDefault().post("", "refresh_main_start_up_card");
                }
            }, 1000);
            // Closes the earlier form activities and this one through AppManager.
            AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
            AppManager.getInstance().finishActivity(ReportFormActivity.class);
            AppManager.getInstance().finishActivity(OpenCircuitActivity.class);
        } else if (requestStartUpSaveBean.getStatus().equals("1")) {
            program_id = bean.getData().getId();
            postStartUpCardRecordPresenter.postProjectReport();
        }

    }

    @Override
    public Map<String, String> postStartUpCardRequestHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("from", "csyhsk");
        map.put("program_id", program_id);
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("type", requestStartUpSaveBean.getType_id());
        return map;
    }

    @Override
    public void showSuccessPostStartUpCardResult(ResponseProjectReportStartUpCardBean reportStartUpCardBean) {
        // String.valueOf turns is_reback into text whatever its type, because the setField map
        // carries only strings.
        current_users = reportStartUpCardBean.getData().getCurrent_users();
        is_reback = String.valueOf(reportStartUpCardBean.getData().getIs_reback());
        presenter.setField();
    }

    /**
     * 获取昵称请求实体
     */
    @Override
    public RequestNickNameBean getRequestNickNameBean() {
        RequestNickNameBean requestNickNameBean = new RequestNickNameBean();
        requestNickNameBean.setCompany_id(SpUtils.getString(this, "company_id", ""));
        List<String> user_id = new ArrayList<>();
        user_id.add(lead_user_id);
        user_id.add(safety_user_id);
        requestNickNameBean.setUser_id(user_id);
        return requestNickNameBean;
    }

    /**
     * 获取昵称请求返回
     *
     * @param responseNickNamesBean
     */
    @Override
    public void showSuccessNickNameResult(ResponseNickNamesBean responseNickNamesBean) {
        // Only the entry whose user_id matches safety_user_id fills the education field. Entries
        // with an empty user_id are skipped, and if several match, the last one wins.
        for (int i = 0; i < responseNickNamesBean.getData().size(); i++) {
            if (EmptyUtils.isNotEmpty(responseNickNamesBean.getData().get(i).getUser_id()) && safety_user_id.equals(responseNickNamesBean.getData().get(i).getUser_id())) {
                tvEducationPeople.setText(responseNickNamesBean.getData().get(i).getUser_name());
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
        // Stores both ids, then starts the nickname lookup that reads them.
        lead_user_id = responseLeadPersonInfoBean.getData().getLead_user_id();
        safety_user_id = responseLeadPersonInfoBean.getData().getSafety_user_id();
        getNickNamePresenter.nicknames();
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file;
        //判断是否压缩
        if (selectListRequest.get(picPosition).getCompressPath() != null) {
            file = new File(selectListRequest.get(picPosition).getCompressPath());
        } else {
            file = new File(selectListRequest.get(picPosition).getPath());
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        builder.addFormDataPart("pic", file.getName(), requestBody);

        List<MultipartBody.Part> parts = builder.build().parts();

        return parts;
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean bean) {
        // Appends in the order responses arrive, so picUrl order follows answer order rather than
        // pick order.
        picUrl.add(bean.getData());
    }

    @Override
    public Map<String, String> getDepartmentRequestHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        return map;
    }

    @Override
    public void showDepartmentSuccessResult(ResponseDepartmentBean responseDepartmentBean) {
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
        // The status sent here is always "1", together with the saved id and the report's current
        // users and is_reback.
        map.put("status", "1");
        map.put("id", program_id);
        map.put("current_users", current_users);
        map.put("is_reback", is_reback);
        return map;
    }

    @Override
    public void setFieldSuccessResult(ResponseDefaultBean response) {

        // Ends the submit path the same way the draft path ends: a delayed refresh event, then the
        // three activities are closed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //发射消息,通知刷新
                EventBus.getDefault().post("", "refresh_main_start_up_card");
            }
        }, 1000);

        AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
        AppManager.getInstance().finishActivity(ReportFormActivity.class);
        AppManager.getInstance().finishActivity(OpenCircuitActivity.class);
    }

    /**
     * Asks for write-storage permission on each add tap; the photo-source popup opens only when it
     * is granted.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermission = new RxPermissions(OpenCircuitActivity.this);
            rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                // 用户已经同意该权限
                                showPop();
                            } else {
                                //拒绝该权限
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

    /**
     * 相机的相关操作
     */
    private void showPop() {
        // Dims the window to half alpha while the popup shows. The dismiss listener restores full
        // alpha, so any way of closing the popup undoes the dim.
        View bottomView = View.inflate(OpenCircuitActivity.this, R.layout.layout_bottom_dialog, null);
        TextView tv_album = (TextView) bottomView.findViewById(R.id.tv_album);
        TextView tv_camera = (TextView) bottomView.findViewById(R.id.tv_camera);
        TextView tv_cancel = (TextView) bottomView.findViewById(R.id.tv_cancel);
        pop = new PopupWindow(bottomView, -1, -2);//宽度为全屏，高度按实际自适应
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams window = getWindow().getAttributes();
        window.alpha = 0.5f;
        getWindow().setAttributes(window);

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams window = getWindow().getAttributes();
                window.alpha = 1f;
                getWindow().setAttributes(window);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);//动画
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        android.view.View.OnClickListener clickListener = new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        //相册
                        PictureSelector.create(OpenCircuitActivity.this)
                                .openGallery(PictureMimeType.ofImage())//全部.ofAll() 图片.ofImage() 视频.ofVideo() 音频.ofAudio()
                                .maxSelectNum(maxSelectNum - selectList.size())//最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .selectionMode(PictureConfig.MULTIPLE)// 多选
                                .compress(true)// 是否压缩
                                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                        break;
                    case R.id.tv_camera:
                        //拍照
                        PictureSelector.create(OpenCircuitActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                        break;
                    case R.id.tv_cancel:
                        break;
                    default:
                        break;
                }

                // Every choice, cancel included, closes the popup, and that also restores the
                // window alpha.
                closePopupWindow();
            }
        };

        tv_album.setOnClickListener(clickListener);
        tv_camera.setOnClickListener(clickListener);
        tv_cancel.setOnClickListener(clickListener);

    }

    /**
     * Dismisses and forgets the popup, so the next showPop builds a new one; it does nothing when
     * no popup is showing.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * Request code for the applicant chooser, matched in onActivityResult.
     */
    private static final int REQUESTCODEAPPLICANT = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // selectList keeps growing while selectListRequest holds only this batch, and one upload
        // runs per new picture with picPosition set to its index. With one saved picture and two
        // new picks, the grid shows 3 and uploads run for indexes 0 and 1.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            selectListRequest.clear();
            selectList.addAll(localMedia);
            selectListRequest.addAll(localMedia);
            gridImageAdapter.setList(selectList);
            gridImageAdapter.notifyDataSetChanged();
            for (int i = 0; i < selectListRequest.size(); i++) {
                picPosition = i;
                sendPicturePresenter.postPicture();
            }
        }

        // If several workers come back checked, the last one's nickname wins.
        if (resultCode == 2 && requestCode == REQUESTCODEAPPLICANT) {
            List<ResponseDepartmentWorkerBean.DataBean> workerListBeans = new ArrayList<>();
            workerListBeans.clear();
            // The result must carry a non-null collection under "applicant"; addAll throws
            // otherwise.
            Collection<ResponseDepartmentWorkerBean.DataBean> applicants = (Collection<ResponseDepartmentWorkerBean.DataBean>) data.getSerializableExtra("applicant");
            workerListBeans.addAll(applicants);
            for (int i = 0; i < workerListBeans.size(); i++) {
                if (workerListBeans.get(i).isCheck()) {
                    etApplyPeople.setText(workerListBeans.get(i).getNickname());
                }
            }
        }
    }

    /**
     * 初始化选择公司弹窗
     */
    private void initChooseCompanyAlertDialog() {
        // The dialog gets the shared company cache whose flags were just set. On confirm, each
        // checked entry is applied to the field named by departmentType, and only the applying
        // unit also updates relationID; if several are checked, the last one wins.
        AlertDialogChooseCompany alertDialogChooseCompany = new AlertDialogChooseCompany(OpenCircuitActivity.this, startUpThirdCompanyListBeanCache);
        alertDialogChooseCompany.setCanceledOnTouchOutside(false);
        alertDialogChooseCompany.setOnDialogClickLisenter(new AlertDialogChooseCompany.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void sureClick(List<ResponseStartUpThirdCompanyBean.DataBean> dataBeanList) {
                for (int i = 0; i < dataBeanList.size(); i++) {
                    if (dataBeanList.get(i).isChecked()) {
                        if (departmentType.equals("申请单位")) {
                            tvApplicationDepartment.setText(dataBeanList.get(i).getThird_part_name());
                            relationID = dataBeanList.get(i).getId();
                        } else if (departmentType.equals("作业单位")) {
                            tvJobDepartment.setText(dataBeanList.get(i).getThird_part_name());
                        }
                    }
                }
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                // Does nothing once the activity is finishing; any exception from dismissing is
                // printed and swallowed.
                try {
                    if (OpenCircuitActivity.this.isFinishing()) {
                        return;
                    }
                    if (alertDialogChooseCompany.isShowing()) {
                        alertDialogChooseCompany.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        alertDialogChooseCompany.show();
    }

    /**
     * 初始化选择部门弹窗
     */
    private void initChooseDepartmentAlertDialog() {
        // Confirming always writes the applying unit and sets relationID and relationName from the
        // checked department; if several are checked, the last one wins.
        AlertDialogChooseDepartment alertDialogWork = new AlertDialogChooseDepartment(OpenCircuitActivity.this, departmentListBeans);
        alertDialogWork.setCanceledOnTouchOutside(false);
        alertDialogWork.setOnDialogClickLisenter(new AlertDialogChooseDepartment.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void sureClick(List<ResponseDepartmentBean.DataBean> dataBeans) {
                for (int i = 0; i < dataBeans.size(); i++) {
                    if (dataBeans.get(i).isCheck()) {
                        tvApplicationDepartment.setText(dataBeans.get(i).getName());
                        relationID = dataBeans.get(i).getId();
                        relationName = dataBeans.get(i).getName();
                    }
                }
                dismissDialog();

            }

            @Override
            public void dismissDialog() {
                // Same guard as the company dialog: nothing happens when finishing, and exceptions
                // are printed and swallowed.
                try {
                    if (OpenCircuitActivity.this.isFinishing()) {
                        return;
                    }
                    if (alertDialogWork.isShowing()) {
                        alertDialogWork.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        alertDialogWork.show();
    }

    @Override
    public void successAllDepartmentResult(ResponseDepartmentBean body) {
        // Appends rather than replaces. When an own-department unit id is already set, the unit's
        // text is refreshed to the matching department's name.
        if (body.getData().size() == 0) {
            showToast("申请单位为空");
        } else {
            departmentListBeans.addAll(body.getData());
            for (int i = 0; i < body.getData().size(); i++) {
                // When an own-department unit id is set, the unit name is refreshed from the
                // matching department.
                if (EmptyUtils.isNotEmpty(relationID) && radioUnThirdCompany.isChecked()) {
                    if (relationID.equals(body.getData().get(i).getId())) {
                        tvApplicationDepartment.setText(body.getData().get(i).getName());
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
    public void successCheckExamineExistResult(ResponseDefaultBean body) {
        // Reached only from a submit, because only that path starts the check; it makes the same
        // put-or-post choice as the draft path, with status already "1".
        if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getId())) {
            presenter.putSaveStartUpCard();
        } else {
            presenter.postSaveStartUpCard();
        }
    }

    @Override
    public Map<String, String> requestCheckExamineExistHashMap() {
        // The check uses the job type from the earlier step, the stored company id and the same
        // from value as the save request.
        Map<String, String> map = new HashMap<>();
        map.put("type", requestStartUpSaveBean.getType_id());
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("from", "csyhsk");
        return map;
    }
}
