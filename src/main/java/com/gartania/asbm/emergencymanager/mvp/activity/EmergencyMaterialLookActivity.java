/*
 * Read-only screen for one emergency supply record taken from the intent. Unlike the edit screen,
 * it uses the plain BaseActivity and has no presenter, so no request is made. initView formats the
 * values for display, joining the quantity and unit, adding a year suffix to the deadline and
 * mapping the quality code with EmergencyMaterialEditActivity.qualityName so the labels match the
 * edit screen. The back icon just closes the screen.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basemvp.BaseActivity;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.emergencymanager.bean.EmergencyMaterialModel;

/**
 * 查看应急物资：显示列表传来的 EmergencyMaterialBean
 */
public class EmergencyMaterialLookActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.et_role_name)
    TextView et_role_name;
    @BindView(R.id.et_material_specs)
    TextView et_material_specs;
    @BindView(R.id.et_material_num)
    TextView et_material_num;
    @BindView(R.id.et_purpose)
    TextView et_purpose;
    @BindView(R.id.et_deadline)
    TextView et_deadline;
    @BindView(R.id.et_quality)
    TextView et_quality;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;

    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_material_look;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("查看应急物资");
        ivRight.setVisibility(View.GONE);
        EmergencyMaterialModel.DataBean.EmergencyMaterialBean bean =
                (EmergencyMaterialModel.DataBean.EmergencyMaterialBean) getIntent().getSerializableExtra("EmergencyMaterialBean");
        // With no bean, only the title and the hidden right icon are applied, and the value views
        // keep their layout text.
        if (bean == null) {
            return;
        }
        et_role_name.setText(bean.getName());
        et_material_specs.setText(bean.getModel_number());
        // The quantity and unit are joined only when both are present: "5" and "箱" show "5箱",
        // while either one empty shows "".
        et_material_num.setText(EmptyUtils.isNotEmpty(bean.getNumber()) && EmptyUtils.isNotEmpty(bean.getUnit())
                ? bean.getNumber() + bean.getUnit() : "");
        et_purpose.setText(bean.getUse_descript());
        // A year limit "3" shows "3年", and an empty one shows "".
        et_deadline.setText(EmptyUtils.isNotEmpty(bean.getYear_limit()) ? bean.getYear_limit() + "年" : "");
        // An unknown or null status shows "".
        et_quality.setText(EmergencyMaterialEditActivity.qualityName(bean.getUse_status()));
    }

    @OnClick(R.id.iv_left)
    public void viewClick(View view) {
        finish();
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {

    }
}
