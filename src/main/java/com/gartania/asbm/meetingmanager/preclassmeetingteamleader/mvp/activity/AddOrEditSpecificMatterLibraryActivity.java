/*
 * Adds a matter to the specific-matters library or edits one, depending on the title passed in.
 * The activity reads its title, item id and content from the Intent in initData, and creates the
 * presenter there. The save tap chooses addIteam or editIteam. The presenter builds its requests
 * from getRequestAddHashMap or getRequestEditHashMap, and calls showSuccessResult when the request
 * succeeds.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.AddOrEditSpecificMatterPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IAddOrEditSpecificMatterView;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Adds a matter to the specific-matters library, or edits one ("title" 编辑事项内容库 with "itemID"
 * and "itemContent"). Success is reported with result code 2.
 */
public class AddOrEditSpecificMatterLibraryActivity extends HttpBaseActivity<AddOrEditSpecificMatterPresenter> implements IAddOrEditSpecificMatterView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Stays null when the Intent has no "itemID", which is the case in add mode.
     */
    private String itemID;

    @Override
    public int bindLayout() {
        return R.layout.activity_add_or_edit_specific_matter_library;
    }

    @Override
    public void initView(View view) {
        // The right-hand text works as the save button, and the right-hand icon is hidden in its
        // place.
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void initData(Context context) {
        Intent intent = getIntent();
        tvTitle.setText(intent.getStringExtra("title"));
        // In add mode the "itemContent" extra is usually missing, and setText then leaves the
        // field empty.
        itemID = intent.getStringExtra("itemID");
        etContent.setText(intent.getStringExtra("itemContent"));
        // The presenter is created only here, so viewClick can use it only after initData has run.
        presenter = new AddOrEditSpecificMatterPresenter(this, this);
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // Trims before checking, so input made only of spaces, such as "   ", is rejected
                // with a toast and nothing is sent.
                if (etContent.getText().toString().trim().equals("")) {
                    showToast("输入框为空!");
                } else if (tvTitle.getText().toString().equals("编辑事项内容库")) {
                    // The mode comes from the title text alone: any title other than this exact
                    // string, including a missing one, saves as a new matter.
                    presenter.editIteam();
                } else {
                    presenter.addIteam();
                }
                break;
        }
    }

    @Override
    public Map<String, String> getRequestAddHashMap() {
        Map<String, String> map = new HashMap<>();
        // The company and user ids are read from stored preferences and default to an empty string
        // when not set.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("create_user_id", SpUtils.getString(this, "user_id", ""));
        map.put("content", etContent.getText().toString().trim());
        return map;
    }

    @Override
    public Map<String, String> getRequestEditHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        // Sends the id taken from the Intent; the edit request carries no user id.
        map.put("id", itemID);
        map.put("content", etContent.getText().toString().trim());
        return map;
    }

    @Override
    public void showSuccessResult() {
        // The result Intent carries no data, so the caller has to reload the library itself.
        setResult(2, new Intent());
        finish();
    }
}
