/*
 * Runs the confined-space work step of a start-up card form. It fills its widgets from a request
 * bean passed in by the earlier steps, either restoring a saved step3 or seeding a new one, lets
 * the user pick units, people, times and photos, and writes everything back into the bean's step3
 * part. Saving a draft sends the bean with status "0" and closes the form screens. Submitting sets
 * status "1" and runs a chain of callbacks: the exist check saves the card, the save answer stores
 * program_id and posts the report, the report answer stores current_users and is_reback and calls
 * setField, and the setField answer closes the form. Photos upload as soon as they are picked, and
 * their URLs collect in picUrl, which gatherInformation joins into one field. At start the leader
 * info answer triggers the nickname request that fills the safety-education person, and the
 * department answer fills the list behind the department dialog.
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
import com.gartania.asbm.startupcard.report.adapter.ConfinedSpaceAddAnalysisDataAdapter;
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
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

/*
    受限空间作业
 */
public class ConfinedSpaceActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter>
        implements IPostSaveStartUpCardRecordView, IPostOnePictureView,
        IAllDepartmentView, IGetNiceNameView, IPostStartUpCardReportView, ICheckExamineExistView {

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_biaozhun)
    LinearLayout llBiaozhun;
    @BindView(R.id.btn_pre_step)
    Button btnPreStep;
    @BindView(R.id.btn_save_draft)
    Button btnSaveDraft;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_apply_people)
    ImageView ivApplyPeople;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.et_no)
    EditText etNo;
    /**
     * The two radio buttons choose whether the applying unit is a third-party company or an own
     * department. viewClick clears the unit and applicant when either is tapped, and
     * gatherInformation turns the choice into is_third_company "1" or "0".
     */
    @BindView(R.id.radio_third_company)
    RadioButton radioThirdCompany;
    @BindView(R.id.radio_un_third_company)
    RadioButton radioUnThirdCompany;

    @BindView(R.id.tv_application_department)
    TextView tvApplicationDepartment;
    @BindView(R.id.ll_select_department)
    LinearLayout llSelectDepartment;
    @BindView(R.id.et_apply_people)
    EditText etApplyPeople;
    @BindView(R.id.et_affiliation_name)
    EditText etAffiliationName;
    @BindView(R.id.et_restricted_space_name)
    EditText etRestrictedSpaceName;
    @BindView(R.id.et_media_name)
    EditText etMediaName;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_work_people)
    TextView tvWorkPeople;
    @BindView(R.id.et_guardian)
    EditText etGuardian;
    @BindView(R.id.et_charge_people)
    EditText etChargePeople;
    @BindView(R.id.tv_education_people)
    TextView tvEducationPeople;
    /**
     * These seven checkboxes map to the codes 1, 2, 3, 5, 6, 7 and 8 of other_donggong_type.
     * gatherInformation writes the codes and initData ticks the boxes back from them.
     */
    @BindView(R.id.checkbox_high)
    CheckBox checkboxHigh;
    @BindView(R.id.checkbox_electric)
    CheckBox checkboxElectric;
    @BindView(R.id.checkbox_hot_work)
    CheckBox checkboxHotWork;
    @BindView(R.id.checkbox_hoisting)
    CheckBox checkboxHoisting;
    @BindView(R.id.checkbox_soil)
    CheckBox checkboxSoil;
    @BindView(R.id.checkbox_blockage)
    CheckBox checkboxBlockage;
    @BindView(R.id.checkbox_open_circuit)
    CheckBox checkboxOpenCircuit;
    @BindView(R.id.et_identification)
    EditText etIdentification;
    @BindView(R.id.et_jiezhi)
    EditText etJiezhi;
    @BindView(R.id.et_keranqi)
    EditText etKeranqi;
    @BindView(R.id.et_yangqihanliang)
    EditText etYangqihanliang;
    /**
     * Lists the analysis rows held in workAddAnalysisDataBeans, with a footer added in
     * setFooterView.
     */
    @BindView(R.id.recyclerView_analysis_data)
    RecyclerView recyclerViewAnalysisData;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.recyclerView_safety_measures)
    RecyclerView recyclerViewSafetyMeasures;
    /**
     * Three-column grid of the chosen pictures, backed by selectList; its add and delete clicks go
     * to onAddPicClickListener.
     */
    @BindView(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;

    /**
     * Adapter over workAddAnalysisDataBeans. The time picker and the delete dialog change that
     * list by position and then notify this adapter.
     */
    private ConfinedSpaceAddAnalysisDataAdapter AddAnalysisDataAdapter;
    /**
     * Request code for ChooseApplicantActivity; onActivityResult only takes its answer when the
     * result code is also 2.
     */
    private static final int REQUESTCODEAPPLICANT = 1;
    private ConfinedSpaceAddAnalysisDataAdapter.ViewClickListener addAnalysisDataListener;
    /**
     * Each presenter is built in initData with this activity as its view and fetches its request
     * data from the matching interface method below.
     */
    private GetNickNamePresenter getNickNamePresenter;
    private SendPicturePresenter sendPicturePresenter;
    private AllDepartmentPresenter allDepartmentPresenter;
    private CheckExamineExistPresenter checkExamineExistPresenter;
    private PostStartUpCardRecordPresenter postStartUpCardRecordPresenter;

    //    拿到的缓存的数据
    private RequestStartUpSaveBean requestStartUpSaveBean;
    //    第三方公司列表缓存
    private List<ResponseStartUpThirdCompanyBean.DataBean> startUpThirdCompanyListBeanCache = new ArrayList<>();
    //    第三方公司作业人员列表缓存
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBeanCache = new ArrayList<>();
    /**
     * Id of the chosen applying unit, either a third-party company id or a department id. An empty
     * string means none is chosen; it then blocks the applicant picker and is sent as is in
     * relation_id.
     */
    private String relationID = "";
    /**
     * Department name passed to ChooseApplicantActivity. Only the department dialog sets it; the
     * company dialog leaves it unchanged, and both radio buttons clear it.
     */
    private String relationName = "";
    /**
     * Picture limit for the grid and the album picker. With 2 pictures already shown, the album
     * allows 3 - 2 = 1 more.
     */
    private int maxSelectNum = 3;
    private GridImageAdapter gridImageAdapter;
    //    存放所有图片地址
    private List<String> picUrl = new ArrayList<>();
    /**
     * Index into selectListRequest that getRequestPartList reads. onActivityResult sets it just
     * before each postPicture call.
     */
    private int picPosition = 0;
    //    单纯为了适配器可以选择图片的list
    private List<LocalMedia> selectList = new ArrayList<>();
    //    请求的list
    private List<LocalMedia> selectListRequest = new ArrayList<>();
    //    部门对话框使用
    private List<ResponseDepartmentBean.DataBean> departmentListBeans = new ArrayList<>();
    /**
     * Safety measure entries copied from the bean in initData; gatherInformation reads their name,
     * type and person into three parallel lists.
     */
    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresBeanList = new ArrayList<>();
    private CheckSafetyPrecautionsAdapter adapter;
    //    添加作业分析数据
    private List<WorkAddAnalysisDataBean> workAddAnalysisDataBeans = new ArrayList<>();
    /**
     * Built once in initPickerView and reused for every analysis row; mPosition tells it which row
     * to write.
     */
    private TimePickerView pvTime;
    /**
     * Row of workAddAnalysisDataBeans whose time the picker sets; onAddTime stores it right before
     * showing pvTime.
     */
    private int mPosition;
    private Intent intent;
    /**
     * Filled by the leader info answer and sent as the two user ids of the nickname request.
     * safety_user_id also picks which returned name fills tvEducationPeople.
     */
    private String lead_user_id = "";
    private String safety_user_id = "";
    /**
     * Card id from the save answer, set only on submit. The report map and the setField map both
     * send it.
     */
    private String program_id = "";
    /**
     * current_users and is_reback come from the report answer and are only read by
     * setFieldRequestHashMap.
     */
    private String current_users = "";
    private String is_reback = "";
    /**
     * The photo source popup while it is shown; closePopupWindow sets it back to null.
     */
    private PopupWindow pop;

    @Override
    public int bindLayout() {
        return R.layout.activity_confined_space;
    }

    /**
     * Sets the title and hides the right icon, then builds the time picker once so every analysis
     * row can reuse it.
     */
    @Override
    public void initView(View view) {
        tvTitle.setText("受限空间作业");
        ivRight.setVisibility(View.INVISIBLE);
        initPickerView();
    }

    @OnClick({R.id.iv_left, R.id.btn_pre_step, R.id.radio_third_company, R.id.tv_work_people, R.id.radio_un_third_company,
            R.id.btn_save_draft, R.id.btn_submit, R.id.ll_select_department, R.id.et_apply_people})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save_draft:
//          完整性验证通过才能保存
                if (integrityVerification()) {
                    gatherInformation();
                    // Status "0" marks a draft and is_reback is cleared.
                    // showSuccessPostSaveStartUpCardResult reads this status to close the form
                    // instead of going on with the submit chain.
                    requestStartUpSaveBean.setStatus("0");
                    requestStartUpSaveBean.setIs_reback("");
                    // A bean with an id is an existing card and is updated with put; without an id
                    // a new card is posted.
                    if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getId())) {
                        presenter.putSaveStartUpCard();
                    } else {
                        presenter.postSaveStartUpCard();
                    }
                }

                break;
            // Submit does not save at once. Status "1" is set and the exist check runs first;
            // successCheckExamineExistResult then does the put or post.
            case R.id.btn_submit:
