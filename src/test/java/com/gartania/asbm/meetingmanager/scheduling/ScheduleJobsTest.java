/*
 * Tests the scheduling screens under Robolectric against a StubServer that the class starts once
 * and resets before each test, starting each screen with the intent its caller would build.
 * Screens are chained by hand: next takes the intent the previous screen started, launch builds
 * the next screen from it, and returnResult passes a finished screen's result back to its caller.
 * Dialog-based pickers and confirmations are driven through pick, shown and click. Layout of the
 * window is forced through layout, so list rows exist as child views. The assertions read the
 * arrangement records the server stores at ARRANGEMENTS, which start with three entries.
 */
package com.gartania.asbm.meetingmanager.scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.LeftSlideView;
import com.gartania.asbm.base.customview.dialog.AlertDialogVerificationConflicts;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.AddScheduleActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.CheckVerificationConflictsActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.CustomSettingActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.EditScheduleActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.MainScheduleActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.PreScheduleDateSettingActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.SelectTeamActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.SelectTimeActivity;
import com.gartania.asbm.stubserver.StubServer;
import com.gartania.asbm.testsupport.Host;
import com.gartania.asbm.testsupport.Login;
import com.haibin.calendarview.CalendarView;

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

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/** The scheduling screens, through the module's screens as their callers start them. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleJobsTest {

    /**
     * The endpoint holding the stored arrangements, seeded with three records; most counts and
     * indexes below depend on that.
     */
    private static final String ARRANGEMENTS = "/V1/meetingArrangements";
    /**
     * Shared across the class; each test's writes last only until the next reset.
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
    public void logIn() {
        // Resetting before signing in restores the three seeded arrangements and the stored
        // meeting time window.
        server.reset();
        Login.as("company");
    }

    @Test
    public void calendarMarksTeamsAndListsTheDay_theTeamFilterNarrowsIt() {
        MainScheduleActivity main = mainSchedule();
        CalendarView calendar = main.findViewById(R.id.calendarView);
        // The calendar's scheme values for today appear only after the month's data arrives.
        assertTrue(Host.idleUntil(() -> calendar.getSelectedCalendar().getScheme() != null, 5000));
        assertEquals("生产一", calendar.getSelectedCalendar().getScheme());
        assertEquals("生产二", calendar.getSelectedCalendar().getScheme2());
        assertEquals("生产一班", rowText(main, 0, R.id.item_tv_team_name));
        assertEquals("08:00", rowText(main, 0, R.id.item_tv_start_time));

        // The team filter opens as a dialog whose list is found through the latest dialog.
        click(main.findViewById(R.id.tv_main_schedule_select_team));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView teams = dialog.findViewById(R.id.rv_main_schedule_select);
        // The dialog's rows are child views only after its window is measured and laid out.
        layout(teams);
        // Chooses the second team, then confirms; today's list shrinks to that team's single row.
        click(teams.getChildAt(1));
        click(dialog.findViewById(R.id.tv_dialog_sure));
        assertTrue(Host.idleUntil(() -> rows(main).getAdapter().getItemCount() == 1
                && "生产二班组".equals(rowText(main, 0, R.id.item_tv_team_name)), 5000));
    }

    @Test
    public void deleteDropsTheDayFromTheArrangement() {
        MainScheduleActivity main = mainSchedule();
        // Reads row 0 straight from the laid-out children, which mainSchedule has already
        // produced.
        LeftSlideView row = (LeftSlideView) rows(main).getChildAt(0);
        row.openMenu();
        click(row.findViewById(R.id.item_tv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure));
        assertTrue(Host.idleUntil(() -> rows(main).getAdapter().getItemCount() == 1, 5000));
        assertEquals("删除成功!", ShadowToast.getTextOfLatestToast());
        // Deleting a day does not remove the arrangement; it adds today's ISO date to arrangement
        // 1's exclude_date list.
        assertTrue(((List<?>) arrangement("1").get("exclude_date")).contains(LocalDate.now().toString()));
    }

    @Test
    public void addScheduleTakesTimeAndTeamAndHandsThemOn() {
        MainScheduleActivity main = mainSchedule();
        click(main.findViewById(R.id.iv_right));
        // The add screen is built from the intent the schedule's add button started.
        AddScheduleActivity add = launch(AddScheduleActivity.class, next(main));

        click(add.findViewById(R.id.ll_select_time));
        Intent toTime = next(add);
        assertEquals(SelectTimeActivity.class.getName(), toTime.getComponent().getClassName());
        SelectTimeActivity time = launch(SelectTimeActivity.class, toTime);
        click(time.findViewById(R.id.ll_start_time));
        // Sets the start picker's wheels to 7 and 30, then the end picker's to 8 and 15.
        pick(7, 30);
        click(time.findViewById(R.id.ll_end_time));
        pick(8, 15);
        click(time.findViewById(R.id.tv_right));
        // The time screen must have finished; its result fills in the add screen's time label.
        returnResult(add, toTime, time);
        assertEquals("07:30-08:15(当日)", text(add, R.id.tv_time_show));

        click(add.findViewById(R.id.ll_select_team));
        Intent toTeam = next(add);
        // No team has been chosen yet, so the class_id passed to the team screen is empty.
        assertEquals("", toTeam.getStringExtra("class_id"));
        SelectTeamActivity team = launch(SelectTeamActivity.class, toTeam);
        ExpandableListView list = team.findViewById(R.id.expandableListView);
        // Three team groups come from the server.
        assertTrue(Host.idleUntil(() -> list.getAdapter().getCount() == 3, 5000));
        layout(list);
        // Ticks the whole second group through its group checkbox.
        click(list.getChildAt(1).findViewById(R.id.tv_group_check));
        click(team.findViewById(R.id.tv_right));
        returnResult(add, toTeam, team);
        assertEquals("生产二班组", text(add, R.id.tv_team_show));
        // The team's leaders are joined with a comma.
        assertEquals("李班长,周记录", text(add, R.id.tv_team_leader_show));

        // Ticks Monday, which the next screen receives as the week list entry "1".
        click(add.findViewById(R.id.cb_monday));
        click(add.findViewById(R.id.btn_next_step));
        Intent toCustom = next(add);
        assertEquals(CustomSettingActivity.class.getName(), toCustom.getComponent().getClassName());
        assertEquals("2", toCustom.getStringExtra("teamID"));
        assertEquals("生产二", toCustom.getStringExtra("teamName"));
        assertEquals("07:30", toCustom.getStringExtra("startTime"));
        // span_day "0" stays the same day, matching the "(当日)" suffix shown for the chosen time.
        assertEquals("0", toCustom.getStringExtra("span_day"));
        assertEquals("[1]", toCustom.getStringArrayListExtra("stringWeekList").toString());
    }

    @Test
    public void customSettingWithoutConflictSavesAndReturnsToTheSchedule() {
        // Team 3 has no clashing arrangement, so saving skips the conflict dialog.
        CustomSettingActivity custom = launch(CustomSettingActivity.class, customIntent("3"));
        click(custom.findViewById(R.id.tv_right));
        assertTrue(Host.idleUntil(custom::isFinishing, 5000));
        // The saved arrangement is appended after the three seeded ones, at index 3.
        Map<String, Object> saved = server.records(ARRANGEMENTS).get(3);
        assertEquals("3", saved.get("class_id"));
        assertEquals("101", saved.get("create_user_id"));
        // The weekdays "1" and "3" from the intent are stored as the loop days.
        assertEquals("[1, 3]", saved.get("circulate_day").toString());
        // On success the screen opens the main schedule and finishes itself.
        assertEquals(MainScheduleActivity.class.getName(), next(custom).getComponent().getClassName());
        assertTrue(custom.isFinishing());
    }

    @Test
    public void conflictsAreShownInDetailAndCanBeSavedAnyway() {
        // Team 1 already has a meeting that clashes, so saving shows the conflict dialog.
        CustomSettingActivity custom = launch(CustomSettingActivity.class, customIntent("1"));
        click(custom.findViewById(R.id.tv_right));
        Dialog dialog = shown(AlertDialogVerificationConflicts.class);
        // Tapping the dialog's content opens the conflict details without closing the dialog.
        click(dialog.findViewById(R.id.tv_dialog_content));
        CheckVerificationConflictsActivity check = launch(CheckVerificationConflictsActivity.class, next(custom));
        RecyclerView conflicts = check.findViewById(R.id.recyclerView);
        layout(conflicts);
        // One clash: team one's 08:00 to 09:00 meeting.
        assertEquals(1, conflicts.getAdapter().getItemCount());
        assertEquals("生产一班", ((TextView) conflicts.getChildAt(0).findViewById(R.id.item_tv_class_name)).getText().toString());
        assertEquals("08:00-09:00", ((TextView) conflicts.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());

        // The cancel view is the save-anyway action here: it stores a fourth arrangement and
        // closes the dialog.
        click(dialog.findViewById(R.id.tv_dialog_cancel));
        assertTrue(Host.idleUntil(() -> server.records(ARRANGEMENTS).size() == 4, 5000));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void editingTheLoopSavesTheChangedWeekdays() {
        MainScheduleActivity main = mainSchedule();
        // Opens today's first arrangement, arrangement 1, for editing.
        click(rows(main).getChildAt(0).findViewById(R.id.layout_content));
        EditScheduleActivity edit = launch(EditScheduleActivity.class, next(main));
        assertEquals("08:00-09:00(当日)", text(edit, R.id.tv_time_show));
        assertEquals("生产一班", text(edit, R.id.tv_team_show));
        // Unticks Sunday, stored as "0" in circulate_day.
        click(edit.findViewById(R.id.cb_sunday));
        click(edit.findViewById(R.id.btn_next_step));
        // The edit screen hands on to the custom setting screen and finishes itself.
        assertTrue(Host.idleUntil(edit::isFinishing, 5000));

        Intent toCustom = next(edit);
        // isEditLooper marks the custom setting screen as saving an edit rather than a new
        // arrangement.
        assertTrue(toCustom.getBooleanExtra("isEditLooper", false));
        CustomSettingActivity custom = launch(CustomSettingActivity.class, toCustom);
        click(custom.findViewById(R.id.tv_right));
        // The check's body names no arrangement, so the one being edited is listed as a conflict.
        Dialog dialog = shown(AlertDialogVerificationConflicts.class);
        // looking at the conflicts first still saves an edit
        click(dialog.findViewById(R.id.tv_dialog_content));
        assertEquals(CheckVerificationConflictsActivity.class.getName(), next(custom).getComponent().getClassName());
        click(dialog.findViewById(R.id.tv_dialog_cancel));
        // Arrangement 1 loses Sunday and its loop now starts today, while the count stays at
        // three, so the edit updated the record in place.
        assertTrue(Host.idleUntil(() -> !((List<?>) arrangement("1").get("circulate_day")).contains("0"), 5000));
        assertEquals(LocalDate.now().toString(), arrangement("1").get("cycle_date_start"));
        assertEquals(3, server.records(ARRANGEMENTS).size());
    }

    @Test
    public void theLoopsStartMayFallOnItsEndsDayAndTheLoopNeedsAnEnd() {
        LocalDate today = LocalDate.now();
        // A loop that starts and ends today, opened from today.
        EditScheduleActivity sameDay = editLoop(today, today, today);
        click(sameDay.findViewById(R.id.tv_looper_start_time));
        // Confirms the start picker with its wheels left as they are, which must not raise the
        // start-after-end toast.
        pick();
        assertFalse("循环开始时间大于结束时间，请重新选择".equals(ShadowToast.getTextOfLatestToast()));

        // Starts tomorrow and ends far ahead, opened from tomorrow's day.
        EditScheduleActivity edit = editLoop(today.plusDays(1), LocalDate.of(2099, 12, 31), today.plusDays(1));
        click(edit.findViewById(R.id.tv_looper_end_time));
        // Confirms the end picker with its wheels left as they are; that end falls before the
        // loop's start, so the choice is refused.
        pick();
        assertEquals("循环开始时间大于结束时间，请重新选择", ShadowToast.getTextOfLatestToast());
        // The refused end is cleared back to the placeholder label.
        assertEquals("循环结束时间", text(edit, R.id.tv_looper_end_time));
        click(edit.findViewById(R.id.btn_next_step));
        // Without an end the next step is refused and the screen stays open.
        assertEquals("请选择循环结束时间", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void meetingTimeWindowShowsTheStoredOneAndSavesTheNewOne() {
        MainScheduleActivity main = mainSchedule();
        click(main.findViewById(R.id.tv_title));
        PreScheduleDateSettingActivity setting = launch(PreScheduleDateSettingActivity.class, next(main));
        // The stored window loads asynchronously; its end hour appears first.
        assertTrue(Host.idleUntil(() -> "9".equals(text(setting, R.id.tv_pre_meeting_end_time_hour)), 5000));
        assertEquals("00", text(setting, R.id.tv_pre_meeting_start_time_minute));
        click(setting.findViewById(R.id.ll_pre_meeting_start_time));
        // Three wheels here: the first is set to 0, then hour 6 and minute 45.
        pick(0, 6, 45);
        click(setting.findViewById(R.id.tv_right));
        assertTrue(Host.idleUntil(setting::isFinishing, 5000));
        // The saved window is read back as a map; the end hour 9 is untouched.
        Map<?, ?> stored = (Map<?, ?>) server.data("/V1/meetingTime");
        assertEquals("6", stored.get("hour1"));
        assertEquals("45", stored.get("minute1"));
        assertEquals("9", stored.get("hour2"));
    }

    // ------------------------------------------------------------------ helpers

    static MainScheduleActivity mainSchedule() {
        // Waits for today's two arrangements, then lays the list out so rows can be read as
        // children.
        MainScheduleActivity main = launch(MainScheduleActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainScheduleActivity.class));
        assertTrue(Host.idleUntil(() -> rows(main).getAdapter().getItemCount() == 2, 5000));
        layout(rows(main));
        return main;
    }

    /** Opens arrangement 1, stored with these loop dates, for editing from the schedule's day. */
    static EditScheduleActivity editLoop(LocalDate start, LocalDate end, LocalDate day) {
        // Changes arrangement 1's loop dates in the stored list and writes the list back before
        // the schedule loads.
        List<Map<String, Object>> stored = server.records(ARRANGEMENTS);
        stored.get(0).put("cycle_date_start", start.toString());
        stored.get(0).put("cycle_date_end", end.toString());
        server.put(ARRANGEMENTS, stored);
        MainScheduleActivity main = launch(MainScheduleActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainScheduleActivity.class));
        // For a day other than today, today's list shows only the other arrangement, so its one
        // row is awaited before the calendar is moved to that day.
        if (!day.equals(LocalDate.now())) {
            assertTrue(Host.idleUntil(() -> rows(main).getAdapter().getItemCount() == 1, 5000));
            ((CalendarView) main.findViewById(R.id.calendarView)).scrollToCalendar(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        }
        // Both arrangements listed, with arrangement 1's team first.
        assertTrue(Host.idleUntil(() -> rows(main).getAdapter().getItemCount() == 2, 5000));
        assertEquals("生产一班", rowText(main, 0, R.id.item_tv_team_name));
        click(rows(main).getChildAt(0).findViewById(R.id.layout_content));
        return launch(EditScheduleActivity.class, next(main));
    }

    static Intent customIntent(String teamID) {
        // Team name, times, span and weekdays are fixed; only the team id changes, choosing
        // whether a conflict is found.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomSettingActivity.class);
        intent.putExtra("teamID", teamID);
        intent.putExtra("teamName", "生产三");
        intent.putExtra("startTime", "07:30");
        intent.putExtra("endTime", "08:15");
        intent.putExtra("span_day", "0");
        intent.putStringArrayListExtra("stringWeekList", new java.util.ArrayList<>(java.util.Arrays.asList("1", "3")));
        return intent;
    }

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // Unlike MeetingPartsTest.launch, the intent is used as given, so it must already name the
        // component; the extra idle runs work posted during setup.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Intent next(Activity from) {
        // Removes the started intent from the queue, so a second call returns the next one; a null
        // fails the test at once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    static void returnResult(Activity caller, Intent request, Activity callee) {
        assertTrue(callee.isFinishing());
        // Passes on the callee's own result code and intent, then idles so the caller's result
        // handling runs.
        shadowOf(caller).receiveResult(request, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets the latest picker's wheels in order and confirms. */
    static void pick(int... values) {
        Dialog picker = ShadowDialog.getLatestDialog();
        LinearLayout wheels = picker.findViewById(R.id.timepicker);
        for (int i = 0; i < values.length; i++) {
            ((NumberPicker) wheels.getChildAt(i)).setValue(values[i]);
        }
        click(picker.findViewById(R.id.btnSubmit));
    }

    /** Waits for a dialog of the type to show. */
    static Dialog shown(Class<? extends Dialog> type) {
        // A one-element array, because the lambda can only capture an effectively final variable.
        Dialog[] found = new Dialog[1];
        assertTrue(Host.idleUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Scans all shown dialogs on every poll; the last one of the type still showing
                // wins.
                if (type.isInstance(d) && d.isShowing()) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        }, 5000));
        return found[0];
    }

    static RecyclerView rows(Activity main) {
        return main.findViewById(R.id.rv_main_schedule_event);
    }

    static String rowText(Activity main, int row, int id) {
        layout(rows(main));
        return ((TextView) rows(main).getChildAt(row).findViewById(id)).getText().toString();
    }

    static Map<String, Object> arrangement(String id) {
        for (Map<String, Object> rec : server.records(ARRANGEMENTS)) {
            // String.valueOf lets a stored id match whether the server holds it as a number or a
            // string.
            if (id.equals(String.valueOf(rec.get("id")))) {
                return rec;
            }
        }
        // Failing with the id makes a missing record easy to spot, rather than returning null.
        throw new AssertionError("no arrangement " + id);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lays out the window the view is in, so its list rows exist. */
    static void layout(View view) {
        // Measures the whole window at a fixed 1080 by 1920 px, so children of any list inside it
        // are created.
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    static void click(View view) {
        // Idles after the tap so the work the click posted runs before the test checks anything.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
