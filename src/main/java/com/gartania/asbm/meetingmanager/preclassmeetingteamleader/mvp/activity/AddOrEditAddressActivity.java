/*
 * Screen for adding a new address or editing an existing one, chosen by the "type" Intent extra:
 * "add" means add, and any other value means edit. initData reads the extras and creates one
 * presenter per mode. When save is pressed with a non-blank field, the presenter for the current
 * mode is started. As the add and edit view, the activity supplies request parameters built from
 * stored company and user ids and the trimmed text. On success it sets result code 2 and closes.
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
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.AddAddressesPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.EditAddressesPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IAddAddressView;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IEditAddressView;

import java.util.HashMap;
import java.util.Map;

public class AddOrEditAddressActivity extends HttpBaseActivity implements IAddAddressView, IEditAddressView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_address_add)
    EditText etAddressAdd;

    /**
     * Holds the launching Intent after initData, and is replaced by an empty result Intent on
     * success.
     */
    private Intent intent;

    /**
     * Created once and refilled on every request; put overwrites the same keys, so each map always
     * carries the same three entries.
     */
    private Map<String, String> requestHashMap, requestEditHashMap;
    private AddAddressesPresenter addressesPresenter;
    private EditAddressesPresenter editAddressesPresenter;

    /**
     * Comes from the "type" extra. The extra must be present, since viewClick and initData call
     * equals on it.
     */
    private String addOrEdit;
    /**
     * Used only by edit requests, and may be null in add mode.
     */
    private String addressID;

    @Override
    public int bindLayout() {
        return R.layout.activity_add_aaddress;
    }

    @Override
    public void initView(View view) {
        ivRight.setVisibility(View.GONE);
        // The right-hand text becomes the save action ("保存"), replacing the right icon.
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                this.finish();
                break;
            case R.id.tv_right:
                // Blank or whitespace-only input shows a toast and sends nothing.
                if (etAddressAdd.getText().toString().trim().equals("")) {
                    showToast("输入框不能为空");
                } else {
                    // Exactly "add" runs the add presenter; any other type value runs the edit
                    // presenter.
                    if (addOrEdit.equals("add")) {
                        addressesPresenter.addAddresses();
                    } else {
                        editAddressesPresenter.editAddresses();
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
        requestHashMap = new HashMap<>();
        requestEditHashMap = new HashMap<>();
        intent = getIntent();
        // Read from the launching Intent before the title is chosen, because the title depends on
        // it.
        addOrEdit = intent.getStringExtra("type");
        addressID = intent.getStringExtra("addressID");
        // In edit mode this pre-fills the current address; in add mode a missing extra leaves the
        // field empty.
        etAddressAdd.setText(intent.getStringExtra("address"));
        if (addOrEdit.equals("add")) {
            tvTitle.setText("新增地址");
        } else {
            tvTitle.setText("编辑地址");
        }
        // Both presenters get this activity as context and as view, which satisfies
        // IAddAddressView and IEditAddressView at once.
        addressesPresenter = new AddAddressesPresenter(this, this);
        editAddressesPresenter = new EditAddressesPresenter(this, this);
    }

    @Override
    public Map<String, String> getRequestHashMap() {
        // Company and user ids come from SpUtils with "" as the fallback when nothing is stored.
        requestHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        requestHashMap.put("create_user_id", SpUtils.getString(this, "user_id", ""));
        // The address is trimmed here too, matching the emptiness check in viewClick.
        requestHashMap.put("address", etAddressAdd.getText().toString().trim());
        return requestHashMap;
    }

    @Override
    public void showAddSuccessResult() {
        intent = new Intent();
        // Result code 2 with an empty Intent signals success; the caller gets no data back.
        setResult(2, intent);
        finish();
    }

    @Override
    public Map<String, String> getEditRequestHashMap() {
        requestEditHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        // id is the addressID extra, so the edit is aimed at that record.
        requestEditHashMap.put("id", addressID);
        requestEditHashMap.put("address", etAddressAdd.getText().toString().trim());
        return requestEditHashMap;
    }

    @Override
    public void showEditSuccessResult() {
        intent = new Intent();
        setResult(2, intent);
        finish();
    }
}
