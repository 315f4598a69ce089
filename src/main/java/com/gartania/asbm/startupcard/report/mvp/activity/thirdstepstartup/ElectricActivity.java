/*
 * Drives the third step of a start-up card form for temporary electrical work. It takes the card
 * bean and the third-party company and worker lists from the launching intent, then fills the
 * form, from the card's saved step 3 data when the card already has an id. The user picks the
 * applicant unit, applicant, worker and up to three photos; photos upload as soon as they are
 * picked, and the returned URLs collect in picUrl, which is joined into step 3 on save. A draft
 * validates, copies the views into a fresh step 3 with status 0 and saves, while a submission sets
 * status 1, passes the examine-exist check, saves, reports the project under the new id and sets
 * the record's status field. On success both paths finish this screen and two earlier ones and
 * broadcast a refresh one second later, and request data is handed out through the overridden view
 * methods, which read the fields as they stand when called.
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
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

//临时用电作业
public class ElectricActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, IAllDepartmentView, IGetNiceNameView, IPostStartUpCardReportView, ICheckExamineExistView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_application_department)
    TextView tvApplicationDepartment;
    @BindView(R.id.iv_apply_people)
    ImageView ivApplyPeople;
    @BindView(R.id.et_apply_people)
    EditText etApplyPeople;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_work_people)
    TextView tvWorkPeople;
    @BindView(R.id.ll_work_people)
    LinearLayout llWorkPeople;

    private String workType = "";
    /**
     * Id of the chosen applicant unit, set by either the department dialog or the third-party
     * company dialog and sent as relation_id; an empty string means nothing is chosen, which keeps
     * the applicant picker from opening.
     */
    private String relationID = "";
    /**
     * Name of the chosen department, set only by the department dialog and passed to the applicant
     * picker together with relationID.
     */
    private String relationName = "";
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.et_no)
    EditText etNo;
    @BindView(R.id.radio_third_company)
    RadioButton radioThirdCompany;
    @BindView(R.id.radio_un_third_company)
    RadioButton radioUnThirdCompany;
    private Intent intent;
    @BindView(R.id.et_address)
    EditText etAddress;
    /**
     * Request code for the applicant picker; onActivityResult accepts its answer only together
     * with the custom result code 2.
     */
    private static final int REQUESTCODEAPPLICANT = 1;
    private GridImageAdapter gridImageAdapter;//选择单个的图片适配器
    /**
     * The album is opened with this bound minus the photos already shown, so with 3 and one photo
     * present at most 2 more can be picked.
     */
    private int maxSelectNum = 3;//最多张数
    /**
     * Uploaded photo URLs in the order the upload responses arrive; on edit it is seeded from the
     * saved comma-separated list, and gatherInformation joins it back with commas.
     */
    private List<String> picUrl = new ArrayList<>();
    /**
     * getRequestPartList reads the picture at this index of selectListRequest.
     */
    private int picPosition = 0;//批量上传时某一次的position
    /**
     * Every picture shown in the grid, saved ones included; the adapter is given this same list,
     * so changes to it need notifyDataSetChanged.
     */
    private List<LocalMedia> selectList = new ArrayList<>();//接收的图片
    /**
     * Holds only the latest batch from the picker and is cleared before each batch, so earlier
     * pictures are not uploaded again.
     */
    private List<LocalMedia> selectListRequest = new ArrayList<>();//请求字段中需要上传的图片
    @BindView(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    @BindView(R.id.et_voltage)
    EditText etVoltage;
    @BindView(R.id.et_equipment)
    EditText etEquipment;
    private SendPicturePresenter sendPicturePresenter;
    @BindView(R.id.ll_select_department)
    LinearLayout llSelectDepartment;
    private AllDepartmentPresenter allDepartmentPresenter;
    @BindView(R.id.tv_no_1)
    TextView tvNo1;
    @BindView(R.id.et_identification)
    EditText etIdentification;
    @BindView(R.id.tv_education_people)
    TextView tvEducationPeople;
    @BindView(R.id.recyclerView_safety_measures)
    RecyclerView recyclerViewSafetyMeasures;
    private CheckSafetyPrecautionsAdapter adapter;
    @BindView(R.id.et_power_insert)
    EditText etPowerInsert;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.btn_pre_step)
    Button btnPreStep;
    @BindView(R.id.btn_save_draft)
    Button btnSaveDraft;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Card bean from the previous step; it brings in the type id, dates, third-company flag and
     * safety measures, and carries out the step 3 data, status and from tag to the save presenter.
     */
    private RequestStartUpSaveBean requestStartUpSaveBean;
    /**
     * Departments from the department responses, shown by the department dialog, which marks the
     * chosen entry through setCheck.
     */
    private List<ResponseDepartmentBean.DataBean> departmentListBeans = new ArrayList<>();
    /**
     * Shared with the checklist adapter; gatherInformation reads name, type and person back from
     * these same objects.
     */
    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresBeanList = new ArrayList<>();//安全措施集合
    /**
     * Third-party companies from the launching intent; stays empty when that extra is absent or an
     * empty list.
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> startUpThirdCompanyListBeanCache = new ArrayList<>();//第三方施工单位
    /**
     * Third-party workers from the launching intent; while empty, tapping the worker field only
     * tells the user to go back a step.
     */
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBeanCache = new ArrayList<>();//第三方施工作业人
    private GetNickNamePresenter getNickNamePresenter;
    /**
     * Both ids are filled by the leader info response and sent together as the user id list of the
     * nickname request; until then they are empty strings.
     */
    private String lead_user_id = "";//领队id
    private String safety_user_id = "";//安全提供人id
    /**
     * Photo source popup; it is set back to null on close, so a second closePopupWindow call does
     * nothing.
     */
    private PopupWindow pop;
    private CheckExamineExistPresenter checkExamineExistPresenter;
    private PostStartUpCardRecordPresenter postStartUpCardRecordPresenter;
    /**
     * Id of the saved card, taken from the save response on submit and read by both the project
     * report request and the set-field request.
     */
    private String program_id = "";
    /**
     * current_users and is_reback come from the project report response and are passed on
     * unchanged in the set-field request.
     */
    private String current_users = "";
    private String is_reback = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_electric;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("临时用电作业");
        ivRight.setVisibility(View.INVISIBLE);
    }


    /**
     * Back and previous-step both only finish this screen; the other cases validate, save or open
     * a chooser.
     */
    @OnClick({R.id.iv_left, R.id.btn_save_draft, R.id.btn_submit, R.id.et_apply_people, R.id.ll_select_department, R.id.radio_third_company, R.id.radio_un_third_company, R.id.tv_work_people, R.id.btn_pre_step})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
            case R.id.btn_pre_step:
                finish();
                break;
            case R.id.btn_save_draft:
                // A draft is validated, gathered and saved right away with status 0 and an empty
                // is_reback; an id on the bean selects put, no id selects post.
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
                // Submit gathers with status 1 but does not save here:
                // successCheckExamineExistResult does the save only after the check succeeds.
                if (integrityVerification()) {
                    gatherInformation();
                    requestStartUpSaveBean.setStatus("1");
                    checkExamineExistPresenter.examineExist();
                }

                break;
            // Third-party mode lets the applicant be typed, so the picker arrow is hidden and the
            // field made editable; unit text and applicant are cleared because they came from the
            // other mode.
            case R.id.radio_third_company:
                tvApplicationDepartment.setText("");
                ivApplyPeople.setVisibility(View.INVISIBLE);
                etApplyPeople.setFocusable(true);
                etApplyPeople.setFocusableInTouchMode(true);
                etApplyPeople.setHint("请输入申请人姓名");
                etApplyPeople.setText("");
                break;
            // Internal mode also clears relationID, so the applicant picker stays blocked until a
            // department is chosen again, and the applicant field becomes a read-only tap target.
            case R.id.radio_un_third_company:
                tvApplicationDepartment.setText("");
                relationID = "";
                ivApplyPeople.setVisibility(View.VISIBLE);
                etApplyPeople.setFocusable(false);
                etApplyPeople.setFocusableInTouchMode(false);
                etApplyPeople.setHint("请选择申请人");
                etApplyPeople.setText("");
                break;
            case R.id.tv_work_people:
                // Before the dialog opens, only the worker whose name equals the trimmed worker
                // text is marked, so it opens on the current choice; with no match nothing is
                // marked.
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
            case R.id.et_apply_people:
                // The picker needs a unit id, and in third-party mode the field is typed into, so
                // the click opens nothing there.
                if (relationID.equals("")) {
                    showToast("请先选择申请单位");
                } else {
                    if (radioUnThirdCompany.isChecked()) {
                        //进入申请人界面
                        intent = new Intent(ElectricActivity.this, ChooseApplicantActivity.class);
                        intent.putExtra("nickname", etApplyPeople.getText().toString().trim());
                        intent.putExtra("departmentID", relationID);
                        intent.putExtra("departmentName", relationName);
                        startActivityForResult(intent, REQUESTCODEAPPLICANT);
                    }
                }
                break;
            case R.id.ll_select_department:
                // The card's flag and the radio choose the list: flag 1 with the third-party radio
                // shows companies, flag 1 with the internal radio or flag 0 shows departments, and
                // any other flag opens nothing. Each branch first marks the entry whose name
                // matches the shown unit.
                if (requestStartUpSaveBean.getIs_third_company().equals("1")) {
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

        }
    }


    /**
     * Builds a three-column photo grid over selectList capped at maxSelectNum; its add tile goes
     * to onAddPicClickListener and tapping a tile opens a preview.
     */
    @Override
    public void initEvent(Context mContext) {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerViewPic.setLayoutManager(manager);
        gridImageAdapter = new GridImageAdapter(this, onAddPicClickListener);
        gridImageAdapter.setList(selectList);
        gridImageAdapter.setSelectMax(maxSelectNum);
        recyclerViewPic.setAdapter(gridImageAdapter);
        gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Only types 1, 2 and 3 from pictureToVideo open a preview; an image preview pages
                // through all of selectList starting at the tapped position.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            //预览图片
                            PictureSelector.create(ElectricActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            //预览视频
                            PictureSelector.create(ElectricActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            //预览音频
                            PictureSelector.create(ElectricActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void initData(Context mContext) {
        // getExtras must be non-null and hold requestStartUpSaveBean, since both are used below
        // without checks.
        Bundle bundle = getIntent().getExtras();
        //1.基本数据初始化
        presenter = new PostSaveStartUpCardPresenter(this, this);
        presenter.leaderPersonInfo();
        getNickNamePresenter = new GetNickNamePresenter(this, this);
        sendPicturePresenter = new SendPicturePresenter(this, this);
        allDepartmentPresenter = new AllDepartmentPresenter(this, this);
        checkExamineExistPresenter = new CheckExamineExistPresenter(this, this);
        allDepartmentPresenter.allDepartments();
        postStartUpCardRecordPresenter = new PostStartUpCardRecordPresenter(this, this);

        requestStartUpSaveBean = (RequestStartUpSaveBean) bundle.getSerializable("requestStartUpSaveBean");
        // Each cache is replaced only when its extra is a non-empty list; otherwise the field
        // keeps its empty default.
        if (EmptyUtils.isNotEmpty((List<ResponseStartUpThirdCompanyBean.DataBean>) bundle.getSerializable("startUpThirdCompanyListBeanCache"))) {
            startUpThirdCompanyListBeanCache = (List<ResponseStartUpThirdCompanyBean.DataBean>) bundle.getSerializable("startUpThirdCompanyListBeanCache");
        }
        if (EmptyUtils.isNotEmpty((List<ResponseStartUpThirdCompanyWorkerBean.DataBean>) bundle.getSerializable("startUpThirdCompanyWorkerListBeanCache"))) {
            startUpThirdCompanyWorkerListBeanCache = (List<ResponseStartUpThirdCompanyWorkerBean.DataBean>) bundle.getSerializable("startUpThirdCompanyWorkerListBeanCache");
        }

        // The flag fixes the mode: 0 checks internal and disables the third-party radio, 1 checks
        // third-party but leaves the internal radio enabled; an empty flag leaves the radios as
        // the layout has them.
        if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getIs_third_company())) {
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
            }
        }

        // A card with an id is being edited, so step 3 must be present; unit, applicant and worker
        // are restored only when step 3 was saved under the same third-company flag, and are
        // cleared otherwise because they belong to the other mode.
        if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getId())) {
            if (requestStartUpSaveBean.getIs_third_company().equals(requestStartUpSaveBean.getStep3().getIs_third_company())) {
                relationID = requestStartUpSaveBean.getStep3().getRelation_id();
                tvApplicationDepartment.setText(requestStartUpSaveBean.getStep3().getRelation_company());
                etApplyPeople.setText(requestStartUpSaveBean.getStep3().getApplicant());
                tvWorkPeople.setText(requestStartUpSaveBean.getStep3().getBackup_field_7());
            } else {
                relationID = "";
                tvApplicationDepartment.setText("");
                etApplyPeople.setText("");
                tvWorkPeople.setText("");
            }
            // These fields are restored whatever the flag; backup fields 1, 3, 4 and 5 hold
            // address, power entry point, voltage and equipment, the same slots gatherInformation
            // writes.
            etNo.setText(requestStartUpSaveBean.getStep3().getWork_num());
            etAddress.setText(requestStartUpSaveBean.getStep3().getBackup_field_1());
            etPowerInsert.setText(requestStartUpSaveBean.getStep3().getBackup_field_3());
            etVoltage.setText(requestStartUpSaveBean.getStep3().getBackup_field_4());
            etEquipment.setText(requestStartUpSaveBean.getStep3().getBackup_field_5());

            // Saved URLs come back as one comma-joined string: "u1,,u2" splits to [u1, "", u2],
            // the empty piece is removed, and picUrl and selectList each get two entries at
            // matching positions, so deletes by position line up.
            if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getStep3().getBackup_field_6())) {
                String s = requestStartUpSaveBean.getStep3().getBackup_field_6();
                picUrl.addAll(Arrays.asList(s.split(",")));
                picUrl.removeAll(Collections.singleton(""));
                for (int i = 0; i < picUrl.size(); i++) {
                    if (!picUrl.get(i).equals("")) {
                        LocalMedia media = new LocalMedia();
                        media.setPath(picUrl.get(i));
                        selectList.add(media);
                    }
                }
                gridImageAdapter.notifyDataSetChanged();
            }
            // backup_field_8 is a nested bean whose str holds the certificate number shown in
            // tvNo1, as set by the worker dialog.
            tvNo1.setText(requestStartUpSaveBean.getStep3().getBackup_field_8().getStr());
            etIdentification.setText(requestStartUpSaveBean.getStep3().getBackup_field_9());
            tvEducationPeople.setText(requestStartUpSaveBean.getStep3().getSafety_edu_people());
        } else {
            // A new card starts in the mode of its flag, any value other than 1 counting as
            // internal, and takes its address from the card's working address.
            if (requestStartUpSaveBean.getIs_third_company().equals("1")) {
                radioThirdCompany.setChecked(true);
            } else {
                radioUnThirdCompany.setChecked(true);
            }
            etAddress.setText(requestStartUpSaveBean.getWorking_addr());
        }
        // Start and end are only shown here; gatherInformation sends them joined as
        // backup_field_2.
        tvStartDate.setText(requestStartUpSaveBean.getWorking_start());
        tvEndDate.setText(requestStartUpSaveBean.getWorking_end());

        // Measures sit in a non-scrolling list so the outer ScrollView does the scrolling; the
        // header row is added only when there is at least one measure.
        safetyMeasuresBeanList.addAll(requestStartUpSaveBean.getSafetyMeasuresBeanListBean());
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        recyclerViewSafetyMeasures.setLayoutManager(linearLayoutManager);
        adapter = new CheckSafetyPrecautionsAdapter(mContext, safetyMeasuresBeanList);
        recyclerViewSafetyMeasures.setAdapter(adapter);
        if (safetyMeasuresBeanList.size() != 0) {
            setHeaderView(recyclerViewSafetyMeasures);
        }
    }

    /**
     * Checks six fields in screen order and stops at the first empty one with its own toast; work
     * number, equipment, identification, certificate, education person and photos may stay empty.
     */
    private boolean integrityVerification() {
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
        if (EmptyUtils.isEmpty(etPowerInsert.getText().toString().trim())) {
            showToast("电源接入点不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(etVoltage.getText().toString().trim())) {
            showToast("工作电压不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(tvWorkPeople.getText().toString().trim())) {
            showToast("作业人不能为空");
            return false;
        }
        return true;
    }

    /**
     * Inflates the column header with the list as layout parent but without attaching it, leaving
     * its placement to the adapter.
     */
    private void setHeaderView(RecyclerView view) {
        View headerView = LayoutInflater.from(this).inflate(R.layout.item_header_start_up_job_list, view, false);
        adapter.setHeaderView(headerView);
    }

    /**
     * Rebuilds step 3 from the views on each call and replaces the bean's previous step 3
     * entirely, so a field not set here is not sent.
     */
    private void gatherInformation() {
        RequestStartUpSaveBean.step3Bean step3Bean = new RequestStartUpSaveBean.step3Bean();
        step3Bean.setWork_num(etNo.getText().toString().trim());
        // With neither radio checked the flag stays unset.
        if (radioThirdCompany.isChecked()) {
            step3Bean.setIs_third_company("1");
        } else if (radioUnThirdCompany.isChecked()) {
            step3Bean.setIs_third_company("0");
        }
        step3Bean.setRelation_id(relationID);
        step3Bean.setApplicant(etApplyPeople.getText().toString().trim());
        step3Bean.setBackup_field_1(etAddress.getText().toString().trim());
        // Dates travel as one display string: start A and end B give "A - B".
        step3Bean.setBackup_field_2(tvStartDate.getText().toString().trim() + " - " + tvEndDate.getText().toString().trim());
        step3Bean.setBackup_field_3(etPowerInsert.getText().toString().trim());
        step3Bean.setBackup_field_4(etVoltage.getText().toString().trim());
        step3Bean.setBackup_field_5(etEquipment.getText().toString().trim());
        // URLs are joined with a trailing comma that is then cut: [u1, u2] builds "u1,u2," and
        // becomes "u1,u2"; with no uploaded URL the field stays unset.
        if (picUrl.size() != 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < picUrl.size(); i++) {
                stringBuffer.append(picUrl.get(i)).append(",");
            }
            if (stringBuffer.length() > 0) {
                stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
                step3Bean.setBackup_field_6(stringBuffer.toString());
            }
        }
        step3Bean.setBackup_field_7(tvWorkPeople.getText().toString().trim());
        RequestStartUpSaveBean.backupField8Bean backupField8Bean = new RequestStartUpSaveBean.backupField8Bean();
        backupField8Bean.setStr(tvNo1.getText().toString().trim());
        step3Bean.setBackup_field_8(backupField8Bean);
        step3Bean.setBackup_field_9(etIdentification.getText().toString().trim());
        step3Bean.setSafety_edu_people(tvEducationPeople.getText().toString().trim());

        // The measures go out as three parallel lists where index i of each describes the same
        // measure: its name, its result from getType and its confirming person.
        List<String> detailList = new ArrayList<>();
        List<String> resultList = new ArrayList<>();
        List<String> personList = new ArrayList<>();
        for (int i = 0; i < safetyMeasuresBeanList.size(); i++) {
            detailList.add(safetyMeasuresBeanList.get(i).getName());
            resultList.add(safetyMeasuresBeanList.get(i).getType());
            personList.add(safetyMeasuresBeanList.get(i).getPerson());
        }
        step3Bean.setPrecautions_detail(detailList);
        step3Bean.setConfirm_result(resultList);
        step3Bean.setConfirm_person(personList);
        requestStartUpSaveBean.setStep3(step3Bean);
    }

    /**
     * Stamps the from tag each time the bean is handed out, so it is present whenever the save
     * presenter asks for it.
     */
    @Override
    public RequestStartUpSaveBean getRequestStartUpCardBean() {
        requestStartUpSaveBean.setFrom("csyhsk");
        return requestStartUpSaveBean;
    }

    @Override
    public void showSuccessPostSaveStartUpCardResult(ResponsePostStartUpCardBean response) {
        // The status set by the button decides the follow-up: a draft ends here, while a
        // submission still needs the project report under the new id.
        if (requestStartUpSaveBean.getStatus().equals("0")) {
            // The handler uses the current thread's looper, so the refresh event still fires after
            // the three activities below are finished.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post("", "refresh_main_start_up_card");
                }
            }, 1000);//1秒后执行Runnable中的run方法
            AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
            AppManager.getInstance().finishActivity(ReportFormActivity.class);
            AppManager.getInstance().finishActivity(ElectricActivity.class);
        } else if (requestStartUpSaveBean.getStatus().equals("1")) {
            // program_id must be set before postProjectReport, because
            // postStartUpCardRequestHashMap and later setFieldRequestHashMap read it.
            program_id = response.getData().getId();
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

    /**
     * Keeps current_users and is_reback, the latter turned into text with String.valueOf, then
     * sends the set-field request, the last call of the submit chain.
     */
    @Override
    public void showSuccessPostStartUpCardResult(ResponseProjectReportStartUpCardBean response) {
        current_users = response.getData().getCurrent_users();
        is_reback = String.valueOf(response.getData().getIs_reback());
        presenter.setField();
    }

    /**
     * Asks for the names of two users, leader first and safety user second.
     */
    @Override
    public RequestNickNameBean getRequestNickNameBean() {
        RequestNickNameBean requestNickNameBean = new RequestNickNameBean();
        requestNickNameBean.setCompany_id(SpUtils.getString(this, "company_id", ""));
        List<String> arrayList = new ArrayList<>();
        arrayList.add(lead_user_id);
        arrayList.add(safety_user_id);
        requestNickNameBean.setUser_id(arrayList);
        return requestNickNameBean;
    }

    /**
     * Only the safety user's name is used, written into the education person field and replacing
     * what it held; entries without a user id are skipped and the leader's name is not shown.
     */
    @Override
    public void showSuccessNickNameResult(ResponseNickNamesBean response) {
        for (int i = 0; i < response.getData().size(); i++) {
            if (EmptyUtils.isNotEmpty(response.getData().get(i).getUser_id())) {
                if (safety_user_id.equals(response.getData().get(i).getUser_id())) {
                    tvEducationPeople.setText(response.getData().get(i).getUser_name());
                }
            }
        }
    }

    @Override
    public Map<String, String> leaderPersonInfoRequestHashMap() {
        Map<String, String> map = new HashMap<>();
        //领队信息
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        return map;
    }

    /**
     * Both ids are stored before the nickname request starts, because getRequestNickNameBean reads
     * them.
     */
    @Override
    public void showSuccessLeaderPersonInfoResult(ResponseLeadPersonInfoBean response) {
        //领队信息
        lead_user_id = response.getData().getLead_user_id();
        safety_user_id = response.getData().getSafety_user_id();
        getNickNamePresenter.nicknames();
    }

    /**
     * Builds one multipart part named pic for the picture at picPosition in selectListRequest,
     * taking the compressed file when the picker set one and the original path otherwise.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file;
        if (selectListRequest.get(picPosition).getCompressPath() != null) {
            file = new File(selectListRequest.get(picPosition).getCompressPath());
        } else {
            file = new File(selectListRequest.get(picPosition).getPath());
        }
        String fileName = file.getName();
        builder.addFormDataPart("pic", fileName, RequestBody.create(MediaType.parse("multipart/form-data"), file));
        return builder.build().parts();
    }

    /**
     * picUrl grows in the order upload responses arrive.
     */
    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean response) {
        picUrl.add(response.getData());
    }

    @Override
    public Map<String, String> getDepartmentRequestHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        return map;
    }

    /**
     * Replaces the department list with the response and opens the department dialog; an empty
     * answer only shows a toast.
     */
    @Override
    public void showDepartmentSuccessResult(ResponseDepartmentBean response) {
        departmentListBeans.clear();
        departmentListBeans.addAll(response.getData());
        if (departmentListBeans.size() == 0) {
            showToast("部门为空");
        } else {
            initChooseDepartmentAlertDialog();
        }
    }

    /**
     * Sets status 1 on the saved record chosen by program_id and passes back the current_users and
     * is_reback values from the project report.
     */
    @Override
    public Map<String, String> setFieldRequestHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("status", "1");
        map.put("id", program_id);
        map.put("current_users", current_users);
        map.put("is_reback", is_reback);
        return map;
    }

    /**
     * Ends a submission the same way a saved draft ends: a delayed refresh event and the three
     * screens finished.
     */
    @Override
    public void setFieldSuccessResult(ResponseDefaultBean response) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post("", "refresh_main_start_up_card");
            }
        }, 1000);//1秒后执行Runnable中的run方法
        AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
        AppManager.getInstance().finishActivity(ReportFormActivity.class);
        AppManager.getInstance().finishActivity(ElectricActivity.class);
    }

    /**
     * Bottom popup offering album, camera or cancel; it spans the width, wraps its height and dims
     * the window to half while open.
     */
    private void showPop() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView mAlbum = bottomView.findViewById(R.id.tv_album);
        TextView mCamera = bottomView.findViewById(R.id.tv_camera);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);
        pop = new PopupWindow(bottomView, -1, -2);
        // A transparent background with outside touch enabled lets a tap outside close the popup,
        // which runs the dismiss listener that restores full brightness.
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        //弹窗时背景变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();

                if (id == R.id.tv_album) {
                    // The album allows only the slots left: with 3 allowed and two photos in the
                    // grid, one more can be picked; picks are compressed and come back under
                    // CHOOSE_REQUEST.
                    PictureSelector.create(ElectricActivity.this).openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(maxSelectNum - selectList.size())
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .compress(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else if (id == R.id.tv_camera) {

                    // The camera answers under the same request code, so both sources share one
                    // result path in onActivityResult.
                    PictureSelector.create(ElectricActivity.this).openCamera(PictureMimeType.ofImage())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }

                // Each of the three buttons closes the popup, cancel doing nothing else.
                closePopupWindow();
            }
        };
        mAlbum.setOnClickListener(listener);
        mCamera.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
    }

    /**
     * Dismisses only a popup that is showing, then drops the reference.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * Grid callbacks: adding asks for storage write permission before showing the source popup,
     * deleting keeps picUrl in step with the grid.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermission = new RxPermissions(ElectricActivity.this);
            // requestEach emits once per requested permission, so with one permission the consumer
            // runs once; a refusal only shows a toast.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {//图片选择后的返回结果
            // Only the new batch is uploaded while selectList keeps earlier pictures: with one
            // photo shown and two picked, the grid shows three and two uploads start.
            List<LocalMedia> selectListCache = PictureSelector.obtainMultipleResult(data);
            //设置请求字段的照片
            selectListRequest.clear();
            selectList.addAll(selectListCache);
            selectListRequest.addAll(selectListCache);
            gridImageAdapter.setList(selectList);
            gridImageAdapter.notifyDataSetChanged();
            //逐张上传图片
            for (int i = 0; i < selectListRequest.size(); i++) {
                picPosition = i;
                sendPicturePresenter.postPicture();
            }

        }
        // The applicant picker answers with result code 2 and a serialized list; the nickname of
        // the last checked entry becomes the applicant.
        if (resultCode == 2 && requestCode == REQUESTCODEAPPLICANT) {
            List<ResponseDepartmentWorkerBean.DataBean> departmentWorkerBeanList = new ArrayList<>();
            departmentWorkerBeanList.clear();
            departmentWorkerBeanList.addAll((Collection<ResponseDepartmentWorkerBean.DataBean>) data.getSerializableExtra("applicant"));
            for (int i = 0; i < departmentWorkerBeanList.size(); i++) {
                if (departmentWorkerBeanList.get(i).isCheck()) {
                    etApplyPeople.setText(departmentWorkerBeanList.get(i).getNickname());
                }
            }

        }
    }

    /**
     * Third-party company dialog over the cached list; confirming takes the last checked company
     * as the unit and sets relationID to its id, leaving relationName unchanged.
     */
    private void initChooseCompanyAlertDialog() {
        AlertDialogChooseCompany dialogChooseCompany = new AlertDialogChooseCompany(this, startUpThirdCompanyListBeanCache);
        dialogChooseCompany.setCanceledOnTouchOutside(false);
        dialogChooseCompany.setOnDialogClickLisenter(new AlertDialogChooseCompany.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void sureClick(List<ResponseStartUpThirdCompanyBean.DataBean> responseDepartmentBeanList) {
                for (int i = 0; i < responseDepartmentBeanList.size(); i++) {
                    if (responseDepartmentBeanList.get(i).isChecked()) {
                        tvApplicationDepartment.setText(responseDepartmentBeanList.get(i).getThird_part_name());
                        relationID = responseDepartmentBeanList.get(i).getId();
                    }
                }
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                // Dismisses only when the activity is not finishing and the dialog is showing, and
                // prints any exception from dismissal instead of passing it on.
                try {
                    //如果不是完成就取消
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

    /**
     * Worker dialog; confirming writes the last checked worker's name and certificate number, the
     * number later sent inside backup_field_8.
     */
    private void initChooseCompanyWorkerAlertDialog() {
        AlertDialogChooseCompanyWorker dialogChooseCompanyWorker = new AlertDialogChooseCompanyWorker(this, startUpThirdCompanyWorkerListBeanCache);
        dialogChooseCompanyWorker.setCanceledOnTouchOutside(false);
        dialogChooseCompanyWorker.setOnDialogClickLisenter(new AlertDialogChooseCompanyWorker.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void sureClick(List<ResponseStartUpThirdCompanyWorkerBean.DataBean> responseDepartmentBeanList) {
                for (int i = 0; i < responseDepartmentBeanList.size(); i++) {
                    if (responseDepartmentBeanList.get(i).isChecked()) {
                        tvWorkPeople.setText(responseDepartmentBeanList.get(i).getName());
                        tvNo1.setText(responseDepartmentBeanList.get(i).getCertificate_no());
                    }
                }
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                // Same guarded dismissal as the company dialog.
                try {
                    //如果不是完成就取消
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

    /**
     * Department dialog; confirming takes the last checked department's name for the display and
     * relationName and its id for relationID, which unblocks the applicant picker.
     */
    private void initChooseDepartmentAlertDialog() {
        AlertDialogChooseDepartment dialogChooseDepartment = new AlertDialogChooseDepartment(this, departmentListBeans);
        dialogChooseDepartment.setCanceledOnTouchOutside(false);
        dialogChooseDepartment.setOnDialogClickLisenter(new AlertDialogChooseDepartment.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void sureClick(List<ResponseDepartmentBean.DataBean> responseDepartmentBeanList) {
                for (int i = 0; i < responseDepartmentBeanList.size(); i++) {
                    if (responseDepartmentBeanList.get(i).isCheck()) {
                        tvApplicationDepartment.setText(responseDepartmentBeanList.get(i).getName());
                        relationID = responseDepartmentBeanList.get(i).getId();
                        relationName = responseDepartmentBeanList.get(i).getName();

                    }
                }
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                // Same guarded dismissal as the company dialog.
                try {
                    //如果不是完成就取消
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

    /**
     * Appends the departments and, in internal mode with a unit id already set, shows the name of
     * the department with that id, so a restored id displays its current name; an empty answer
     * only shows a toast.
     */
    @Override
    public void successAllDepartmentResult(ResponseDepartmentBean response) {
        if (response.getData().size() == 0) {
            showToast("申请单位为空");
        } else {
            departmentListBeans.addAll(response.getData());
            for (int i = 0; i < response.getData().size(); i++) {
                if (EmptyUtils.isNotEmpty(relationID) && radioUnThirdCompany.isChecked()) {
                    if (relationID.equals(response.getData().get(i).getId())) {
                        tvApplicationDepartment.setText(response.getData().get(i).getName());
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
    public void successCheckExamineExistResult(ResponseDefaultBean responseBean) {
        // The check succeeding is what lets a submission save: an id on the bean selects put, no
        // id selects post, and the status 1 set by the button goes with it.
        if (EmptyUtils.isNotEmpty(requestStartUpSaveBean.getId())) {
            presenter.putSaveStartUpCard();
        } else {
            presenter.postSaveStartUpCard();
        }

    }

    /**
     * The check is keyed by the card's type id, the company id from shared preferences and the
     * from tag.
     */
    @Override
    public Map<String, String> requestCheckExamineExistHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("type", requestStartUpSaveBean.getType_id());
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("from", "csyhsk");
        return map;
    }
}
