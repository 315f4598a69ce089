/*
 * Shows one start-up card's work ticket read-only, and each ticket type supplies its title word
 * and field labels. initData reads ID and company_id from the intent, prepares the safety-measure
 * list and both presenters, and then requests the card. showGetStartUpCardRecordResult fills the
 * page from the first entry of type_list and lays out the backup_field_N values as label/value
 * rows in llFields. When the applicant is not a third company, it saves relation_id and requests
 * company_id's departments, and successAllDepartmentResult puts in the name of the department
 * whose id matches.
 */
package com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.RVCheckReportFormAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.mvp.presenter.AllDepartmentPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetStartUpCardRecordPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IAllDepartmentView;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardRecordView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:查看作业票。Loads the card by the list row's ID and shows its work ticket (the first
 * type_list entry): number, applying unit, applicant, the type's own fields, safety measures and the
 * safety-education person. An own-company applicant's department name comes from company_id's
 * departments.
 **/
public abstract class BaseCheckWorkTicketActivity extends HttpBaseActivity<GetStartUpCardRecordPresenter>
        implements IGetStartUpCardRecordView, IAllDepartmentView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_work_title)
    TextView tvWorkTitle;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_application_department)
    TextView tvApplicationDepartment;
    @BindView(R.id.tv_apply_people)
    TextView tvApplyPeople;
    @BindView(R.id.ll_fields)
    LinearLayout llFields;
    @BindView(R.id.recyclerView_analysis)
    RecyclerView recyclerViewAnalysis;
    @BindView(R.id.tv_education_people)
    TextView tvEducationPeople;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Fed by safetyMeasuresBeanList, which is appended to once the record arrives.
     */
    private RVCheckReportFormAdapter adapter;
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasuresBeanList = new ArrayList<>();
    private AllDepartmentPresenter allDepartmentPresenter;
    private String ID;
    private String company_id;
    /**
     * Department id of the applicant's own company; it is set from the ticket before the
     * department request so the result can be matched against it.
     */
    private String relation_id;

    /**
     * 作业名称, e.g. "高处作业"
     */
    protected abstract String getWorkName();

    /**
     * The label of each backup_field_1..17 this type fills, by index (index 0 is backup_field_1); a
     * null label leaves the field out.
     */
    protected abstract String[] getFieldLabels();

    /**
     * Types with analysis data show it here.
     */
    protected void showAnalysisData(ResponseStartUpCardRecordBean.DataBean.TypeListBean typeListBean) {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_check_work_ticket;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("查看作业票");
        ivRight.setVisibility(View.INVISIBLE);
        // Stays hidden until a subclass's showAnalysisData has rows to show.
        recyclerViewAnalysis.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_left})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        ID = getIntent().getStringExtra("ID");
        company_id = getIntent().getStringExtra("company_id");
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(context);
        // The measures list is set not to scroll on its own.
        linearLayoutManager.setScrollEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new RVCheckReportFormAdapter(context, safetyMeasuresBeanList);
        recyclerView.setAdapter(adapter);
        adapter.setHeaderView(LayoutInflater.from(this).inflate(R.layout.item_header_start_up_job_list, recyclerView, false));
        // Created before the record request, because the record result may call it straight away.
        allDepartmentPresenter = new AllDepartmentPresenter(this, this);
        presenter = new GetStartUpCardRecordPresenter(this, this);
        presenter.getStartUpCardRecord();
    }

    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        Map<String, String> params = new HashMap<>();
        params.put("id", ID);
        return params;
    }

    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean bean) {
        // The title is set even when type_list is empty, e.g. the company name plus "高处作业" plus
        // "许可证".
        tvWorkTitle.setText(bean.getData().getCompany_name() + getWorkName() + "许可证");
        // Without a ticket, the rest of the page stays blank.
        if (EmptyUtils.isEmpty(bean.getData().getType_list())) {
            return;
        }
        ResponseStartUpCardRecordBean.DataBean.TypeListBean ticket = bean.getData().getType_list().get(0);
        tvNo.setText(ticket.getWork_num());
        relation_id = ticket.getRelation_id();
        // "1" means the applicant is a third company whose name comes with the ticket; any other
        // value, null included, looks the department up instead.
        if ("1".equals(ticket.getIs_third_company())) {
            tvApplicationDepartment.setText(ticket.getRelation_company());
        } else {
            allDepartmentPresenter.allDepartments();
        }
        tvApplyPeople.setText(ticket.getApplicant());
        String[] labels = getFieldLabels();
        // Label index i goes with backup_field_(i+1); with ConfinedSpace's labels, index 7 is
        // null, so field 8 gets no row and fields 1–7 and 9–11 give ten rows.
        for (int i = 0; i < labels.length; i++) {
            if (labels[i] != null) {
                addField(labels[i], getField(ticket, i + 1));
            }
        }
        showAnalysisData(ticket);
        // Measures are appended to the list shared with the adapter; when there are none, the
        // whole list is hidden.
        if (EmptyUtils.isNotEmpty(bean.getData().getSafety_measure())) {
            safetyMeasuresBeanList.addAll(bean.getData().getSafety_measure());
            adapter.notifyDataSetChanged();
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        tvEducationPeople.setText(ticket.getSafety_edu_people());
    }

    private void addField(String label, String value) {
        View row = LayoutInflater.from(this).inflate(R.layout.item_check_work_ticket_field, llFields, false);
        ((TextView) row.findViewById(R.id.tv_label)).setText(label);
        ((TextView) row.findViewById(R.id.tv_value)).setText(value);
        llFields.addView(row);
    }

    /**
     * Field 8 is an object, so its text comes from getStr and a null object gives ""; any index
     * above 16 reads field 17.
     */
    private static String getField(ResponseStartUpCardRecordBean.DataBean.TypeListBean t, int index) {
        switch (index) {
            case 1: return t.getBackup_field_1();
            case 2: return t.getBackup_field_2();
            case 3: return t.getBackup_field_3();
            case 4: return t.getBackup_field_4();
            case 5: return t.getBackup_field_5();
            case 6: return t.getBackup_field_6();
            case 7: return t.getBackup_field_7();
            case 8: return t.getBackup_field_8() == null ? "" : t.getBackup_field_8().getStr();
            case 9: return t.getBackup_field_9();
            case 10: return t.getBackup_field_10();
            case 11: return t.getBackup_field_11();
            case 12: return t.getBackup_field_12();
            case 13: return t.getBackup_field_13();
            case 14: return t.getBackup_field_14();
            case 15: return t.getBackup_field_15();
            case 16: return t.getBackup_field_16();
            default: return t.getBackup_field_17();
        }
    }

    @Override
    public Map<String, String> requestAllDepartmentHashMap() {
        Map<String, String> params = new HashMap<>();
        params.put("company_id", company_id);
        return params;
    }

    @Override
    public void successAllDepartmentResult(ResponseDepartmentBean responseDepartmentBean) {
        // Every department is checked, so if several share relation_id the last one's name is
        // shown; with no match the text stays as it was.
        for (int i = 0; i < responseDepartmentBean.getData().size(); i++) {
            // An empty relation_id never matches.
            if (EmptyUtils.isNotEmpty(relation_id) && relation_id.equals(responseDepartmentBean.getData().get(i).getId())) {
                tvApplicationDepartment.setText(responseDepartmentBean.getData().get(i).getName());
            }
        }
    }
}
