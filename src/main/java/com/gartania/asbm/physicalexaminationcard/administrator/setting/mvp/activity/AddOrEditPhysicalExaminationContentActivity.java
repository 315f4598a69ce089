/*
 * Lets the user type an inspection item and its content text and save them as a new entry or as
 * changes to an existing one. initView fills the title, fields and contentID from intent extras,
 * and initData creates the presenter. A save tap validates both fields, then calls
 * presenter.edit() when contentID is non-empty or presenter.add() otherwise. The two map methods
 * build the request from the fields as they stand when asked. Either result callback posts the
 * same refresh event and closes the screen.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.AddOrEditPhysicalExaminationPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IAddOrEditPhysicalExaminationView;

import org.simple.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

//新增或编辑体检内容（检查项目、检查内容及标准）；有 contentID 时为编辑
public class AddOrEditPhysicalExaminationContentActivity extends HttpBaseActivity<AddOrEditPhysicalExaminationPresenter> implements IAddOrEditPhysicalExaminationView, View.OnClickListener {

    private EditText etItem;
    private EditText etContent;
    /**
     * Null when the intent carries no contentID extra, which sends saves down the add path.
     */
    private String contentID;

    @Override
    public int bindLayout() {
        return R.layout.activity_add_or_edit_physical_examination_content;
    }

    @Override
    public void initView(View view) {
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_title)).setText(intent.getStringExtra("title"));
        findViewById(R.id.iv_right).setVisibility(View.GONE);
        TextView tvRight = findViewById(R.id.tv_right);
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        etItem = findViewById(R.id.et_item);
        etContent = findViewById(R.id.et_content);
        contentID = intent.getStringExtra("contentID");
        // Missing extras leave the fields blank, as for a new entry.
        etItem.setText(intent.getStringExtra("contentItem"));
        etContent.setText(intent.getStringExtra("contentContent"));
    }

    @Override
    public void initEvent(Context context) {
        findViewById(R.id.iv_left).setOnClickListener(this);
        findViewById(R.id.tv_right).setOnClickListener(this);
    }

    @Override
    public void initData(Context context) {
        // Must exist before any save tap, because onClick calls into it directly.
        presenter = new AddOrEditPhysicalExaminationPresenter(this, this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_left) {
            finish();
        } else if (v.getId() == R.id.tv_right) {
            // Both checks use trimmed text, item first, so one tap shows at most one toast, for
            // the first blank field.
            if (EmptyUtils.isEmpty(etItem.getText().toString().trim())) {
                showToast("请输入检查项目");
            } else if (EmptyUtils.isEmpty(etContent.getText().toString().trim())) {
                showToast("请输入检查内容及标准");
            } else if (EmptyUtils.isNotEmpty(contentID)) {
                presenter.edit();
            } else {
                presenter.add();
            }
        }
    }

    /**
     * Reads the fields when called and trims them as the validation did, so the request matches
     * what was checked.
     */
    private Map<String, String> contentHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("item", etItem.getText().toString().trim());
        map.put("content", etContent.getText().toString().trim());
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        return map;
    }

    @Override
    public Map<String, String> getAddPhysicalExaminationHashMap() {
        return contentHashMap();
    }

    @Override
    public Map<String, String> getEditPhysicalExaminationHashMap() {
        // Starts from the shared map so add and edit send identical keys, with id added last.
        Map<String, String> map = contentHashMap();
        map.put("id", contentID);
        return map;
    }

    @Override
    public void showAddPhysicalExaminationResult(ResponseDefaultBean responseDefaultBean) {
        // The fixed string is posted with PhysicalExaminationLibraryActivity.REFRESH as its tag,
        // so only subscribers to that tag react, and it is posted before finish().
        EventBus.getDefault().post("&&#x3x&&", PhysicalExaminationLibraryActivity.REFRESH);
        finish();
    }

    @Override
    public void showEditPhysicalExaminationResult(ResponseDefaultBean responseDefaultBean) {
        // Same event and close as the add result, so subscribers see one signal whichever path
        // saved.
        EventBus.getDefault().post("&&#x3x&&", PhysicalExaminationLibraryActivity.REFRESH);
        finish();
    }
}