//                完整验证验证通过才能提交数据
                if (integrityVerification()) {
                    gatherInformation();
                    requestStartUpSaveBean.setStatus("1");
//                    检测表单是否存在
                    checkExamineExistPresenter.examineExist();
                }
                break;
            case R.id.iv_left:
            // Back arrow and previous-step button both just finish this screen; nothing is
            // gathered or saved.
            case R.id.btn_pre_step:
                finish();
                break;
            case R.id.et_apply_people:
                // A unit must be chosen first because the picker receives its id. The picker only
                // opens for an own department, where the field is not focusable so a tap lands
                // here; for a third-party company the name is typed and the tap does nothing more.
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
            // Each branch marks as checked the list entry whose name equals the shown unit text
            // and unchecks the rest, so the dialog opens with the current choice ticked. If step
            // 1's is_third_company is "1" the radio picks companies or departments, if "0" only
            // departments are offered, and any other value opens nothing.
            case R.id.ll_select_department:
//                根据步骤1是否选择第三方公司决定弹出的对话框
                if (requestStartUpSaveBean.getIs_third_company().equals("1")) {
//                    是第三方公司过来，可以选择第三方单位或本单位部门
                    if (radioThirdCompany.isChecked()) {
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
            // Switching the unit kind clears the unit, its id and name, and the applicant, since
            // they belong to the other kind. The applicant becomes a typed field without the
            // picker icon.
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
            // The applicant becomes a pick-only field: not focusable, with the icon shown, so a
            // tap goes to the et_apply_people case and opens ChooseApplicantActivity.
            case R.id.radio_un_third_company:
                tvApplicationDepartment.setText("");
                relationID = "";
                relationName = "";
                ivApplyPeople.setVisibility(View.VISIBLE);
                etApplyPeople.setFocusable(false);
                etApplyPeople.setFocusableInTouchMode(false);
                etApplyPeople.setHint("请选择申请人");
                etApplyPeople.setText("");
                break;
            case R.id.tv_work_people:
                // Workers come only from the cached list handed over by the earlier step; an empty
                // cache shows a toast instead of the dialog. As with the unit, the entry matching
                // the shown name is pre-checked.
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
            default:
                break;
        }
    }

    @Override
    public void initEvent(Context context) {
        // initData passes this listener to the analysis adapter, so it must be built before
        // initData creates that adapter.
        addAnalysisDataListener = new ConfinedSpaceAddAnalysisDataAdapter.ViewClickListener() {
            @Override
            public void onAddItem() {
                // New rows start editable with empty time, name, data and user. The whole list is
                // refreshed because the row count changes.
                WorkAddAnalysisDataBean workAddAnalysisDataBean = new WorkAddAnalysisDataBean();
                workAddAnalysisDataBean.setEdit(true);
                workAddAnalysisDataBean.setAnalysisTime("");
                workAddAnalysisDataBean.setAnalysisName("");
                workAddAnalysisDataBean.setAnalysisData("");
                workAddAnalysisDataBean.setAnalysisUser("");
                workAddAnalysisDataBeans.add(workAddAnalysisDataBean);
                AddAnalysisDataAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddTime(int position) {
                // Only the row index is kept here; the picker's select callback writes the time
                // into that row.
                mPosition = position;
                pvTime.show();
            }

            @Override
            public void onDelete(View view, int position) {
                // Deletion waits for a confirm dialog; initAlertDialog removes the row only on its
                // sure button.
                initAlertDialog(position);
            }
        };

//        图片选择器
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false);
        // The grid gets the add-picture listener, the shared selectList and the limit of
        // maxSelectNum.
        recyclerViewPic.setLayoutManager(manager);
        gridImageAdapter = new GridImageAdapter(this, onAddPicClickListener);
        gridImageAdapter.setList(selectList);
        gridImageAdapter.setSelectMax(maxSelectNum);
        recyclerViewPic.setAdapter(gridImageAdapter);
        gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // A tap previews the tapped item. pictureToVideo turns its picture type into 1 for
                // image, 2 for video or 3 for audio, and any other value does nothing; with no
                // items the tap is ignored.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(ConfinedSpaceActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(ConfinedSpaceActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(ConfinedSpaceActivity.this).externalPictureAudio(media.getPath());
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void initData(Context context) {
        //    获取附加信息
        Bundle exBundle = getIntent().getExtras();

        presenter = new PostSaveStartUpCardPresenter(this, this);
        // The leader info answer leads on to the nickname request that fills tvEducationPeople.
        presenter.leaderPersonInfo();
        getNickNamePresenter = new GetNickNamePresenter(this, this);
        sendPicturePresenter = new SendPicturePresenter(this, this);
        allDepartmentPresenter = new AllDepartmentPresenter(this, this);
        // Its answer, successAllDepartmentResult, adds to departmentListBeans, the list the
        // department dialog shows.
        allDepartmentPresenter.allDepartments();
        checkExamineExistPresenter = new CheckExamineExistPresenter(this, this);
        postStartUpCardRecordPresenter = new PostStartUpCardRecordPresenter(this, this);
        //    缓存起来的bean
        requestStartUpSaveBean = (RequestStartUpSaveBean) exBundle.getSerializable("requestStartUpSaveBean");
//    保持第三方公司list页面没有被选择状态
        if (EmptyUtils.isNotEmpty((List<ResponseStartUpThirdCompanyBean.DataBean>) exBundle.getSerializable("startUpThirdCompanyListBeanCache"))) {
            // The cached company list is only taken over when it has entries. Its checked flags
            // are cleared so a dialog never opens with an earlier pick ticked.
            startUpThirdCompanyListBeanCache = (List<ResponseStartUpThirdCompanyBean.DataBean>) exBundle.getSerializable("startUpThirdCompanyListBeanCache");
//            再进入页面时没有被选择状态
            for (int i = 0; i < startUpThirdCompanyListBeanCache.size(); i++) {
                startUpThirdCompanyListBeanCache.get(i).setChecked(false);
            }
        }
//    保持第三方公司作业人员list没有被选择状态
        if (EmptyUtils.isNotEmpty((List<ResponseStartUpThirdCompanyWorkerBean.DataBean>) exBundle.getSerializable("startUpThirdCompanyWorkerListBeanCache"))) {
            // Same for the cached worker list: taken over only when not empty, with all flags
            // cleared.
            startUpThirdCompanyWorkerListBeanCache = (List<ResponseStartUpThirdCompanyWorkerBean.DataBean>) exBundle.getSerializable("startUpThirdCompanyWorkerListBeanCache");
//            再进入页面时没有被选择状态
            for (int i = 0; i < startUpThirdCompanyWorkerListBeanCache.size(); i++) {
                startUpThirdCompanyWorkerListBeanCache.get(i).setChecked(false);
            }
        }
//        根据步骤1判断是使用哪一种样式
        if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getIs_third_company())) {
            // For "0" the third-party radio is disabled, so only an own department with a picked
            // applicant can be used; for "1" the third-party radio starts checked and the
            // applicant is typed. Other values leave the widgets as the layout has them.
            switch (requestStartUpSaveBean.getIs_third_company()) {
                case "0":
//          未选择第三方公司，直接进入页面
                    ivApplyPeople.setVisibility(View.VISIBLE);
                    etApplyPeople.setFocusable(false);
                    etApplyPeople.setFocusableInTouchMode(false);

                    radioUnThirdCompany.setChecked(true);
                    etApplyPeople.setHint("请选择申请人");
                    radioThirdCompany.setEnabled(false);
                    radioThirdCompany.setClickable(false);
                    etApplyPeople.setText("");
                    break;
                case "1":
//          选择了第三方公司，直接进入页面
                    radioThirdCompany.setChecked(true);
                    ivApplyPeople.setVisibility(View.INVISIBLE);
                    etApplyPeople.setFocusable(true);
                    etApplyPeople.setFocusableInTouchMode(true);
                    etApplyPeople.setHint("请输入申请人姓名");
                    etApplyPeople.setText("");
                    break;
            }
        }
