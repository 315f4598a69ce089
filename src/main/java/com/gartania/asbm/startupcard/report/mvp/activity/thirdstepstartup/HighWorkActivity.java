/*
 * Runs the third step of a start-up card for work at height. It takes the card bean and the
 * third-party company and worker lists from the previous step, then fills the form either for a
 * new card or from a saved step3. Save draft and submit both validate the form and copy it into a
 * fresh step3 bean. A draft is then saved directly. A submit first runs the exist check, then the
 * save, then the project report, then the field update, and each success callback starts the next
 * request. Pictures are uploaded one request per picked item, and the returned URLs are collected
 * in picUrl. A separate chain fetches the leader and safety user ids, then their nicknames, to
 * fill the safety briefing person.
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
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;
import org.simple.eventbus.EventBus;

/**
 * 高处作业
 **/

public class HighWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView,IPostOnePictureView,IAllDepartmentView,IGetNiceNameView, IPostStartUpCardReportView,ICheckExamineExistView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.radio_un_third_company)
    RadioButton radioUnThirdCompany;
    @BindView(R.id.radio_third_company)
    RadioButton radioThirdCompany;
    @BindView(R.id.et_no)
    EditText etNo;
    @BindView(R.id.tv_application_department)
    TextView tvApplicationDepartment;
    @BindView(R.id.iv_apply_people)
    ImageView ivApplyPeople;
    @BindView(R.id.tv_job_department)
    TextView tvJobDepartment;
    @BindView(R.id.iv_job_department)
    ImageView ivJobDepartment;
    @BindView(R.id.et_apply_people)
    EditText etApplyPeople;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_work_people)
    TextView tvWorkPeople;
    @BindView(R.id.et_content)
    EditText etContent;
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
    @BindView(R.id.checkbox_blockage)
    CheckBox checkboxBlockage;
    @BindView(R.id.checkbox_open_circuit)
    CheckBox checkboxOpenCircuit;
    @BindView(R.id.et_high)
    EditText etHigh;
    @BindView(R.id.spinner)
    NiceSpinner spinner;
    @BindView(R.id.et_guardian)
    EditText etGuardian;
    @BindView(R.id.et_identification)
    EditText etIdentification;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    @BindView(R.id.tv_education_people)
    TextView tvEducationPeople;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_save_draft)
    Button btnSaveDraft;
    @BindView(R.id.btn_pre_step)
    Button btnPreStep;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_work_people)
    LinearLayout llWorkPeople;
    @BindView(R.id.ll_select_department)
    LinearLayout llSelectDepartment;
    @BindView(R.id.ll_job_department)
    LinearLayout llJobDepartment;
    @BindView(R.id.ll_button)
    LinearLayout llButton;

    /**
     * Height-work grade text saved as backup_field_7. It is set by the spinner listener, or copied
     * from a saved card in initData.
     */
    private String workType = "";
    /**
     * Reused holder for the intent that opens the applicant chooser.
     */
    private Intent intent;
    //选择申请人请求码
    private static final int REQUESTCODEAPPLICANT = 1;
    /**
     * Id of the chosen applicant unit, saved as relation_id. An empty string means no unit is
     * chosen, and the applicant click handler refuses to open the chooser in that state.
     */
    private String relationID = "";
    /**
     * Name of the chosen own department, passed to the applicant chooser. Only the department
     * dialog sets it to a non-empty value.
     */
    private String relationName = "";
    /**
     * Tells the shared company dialog which field its confirm writes to: "申请单位" writes the
     * applicant unit and relationID, and any other value writes the job unit.
     */
    private String departmentType = "";
    /**
     * Bottom album/camera popup. closePopupWindow sets it back to null after dismissing it.
     */
    private PopupWindow pop;
    private GridImageAdapter gridImageAdapter;
    /**
     * Picture cap for the grid. The album picker is allowed only the remainder: with 2 pictures
     * shown it offers 3 - 2 = 1.
     */
    private int maxSelectNum = 3;
    /**
     * Server URLs of the attached pictures, filled by upload responses or restored from a saved
     * card. gatherInformation joins it with commas into backup_field_5.
     */
    private List<String> picUrl = new ArrayList<>();
    /**
     * Index into selectListRequest that getRequestPartList reads when it builds an upload part.
     */
    private int picPosition = 0;
    /**
     * Every item shown in the picture grid, including URL-only items restored from a saved card.
     * The grid adapter is given this same list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Only the items from the latest picker result. It is cleared on each result, so earlier
     * pictures are not uploaded again.
     */
    private List<LocalMedia> selectListRequest = new ArrayList<>();
    /**
     * Own-company departments for the applicant unit dialog. The dialog's checked flags are set on
     * these beans before it opens.
     */
    private List<ResponseDepartmentBean.DataBean> departmentListBeans = new ArrayList<>();
    /**
     * Safety measures shown in the checklist. gatherInformation reads name, type and person from
     * each entry.
     */
    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresBeanList = new ArrayList<>();
    /**
     * Third-party companies from the previous step. The same cache serves both the applicant unit
     * dialog and the job unit dialog.
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> startUpThirdCompanyListBeanCache = new ArrayList<>();
    /**
     * Third-party workers from the previous step, offered by the work people dialog.
     */
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBeanCache = new ArrayList<>();
    private CheckSafetyPrecautionsAdapter adapter;
    private AlertDialogChooseCompanyWorker dialogChooseCompanyWorker;
    private SendPicturePresenter sendPicturePresenter;
    private AllDepartmentPresenter allDepartmentPresenter;
    private GetNickNamePresenter getNickNamePresenter;
    /**
     * Leader user id from the lead-person response. It is the first id in the nickname request.
     */
    private String lead_user_id = "";
    private String safety_user_id = "";
    /**
     * Card bean received from the previous step. Its status, step3 and from fields are set here
     * before saving.
     */
    private RequestStartUpSaveBean requestStartUpSaveBean;
    /**
     * Card id returned by a submit save. It is sent to the project report and to the field update.
     */
    private String program_id = "";
    /**
     * Current handlers returned by the project report, echoed unchanged in the field update
     * request.
     */
    private String current_users = "";
    private String is_reback = "";
    private PostStartUpCardRecordPresenter postStartUpCardRecordPresenter;
    private CheckExamineExistPresenter checkExamineExistPresenter;
    /**
     * Spinner choices. Index 0 is the placeholder, and indices 1 to 4 match the setSelectedIndex
     * values used when a saved grade is restored.
     */
    private List<String> dataSetResult = new LinkedList<>(Arrays.asList("请选择", "一级高处作业", "二级高处作业", "三级高处作业", "特级高处作业"));

    @Override
    public int bindLayout() {
        // Layout inflated by the base activity for this screen.
        return R.layout.activity_high_work;
    }

    @Override
    public void initView(View view) {
        // Sets the fixed title, hides the right icon and loads the grade choices into the spinner.
        tvTitle.setText("高处作业");
        ivRight.setVisibility(View.INVISIBLE);
        spinner.attachDataSource(dataSetResult);
    }

    /**
     * One handler for every bound click, dispatched by view id.
     */
    @OnClick({R.id.iv_left, R.id.btn_save_draft, R.id.btn_submit, R.id.et_apply_people, R.id.ll_select_department, R.id.radio_third_company, R.id.radio_un_third_company, R.id.tv_job_department, R.id.tv_work_people, R.id.btn_pre_step})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
            // Both the back icon and the previous step button close only this screen, so the
            // previous step stays open with its own state.
            case R.id.btn_pre_step:
                finish();
                break;
            case R.id.btn_save_draft:
                // Draft path: sets status "0" with an empty is_reback. If the bean already has an
                // id the card is updated with a put, otherwise a new card is posted.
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
            case R.id.btn_submit:
                // Submit path: sets status "1" but does not save yet. The save runs only in
                // successCheckExamineExistResult, after the exist check succeeds.
                if (integrityVerification()) {
                    gatherInformation();
                    requestStartUpSaveBean.setStatus("1");
                    checkExamineExistPresenter.examineExist();
                }
                break;
            // The applicant field acts as a button only in own-department mode. In both modes a
            // unit must be chosen first, otherwise the toast is shown.
            case R.id.et_apply_people:
                //申请人
                if (relationID.equals("")) {
                    showToast("请先选择申请单位");
                } else {
                    //判断是否选中非第三方
                    if (radioUnThirdCompany.isChecked()) {
                        //打开选择申请人界面
                        intent = new Intent(this, ChooseApplicantActivity.class);
                        //带入单位id
                        intent.putExtra("nickname", etApplyPeople.getText().toString().trim());
                        // Passes the current name plus the unit id and name. The result returns
                        // with result code 2 and is handled in onActivityResult.
                        intent.putExtra("departmentID", relationID);
                        intent.putExtra("departmentName", relationName);
                        startActivityForResult(intent, REQUESTCODEAPPLICANT);
                    }
                }
                break;
            // Before each dialog opens, only the entries whose name equals the current unit text
            // are marked checked. For example, the text "A" checks every entry named "A" and
            // unchecks the rest. The card's is_third_company value picks the list: with "1" the
            // checked radio decides, with "0" the own departments are used, and any other value
            // opens nothing.
            case R.id.ll_select_department:
                //判断是否是第三方
                if (requestStartUpSaveBean.getIs_third_company().equals("1")) {
                    //判断第三方按钮是否是选中状态
                    if (radioThirdCompany.isChecked()) {
                        for (int i = 0; i < startUpThirdCompanyListBeanCache.size(); i++) {
                            if (startUpThirdCompanyListBeanCache.get(i).getThird_part_name().equals(tvApplicationDepartment.getText().toString().trim())) {
                                startUpThirdCompanyListBeanCache.get(i).setChecked(true);
                            } else {
                                startUpThirdCompanyListBeanCache.get(i).setChecked(false);
                            }
                        }
                        // departmentType must be set before the dialog opens, because the dialog's
                        // confirm reads it to decide which field to fill.
                        departmentType = "申请单位";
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
            // Switching the radio clears the unit and the applicant, so that relationID never
            // keeps an id from the other list. In third-party mode the applicant name is typed by
            // hand.
            case R.id.radio_third_company:
                tvApplicationDepartment.setText("");
                relationID = "";
                relationName = "";
                ivApplyPeople.setVisibility(View.INVISIBLE);
                etApplyPeople.setFocusable(true);
                etApplyPeople.setFocusableInTouchMode(true);
                etApplyPeople.setHint("请输入申请人姓名");
                etApplyPeople.setText("");
                break;
            case R.id.radio_un_third_company:
                // Own-department mode makes the applicant field non-focusable, so it works only as
                // a tap target for the chooser.
                tvApplicationDepartment.setText("");
                relationID = "";
                relationName = "";
                ivApplyPeople.setVisibility(View.VISIBLE);
                etApplyPeople.setFocusable(false);
                etApplyPeople.setFocusableInTouchMode(false);
                etApplyPeople.setHint("请选择申请人");
                etApplyPeople.setText("");
                break;
            // The job unit can come only from the third-party cache of the previous step. In
            // own-company mode initData disables this view and fills it with the stored company
            // name.
            case R.id.tv_job_department:
                //作业单位
                if (startUpThirdCompanyListBeanCache.size() == 0) {
                    showToast("请返回上一步选择作业单位");
                } else {
                    // The current job unit text is pre-checked in the cache, in the same way as
                    // for the applicant unit.
                    for (int i = 0; i < startUpThirdCompanyListBeanCache.size(); i++) {
                        if (startUpThirdCompanyListBeanCache.get(i).getThird_part_name().equals(tvJobDepartment.getText().toString().trim())) {
                            startUpThirdCompanyListBeanCache.get(i).setChecked(true);
                        } else {
                            startUpThirdCompanyListBeanCache.get(i).setChecked(false);
                        }
                    }
                    departmentType = "作业单位";
                    initChooseCompanyAlertDialog();
                }
                break;
            // Work people are chosen from the worker cache of the previous step. If that cache is
            // empty, the user is sent back with a toast.
            case R.id.tv_work_people:
                //作业人
                if (startUpThirdCompanyWorkerListBeanCache.size() == 0) {
                    showToast("请返回上一步选择作业人员");
                } else {
                    for (int i = 0; i < startUpThirdCompanyWorkerListBeanCache.size(); i++) {
                        if (startUpThirdCompanyWorkerListBeanCache.get(i).getName().equals(tvWorkPeople.getText().toString().trim())) {
                            startUpThirdCompanyWorkerListBeanCache.get(i).setChecked(true);
                        } else {
                            startUpThirdCompanyWorkerListBeanCache.get(i).setChecked(false);
                        }
                    }
                    initChooseCompanyWorkerAlertDialog();
                }
                break;
        }
    }


    @Override
    public void initEvent(Context context) {
        // Wires the grade spinner and the picture grid with its add, preview and delete handlers.
        spinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // Stores the visible text, so choosing the placeholder saves "请选择". Without any
                // selection it stays empty (an edited card starts from its saved type).
                workType = String.valueOf(parent.getSelectedItem());
            }
        });
        //图片选择控件
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        // The picture grid shows three columns.
        recyclerViewPic.setLayoutManager(manager);
        // The adapter holds selectList itself, so items appended later appear after
        // notifyDataSetChanged.
        gridImageAdapter = new GridImageAdapter(this, onAddPicClickListener);
        gridImageAdapter.setList(selectList);
        gridImageAdapter.setSelectMax(maxSelectNum);
        recyclerViewPic.setAdapter(gridImageAdapter);

        gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Previews the tapped item by the media kind returned for it. Kinds other than 1,
                // 2 and 3 do nothing.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(HighWorkActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(HighWorkActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(HighWorkActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void initData(Context context) {
        // The extras are read without a null check, so this screen needs the bundle from the
        // previous step.
        Bundle bundle = getIntent().getExtras();
        //领导人员信息
        presenter = new PostSaveStartUpCardPresenter(this, this);
        presenter.leaderPersonInfo();
        //获取昵称
        getNickNamePresenter = new GetNickNamePresenter(this, this);
        //发送图片
        sendPicturePresenter = new SendPicturePresenter(this, this);
        //获取部门
        allDepartmentPresenter = new AllDepartmentPresenter(this, this);
        //检测是否可以进行作业
        checkExamineExistPresenter = new CheckExamineExistPresenter(this, this);
        //获取部门
        allDepartmentPresenter.allDepartments();
        //上报审核状态
        postStartUpCardRecordPresenter = new PostStartUpCardRecordPresenter(this, this);
        //接收上一步传入的数据
        requestStartUpSaveBean = (RequestStartUpSaveBean) bundle.getSerializable("requestStartUpSaveBean");

        // Each cache is taken only if it is non-empty, otherwise the empty list stays and the
        // click handlers show their toasts. The company checked flags are reset so no company
        // starts out preselected.
        if (EmptyUtils.isNotEmpty((List<ResponseStartUpThirdCompanyBean.DataBean>) bundle.getSerializable("startUpThirdCompanyListBeanCache"))) {
            startUpThirdCompanyListBeanCache = (List<ResponseStartUpThirdCompanyBean.DataBean>) bundle.getSerializable("startUpThirdCompanyListBeanCache");
            for (int i = 0; i < startUpThirdCompanyListBeanCache.size(); i++) {
                startUpThirdCompanyListBeanCache.get(i).setChecked(false);
            }
        }
        if (EmptyUtils.isNotEmpty((List<ResponseStartUpThirdCompanyWorkerBean.DataBean>) bundle.getSerializable("startUpThirdCompanyWorkerListBeanCache"))) {
            startUpThirdCompanyWorkerListBeanCache = (List<ResponseStartUpThirdCompanyWorkerBean.DataBean>) bundle.getSerializable("startUpThirdCompanyWorkerListBeanCache");
        }
        if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getIs_third_company())) {
            // "0" locks the form into own-company mode: the third-party radio is disabled and the
            // job unit is fixed to the stored company_name preference. "1" opens third-party mode
            // with a typed applicant.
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

                    tvJobDepartment.setClickable(false);
                    tvJobDepartment.setEnabled(false);
                    tvJobDepartment.setText(SpUtils.getString(this, "company_name", ""));
                    ivJobDepartment.setVisibility(View.INVISIBLE);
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
        // A non-empty id means a saved card is being edited. The saved unit, applicant and work
        // people are restored only when the saved step3 mode matches the current mode. Otherwise
        // they are cleared, because ids from the other mode would not match the current lists.
        if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getId())) {
            if (requestStartUpSaveBean.getIs_third_company().equals(requestStartUpSaveBean.getStep3().getIs_third_company())) {
                //赋值关联人
                this.relationID = requestStartUpSaveBean.getStep3().getRelation_id();
                tvApplicationDepartment.setText(requestStartUpSaveBean.getStep3().getRelation_company());
                etApplyPeople.setText(requestStartUpSaveBean.getStep3().getApplicant());
                tvWorkPeople.setText(requestStartUpSaveBean.getStep3().getBackup_field_3());
                // The saved job unit is restored only in third-party mode. In own-company mode the
                // field already holds the stored company name.
                if (requestStartUpSaveBean.getIs_third_company().equals("1")) {
                    tvJobDepartment.setText(requestStartUpSaveBean.getStep3().getBackup_field_10());
                }
            } else {
                //赋值关联人
                this.relationID = "";
                tvApplicationDepartment.setText("");
                etApplyPeople.setText("");
                tvWorkPeople.setText("");
            }
            if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getStep3().getBackup_field_5())) {
                // backup_field_5 is a comma-separated URL list. For example, "u1,,u2" gives picUrl
                // ["u1","u2"] and two grid items, because empty entries are dropped.
                picUrl.addAll(Arrays.asList(requestStartUpSaveBean.getStep3().getBackup_field_5().split(",")));
                picUrl.removeAll(Collections.singleton(""));
                // Each URL is wrapped as a LocalMedia path, so the grid shows the restored
                // pictures at the same positions as in picUrl.
                for (int i = 0; i < picUrl.size(); i++) {
                    if (!picUrl.get(i).equals("")) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(picUrl.get(i));
                        selectList.add(localMedia);
                    }
                }
                gridImageAdapter.notifyDataSetChanged();
            }
            // Restores the text fields from the step3 fields that gatherInformation writes them
            // to.
            etNo.setText(requestStartUpSaveBean.getStep3().getWork_num());
            etAddress.setText(requestStartUpSaveBean.getStep3().getBackup_field_2());
            etContent.setText(requestStartUpSaveBean.getStep3().getBackup_field_4());
            etHigh.setText(requestStartUpSaveBean.getStep3().getBackup_field_6());
            etGuardian.setText(requestStartUpSaveBean.getStep3().getBackup_field_8().getStr());
            etIdentification.setText(requestStartUpSaveBean.getStep3().getBackup_field_9());
            tvEducationPeople.setText(requestStartUpSaveBean.getStep3().getSafety_edu_people());

            // workType takes the saved text directly, so an unknown saved grade keeps its text
            // while the spinner shows placeholder index 0. For example, "特级高处作业" selects index 4.
            if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getStep3().getBackup_field_7())) {
                workType = requestStartUpSaveBean.getStep3().getBackup_field_7();
                switch (requestStartUpSaveBean.getStep3().getBackup_field_7()) {
                    case "一级高处作业":
                        spinner.setSelectedIndex(1);
                        break;
                    case "二级高处作业":
                        spinner.setSelectedIndex(2);
                        break;
                    case "三级高处作业":
                        spinner.setSelectedIndex(3);
                        break;
                    case "特级高处作业":
                        spinner.setSelectedIndex(4);
                        break;
                    default:
                        spinner.setSelectedIndex(0);
                        break;
                }
            }

            // Codes 2 to 8 map to the seven checkboxes, the same codes gatherInformation writes.
            // For example, "3,5" checks hot work and hoisting, and unknown codes are ignored.
            if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getStep3().getOther_donggong_type())) {
                String[] otherDonggongType = requestStartUpSaveBean.getStep3().getOther_donggong_type().split(",");
                for (int i = 0; i < otherDonggongType.length; i++) {
                    switch (otherDonggongType[i]) {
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
                        case "6":
                            checkboxSoil.setChecked(true);
                            break;
                        case "7":
                            checkboxBlockage.setChecked(true);
                            break;
                        case "8":
                            checkboxOpenCircuit.setChecked(true);
                            break;
                    }
                }
            }
        } else {
            // New card: any value other than "1" selects the own-department radio. Address and
            // content are prefilled from the earlier step.
            if (requestStartUpSaveBean.getIs_third_company().equals("1")) {
                radioThirdCompany.setChecked(true);
            } else {
                radioUnThirdCompany.setChecked(true);
            }
            etAddress.setText(requestStartUpSaveBean.getWorking_addr());
            etContent.setText(requestStartUpSaveBean.getWorking_detail());
        }
        // The work dates always come from the card's top-level fields, both for new and edited
        // cards.
        tvStartDate.setText(requestStartUpSaveBean.getWorking_start());
        tvEndDate.setText(requestStartUpSaveBean.getWorking_end());
        //安全技术措施
        safetyMeasuresBeanList.addAll(requestStartUpSaveBean.getSafetyMeasuresBeanListBean());
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        // Scrolling is turned off for the checklist, which sits inside the page's ScrollView.
        manager.setScrollEnabled(false);
        recyclerView.setLayoutManager(manager);
        adapter = new CheckSafetyPrecautionsAdapter(context, safetyMeasuresBeanList);
        recyclerView.setAdapter(adapter);
        // The header is added only when there is at least one measure, so an empty checklist shows
        // nothing.
        if (safetyMeasuresBeanList.size() != 0) {
            //添加头部
            setHeaderView(recyclerView);
        }
    }

    private void setHeaderView(RecyclerView view) {
        // Inflates the checklist header with the list as parent but does not attach it; the
        // adapter takes ownership of it.
        View header = LayoutInflater.from(this).inflate(R.layout.item_header_start_up_job_list, view, false);
        adapter.setHeaderView(header);
    }

    //完整性验证
    private boolean integrityVerification() {
        // Checks run in order, and only the first empty field is reported before returning false.
        // The document number, identification, grade, briefing person and pictures are not
        // required.
        if (EmptyUtils.isEmpty(tvApplicationDepartment.getText().toString().trim())) {
            showToast("申请单位不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(etApplyPeople.getText().toString().trim())) {
            showToast("申请人不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(etAddress.getText().toString().trim())) {
            showToast("作业地点不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(tvWorkPeople.getText().toString().trim())) {
            showToast("作业人不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(etContent.getText().toString().trim())) {
            showToast("作业内容不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(etHigh.getText().toString().trim())) {
            showToast("作业高度不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(tvJobDepartment.getText().toString().trim())) {
            showToast("作业单位不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(etGuardian.getText().toString().trim())) {
            showToast("监护人不能为空");
            return false;
        }
        return true;
    }

    //信息收集
    private void gatherInformation() {
        //收集步骤三数据
        RequestStartUpSaveBean.step3Bean step3Bean = new RequestStartUpSaveBean.step3Bean();
        step3Bean.setWork_num(etNo.getText().toString().trim()); //单据编号
        // If neither radio is checked, is_third_company stays unset on the step3 bean.
        if (radioThirdCompany.isChecked()) {
            step3Bean.setIs_third_company("1");
        } else if (radioUnThirdCompany.isChecked()) {
            step3Bean.setIs_third_company("0");
        }
        step3Bean.setRelation_id(relationID); //申请单位ID
        step3Bean.setApplicant(etApplyPeople.getText().toString().trim()); //申请人
        //作业时间
        String startEndTime = tvStartDate.getText().toString().trim() + " - " + tvEndDate.getText().toString().trim();
        step3Bean.setBackup_field_1(startEndTime); //作业开始,结束时间
        step3Bean.setBackup_field_2(etAddress.getText().toString().trim());  //作业地点
        step3Bean.setBackup_field_3(tvWorkPeople.getText().toString().trim()); //作业人
        step3Bean.setBackup_field_4(etContent.getText().toString().trim()); //作业内容
        //处理图片
        if (picUrl.size() != 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < picUrl.size(); i++) {
                stringBuffer.append(picUrl.get(i));
                stringBuffer.append(",");
            }
            //如果缓存字符串长度 大于0
            if (stringBuffer.length() > 0) {
                //删掉最后一个逗号,
                stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
                step3Bean.setBackup_field_5(stringBuffer.toString()); //附件
            }
        }
        step3Bean.setBackup_field_6(etHigh.getText().toString().trim()); //作业高度
        // The grade text is saved as it stands, including the placeholder text if the placeholder
        // was picked.
        step3Bean.setBackup_field_7(workType); //作业类型 一级高处作业
        RequestStartUpSaveBean.backupField8Bean backupField8Bean = new RequestStartUpSaveBean.backupField8Bean();
        backupField8Bean.setStr(etGuardian.getText().toString().trim());
        step3Bean.setBackup_field_8(backupField8Bean);//"监护人"
        //动工证类型
        StringBuilder stringBuilder = new StringBuilder();
        if (checkboxElectric.isChecked()) {
            stringBuilder.append("2");
            stringBuilder.append(",");
        }
        if (checkboxHotWork.isChecked()) {
            stringBuilder.append("3");
            stringBuilder.append(",");
        }
        if (checkboxLimit.isChecked()) {
            stringBuilder.append("4");
            stringBuilder.append(",");
        }
        if (checkboxHoisting.isChecked()) {
            stringBuilder.append("5");
            stringBuilder.append(",");
        }
        if (checkboxSoil.isChecked()) {
            stringBuilder.append("6");
            stringBuilder.append(",");
        }
        if (checkboxBlockage.isChecked()) {
            stringBuilder.append("7");
            stringBuilder.append(",");
        }
        if (checkboxOpenCircuit.isChecked()) {
            stringBuilder.append("8");
            stringBuilder.append(",");
        }
        if (stringBuilder.length() > 0) {
            //删掉最后一个逗号,
            stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
            step3Bean.setOther_donggong_type(stringBuilder.toString());
        }
        step3Bean.setBackup_field_9(etIdentification.getText().toString().trim());//编号
        step3Bean.setBackup_field_10(tvJobDepartment.getText().toString().trim());
        step3Bean.setSafety_edu_people(tvEducationPeople.getText().toString().trim()); //安全技术交底人
        //收集安全技术措施数据
        List<String> precautionsDetail = new ArrayList<>();
        List<String> confirm_result = new ArrayList<>();
        List<String> confirm_person = new ArrayList<>();

        for (int i = 0; i < safetyMeasuresBeanList.size(); i++) {
            precautionsDetail.add(safetyMeasuresBeanList.get(i).getName());
            confirm_result.add(safetyMeasuresBeanList.get(i).getType());
            confirm_person.add(safetyMeasuresBeanList.get(i).getPerson());
        }
        step3Bean.setPrecautions_detail(precautionsDetail);
        step3Bean.setConfirm_result(confirm_result);
        step3Bean.setConfirm_person(confirm_person);

        requestStartUpSaveBean.setStep3(step3Bean);
    }

    @Override
    public RequestStartUpSaveBean getRequestStartUpCardBean() {
        //此模块有固定的标识;
        requestStartUpSaveBean.setFrom("csyhsk");
        return requestStartUpSaveBean;
    }

    @Override
    public void showSuccessPostSaveStartUpCardResult(ResponsePostStartUpCardBean responsePostStartUpCardBean) {
        // The branch follows the status set by the click handler. A draft ("0") ends the flow
        // here. A submit ("1") keeps the returned id and continues with the project report.
        if (requestStartUpSaveBean.getStatus().equals("0")) {
            //保存后刷新上级界面
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            // The refresh event is posted 1000 ms later, after the finish calls
                            // below have been issued.
                            EventBus.getDefault().post("", "refresh_main_start_up_card");
                        }
                    }, 1000);
            // Closes this screen and the earlier steps, all with the same calls that end a submit.
            AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
            AppManager.getInstance().finishActivity(ReportFormActivity.class);
            AppManager.getInstance().finishActivity(HighWorkActivity.class);
        } else if (requestStartUpSaveBean.getStatus().equals("1")) {
            // The id returned by the save is reused by the report map and the field update map.
            program_id = responsePostStartUpCardBean.getData().getId();
            postStartUpCardRecordPresenter.postProjectReport();
        }
    }

    @Override
    public Map<String, String> postStartUpCardRequestHashMap() {
        // Report request: module tag, saved card id, stored company id and the card's type id.
        Map<String, String> map = new HashMap<>();
        map.put("from", "csyhsk");//此模块有固定的标识;
        map.put("program_id", program_id);
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("type", requestStartUpSaveBean.getType_id());
        return map;
    }

    @Override
    public void showSuccessPostStartUpCardResult(ResponseProjectReportStartUpCardBean responseProjectReportStartUpCardBean) {
        // is_reback goes through String.valueOf, so a numeric 0 is sent as "0". Both values are
        // passed unchanged to setField.
        current_users = responseProjectReportStartUpCardBean.getData().getCurrent_users();
        is_reback = String.valueOf(responseProjectReportStartUpCardBean.getData().getIs_reback());
        presenter.setField();
    }

    @Override
    public RequestNickNameBean getRequestNickNameBean() {
        // Ids go in a fixed order: leader first, then safety officer. Both are empty until the
        // lead-person response arrives, and nicknames is requested only after that response.
        RequestNickNameBean requestNickNameBean = new RequestNickNameBean();
        requestNickNameBean.setCompany_id(SpUtils.getString(this, "company_id", ""));
        List<String> safteyPeople = new ArrayList<>();
        //1 领导人员id
        safteyPeople.add(lead_user_id);
        //2 安全员id
        safteyPeople.add(safety_user_id);
        requestNickNameBean.setUser_id(safteyPeople);
        return requestNickNameBean;
    }

    @Override
    public void showSuccessNickNameResult(ResponseNickNamesBean responseNickNamesBean) {
        // Only the entry matching safety_user_id fills the briefing person. Entries with empty ids
        // are skipped, and later matches overwrite earlier ones.
        for (int i = 0; i < responseNickNamesBean.getData().size(); i++) {
            //判断是否为空
            if (EmptyUtils.isNotEmpty(responseNickNamesBean.getData().get(i).getUser_id())) {
                //判断安全员
                if (safety_user_id.equals(responseNickNamesBean.getData().get(i).getUser_id())) {
                    tvEducationPeople.setText(responseNickNamesBean.getData().get(i).getUser_name());
                }
            }
        }
    }

    @Override
    public Map<String, String> leaderPersonInfoRequestHashMap() {
        // Lead-person lookup uses only the stored company id.
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        return map;
    }

    @Override
    public void showSuccessLeaderPersonInfoResult(ResponseLeadPersonInfoBean responseLeadPersonInfoBean) {
        // Stores both ids before the nickname request, because getRequestNickNameBean reads them.
        lead_user_id = responseLeadPersonInfoBean.getData().getLead_user_id();
        safety_user_id = responseLeadPersonInfoBean.getData().getSafety_user_id();
        //获取昵称
        getNickNamePresenter.nicknames();
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        // Builds one form part named "pic" for the item at picPosition. The compressed file is
        // used when there is one, otherwise the original path.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file;
        if (selectListRequest.get(picPosition).getCompressPath() == null) {
            file = new File(selectListRequest.get(picPosition).getPath());
        } else {
            file = new File(selectListRequest.get(picPosition).getCompressPath());
        }
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        List<MultipartBody.Part> parts = builder.build().parts();
        return parts;
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean responseOnePictureBean) {
        // Appends each URL in the order the responses arrive. The delete handler relies on those
        // positions.
        picUrl.add(responseOnePictureBean.getData());
    }

    @Override
    public Map<String, String> getDepartmentRequestHashMap() {
        // Department request keyed by the stored company id.
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        return map;
    }

    @Override
    public void showDepartmentSuccessResult(ResponseDepartmentBean responseDepartmentBean) {
        // Replaces the department list with the response and opens the dialog at once. An empty
        // response only shows a toast.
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
        // Marks the submitted card with status "1", together with the handlers and is_reback from
        // the report response.
        map.put("status", "1");
        map.put("id", program_id);
        map.put("current_users", current_users);
        map.put("is_reback", is_reback);
        return map;
    }

    @Override
    public void setFieldSuccessResult(ResponseDefaultBean responseDefaultBean) {
        //提交后刷新上级界面
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        EventBus.getDefault().post("", "refresh_main_start_up_card");
                    }
                }, 1000);
        AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
        AppManager.getInstance().finishActivity(ReportFormActivity.class);
        AppManager.getInstance().finishActivity(HighWorkActivity.class);
    }

    //----------------------------显示popWindow-------------------------------
    private void showPop() {
        // Bottom sheet with album, camera and cancel choices. The window is dimmed to alpha 0.5
        // while it shows.
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = (TextView) bottomView.findViewById(R.id.tv_album);
        TextView mCamera = (TextView) bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = (TextView) bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));//要为popWindow设置一个背景才有效
        //设置popupWindow可点击
        pop.setOutsideTouchable(true);
        //设置popupWindow获取焦点
        pop.setFocusable(true);
        //设置popupWindow弹出窗体的背景
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        //设置popupWindow消失监听事件
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        //设置相关动画
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        // The sheet is anchored to the bottom of the decor view.
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);//父控件
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        //相册;
                        PictureSelector.create(HighWorkActivity.this)
                                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .maxSelectNum(maxSelectNum - selectList.size())// 最大图片选择数量 int
                                .minSelectNum(1)// 最小选择数量 int
                                .imageSpanCount(4)// 每行显示个数 int
                                .selectionMode(PictureConfig.MULTIPLE)// 多选或单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                                .compress(true)
                                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                        break;
                    case R.id.tv_camera:
                        //相机;
                        PictureSelector.create(HighWorkActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_cancel:
                        //取消;
                        break;
                }
                // Every choice closes the sheet, cancel included. The dismiss listener then resets
                // the dimming.
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    // 关闭window
    public void closePopupWindow() {
        // Dismisses only a showing popup and clears the field, so a second call does nothing.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * Grid callbacks for adding and deleting pictures.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            //申请权限
            RxPermissions rxPermissions = new RxPermissions(HighWorkActivity.this);
            // Storage permission is requested on every add tap. The sheet opens only after it is
            // granted, otherwise a toast is shown.
            rxPermissions
                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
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
        public void onDelPicClick(int Position) {
            // picUrl and the grid share positions while every upload has answered in order. A
            // picture whose upload has not answered has no URL, and a position past picUrl
            // removes nothing.
            if (Position < picUrl.size()) {
                picUrl.remove(Position);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker result is appended to the grid but replaces the upload list, so only the new
        // items are sent.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            selectListRequest.clear();
            selectList.addAll(list);
            selectListRequest.addAll(list);

            gridImageAdapter.setList(selectList);
            gridImageAdapter.notifyDataSetChanged();
            // Sets picPosition before each postPicture call. getRequestPartList builds its part
            // from whichever index picPosition holds when it runs.
            for (int i = 0; i < selectListRequest.size(); i++) {
                picPosition = i;
                sendPicturePresenter.postPicture();
            }
        }
        // The applicant chooser answers with result code 2 and its full worker list. The last
        // checked entry's nickname wins: with two checked, the second one is shown.
        if (resultCode == 2 && requestCode == REQUESTCODEAPPLICANT) {
            List<ResponseDepartmentWorkerBean.DataBean> departmentListBeanCache = new ArrayList<>();
            departmentListBeanCache.addAll((List<ResponseDepartmentWorkerBean.DataBean>) data.getSerializableExtra("applicant"));
            for (int i = 0; i < departmentListBeanCache.size(); i++) {
                if (departmentListBeanCache.get(i).isCheck()) {
                    etApplyPeople.setText(departmentListBeanCache.get(i).getNickname());
                }
            }
        }
    }

    private void initChooseCompanyAlertDialog() {
        // A new dialog is built on each call over the shared company cache, whose checked flags
        // were set by the caller.
        AlertDialogChooseCompany dialogChooseCompany = new AlertDialogChooseCompany(this, startUpThirdCompanyListBeanCache);
        dialogChooseCompany.setCanceledOnTouchOutside(false);
        dialogChooseCompany.setOnDialogClickLisenter(new AlertDialogChooseCompany.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void sureClick(List<ResponseStartUpThirdCompanyBean.DataBean> list) {
                // The last checked company wins. Only the applicant unit target also sets
                // relationID, so choosing a job unit leaves relationID unchanged.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isChecked()) {
                        if (departmentType.equals("申请单位")) {
                            tvApplicationDepartment.setText(list.get(i).getThird_part_name());
                            relationID = list.get(i).getId();
                        } else {
                            tvJobDepartment.setText(list.get(i).getThird_part_name());
                        }
                    }
                }
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    // Dismisses only while the activity is alive and the dialog is showing.
                    // Exceptions are printed rather than rethrown.
                    if (isFinishing() == false && dialogChooseCompany.isShowing()) {
                        dialogChooseCompany.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialogChooseCompany.show();
    }

    private void initChooseCompanyWorkerAlertDialog() {
        // Worker dialog over the shared worker cache. Its dismiss uses this local dialog, not the
        // field of the same name.
        AlertDialogChooseCompanyWorker dialogChooseCompanyWorker = new AlertDialogChooseCompanyWorker(this, startUpThirdCompanyWorkerListBeanCache);
        dialogChooseCompanyWorker.setCanceledOnTouchOutside(false);
        dialogChooseCompanyWorker.setOnDialogClickLisenter(new AlertDialogChooseCompanyWorker.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void sureClick(List<ResponseStartUpThirdCompanyWorkerBean.DataBean> list) {
                // The last checked worker's name fills the work people field.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isChecked()) {
                        tvWorkPeople.setText(list.get(i).getName());
                    }
                }
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    if (isFinishing() == false && dialogChooseCompanyWorker.isShowing()) {
                        dialogChooseCompanyWorker.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialogChooseCompanyWorker.show();
    }

    private void initChooseDepartmentAlertDialog() {
        // Department dialog over the shared department list, pre-checked by the caller.
        AlertDialogChooseDepartment dialogChooseDepartment = new AlertDialogChooseDepartment(this, departmentListBeans);
        dialogChooseDepartment.setCanceledOnTouchOutside(false);
        dialogChooseDepartment.setOnDialogClickLisenter(new AlertDialogChooseDepartment.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();

            }

            @Override
            public void sureClick(List<ResponseDepartmentBean.DataBean> list) {
                // The last checked department sets the unit text, relationID and relationName
                // together.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isCheck()) {
                        tvApplicationDepartment.setText(list.get(i).getName());
                        relationID = list.get(i).getId();
                        relationName = list.get(i).getName();
                    }
                }
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    // Same dismiss guard as the other dialogs, with an extra null check.
                    if (isFinishing() == false && dialogChooseDepartment != null && dialogChooseDepartment.isShowing()) {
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
    public void successAllDepartmentResult(ResponseDepartmentBean responseDepartmentBean) {
        // Appends to departmentListBeans without clearing it. The unit name is restored only when
        // relationID is already set to an own department.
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
        // The exist check succeeded, so the submit continues with the save: a put when the card
        // has an id, otherwise a post.
        if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getId())) {
            presenter.putSaveStartUpCard();
        } else {
            presenter.postSaveStartUpCard();
        }
    }

    @Override
    public Map<String, String> requestCheckExamineExistHashMap() {
        // Exist check request: the card's type id, stored company id and module tag.
        Map<String, String> map = new HashMap<>();
        map.put("type", requestStartUpSaveBean.getType_id());
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("from", "csyhsk");
        return map;
    }

}
