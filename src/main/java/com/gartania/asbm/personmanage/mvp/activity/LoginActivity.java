/*
 * Login screen that skips itself when SharedPreferences already holds login_status true. Otherwise
 * the login button validates the trimmed account and password and passes them to presenter.login.
 * The result reaches isLoginSuccess, which starts MainActivity and finishes this screen only when
 * the flag is true.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.personmanage.mvp.presenter.LoginPresenter;
import com.gartania.asbm.personmanage.mvp.view.ILoginView;

/**
 * 登录（启动页）：已登录时直接进入首页
 */
public class LoginActivity extends HttpBaseActivity<LoginPresenter> implements ILoginView {

    private EditText etAccount;
    private EditText etPassword;

    @Override
    public int bindLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(View view) {
        etAccount = view.findViewById(R.id.et_account);
        etPassword = view.findViewById(R.id.et_password);
        view.findViewById(R.id.btn_login).setOnClickListener(v -> login());
        view.findViewById(R.id.tv_forget_password).setOnClickListener(v ->
                startActivity(new Intent(this, ForgetPassWordActivity.class)));
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void initData(Context context) {
        presenter = new LoginPresenter(this, this);
        // A stored login reuses isLoginSuccess(true), so both paths open MainActivity the same
        // way. The key defaults to false, so a device without the flag shows the form.
        if (SpUtils.getBoolean(this, "login_status", false)) {
            isLoginSuccess(true);
        }
    }

    private void login() {
        String account = etAccount.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if (EmptyUtils.isEmpty(account) || EmptyUtils.isEmpty(password)) {
            showToast("请输入账号和密码");
            return;
        }
        presenter.login(account, password);
    }

    @Override
    public void isLoginSuccess(Boolean name) {
        if (name) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
