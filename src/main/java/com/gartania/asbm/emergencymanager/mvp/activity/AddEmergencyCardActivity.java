/*
 * Runs a screen that either creates a new emergency card or edits a saved one, chosen by the
 * "come_from" extra ("2" edits, "3" adds). Tapping a row opens a child screen. EventBus posts
 * handled by the @Subscriber methods store the picks in shared fields: roles in
 * listBeansSelectRoles, the incident and its measures in name, programme, note and
 * listBeansSelect, and contacts in linkBeanList. In edit mode the presenter loads the saved card
 * first, and showResponseEmergency fills those same fields. submit() checks the fields, builds an
 * edit or an add request for the presenter, and the success callbacks close the screen and post a
 * delayed list refresh.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.bean.EmergencyCardBean;
import com.gartania.asbm.emergencymanager.bean.JobListModel;
import com.gartania.asbm.emergencymanager.bean.RequestEditEmergencyBean;
import com.gartania.asbm.emergencymanager.bean.RequestSubmitEmergencyBean;
import com.gartania.asbm.emergencymanager.bean.ResponseEmergenciesListBean;
import com.gartania.asbm.emergencymanager.bean.ResponseViewEmergencyBean;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.mvp.presenter.AddEmergencyPresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IAddEmergencyView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseShowRolesListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ChooseMultipleJobActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ChooseSingleJobActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class AddEmergencyCardActivity extends HttpBaseActivity<AddEmergencyPresenter> implements View.OnClickListener, IAddEmergencyView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.yingji_arrow_right)
    ImageView yingjiArrowRight;
    @BindView(R.id.job_arrow_right)
    ImageView jobArrowRight;
    @BindView(R.id.tv_job_name)
    TextView tvJobName;
    @BindView(R.id.ll_yingji_cuoshi)
    LinearLayout llYingjiCuoshi;
    @BindView(R.id.tv_measure_content)
    TextView tvMeasureContent;
    @BindView(R.id.ll_content_close)
    LinearLayout llContentClose;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_close)
    TextView tv_close;
    @BindView(R.id.ll_tufa_shijian)
    LinearLayout llTufaShijian;
    @BindView(R.id.tv_tufa_shijian)
    TextView tvTufaShijian;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.tv_contact)
    TextView tvContact;


    /**
     * Edit-request copy of linkBeanList, rebuilt by submit() in edit mode because the edit request
     * uses its own link type.
     */
    private ArrayList<RequestEditEmergencyBean.linkBean> linkBeanListEdit;
    private String comeFrom;
    /**
     * Id of the card being edited, taken from the "EmergencyCardID" extra in edit mode; it stays
     * "" when adding, and delete() sends it as the "id" parameter.
     */
    private String EmergencyCardID = "";
    /**
     * Holds the launch intent first, then is overwritten with the job-chooser intent on every tap
     * of the job name, so comeFrom and EmergencyCardID must be read in initView before any tap.
     */
    private Intent intent;
    /**
     * 工种：
     */
    List<JobListModel.DataBean.JobBean> jobBeanList = new ArrayList<>();
    /**
     * 事件名称
     */
    private String name = "";

    /**
     * Measure text and note of the chosen incident, set by setEmergencies or
     * showResponseEmergency; the request is built from these fields, not from the displayed text.
     */
    private String programme = "";

    private String note = "";

    /**
     * 选中的应急处置内容
     */
    private List<ResponseEmergenciesListBean.DataBean.EmergencyContentBean> listBeansSelect;
    private EmergencyCardBean emergencyCardBean;
    private RequestSubmitEmergencyBean requestSubmitEmergencyBean;
    /**
     * Selected internal contacts: handed to the contact screen on tap, appended to by
     * showResponseEmergency, replaced by setSelectInternalContactEmergency, and sent in both
     * request kinds.
     */
    private ArrayList<RequestSubmitEmergencyBean.linkBean> linkBeanList;
    private RequestEditEmergencyBean requestEditEmergencyBean;
    /**
     * 应急处置内容页面，选中的岗位数据
     */
    private ArrayList<ResponseShowRolesListBean.DataBean> listBeansSelectRoles = new ArrayList<>();
    public static final String SELECT_JOB = "select_job";
    public static final String SELECT_NOTE = "select_note";
    public static final String SELECT_CONTENT = "select_content";
    public static final String SELECT_EMERGENCIES = "select_emergencies";
    public static final String SELECT_INTERNAL_CONTACT_EMERGENCY = "select_internal_contact_emergency";
    public static final String ROLES = "roles";

    @Override
    public int bindLayout() {
        return R.layout.activity_add_emergency;
    }

    @Override
    public void initData(Context mContext) {
        requestSubmitEmergencyBean = new RequestSubmitEmergencyBean();
        requestEditEmergencyBean = new RequestEditEmergencyBean();
        listBeansSelect = new ArrayList<>();
        linkBeanList = new ArrayList<>();
        linkBeanListEdit = new ArrayList<>();
    }

    @Override
    public void initEvent(Context mContext) {

    }

    @Override
    public void initView(View view) {
        intent = getIntent();
        presenter = new AddEmergencyPresenter(this, this);
        ivRight.setVisibility(View.GONE);
        tvSubmit.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tv_close.setOnClickListener(this);
        ivLeft.setOnClickListener(this);

        llContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Hands the current contact list to the contact screen under "InternalContact"; a
                // new list is received by setSelectInternalContactEmergency.
                bundle.putSerializable("InternalContact", linkBeanList);
                startActivity(new Intent(AddEmergencyCardActivity.this, InternalContactEmergencyActivity.class)
                        .putExtras(bundle));
            }
        });

        tvJobName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the launch intent through getIntent(), not the intent field, which earlier
                // taps may have replaced; a card id means edit mode, whose request carries only
                // one role id.
                if (EmptyUtils.isNotEmpty(getIntent().getStringExtra("EmergencyCardID"))) {
                    //编辑带回单选的页面
                    intent = new Intent(AddEmergencyCardActivity.this, ChooseSingleJobActivity.class);
                } else {
                    //添加带回多选的页面
                    intent = new Intent(AddEmergencyCardActivity.this, ChooseMultipleJobActivity.class);
                }
                Bundle bundle = new Bundle();
                intent.putExtra("type", "EmergencyCard");
                // The current role selection goes along as "chooseJobList"; posts under the ROLES
                // tag are handled by onGetRoles.
                bundle.putSerializable("chooseJobList", listBeansSelectRoles);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        llYingjiCuoshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The cast is needed because listBeansSelect is declared as List; the ArrayList
                // behind it is Serializable.
                bundle.putSerializable("EmergenciesListBean", (Serializable) listBeansSelect);
                startActivity(new Intent(AddEmergencyCardActivity.this, EmergencyMeasureActivity.class)
                        .putExtras(bundle));
            }
        });

        llTufaShijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the currently chosen incident name, which is "" until one is picked.
                startActivity(new Intent(AddEmergencyCardActivity.this, EmergenciesListActivity.class)
                        .putExtra("name", name));
            }
        });

        comeFrom = intent.getStringExtra("come_from");
        // Any other come_from value leaves the title, the close row and the delete button as the
        // layout defines them.
        if ("2".equals(comeFrom)) {//编辑
            tvTitle.setText("编辑应急处置卡");
            llContentClose.setVisibility(View.GONE);
            EmergencyCardID = intent.getStringExtra("EmergencyCardID");
            // showResponseEmergency fills the form from the loaded card.
            presenter.getViewEmergency(EmergencyCardID);
        } else if ("3".equals(comeFrom)) {//新增
            tvTitle.setText("添加应急处置卡");
            llContentClose.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
        }
    }


    /**
     * Handles the five views registered in initView; cancel, close and the back arrow all just
     * finish the screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                submit();
                break;
            case R.id.tv_delete:
                delete();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_close:
                finish();
                break;
            case R.id.iv_left:
                finish();
                break;
        }
    }

    /**
     * Only the confirm button sends the delete, with EmergencyCardID as "id"; the delete button is
     * hidden in add mode, where that id is still "".
     */
    private void delete() {

        AlertDialogDefault alertDialog = new AlertDialogDefault(this, "确认删除", "取消", "确认");
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                alertDialog.cancel();
            }

            @Override
            public void sureClick() {
                Map<String, String> idParams = new HashMap<>();
                idParams.put("id", EmergencyCardID);
                presenter.deleteEmergency(idParams);
                alertDialog.cancel();
            }
        });
        alertDialog.show();

    }

    /**
     * Validates in a fixed order and stops at the first gap with a toast: roles, incident text,
     * measure text, then at least one contact. The two text checks trim the displayed views, so
     * whitespace-only text fails, but the request itself is built from name, programme and note.
     */
    private void submit() {

        if (EmptyUtils.isEmpty(listBeansSelectRoles)) {
            showToast("请选择岗位");
            return;
        }

        if (EmptyUtils.isEmpty(tvTufaShijian.getText().toString().trim())) {
            showToast("请选择突发事件");
            return;
        }

        if (EmptyUtils.isEmpty(tvMeasureContent.getText().toString().trim())) {
            showToast("请填写应急处置内容");
            return;
        }

        if (linkBeanList.size() == 0) {
            showToast("请选择内部应急联系方式");
            return;
        }

        List<Integer> roleIDList = new ArrayList<>();

        for (int index = 0; index < listBeansSelectRoles.size(); index++) {
            // Role ids arrive as strings and are parsed here, so an id that is not a decimal
            // integer throws NumberFormatException before anything is sent. Example: ids "3" and
            // "7" give [3, 7].
            roleIDList.add(Integer.parseInt(listBeansSelectRoles.get(index).getId()));
        }

        if ("2".equals(comeFrom)) {//编辑
            requestEditEmergencyBean.setId(EmergencyCardID);
            // Company and user ids come from shared preferences and default to "" when absent.
            requestEditEmergencyBean.setCompany_id(SpUtils.getString(this, "company_id", ""));
            requestEditEmergencyBean.setCreate_user_id(SpUtils.getString(this, "user_id", ""));
            requestEditEmergencyBean.setName(name);
            requestEditEmergencyBean.setProgramme(programme);
            requestEditEmergencyBean.setNote(note);
            // The edit request takes a single role id as a string: with roles [3, 7] it sends "3"
            // and 7 is dropped.
            requestEditEmergencyBean.setRole_id(roleIDList.get(0) + "");
            RequestEditEmergencyBean.linkBean linkBean = new RequestEditEmergencyBean.linkBean();
            // Cleared first so a repeated submit on the same screen does not append a second copy
            // of every contact; each contact's four fields are copied into the edit-request type.
            linkBeanListEdit.clear();
            for (int index2 = 0; index2 < linkBeanList.size(); index2++) {
                linkBean = new RequestEditEmergencyBean.linkBean();
                linkBean.setNikeName(linkBeanList.get(index2).getNikeName());
                linkBean.setLink_type(linkBeanList.get(index2).getLink_type());
                linkBean.setIs_must(linkBeanList.get(index2).getIs_must());
                linkBean.setLink_user_id(linkBeanList.get(index2).getLink_user_id());
                linkBeanListEdit.add(linkBean);
            }

            requestEditEmergencyBean.setLink(linkBeanListEdit);
            presenter.editEmergency(requestEditEmergencyBean);

        } else {//新增
            requestSubmitEmergencyBean.setCompany_id(SpUtils.getString(this, "company_id", ""));
            // The add request sends every role id and the contact list as it stands.
            requestSubmitEmergencyBean.setRole_id(roleIDList);
            requestSubmitEmergencyBean.setCreate_user_id(SpUtils.getString(this, "user_id", ""));
            requestSubmitEmergencyBean.setName(name);
            requestSubmitEmergencyBean.setProgramme(programme);
            requestSubmitEmergencyBean.setNote(note);
            requestSubmitEmergencyBean.setLink(linkBeanList);
            presenter.submitEmergency(requestSubmitEmergencyBean);
        }
    }

    @Override
    public void onSubmitSuccess(ResponseDefaultBean response) {
        showToast("添加成功");
        //关闭当前页面，然后延迟刷新列表
        finish();
        // The Handler is not tied to this screen, so the post still fires about 1000 ms after
        // finish() and reaches any subscriber to the "EmergencyManagerFragmentRefresh" tag.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post("success", "EmergencyManagerFragmentRefresh");

            }
        }, 1000);
    }

    @Override
    public void onDeleteSuccess(ResponseDefaultBean response) {
        showToast("删除成功");
        // Same close-then-refresh sequence as onSubmitSuccess, run after a confirmed delete.
        finish();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post("success", "EmergencyManagerFragmentRefresh");

            }
        }, 1000);

    }

    /**
     * 显示之前保存过的数据
     */
    @Override
    public void showResponseEmergency(ResponseViewEmergencyBean data) {
        // A reply without data leaves the form and all fields unchanged.
        if (data.getData() == null) {
            return;
        }
        tvJobName.setText(data.getData().getRole_name());
        tvTufaShijian.setText(data.getData().getName());
        tvMeasureContent.setText(data.getData().getProgramme());

        // Rebuilds the saved role as one selected entry, so submit() passes the role check without
        // the chooser being reopened.
        ResponseShowRolesListBean.DataBean item = new ResponseShowRolesListBean.DataBean();
        item.setClick(true);
        item.setId(data.getData().getRole_id() + "");
        item.setName(data.getData().getRole_name());
        listBeansSelectRoles.add(item);

        name = data.getData().getName();
        programme = data.getData().getProgramme();
        note = data.getData().getNote();
        // Wraps the saved incident as one selected measure, so it is passed to the measure screen
        // as the current selection.
        ResponseEmergenciesListBean.DataBean.EmergencyContentBean emergencyContentBean = new ResponseEmergenciesListBean.DataBean.EmergencyContentBean();
        emergencyContentBean.setName(name);
        emergencyContentBean.setProgramme(programme);
        emergencyContentBean.setNote(note);
        listBeansSelect.add(emergencyContentBean);
        RequestSubmitEmergencyBean.linkBean preLinkBean = new RequestSubmitEmergencyBean.linkBean();
        for (int index = 0; index < data.getData().getLink().size(); index++) {
            // Links of the three listed types are skipped, and every other link is appended to
            // linkBeanList, with the link user name stored as NikeName.
            if (!data.getData().getLink().get(index).getLink_type().equals("企业负责人") && !data.getData().getLink().get(index).getLink_type().equals("安全负责人") && !data.getData().getLink().get(index).getLink_type().equals("企业救援电话")) {//选择内部应急联系方式后，填入到内部联系方式
                preLinkBean = new RequestSubmitEmergencyBean.linkBean();
                preLinkBean.setNikeName(data.getData().getLink().get(index).getLink_user_name());
                preLinkBean.setLink_type(data.getData().getLink().get(index).getLink_type());
                preLinkBean.setIs_must(data.getData().getLink().get(index).getIs_must());
                preLinkBean.setLink_user_id(data.getData().getLink().get(index).getLink_user_id());
                linkBeanList.add(preLinkBean);
            }
        }
    }

    @Subscriber(tag = SELECT_JOB)
    public void onJobSelected(List<JobListModel.DataBean.JobBean> job) {
        jobBeanList = job;
        // Joins the job names with "、" for display: A, B and C give "A、B、C", and an empty list
        // shows "".
        StringBuilder jobTV = new StringBuilder();
        for (int j = 0; j < job.size(); j++) {
            jobTV.append(job.get(j).getName());
            if (j != job.size() - 1) {
                jobTV.append("、");
            }
        }
        tvJobName.setText(jobTV.toString());
    }


    @Subscriber(tag = SELECT_EMERGENCIES)
    public void setEmergencies(List<ResponseEmergenciesListBean.DataBean.EmergencyContentBean> listBeans) {
        // Only the first item fills the text and the name, programme and note fields, so an empty
        // list throws IndexOutOfBoundsException. All items replace the earlier entries in
        // listBeansSelect.
        tvMeasureContent.setText(listBeans.get(0).getProgramme());
        tvTufaShijian.setText(listBeans.get(0).getName());
        name = listBeans.get(0).getName();
        programme = listBeans.get(0).getProgramme();
        note = listBeans.get(0).getNote();
        // Copied first: the measure screen may post back this very list.
        List<ResponseEmergenciesListBean.DataBean.EmergencyContentBean> picked = new ArrayList<>(listBeans);
        listBeansSelect.clear();
        listBeansSelect.addAll(picked);
    }

    /**
     * Replaces the reference, not the contents, so the next contact tap hands this received list
     * to the contact screen and submit() sends it.
     */
    @Subscriber(tag = SELECT_INTERNAL_CONTACT_EMERGENCY)
    public void setSelectInternalContactEmergency(ArrayList<RequestSubmitEmergencyBean.linkBean> listBeans) {
        //选择完毕回来后，做数据填充
        linkBeanList = listBeans;
    }

    @Subscriber(tag = ROLES)
    public void onGetRoles(ArrayList<ResponseShowRolesListBean.DataBean> roles) {
        // The selection is replaced, not merged. An empty list clears the selection and the job
        // text.
        listBeansSelectRoles.clear();
        listBeansSelectRoles.addAll(roles);
        if (EmptyUtils.isNotEmpty(roles)) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int j = 0; j < roles.size(); j++) {
                stringBuffer.append(roles.get(j).getName());
                stringBuffer.append(",");
            }
            // Trims the trailing comma: roles A and B build "A,B," and show "A,B".
            stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());

            tvJobName.setText(stringBuffer);
        } else {
            tvJobName.setText("");
        }
    }


}
