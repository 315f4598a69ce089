/*
 * Runs the login, home, message and personal centre screens under Robolectric against a StubServer
 * started once for the class and reset before each test. Tests that need a session call Login.as
 * themselves. server.put sets what an endpoint answers, and server.records, requests and lastHost
 * show what the screens sent. Each step that depends on a server reply waits with Host.idleUntil
 * on a condition before asserting. Dialogs are found by class in ShadowDialog's list of shown
 * dialogs, and saved settings are read back through SpUtils and QxSpUtils.
 */
package com.gartania.asbm.personmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.utils.QxSpUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.personmanage.bean.ResponseNoticeBean;
import com.gartania.asbm.personmanage.dialog.AlertDialogVersionUpdate;
import com.gartania.asbm.personmanage.dialog.MigrateHintDialog;
import com.gartania.asbm.personmanage.dialog.MigrateUpdateHintDialog;
import com.gartania.asbm.personmanage.mvp.activity.LoginActivity;
import com.gartania.asbm.personmanage.mvp.activity.MainActivity;
import com.gartania.asbm.personmanage.mvp.activity.PersonalCenterActivity;
import com.gartania.asbm.personmanage.mvp.activity.PreWarnContentActivity;
import com.gartania.asbm.personmanage.mvp.activity.PreWarnListActivity;
import com.gartania.asbm.stubserver.StubServer;
import com.gartania.asbm.testsupport.Host;
import com.gartania.asbm.testsupport.Login;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * Log in, the home page's notices and forced update, the messages, and the personal centre,
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static StubServer server;
    /**
     * Application context used to read the settings the screens save.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        server = new StubServer().start().useAsProxy();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void resetServer() {
        // No login here, because the first login test needs none; tests that need a session log in
        // on their own.
        server.reset();
    }

    /**
     * Reads the visible text of a TextView on the given screen.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void loginRefusesEmptyFieldsAndAWrongPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With both fields empty, the click only shows the account-and-password toast.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.et_account)).setText("company");
        ((EditText) login.findViewById(R.id.et_password)).setText("654321");
        // The condition never holds, so this call only lets its 50 limit pass before the click.
        Host.idleUntil(() -> false, 50);
        login.findViewById(R.id.btn_login).performClick();
        // After the error toast the screen stays open, and login_status is still false.
        Host.idleUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(SpUtils.getBoolean(context, "login_status", false));
    }

    @Test
    public void aLoggedInUserGoesStraightToTheHomePage() {
        Login.as("company");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With a session already saved, LoginActivity finishes during setup and starts
        // MainActivity.
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMigrationNoticeShowsUntilItIsClosedAndAForcedUpdateAsks() {
        Login.as("company");
        Map<String, Object> notice = new HashMap<>();
        // With a notice of type 1 the home page shows MigrateHintDialog; the start and end times
        // go in as numbers.
        notice.put("type", 1);
        notice.put("start_time", 1798761600L);
        notice.put("end_time", 1798848000L);
        server.put("/V1/transfer/notice", notice);
        // A force flag of 1 makes the home page also show the version update dialog.
        server.put("/V3/versionForceFlag", 1);

        Robolectric.buildActivity(MainActivity.class).setup();
        Host.idleUntil(() -> shown(MigrateHintDialog.class) != null && shown(AlertDialogVersionUpdate.class) != null, 5000);
        Dialog hint = shown(MigrateHintDialog.class);
        assertTrue(hint != null && hint.isShowing());
        assertTrue(shown(AlertDialogVersionUpdate.class) != null);

        // Closing the hint saves the notice, one entry, under the "Migrate" key.
        hint.findViewById(R.id.tv_dialog_cancel).performClick();
        assertEquals(1, QxSpUtils.getDataList(context, "Migrate", ResponseNoticeBean.DataBean.class).size());
        // Clears the shown-dialog list so only dialogs from the second home page are seen.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until the notice has been requested more than once, meaning the second home page
        // asked. The extra 200 gives its reply time, after which the saved notice keeps the hint
        // from showing.
        Host.idleUntil(() -> server.requests().stream().filter(r -> r.contains("/V1/transfer/notice")).count() > 1, 5000);
        Host.idleUntil(() -> false, 200);
        assertEquals(null, shown(MigrateHintDialog.class));
    }

    /**
     * Returns the first shown dialog of the given class, or null when none is shown.
     */
    private static Dialog shown(Class<? extends Dialog> type) {
        return ShadowDialog.getShownDialogs().stream().filter(type::isInstance).findFirst().orElse(null);
    }

    /** Waits for the install the finished download starts (the home page also asks for the location permission). */
    private static Intent install(Activity home) {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] install = new Intent[1];
        Host.idleUntil(() -> {
            Intent next = shadowOf(home).getNextStartedActivity();
            // getNextStartedActivity removes each intent it returns, so other started activities
            // are skipped while an install already found is kept.
            install[0] = next != null && Intent.ACTION_VIEW.equals(next.getAction()) ? next : install[0];
            return install[0] != null;
        }, 5000);
        assertTrue(install[0] != null);
        return install[0];
    }

    @Test
    public void aForcedUpdateDownloadsTheNewVersionAndInstallsIt() {
        Login.as("company");
        // The force flag plus version data with a download URL and version "2.0".
        server.put("/V3/versionForceFlag", 1);
        Map<String, Object> version = new HashMap<>();
        version.put("apk_url", "http://update.example/asbm.apk");
        version.put("version_code", "2");
        version.put("version", "2.0");
        server.put("/V1/version", version);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.idleUntil(() -> shown(AlertDialogVersionUpdate.class) != null, 5000);
        // Accepting the update dialog leads to a confirm dialog whose title carries the version
        // name "2.0".
        shown(AlertDialogVersionUpdate.class).findViewById(R.id.tv_dialog_sure).performClick();
        Host.idleUntil(() -> shown(AlertDialogDefault.class) != null, 5000);
        assertEquals("检测到新版本:2.0", ((TextView) shown(AlertDialogDefault.class).findViewById(R.id.tv_dialog_title)).getText().toString());
        shown(AlertDialogDefault.class).findViewById(R.id.tv_dialog_sure).performClick();

        Intent install = install(home);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded file's path ends in the version name, here /runba/2.0.
        assertTrue(install.getData().getPath().endsWith("/runba/2.0"));
    }

    @Test
    public void aTypeFiveNoticeDownloadsTheVersionTheServerNamesAndInstallsIt() {
        Login.as("company");
        Map<String, Object> notice = new HashMap<>();
        // A type 5 notice makes the home page show MigrateUpdateHintDialog, whose download button
        // starts the download.
        notice.put("type", 5);
        notice.put("start_time", 1798761600L);
        notice.put("end_time", 1798848000L);
        server.put("/V1/transfer/notice", notice);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.idleUntil(() -> shown(MigrateUpdateHintDialog.class) != null, 5000);
        shown(MigrateUpdateHintDialog.class).findViewById(R.id.tv_down_load).performClick();

        Intent install = install(home);
        // The assertions check which host received the version lookup, and that the saved file
        // ends in /runba/1.0.
        assertEquals("update-api.example", server.lastHost("/runbayunapi/version/getApkVersion"));
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().getPath().endsWith("/runba/1.0"));
    }

    @Test
    public void messagesListTheUsersOwnAndOpeningOneMarksItRead() {
        Login.as("company");
        PreWarnListActivity list = Robolectric.buildActivity(PreWarnListActivity.class).setup().get();
        // Waits for the count of the user's messages to show 2.
        Host.idleUntil(() -> "2".equals(text(list, R.id.tv_satisfying_conditions_num)), 5000);
        assertEquals("2", text(list, R.id.tv_satisfying_conditions_num));

        androidx.recyclerview.widget.RecyclerView rows = ((com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView)
                list.findViewById(R.id.swipeRecycleView)).getRecyclerView();
        Host.idleUntil(() -> rows.getAdapter().getItemCount() >= 2, 5000);
        // Gives the RecyclerView a 1080 by 1920 layout so a view holder exists for position 0.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(PreWarnContentActivity.class.getName(), open.getComponent().getClassName());

        PreWarnContentActivity content = Robolectric.buildActivity(PreWarnContentActivity.class, open).setup().get();
        assertEquals("岗位体检卡未提报", text(content, R.id.tv_pre_warn_title));
        // Opening the message changes the first preWarnInfo record's status to "1".
        Host.idleUntil(() -> "1".equals(server.records("/V1/preWarnInfo").get(0).get("status")), 5000);
        assertEquals("1", server.records("/V1/preWarnInfo").get(0).get("status"));
        content.findViewById(R.id.iv_left).performClick();
        // The back arrow finishes the screen with result code 2.
        assertEquals(2, shadowOf(content).getResultCode());
        assertTrue(content.isFinishing());
    }

    @Test
    public void personalCentreShowsTheAccountChecksTheVersionAndLogsOut() {
        Login.as("company");
        PersonalCenterActivity centre = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        assertEquals("账号：company", text(centre, R.id.tv_user_account));
        assertEquals("企业名称：示范化工有限公司", text(centre, R.id.tv_company_name));

        // Toggling the switch saves auto_update as true.
        centre.findViewById(R.id.switch_auto).performClick();
        assertTrue(SpUtils.getBoolean(context, "auto_update", false));

        centre.findViewById(R.id.ll_version_update).performClick();
        // The version check shows a dialog saying the app is already the latest version.
        Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
        assertEquals("当前已是最新版本~", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_content)).getText().toString());

        Host.idleUntil(() -> false, 50);
        centre.findViewById(R.id.ll_switch_account).performClick();
        // The default passed is true, so a false result shows that login_status was stored as
        // false and not just left unset.
        assertFalse(SpUtils.getBoolean(context, "login_status", true));
        assertEquals(LoginActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
        assertTrue(centre.isFinishing());
    }

    @Test
    public void exitAsksThenClearsTheLogin() {
        Login.as("company");
        PersonalCenterActivity centre = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        centre.findViewById(R.id.ll_exit).performClick();
        // Confirms in the most recently shown dialog, which is the exit prompt.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure).performClick();
        assertFalse(SpUtils.getBoolean(context, "login_status", true));
        assertTrue(centre.isFinishing());
    }
}