//    判断是否是编辑进入页面(有id时为编辑)
        if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getId())) {
//            id不为空
            if (requestStartUpSaveBean.getIs_third_company().equals(requestStartUpSaveBean.getStep3().getIs_third_company())) {
//                是否是第三方公司编辑进入后和上次提交保持一致
                relationID = requestStartUpSaveBean.getStep3().getRelation_id();
                // The saved unit, applicant and worker are kept only when step 1's third-company
                // choice still equals the one saved in step3; otherwise they are cleared because
                // they belong to the other kind of unit.
                tvApplicationDepartment.setText(requestStartUpSaveBean.getStep3().getRelation_company());
                etApplyPeople.setText(requestStartUpSaveBean.getStep3().getApplicant());
                tvWorkPeople.setText(requestStartUpSaveBean.getStep3().getBackup_field_6());
            } else {
                relationID = "";
                tvApplicationDepartment.setText("");
                etApplyPeople.setText("");
                tvWorkPeople.setText("");
            }
            // The remaining step3 fields go back into the widgets that gatherInformation reads for
            // them, so loading and then saving keeps their values.
            etNo.setText(requestStartUpSaveBean.getStep3().getWork_num());
            etAffiliationName.setText(requestStartUpSaveBean.getStep3().getBackup_field_1());
            etRestrictedSpaceName.setText(requestStartUpSaveBean.getStep3().getBackup_field_2());
            etMediaName.setText(requestStartUpSaveBean.getStep3().getBackup_field_3());
            etContent.setText(requestStartUpSaveBean.getStep3().getBackup_field_4());
            if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getStep3().getBackup_field_7())) {
                // Empty split pieces are dropped, so picUrl and the grid hold the same URLs.
                picUrl.addAll(Arrays.asList(requestStartUpSaveBean.getStep3().getBackup_field_7().split(",")));
                picUrl.removeAll(Collections.singleton(""));
                // Each stored URL becomes a LocalMedia with only its path set; the grid shows it
                // and the preview opens it from that path.
                for (int i = 0; i < picUrl.size(); i++) {
                    if (!picUrl.get(i).equals("")) {
                        LocalMedia media = new LocalMedia();
                        media.setPath(picUrl.get(i));
                        selectList.add(media);
                    }
                }
                gridImageAdapter.notifyDataSetChanged();
            }
            // The three biaozhun_fenxi values go back into their text fields.
            etJiezhi.setText(requestStartUpSaveBean.getStep3().getBiaozhun_fenxi_jiezhi());
            etKeranqi.setText(requestStartUpSaveBean.getStep3().getBiaozhun_fenxi_keranqi());
            etYangqihanliang.setText(requestStartUpSaveBean.getStep3().getBiaozhun_fenxi_yanghanliang());
