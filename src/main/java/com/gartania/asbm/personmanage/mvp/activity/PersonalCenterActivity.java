/*
 * Shows the personal-center screen: it fills the views from stored user details and settings, and
 * sends taps on the bound rows to other screens, to account switching, to an exit prompt or to a
 * version check. The version check goes through the presenter. Its success callback saves the
 * returned URL, code and name in fields and posts the code on the event bus under the UPDATE tag,
 * and updateToast compares that code with the installed version code. Accepting an update opens a
 * progress dialog and then starts a PRDownloader download. The download's callbacks drive that
 * dialog and pass the saved file to UpdateApkUtil.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.gartania.asbm.R;
import com.gartania.asbm.base.AppManager;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.customview.dialog.AlertDialogOneButton;
import com.gartania.asbm.base.customview.dialog.AlertDialogProgress;
import com.gartania.asbm.base.utils.PictureUtil;
import com.gartania.asbm.base.utils.QxSpUtils;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.base.utils.UpdateApkUtil;
import com.gartania.asbm.base.utils.UpdateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.personmanage.bean.ResponseGetVersionBean;
import com.gartania.asbm.personmanage.mvp.presenter.PersonalCenterPresenter;
import com.gartania.asbm.personmanage.mvp.view.IPersonalCenterView;
import com.gartania.asbm.workearlywarningreminder.mvp.activity.WorkEarlyWarningReminderActivity;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class PersonalCenterActivity extends HttpBaseActivity<PersonalCenterPresenter> implements IPersonalCenterView {


    /**
     * Event-bus tag that links responseGetVersionSuccess to updateToast; the subscriber only
     * receives posts made with this exact tag.
     */
    public static final String UPDATE = "update";
    /**
     * Shared by every navigation branch in viewClick; it holds the last Intent that was built.
     */
    private Intent intent;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_personal_logo)
    ImageView ivPersonalLogo;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_account)
    TextView tvUserAccount;
    @BindView(R.id.ll_work_early_warning_reminder)
    LinearLayout llWorkEarlyWarningReminder;
    @BindView(R.id.ll_switch_account)
    LinearLayout llSwitchAccount;
    @BindView(R.id.ll_exit)
    LinearLayout llExit;
    @BindView(R.id.ll_change_password)
    LinearLayout llChangePassword;
    @BindView(R.id.ll_version_update)
    LinearLayout llVersionUpdate;
    @BindView(R.id.switch_auto)
    Switch switchAuto;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    /**
     * Created by initAlertDialogDialog just before downLoad starts, so the download callbacks find
     * it set. Each accepted update replaces it with a new dialog.
     */
    private AlertDialogProgress alertDialogProgress;

    /**
     * These three fields are filled by responseGetVersionSuccess. updateToast parses
     * apkVersionCode as an int, and apkVersionName becomes the download's file name.
     */
    private String apkVersionCode;
    private String apkUrl;
    private String apkVersionName;

    @Override
    public int bindLayout() {
        return R.layout.activity_personal_center;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView(View view) {
        //初始化文字
        tvTitle.setText("个人中心");
        //隐藏右边图片
        ivRight.setVisibility(View.INVISIBLE);

        //判断是否有设置提前预警权限
        if (SpUtils.getString(this, "level", "").equals("3")) {
            // The reminder row is shown only when the stored "level" is "3" and the permission
            // check passes. Every other case uses GONE, so the row takes no space.
            if (QxUserPermissionUtil.getPermission(this, "UCENTER_WORKPREWARN_ADD")) {
                llWorkEarlyWarningReminder.setVisibility(View.VISIBLE);
            } else {
                llWorkEarlyWarningReminder.setVisibility(View.GONE);
            }
        } else {
            llWorkEarlyWarningReminder.setVisibility(View.GONE);
        }


    }

    /**
     * 控件点击事件
     * 添加注解 避免连续出发多次事件，其中viewClick为实现的点击监听方法
     */
    @OnClick({R.id.iv_left, R.id.ll_work_early_warning_reminder, R.id.ll_switch_account, R.id.ll_exit, R.id.ll_change_password, R.id.ll_version_update})
    public void viewClick(View v) {
        // Each case matches an id in the @OnClick list; the binding class routes those taps here
        // through a debouncing listener.
        switch (v.getId()) {
            case R.id.iv_left:
                //返回上一界面
                finish();
                break;
            case R.id.ll_work_early_warning_reminder:
                //工点预警提醒
                intent = new Intent(this, WorkEarlyWarningReminderActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_switch_account:
                //切换账号
                QxSpUtils.clear(getApplicationContext());
                SpUtils.putBoolean(getContext(), "login_status", false);
                intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.ll_exit:
                // This only asks for confirmation; the app exits only in the dialog's sureClick.
                initAlertDialog("是否退出程序?");
                break;
            case R.id.ll_change_password:
                intent = new Intent(this, ChangePasswordOneStepActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_version_update:
                //版本更新 先检查跟新然后判断是否新版本
                presenter.getVersionInfo();
                break;
        }
    }

    /**
     * 事件相应
     */
    @Override
    public void initEvent(Context mContext) {
        //实现Switch的事件监听
        switchAuto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Both branches write the same key, so the stored value always equals the switch's
                // new checked state.
                if (b) {
                    SpUtils.putBoolean(PersonalCenterActivity.this, "auto_update", true);
                } else {
                    SpUtils.putBoolean(PersonalCenterActivity.this, "auto_update", false);
                }
            }
        });
    }

    /**
     * 下载跟新文件
     */
    private void downLoad(String url, final String fileName) {
        // The file is saved in the "runba" folder under PictureUtil.getSDPath(). fileName is also
        // passed to UpdateApkUtil.updateApk on completion, so both refer to the same file. The
        // start, pause and cancel listeners do nothing.
        PRDownloader.download(url, PictureUtil.getSDPath() + "/runba/", fileName)
                .build()
                .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                    @Override
                    public void onStartOrResume() {

                    }
                })
                .setOnPauseListener(new OnPauseListener() {
                    @Override
                    public void onPause() {

                    }
                })
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                })
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgress(Progress progress) {
                        // Passes raw byte counts to the dialog, for example 512000 of 2048000
                        // bytes received.
                        alertDialogProgress.setDate(progress.currentBytes, progress.totalBytes);
                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        alertDialogProgress.dismiss();
                        // The progress dialog is closed before the downloaded file name goes to
                        // the install step.
                        UpdateApkUtil.updateApk(PersonalCenterActivity.this, fileName);
                    }

                    @Override
                    public void onError(com.downloader.Error error) {

                        showToast("下载失败");
                        // The dialog's counters are reset to 0/0 before it is dismissed.
                        alertDialogProgress.setDate(0, 0);
                        alertDialogProgress.dismiss();
                    }
                });
    }

    /**
     * 获取数据
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context mContext) {
        // The presenter is created here; the version-update tap in viewClick calls it.
        presenter = new PersonalCenterPresenter(this, this);
        // When "is_admin" is "1", a fixed administrator label is shown instead of the stored user
        // name.
        if (SpUtils.getString(this, "is_admin", "").equals("1")) {
            tvUserName.setText("超级管理员");
        } else {
            tvUserName.setText(SpUtils.getString(this, "user_name", ""));
        }
        tvUserAccount.setText("账号：" + SpUtils.getString(this, "user_account", ""));
        tvCompanyName.setText("企业名称：" + SpUtils.getString(this, "company_name", ""));
        // The switch starts from the stored "auto_update" value, which is false when it was never
        // saved.
        if (SpUtils.getBoolean(this, "auto_update", false)) {
            switchAuto.setChecked(true);
        } else {
            switchAuto.setChecked(false);
        }
        //设置显示版本号
        tvVersionName.setText("当前版本：" + UpdateUtil.getVersionName(this));
    }


    private void initAlertDialog(String text) {
        // Exit confirmation with cancel and confirm labels; touching outside the dialog does not
        // close it.
        AlertDialogDefault alertDialogDefault = new AlertDialogDefault(this, text, "取消", "确认");
        alertDialogDefault.setCanceledOnTouchOutside(false);
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!PersonalCenterActivity.this.isFinishing()) {
                        if (alertDialogDefault != null) {
                            if (alertDialogDefault.isShowing()) {
                                alertDialogDefault.dismiss();
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void sureClick() {
                // Clears the login flag and stored data, then closes the app through AppManager.
                // Cancel only dismisses the dialog, and only while the activity is not finishing.
                SpUtils.putBoolean(getContext(), "login_status", false);
                QxSpUtils.clear(getApplicationContext());
                AppManager.getInstance().appExit();
            }
        });
        alertDialogDefault.show();

    }


    /**
     * 版本更新成功的接口回调
     * 当用户点击版本更新后先判断是否有更新，如果有更新在进行更新判断 然后进行提示是否更新，最后进行下载更新
     */
    @Override
    public void responseGetVersionSuccess(ResponseGetVersionBean responseGetVersionBean) {
        // All three values are kept in fields because updateToast receives only the code from the
        // bus.
        apkUrl = responseGetVersionBean.getData().getApk_url();
        apkVersionCode = responseGetVersionBean.getData().getVersion_code();
        apkVersionName = responseGetVersionBean.getData().getVersion();
        // updateToast picks this post up through the UPDATE tag.
        EventBus.getDefault().post(responseGetVersionBean.getData().getVersion_code(), UPDATE);
    }

    @Subscriber(tag = UPDATE)
    public void updateToast(String code) {
        // Example with installed code 5: a remote "5" matches as a string and a remote "4" loses
        // to 5, so both show the up-to-date notice; a remote "6" reaches the else-if and offers an
        // update. The remote code must parse as an integer.
        if (apkVersionCode.equals(String.valueOf(UpdateUtil.getVersionCode(this))) ||
                UpdateUtil.getVersionCode(this) > Integer.parseInt(apkVersionCode)) {
            AlertDialogOneButton alertDialogOneButton = new AlertDialogOneButton(this, "当前已是最新版本~", "确定");
            alertDialogOneButton.setOnDialogClickLisenter(() -> {
                try {
                    if (!PersonalCenterActivity.this.isFinishing()) {
                        if (alertDialogOneButton.isShowing()) {
                            alertDialogOneButton.dismiss();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            alertDialogOneButton.show();
        } else if (Integer.valueOf(apkVersionCode) > UpdateUtil.getVersionCode(this)) {
            // Offers the new version by name; cancel only dismisses the dialog if it is still
            // showing.
            AlertDialogDefault alertDialogDefault = new AlertDialogDefault(this, "检测到新版本:" + apkVersionName, "是否更新", "取消", "确认");
            alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
                @Override
                public void cancelClick() {
                    try {
                        if (!PersonalCenterActivity.this.isFinishing()) {
                            if (alertDialogDefault.isShowing()) {
                                alertDialogDefault.dismiss();
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void sureClick() {
                    // The progress dialog must exist before downLoad, because the progress
                    // callback writes to it. apkVersionName is used as the saved file's name.
                    initAlertDialogDialog("正在下载");
                    downLoad(apkUrl, apkVersionName);
                    alertDialogDefault.dismiss();
                }
            });
            alertDialogDefault.show();
        }
    }

    /**
     * Replaces the field on each call; the download callbacks use whichever dialog is current.
     */
    private void initAlertDialogDialog(String message) {
        alertDialogProgress = new AlertDialogProgress(this, message);
        alertDialogProgress.show();

    }

}
