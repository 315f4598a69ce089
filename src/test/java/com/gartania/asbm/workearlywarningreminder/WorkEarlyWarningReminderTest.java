package com.gartania.asbm.workearlywarningreminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.gartania.asbm.R;
import com.gartania.asbm.stubserver.StubServer;
import com.gartania.asbm.testsupport.Host;
import com.gartania.asbm.testsupport.Login;
import com.gartania.asbm.workearlywarningreminder.mvp.activity.ReminderContentActivity;
import com.gartania.asbm.workearlywarningreminder.mvp.activity.ReminderTimerActivity;
import com.gartania.asbm.workearlywarningreminder.mvp.activity.WorkEarlyWarningReminderActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Early-warning reminders: the settings screen opens the time and content screens by type; each
 * loads the company's reminder and saves it back to the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkEarlyWarningReminderTest {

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
    public void logIn() {
        server.reset();
        Login.as("company");
    }

    /** Opens the screen the settings row leads to, as the settings screen starts it. */
    private Activity follow(int row) {
        Activity settings = Robolectric.buildActivity(WorkEarlyWarningReminderActivity.class).setup().get();
        settings.findViewById(row).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        if (next.getComponent().getClassName().equals(ReminderTimerActivity.class.getName())) {
            return Robolectric.buildActivity(ReminderTimerActivity.class, next).setup().get();
        }
        return Robolectric.buildActivity(ReminderContentActivity.class, next).setup().get();
    }

    private static Map<String, Object> reminder(String id) {
        for (Map<String, Object> r : server.records("/V1/preWarn")) {
            if (id.equals(String.valueOf(r.get("id")))) {
                return r;
            }
        }
        throw new AssertionError("no reminder " + id);
    }

    @Test
    public void timeScreenShowsAndSavesTheMeetingReminder() {
        Activity timer = follow(R.id.tv_timer_meeting);
        TextView time = timer.findViewById(R.id.tv_remind_time_meeting);
        Host.idleUntil(() -> time.getText().toString().contains("分钟"), 5000);
        assertEquals("0小时30分钟", time.getText().toString());

        timer.findViewById(R.id.tv_right).performClick();
        Host.idleUntil(timer::isFinishing, 5000);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", reminder("1").get("save_type"));
    }

    @Test
    public void contentScreenSavesTheTextForTheChosenPeriod() {
        Activity content = follow(R.id.tv_content_physical);
        EditText text = content.findViewById(R.id.et_reminder_content);
        Host.idleUntil(() -> text.getText().length() > 0, 5000);
        assertEquals("今日体检卡请按时提报", text.getText().toString());

        content.findViewById(R.id.radio_week).performClick();
        assertTrue(text.getText().toString().startsWith("请您按时提报本周的体检卡信息"));
        text.setText("本周体检卡周五前提报");
        shadowOf(Looper.getMainLooper()).idle();
        content.findViewById(R.id.tv_right).performClick();
        Host.idleUntil(content::isFinishing, 5000);
        Map<String, Object> saved = reminder("3");
        assertEquals("本周体检卡周五前提报", saved.get("content"));
        assertEquals("2", saved.get("period"));
    }

    @Test
    public void aFailedSaveKeepsTheScreenOpen() {
        Activity content = follow(R.id.tv_content_meeting);
        server.answer("/V1/preWarn", 500, "{\"status\":0,\"msg\":\"保存失败\",\"error\":{\"msgsAry\":[\"保存失败\"]}}");
        content.findViewById(R.id.tv_right).performClick();
        Host.idleUntil(() -> "操作失败".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("操作失败", ShadowToast.getTextOfLatestToast());
        assertTrue(!content.isFinishing());
    }
}
