/*
 * Runs the hot-work step of a startup card: it fills a form from the RequestStartUpSaveBean and
 * cached worker and company lists passed in the launching Intent, lets the user edit it, and
 * writes the result back as the bean's step3. When the bean already has an id, initData restores
 * the saved step3 into the views; otherwise it starts from the earlier steps' values with one
 * blank analysis row. Save draft (status "0") saves at once, while submit (status "1") runs a
 * chain: check that a process exists, save, post a project report, then set the field, each step
 * started from the previous one's success callback. Pictures are uploaded one by one through
 * SendPicturePresenter, and the returned URLs collect in picUrl. The view-interface overrides
 * build the parameter maps and beans those requests use.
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
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.customview.pickerview.view.TimePickerView;
import com.gartania.asbm.base.customview.pictureselect.FullyGridLayoutManager;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.CheckSafetyPrecautionsAdapter;
import com.gartania.asbm.startupcard.report.adapter.HotAddAnalysisDataAdapter;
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
import com.gartania.asbm.startupcard.report.bean.WorkAddAnalysisDataBean;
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
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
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
 * 新增动火作业
 */
public class HotWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, IAllDepartmentView, IGetNiceNameView, IPostStartUpCardReportView, ICheckExamineExistView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.et_no)
    EditText etNo;//动火作业编号
    @BindView(R.id.radio_third_company)
    RadioButton radioThirdCompany;//第三方
    @BindView(R.id.radio_un_third_company)
    RadioButton radioUnThirdCompany;//非第三方
    @BindView(R.id.ll_select_department)
    LinearLayout llSelectDepartment;//申请单位
    @BindView(R.id.tv_application_department)
    TextView tvApplicationDepartment;
    @BindView(R.id.et_apply_people)
    EditText etApplyPeople;//申请人
    @BindView(R.id.iv_apply_people)
    ImageView ivApplyPeople;
    /**
     * Shows dataSetResult, whose order (placeholder at index 0, then three levels) is what the
     * index mapping in initData relies on.
     */
    @BindView(R.id.spinner)
    NiceSpinner spinner;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_mode)
    EditText etMode;
    /**
     * Filled from the bean's working_start in initData and joined with the end date into
     * backup_field_4 when the form is gathered.
     */
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.et_charge_people)
    EditText etChargePeople;
    /**
     * Picked through the worker dialog from startUpThirdCompanyWorkerListBeanCache. Its text is
     * required by integrityVerification and stored as backup_field_6.
     */
    @BindView(R.id.tv_hot_people)
    TextView tvHotPeople;
    @BindView(R.id.ll_hot_people)
    LinearLayout llHotPeople;
    @BindView(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    @BindView(R.id.recyclerView_analysis_data)
    RecyclerView recyclerViewAnalysisData;//动火分析
    @BindView(R.id.recyclerView_safety_measures)
    RecyclerView recyclerViewSafetyMeasures;
    @BindView(R.id.et_identification)
    EditText etIdentification;//防火监护措施
    @BindView(R.id.et_prison_people)
    EditText etPrisonPeople;//监护人
    @BindView(R.id.et_reviewer_people)
    EditText etReviewerPeople;//审批人
    /**
     * Set from the nickname lookup that matches lead_user_id, and stored as backup_field_12.
     */
    @BindView(R.id.tv_responsibility_people)
    TextView tvResponsibilityPeople;//部门负责人
    @BindView(R.id.checkbox_high)
    CheckBox checkboxHigh;//高处作业
    @BindView(R.id.checkbox_electric)
    CheckBox checkboxElectric;//临时用电
    @BindView(R.id.checkbox_limit)
    CheckBox checkboxLimit;//受限空间
    @BindView(R.id.checkbox_hoisting)
    CheckBox checkboxHoisting;//吊装作业
    @BindView(R.id.checkbox_soil)
    CheckBox checkboxSoil;//挖掘作业
    /**
     * Maps to type code "7" in both the restore switch and gatherInformation.
     */
    @BindView(R.id.checkbox_blockage)
    CheckBox checkboxBlockage;
    @BindView(R.id.checkbox_open_circuit)
    CheckBox checkboxOpenCircuit;//断路作业
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Set from the nickname lookup that matches safety_user_id.
     */
    @BindView(R.id.tv_education_people)
    TextView tvEducationPeople;//安全教育人
    @BindView(R.id.btn_pre_step)
    Button btnPreStep;
    @BindView(R.id.btn_save_draft)
    Button btnSaveDraft;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Empty until the spinner reports a selection or initData restores a saved level. Its text is
     * sent as backup_field_1.
     */
    private String workType="";//动火等级
    /**
     * Reused for each launch of the applicant picker.
     */
    private Intent intent;
    /**
     * A result from that picker is accepted only when it comes back with result code 2.
     */
    private static final int REQUESTCODEAPPLICANT = 1;//申请人请求码
    private AlertDialogChooseCompanyWorker dialogChooseCompanyWorker;
    /**
     * An empty value means no unit is chosen yet, and the applicant click refuses to open the
     * picker. Both radio buttons reset it to "".
     */
    private String relationID="";//申请单位id
    /**
     * Set only by the department dialog and passed to the applicant picker. The company dialog
     * leaves it as it was.
     */
    private String relationName="";//申请单位名称

    /******************图片相关******************/
    private GridImageAdapter gridImageAdapter;//创建适配器
    private TimePickerView pvTime;
    /**
     * The grid never shows more than this many pictures, and the gallery is opened for the
     * remaining slots only.
     */
    private int maxSelectNum = 3;
    /**
     * Server URLs in the order their uploads answered. Joined with commas into backup_field_7.
     */
    private List<String> picUrl = new ArrayList<>();//图片地址
    /**
     * Index into selectListRequest that getRequestPartList reads. It is set just before each
     * postPicture call.
     */
    private int picPosition = 0;//遍历数据时，记录图片位置
    /**
     * Set to null by closePopupWindow after dismissing, so a later showPop always builds a new
     * popup.
     */
    private PopupWindow pop;//拍照选择弹窗
    /**
     * Every picture shown in the grid, both those restored from saved URLs and those newly picked.
     * The grid adapter is given this same list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Only the latest batch from the picture selector. It is cleared on each result so uploads
     * cover just that batch.
     */
    private List<LocalMedia> selectListRequest = new ArrayList<>();
    /********************************************/
    private RequestStartUpSaveBean requestStartUpSaveBean;
    private SendPicturePresenter sendPicturePresenter;
    private AllDepartmentPresenter allDepartmentPresenter;
    /**
     * 存储第三方单位数据
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> startUpThirdCompanyListBeanCache=new ArrayList<>();
    /**
     * 存储第三方单位人员数据
     */
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBeanCache=new ArrayList<>();

    /**
     * successAllDepartmentResult appends to this list, while showDepartmentSuccessResult clears it
     * and refills it.
     */
    private List<ResponseDepartmentBean.DataBean> departmentListBeans = new ArrayList<>();//申请部门

    /**
     * Copied from the bean in initData and shared with the safety-measures adapter.
     * gatherInformation reads each entry's name, type and person from it.
     */
    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresBeanList=new ArrayList<>();//列表数据
    private CheckSafetyPrecautionsAdapter adapter;

    /**
     * Backs the analysis adapter. initData always adds at least one row to it, and
     * integrityVerification checks each row.
     */
    private List<WorkAddAnalysisDataBean> workAddAnalysisDataBeans = new ArrayList<>();//新增分析数据
    private HotAddAnalysisDataAdapter hotAddAnalysisDataAdapter;
    private HotAddAnalysisDataAdapter.ViewClickListener addAnalysisDataListener;
    /**
     * Empty until showSuccessLeaderPersonInfoResult runs. It is sent first in the nickname
     * request.
     */
    private String lead_user_id="";//负责人id
    /**
     * Empty until the leader-info answer arrives. It is sent second in the nickname request.
     */
    private String safety_user_id="";//安全教育人id
    private GetNickNamePresenter getNickNamePresenter;
    private PostStartUpCardRecordPresenter postStartUpCardRecordPresenter;//保存记录
    /**
     * The id returned by the save when submitting. It is used by both the project report and
     * setField requests.
     */
    private String program_id = "";
    /**
     * Row whose time is being picked. onAddTime sets it and the picker callback reads it.
     */
    private int mPosition;//正在选择时间的分析数据位置
    private CheckExamineExistPresenter checkExamineExistPresenter;
    /**
     * The order must stay in step with the setSelectedIndex cases in initData.
     */
    private List<String> dataSetResult=new LinkedList<>(Arrays.asList("请选择", "一级动火", "二级动火", "特殊动火"));
    /**
     * Copied from the project-report answer and forwarded unchanged to setField, together with
     * is_reback.
     */
    private String current_users="";
    private String is_reback="";
    @Override
    public void initView(View view) {
        tvTitle.setText("动火作业");
        ivRight.setVisibility(View.INVISIBLE);
        spinner.attachDataSource(dataSetResult);//添加数据
        initPickerView();//初始化选择时间pop
    }

    @OnClick({R.id.tv_hot_people,R.id.ll_select_department,R.id.et_apply_people,R.id.radio_un_third_company,R.id.radio_third_company,R.id.iv_left,R.id.btn_save_draft,R.id.btn_submit,R.id.btn_pre_step})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left://返回
            // Back and previous-step both close this screen without gathering or saving anything.
            case R.id.btn_pre_step:
                finish();
                break;
            case R.id.btn_save_draft://保存草稿
                 // A draft must pass the same checks as a submit. It is saved with status "0" and
                 // an empty is_reback.
                 if(integrityVerification()) {
                     gatherInformation();
                     requestStartUpSaveBean.setStatus("0");
                     requestStartUpSaveBean.setIs_reback("");
                     // A card that already has an id is updated with put, and a new one is created
                     // with post.
                     if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getId())) {
                         presenter.putSaveStartUpCard();
                     } else {
                         presenter.postSaveStartUpCard();
                     }
                 }
                break;
            case R.id.btn_submit:
               // Submitting only marks status "1" and starts the process-exists check. The save
               // itself happens in successCheckExamineExistResult.
               if(integrityVerification()) {
                   gatherInformation();
                   requestStartUpSaveBean.setStatus("1");
                   checkExamineExistPresenter.examineExist();//判断流程是否存在
               }
                break;
            case R.id.et_apply_people://申请人
                // Requires a chosen unit. For a third-party unit the field is typed directly, so a
                // click does nothing further.
                if (relationID.equals("")){
                    showToast("请先选择申请单位");
                }else {
                    //当为非第三方的时候进入 申请人列表页
                    if (radioUnThirdCompany.isChecked()) {
                        // Passes the current name and the chosen department to the picker. Its
                        // answer comes back through onActivityResult with REQUESTCODEAPPLICANT.
                        intent = new Intent(this, ChooseApplicantActivity.class);
                        intent.putExtra("nickname", etApplyPeople.getText().toString().trim());
                        intent.putExtra("departmentID", relationID);
                        intent.putExtra("departmentName", relationName);
                        startActivityForResult(intent, REQUESTCODEAPPLICANT);
                    }
                }
                break;
            case R.id.ll_select_department:
                // Marks the entry whose name equals the current label, so the dialog opens with it
                // selected. With card flag "1" the checked radio picks the company list or the
                // department list. With "0" only departments are offered, and any other flag does
                // nothing.
                if (requestStartUpSaveBean.getIs_third_company().equals("1")){
                    if (radioThirdCompany.isChecked()) {
                        for (int i=0;i<startUpThirdCompanyListBeanCache.size();i++){
                            if (startUpThirdCompanyListBeanCache.get(i).getThird_part_name().equals(tvApplicationDepartment.getText().toString().trim())){
                                startUpThirdCompanyListBeanCache.get(i).setChecked(true);
                            }else {
                                startUpThirdCompanyListBeanCache.get(i).setChecked(false);
                            }
                        }
                        //选中的第三方单位
                        initChooseCompanyAlertDialog();
                    } else if (radioUnThirdCompany.isChecked()) {
                        for (int i=0;i<departmentListBeans.size();i++){
                            if (departmentListBeans.get(i).getName().equals(tvApplicationDepartment.getText().toString().trim())){
                                departmentListBeans.get(i).setCheck(true);
                            }else {
                                departmentListBeans.get(i).setCheck(false);
                            }
                        }
                        //选中的非第三方单位
                        initChooseDepartmentAlertDialog();
                    }
                }else if (requestStartUpSaveBean.getIs_third_company().equals("0")){
                    for (int i=0;i<departmentListBeans.size();i++){
                        if (departmentListBeans.get(i).getName().equals(tvApplicationDepartment.getText().toString().trim())){
                            departmentListBeans.get(i).setCheck(true);
                        }else {
                            departmentListBeans.get(i).setCheck(false);
                        }
                    }
                    //选中的非第三方单位
                    initChooseDepartmentAlertDialog();
                }
                break;
            case R.id.radio_third_company:
                // Switching to third-party clears the unit and applicant, hides the picker icon
                // and makes the applicant field typable.
                tvApplicationDepartment.setText("");
                relationID="";
                relationName="";
                ivApplyPeople.setVisibility(View.INVISIBLE);
                etApplyPeople.setFocusable(true);
                etApplyPeople.setFocusableInTouchMode(true);
                etApplyPeople.setHint("请输入申请人姓名");
                etApplyPeople.setText("");
                break;
            case R.id.radio_un_third_company:
                // Switching to an own department clears the unit and applicant and makes the
                // applicant field pick-only, so the picker sets it.
                tvApplicationDepartment.setText("");
                relationID="";
                relationName="";
                ivApplyPeople.setVisibility(View.VISIBLE);
                etApplyPeople.setFocusable(false);
                etApplyPeople.setFocusableInTouchMode(false);
                etApplyPeople.setHint("请选择申请人");
                etApplyPeople.setText("");
                break;
            case R.id.tv_hot_people://动火人
                // The worker cache comes from the previous step. When it is empty the user is sent
                // back there instead of seeing an empty dialog.
                if (startUpThirdCompanyWorkerListBeanCache.size()==0){
                    showToast("请返回上一步选择作业人员");
                }else {
                    for (int i=0;i<startUpThirdCompanyWorkerListBeanCache.size();i++){
                        if (startUpThirdCompanyWorkerListBeanCache.get(i).getName().equals(tvHotPeople.getText().toString().trim())){
                            startUpThirdCompanyWorkerListBeanCache.get(i).setChecked(true);
                        }else {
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
        //动火等级
        spinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // workType is set here when the user picks a level; initData sets it from the saved
                // level when an existing card is edited.
                workType=String.valueOf(parent.getSelectedItem());
            }
        });
        /****************************动火分析**********************************/
        addAnalysisDataListener = new HotAddAnalysisDataAdapter.ViewClickListener() {
            @Override
            public void onAddItem() {
                // New rows use empty strings rather than null so that integrityVerification's
                // equals("") checks can run on them. Rows are appended at the end.
                WorkAddAnalysisDataBean workAddAnalysisDataBean = new WorkAddAnalysisDataBean();
                workAddAnalysisDataBean.setEdit(true);
                workAddAnalysisDataBean.setAnalysisTime("");
                workAddAnalysisDataBean.setAnalysisName("");
                workAddAnalysisDataBean.setAnalysisData("");
                workAddAnalysisDataBean.setAnalysisUser("");
                workAddAnalysisDataBeans.add(workAddAnalysisDataBean);
                hotAddAnalysisDataAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddTime(int position) {
               // Only records the row here. The picker's select callback later writes the
               // formatted time into that row.
               mPosition=position;
               pvTime.show();
            }

            @Override
            public void onDelete(View view, int position) {
                // Deleting always goes through a confirmation dialog, and the row is removed only
                // on confirm.
                initAlertDialog(position);
            }
        };


        // Three columns, which matches maxSelectNum, so a full set fits on one row.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerViewPic.setLayoutManager(manager);
        // onAddPicClickListener is a field initializer, so it is already set by the time this
        // lifecycle method runs.
        gridImageAdapter = new GridImageAdapter(this, onAddPicClickListener);
        // The adapter gets the selectList itself, so later additions show after a notify call.
        gridImageAdapter.setList(selectList);
        gridImageAdapter.setSelectMax(maxSelectNum);
        recyclerViewPic.setAdapter(gridImageAdapter);
        gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Opens a preview based on the media type of the tapped entry. Types other than 1,
                // 2 and 3 open nothing.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(HotWorkActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(HotWorkActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(HotWorkActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }


    @Override
    public void initData(Context context) {
        Bundle bundle = getIntent().getExtras();
        //保存开工卡的网络请求
        presenter=new PostSaveStartUpCardPresenter(this, this);
        presenter.leaderPersonInfo();
        getNickNamePresenter=new GetNickNamePresenter(this, this);
        //获取上传图片的网络请求
        sendPicturePresenter=new SendPicturePresenter(this, this);
        //部门信息的网络请求
        allDepartmentPresenter=new AllDepartmentPresenter(this, this);
        allDepartmentPresenter.allDepartments();
        //判断流程是否存在的网络请求
        checkExamineExistPresenter = new CheckExamineExistPresenter(this, this);
        //获取上传记录的网络请求
        postStartUpCardRecordPresenter=new PostStartUpCardRecordPresenter(this, this);

        // The launching Intent must carry this bean. Every branch below dereferences it.
        requestStartUpSaveBean = (RequestStartUpSaveBean) bundle.getSerializable("requestStartUpSaveBean");
        // An empty or missing list keeps the empty ArrayList from the field initializer, so later
        // size checks never see null.
        if (EmptyUtils.isNotEmpty((List<ResponseStartUpThirdCompanyBean.DataBean>) bundle.getSerializable("startUpThirdCompanyListBeanCache"))){
            startUpThirdCompanyListBeanCache= (List<ResponseStartUpThirdCompanyBean.DataBean>) bundle.getSerializable("startUpThirdCompanyListBeanCache");
        }
        if (EmptyUtils.isNotEmpty((List<ResponseStartUpThirdCompanyWorkerBean.DataBean>)bundle.getSerializable("startUpThirdCompanyWorkerListBeanCache"))){
            startUpThirdCompanyWorkerListBeanCache= (List<ResponseStartUpThirdCompanyWorkerBean.DataBean>)bundle.getSerializable("startUpThirdCompanyWorkerListBeanCache");
        }

        if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getIs_third_company())){
                switch (requestStartUpSaveBean.getIs_third_company()){
                    // An own-department card disables the third-party radio, so the unit can only
                    // come from the department list.
                    case "0":
                        ivApplyPeople.setVisibility(View.VISIBLE);
                        etApplyPeople.setFocusable(false);
                        etApplyPeople.setFocusableInTouchMode(false);
                        radioUnThirdCompany.setChecked(true);
                        etApplyPeople.setHint("请选择申请人");
                        radioThirdCompany.setEnabled(false);//设置不可以点击
                        radioThirdCompany.setClickable(false);//设置不可以点击
                        etApplyPeople.setText("");
                        break;
                    // A third-party card leaves both radios enabled, so the user may still switch
                    // to an own department.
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
        if(EmptyUtils.isNotEmpty(requestStartUpSaveBean.getId())){
            // The saved unit, applicant and hot-work person are restored only if the step3 flag
            // equals the card's current flag. Otherwise they are blanked, because they belong to
            // the other kind of unit.
            if (requestStartUpSaveBean.getIs_third_company().equals(requestStartUpSaveBean.getStep3().getIs_third_company())){
                relationID=requestStartUpSaveBean.getStep3().getRelation_id();//申请单位id
                tvApplicationDepartment.setText(requestStartUpSaveBean.getStep3().getRelation_company());//申请单位
                etApplyPeople.setText(requestStartUpSaveBean.getStep3().getApplicant());
                tvHotPeople.setText(requestStartUpSaveBean.getStep3().getBackup_field_6());//动火人
            }else {
                relationID="";//申请单位id
                tvApplicationDepartment.setText("");//申请单位
                etApplyPeople.setText("");
                tvHotPeople.setText("");//动火人
            }
            etNo.setText(requestStartUpSaveBean.getStep3().getWork_num());//动火作业编号
            //动火等级
            if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getStep3().getBackup_field_1())){
                // Maps the saved text to a spinner index; for example "二级动火" selects index 2.
                // Unknown text clears workType and shows the placeholder.
                workType=requestStartUpSaveBean.getStep3().getBackup_field_1();
                switch (requestStartUpSaveBean.getStep3().getBackup_field_1()){
                    case "一级动火":
                        spinner.setSelectedIndex(1);
                        break;
                    case "二级动火":
                        spinner.setSelectedIndex(2);
                        break;
                    case "特殊动火":
                        spinner.setSelectedIndex(3);
                        break;
                    default:
                        workType="";
                        spinner.setSelectedIndex(0);
                        break;
                }
            }
            etAddress.setText(requestStartUpSaveBean.getStep3().getBackup_field_2());
            etMode.setText(requestStartUpSaveBean.getStep3().getBackup_field_3());
            //展示负责人
            etChargePeople.setText(requestStartUpSaveBean.getStep3().getBackup_field_5());//负责人

            /***************************图片*****************************/
            if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getStep3().getBackup_field_7())) {
                // Restores the comma-joined URL list written by gatherInformation, e.g. "a,b"
                // gives two pictures. Empty pieces are dropped from picUrl and the grid.
                picUrl.addAll(Arrays.asList(requestStartUpSaveBean.getStep3().getBackup_field_7().split(",")));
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

            /***************************动火分析*****************************/
            for (int i=0;requestStartUpSaveBean.getStep3().getBackup_field_8().getObj()!=null && i<requestStartUpSaveBean.getStep3().getBackup_field_8().getObj().getJuti().size();i++){
                WorkAddAnalysisDataBean workAddAnalysisDataBean=new WorkAddAnalysisDataBean();
                workAddAnalysisDataBean.setEdit(true);
                workAddAnalysisDataBean.setAnalysisTime(requestStartUpSaveBean.getStep3().getBackup_field_8().getObj().getJuti().get(i).getFenxi_time());
                workAddAnalysisDataBean.setAnalysisName(requestStartUpSaveBean.getStep3().getBackup_field_8().getObj().getJuti().get(i).getFenxi_name());
                workAddAnalysisDataBean.setAnalysisData(requestStartUpSaveBean.getStep3().getBackup_field_8().getObj().getJuti().get(i).getFenxi_data());
                workAddAnalysisDataBean.setAnalysisUser(requestStartUpSaveBean.getStep3().getBackup_field_8().getObj().getJuti().get(i).getFenxi_user());
                workAddAnalysisDataBeans.add(workAddAnalysisDataBean);
            }
            etIdentification.setText(requestStartUpSaveBean.getStep3().getBackup_field_9());//防火标识
            etPrisonPeople.setText(requestStartUpSaveBean.getStep3().getBackup_field_10());//监护人
            etReviewerPeople.setText(requestStartUpSaveBean.getStep3().getBackup_field_11());//审批人
            tvResponsibilityPeople.setText(requestStartUpSaveBean.getStep3().getBackup_field_12());//负责人

            /***************************安全教育人员*****************************/
            tvEducationPeople.setText(requestStartUpSaveBean.getStep3().getSafety_edu_people());

            /***************************安全防护措施*****************************/
            if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getStep3().getOther_donggong_type())) {
                // Saved codes tick their checkboxes; for example "1,5" ticks the high-work and
                // hoisting boxes. Codes with no case are ignored.
                List<String> strings = Arrays.asList(requestStartUpSaveBean.getStep3().getOther_donggong_type().split(","));
                for (int i = 0; i < strings.size(); i++) {
                    switch (strings.get(i)) {
                        case "8":
                            checkboxOpenCircuit.setChecked(true);
                            break;
                        case "7":
                            checkboxBlockage.setChecked(true);
                            break;
                        case "6":
                            checkboxSoil.setChecked(true);
                            break;
                        case "5":
                            checkboxHoisting.setChecked(true);
                            break;
                        case "4":
                            checkboxLimit.setChecked(true);
                            break;
                        case "2":
                            checkboxElectric.setChecked(true);
                            break;
                        case "1":
                            checkboxHigh.setChecked(true);
                            break;
                    }
                }
            }
            // When nothing was restored, one blank row is added so the analysis list never starts
            // empty.
            if (EmptyUtils.isEmpty(requestStartUpSaveBean.getStep3().getBackup_field_8().getObj())){
                WorkAddAnalysisDataBean workAddAnalysisDataBean = new WorkAddAnalysisDataBean();
                workAddAnalysisDataBean.setEdit(true);
                workAddAnalysisDataBean.setAnalysisTime("");
                workAddAnalysisDataBean.setAnalysisName("");
                workAddAnalysisDataBean.setAnalysisData("");
                workAddAnalysisDataBean.setAnalysisUser("");
                workAddAnalysisDataBeans.add(workAddAnalysisDataBean);
            }
        }else {
            // A new card takes its radio from the earlier step's flag: "1" means third party, and
            // anything else means own department.
            if (requestStartUpSaveBean.getIs_third_company().equals("1")){
                radioThirdCompany.setChecked(true);
            }else {
                radioUnThirdCompany.setChecked(true);
            }
            etAddress.setText(requestStartUpSaveBean.getWorking_addr());//动火地点
           //动火分析默认添加一条
            WorkAddAnalysisDataBean workAddAnalysisDataBean = new WorkAddAnalysisDataBean();
            workAddAnalysisDataBean.setEdit(true);
            workAddAnalysisDataBean.setAnalysisTime("");
            workAddAnalysisDataBean.setAnalysisName("");
            workAddAnalysisDataBean.setAnalysisData("");
            workAddAnalysisDataBean.setAnalysisUser("");
            workAddAnalysisDataBeans.add(workAddAnalysisDataBean);
        }
        //显示选中的时间
        tvStartDate.setText(requestStartUpSaveBean.getWorking_start());
        tvEndDate.setText(requestStartUpSaveBean.getWorking_end());
        etAddress.setText(requestStartUpSaveBean.getWorking_addr());
        // The adapter below shares this list, so any changes the user makes in it are what
        // gatherInformation reads.
        safetyMeasuresBeanList.addAll(requestStartUpSaveBean.getSafetyMeasuresBeanListBean());

        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        manager.setScrollEnabled(false);
        recyclerViewSafetyMeasures.setLayoutManager(manager);
        adapter=new CheckSafetyPrecautionsAdapter(this,safetyMeasuresBeanList);
        recyclerViewSafetyMeasures.setAdapter(adapter);
        //设置头部
        if (safetyMeasuresBeanList.size() != 0) {
            setHeaderView(recyclerViewSafetyMeasures);
        }

        MyLinearLayoutManager manager1 = new MyLinearLayoutManager(this);
        manager1.setScrollEnabled(false);
        recyclerViewAnalysisData.setLayoutManager(manager1);
        hotAddAnalysisDataAdapter=new HotAddAnalysisDataAdapter(this, workAddAnalysisDataBeans,addAnalysisDataListener);
        recyclerViewAnalysisData.setAdapter(hotAddAnalysisDataAdapter);
        //添加footView
        setFooterView(recyclerViewAnalysisData);
    }
    /**
     * 设置recyclerView的底部
     */
    private void setFooterView(RecyclerView view) {
        // Inflating with the parent but not attaching gives the footer the RecyclerView's layout
        // params, and the adapter decides where it goes.
        View footView = LayoutInflater.from(this).inflate(R.layout.item_footer_start_up_job_list, view, false);
        hotAddAnalysisDataAdapter.setFooterView(footView);
    }
    /**
     * recycler 设置headView
     */
    private void setHeaderView(RecyclerView view) {
        View header = LayoutInflater.from(this).inflate(R.layout.item_header_start_up_job_list, view, false);
        adapter.setHeaderView(header);
    }

    /**
     * 数据的完整性验证
     */
    private boolean integrityVerification(){
       if (EmptyUtils.isEmpty(etApplyPeople.getText().toString().trim())){
           showToast("申请人不能为空");
           return false;
       }else if(EmptyUtils.isEmpty(tvHotPeople.getText().toString().trim())){
           showToast("动火人不能为空");
           return false;
       }else if(EmptyUtils.isEmpty(etPrisonPeople.getText().toString().trim())){
           showToast("监火人不能为空");
           return false;
       }else {
            for (int i = 0; i < workAddAnalysisDataBeans.size(); i++) {
                if (workAddAnalysisDataBeans.get(i).getAnalysisName().equals("")){
                    showToast("分析点名称不能为空");
                    return false;
                }else if (workAddAnalysisDataBeans.get(i).getAnalysisTime().equals("")){
                    showToast("动火分析时间不能为空");
                    return false;
                }else if (workAddAnalysisDataBeans.get(i).getAnalysisData().equals("")){
                    showToast("分析数据不能为空");
                    return false;
                }else if (workAddAnalysisDataBeans.get(i).getAnalysisUser().equals("")){
                    showToast("分析点人不能为空");
                    return false;
                }
            }
       }
       return true;
    }
    /**
     * 收集数据
     */
    private void gatherInformation(){
        // A new step3 is built on every call and replaces any earlier one on the bean, so nothing
        // from a previous gather survives.
        RequestStartUpSaveBean.step3Bean step3 = new RequestStartUpSaveBean.step3Bean();
        step3.setWork_num(etNo.getText().toString().trim());//动火作业编号
        //单位
        if (radioThirdCompany.isChecked()) {
            step3.setIs_third_company("1");//是第三方
        } else if (radioUnThirdCompany.isChecked()) {
            step3.setIs_third_company("0");//不是第三方
        }
        step3.setRelation_id(relationID);//申请单位id
        step3.setApplicant(etApplyPeople.getText().toString().trim());//申请人
        step3.setBackup_field_1(workType);//动火等级
        step3.setBackup_field_2(etAddress.getText().toString().trim());//动火地点
        step3.setBackup_field_3(etMode.getText().toString().trim());//动火方式
        // Joins start and end with "-"; for example "A" and "B" give "A-B", and two empty dates
        // give "-".
        step3.setBackup_field_4(tvStartDate.getText().toString().trim() + "-" + tvEndDate.getText().toString().trim());//动火日期
        step3.setBackup_field_5(etChargePeople.getText().toString().trim());//负责人
        step3.setBackup_field_6(tvHotPeople.getText().toString().trim());//动火人
        //照片
        if (picUrl.size()!=0){
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < picUrl.size(); i++) {
                stringBuffer.append(picUrl.get(i)).append(",");
            }
            if (stringBuffer.length() > 0) {
                stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
                step3.setBackup_field_7( stringBuffer.toString());
            }
        }
        // Four parallel lists: index i in each one comes from analysis row i.
        List<String> fenxi_time=new ArrayList<>();
        List<String> fenxi_name=new ArrayList<>();
        List<String> fenxi_data=new ArrayList<>();
        List<String> fenxi_user=new ArrayList<>();

        for (int i=0;i<workAddAnalysisDataBeans.size();i++){
            fenxi_time.add(workAddAnalysisDataBeans.get(i).getAnalysisTime());
            fenxi_name.add(workAddAnalysisDataBeans.get(i).getAnalysisName());
            fenxi_data.add(workAddAnalysisDataBeans.get(i).getAnalysisData());
            fenxi_user.add(workAddAnalysisDataBeans.get(i).getAnalysisUser());
        }
        step3.setFenxi_time(fenxi_time);
        step3.setFenxi_name(fenxi_name);
        step3.setFenxi_data(fenxi_data);
        step3.setFenxi_user(fenxi_user);

        step3.setBackup_field_9(etIdentification.getText().toString().trim());//防护标识
        step3.setBackup_field_10(etPrisonPeople.getText().toString().trim());//监护人
        step3.setBackup_field_11(etReviewerPeople.getText().toString().trim());//审批人
        step3.setBackup_field_12(tvResponsibilityPeople.getText().toString().trim());//负责人

        //动火类型
        StringBuilder stringBuilder=new StringBuilder();
        if (checkboxHigh.isChecked()){
            stringBuilder.append("1").append(",");
        }if (checkboxElectric.isChecked()){
            stringBuilder.append("2").append(",");
        }
        if (checkboxLimit.isChecked()){
            stringBuilder.append("4").append(",");
        }
        if (checkboxHoisting.isChecked()){
         stringBuilder.append("5").append(",");
        }
        if (checkboxSoil.isChecked()){
            stringBuilder.append("6").append(",");
        }
        if (checkboxBlockage.isChecked()){
            stringBuilder.append("7").append(",");
        }
        if (checkboxOpenCircuit.isChecked()){
            stringBuilder.append("8").append(",");
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
            step3.setOther_donggong_type(stringBuilder.toString());
        }
        step3.setSafety_edu_people(tvEducationPeople.getText().toString().trim());

        // Parallel lists again: entry i of each comes from safety measure i.
        List<String> precautions_detail=new ArrayList<>();
        List<String> confirm_result=new ArrayList<>();
        List<String> confirm_person=new ArrayList<>();
       for (int i=0;i<safetyMeasuresBeanList.size();i++){
            precautions_detail.add(safetyMeasuresBeanList.get(i).getName());
            confirm_result.add(safetyMeasuresBeanList.get(i).getType());
            confirm_person.add(safetyMeasuresBeanList.get(i).getPerson());
        }
       step3.setPrecautions_detail(precautions_detail);
       step3.setConfirm_result(confirm_result);
       step3.setConfirm_person(confirm_person);
       // The save requests read the bean through getRequestStartUpCardBean, so this has to run
       // before them. Both click paths gather first.
       requestStartUpSaveBean.setStep3(step3);
    }
    /**
     * 初始化时间选择
     */
    private void initPickerView() {
        //时间选择器
        pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // Allows ten years either side of the current year; for a current year Y that is Y-10
        // through Y+10.
        pvTime.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The chosen time is stored as "yyyy-MM-dd HH:mm", and only the affected row is
                // refreshed.
                String time = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
                WorkAddAnalysisDataBean workAddAnalysisDataBean1 = workAddAnalysisDataBeans.get(mPosition);
                workAddAnalysisDataBean1.setAnalysisTime(time);
                hotAddAnalysisDataAdapter.notifyItemChanged(mPosition);
            }
        });
    }
    @Override
    public RequestStartUpSaveBean getRequestStartUpCardBean() {
        // Marks the request's source each time the bean is handed out for a save.
        requestStartUpSaveBean.setFrom("csyhsk");
        return requestStartUpSaveBean;
    }
    @Override
    public void showSuccessPostSaveStartUpCardResult(ResponsePostStartUpCardBean responsePostStartUpCardBean) {
        // A draft ends the flow here. Submit keeps the new card id and goes on to the project
        // report.
        if (requestStartUpSaveBean.getStatus().equals("0")){
            // The refresh event is posted one second later through a Handler, while the three
            // activities of the flow are finished at once.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    EventBus.getDefault().post("", "refresh_main_start_up_card");
                }
            }, 1000);
            AppManager appManager= AppManager.getInstance();
            appManager.finishActivity(ChooseStartUpWorkPeopleActivity.class);
            appManager.finishActivity(ReportFormActivity.class);
            appManager.finishActivity(HotWorkActivity.class);
        }else if (requestStartUpSaveBean.getStatus().equals("1")){
            // Must be set before postProjectReport, because the report and setField maps both read
            // program_id.
            program_id=responsePostStartUpCardBean.getData().getId();
            postStartUpCardRecordPresenter.postProjectReport();//项目报告线程申报
        }
    }
    @Override
    public Map<String, String> postStartUpCardRequestHashMap() {
        // Built with program_id from the save answer and type from the card.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("from","csyhsk");
        hashMap.put("program_id",program_id);
        hashMap.put("company_id", SpUtils.getString(this,"company_id",""));
        hashMap.put("type",requestStartUpSaveBean.getType_id());
        return hashMap;
    }
    @Override
    public void showSuccessPostStartUpCardResult(ResponseProjectReportStartUpCardBean responseProjectReportStartUpCardBean) {
        // Kept for setFieldRequestHashMap, which is the next request in the submit chain.
        current_users=responseProjectReportStartUpCardBean.getData().getCurrent_users();
        is_reback=String.valueOf(responseProjectReportStartUpCardBean.getData().getIs_reback());
        presenter.setField();//提交进度
    }
    @Override
    public RequestNickNameBean getRequestNickNameBean() {
        // Sends the lead id first and the safety id second. Both come from the leader-info answer,
        // which is what starts this request.
        RequestNickNameBean requestNickNameBean = new RequestNickNameBean();
        requestNickNameBean.setCompany_id(SpUtils.getString(this, "company_id", ""));
        List<String> userID=new ArrayList<>();
        userID.add(lead_user_id);
        userID.add(safety_user_id);
        requestNickNameBean.setUser_id(userID);
        return requestNickNameBean;
    }
    @Override
    public void showSuccessNickNameResult(ResponseNickNamesBean responseNickNamesBean) {
        // Matches each answer by user_id. Entries with an empty id are skipped, and one id equal
        // to both fields fills both views.
        for (int i=0;i<responseNickNamesBean.getData().size();i++){
            //安全教育人
            if (EmptyUtils.isNotEmpty(responseNickNamesBean.getData().get(i).getUser_id())&&safety_user_id.equals(responseNickNamesBean.getData().get(i).getUser_id())) {
                tvEducationPeople.setText(responseNickNamesBean.getData().get(i).getUser_name());
            }
            //负责人
            if (EmptyUtils.isNotEmpty(responseNickNamesBean.getData().get(i).getUser_id())&&lead_user_id.equals(responseNickNamesBean.getData().get(i).getUser_id())) {
                tvResponsibilityPeople.setText(responseNickNamesBean.getData().get(i).getUser_name());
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
    public void showSuccessLeaderPersonInfoResult(ResponseLeadPersonInfoBean responseLeadPersonInfoBean) {
        // Stores both ids and only then asks for their names, so the nickname request never sends
        // the initial empty values.
        lead_user_id = responseLeadPersonInfoBean.getData().getLead_user_id();
        safety_user_id = responseLeadPersonInfoBean.getData().getSafety_user_id();
        getNickNamePresenter.nicknames();

    }
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        // Builds one multipart part per call for the picture at picPosition. The compressed file
        // is used when the selector made one, otherwise the original path.
        File file;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (selectListRequest.get(picPosition).getCompressPath() != null) {
            file = new File(selectListRequest.get(picPosition).getCompressPath());
        } else {
            file = new File(selectListRequest.get(picPosition).getPath());
        }
        // The file goes under the form field "pic" with its own file name.
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        return builder.build().parts();
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean responseOnePictureBean) {
        // URLs are appended in answer order. gatherInformation joins them later.
        picUrl.add(responseOnePictureBean.getData());
    }
    @Override
    public Map<String, String> getDepartmentRequestHashMap() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        return hashMap;
    }
    @Override
    public void showDepartmentSuccessResult(ResponseDepartmentBean responseDepartmentBean) {
        // Replaces the list rather than appending, then opens the department dialog. An empty
        // answer only shows a toast.
        departmentListBeans.clear();
        departmentListBeans.addAll(responseDepartmentBean.getData());
        if (departmentListBeans.size() == 0) {
            showToast("部门为空");
        } else {
            //显示本地的非第三方的部门
            initChooseDepartmentAlertDialog();
        }
    }
    /**
     * 图片专用
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(HotWorkActivity.this);
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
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
    public Map<String, String> setFieldRequestHashMap() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("status","1");
        hashMap.put("id",program_id);
        hashMap.put("current_users",current_users);
        hashMap.put("is_reback",is_reback);
        return hashMap;
    }
    @Override
    public void setFieldSuccessResult(ResponseDefaultBean responseDefaultBean) {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                EventBus.getDefault().post("", "refresh_main_start_up_card");
            }
        }, 1000);
        AppManager appManager= AppManager.getInstance();
        appManager.finishActivity(ChooseStartUpWorkPeopleActivity.class);
        appManager.finishActivity(ReportFormActivity.class);
        appManager.finishActivity(HotWorkActivity.class);
    }

    /**
     * Shows a bottom sheet offering the gallery, the camera or cancel, and dims the window to half
     * opacity while it is open.
     */
    private void showPop() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = (TextView) bottomView.findViewById(R.id.tv_album);
        TextView mCamera = (TextView) bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = (TextView) bottomView.findViewById(R.id.tv_cancel);
        // -1 and -2 are the match-parent and wrap-content sizes, so the sheet spans the width and
        // fits its content.
        pop = new PopupWindow(bottomView, -1, -2);
        // A background drawable is set so that outside touches can dismiss the popup.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity whenever the popup closes, however it was closed.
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
                int id = v.getId();
                switch (id) {
                    case R.id.tv_album:
                        // Asks only for the free slots; for example, with one picture already
                        // shown, at most two more can be picked.
                        PictureSelector.create(HotWorkActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxSelectNum - selectList.size())
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .compress(true)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_camera:
                        PictureSelector.create(HotWorkActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_cancel:
                        break;
                }
                // Every choice, including cancel, closes the sheet.
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    /**
     * Safe to call repeatedly: after dismissing, pop becomes null and later calls do nothing.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }
    @Override
    protected  void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            // The grid list grows by the new batch, while the upload list holds only that batch.
            selectListRequest.clear();
            //两个集合都添加图片
            selectList.addAll(images);
            selectListRequest.addAll(images);
            gridImageAdapter.setList(selectList);
            gridImageAdapter.notifyDataSetChanged();
            //循环上传图片
            for (int i = 0; i < selectListRequest.size(); i++) {
                picPosition = i;
                sendPicturePresenter.postPicture();
            }
        }
        // The picker returns the whole list under "applicant". If several entries are checked, the
        // last one checked sets the name.
        if (resultCode == 2 && requestCode == REQUESTCODEAPPLICANT) {
            List<ResponseDepartmentWorkerBean.DataBean>   listBeanCaChe= new ArrayList<>();
            listBeanCaChe.clear();
            listBeanCaChe.addAll((Collection<? extends ResponseDepartmentWorkerBean.DataBean>) data.getSerializableExtra("applicant"));
            for (int i=0;i<listBeanCaChe.size();i++){
                if (listBeanCaChe.get(i).isCheck()){
                    etApplyPeople.setText(listBeanCaChe.get(i).getNickname());
                }
            }
        }
    }

    /**
     * 选择的第三方公司
     */
    private void initChooseCompanyAlertDialog() {
        // Opens on the shared cache, so the checked flags set in viewClick show as the current
        // choice.
        AlertDialogChooseCompany dialogChooseCompany = new AlertDialogChooseCompany(this, startUpThirdCompanyListBeanCache);
        dialogChooseCompany.setCanceledOnTouchOutside(false);
        dialogChooseCompany.setOnDialogClickLisenter(new AlertDialogChooseCompany.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void sureClick(List<ResponseStartUpThirdCompanyBean.DataBean> listBeans) {
                // The last checked company sets the label and relationID.
                for (int i = 0; i < listBeans.size(); i++) {
                    if (listBeans.get(i).isChecked()) {
                        tvApplicationDepartment.setText(listBeans.get(i).getThird_part_name());
                        relationID = listBeans.get(i).getId();
                    }
                }
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    // The dismiss is skipped when the activity is finishing or the dialog is
                    // already closed, and any exception is only printed.
                    if (!isFinishing() && dialogChooseCompany.isShowing()) {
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
     * 选择的第三方工作人员
     */
    private void initChooseCompanyWorkerAlertDialog() {
        // A local dialog is built on every call, from the worker cache whose flags viewClick has
        // just set.
        AlertDialogChooseCompanyWorker dialogChooseCompanyWorker = new AlertDialogChooseCompanyWorker(this, startUpThirdCompanyWorkerListBeanCache);
        dialogChooseCompanyWorker.setCanceledOnTouchOutside(false);
        dialogChooseCompanyWorker.setOnDialogClickLisenter(new AlertDialogChooseCompanyWorker.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void sureClick(List<ResponseStartUpThirdCompanyWorkerBean.DataBean> listBeans) {
                // The last checked worker's name becomes the hot-work person.
                for (int i = 0; i < listBeans.size(); i++) {
                    if (listBeans.get(i).isChecked()) {
                        tvHotPeople.setText(listBeans.get(i).getName());
                    }
                }
                dismissDialog();
            }
            @Override
            public void dismissDialog() {
                try {
                    if (!isFinishing() && dialogChooseCompanyWorker.isShowing()) {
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
     * 选择的部门（非第三方）
     */
    private void initChooseDepartmentAlertDialog() {
        // Built over departmentListBeans, which the department answers fill.
        AlertDialogChooseDepartment dialogChooseDepartment = new AlertDialogChooseDepartment(this, departmentListBeans);
        dialogChooseDepartment.setCanceledOnTouchOutside(false);
        dialogChooseDepartment.setOnDialogClickLisenter(new AlertDialogChooseDepartment.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void sureClick(List<ResponseDepartmentBean.DataBean> listBeans) {
                // The last checked department sets the label, relationID and relationName, which
                // the applicant picker needs.
                for (int i = 0; i < listBeans.size(); i++) {
                    if (listBeans.get(i).isCheck()) {
                        tvApplicationDepartment.setText(listBeans.get(i).getName());
                        relationID = listBeans.get(i).getId();
                        relationName=listBeans.get(i).getName();
                    }
                }
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    if (!isFinishing() && dialogChooseDepartment.isShowing()) {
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
        // Appends the departments and, when an own department is already chosen, shows its name by
        // matching each id against relationID.
        if (responseDepartmentBean.getData().size() == 0) {
            showToast("申请单位为空");
        } else {
            departmentListBeans.addAll(responseDepartmentBean.getData());
            for (int i = 0; i < responseDepartmentBean.getData().size(); i++) {
                // Restores the label only once relationID is set for an own department, matching
                // each department against relationID.
                if (EmptyUtils.isNotEmpty(relationID) && radioUnThirdCompany.isChecked() && relationID.equals(responseDepartmentBean.getData().get(i).getId())) {
                    tvApplicationDepartment.setText(responseDepartmentBean.getData().get(i).getName());
                }
            }
        }
    }


    @Override
    public Map<String, String> requestAllDepartmentHashMap() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id",SpUtils.getString(this,"company_id",""));
        return hashMap;
    }
    @Override
    public void successCheckExamineExistResult(ResponseDefaultBean responseDefaultBean) {
        if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getId())) {
            presenter.putSaveStartUpCard();
        } else {
            presenter.postSaveStartUpCard();
        }
    }

    @Override
    public Map<String, String> requestCheckExamineExistHashMap() {
        // Uses the card's type and the same source mark as the save.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("type", requestStartUpSaveBean.getType_id());
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        hashMap.put("from", "csyhsk");
        return hashMap;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_hot_work;
    }
    private void initAlertDialog(int position) {
        // Confirms before removing an analysis row.
        AlertDialogDefault alertDialogDefault = new AlertDialogDefault(this, "确定删除分析数据", "取消", "确认");
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing() && alertDialogDefault.isShowing()) {
                        alertDialogDefault.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                   // Removes the row at the adapter position it was opened for, then refreshes the
                   // whole list, because the positions of later rows shift.
                   workAddAnalysisDataBeans.remove(position);
                   hotAddAnalysisDataAdapter.notifyDataSetChanged();
                alertDialogDefault.dismiss();
            }
        });
        alertDialogDefault.show();
    }
}