//               添加作业分析数据
            for (int i = 0; i < requestStartUpSaveBean.getStep3().getBackup_field_8().getObj().getJuti().size(); i++) {
                // Each saved entry of backup_field_8's juti list becomes an editable row with its
                // fenxi_jiezhi, fenxi_keranqi, fenxi_buwei, fenxi_yanghanliang, fenxi_time and
                // fenxi_user values, the same six that gatherInformation sends back as parallel
                // lists.
                WorkAddAnalysisDataBean bean = new WorkAddAnalysisDataBean();
                bean.setEdit(true);
                bean.setAnalysisJieZhi(requestStartUpSaveBean.getStep3().getBackup_field_8().getObj().getJuti().get(i).getFenxi_jiezhi());
                bean.setAnalysisKeRanQi(requestStartUpSaveBean.getStep3().getBackup_field_8().getObj().getJuti().get(i).getFenxi_keranqi());
                bean.setAnalysisBuwei(requestStartUpSaveBean.getStep3().getBackup_field_8().getObj().getJuti().get(i).getFenxi_buwei());
                bean.setAnalysisYangQiHanLiang(requestStartUpSaveBean.getStep3().getBackup_field_8().getObj().getJuti().get(i).getFenxi_yanghanliang());
                bean.setAnalysisTime(requestStartUpSaveBean.getStep3().getBackup_field_8().getObj().getJuti().get(i).getFenxi_time());
                bean.setAnalysisUser(requestStartUpSaveBean.getStep3().getBackup_field_8().getObj().getJuti().get(i).getFenxi_user());
                workAddAnalysisDataBeans.add(bean);
            }
            // Guardian, identification and charge person come from backup fields 9, 10 and 11.
            etGuardian.setText(requestStartUpSaveBean.getStep3().getBackup_field_9());
            etIdentification.setText(requestStartUpSaveBean.getStep3().getBackup_field_10());
            etChargePeople.setText(requestStartUpSaveBean.getStep3().getBackup_field_11());
            // The nickname answer can replace this text later when a returned user id matches
            // safety_user_id.
            tvEducationPeople.setText(requestStartUpSaveBean.getStep3().getSafety_edu_people());
            if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getStep3().getOther_donggong_type())) {
                // The comma list of codes ticks the matching checkboxes: "1,3" ticks checkboxHigh
                // and checkboxHotWork. A code without a case here, 4 for instance, ticks nothing.
                String[] stringArray = requestStartUpSaveBean.getStep3().getOther_donggong_type().split(",");
                for (int i = 0; i < stringArray.length; i++) {
                    switch (stringArray[i]) {
                        case "1":
                            checkboxHigh.setChecked(true);
                            break;
                        case "2":
                            checkboxElectric.setChecked(true);
                            break;
                        case "3":
                            checkboxHotWork.setChecked(true);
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
            // A new card picks the radio from step 1's choice, takes step 1's work detail as the
            // content and starts with one blank analysis row.
            if (requestStartUpSaveBean.getIs_third_company().equals("1")) {
                radioThirdCompany.setChecked(true);
            } else {
                radioUnThirdCompany.setChecked(true);
            }
            etContent.setText(requestStartUpSaveBean.getWorking_detail());
            WorkAddAnalysisDataBean bean = new WorkAddAnalysisDataBean();
            bean.setEdit(true);
            bean.setAnalysisTime("");
            bean.setAnalysisName("");
            bean.setAnalysisData("");
            bean.setAnalysisUser("");
            workAddAnalysisDataBeans.add(bean);
        }
        // The work period always comes from the bean's top-level start and end, in both modes;
        // gatherInformation joins them with "-" into backup_field_5.
        tvStartDate.setText(requestStartUpSaveBean.getWorking_start());
        tvEndDate.setText(requestStartUpSaveBean.getWorking_end());

        // gatherInformation later reads name, type and person from these same entries.
        safetyMeasuresBeanList.addAll(requestStartUpSaveBean.getSafetyMeasuresBeanListBean());
        //    创建安全措施适配器
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        // Scrolling of the list itself is turned off through MyLinearLayoutManager.
        manager.setScrollEnabled(false);
        recyclerViewSafetyMeasures.setLayoutManager(manager);
        adapter = new CheckSafetyPrecautionsAdapter(this, safetyMeasuresBeanList);
        recyclerViewSafetyMeasures.setAdapter(adapter);
        // The header is only added when there is at least one measure to show under it.
        if (safetyMeasuresBeanList.size() != 0) {
            setHeaderView(recyclerViewSafetyMeasures);
        }

//    创建添加分析表格适配器
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        recyclerViewAnalysisData.setLayoutManager(linearLayoutManager);
        AddAnalysisDataAdapter = new ConfinedSpaceAddAnalysisDataAdapter(this, workAddAnalysisDataBeans, addAnalysisDataListener);
        recyclerViewAnalysisData.setAdapter(AddAnalysisDataAdapter);
        // The footer is added whatever the row count, even with no rows.
        setFooterView(recyclerViewAnalysisData);
    }

    /**
     * 设置Footer
     */
    private void setFooterView(RecyclerView view) {
        // Inflates with the list as parent but not attached (false), so the layout params suit the
        // RecyclerView and the adapter places the footer itself.
        View footer = LayoutInflater.from(this).inflate(R.layout.item_footer_start_up_job_list, view, false);
        AddAnalysisDataAdapter.setFooterView(footer);
    }

    private void setHeaderView(RecyclerView view) {
        // Same pattern for the safety measure list's header.
        View header = LayoutInflater.from(this).inflate(R.layout.item_header_start_up_job_list, view, false);
        adapter.setHeaderView(header);
    }

    /**
     * Checks seven required fields in screen order and stops at the first empty one with a toast
     * naming it; text is trimmed, so spaces alone fail. Number, media, identification, charge
     * person, pictures and analysis rows are not checked.
     */
    private boolean integrityVerification() {
//        申请单位
        if (EmptyUtils.isEmpty(tvApplicationDepartment.getText().toString().trim())) {
            showToast("申请单位不能为空");
            return false;
        }
//        申请人
        if (EmptyUtils.isEmpty(etApplyPeople.getText().toString().trim())) {
            showToast("申请人不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(etAffiliationName.getText().toString().trim())) {
            showToast("受限空间所属单位不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(etRestrictedSpaceName.getText().toString().trim())) {
            showToast("受限空间名称不能为空");
            return false;
        }
//        作业内容
        if (EmptyUtils.isEmpty(etContent.getText().toString().trim())) {
            showToast("作业内容不能为空");
            return false;
        }
//        作业人
        if (EmptyUtils.isEmpty(tvWorkPeople.getText().toString().trim())) {
            showToast("作业人不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(etGuardian.getText().toString().trim())) {
            showToast("监护人不能为空");
            return false;
        }
        return true;
    }

    /*
        收集信息
     */
    private void gatherInformation() {
        // Builds a fresh step3 bean from the widgets on every call and replaces the bean's step3
        // with it, so values from an earlier call do not carry over.
        RequestStartUpSaveBean.step3Bean startUpThirdBean = new RequestStartUpSaveBean.step3Bean();
        startUpThirdBean.setWork_num(etNo.getText().toString().trim());
        // If neither radio is checked, is_third_company stays unset.
        if (radioThirdCompany.isChecked()) {
            startUpThirdBean.setIs_third_company("1");
        } else if (radioUnThirdCompany.isChecked()) {
            startUpThirdBean.setIs_third_company("0");
        }
        startUpThirdBean.setRelation_id(relationID);
        startUpThirdBean.setApplicant(etApplyPeople.getText().toString().trim());
        startUpThirdBean.setBackup_field_1(etAffiliationName.getText().toString().trim());
        startUpThirdBean.setBackup_field_2(etRestrictedSpaceName.getText().toString().trim());
        startUpThirdBean.setBackup_field_3(etMediaName.getText().toString().trim());
        startUpThirdBean.setBackup_field_4(etContent.getText().toString().trim());
        // Start text S and end text E give "S-E".
        startUpThirdBean.setBackup_field_5(tvStartDate.getText().toString().trim() + "-" + tvEndDate.getText().toString().trim());
//        作业人
        startUpThirdBean.setBackup_field_6(tvWorkPeople.getText().toString().trim());
        // URLs are joined with commas and the trailing comma cut: ["u1", "u2"] gives "u1,u2". With
        // no URLs backup_field_7 is not set at all.
        if (picUrl.size() != 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < picUrl.size(); i++) {
                buffer.append(picUrl.get(i));
                buffer.append(",");
            }
            if (buffer.length() > 0) {
                buffer.delete(buffer.length() - 1, buffer.length());
                startUpThirdBean.setBackup_field_7(buffer.toString());
            }
        }
        startUpThirdBean.setBackup_field_11(etChargePeople.getText().toString().trim());
        startUpThirdBean.setBackup_field_9(etGuardian.getText().toString().trim());
        // Each checked box appends its code and a comma in a fixed order, then the last comma is
        // cut: high and hot work checked gives "1,3," then "1,3". With none checked the field is
        // not set.
        StringBuilder stringBuilder = new StringBuilder();
        if (checkboxHigh.isChecked()) {
            stringBuilder.append("1");
            stringBuilder.append(",");
        }
        if (checkboxElectric.isChecked()) {
            stringBuilder.append("2");
            stringBuilder.append(",");
        }
        if (checkboxHotWork.isChecked()) {
            stringBuilder.append("3");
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
            stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
            startUpThirdBean.setOther_donggong_type(stringBuilder.toString());
        }
        startUpThirdBean.setBackup_field_10(etIdentification.getText().toString().trim());
        startUpThirdBean.setSafety_edu_people(tvEducationPeople.getText().toString().trim());
        startUpThirdBean.setBiaozhun_fenxi_jiezhi(etJiezhi.getText().toString().trim());
        startUpThirdBean.setBiaozhun_fenxi_keranqi(etKeranqi.getText().toString().trim());
        startUpThirdBean.setBiaozhun_fenxi_yanghanliang(etYangqihanliang.getText().toString().trim());
//        作业分析数据添加上去
        List<String> jietzhiList = new ArrayList<>();
        List<String> keranqiList = new ArrayList<>();
        List<String> yanghanliang = new ArrayList<>();
        List<String> buweiList = new ArrayList<>();
        List<String> timersList = new ArrayList<>();
        List<String> useList = new ArrayList<>();
        // Six parallel lists with one entry per analysis row, so row i's values sit at index i in
        // each list; blank rows are sent too.
        for (int i = 0; i < workAddAnalysisDataBeans.size(); i++) {
            jietzhiList.add(workAddAnalysisDataBeans.get(i).getAnalysisJieZhi());
            keranqiList.add(workAddAnalysisDataBeans.get(i).getAnalysisKeRanQi());
            yanghanliang.add(workAddAnalysisDataBeans.get(i).getAnalysisYangQiHanLiang());
            timersList.add(workAddAnalysisDataBeans.get(i).getAnalysisTime());
            buweiList.add(workAddAnalysisDataBeans.get(i).getAnalysisBuwei());
            useList.add(workAddAnalysisDataBeans.get(i).getAnalysisUser());
        }
        startUpThirdBean.setFenxi_jiezhi(jietzhiList);
        startUpThirdBean.setFenxi_keranqi(keranqiList);
        startUpThirdBean.setFenxi_yanghanliang(yanghanliang);
        startUpThirdBean.setFenxi_buwei(buweiList);
        startUpThirdBean.setFenxi_time(timersList);
        startUpThirdBean.setFenxi_user(useList);

//        保存安全措施
        List<String> precautions = new ArrayList<>();
        List<String> confirm_result = new ArrayList<>();
        List<String> confirm_person = new ArrayList<>();
        // Three parallel lists built the same way, one entry per safety measure.
        for (int i = 0; i < safetyMeasuresBeanList.size(); i++) {
            precautions.add(safetyMeasuresBeanList.get(i).getName());
            confirm_result.add(safetyMeasuresBeanList.get(i).getType());
            confirm_person.add(safetyMeasuresBeanList.get(i).getPerson());
        }
        startUpThirdBean.setPrecautions_detail(precautions);
        startUpThirdBean.setConfirm_result(confirm_result);
        startUpThirdBean.setConfirm_person(confirm_person);
        // The new step3 is stored in the shared bean that getRequestStartUpCardBean hands to the
        // save presenter.
        requestStartUpSaveBean.setStep3(startUpThirdBean);

    }

    /*
        时间选择器
     */
    private void initPickerView() {
        // Date and time picker limited to ten years either side of the current year: in year Y,
        // years Y-10 to Y+10 can be picked. It opens on now, does not wrap around and can be
        // cancelled.
        pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        pvTime.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                // The chosen moment is formatted as "yyyy-MM-dd HH:mm" and written into the row
                // stored by onAddTime; only that row is redrawn.
                String time = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
                workAddAnalysisDataBeans.get(mPosition).setAnalysisTime(time);
                AddAnalysisDataAdapter.notifyItemChanged(mPosition);
            }

        });
    }

    @Override
    public RequestStartUpSaveBean getRequestStartUpCardBean() {
        // Stamps the same "from" value that the report and exist-check maps use before handing the
        // shared bean to the save.
        requestStartUpSaveBean.setFrom("csyhsk");
        return requestStartUpSaveBean;
    }

    @Override
    public void showSuccessPostSaveStartUpCardResult(ResponsePostStartUpCardBean responsePostStartUpCardBean) {
        // Branches on the status set by the button: "0" (draft) ends the form, "1" (submit) keeps
        // the returned id and posts the report, any other status does nothing.
        if (requestStartUpSaveBean.getStatus().equals("0")) {
            // The refresh event is posted one second later through a Handler on the current
            // thread, while the three form screens, this one included, are finished right away.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post("", "refresh_main_start_up_card");
                }
            }, 1000);
            AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
            AppManager.getInstance().finishActivity(ReportFormActivity.class);
            AppManager.getInstance().finishActivity(ConfinedSpaceActivity.class);
        } else if (requestStartUpSaveBean.getStatus().equals("1")) {
            program_id = responsePostStartUpCardBean.getData().getId();
            postStartUpCardRecordPresenter.postProjectReport();
        }
    }

    @Override
    public Map<String, String> postStartUpCardRequestHashMap() {
        // Request for the report post. program_id must already come from the save answer, else it
        // is sent as an empty string; company_id comes from stored preferences and defaults to an
        // empty string.
        Map<String, String> map = new HashMap<>();
        map.put("from", "csyhsk");
        map.put("program_id", program_id);
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("type", requestStartUpSaveBean.getType_id());
        return map;
    }

    @Override
    public void showSuccessPostStartUpCardResult(ResponseProjectReportStartUpCardBean responseProjectReportStartUpCardBean) {
        // Keeps current_users and is_reback from the report answer for setFieldRequestHashMap,
        // then calls setField; is_reback becomes text through String.valueOf.
        current_users = responseProjectReportStartUpCardBean.getData().getCurrent_users();
        is_reback = String.valueOf(responseProjectReportStartUpCardBean.getData().getIs_reback());
        presenter.setField();
    }

    @Override
    public RequestNickNameBean getRequestNickNameBean() {
        // Asks for the names of the two users from the leader info answer, lead first; before that
        // answer both ids are empty strings.
        RequestNickNameBean requestNickNameBean = new RequestNickNameBean();
        requestNickNameBean.setCompany_id(SpUtils.getString(this, "company_id", ""));
        List<String> list = new ArrayList<>();
        list.add(lead_user_id);
        list.add(safety_user_id);
        requestNickNameBean.setUser_id(list);
        return requestNickNameBean;
    }

    @Override
    public void showSuccessNickNameResult(ResponseNickNamesBean responseNickNamesBean) {
        // Looks through the returned names and puts the one whose user id equals safety_user_id
        // into tvEducationPeople. Entries with an empty id are skipped, and with several matches
        // the last wins.
        for (int i = 0; i < responseNickNamesBean.getData().size(); i++) {
            if (EmptyUtils.isNotEmpty(responseNickNamesBean.getData().get(i).getUser_id())) {
                if (safety_user_id.equals(responseNickNamesBean.getData().get(i).getUser_id())) {
                    tvEducationPeople.setText(responseNickNamesBean.getData().get(i).getUser_name());
                }
            }
            if (EmptyUtils.isNotEmpty(responseNickNamesBean.getData().get(i).getUser_id())) {
                lead_user_id.equals(responseNickNamesBean.getData().get(i).getUser_id());
            }
        }
    }

    @Override
    public Map<String, String> leaderPersonInfoRequestHashMap() {
        // Both the leader info and the department request send only the stored company_id.
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        return map;
    }

    @Override
    public void showSuccessLeaderPersonInfoResult(ResponseLeadPersonInfoBean responseLeadPersonInfoBean) {
        // Both ids are stored before asking for nicknames, since getRequestNickNameBean reads
        // them.
        lead_user_id = responseLeadPersonInfoBean.getData().getLead_user_id();
        safety_user_id = responseLeadPersonInfoBean.getData().getSafety_user_id();
        getNickNamePresenter.nicknames();
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        // Builds a one-part multipart form for the picture at picPosition in selectListRequest,
        // under the form name "pic" with the file's name. The compressed file is used when the
        // picker produced one, else the original path.
        String pic = "pic";
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        File file;
        if (selectListRequest.get(picPosition).getCompressPath() != null) {
            file = new File(selectListRequest.get(picPosition).getCompressPath());
        } else {
            file = new File(selectListRequest.get(picPosition).getPath());
        }
        builder.addFormDataPart(pic, file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        return builder.build().parts();
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean onePictureBean) {
        // Appends each returned URL, so picUrl follows the order in which upload answers arrive.
        picUrl.add(onePictureBean.getData());
    }

    @Override
    public Map<String, String> getDepartmentRequestHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        return map;
    }

    @Override
    public void showDepartmentSuccessResult(ResponseDepartmentBean responseDepartmentBean) {
        // Replaces departmentListBeans with the answer and opens the department dialog, or shows a
        // toast when the list is empty.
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
        // Field update with status "1", the card id and the two values from the report answer.
        Map<String, String> map = new HashMap<>();
        map.put("status", "1");
        map.put("id", program_id);
        map.put("current_users", current_users);
        map.put("is_reback", is_reback);
        return map;
    }

    @Override
    public void setFieldSuccessResult(ResponseDefaultBean responseDefaultBean) {
        // Ends the submit chain the same way a draft save does: the three form screens finish at
        // once and the refresh event follows a second later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post("", "refresh_main_start_up_card");
            }
        }, 1000);

        AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
        AppManager.getInstance().finishActivity(ReportFormActivity.class);
        AppManager.getInstance().finishActivity(ConfinedSpaceActivity.class);
    }

    //    添加照片
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        // The grid calls this when adding: storage write permission is asked first and the
        // album/camera popup shows only when it is granted. The subscription's result is not kept,
        // which the CheckResult lint would flag.
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(ConfinedSpaceActivity.this);
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            // requestEach gives one Permission per requested name; only one is
                            // asked here, so the popup shows at most once per tap.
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

    /**
     * Shows a bottom popup with album, camera and cancel choices over a dimmed window.
     */
    private void showPop() {
        View bottomView = View.inflate(ConfinedSpaceActivity.this, R.layout.layout_bottom_dialog, null);
        TextView tvAlbum = bottomView.findViewById(R.id.tv_album);
        TextView tvCamera = bottomView.findViewById(R.id.tv_camera);
        TextView tvCancel = bottomView.findViewById(R.id.tv_cancel);

        // -1 and -2 are the MATCH_PARENT width and WRAP_CONTENT height. The transparent background
        // with outside-touchable and focusable set lets a tap outside or the back key close it.
        pop = new PopupWindow(bottomView, -1, -2);
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        // The window drops to half alpha while the popup shows; the dismiss listener sets it back
        // to full however the popup closes.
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

        //设置位置
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // Album allows up to maxSelectNum minus the pictures shown, at least one, compressed;
        // camera takes one picture. Both answer with CHOOSE_REQUEST so onActivityResult handles
        // them alike, and every button, cancel included, closes the popup.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                switch (id) {
                    case R.id.tv_album:
                        PictureSelector.create(ConfinedSpaceActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxSelectNum - selectList.size())
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .selectionMode(PictureConfig.MULTIPLE)
                                .compress(true)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_camera:
                        PictureSelector.create(ConfinedSpaceActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                }
                closePopupWindow();

            }
        };
        tvAlbum.setOnClickListener(listener);
        tvCamera.setOnClickListener(listener);
        tvCancel.setOnClickListener(listener);
    }

    public void closePopupWindow() {
        // Dismisses only a showing popup and drops the reference, so a second call does nothing;
        // dismiss runs the listener that restores window alpha.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked pictures are appended to selectList for the grid, while selectListRequest is
        // cleared first so it holds only this batch. One upload starts per picture with
        // picPosition set to its index: a batch of two uploads index 0, then index 1.
        if (resultCode == RESULT_OK
                && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectListPic = PictureSelector.obtainMultipleResult(data);
            selectListRequest.clear();
            selectList.addAll(selectListPic);
            selectListRequest.addAll(selectListPic);
            gridImageAdapter.setList(selectList);
            gridImageAdapter.notifyDataSetChanged();
            for (int i = 0; i < selectListRequest.size(); i++) {
                picPosition = i;
                sendPicturePresenter.postPicture();
            }
        }
        // ChooseApplicantActivity answers with result code 2 and its list under "applicant". The
        // checked entry's nickname fills the applicant field, the last one if several are checked;
        // data must be non-null here.
        if (resultCode == 2 && requestCode == REQUESTCODEAPPLICANT) {
            List<ResponseDepartmentWorkerBean.DataBean> responseDepartmentWorkerBeanList = new ArrayList<>();
            responseDepartmentWorkerBeanList.clear();
            responseDepartmentWorkerBeanList.addAll((List<ResponseDepartmentWorkerBean.DataBean>) data.getSerializableExtra("applicant"));
            for (int i = 0; i < responseDepartmentWorkerBeanList.size(); i++) {
                if (responseDepartmentWorkerBeanList.get(i).isCheck()) {
                    etApplyPeople.setText(responseDepartmentWorkerBeanList.get(i).getNickname());
                }
            }
        }
    }

    /*
   选择申请单位对话框
    */
    private void initChooseCompanyAlertDialog() {
        // The dialog gets the cached company list whose flags viewClick set, and outside taps do
        // not close it. Sure takes the checked company's name and id, the last if several.
        AlertDialogChooseCompany dialogChooseCompany = new AlertDialogChooseCompany(this, startUpThirdCompanyListBeanCache);
        dialogChooseCompany.setCanceledOnTouchOutside(false);
        dialogChooseCompany.setOnDialogClickLisenter(new AlertDialogChooseCompany.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void sureClick(List<ResponseStartUpThirdCompanyBean.DataBean> startUpThirdCompanyListBean) {
                for (int i = 0; i < startUpThirdCompanyListBean.size(); i++) {
                    if (startUpThirdCompanyListBean.get(i).isChecked()) {
                        tvApplicationDepartment.setText(startUpThirdCompanyListBean.get(i).getThird_part_name());
                        relationID = startUpThirdCompanyListBean.get(i).getId();
                    }
                }
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                // Dismisses only while the activity is not finishing and the dialog is showing;
                // any exception is printed and dropped.
                try {
                    if (!isFinishing()) {
                        if (dialogChooseCompany.isShowing()) {
                            dialogChooseCompany.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialogChooseCompany.show();
    }

    /*
    选择作业人员对话框
     */
    private void initChooseCompanyWorkerAlertDialog() {
        // Sure writes only the checked worker's name, the last if several; no id is kept, and
        // gatherInformation sends that name in backup_field_6.
        AlertDialogChooseCompanyWorker dialogChooseCompanyWorker = new AlertDialogChooseCompanyWorker(this, startUpThirdCompanyWorkerListBeanCache);
        dialogChooseCompanyWorker.setCanceledOnTouchOutside(false);
        dialogChooseCompanyWorker.setOnDialogClickLisenter(new AlertDialogChooseCompanyWorker.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void sureClick(List<ResponseStartUpThirdCompanyWorkerBean.DataBean> responseStartUpThirdCompanyWorkerBeans) {
                for (int i = 0; i < responseStartUpThirdCompanyWorkerBeans.size(); i++) {
                    if (responseStartUpThirdCompanyWorkerBeans.get(i).isChecked()) {
                        tvWorkPeople.setText(responseStartUpThirdCompanyWorkerBeans.get(i).getName());
                    }
                }
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    if (!isFinishing()) {
                        if (dialogChooseCompanyWorker.isShowing()) {
                            dialogChooseCompanyWorker.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialogChooseCompanyWorker.show();
    }

    /*
   选择部门对话框
    */
    private void initChooseDepartmentAlertDialog() {
        // Sure sets the shown name, relationID and relationName from the checked department, the
        // last if several.
        AlertDialogChooseDepartment dialogChooseDepartment = new AlertDialogChooseDepartment(this, departmentListBeans);
        dialogChooseDepartment.setCanceledOnTouchOutside(false);
        dialogChooseDepartment.setOnDialogClickLisenter(new AlertDialogChooseDepartment.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void sureClick(List<ResponseDepartmentBean.DataBean> departmentBeans) {
                for (int i = 0; i < departmentBeans.size(); i++) {
                    if (departmentBeans.get(i).isCheck()) {
                        tvApplicationDepartment.setText(departmentBeans.get(i).getName());
                        relationID = departmentBeans.get(i).getId();
                        relationName = departmentBeans.get(i).getName();
                    }
                }
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    if (!isFinishing()) {
                        if (dialogChooseDepartment.isShowing()) {
                            dialogChooseDepartment.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialogChooseDepartment.show();
    }


    @Override
    public void successAllDepartmentResult(ResponseDepartmentBean departmentBeans) {
        // An empty answer shows a toast and changes nothing.
        if (departmentBeans.getData().size() == 0) {
            showToast("申请单位为空");
        } else {
            // This appends to departmentListBeans without clearing it first. In edit mode, the
            // shown own-department name is replaced by the current name for relationID.
            departmentListBeans.addAll(departmentBeans.getData());
            for (int i = 0; i < departmentBeans.getData().size(); i++) {
                // The name is only replaced when a unit id is set and the own-department radio is
                // checked, so a third-party company id is left alone.
                if (EmptyUtils.isNotEmpty(relationID) && radioUnThirdCompany.isChecked()) {
                    if (relationID.equals(departmentBeans.getData().get(i).getId())) {
                        tvApplicationDepartment.setText(departmentBeans.getData().get(i).getName());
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
        // The exist-check answer goes straight to the save: put when the bean has an id, post
        // otherwise. The save answer then sees status "1" and goes on to the report.
        if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getId())) {
            presenter.putSaveStartUpCard();
        } else {
            presenter.postSaveStartUpCard();
        }
    }

    @Override
    public Map<String, String> requestCheckExamineExistHashMap() {
        Map<String, String> map = new HashMap<>();
        // Exist check keyed by the card type from the bean, the company and the same "from" value
        // as the save.
        map.put("type", requestStartUpSaveBean.getType_id());
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("from", "csyhsk");
        return map;
    }

    private void initAlertDialog(int postion) {
        // Asks before deleting analysis row postion. Cancel closes the dialog with the same guards
        // as the other dialogs; sure removes the row and closes it.
        AlertDialogDefault alertDialogDefault = new AlertDialogDefault(this, "确定删除分析数据", "取消", "确认");
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing()) {
                        if (alertDialogDefault.isShowing()) {
                            alertDialogDefault.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                workAddAnalysisDataBeans.remove(postion);
                // The whole list is redrawn because every row after the removed one moves up by
                // one position.
                AddAnalysisDataAdapter.notifyDataSetChanged();
                alertDialogDefault.dismiss();
            }
        });
        alertDialogDefault.show();
    }
}
