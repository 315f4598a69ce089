/*
 * Serves as the home screen: buttons and cards open other screens, and each onResume starts a
 * batch of presenter requests whose callbacks fill the warning badge, show update prompts and show
 * migration notices. For a logged-in user, clicks are ignored until isCanClick turns true, and
 * only the notice callbacks set it: at once when a notice needs no dialog, when a dialog button is
 * pressed, or two seconds after a dialog appears or the notice request fails. Version data from
 * either presenter is cached in apkUrl, apkVersionCode and apkVersionName before an EventBus post
 * tagged UPDATE or a forced-update callback leads to downLoad. downLoad fetches the APK with a
 * progress dialog and then hands the file to UpdateApkUtil.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.gartania.asbm.R;
import com.gartania.asbm.base.AppManager;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.customview.dialog.AlertDialogProgress;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.base.location.OnLocationCallBack;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.base.utils.PictureUtil;
import com.gartania.asbm.base.utils.QxSpUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.base.utils.UpdateApkUtil;
import com.gartania.asbm.base.utils.UpdateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.analysis.StatisticalAnalysisEnterpriseEquipmentActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity.EquipmentManagerActivity;
import com.gartania.asbm.hiddentroublemanagement.postsafetyriskmanagement.PostSafetyRiskManageActivity;
import com.gartania.asbm.hiddentroublemanagement.safeproduction.mvp.StatisticalAnalysisActivity;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.mvp.activity.MainStaticAnalysisActivity;
import com.gartania.asbm.personmanage.bean.ResponseGetClassIDByUserBean;
import com.gartania.asbm.personmanage.bean.ResponseGetVersionBean;
import com.gartania.asbm.personmanage.bean.ResponseNewSessionBean;
import com.gartania.asbm.personmanage.bean.ResponseNoticeBean;
import com.gartania.asbm.personmanage.bean.ResponseVersionUpdateBean;
import com.gartania.asbm.personmanage.dialog.AlertDialogVersionUpdate;
import com.gartania.asbm.personmanage.dialog.MigrateHintDialog;
import com.gartania.asbm.personmanage.dialog.MigrateUpdateHintDialog;
import com.gartania.asbm.personmanage.mvp.presenter.GetClassIDByUserPresenter;
import com.gartania.asbm.personmanage.mvp.presenter.UpdateVersionPresenter;
import com.gartania.asbm.personmanage.mvp.view.IGetClassIDByUserView;
import com.gartania.asbm.personmanage.mvp.view.IUpdateVersionView;
import com.gartania.asbm.startupcard.report.mvp.activity.MainStartUpCardActivity;
import com.gartania.asbm.startupcard.review.activity.MainStartUpCardReviewListActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import q.rorbin.badgeview.QBadgeView;

/**
 * The inherited presenter field is typed as GetClassIDByUserPresenter, and both view interfaces
 * are implemented, so one activity receives the callbacks of both presenters built in initData.
 */
