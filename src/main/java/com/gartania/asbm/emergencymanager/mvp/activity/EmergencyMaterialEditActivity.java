/*
 * Edit form for one emergency supply record, passed in from the list as a serialized bean.
 * initView builds a three-entry quality list with qualityName, attaches it to the spinner and
 * fills every input from the bean. save checks the name and quantity, collects all fields plus the
 * bean's id into a request map and calls editEmergencyMaterial. When the edit succeeds,
 * onEditSuccess posts a refresh for the supplies list and closes the screen. The list and delete
 * callbacks of the shared view interface do nothing here.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.adapter.QualitySpinnerAdapter;
import com.gartania.asbm.emergencymanager.bean.EmergencyMaterialModel;
import com.gartania.asbm.emergencymanager.bean.SpinnerBean;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyMaterialFragment;
import com.gartania.asbm.emergencymanager.mvp.presenter.EmergencyMaterialPresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IEmergencyMaterialView;
import com.gartania.asbm.emergencymanager.bean.EmergencyMaterialModel.DataBean.EmergencyMaterialBean;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 编辑应急物资：列表传来的 EmergencyMaterialBean 填入表单，保存后刷新物资列表
 */
public class EmergencyMaterialEditActivity extends HttpBaseActivity<EmergencyMaterialPresenter> implements IEmergencyMaterialView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.et_role_name)
    EditText etRoleName;
    @BindView(R.id.et_material_specs)
    EditText etMaterialSpecs;
    @BindView(R.id.et_material_num)
    EditText etMaterialNum;
    @BindView(R.id.et_material_unit)
    EditText etMaterialUnit;
    @BindView(R.id.et_purpose)
    EditText etPurpose;
    @BindView(R.id.et_deadline)
    EditText etDeadline;
    @BindView(R.id.sp_quality)
    Spinner spQuality;

    /**
     * Gives the initial field values and the id that save sends back.
     */
    private EmergencyMaterialBean bean;
    /**
     * Spinner data built in initView; the entry at index i has job id String.valueOf(i + 1).
     */
    private List<SpinnerBean> qualityList;

    /**
     * use_status "1" 完好, "2" 一般, "3" 较差, as the supplies list shows them.
     */
    public static String qualityName(String useStatus) {
        // Any other value, including null, returns "", because the equals calls run on the literal
        // and simply return false.
        if ("1".equals(useStatus)) {
            return "完好";
        } else if ("2".equals(useStatus)) {
            return "一般";
        } else if ("3".equals(useStatus)) {
            return "较差";
        }
        return "";
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_material_edit;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("编辑应急物资");
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
        qualityList = new ArrayList<>();
        // Builds entries "1" to "3"; for example, i = 2 adds SpinnerBean("2", "一般").
        for (int i = 1; i <= 3; i++) {
            qualityList.add(new SpinnerBean(String.valueOf(i), qualityName(String.valueOf(i))));
        }
        spQuality.setAdapter(new QualitySpinnerAdapter(this, qualityList));
        bean = (EmergencyMaterialBean) getIntent().getSerializableExtra("EmergencyMaterialBean");
        if (bean != null) {
            etRoleName.setText(bean.getName());
            etMaterialSpecs.setText(bean.getModel_number());
            etMaterialNum.setText(bean.getNumber());
            etMaterialUnit.setText(bean.getUnit());
            etPurpose.setText(bean.getUse_descript());
            etDeadline.setText(bean.getYear_limit());
            // Walks the whole list; if use_status matches no entry, the spinner keeps its initial
            // selection.
            for (int i = 0; i < qualityList.size(); i++) {
                // Job ids are built from String.valueOf and are never null, so a null use_status
                // just fails to match.
                if (qualityList.get(i).getJobID().equals(bean.getUse_status())) {
                    spQuality.setSelection(i);
                }
            }
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                save();
                break;
        }
    }

    private void save() {
        // Only name and quantity are required; specs, unit, purpose and deadline are sent as
        // trimmed strings, possibly empty.
        String name = etRoleName.getText().toString().trim();
        String number = etMaterialNum.getText().toString().trim();
        if (EmptyUtils.isEmpty(name)) {
            showToast("请填写物资名称");
            return;
        }
        if (EmptyUtils.isEmpty(number)) {
            showToast("请填写物资数量");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The id comes from the bean that initView read, and it identifies the record the server
        // updates.
        map.put("id", bean.getId());
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("name", name);
        map.put("model_number", etMaterialSpecs.getText().toString().trim());
        map.put("number", number);
        map.put("unit", etMaterialUnit.getText().toString().trim());
        map.put("use_descript", etPurpose.getText().toString().trim());
        map.put("year_limit", etDeadline.getText().toString().trim());
        map.put("use_status", (String) spQuality.getSelectedItem());
        presenter.editEmergencyMaterial(map);
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        presenter = new EmergencyMaterialPresenter(context, this);
    }

    @Override
    public void showEmergencyMaterialList(EmergencyMaterialModel response) {

    }

    @Override
    public void onDeleteSuccess(ResponseDefaultBean response) {

    }

    @Override
    public void onEditSuccess(ResponseDefaultBean response) {
        showToast("修改成功");
        // The post uses EmergencyMaterialFragment.IS_REFRESH as its tag, so subscribers for that
        // tag get "success" before this screen finishes.
        EventBus.getDefault().post("success", EmergencyMaterialFragment.IS_REFRESH);
        finish();
    }
}
