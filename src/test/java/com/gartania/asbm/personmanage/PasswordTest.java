/*
 * Drives the password screens with Robolectric against a StubServer that is reset before each
 * test, then checks the outcome by logging in directly through DataManager. The forgotten-password
 * test requests an SMS code, reads back the code the server issued, and passes the started second
 * step to setNewPassword. The change-password test first types a wrong current password and then
 * the right one. The third test walks through each screen's empty or mismatched input and checks
 * that no save request reached the server and that the old password still works.
 */
package com.gartania.asbm.personmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.gartania.asbm.R;
import com.gartania.asbm.base.networkrequests.manager.DataManager;
import com.gartania.asbm.personmanage.bean.RequestLoginBean;
import com.gartania.asbm.personmanage.mvp.activity.ChangePasswordOneStepActivity;
import com.gartania.asbm.personmanage.mvp.activity.ForgetPassWordActivity;
import com.gartania.asbm.personmanage.mvp.activity.ForgetPassWordSecondStepActivity;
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
import org.robolectric.shadows.ShadowToast;

/**
 * Forgotten password (SMS code, then a new password) and change password (current password, then a
 * new one), against the stand-in server; afterwards only the new password logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    private static final String PHONE = "13800000001";
    /**
     * Shared by all tests in the class: started once and reset before each test.
     */
    private static StubServer server;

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
        // Every test starts from the same server state; the final check in missingOrWrongInput
        // that 123456 still logs in relies on this when it runs after a test that changed the
        // password.
        server.reset();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        // performClick runs the listener at once, but any server reply it triggers arrives later,
        // so callers then poll with toastShows or nextStarted.
        activity.findViewById(id).performClick();
    }

    private static boolean toastShows(String text) {
        // Polls until the latest toast equals the text, or until 5000 ms pass and it returns
        // false; only the latest toast counts, not earlier ones.
        return Host.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000);
    }

    private static Intent nextStarted(Activity activity) {
        // A one-element array lets the lambda store the intent it polls for, since a plain local
        // variable cannot be assigned inside a lambda.
        Intent[] next = new Intent[1];
        // getNextStartedActivity hands out each started intent only once, so the loop keeps the
        // first non-null one; if time runs out, next[0] stays null.
        Host.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 5000);
        return next[0];
    }

    private static boolean logsIn(String account, String password) {
        try {
            // Uses DataManager's blocking login and treats status 1 as success; for example, after
            // the first test sets 654321, logsIn("company", "654321") gives true.
            return new DataManager(RuntimeEnvironment.getApplication())
                    .login(new RequestLoginBean(account, password)).toBlocking().first().getStatus() == 1;
        } catch (RuntimeException e) {
            // Any RuntimeException from the request counts as not logged in, so
            // assertFalse(logsIn(...)) holds whether a wrong password gives another status or an
            // error.
            return false;
        }
    }

    /** The second step as the first one opens it: sets the new password and closes. */
    private static void setNewPassword(Intent secondStep, String password) {
        // Both flows must lead to the same second-step screen, so the target is checked before
        // launching it with the intent's extras.
        assertEquals(ForgetPassWordSecondStepActivity.class.getName(), secondStep.getComponent().getClassName());
        Activity second = Robolectric.buildActivity(ForgetPassWordSecondStepActivity.class, secondStep).setup().get();
        type(second, R.id.et_new_password, password);
        type(second, R.id.et_confirm_password, password);
        click(second, R.id.btn_submit);
        // Waits for the screen to close itself after the save reply; by then the latest toast must
        // be the success text.
        assertTrue(Host.idleUntil(second::isFinishing, 5000));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        Activity first = Robolectric.buildActivity(ForgetPassWordActivity.class).setup().get();
        type(first, R.id.et_phone, PHONE);
        click(first, R.id.tv_get_code);
        // Waiting for the sent toast ensures the server holds a code for PHONE before phoneCode
        // reads it.
        assertTrue(toastShows("验证码已发送"));
        type(first, R.id.et_code, server.phoneCode(PHONE));
        click(first, R.id.btn_next);
        Intent second = nextStarted(first);
        // The first step passes the account's user id on; the test expects 101 for this phone's
        // account.
        assertEquals("101", second.getStringExtra("user_id"));
        assertTrue(first.isFinishing());

        setNewPassword(second, "654321");
        assertTrue(logsIn("company", "654321"));
        // The new password must work and the old one, 123456, must now fail.
        assertFalse(logsIn("company", "123456"));
    }

    @Test
    public void changePasswordConfirmsTheCurrentOneFirst() {
        // There is no account field on this screen, so the logged-in company user is whose current
        // password is checked.
        Login.as("company");
        Activity first = Robolectric.buildActivity(ChangePasswordOneStepActivity.class).setup().get();
        type(first, R.id.et_password, "000000");
        click(first, R.id.btn_next);
        assertTrue(toastShows("账号或密码错误"));
        assertNull(shadowOf(first).getNextStartedActivity());
        // A wrong current password gives a toast, starts no screen and leaves the first step open.
        assertFalse(first.isFinishing());

        type(first, R.id.et_password, "123456");
        click(first, R.id.btn_next);
        Intent second = nextStarted(first);
        assertTrue(first.isFinishing());

        setNewPassword(second, "abcdef");
        assertTrue(logsIn("company", "abcdef"));
        assertFalse(logsIn("company", "123456"));
    }

    @Test
    public void missingOrWrongInputIsToldAndNothingIsSaved() {
        Activity forget = Robolectric.buildActivity(ForgetPassWordActivity.class).setup().get();
        // With no phone typed, the code request is refused at once, so the toast is read without
        // waiting.
        click(forget, R.id.tv_get_code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.et_phone, PHONE);
        click(forget, R.id.btn_next);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(forget, R.id.tv_get_code);
        assertTrue(toastShows("验证码已发送"));
        String code = server.phoneCode(PHONE);
        // Chooses a code that surely differs from the issued one: 000000, or 000001 when 000000
        // was issued.
        type(forget, R.id.et_code, code.equals("000000") ? "000001" : "000000");
        click(forget, R.id.btn_next);
        assertTrue(toastShows("验证码错误"));
        assertNull(shadowOf(forget).getNextStartedActivity());

        Activity change = Robolectric.buildActivity(ChangePasswordOneStepActivity.class).setup().get();
        click(change, R.id.btn_next);
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());

        // Opens the second step directly, with the user_id the first step would pass, to test its
        // own input checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetPassWordSecondStepActivity.class)
                .putExtra("user_id", "101");
        Activity second = Robolectric.buildActivity(ForgetPassWordSecondStepActivity.class, intent).setup().get();
        click(second, R.id.btn_submit);
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        type(second, R.id.et_new_password, "654321");
        type(second, R.id.et_confirm_password, "654322");
        click(second, R.id.btn_submit);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // None of the refused submits may have sent a save request.
        assertTrue(server.requests().stream().noneMatch(r -> r.endsWith("/V1/findPasswordSave")));
        assertTrue(logsIn("company", "123456"));
    }
}
