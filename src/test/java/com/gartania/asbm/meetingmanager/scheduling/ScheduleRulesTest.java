/*
 * Drives the scheduling screens under Robolectric against a StubServer that is started once for
 * the class, reset before each test and followed by a company login each time. The launch, click,
 * pick, next, rows, shown and text helpers come from ScheduleJobsTest and feed each screen its
 * input. The tests then read the latest toast, the result code and extras a screen finishes with,
 * or the arrangement records the server holds, which record finds by id.
 */
package com.gartania.asbm.meetingmanager.scheduling;

import static com.gartania.asbm.meetingmanager.scheduling.ScheduleJobsTest.click;
import static com.gartania.asbm.meetingmanager.scheduling.ScheduleJobsTest.customIntent;
import static com.gartania.asbm.meetingmanager.scheduling.ScheduleJobsTest.launch;
import static com.gartania.asbm.meetingmanager.scheduling.ScheduleJobsTest.mainSchedule;
import static com.gartania.asbm.meetingmanager.scheduling.ScheduleJobsTest.next;
import static com.gartania.asbm.meetingmanager.scheduling.ScheduleJobsTest.pick;
import static com.gartania.asbm.meetingmanager.scheduling.ScheduleJobsTest.rows;
import static com.gartania.asbm.meetingmanager.scheduling.ScheduleJobsTest.shown;
import static com.gartania.asbm.meetingmanager.scheduling.ScheduleJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.LeftSlideView;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.AddScheduleActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.CustomSettingActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.EditScheduleActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.MainScheduleActivity;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/** The rules the scheduling screens rest on: their checks, the past-day branch, failed requests. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleRulesTest {

    /**
     * Path under which the server keeps arrangement records; a single arrangement is addressed by
     * appending its id, as the refused delete does with /1.
     */
    private static final String ARRANGEMENTS = "/V1/meetingArrangements";
    /**
     * Shared by every test in the class; started before the first and stopped after the last.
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
        // Reset runs before the login so each test starts from the server's initial records, which
        // later tests count and search.
        server.reset();
        Login.as("company");
    }

    @Test
    public void addScheduleChecksTheTimeThenTheLoopRangeThenTheTeam() {
        AddScheduleActivity add = launch(AddScheduleActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddScheduleActivity.class));
        // Nothing is chosen yet, so the first check, the time, is the one that fails.
        click(add.findViewById(R.id.btn_next_step));
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());

        click(add.findViewById(R.id.ll_select_time));
        Intent result = new Intent().putExtra("startTime", "22:00").putExtra("endTime", "06:00").putExtra("span_day", "1");
        // Hands the add screen the result a time picker returns; result code 2 is the one
        // SelectTimeActivity finishes with below, and span_day "1" adds the next-day suffix to the
        // label.
        shadowOf(add).receiveResult(next(add), 2, result);
        assertEquals("22:00-06:00(次日)", text(add, R.id.tv_time_show));

        // Next year keeps the test off today's date. Dec 31 of that year as start and Feb 1 of the
        // same year as end puts the start after the end.
        int year = LocalDate.now().getYear() + 1;
        click(add.findViewById(R.id.tv_looper_start_time));
        pick(year, 12, 31);
        click(add.findViewById(R.id.tv_looper_end_time));
        pick(year, 2, 1);
        click(add.findViewById(R.id.btn_next_step));
        assertEquals("循环开始时间大于结束时间，请重新选择", ShadowToast.getTextOfLatestToast());

        // Jan 1 of the following year is one day after the Dec 31 start, so the range passes and
        // the team check fails; no next screen is started.
        click(add.findViewById(R.id.tv_looper_end_time));
        pick(year + 1, 1, 1);
        click(add.findViewById(R.id.btn_next_step));
        assertEquals("请选择班组", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(add).getNextStartedActivity());
    }

    @Test
    public void selectTimeNeedsBothTimes_andAnEndNotAfterTheStartFallsOnTheNextDay() {
        // The start time arrives by extra, but the end is still empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectTimeActivity.class).putExtra("startTime", "22:00");
        SelectTimeActivity time = launch(SelectTimeActivity.class, intent);
        // Without an end time, confirming shows the time prompt and the screen stays open.
        click(time.findViewById(R.id.tv_right));
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        assertFalse(time.isFinishing());

        click(time.findViewById(R.id.ll_end_time));
        // 06:00 is not after the 22:00 start, so the screen labels the end as next day and later
        // returns span_day "1".
        pick(6, 0);
        assertEquals("次日", text(time, R.id.tv_span_day));
        click(time.findViewById(R.id.tv_right));
        assertEquals(2, shadowOf(time).getResultCode());
        assertEquals("06:00", shadowOf(time).getResultIntent().getStringExtra("endTime"));
        assertEquals("1", shadowOf(time).getResultIntent().getStringExtra("span_day"));
    }

    @Test
    public void selectTeamPreselectsTheCallersTeam() {
        // class_id "2" is the team the caller already has.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectTeamActivity.class).putExtra("class_id", "2");
        SelectTeamActivity team = launch(SelectTeamActivity.class, intent);
        // Waits up to 5000 for the list adapter to report 3 items loaded from the server.
        assertTrue(Host.idleUntil(() -> ((android.widget.ExpandableListView) team.findViewById(R.id.expandableListView)).getAdapter().getCount() == 3, 5000));
        // Confirming without touching the list returns the preselected team, id 2, with its
        // leaders' names joined by a comma.
        click(team.findViewById(R.id.tv_right));
        assertEquals(3, shadowOf(team).getResultCode());
        assertEquals("2", shadowOf(team).getResultIntent().getStringExtra("teamID"));
        assertEquals("李班长,周记录", shadowOf(team).getResultIntent().getStringExtra("teamLeaderName"));
    }

    @Test
    public void pastDaysCanBeNeitherDeletedNorEdited() {
        MainScheduleActivity main = mainSchedule();
        ((CalendarView) main.findViewById(R.id.calendarView)).scrollToCalendar(2020, 1, 6);
        assertTrue(Host.idleUntil(() -> rows(main).getAdapter().getItemCount() == 3, 5000));
        // Lays the list out so its child rows exist before getChildAt.
        ScheduleJobsTest.layout(rows(main));
        View row = rows(main).getChildAt(2);
        ((LeftSlideView) row).openMenu();
        // On a past row, delete is refused with a toast, and tapping the content opens no edit
        // screen.
        click(row.findViewById(R.id.item_tv_delete));
        assertEquals("历史数据不可删除", ShadowToast.getTextOfLatestToast());
        click(row.findViewById(R.id.layout_content));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aRefusedDeleteShowsTheServersMessageAndKeepsTheDay() {
        // Makes the delete of arrangement 1 fail with status 400; the screen is expected to show
        // the msg text from the body.
        server.answer(ARRANGEMENTS + "/1", 400, "{\"status\":0,\"msg\":\"排班已锁定\",\"error\":{\"msgsAry\":[\"排班已锁定\"]}}");
        MainScheduleActivity main = mainSchedule();
        LeftSlideView row = (LeftSlideView) rows(main).getChildAt(0);
        row.openMenu();
        click(row.findViewById(R.id.item_tv_delete));
        click(shown(AlertDialogDefault.class).findViewById(R.id.tv_dialog_sure));
        assertTrue(Host.idleUntil(() -> "排班已锁定".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The day stays listed with 2 rows, and arrangement 1 gains no excluded date, so the
        // refused delete changes nothing on either side.
        assertEquals(2, rows(main).getAdapter().getItemCount());
        assertTrue(((List<?>) record("1").get("exclude_date")).isEmpty());
    }

    @Test
    public void editScreenDeletesTheDayItWasOpenedFor() {
        MainScheduleActivity main = mainSchedule();
        // Tapping the second row starts the edit screen, and next(main) takes the intent it was
        // started with.
        click(rows(main).getChildAt(1).findViewById(R.id.layout_content));
        EditScheduleActivity edit = launch(EditScheduleActivity.class, next(main));
        click(edit.findViewById(R.id.tv_right));
        click(shown(AlertDialogDefault.class).findViewById(R.id.tv_dialog_sure));
        assertTrue(Host.idleUntil(edit::isFinishing, 5000));
        // Deleting from the edit screen adds the opened day to arrangement 2's exclude_date list
        // instead of removing the record, so the list prints as today's date in brackets.
        assertEquals("[" + LocalDate.now() + "]", record("2").get("exclude_date").toString());
    }

    @Test
    public void customSettingNeedsADay_andTheThisWeekPresetUnmarksTheRestOfTheWeek() {
        Intent none = customIntent("3");
        // An empty week list means no weekday is chosen, so confirming shows the at-least-one-day
        // toast.
        none.putStringArrayListExtra("stringWeekList", new java.util.ArrayList<>());
        CustomSettingActivity empty = launch(CustomSettingActivity.class, none);
        click(empty.findViewById(R.id.tv_right));
        assertEquals("至少选择一天", ShadowToast.getTextOfLatestToast());

        Intent all = customIntent("3");
        // All seven days, "0" to "6", start ticked.
        all.putStringArrayListExtra("stringWeekList", new java.util.ArrayList<>(java.util.Arrays.asList("0", "1", "2", "3", "4", "5", "6")));
        CustomSettingActivity custom = launch(CustomSettingActivity.class, all);
        // Reset opens a bottom sheet, an AlertDialog, whose preset radio and save button are
        // reached through its window.
        click(custom.findViewById(R.id.btn_reset));
        AlertDialog sheet = (AlertDialog) shown(AlertDialog.class);
        click(sheet.getWindow().findViewById(R.id.radio_this_week));
        click(sheet.getWindow().findViewById(R.id.bottom_dialog_save));
        click(custom.findViewById(R.id.tv_right));
        assertTrue(Host.idleUntil(custom::isFinishing, 5000));
        // After saving the server holds four records, and the check reads the fourth (index 3).
        // Its excluded dates hold today but not the date seven days on, so the preset unmarks days
        // of this week only.
        assertEquals(4, server.records(ARRANGEMENTS).size());
        List<?> excluded = (List<?>) server.records(ARRANGEMENTS).get(3).get("exclude_date");
        assertTrue(excluded.contains(LocalDate.now().toString()));
        assertFalse(excluded.contains(LocalDate.now().plusDays(7).toString()));
    }

    /**
     * Looks up an arrangement by id among the server's records.
     */
    private static Map<String, Object> record(String id) {
        for (Map<String, Object> rec : server.records(ARRANGEMENTS)) {
            // String.valueOf lets the id match whether the record stores it as a number or a
            // string.
            if (id.equals(String.valueOf(rec.get("id")))) {
                return rec;
            }
        }
        // A missing id fails the test with that id in the message.
        throw new AssertionError("no arrangement " + id);
    }
}
