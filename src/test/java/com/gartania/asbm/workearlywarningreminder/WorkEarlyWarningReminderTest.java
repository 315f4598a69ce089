/*
 * Tests the reminder screens under Robolectric against one StubServer per class, started as proxy
 * and reset before each test. follow() opens the settings screen, clicks a row and builds the
 * timer or content screen that the click started. pick() sets the open dialog's wheels, and save()
 * clicks tv_right and waits for the screen to finish. reminder() reads the stored record from the
 * server by id, so the tests check what reached the server as well as what a reopened screen
 * shows.
 */
package com.gartania.asbm.workearlywarningreminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Early-warning reminders: the settings screen opens the time and content screens by type; each
 * loads the company's reminder (none yet for the county) and saves it back to the stand-in server.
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
    public void resetServer() {
        server.reset();
    }

    /** Opens the screen the settings row leads to, as the settings screen starts it. */
    private Activity follow(int row) {
        // Each call builds a fresh settings screen; the started intent is passed on so the target
        // gets its extras.
        Activity settings = Robolectric.buildActivity(WorkEarlyWarningReminderActivity.class).setup().get();
        settings.findViewById(row).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        // Only the timer screen is matched by class name; every other target is built as
        // ReminderContentActivity.
        if (next.getComponent().getClassName().equals(ReminderTimerActivity.class.getName())) {
            return Robolectric.buildActivity(ReminderTimerActivity.class, next).setup().get();
        }
        return Robolectric.buildActivity(ReminderContentActivity.class, next).setup().get();
    }

    private static Map<String, Object> reminder(String id) {
        for (Map<String, Object> r : server.records("/V1/preWarn")) {
            // String.valueOf lets a numeric id such as 4 match "4", whichever type the server
            // stored; no match fails the test.
            if (id.equals(String.valueOf(r.get("id")))) {
                return r;
            }
        }
        throw new AssertionError("no reminder " + id);
    }

    /** Sets the open picker's wheels in order and confirms. */
    private static void pick(int... values) {
        Dialog picker = ShadowDialog.getLatestDialog();
        LinearLayout wheels = picker.findViewById(R.id.timepicker);
        for (int i = 0; i < values.length; i++) {
            ((NumberPicker) wheels.getChildAt(i)).setValue(values[i]);
        }
        picker.findViewById(R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void save(Activity screen) {
        screen.findViewById(R.id.tv_right).performClick();
        Host.idleUntil(screen::isFinishing, 5000);
        // The toast is checked even if the screen did not finish within 5 s, so a stalled save
        // fails here with the latest toast's text.
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void timesSetByTheCountyShowWhenEachTypeReopens() {
        Login.as("county");
        // Toasts shown so far, including any during login, so the final check counts only this
        // test's toasts.
        int toasts = ShadowToast.shownToastCount();
        Activity meeting = follow(R.id.tv_timer_meeting);
        TextView meetingTime = meeting.findViewById(R.id.tv_remind_time_meeting);
        meetingTime.performClick();
        pick(1, 2, 15);
        // The picked wheels must read back as 14小时15分钟 on the screen before saving.
        assertEquals("14小时15分钟", meetingTime.getText().toString());
        save(meeting);

        Activity physical = follow(R.id.tv_timer_physical);
        // The week period is chosen before the picker opens, so the picked time is saved for the
        // weekly reminder.
        physical.findViewById(R.id.radio_week).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        physical.findViewById(R.id.ll_physical_examination_card).performClick();
        pick(5, 9, 5);
        save(physical);

        Activity again = follow(R.id.tv_timer_meeting);
        TextView reopened = again.findViewById(R.id.tv_remind_time_meeting);
        assertTrue(Host.idleUntil(() -> "14小时15分钟".equals(reopened.getText().toString()), 5000));
        assertEquals("当前班组开班前", ((TextView) again.findViewById(R.id.nice_spinner)).getText().toString());
        save(again);
        // Re-saving the reopened meeting screen stores class_time_type "1" on reminder 4, compared
        // as a string.
        assertEquals("1", reminder("4").get("class_time_type"));
        Activity week = follow(R.id.tv_timer_physical);
        TextView weekTime = week.findViewById(R.id.tv_remind_time_physical);
        week.findViewById(R.id.radio_week).performClick();
        assertTrue(Host.idleUntil(() -> "每周五09:05".equals(weekTime.getText().toString()), 5000));
        // Month and season were never given a time, so switching to either must empty the shown
        // time.
        for (int unset : new int[] {R.id.radio_month, R.id.radio_season}) {
            week.findViewById(unset).performClick();
            assertTrue(Host.idleUntil(() -> weekTime.getText().length() == 0, 5000));
        }
        // the three saves' 操作成功 and nothing else (no 记录不存在, no error: from a reload)
        assertEquals(toasts + 3, ShadowToast.shownToastCount());
    }

    @Test
    public void contentScreenSavesTheTextForTheChosenPeriod() {
        Login.as("company");
        Activity content = follow(R.id.tv_content_physical);
        EditText text = content.findViewById(R.id.et_reminder_content);
        Host.idleUntil(() -> text.getText().length() > 0, 5000);
        // The company's existing daily content is loaded into the editor.
        assertEquals("今日体检卡请按时提报", text.getText().toString());

        content.findViewById(R.id.radio_week).performClick();
        // Switching to the week period replaces the text with the week text.
        assertTrue(text.getText().toString().startsWith("请您按时提报本周的体检卡信息"));
        text.setText("本周体检卡周五前提报");
        shadowOf(Looper.getMainLooper()).idle();
        content.findViewById(R.id.tv_right).performClick();
        Host.idleUntil(content::isFinishing, 5000);
        Map<String, Object> saved = reminder("3");
        // The week text is stored under week_content while the daily content stays as loaded.
        assertEquals("本周体检卡周五前提报", saved.get("week_content"));
        assertEquals("今日体检卡请按时提报", saved.get("content"));

        Activity reopened = follow(R.id.tv_content_physical);
        EditText shown = reopened.findViewById(R.id.et_reminder_content);
        Host.idleUntil(() -> shown.getText().length() > 0, 5000);
        reopened.findViewById(R.id.radio_week).performClick();
        assertEquals("本周体检卡周五前提报", shown.getText().toString());
    }

    @Test
    public void aFailedSaveKeepsTheScreenOpen() {
        Login.as("company");
        Activity content = follow(R.id.tv_content_meeting);
        // Set only after the screen is built, so the save (not the screen's first load) receives
        // the 500 reply.
        server.answer("/V1/preWarn", 500, "{\"status\":0,\"msg\":\"保存失败\",\"error\":{\"msgsAry\":[\"保存失败\"]}}");
        content.findViewById(R.id.tv_right).performClick();
        // The screen shows its own 操作失败 text, not the server's 保存失败 message.
        Host.idleUntil(() -> "操作失败".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("操作失败", ShadowToast.getTextOfLatestToast());
        assertTrue(!content.isFinishing());
    }
}
