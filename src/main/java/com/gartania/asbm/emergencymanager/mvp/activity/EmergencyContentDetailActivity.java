/*
 * Form screen for one emergency-handling content entry that can either create an entry or edit an
 * existing one. initView picks the mode from the intent, initData creates the presenter, and the
 * save button validates the input and then calls the presenter's add or edit method. When the
 * presenter reports success through onSubmitSuccess, the screen shows a toast, posts a refresh
 * event for the content list and closes.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.bean.EmergencyContentModel;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyContentFragment;
import com.gartania.asbm.emergencymanager.mvp.presenter.EmergencyContentPresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IEmergencyContentDetailView;

import org.simple.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 应急处置内容库的一项：come_from "2" 带 EmergencyContentBean 为查看/编辑，否则为新增
 */
public class EmergencyContentDetailActivity extends HttpBaseActivity<EmergencyContentPresenter> implements IEmergencyContentDetailView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_programme)
    EditText etProgramme;

    /**
     * Non-null only in edit mode; both initView and save use its presence to choose between
     * editing and adding.
     */
    private EmergencyContentModel.DataBean.EmergencyContentBean bean;

    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_content_detail;
    }

    @Override
    public void initView(View view) {
        ivRight.setVisibility(View.GONE);
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        // Any other come_from value, including a missing one, leaves bean null even when a bean
        // extra is present, so the screen runs in add mode.
        if ("2".equals(getIntent().getStringExtra("come_from"))) {
            bean = (EmergencyContentModel.DataBean.EmergencyContentBean) getIntent().getSerializableExtra("EmergencyContentBean");
        }
        if (bean != null) {
            tvTitle.setText("编辑应急处置内容");
            etName.setText(bean.getName());
            etProgramme.setText(bean.getProgramme());
        } else {
            tvTitle.setText("添加应急处置内容");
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
        // Both inputs are trimmed, so text made only of spaces counts as empty and is rejected
        // with a toast before any request is made.
        String name = etName.getText().toString().trim();
        String programme = etProgramme.getText().toString().trim();
        if (EmptyUtils.isEmpty(name)) {
            showToast("请填写突发事件");
            return;
        }
        if (EmptyUtils.isEmpty(programme)) {
            showToast("请填写应急处置措施");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // company_id is read from shared preferences; if it was never stored, "" is sent.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        // This screen always sends type "1", for both add and edit.
        map.put("type", "1");
        map.put("name", name);
        map.put("programme", programme);
        if (bean != null) {
            // Only edit requests carry the bean's id, which tells the server which entry to
            // update; add requests have no id.
            map.put("id", bean.getId());
            presenter.editEmergencyContent(map);
        } else {
            presenter.addEmergencyContent(map);
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        // save calls this presenter, so it needs initData to have run first.
        presenter = new EmergencyContentPresenter(context, this);
    }

    @Override
    public void onSubmitSuccess(ResponseDefaultBean response) {
        showToast("保存成功");
        // The post uses the REFRESH_DATA tag from EmergencyContentFragment, so only subscribers
        // registered for that tag receive "success".
        EventBus.getDefault().post("success", EmergencyContentFragment.REFRESH_DATA);
        finish();
    }
}
