/*
 * Builds and checks a start-up report form: work address, content, tools, reporter, work type,
 * start and end time, report date and an editable list of safety measures. When the launch intent
 * carries an "ID", the presenter fetches an existing record and showGetStartUpCardRecordResult
 * fills the fields, the safety list, the third-party company and worker caches and the step3 bean
 * from it. The work-type dialog sets workType, and SafetyMeasuresActivity (started for result)
 * appends chosen measures. The next-step button validates, copies everything into
 * requestStartUpSaveBean and hands it, with both people caches, to
 * ChooseStartUpWorkPeopleActivity. The click handler sets timeType before a picker opens, and the
 * picker callback reads it to choose the field to fill.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.pickerview.view.TimePickerView;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.ConfinedSpaceWorkAnalysisBean;
import com.gartania.asbm.startupcard.report.bean.HotWorkAnalysisBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.WorkTypeBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseWorkType;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetStartUpCardRecordPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardRecordView;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  动工报备界面
 *
 */
public class ReportFormActivity extends HttpBaseActivity<GetStartUpCardRecordPresenter> implements IGetStartUpCardRecordView {

    /**
     * Each view field is bound by ButterKnife to the matching layout id and stays null until the
     * binding has been performed.
     */
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.et_tools)
    EditText etTools;
    @BindView(R.id.et_reporter)
    EditText etReporter;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_report_date)
    LinearLayout llReportDate;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_report_date)
    TextView tvReportDate;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    /**
     * Starts as the launch intent, then is reassigned to the outgoing intents for
     * SafetyMeasuresActivity and ChooseStartUpWorkPeopleActivity; the launch extras are read once
     * in initData, before any reassignment.
     */
    private Intent intent;
    private SafetyMeasuresEditAdapter adapter;
    /**
     * Built in initEvent and passed to the adapter constructor in initData, so initEvent must run
     * first or the adapter receives null.
     */
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener listener;
    private AlertDialogChooseWorkType dialog;
    /**
     * Overwritten in initData with the launch extras; a non-empty ID triggers the record fetch,
     * and is_reback is only copied into the save bean when that record arrives.
     */
    private String ID = "", is_reback = "";//作业Id
    /**
     * Type id of the loaded record. The next-step handler compares it with workType to decide
     * whether step3 data and people caches are still valid; for a new report it stays "", so any
     * chosen type differs and the caches are reset on every next-step tap.
     */
    private String workTypeCache = "";
    /**
     * Id of the currently chosen work type, set by the dialog's sureClick or by a loaded record;
     * while it is "", the safety-measures screen cannot be opened.
     */
    private String workType = "";
    /**
     * onActivityResult only accepts results carrying this request code together with resultCode 2.
     */
    private static final int REQUESTCODE=1; // 请求码
    /**十一项安全措施listbean**/
    private RequestStartUpSaveBean requestStartUpSaveBean = new RequestStartUpSaveBean();
    /**十一项安全措施持久化**/
    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresBeanList = new ArrayList<>();
    /**
     * Holds the whole list returned by SafetyMeasuresActivity; it is cleared on each result, and
     * only its checked entries are appended to safetyMeasuresBeanList.
     */
    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresBeanListCache = new ArrayList<>();
    /**step3持久化**/
    private RequestStartUpSaveBean.step3Bean step3Bean=new RequestStartUpSaveBean.step3Bean();
    /** 第三方单位持久化**/
    private List<ResponseStartUpThirdCompanyBean.DataBean> startUpThirdCompanyListBeanCache = new ArrayList<>();
    /**第三方人员持久化**/
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBeanCache = new ArrayList<>();
    /**1:开始时间 2:结束时间 3:报备日期**/
    private int timeType = 0;
    /**
     * Copy of the list confirmed in the work-type dialog; gatherInformation scans it again for the
     * clicked entry.
     */
    private List<WorkTypeBean> workTypeBeanList = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_report_form;
    }

    @Override
    public void initView(View view) {
        // Creates the work-type dialog up front, so a later tap on ll_type only has to show it.
        initSelectAlertDialog();

        tvTitle.setText("动工报备");
        ivRight.setVisibility(View.INVISIBLE);
        // Company name comes from the SharedPreferences key "company_name"; if that is empty,
        // integrityVerification rejects the form, and a loaded record later replaces the label
        // with its working_unit.
        tvCompanyName.setText(SpUtils.getString(this, "company_name", ""));
    }

    @Override
    public void initEvent(Context context) {
        // Row callbacks for the safety-measure list; each one changes safetyMeasuresBeanList and
        // then asks the adapter built from that list to redraw.
        listener = new SafetyMeasuresEditAdapter.IonSlidingViewClickListener() {

            // Tapping a row has no effect.
            @Override
            public void onClickItem(int position){
            }

            @Override
            public void onDeleteBtnCilck(View view ,int position){
                // position indexes safetyMeasuresBeanList directly, and the full redraw that
                // follows refreshes every row index after the removed one.
                safetyMeasuresBeanList.remove(position);
                //刷新列表
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onAddItem() {
                // A new row gets type "1" and empty strings rather than nulls for name and person,
                // so gatherInformation copies empty strings into the request lists.
                ResponseSafetyMeasuresBean.DataBean dataBean = new ResponseSafetyMeasuresBean.DataBean();
                dataBean.setType("1");
                dataBean.setName("");
                dataBean.setPerson("");
                safetyMeasuresBeanList.add(dataBean);
                //刷新列表
                adapter.notifyDataSetChanged();
            }
        };
    }

    @Override
    public void initData(Context context) {
        intent = getIntent();
        // getStringExtra yields null when an extra is absent, which replaces the "" defaults.
        ID = intent.getStringExtra("ID");
        is_reback = intent.getStringExtra("is_reback");
        // The presenter is created before the fetch. The result handler calls
        // adapter.notifyDataSetChanged, and adapter is only assigned further down, so the response
        // has to be delivered after this method returns.
        presenter = new GetStartUpCardRecordPresenter(this, this);
        if (EmptyUtils.isNotEmpty(ID)) {
            presenter.getStartUpCardRecord();
        }
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        // The custom layout manager has scrolling switched off for this list.
        layoutManager.setScrollEnabled(false);//禁止滑动
        recyclerView.setLayoutManager(layoutManager);

        // The adapter is constructed with the activity's own safetyMeasuresBeanList, and every
        // later change to that list here is followed by notifyDataSetChanged.
        adapter = new SafetyMeasuresEditAdapter(this, safetyMeasuresBeanList, listener);
        //设置条目适配器
        recyclerView.setAdapter(adapter);

        // Header and footer are attached through the adapter, so it must exist before these two
        // calls.
        setHeaderView(recyclerView);
        setFooterView(recyclerView);


    }

    /**
     * Single dispatcher for the back arrow, the three date fields, the type row, the
     * safety-measure chooser and the next-step button.
     */
    @OnClick({R.id.iv_left, R.id.tv_start_date, R.id.tv_end_date, R.id.ll_type, R.id.ll_report_date,R.id.btn_next_step,R.id.tv_choose})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_report_date:
                // timeType is set before the picker opens because the picker callbacks read it to
                // know which field to fill: 1 for start, 2 for end, 3 for the report date.
                timeType = 3;
                initPickerViewReportTime();
                break;
            case R.id.tv_start_date:
                timeType = 1;
                // Start and end share the same picker; only timeType tells the callback which
                // label to update.
                initPickerViewWorkTime();
                break;
            case R.id.tv_end_date:
                timeType = 2;
                initPickerViewWorkTime();
                break;
            case R.id.ll_type:
                dialog.show();
                break;
            case R.id.tv_choose:
                // The safety-measure screen is keyed by the type id, so a type must be chosen
                // first.
                if (workType.equals("")) {
                    showToast("请先选择作业类型");
                    return;
                }
                intent = new Intent(this, SafetyMeasuresActivity.class);
                intent.putExtra("type", workType);
                // Started for result so the chosen measures come back through onActivityResult
                // with REQUESTCODE.
                startActivityForResult(intent,REQUESTCODE);
                break;
            // Validation runs first; gatherInformation only runs on a form that has passed every
            // check.
            case R.id.btn_next_step:
                //核验信息  这个是日常动工作业
                if (integrityVerification()) {
                    //收集信息
                    gatherInformation();
                    Bundle bundle = new Bundle();
                    //如果先选择日常动工  然后选择人员之后  又返回重新选择吉安动作业  类型判断不一致  需要清除第三方人员和定值人员
                    if(!workTypeCache.equals(workType)){
                        step3Bean=new RequestStartUpSaveBean.step3Bean();
                        requestStartUpSaveBean.setId("");
                        requestStartUpSaveBean.setIs_third_company("1");
                        startUpThirdCompanyListBeanCache = new ArrayList<>();
                        startUpThirdCompanyWorkerListBeanCache = new ArrayList<>();

                    }
                    // Attached after the possible reset, so the next screen always receives either
                    // the loaded step3 data or a fresh one.
                    requestStartUpSaveBean.setStep3(step3Bean);

                    intent = new Intent(ReportFormActivity.this, ChooseStartUpWorkPeopleActivity.class);
                    bundle.putSerializable("requestStartUpSaveBean", requestStartUpSaveBean);
                    // The caches are declared as List and cast to Serializable for the bundle;
                    // every value they hold here is an ArrayList.
                    bundle.putSerializable("startUpThirdCompanyListBeanCache", (Serializable) startUpThirdCompanyListBeanCache);
                    bundle.putSerializable("startUpThirdCompanyWorkerListBeanCache", (Serializable) startUpThirdCompanyWorkerListBeanCache);

                    intent.putExtras(bundle);
                    // Started without a result, so nothing edited on the people screen flows back
                    // into these caches.
                    startActivity(intent);
                }
                break;
        }
    }


    /**
     * 收集所有经过校验过的信息
     */
    private void gatherInformation() {
        // working_unit and company_name are taken from SharedPreferences, not from the
        // tvCompanyName label, even after a loaded record has changed that label.
        requestStartUpSaveBean.setWorking_unit(SpUtils.getString(this, "company_name", ""));

        // workType is set first as a fallback. The loop below overwrites it with the clicked entry
        // of the last confirmed dialog list; if the dialog was never confirmed, that list is empty
        // and workType stays. If several entries are clicked, the last one wins.
        requestStartUpSaveBean.setType_id(workType);
        requestStartUpSaveBean.setCompany_id(SpUtils.getString(this, "company_id", ""));
        requestStartUpSaveBean.setCompany_name(SpUtils.getString(this, "company_name", ""));
        // Times go out as the displayed strings, in the "yyyy-MM-dd HH:mm" format written by the
        // work-time picker.
        requestStartUpSaveBean.setWorking_start(tvStartDate.getText().toString().trim());
        requestStartUpSaveBean.setWorking_end(tvEndDate.getText().toString().trim());
        requestStartUpSaveBean.setWorking_addr(etAddress.getText().toString().trim());
        requestStartUpSaveBean.setWorking_detail(etContent.getText().toString().trim());
        requestStartUpSaveBean.setMain_tools(etTools.getText().toString().trim());
        requestStartUpSaveBean.setReport_person(etReporter.getText().toString().trim());
        requestStartUpSaveBean.setReport_time(tvReportDate.getText().toString().trim());

        //选择作业类型
        for (int i = 0; i < workTypeBeanList.size(); i++) {
            if (workTypeBeanList.get(i).isClick()) {
                requestStartUpSaveBean.setType_id(workTypeBeanList.get(i).getWorkID());
            }
        }
        // The full bean list is stored, and it is also split into three parallel lists where index
        // i always refers to the same measure.
        requestStartUpSaveBean.setSafetyMeasuresBeanListBean(safetyMeasuresBeanList);


        List<String> safetyName = new ArrayList<>();
        List<String> safetyType = new ArrayList<>();
        List<String> safetyPerson = new ArrayList<>();

        // Example: measures A with person P and B with person Q give precautions_detail [A, B] and
        // confirm_person [P, Q], and confirm_result holds their two types in the same order.
        for (int i = 0; i < safetyMeasuresBeanList.size(); i++) {
            safetyName.add(safetyMeasuresBeanList.get(i).getName());
            safetyType.add(safetyMeasuresBeanList.get(i).getType());
            safetyPerson.add(safetyMeasuresBeanList.get(i).getPerson());
        }

        requestStartUpSaveBean.setPrecautions_detail(safetyName);
        requestStartUpSaveBean.setConfirm_result(safetyType);
        requestStartUpSaveBean.setConfirm_person(safetyPerson);

    }

    /**
     * 完整性核验
     */
    private boolean integrityVerification() {
        // Checks run in a fixed order, and the first failure shows its toast and returns false.
        // The company label is compared untrimmed, unlike the date fields.
        if (tvCompanyName.getText().toString().equals("")) {
            showToast("作业单位为空");
            return false;
        }

        // Both the start and the end time must be present before they can be compared below.
        if (EmptyUtils.isEmpty(tvStartDate.getText().toString().trim())||EmptyUtils.isEmpty(tvEndDate.getText().toString().trim())) {
            showToast("请选择作业时间");
            return false;
        }
        if (EmptyUtils.isEmpty(tvReportDate.getText().toString().trim())){
            showToast("请选择报备日期");
            return false;
        }

        long timeStart = 0;
        long timeEnd = 0;
        try {
            // The pattern matches what initPickerViewWorkTime writes, so picker-produced values
            // always parse.
            timeStart = DateUtil.string2Date(tvStartDate.getText().toString().trim(), "yyyy-MM-dd HH:mm").getTime();
            timeEnd = DateUtil.string2Date(tvEndDate.getText().toString().trim(), "yyyy-MM-dd HH:mm").getTime();

            // Only a start strictly after the end is rejected, so equal start and end times pass.
            if (timeStart > timeEnd) {
                showToast("开始时间必须早于结束时间");
                return false;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }



        // The check uses the displayed type name, which is set both by the dialog and by a loaded
        // record.
        if (tvType.getText().toString().equals("")) {
            showToast("请选择作业类型");
            return false;
        }

        return true;
    }

    /**
     * 获取动工记录的请求参数
     */
    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        // The record request is keyed by the stored company_id and the ID extra received at
        // launch.
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("id", ID);

        return map;
    }

    /**
     * 通过 网络返回的  填充界面上的所有数据
     */
    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean bean) {

        // The loaded id and the is_reback extra are carried into the save bean so they travel with
        // it to the next screen.
        requestStartUpSaveBean.setId(bean.getData().getId());
        requestStartUpSaveBean.setIs_reback(is_reback);

        //step2页面数据读取
        workTypeCache = bean.getData().getType_id();
        workType = bean.getData().getType_id();
        //step3页面数据读取
        //如果第三方单位不为空 那么取第三方人员放到数组中
        List<ResponseStartUpCardRecordBean.DataBean.TypeListBean> typeListBeanList=bean.getData().getType_list();
        // Example: companies C0 with two workers and C1 with one give two company cache entries,
        // all marked checked, and three worker entries with position "0", "0", "1", meaning the
        // index of their company, all marked is_third.
        if(EmptyUtils.isNotEmpty(typeListBeanList.get(0).getThirdCompany())){
            requestStartUpSaveBean.setIs_third_company("1");
            for (int i=0;i<bean.getData().getType_list().get(0).getThirdCompany().size();i++){
                ResponseStartUpThirdCompanyBean.DataBean startUpThirdCompanyListBeanCacheDataBean = new ResponseStartUpThirdCompanyBean.DataBean();
                startUpThirdCompanyListBeanCacheDataBean.setChecked(true);
                startUpThirdCompanyListBeanCacheDataBean.setId(bean.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                startUpThirdCompanyListBeanCacheDataBean.setType_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getType_id());
                startUpThirdCompanyListBeanCacheDataBean.setThird_part_name(bean.getData().getType_list().get(0).getThirdCompany().get(i).getThird_part_name());
                startUpThirdCompanyListBeanCacheDataBean.setThird_part_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getThird_part_id());
                startUpThirdCompanyListBeanCacheDataBean.setCertificate_type(bean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificate_type());
                startUpThirdCompanyListBeanCacheDataBean.setCertificate_no(bean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificate_no());
                startUpThirdCompanyListBeanCacheDataBean.setCertificate_date(bean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificate_date());
                startUpThirdCompanyListBeanCacheDataBean.setCertificate_deadline(bean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificate_deadline());
                startUpThirdCompanyListBeanCacheDataBean.setCertificate_dep(bean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificate_dep());
                startUpThirdCompanyListBeanCacheDataBean.setCertificate_pic1(bean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificate_pic1());
                startUpThirdCompanyListBeanCacheDataBean.setCertificate_pic2(bean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificate_pic2());
                startUpThirdCompanyListBeanCacheDataBean.setCertificate_pic3(bean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificate_pic3());
                startUpThirdCompanyListBeanCacheDataBean.setCompany_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getCompany_id());
                startUpThirdCompanyListBeanCache.add(startUpThirdCompanyListBeanCacheDataBean);
            }
            for (int i=0;i<bean.getData().getType_list().get(0).getThirdCompany().size();i++){
                for (int j=0;j<bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().size();j++){
                    ResponseStartUpThirdCompanyWorkerBean.DataBean startUpThirdCompanyWorkerListBeanCacheDataBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                    startUpThirdCompanyWorkerListBeanCacheDataBean.setChecked(true);
                    startUpThirdCompanyWorkerListBeanCacheDataBean.setIs_third(true);
                    startUpThirdCompanyWorkerListBeanCacheDataBean.setPosition(String.valueOf(i));
                    startUpThirdCompanyWorkerListBeanCacheDataBean.setThird_part_name(bean.getData().getType_list().get(0).getThirdCompany().get(i).getThird_part_name());
                    startUpThirdCompanyWorkerListBeanCacheDataBean.setId(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getId());
                    startUpThirdCompanyWorkerListBeanCacheDataBean.setName(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getName());
                    startUpThirdCompanyWorkerListBeanCacheDataBean.setType_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getType_id());
                    startUpThirdCompanyWorkerListBeanCacheDataBean.setThird_part_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getThird_part_id());
                    startUpThirdCompanyWorkerListBeanCacheDataBean.setCertificate_type(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_type());
                    startUpThirdCompanyWorkerListBeanCacheDataBean.setCertificate_no(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_no());
                    startUpThirdCompanyWorkerListBeanCacheDataBean.setCertificate_deadline(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_deadline());
                    startUpThirdCompanyWorkerListBeanCacheDataBean.setCompany_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCompany_id());
                    startUpThirdCompanyWorkerListBeanCache.add(startUpThirdCompanyWorkerListBeanCacheDataBean);
                }

            }
        }
        // 取出定值人员放到数组中
        if(EmptyUtils.isNotEmpty(bean.getData().getType_list().get(0).getCompanyPerson())){
            requestStartUpSaveBean.setIs_third_company("0");

            for(int i=0;i<bean.getData().getType_list().get(0).getCompanyPerson().size();i++){
                ResponseStartUpThirdCompanyWorkerBean.DataBean startUpThirdCompanyWorkerListBeanDataBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                startUpThirdCompanyWorkerListBeanDataBean.setChecked(true);
                startUpThirdCompanyWorkerListBeanDataBean.setIs_third(false);
                startUpThirdCompanyWorkerListBeanDataBean.setPosition(String.valueOf(i));
                startUpThirdCompanyWorkerListBeanDataBean.setId(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getId());
                startUpThirdCompanyWorkerListBeanDataBean.setType_id(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getType_id());
                startUpThirdCompanyWorkerListBeanDataBean.setName(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getName());
                startUpThirdCompanyWorkerListBeanDataBean.setThird_part_id(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getThird_part_id());
                startUpThirdCompanyWorkerListBeanDataBean.setCertificate_type(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getCertificate_type());
                startUpThirdCompanyWorkerListBeanDataBean.setCertificate_no(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getCertificate_no());
                startUpThirdCompanyWorkerListBeanDataBean.setCertificate_deadline(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getCertificate_deadline());
                startUpThirdCompanyWorkerListBeanDataBean.setCompany_id(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getCompany_id());

                startUpThirdCompanyWorkerListBeanCache.add(startUpThirdCompanyWorkerListBeanDataBean);
            }
        }



        //step3页面数据读取
        step3Bean.setRelation_id(bean.getData().getType_list().get(0).getRelation_id());
        step3Bean.setRelation_company(bean.getData().getType_list().get(0).getRelation_company());
        step3Bean.setWork_num(bean.getData().getType_list().get(0).getWork_num());
        step3Bean.setIs_third_company(bean.getData().getType_list().get(0).getIs_third_company());
        step3Bean.setApplicant(bean.getData().getType_list().get(0).getApplicant());
        step3Bean.setBackup_field_1(bean.getData().getType_list().get(0).getBackup_field_1());
        step3Bean.setBackup_field_2(bean.getData().getType_list().get(0).getBackup_field_2());
        step3Bean.setBackup_field_3(bean.getData().getType_list().get(0).getBackup_field_3());
        step3Bean.setBackup_field_4(bean.getData().getType_list().get(0).getBackup_field_4());
        step3Bean.setBackup_field_5(bean.getData().getType_list().get(0).getBackup_field_5());
        step3Bean.setBackup_field_6(bean.getData().getType_list().get(0).getBackup_field_6());
        step3Bean.setBackup_field_7(bean.getData().getType_list().get(0).getBackup_field_7());



        // str is copied directly. The object part is turned back into JSON with Gson and reparsed
        // into a type-specific bean so its entries can be read field by field.
        RequestStartUpSaveBean.backupField8Bean backupField8Bean=new RequestStartUpSaveBean.backupField8Bean();
        backupField8Bean.setStr(bean.getData().getType_list().get(0).getBackup_field_8().getStr());
        Gson gson=new Gson();
        RequestStartUpSaveBean.ObjBean objBean=new RequestStartUpSaveBean.ObjBean();
        List<RequestStartUpSaveBean.jutiBean> jutiBeanList=new ArrayList<>();
        String Str=gson.toJson(bean.getData().getType_list().get(0).getBackup_field_8());
        String type_id = bean.getData().getType_id();
        switch (type_id){
            // For type "3", obj is a list, and each entry's time, name, data and user are copied.
            case "3":
                HotWorkAnalysisBean hotWorkAnalysisBean=gson.fromJson(Str, HotWorkAnalysisBean.class);
                for (int i = 0; i < hotWorkAnalysisBean.getObj().size(); i++) {
                    RequestStartUpSaveBean.jutiBean jutiBeanCache = new RequestStartUpSaveBean.jutiBean();
                    jutiBeanCache.setFenxi_time(hotWorkAnalysisBean.getObj().get(i).getFenxi_time());
                    jutiBeanCache.setFenxi_name(hotWorkAnalysisBean.getObj().get(i).getFenxi_name());
                    jutiBeanCache.setFenxi_data(hotWorkAnalysisBean.getObj().get(i).getFenxi_data());
                    jutiBeanCache.setFenxi_user(hotWorkAnalysisBean.getObj().get(i).getFenxi_user());

                    jutiBeanList.add(jutiBeanCache);
                }
                objBean.setJuti(jutiBeanList);
                backupField8Bean.setObj(objBean);
                break;
            case "4":
                // For type "4", the entries sit under obj.juti and carry extra fields: jiezhi,
                // keranqi, yanghanliang and buwei.
                ConfinedSpaceWorkAnalysisBean confinedSpaceWorkAnalysisBean=gson.fromJson(Str, ConfinedSpaceWorkAnalysisBean.class);
                for (int i = 0; i < confinedSpaceWorkAnalysisBean.getObj().getJuti().size(); i++) {
                    RequestStartUpSaveBean.jutiBean jutiBeanCache = new RequestStartUpSaveBean.jutiBean();
                    jutiBeanCache.setFenxi_time(confinedSpaceWorkAnalysisBean.getObj().getJuti().get(i).getFenxi_time());
                    jutiBeanCache.setFenxi_name(confinedSpaceWorkAnalysisBean.getObj().getJuti().get(i).getFenxi_name());
                    jutiBeanCache.setFenxi_user(confinedSpaceWorkAnalysisBean.getObj().getJuti().get(i).getFenxi_user());
                    jutiBeanCache.setFenxi_jiezhi(confinedSpaceWorkAnalysisBean.getObj().getJuti().get(i).getFenxi_jiezhi());
                    jutiBeanCache.setFenxi_keranqi(confinedSpaceWorkAnalysisBean.getObj().getJuti().get(i).getFenxi_keranqi());
                    jutiBeanCache.setFenxi_yanghanliang(confinedSpaceWorkAnalysisBean.getObj().getJuti().get(i).getFenxi_yanghanliang());
                     jutiBeanCache.setFenxi_buwei(confinedSpaceWorkAnalysisBean.getObj().getJuti().get(i).getFenxi_buwei());
                     jutiBeanList.add(jutiBeanCache);
                }
                objBean.setJuti(jutiBeanList);
                backupField8Bean.setObj(objBean);
                break;
            // For any other type, obj stays unset and only str is carried over.
            default:
                break;

        }



        step3Bean.setBackup_field_8(backupField8Bean);
        // The biaozhun values are copied only when the response contains that object.
        if(EmptyUtils.isNotEmpty(bean.getData().getType_list().get(0).getBiaozhun())){
            step3Bean.setBiaozhun_fenxi_jiezhi(bean.getData().getType_list().get(0).getBiaozhun().getFenxi_jiezhi());
            step3Bean.setBiaozhun_fenxi_keranqi(bean.getData().getType_list().get(0).getBiaozhun().getFenxi_keranqi());
            step3Bean.setBiaozhun_fenxi_yanghanliang(bean.getData().getType_list().get(0).getBiaozhun().getFenxi_yanghanliang());
        }

        step3Bean.setOther_donggong_type(bean.getData().getType_list().get(0).getOther_donggong_type());
        step3Bean.setBackup_field_9(bean.getData().getType_list().get(0).getBackup_field_9());
        step3Bean.setBackup_field_10(bean.getData().getType_list().get(0).getBackup_field_10());
        step3Bean.setBackup_field_11(bean.getData().getType_list().get(0).getBackup_field_11());
        step3Bean.setBackup_field_12(bean.getData().getType_list().get(0).getBackup_field_12());
        step3Bean.setBackup_field_13(bean.getData().getType_list().get(0).getBackup_field_13());
        step3Bean.setBackup_field_14(bean.getData().getType_list().get(0).getBackup_field_14());
        step3Bean.setBackup_field_15(bean.getData().getType_list().get(0).getBackup_field_15());
        step3Bean.setBackup_field_16(bean.getData().getType_list().get(0).getBackup_field_16());
        step3Bean.setBackup_field_17(bean.getData().getType_list().get(0).getBackup_field_17());
        step3Bean.setSafety_edu_people(bean.getData().getType_list().get(0).getSafety_edu_people());

        // Attached here as well, so the save bean is complete even before next-step reattaches it.
        requestStartUpSaveBean.setStep3(step3Bean);

        // Fills the visible form; the company label now shows the record's working_unit.
        tvCompanyName.setText(bean.getData().getWorking_unit());
        etAddress.setText(bean.getData().getWorking_addr());
        tvStartDate.setText(bean.getData().getWorking_start());
        tvEndDate.setText(bean.getData().getWorking_end());
        tvType.setText(bean.getData().getType_name());
        etContent.setText(bean.getData().getWorking_detail());
        etTools.setText(bean.getData().getMain_tools());
        tvReportDate.setText(bean.getData().getReport_time());
        etReporter.setText(bean.getData().getReport_person());

        //十一项安全措施
        for (int i = 0; i < bean.getData().getSafety_measure().size(); i++) {
            ResponseSafetyMeasuresBean.DataBean safetyMeasuresBeanCache = new ResponseSafetyMeasuresBean.DataBean();
            safetyMeasuresBeanCache.setName(bean.getData().getSafety_measure().get(i).getDetail());
            safetyMeasuresBeanCache.setType(bean.getData().getSafety_measure().get(i).getResult());
            safetyMeasuresBeanCache.setPerson(bean.getData().getSafety_measure().get(i).getPerson());
            safetyMeasuresBeanList.add(safetyMeasuresBeanCache);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 封装添加HeaderView的方法
     *
     * @param recyclerView
     */
    private void setHeaderView(RecyclerView recyclerView) {

        // Inflated with the RecyclerView as parent but not attached, so the adapter decides where
        // the header goes.
        View header = LayoutInflater.from(this).inflate(R.layout.item_header_start_up_job_list, recyclerView, false);
        adapter.setHeaderView(header);
    }

    private void setFooterView(RecyclerView recyclerView) {
        View footer = LayoutInflater.from(this).inflate(R.layout.item_footer_start_up_job_list, recyclerView, false);
        adapter.setFooterView(footer);
    }



    /**
     * Date-only picker whose year range is the current year minus 10 to plus 10; it always opens
     * at today, not at the value already shown.
     */
    private void initPickerViewReportTime() {
        TimePickerView pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);

        Calendar calendar = Calendar.getInstance();
        pvTime.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Written as "yyyy-MM-dd", the format integrityVerification only checks for
                // presence.
                String time = DateUtil.date2String(date, "yyyy-MM-dd");

                tvReportDate.setText(time);
            }
        });
        pvTime.show();

    }

    private void initPickerViewWorkTime() {
        // Full date-and-time picker with the same ±10-year range, opening at the current time.
        TimePickerView pvTime = new TimePickerView(this, TimePickerView.Type.ALL);

        Calendar calendar = Calendar.getInstance();
        pvTime.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // This format is the one integrityVerification parses. A timeType of 3, or of any
                // value other than 1 or 2, leaves both labels untouched.
                String time = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
                if (timeType == 1)
                    tvStartDate.setText(time);
                else if (timeType == 2)
                    tvEndDate.setText(time);
            }
        });
        pvTime.show();

    }
    private void initSelectAlertDialog() {
        // Tapping outside the dialog does not close it; only the dialog's own buttons, through
        // this listener, can dismiss it.
        dialog = new AlertDialogChooseWorkType(this);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setOnDialogClickLisenter(new AlertDialogChooseWorkType.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void sureClick(List<WorkTypeBean> list) {
                // Takes a new list container, so the dialog's list object is not shared, though
                // the WorkTypeBean elements are. If several entries are clicked, the last one sets
                // both the label and workType.
                workTypeBeanList = new ArrayList<>();
                workTypeBeanList.addAll(list);
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isClick()) {
                        tvType.setText(list.get(i).getWorkType());
                        workType = list.get(i).getWorkID();
                    }
                }
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    // Dismissal is skipped while the activity is finishing or the dialog is not
                    // showing, and any exception from dismiss is printed rather than thrown.
                    if (!isFinishing() && dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the safety-measure screen's result code 2 for this request is handled; other
        // results are ignored.
        if(resultCode==2&&requestCode==REQUESTCODE){
            //刷新界面值
            safetyMeasuresBeanListCache.clear();
            // The extra is cast to a Collection of measure beans. Checked entries are appended
            // after the rows already present, and are not merged with them.
            safetyMeasuresBeanListCache.addAll((Collection<ResponseSafetyMeasuresBean.DataBean>)data.getSerializableExtra("safetyMeasuresBeanList"));
            for (int i=0;i<safetyMeasuresBeanListCache.size();i++){
                if(safetyMeasuresBeanListCache.get(i).isCheck()){
                    safetyMeasuresBeanList.add(safetyMeasuresBeanListCache.get(i));
                }

            }
            adapter.notifyDataSetChanged();

        }

    }
}
