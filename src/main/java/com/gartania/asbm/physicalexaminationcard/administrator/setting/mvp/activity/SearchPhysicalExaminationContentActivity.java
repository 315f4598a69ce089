/*
 * Collects an item filter and a content filter from two text fields. On search it posts them as
 * one string on the event bus under PhysicalExaminationLibraryActivity.REFRESH, then closes.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basemvp.BaseActivity;

import org.simple.eventbus.EventBus;

//体检内容库搜索：按检查项目、检查内容筛选，结果交给内容库（"项目&&#x3x&&内容"）
public class SearchPhysicalExaminationContentActivity extends BaseActivity implements View.OnClickListener {

    private EditText etItem;
    private EditText etContent;

    @Override
    public int bindLayout() {
        return R.layout.activity_search_physical_examination_content;
    }

    @Override
    public void initView(View view) {
        ((TextView) findViewById(R.id.tv_title)).setText("搜索体检内容");
        findViewById(R.id.iv_right).setVisibility(View.GONE);
        TextView tvRight = findViewById(R.id.tv_right);
        tvRight.setText("搜索");
        tvRight.setVisibility(View.VISIBLE);
        etItem = findViewById(R.id.et_item);
        etContent = findViewById(R.id.et_content);
    }

    @Override
    public void initEvent(Context context) {
        findViewById(R.id.iv_left).setOnClickListener(this);
        findViewById(R.id.tv_right).setOnClickListener(this);
    }

    @Override
    public void initData(Context context) {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_left) {
            finish();
        } else if (v.getId() == R.id.tv_right) {
            // Both parts are trimmed, and empty fields are still posted. For example, an empty
            // item with content "pump" sends the separator followed by "pump", so the receiver
            // must split on the same separator.
            EventBus.getDefault().post(etItem.getText().toString().trim() + "&&#x3x&&"
                    + etContent.getText().toString().trim(), PhysicalExaminationLibraryActivity.REFRESH);
            // Closes right after posting, so only a subscriber already registered receives the
            // filter.
            finish();
        }
    }
}