public class MainActivity extends HttpBaseActivity<GetClassIDByUserPresenter> implements IGetClassIDByUserView, IUpdateVersionView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_index)
    ImageView ivIndex;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.btn_test0)
    Button btnTest0;
    @BindView(R.id.btn_test1)
    Button btnTest1;
    @BindView(R.id.btn_test2)
    Button btnTest2;
    @BindView(R.id.btn_test3)
    Button btnTest3;
    @BindView(R.id.btn_test4)
    Button btnTest4;
    @BindView(R.id.btn_test5)
    Button btnTest5;
    @BindView(R.id.btn_test6)
    Button btnTest6;
    @BindView(R.id.tv_test)
    TextView tvTest;

    @BindView(R.id.ll_start_up_card)
    LinearLayout llStartUpCard;
    @BindView(R.id.iv_start_up_card)
    ImageView ivStartUpCard;
    @BindView(R.id.tv_start_up_card)
    TextView tvStartUpCard;
    @BindView(R.id.ll_emergency_card)
    LinearLayout llEmergencyCard;
    @BindView(R.id.iv_emergency_card)
    ImageView ivEmergencyCard;
    @BindView(R.id.tv_emergency_card)
    TextView tvEmergencyCard;
    @BindView(R.id.ll_physical_examination_card)
    LinearLayout llPhysicalExaminationCard;
    @BindView(R.id.iv_physical_examination_card)
    ImageView ivPhysicalExaminationCard;
    @BindView(R.id.tv_physical_examination_card)
    TextView tvPhysicalExaminationCard;
    @BindView(R.id.ll_pre_meeting)
    LinearLayout llPreMeeting;
    @BindView(R.id.iv_pre_meeting)
    ImageView ivPreMeeting;
    @BindView(R.id.tv_pre_meeting)
    TextView tvPreMeeting;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; it starts at 0, so
     * the first press always lands more than 2000 ms after it.
     */
    private long mExitTime;
    /**
     * Shared by getRequestHashMap and getNoticeHashMap, so whichever ran last decides which keys
     * it holds.
     */
    Map<String, String> requestHashMap = new HashMap<>();
    /**
     * Reused across session requests; each call only overwrites user_id.
     */
    Map<String, String> requestNewSessionHashMap = new HashMap<>();
    private UpdateVersionPresenter updateVersionPresenter;
    private AlertDialogVersionUpdate alertDialogVersionUpdate;
    private AlertDialogProgress alertDialogProgress;
    private String apkUrl;
    /**
     * Server version code kept as a string; updateToast parses it with Integer.valueOf, so it must
     * hold decimal digits.
     */
    private String apkVersionCode;
    private String apkVersionName;
    private GetLocation getLocation;
    private Intent intent;
    /**
     * Kept so showMigrateDialog can skip a notice while one is already showing and onDestroy can
     * dismiss it.
     */
    MigrateHintDialog dialog = null;
    MigrateUpdateHintDialog migrateUpdateHintDialog = null;
    /**
     * Click gate for logged-in users; it starts false and is set true only by the notice paths in
     * this class.
     */
    private boolean isCanClick=false;
    /**
     * Created on the first pre-warning count and then reused, so the badge is bound to ivRight
     * only once.
     */
    private QBadgeView preWarnBadge;

    @Override
    public int bindLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(View view) {
        // The version-update dialog is built here but not shown, so it exists before any onResume
        // callback calls show on it.
        requestPermissions();
        //初始化版本更新弹窗
        initAlertDialogVersionUpdate("检测到新版本，请立即更新!");
        // Must exist before initEvent attaches its callback and before onResume calls
        // getPositioning.
        getLocation = new GetLocation(this);
    }

    @Override
    public void initEvent(Context mContext) {
        getLocation.setLocationCallback(new OnLocationCallBack() {
            @Override
            public void onGetLocationSuccess(AMapLocation mAMapLocation) {
                // Once an address is stored under "location", onResume finds the key non-empty and
                // later resumes skip positioning.
                SpUtils.putString(mContext, "location", mAMapLocation.getAddress());
            }
        });
    }

    @Override
    public void initData(Context mContext) {
        // onResume calls this presenter, so it must be set before the first resume.
        presenter = new GetClassIDByUserPresenter(this, this);
        updateVersionPresenter = new UpdateVersionPresenter(this, this);
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_test,
            R.id.btn_test0, R.id.btn_test1, R.id.btn_test2, R.id.btn_test3, R.id.btn_test4, R.id.btn_test5, R.id.btn_test6,
            R.id.ll_start_up_card,R.id.ll_emergency_card,R.id.ll_physical_examination_card,R.id.ll_pre_meeting})
    public void viewClick(View view) {
        //已登录时，迁移提示处理完之前点击无效
        if(isCanClick||!SpUtils.getBoolean(this,"login_status",false)){
            // An id with no case here, such as tv_test, falls through and does nothing.
            switch (view.getId()) {
                case R.id.iv_left:
                    intent = new Intent(this, PersonalCenterActivity.class);
                    startActivity(intent);
                    break;
                case R.id.iv_right:
                    intent = new Intent(this, PreWarnListActivity.class);
                    startActivity(intent);
                    break;
                case R.id.btn_test0:
                    //跳启动卡
                    intent = new Intent(this, MainStartUpCardActivity.class);
                    startActivity(intent);
                    break;
                case R.id.btn_test1:
                    //跳启动卡审核
                    intent = new Intent(this, MainStartUpCardReviewListActivity.class);
                    startActivity(intent);
                    break;
                case R.id.btn_test2:
                    //岗位风险标准化
                    intent = new Intent(this, PostSafetyRiskManageActivity.class);
                    startActivity(intent);
                    break;
                case R.id.btn_test3:
                    //企业安全统计分析
                    intent = new Intent(this, MainStaticAnalysisActivity.class);
                    startActivity(intent);
                    break;
                case R.id.btn_test4:
                    //设备管理
                    intent = new Intent(this, EquipmentManagerActivity.class);
                    startActivity(intent);
                    break;
                case R.id.btn_test5:
                    //设备统计
                    intent = new Intent(this, StatisticalAnalysisEnterpriseEquipmentActivity.class);
                    startActivity(intent);
                    break;
                case R.id.btn_test6:
                    //双体系统计
                    intent = new Intent(this, StatisticalAnalysisActivity.class);
                    startActivity(intent);
                    break;
                // All four home cards open the same navigation screen.
                case R.id.ll_start_up_card:
                case R.id.ll_emergency_card:
                case R.id.ll_physical_examination_card:
                case R.id.ll_pre_meeting:
                    intent = new Intent(this, MainNavigationActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, so the notice check repeats; showMigrateDialog
        // guards against stacking dialogs.
        presenter.getClassIDByUserPresenter();
        // Version info is fetched on resume only when the "auto_update" flag is stored as true;
        // the default is false.
        if (SpUtils.getBoolean(this, "auto_update", false)) {
            presenter.getVersionInfo();
        }
        // Positioning runs only while no address has been stored yet.
        if (SpUtils.getString(this, "location", "").equals("")) {
            getLocation.getPositioning();
        }
        // Starts a chain: a successful session leads to showNewSessionSuccessResult, which
        // requests the pre-warning count for the badge.
        presenter.getNewSession();
        presenter.getVersionUpdate();
        // Ends in responseGetNoticeSuccess or responseGetNoticeFail, and both paths can unlock
        // clicks.
        presenter.getNotice();
    }

    @Override
    public void showClassIDSuccessResult(ResponseGetClassIDByUserBean responseGetClassIDByUserBean) {
    }

    @Override
    public void responseGetVersionSuccess(ResponseGetVersionBean mResponseGetVersionBean) {
        //获取版本信息
        apkUrl = mResponseGetVersionBean.getData().getApk_url();
        apkVersionCode = mResponseGetVersionBean.getData().getVersion_code();
        apkVersionName = mResponseGetVersionBean.getData().getVersion();
        // The fields must be set before posting, because updateToast reads apkVersionCode and
        // apkVersionName from the fields, not from its parameter.
        EventBus.getDefault().post(mResponseGetVersionBean.getData().getVersion_code(), UPDATE);

    }

    @Override
    public Map<String, String> getRequestVersionUpdateHashMap() {
        // A fresh map on each call: type "2" plus the installed version name, which the server
        // compares.
        Map<String, String> hashVersionUpdateMap = new HashMap<>();
        hashVersionUpdateMap.put("type", "2");
        hashVersionUpdateMap.put("version", UpdateUtil.getVersionName(this));
        return hashVersionUpdateMap;
    }

    @Override
    public void responseGetVersionUpdateSuccess(ResponseVersionUpdateBean mResponseVersionUpdateBean) {

        // Only a data value of 1 shows the non-cancelable update dialog; any other value leaves it
        // hidden.
        if (mResponseVersionUpdateBean.getData() == 1) {
            alertDialogVersionUpdate.show();
        }

    }

    @Override
    public Map<String, String> getRequestHashMap() {
        // Both keys are put again on each call, which restores user_id after getNoticeHashMap has
        // cleared the shared map.
        requestHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        requestHashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        return requestHashMap;
    }

    @Override
    public void showNewSessionSuccessResult(ResponseNewSessionBean mResponseNewSessionBean) {
        // The count is requested only after the session succeeds, using the stored user_id; an
        // empty string if none is stored.
        presenter.getPreWarnCount(SpUtils.getString(this, "user_id", ""));
    }

    @Override
    public Map<String, String> getRequestNewSessionHashMap() {
        requestNewSessionHashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        return requestNewSessionHashMap;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void responsePreWarnCount(String prewarncount) {
        // The badge is created lazily, so a count arriving on a later resume only changes the
        // number.
        if (preWarnBadge == null) {
            preWarnBadge = new QBadgeView(this);
            preWarnBadge.bindTarget(ivRight);
        }
        // parseInt needs a plain decimal string; for example, "3" sets the badge to 3.
        preWarnBadge.setBadgeNumber(Integer.parseInt(prewarncount));

    }

    @Override
    public Map<String, String> getNoticeHashMap() {
        // The clear removes user_id, so the notice request carries only company_id until
        // getRequestHashMap puts it back.
        requestHashMap.clear();
        requestHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        return requestHashMap;
    }

    @Override
    public void responseGetNoticeSuccess(ResponseNoticeBean mResponseNoticeBean) {
        // A null response or null data does nothing, and clicks stay locked for a logged-in user.
        if (mResponseNoticeBean!=null&&mResponseNoticeBean.getData()!=null){
            showMigrateDialog(mResponseNoticeBean);
        }
    }

    @Override
    public void responseGetNoticeFail() {
        // When the notice cannot be fetched, clicks unlock 2000 ms later instead of waiting for a
        // dialog.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                isCanClick=true;
            }
        }, 2000);
    }

    /**
     * 申请权限
     */
    private void requestPermissions() {
        // requestEach emits one Permission per name; each result is only logged, and no branch
        // changes what the screen does.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            LoggerUtil.e("用户已经同意该权限" + permission.name);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            LoggerUtil.e("用户拒绝了该权限，那么下次再次启动时，还会提示请求权限的对话框" + permission.name);
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            LoggerUtil.e("用户拒绝了该权限，并且选中『不再询问』" + permission.name);
                        }
                    }
                });
    }

    private void downLoad(String url, final String fileName) {
        // The APK is saved under the "runba" folder of PictureUtil.getSDPath(), named by the
        // version name, and the same name is passed to UpdateApkUtil after completion.
        PRDownloader.download(url, PictureUtil.getSDPath() + "/runba/", fileName)
                .build()
                .setOnStartOrResumeListener(() -> {
                })
                .setOnPauseListener(() -> {
                })
                .setOnCancelListener(() -> {
                })
                .setOnProgressListener(progress -> {
                    // alertDialogProgress must already exist; both callers of downLoad create it
                    // with initAlertDialogDialog first.
                    alertDialogProgress.setDate(progress.currentBytes, progress.totalBytes);
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // The progress dialog is closed before installation starts.
                        alertDialogProgress.dismiss();
                        UpdateApkUtil.updateApk(MainActivity.this, fileName);
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        showToast("下载失败");
                        // The progress display is reset to zero before the dialog closes after a
                        // failure.
                        alertDialogProgress.setDate(0L, 0L);
                        alertDialogProgress.dismiss();
                    }
                });
    }

    /**
     * The same tag links the post in responseGetVersionSuccess to the subscriber below.
     */
    public static final String UPDATE = "updateApk";

    @Subscriber(tag = UPDATE)
    public void updateToast(String versioncode) {
        LoggerUtil.e(apkVersionCode + String.valueOf(UpdateUtil.getVersionCode(this)));
        // The decision compares the cached server code with the installed code. Server "12" and
        // installed 12 dismiss the forced dialog; "13" against 12 offers the update; "11" against
        // 12 does nothing.
        if (apkVersionCode.equals(String.valueOf(UpdateUtil.getVersionCode(this)))) {
            if (null != alertDialogVersionUpdate) {
                alertDialogVersionUpdate.dismiss();
            }
        } else if (Integer.valueOf(apkVersionCode).intValue() > UpdateUtil.getVersionCode(this)) {
            // A new optional prompt is built on each qualifying event, separate from the
            // non-cancelable forced dialog.
            AlertDialogDefault alertDialogDefault = new AlertDialogDefault(this, "检测到新版本:" + apkVersionName, "是否更新", "取消", "确认");
            alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
                @Override
                public void cancelClick() {
                    try {
                        // The isFinishing check avoids dismissing a dialog whose activity is going
                        // away; any exception is only printed.
                        if (!isFinishing() && alertDialogDefault.isShowing()) {
                            alertDialogDefault.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void sureClick() {
                    // Shows the progress dialog before downLoad so that the progress listener has
                    // a dialog to update.
                    initAlertDialogDialog("正在下载");
                    downLoad(apkUrl, apkVersionName);
                    alertDialogDefault.dismiss();
                }
            });
            alertDialogDefault.show();
        }
    }


    private void initAlertDialogDialog(String message) {
        alertDialogProgress = new AlertDialogProgress(this, message);
        alertDialogProgress.show();
    }

    private void initAlertDialogVersionUpdate(String message) {
        alertDialogVersionUpdate = new AlertDialogVersionUpdate(this, message);
        // Back-press and outside taps cannot close it; the only exit shown here is its sure
        // button.
        alertDialogVersionUpdate.setCancelable(false);
        alertDialogVersionUpdate.setOnDialogClickLisenter(new AlertDialogVersionUpdate.OnDailogClickLisenter() {
            @Override
            public void sureClick() {
                // Re-requests version info, which goes through responseGetVersionSuccess and the
                // UPDATE event to updateToast.
                presenter.getVersionInfo();
            }
        });
    }

    private void showMigrateDialog(ResponseNoticeBean mResponseNoticeBean) {
        // The stored company id is stamped onto the notice so that it matches the entries saved to
        // the "Migrate" list on dismissal.
        mResponseNoticeBean.getData().setCompany_id(SpUtils.getString(this, "company_id", ""));
        int type = mResponseNoticeBean.getData().getType();
        String title = "";
        Spanned htmlContent = null;
        // Notices the user dismissed earlier, read from the "Migrate" key; cancelClick below
        // appends to this same list.
        List<ResponseNoticeBean.DataBean> migrate = QxSpUtils.getDataList(this, "Migrate", ResponseNoticeBean.DataBean.class);

        // 同一公司、同一迁移时段的预告已被用户关闭过则不再显示
        boolean isShow = true;
        // A saved entry matches when company id, start time and end time all agree with the
        // current notice.
        for (ResponseNoticeBean.DataBean bean : migrate) {
            if (bean.getCompany_id().equals(mResponseNoticeBean.getData().getCompany_id())
                    &&bean.getStart_time() == mResponseNoticeBean.getData().getStart_time()
                    && bean.getEnd_time() == mResponseNoticeBean.getData().getEnd_time()) {
                isShow = false;
            }
        }


        switch (mResponseNoticeBean.getData().getType()) {
            // Only type 1 honours an earlier dismissal; types 2 to 4 are shown again even when
            // they match.
            case 1: {
                if(!isShow){
                    isCanClick=true;
                    return;
                }
                title = "系统迁移预告";
                // Times are in seconds and are multiplied by 1000L to get milliseconds; for
                // example, 60 becomes 60000. The long constant keeps the product from overflowing
                // int for large second counts.
                htmlContent = Html.fromHtml("亲爱的用户，您好！<br> \t\t\t\tAPP系统将在<font color=\"#E02020\">" +
                        DateUtil.date2String(new Date(mResponseNoticeBean.getData().getStart_time() * 1000L), "yyyy年MM月dd日 HH:mm") +
                        " </font>开始迁移，预计于<font color=\"#E02020\">" +
                        DateUtil.date2String(new Date(mResponseNoticeBean.getData().getEnd_time() * 1000L), "yyyy年MM月dd日 HH:mm") +
                        " </font>迁移完成！<font color=\"#E02020\">在此期间，系统（含PC端）无法使用，</font>给您造成的不便深表歉意！<br><br>" +
                        "\t\t\t\t<font color=\"#E02020\">" +
                        DateUtil.date2String(new Date(mResponseNoticeBean.getData().getStart_time() * 1000L), "yyyy年MM月dd日 HH:mm") +
                        " </font>前您仍然可以正常使用系统");
                break;
            }
            case 2: {
                title = "系统迁移暂停使用公告";
                htmlContent = Html.fromHtml("亲爱的用户，您好！<br> \t\t\t\tAPP系统已于<font color=\"#E02020\">" +
                        DateUtil.date2String(new Date(mResponseNoticeBean.getData().getStart_time() * 1000L), "yyyy年MM月dd日 HH:mm") +
                        " </font>开始迁移，预计于<font color=\"#E02020\">" +
                        DateUtil.date2String(new Date(mResponseNoticeBean.getData().getEnd_time() * 1000L), "yyyy年MM月dd日 HH:mm") +
                        " </font>迁移完成！<font color=\"#E02020\">在此期间，系统（含PC端）无法使用，</font>给您造成的不便深表歉意！<br>" +
                        "\t\t\t\t迁移完成后，系统将指引您完成新系统操作。");
                break;
            }
            case 3: {
                title = "系统迁移延时公告";
                htmlContent = Html.fromHtml("亲爱的用户，您好！<br> \t\t\t\tAPP系统迁移延时，预计将于<font color=\"#E02020\">" +
                        DateUtil.date2String(new Date(mResponseNoticeBean.getData().getEnd_time() * 1000L), "yyyy年MM月dd日 HH:mm") +
                        " </font>完成迁移！<font color=\"#E02020\">在此期间，系统（含PC端）无法使用，</font>给您造成的不便深表歉意！<br>" +
                        "\t\t\t\t迁移完成后，系统将指引您完成新系统操作。");
                break;
            }
            case 4: {
                title = "系统迁移修复公告";
                htmlContent = Html.fromHtml("亲爱的用户，您好！<br> \t\t\t\tAPP系统迁移异常，预计将于<font color=\"#E02020\">" +
                        DateUtil.date2String(new Date(mResponseNoticeBean.getData().getEnd_time() * 1000L), "yyyy年MM月dd日 HH:mm") +
                        " </font>修复！<font color=\"#E02020\">修复期间，系统（含PC端）无法使用，</font>修复完成后，APP系统可继续使用。给您造成的不便深表歉意！");
                break;
            }
            case 5: {
                // Type 5 has its own dialog and unlock path, so the shared dialog below is
                // skipped.
                showMigrateUpdateGuideDialog(mResponseNoticeBean);
                return;
            }
            default: {
                // Unknown types show nothing and unlock clicks at once.
                isCanClick=true;
                return;
            }
        }



        // While a notice dialog is still showing, a new notice from a later resume is dropped
        // rather than stacked.
        if (dialog != null) {
            if(dialog.isShowing()){
                return;
            }
        }
        dialog = new MigrateHintDialog(this, type, title, htmlContent);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDialogClickLisenter(new MigrateHintDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // Only cancel records the notice, so a type 1 notice with the same company and
                // times is suppressed next time; sure just closes.
                migrate.add(mResponseNoticeBean.getData());
                QxSpUtils.setDataList(MainActivity.this, "Migrate", migrate);
                isCanClick=true;
                dialog.dismiss();
            }

            @Override
            public void sureClick() {
                isCanClick=true;
                dialog.dismiss();
            }
        });
        dialog.show();
        // Even if the user presses nothing, clicks unlock 2000 ms after the dialog appears.
        if(dialog.isShowing()) {
            new Handler().postDelayed(new Runnable(){
                public void run() {
                    isCanClick=true;
                }
            }, 2000);
        }
    }

    private void showMigrateUpdateGuideDialog(ResponseNoticeBean mResponseNoticeBean) {
        if (migrateUpdateHintDialog != null) {
            // A second update-guide notice is ignored while the first one is still on screen.
            if(migrateUpdateHintDialog.isShowing()){
                return;
            }
        }
        Spanned htmlContent = Html.fromHtml("亲爱的用户，您好！<br> \t\t\t\tAPP系统已于<font color=\"#E02020\">" +
                DateUtil.date2String(new Date(mResponseNoticeBean.getData().getEnd_time() * 1000L), "yyyy年MM月dd日 HH:mm") +
                " </font>迁移成功。您完成<font color=\"#E02020\">下载安装</font>就可以轻松使用，新版本将给您带来更多惊喜!");
        // Of its three callbacks, only updateVersion does anything here; it asks
        // updateVersionPresenter for the version.
        migrateUpdateHintDialog = new MigrateUpdateHintDialog(this, htmlContent);
        migrateUpdateHintDialog.setCanceledOnTouchOutside(false);
        migrateUpdateHintDialog.setOnDialogClickLisenter(new MigrateUpdateHintDialog.OnDailogClickLisenter() {
            @Override
            public void updateVersion() {
                updateVersionPresenter.getVersion();
            }

            @Override
            public void cancelClick() {
            }

            @Override
            public void sureClick() {
            }
        });
        migrateUpdateHintDialog.show();
        if(migrateUpdateHintDialog.isShowing()) {
            // As with the notice dialog, clicks unlock two seconds after this dialog appears.
            new Handler().postDelayed(new Runnable(){
                public void run() {
                    isCanClick=true;
                }
            }, 2000);
        }
    }
    @Override
    public void getMustUpdateSuccess(ResponseGetVersionBean data) {
        //获取版本信息
        apkUrl = data.getData().getApk_url();
        // The same fields as in responseGetVersionSuccess, but the download starts at once with no
        // prompt.
        apkVersionCode = data.getData().getVersion_code();
        apkVersionName = data.getData().getVersion();
        initAlertDialogDialog("正在下载");
        downLoad(apkUrl, apkVersionName);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With mExitTime at 10000, a press at 11500 (1500 ms later) exits, while a press at
            // 12600 (2600 ms later) shows the toast again and resets the time.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                showToast("再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                AppManager.getInstance().appExit();
            }
            // Returning true consumes the back key, so the default handling does not finish the
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Notice dialogs still showing are dismissed when the activity is destroyed.
        if (dialog != null) {
            if(dialog.isShowing()){
                dialog.dismiss();
                dialog = null;
            }
        }
        if (migrateUpdateHintDialog != null) {
            if(migrateUpdateHintDialog.isShowing()){
                migrateUpdateHintDialog.dismiss();
                migrateUpdateHintDialog = null;
            }
        }

    }
}
