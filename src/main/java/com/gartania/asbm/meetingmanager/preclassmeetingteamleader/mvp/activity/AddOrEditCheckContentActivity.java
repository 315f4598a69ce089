/*
 * Screen for adding or editing one check item: its content text and a list of options separated by
 * commas. The launching Intent supplies the title, id, content and options. The title decides the
 * mode: the edit-check-content title ("编辑检查内容") means edit, and any other title means add. Save
 * needs both fields to be non-blank and the options to contain an ASCII or full-width comma. It
 * then starts the matching presenter, which gets its parameters from this view. Both presenters
 * are attached and started in initData and detached and stopped in onDestroy. Success returns
 * result code 2 and closes the screen.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basemvp.BaseActivity;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.AddCheckContentPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.EditCheckContentPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IAddCheckContentView;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IEditCheckContentView;

import java.util.HashMap;
import java.util.Map;

public class AddOrEditCheckContentActivity extends BaseActivity implements IEditCheckContentView, IAddCheckContentView {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_check_contents)
    EditText etCheckContents;
    @BindView(R.id.et_check_item_options)
    EditText etCheckItemOptions;

    /**
     * Each presenter is attached to this activity in initData and released in onDestroy; using one
     * outside that window is unsupported.
     */
    private EditCheckContentPresenter editCheckContentPresenter;
    private AddCheckContentPresenter addCheckContentPresenter;

    /**
     * Taken from the "checkContentID" extra and sent only with edit requests, so it may be null
     * when adding.
     */
    private String checkContentID;
    private String checkContent;
    private String checkContentOption;

    private Intent intent;

    /**
     * Both maps are reused; each request overwrites the same keys instead of building a new map.
     */
    private Map<String, String> requestEditHashMap, requestAddHashMap;


    @Override
    public int bindLayout() {
        return R.layout.activity_add_or_edit_check_content;
    }

    @Override
    public void initView(View view) {
        tvRight.setText("保存");
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                this.finish();
                break;
            case R.id.tv_right:
                // Either field being blank after trimming shows a toast and stops the save.
                if (etCheckContents.getText().toString().trim().equals("") || etCheckItemOptions.getText().toString().trim().equals("")) {
                    showToast("输入框为空!");
                } else {
                    String checkItemOption = etCheckItemOptions.getText().toString().trim();
                    // Accepts an ASCII "," or a full-width "，". For example "Yes，No" passes and
                    // "Yes" fails. Only the presence of a separator is checked, so "Yes," also
                    // passes.
                    if (checkItemOption.contains(",")||checkItemOption.contains("，")){
                        // The mode comes from the displayed title rather than a flag, so the
                        // caller must pass exactly this title for an edit.
                        if (tvTitle.getText().toString().trim().equals("编辑检查内容")) {
                            editCheckContentPresenter.editCheckContent();
                        } else {
                            addCheckContentPresenter.addCheckContent();
                        }
                    }else {
                        // Explains the rule to the user: at least two options, separated by
                        // commas.
                        showToast("请至少输入两个选项，并用“，”分隔!");
                    }

                }
                break;
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        // Each presenter is created with this context, then attached to this activity as its view,
        // then started with onCreate.
        editCheckContentPresenter = new EditCheckContentPresenter(this);
        editCheckContentPresenter.attachView(this);
        editCheckContentPresenter.onCreate();

        addCheckContentPresenter = new AddCheckContentPresenter(this);
        addCheckContentPresenter.attachView(this);
        addCheckContentPresenter.onCreate();

        // The extras are read after the presenters exist. A missing extra leaves the field null,
        // and setText then shows an empty field.
        intent = getIntent();
        checkContentID = intent.getStringExtra("checkContentID");
        checkContent = intent.getStringExtra("checkContent");
        checkContentOption = intent.getStringExtra("checkContentOption");
        requestEditHashMap = new HashMap<>();
        requestAddHashMap = new HashMap<>();
        // Setting the title here also fixes the add or edit mode that viewClick later relies on.
        tvTitle.setText(intent.getStringExtra("title"));
        etCheckContents.setText(checkContent);
        etCheckItemOptions.setText(checkContentOption);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each presenter is detached before it is stopped, which mirrors the attach-then-create
        // order in initData.
        addCheckContentPresenter.detachView();
        addCheckContentPresenter.onStop();

        editCheckContentPresenter.detachView();
        editCheckContentPresenter.onStop();
    }

    @Override
    public Map<String, String> getRequestEditHashMap() {
        requestEditHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        // The target record is the id passed in "checkContentID".
        requestEditHashMap.put("id", checkContentID);
        requestEditHashMap.put("content", etCheckContents.getText().toString().trim());
        // The options are sent as the trimmed raw string, with whichever comma style the user
        // typed.
        requestEditHashMap.put("item_option", etCheckItemOptions.getText().toString().trim());
        return requestEditHashMap;
    }

    @Override
    public Map<String, String> getRequestAddHashMap() {
        requestAddHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        // Add requests carry the creator's user_id from SpUtils; edit requests carry the item id
        // instead.
        requestAddHashMap.put("create_user_id", SpUtils.getString(this, "user_id", ""));
        requestAddHashMap.put("content", etCheckContents.getText().toString().trim());
        requestAddHashMap.put("item_option", etCheckItemOptions.getText().toString().trim());
        return requestAddHashMap;
    }

    /**
     * The one success callback for both modes: result code 2 with an empty Intent, then finish.
     */
    @Override
    public void showSuccessResult() {
        intent = new Intent();
        setResult(2, intent);
        finish();
    }
}
