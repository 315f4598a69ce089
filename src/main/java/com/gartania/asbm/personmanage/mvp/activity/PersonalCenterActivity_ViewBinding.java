/*
 * Connects PersonalCenterActivity's fields to views in its layout and routes taps on six of them
 * to viewClick. The constructor finds each required view by id, casts it and stores it in the
 * target's field. For each clickable view it also keeps a private reference and installs a
 * DebouncingOnClickListener. unbind reverses all of this and may run only once.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class PersonalCenterActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that as the marker that bindings are already cleared.
     */
    private PersonalCenterActivity target;

    /**
     * The clickable views are kept here because unbind nulls the target's fields first and still
     * has to detach these listeners.
     */
    private View ivLeftView;
    private View llWorkEarlyWarningReminderView;
    private View llSwitchAccountView;
    private View llExitView;
    private View llChangePasswordView;
    private View llVersionUpdateView;

    @UiThread
    public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
        // Searches ids across the whole window from its decor view, so the activity's content must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent, and this description names the field and
        // method in that failure.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // A DebouncingOnClickListener ignores a tap that comes before the previous tap has been
        // cleared, so a quick double tap reaches viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Views that have no click handling are found and cast in one step with
        // findRequiredViewAsType.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivPersonalLogo = Utils.findRequiredViewAsType(source, R.id.iv_personal_logo, "field 'ivPersonalLogo'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvUserAccount = Utils.findRequiredViewAsType(source, R.id.tv_user_account, "field 'tvUserAccount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_work_early_warning_reminder, "field 'llWorkEarlyWarningReminder' and method 'viewClick'");
        target.llWorkEarlyWarningReminder = Utils.castView(view, R.id.ll_work_early_warning_reminder, "field 'llWorkEarlyWarningReminder'", LinearLayout.class);
        llWorkEarlyWarningReminderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_switch_account, "field 'llSwitchAccount' and method 'viewClick'");
        target.llSwitchAccount = Utils.castView(view, R.id.ll_switch_account, "field 'llSwitchAccount'", LinearLayout.class);
        llSwitchAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_exit, "field 'llExit' and method 'viewClick'");
        target.llExit = Utils.castView(view, R.id.ll_exit, "field 'llExit'", LinearLayout.class);
        llExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_change_password, "field 'llChangePassword' and method 'viewClick'");
        target.llChangePassword = Utils.castView(view, R.id.ll_change_password, "field 'llChangePassword'", LinearLayout.class);
        llChangePasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_version_update, "field 'llVersionUpdate' and method 'viewClick'");
        target.llVersionUpdate = Utils.castView(view, R.id.ll_version_update, "field 'llVersionUpdate'", LinearLayout.class);
        llVersionUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // No listener is attached to switchAuto here; the activity sets its change listener in
        // initEvent.
        target.switchAuto = Utils.findRequiredViewAsType(source, R.id.switch_auto, "field 'switchAuto'", Switch.class);
        target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalCenterActivity target = this.target;
        // A second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to these views after unbinding.
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.ivPersonalLogo = null;
        target.tvUserName = null;
        target.tvUserAccount = null;
        target.llWorkEarlyWarningReminder = null;
        target.llSwitchAccount = null;
        target.llExit = null;
        target.llChangePassword = null;
        target.llVersionUpdate = null;
        target.switchAuto = null;
        target.tvVersionName = null;
        target.tvCompanyName = null;

        // Listeners are taken off the stored views before those references are cleared.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        llWorkEarlyWarningReminderView.setOnClickListener(null);
        llWorkEarlyWarningReminderView = null;
        llSwitchAccountView.setOnClickListener(null);
        llSwitchAccountView = null;
        llExitView.setOnClickListener(null);
        llExitView = null;
        llChangePasswordView.setOnClickListener(null);
        llChangePasswordView = null;
        llVersionUpdateView.setOnClickListener(null);
        llVersionUpdateView = null;
    }
}
