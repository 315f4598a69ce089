/*
 * Sets a new password for the account whose user_id arrives as an Intent extra; both the recovery
 * flow and the change-password flow open it. submit trims and checks the two fields, then calls
 * presenter.resetPassword. The request parameters come from resetPassWordHashMap, and
 * resetPassWordSuccess shows the server message and closes the screen.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.personmanage.mvp.presenter.ForgetPassWordSecondStepPresenter;
import com.gartania.asbm.personmanage.mvp.view.IForgetPassWordSecondStepView;

import java.util.HashMap;

/**
 * 设置新密码（忘记密码与修改密码的第二步），extra user_id；完成后回到上一页（登录或个人中心）
 */
public class ForgetPassWordSecondStepActivity extends HttpBaseActivity<ForgetPassWordSecondStepPresenter> implements IForgetPassWordSecondStepView {

    private EditText etNewPassword;
    private EditText etConfirmPassword;

    @Override
    public int bindLayout() {
        return R.layout.activity_forget_pass_word_second_step;
    }

    @Override
    public void initView(View view) {
        ((TextView) view.findViewById(R.id.tv_title)).setText("设置新密码");
        etNewPassword = view.findViewById(R.id.et_new_password);
        etConfirmPassword = view.findViewById(R.id.et_confirm_password);
        view.findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        view.findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void initData(Context context) {
        presenter = new ForgetPassWordSecondStepPresenter(this, this);
    }

    private void submit() {
        String password = etNewPassword.getText().toString().trim();
        if (EmptyUtils.isEmpty(password)) {
            showToast("请输入新密码");
            return;
        }
        // Both values are trimmed before comparing, so "abc " and "abc" count as equal. An empty
        // confirm field needs no separate check, because it cannot equal a non-empty password.
        if (!password.equals(etConfirmPassword.getText().toString().trim())) {
            showToast("两次输入的密码不一致");
            return;
        }
        presenter.resetPassword();
    }

    @Override
    public HashMap<String, String> resetPassWordHashMap() {
        HashMap<String, String> map = new HashMap<>();
        // If the extra is absent, getStringExtra returns null and null is stored under user_id.
        map.put("user_id", getIntent().getStringExtra("user_id"));
        map.put("password", etNewPassword.getText().toString().trim());
        return map;
    }

    @Override
    public void resetPassWordSuccess(ResponseDefaultBean responseDefaultBean) {
        showToast(responseDefaultBean.getMsg());
        // Finishing returns to whatever screen lies below on the stack, since both earlier steps
        // finish themselves before starting this one.
        finish();
    }
}
