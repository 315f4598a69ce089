/*
 * Lets the user edit the disposal measures and the precautions for an emergency item, then hands
 * the result back through the event bus. initView reads a list from the launching intent and fills
 * both editors from its first element. It then attaches watchers that keep the content and note
 * fields, trimmed, in step with the editors and show each length against a 2000-character limit.
 * onClick reads those fields rather than the editors. It validates them, writes them into the
 * first list element and posts the list before closing the screen.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.emergencymanager.bean.ResponseEmergenciesListBean;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class EmergencyMeasureActivity extends HttpBaseActivity implements View.OnClickListener {

    public static final String CONTENT_LIB_SELECT = "content_lib_select";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_content_lib)
    TextView tvContentLib;
    @BindView(R.id.tv_num_text)
    TextView tvNumText;
    @BindView(R.id.et_content_edit)
    EditText etContentEdit;
    @BindView(R.id.tv_num_text_matter)
    TextView tvNumTextMatter;
    @BindView(R.id.et_matter_edit)
    EditText etMatterEdit;
    /**
     * Working copies of the measures, the note and the event name; the watchers update the first
     * two, and the save branch of onClick reads them.
     */
    String content = "";
    String note = "";
    String emergencies = "";
    /**
     * Holds the list passed in by the caller; it stays empty when the extra is absent or empty,
     * and save then adds a new element to it.
     */
    private List<ResponseEmergenciesListBean.DataBean.EmergencyContentBean> listBeansSelect = new ArrayList<>();


    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_measure;
    }

    @Override
    public void initView(View viewById) {

        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle = intent.getExtras();
        // Only the first element's values seed the editors; any further elements are passed back
        // unchanged when saving.
        if (EmptyUtils.isNotEmpty((List) bundle.get("EmergenciesListBean"))) {
            listBeansSelect = (List<ResponseEmergenciesListBean.DataBean.EmergencyContentBean>) bundle.get("EmergenciesListBean");
            content = listBeansSelect.get(0).getProgramme();
            note = listBeansSelect.get(0).getNote();
            emergencies = listBeansSelect.get(0).getName();
        }
        // These calls run before the watchers are attached, so they do not update the counters.
        etContentEdit.setText(content);
        etMatterEdit.setText(note);
        tvTitle.setText("应急处置内容");
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(this);
        ivLeft.setOnClickListener(this);
        ivRight.setVisibility(View.GONE);
        etContentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text is what gets counted and saved: typing "  abc " stores "abc"
                // and the counter shows 3/2000.
                content = s.toString().trim();
                tvNumText.setText(content.length() + "/" + "2000");
                // Going over the limit only turns the counter red; typing is not blocked, and the
                // save check rejects the text instead.
                if (content.length() > 2000) {
                    tvNumText.setTextColor(Color.RED);
                } else {
                    tvNumText.setTextColor(Color.parseColor("#333333"));
                }

            }
        });

        etMatterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                note = editable.toString().trim();
                tvNumTextMatter.setText(note.length() + "/" + "2000");
                if (note.length() > 2000) {
                    tvNumTextMatter.setTextColor(Color.RED);
                } else {
                    tvNumTextMatter.setTextColor(Color.parseColor("#333333"));
                }
            }
        });

        // Setting the text again now that the watchers exist fires afterTextChanged, so a
        // 12-character programme shows 12/2000; when the check fails, the field is reset to an
        // empty string.
        if (EmptyUtils.isNotEmpty(content)) {
            etContentEdit.setText(content);

        } else {
            content = "";
        }
        if (EmptyUtils.isNotEmpty(note)) {
            etMatterEdit.setText(note);
        } else {
            note = "";
        }

    }

    @Override
    public void initData(Context mContext) {

    }

    @Override
    public void initEvent(Context mContext) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // Checks run in order: empty measures, then empty note, then either text over 2000
                // characters. The first failure shows a toast and keeps the screen open.
                if (EmptyUtils.isEmpty(content)) {
                    showToast("请填写应急处置措施");
                    return;
                }
                if (EmptyUtils.isEmpty(note)) {
                    showToast("请填写注意事项");
                    return;
                }
                if (content.length() > 2000 || note.length() > 2000) {
                    showToast("内容的最大长度为2000个字符，请做修改");
                    return;
                }
                // The measures and the note are written back into the first item, which is made
                // here when no event was chosen yet; the list is posted under the
                // "select_emergencies" tag, which subscribers must match.
                if (listBeansSelect.isEmpty()) {
                    ResponseEmergenciesListBean.DataBean.EmergencyContentBean item =
                            new ResponseEmergenciesListBean.DataBean.EmergencyContentBean();
                    item.setName(emergencies);
                    listBeansSelect.add(item);
                }
                listBeansSelect.get(0).setProgramme(content);
                listBeansSelect.get(0).setNote(note);
                EventBus.getDefault().post(listBeansSelect, "select_emergencies");
                finish();

                break;
            case R.id.iv_left:
                // The back button closes without posting, discarding any edits.
                finish();
                break;
        }
    }

}
