/*
 * First step of password recovery: the user enters a phone number, requests a code, then submits
 * the phone and code for checking. Click handlers validate the input and call presenter methods
 * that take no arguments. The request parameters are exposed through getVerificationCodeHashMap
 * and verificationVerificationCodeHashMap, which read the EditTexts each time they are called.
 * After a successful check, the returned user_id is forwarded to ForgetPassWordSecondStepActivity.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.personmanage.bean.ResponseGetVerificationCodeBean;
import com.gartania.asbm.personmanage.bean.ResponseVerficationVerificationCodeBean;
import com.gartania.asbm.personmanage.mvp.presenter.ForgetPassWordPresenter;
import com.gartania.asbm.personmanage.mvp.view.IForgetPassWordView;

import java.util.HashMap;

/**
 * 忘记密码第一步：手机号获取验证码并验证
 */
public class ForgetPassWordActivity extends HttpBaseActivity<ForgetPassWordPresenter> implements IForgetPassWordView {

    private EditText etPhone;
    private EditText etCode;

    @Override
    public int bindLayout() {
        return R.layout.activity_forget_pass_word;
    }

    @Override
    public void initView(View view) {
        ((TextView) view.findViewById(R.id.tv_title)).setText("忘记密码");
        etPhone = view.findViewById(R.id.et_phone);
        etCode = view.findViewById(R.id.et_code);
        view.findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        view.findViewById(R.id.tv_get_code).setOnClickListener(v -> getCode());
        view.findViewById(R.id.btn_next).setOnClickListener(v -> next());
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void initData(Context context) {
        presenter = new ForgetPassWordPresenter(this, this);
    }

    /**
     * Only checks that the trimmed phone is non-empty; its format is not validated here.
     */
    private void getCode() {
        if (EmptyUtils.isEmpty(phone())) {
            showToast("请输入手机号");
            return;
        }
        presenter.getVerificationCode();
    }

    /**
     * The phone is checked before the code, so when both are empty the user sees the phone
     * message.
     */
    private void next() {
        if (EmptyUtils.isEmpty(phone())) {
            showToast("请输入手机号");
            return;
        }
        if (EmptyUtils.isEmpty(etCode.getText().toString().trim())) {
            showToast("请输入验证码");
            return;
        }
        presenter.verificationVerificationCode();
    }

    private String phone() {
        return etPhone.getText().toString().trim();
    }

    /**
     * Builds a fresh map on each call from the current, trimmed text, so edits made after an
     * earlier request are picked up.
     */
    @Override
    public HashMap<String, String> getVerificationCodeHashMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone());
        return map;
    }

    @Override
    public void getVerificationCodeSuccess(ResponseGetVerificationCodeBean setupVerificationCodeBean) {
        // Shows the server's msg as the toast, whatever text it carries.
        showToast(setupVerificationCodeBean.getMsg());
    }

    @Override
    public HashMap<String, String> verificationVerificationCodeHashMap() {
        // Starts from the phone map and adds code, so the verify request sends both phone and
        // code, e.g. {phone=..., code=...}.
        HashMap<String, String> map = getVerificationCodeHashMap();
        map.put("code", etCode.getText().toString().trim());
        return map;
    }

    @Override
    public void verificationVerificationCodeSuccess(ResponseVerficationVerificationCodeBean responseVerficationCodeBean) {
        Intent intent = new Intent(this, ForgetPassWordSecondStepActivity.class);
        // The user_id from the verification response identifies the account whose password the
        // second step resets. finish removes this step, so back does not return to it.
        intent.putExtra("user_id", responseVerficationCodeBean.getData().getUser_id());
        startActivity(intent);
        finish();
    }
}
