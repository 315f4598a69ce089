/*
 * Confirms the current password before a change by logging in again with the stored account and
 * the typed password. A click on btn_next runs next, which validates the field and calls
 * presenter.login. The success callback isLoginSuccess then opens ForgetPassWordSecondStepActivity
 * with the user_id from the login response and closes this screen.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.personmanage.bean.ResponseLoginBean;
import com.gartania.asbm.personmanage.mvp.presenter.ChangePasswordOneStepPresenter;
import com.gartania.asbm.personmanage.mvp.view.IChangePasswordOneStepView;

/**
 * 修改密码第一步：输入原密码确认，再设置新密码
 */
public class ChangePasswordOneStepActivity extends HttpBaseActivity<ChangePasswordOneStepPresenter> implements IChangePasswordOneStepView {

    private EditText etPassword;

    @Override
    public int bindLayout() {
        return R.layout.activity_change_password_one_step;
    }

    @Override
    public void initView(View view) {
        ((TextView) view.findViewById(R.id.tv_title)).setText("修改密码");
        etPassword = view.findViewById(R.id.et_password);
        view.findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        view.findViewById(R.id.btn_next).setOnClickListener(v -> next());
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void initData(Context context) {
        presenter = new ChangePasswordOneStepPresenter(this, this);
    }

    private void next() {
        String password = etPassword.getText().toString().trim();
        if (EmptyUtils.isEmpty(password)) {
            showToast("请输入原密码");
            return;
        }
        // The account comes from the SharedPreferences key user_account, defaulting to an empty
        // string, so the user types only the password.
        presenter.login(SpUtils.getString(this, "user_account", ""), password);
    }

    @Override
    public void isLoginSuccess(ResponseLoginBean responseSharedBean) {
        Intent intent = new Intent(this, ForgetPassWordSecondStepActivity.class);
        // user_id tells the shared second step which account to reset. finish removes this step,
        // so pressing back from the new-password screen skips it.
        intent.putExtra("user_id", responseSharedBean.getData().getUser_id());
        startActivity(intent);
        finish();
    }
}
