/*
 * Exercises the pre-shift meeting list screens under Robolectric against a StubServer that is
 * reset before each test. MeetingRecordTest.putMeetings then fills it with meetings dated today.
 * Each test logs in as company, town or county and launches a screen with the intent its caller
 * would build. It waits through Host.idleUntil for data, taps rows, calendar cells or filter
 * dialogs, and checks counts, toasts and the extras of the next started activity. The shared
 * launch, click and text helpers come from MeetingRecordTest. The row and tapToday helpers lay
 * views out by hand so that rows and day cells exist at known positions.
 */
package com.gartania.asbm.meetingmanager;

import static com.gartania.asbm.meetingmanager.MeetingRecordTest.click;
import static com.gartania.asbm.meetingmanager.MeetingRecordTest.launch;
import static com.gartania.asbm.meetingmanager.MeetingRecordTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.dialog.AlertDialogChooseTowns;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.meetingmanager.GovernmentSide.mvp.activity.MainGovernmentSideActivity;
import com.gartania.asbm.meetingmanager.GovernmentSide.mvp.activity.OneDayPreMeetingCompanyListActivity;
import com.gartania.asbm.meetingmanager.GovernmentSide.mvp.activity.ShowCompanyMonthPreMeetingActivity;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.MainPreClassMeetingListActivity;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.OneDayPreMeetingListMonthInActivity;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.PreClassMeetingRecordActivity;
import com.gartania.asbm.stubserver.StubServer;
import com.gartania.asbm.testsupport.Host;
import com.gartania.asbm.testsupport.Login;
import com.haibin.calendarview.CalendarView;

import java.time.LocalDate;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The company's day, week and month lists, one day's meetings, and the government side's calendar
 * and company lists, launched as the navigation menu and their callers launch them.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingListsTest {

    /**
     * Fixed once when the class loads, so seeded meetings, expected extras and calendar taps all
     * use the same date.
     */
    private static final LocalDate TODAY = LocalDate.now();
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
    public void meetingsToday() {
        server.reset();
        // Seeds with the ISO form of today; the screens get the same day in other forms, as their
        // date extras show.
        MeetingRecordTest.putMeetings(server, TODAY.toString());
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Lays a list out so that its rows exist as views. */
    private static View row(RecyclerView rv, int position) {
        // findViewByPosition returns only laid-out rows, so the list is measured and laid out
        // first; a position outside the laid-out rows gives null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    /** Taps today's cell of the month shown. */
    private static void tapToday(CalendarView calendar) {
        // The calendar's first child is taken as the month grid that receives the touch.
        View month = calendar.getChildAt(0);
        month.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        month.layout(0, 0, 700, 600);
        // getValue runs Monday 1 to Sunday 7, and % 7 turns Sunday into 0, matching a Sunday-first
        // grid. For a month starting on Wednesday (3), day 10 gives index 3 + 9 = 12, that is row
        // 1, column 5.
        int index = TODAY.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + TODAY.getDayOfMonth() - 1;
        // Rows needed for the month: leading blanks plus days, rounded up to whole weeks. A 31-day
        // month starting Wednesday gives (3 + 31 + 6) / 7 = 5.
        int rows = (TODAY.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + TODAY.lengthOfMonth() + 6) / 7;
        // Seven 100-pixel columns fill the 700-pixel grid. Column 5 gives x = 550, and row 1 of 5
        // gives y = 120 + 60 = 180, the middle of the cell.
        float x = index % 7 * 100 + 50;
        float y = index / 7 * (600f / rows) + 300f / rows;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart form a tap rather than a drag.
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Consumes the next started intent, so consecutive calls check consecutive launches.
     */
    private static Intent next(Activity a, Class<?> expected) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void companyListsShowTodaysMeetingsByDayWeekAndMonth() {
        Login.as("company");
        MainPreClassMeetingListActivity a = launch(MainPreClassMeetingListActivity.class, intent(MainPreClassMeetingListActivity.class));
        RecyclerView day = a.findViewById(R.id.rv_pre_class_meeting_day);
        assertTrue(Host.idleUntil(() -> day.getAdapter().getItemCount() == 2, 5000));
        assertEquals("生产一班", ((TextView) row(day, 0).findViewById(R.id.item_tv_team_name)).getText().toString());
        // The first day row opens the record for meeting "101".
        row(day, 0).performClick();
        assertEquals("101", next(a, PreClassMeetingRecordActivity.class).getStringExtra("meetingID"));

        int[] weekRows = {R.id.rv_sunday, R.id.rv_monday, R.id.rv_tuesday, R.id.rv_wednesday, R.id.rv_thursday, R.id.rv_friday, R.id.rv_saturday};
        // The week columns are listed Sunday first and are indexed by the same % 7 mapping as
        // tapToday, so this is today's column.
        RecyclerView week = a.findViewById(weekRows[TODAY.getDayOfWeek().getValue() % 7]);
        assertTrue(Host.idleUntil(() -> week.getAdapter().getItemCount() == 2, 5000));

        CalendarView month = a.findViewById(R.id.calendarView);
        // Today's cell is selected on opening and gets scheme "1" once the month's data arrives;
        // its second scheme is "1" as well.
        assertTrue(Host.idleUntil(() -> "1".equals(month.getSelectedCalendar().getScheme()), 5000));
        assertEquals("1", month.getSelectedCalendar().getScheme2());
        tapToday(month);
        Intent oneDay = next(a, OneDayPreMeetingListMonthInActivity.class);
        assertEquals("all", oneDay.getStringExtra("class_id"));
        // The month view's date extra has an unpadded month and day.
        assertEquals(TODAY.getYear() + "-" + TODAY.getMonthValue() + "-" + TODAY.getDayOfMonth(), oneDay.getStringExtra("date"));
    }

    @Test
    public void oneDayListFiltersByStatusAndRefusesAMeetingNotHeld() {
        Login.as("company");
        Intent intent = intent(OneDayPreMeetingListMonthInActivity.class);
        intent.putExtra("date", TODAY.getYear() + "-" + TODAY.getMonthValue() + "-" + TODAY.getDayOfMonth());
        intent.putExtra("class_id", "all");
        OneDayPreMeetingListMonthInActivity a = launch(OneDayPreMeetingListMonthInActivity.class, intent);
        assertTrue(Host.idleUntil(() -> text(a, R.id.tv_satisfying_conditions_num).equals("2"), 5000));
        RecyclerView rv = a.findViewById(R.id.rv_pre_class_meeting_one_day);
        // The second row holds a meeting not yet submitted: it only shows a toast and starts
        // nothing, so the next intent still comes from row 0.
        row(rv, 1).performClick();
        assertEquals("班前会未提交，不可查看!", ShadowToast.getTextOfLatestToast());
        row(rv, 0).performClick();
        assertEquals("101", next(a, PreClassMeetingRecordActivity.class).getStringExtra("meetingID"));

        click(a, R.id.rl_select);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Picking the uncompleted filter and confirming leaves one meeting, the second team's.
        dialog.findViewById(R.id.radio_uncompleted).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.tv_dialog_sure).performClick();
        assertTrue(Host.idleUntil(() -> text(a, R.id.tv_satisfying_conditions_num).equals("1"), 5000));
        assertEquals("生产二班", ((TextView) row(rv, 0).findViewById(R.id.item_tv_team_name)).getText().toString());
    }

    @Test
    public void aFailedListLeavesTheDayEmptyAndSaysWhy() {
        Login.as("company");
        // The list request fails with HTTP 500; the toast shows the response's reason phrase
        // rather than the body's msg, and the day list stays empty.
        server.answer("/V1/meetings", 500, "{\"status\":0,\"msg\":\"服务器错误\"}");
        MainPreClassMeetingListActivity a = launch(MainPreClassMeetingListActivity.class, intent(MainPreClassMeetingListActivity.class));
        assertTrue(Host.idleUntil(() -> "Internal Server Error".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.rv_pre_class_meeting_day)).getAdapter().getItemCount());
    }

    @Test
    public void townCalendarLeadsToItsCompaniesWithoutTheTownFilter() {
        Login.as("town");
        MainGovernmentSideActivity a = launch(MainGovernmentSideActivity.class, intent(MainGovernmentSideActivity.class));
        tapToday(a.findViewById(R.id.calendarView));
        Intent companies = next(a, OneDayPreMeetingCompanyListActivity.class);
        // From the town calendar, the date arrives in the zero-padded year-month-day form with
        // Chinese unit characters.
        assertEquals(String.format("%d年%02d月%02d日", TODAY.getYear(), TODAY.getMonthValue(), TODAY.getDayOfMonth()), companies.getStringExtra("date"));

        OneDayPreMeetingCompanyListActivity list = launch(OneDayPreMeetingCompanyListActivity.class, companies);
        assertTrue(Host.idleUntil(() -> text(list, R.id.tv_satisfying_conditions_num).equals("2"), 5000));
        // For a town user, the company list hides the town filter.
        assertEquals(View.GONE, list.findViewById(R.id.tv_conditional_screening).getVisibility());
        RecyclerView rv = ((SwipeRecyclerView) list.findViewById(R.id.srv_pre_meeting_business)).getRecyclerView();
        row(rv, 0).performClick();
        Intent oneDay = next(list, OneDayPreMeetingListMonthInActivity.class);
        assertEquals("1", oneDay.getStringExtra("company_id"));
        assertEquals("示范化工有限公司", oneDay.getStringExtra("companyName"));
        // The company row passes today's date on in ISO form, unlike the form it received.
        assertEquals(TODAY.toString(), oneDay.getStringExtra("date"));

        ((SearchView) list.findViewById(R.id.search_view)).setQuery("机械", true);
        // The name search leaves one of the two companies.
        assertTrue(Host.idleUntil(() -> text(list, R.id.tv_satisfying_conditions_num).equals("1"), 5000));
    }

    @Test
    public void countyFiltersCompaniesByTown() {
        Login.as("county");
        Intent intent = intent(OneDayPreMeetingCompanyListActivity.class);
        // A fixed date rather than TODAY: the county list is expected to show three companies for
        // it.
        intent.putExtra("date", "2026年12月17日");
        OneDayPreMeetingCompanyListActivity list = launch(OneDayPreMeetingCompanyListActivity.class, intent);
        assertTrue(Host.idleUntil(() -> text(list, R.id.tv_satisfying_conditions_num).equals("3"), 5000));
        click(list, R.id.tv_conditional_screening);
        AlertDialogChooseTowns dialog = (AlertDialogChooseTowns) ShadowDialog.getLatestDialog();
        RecyclerView towns = dialog.findViewById(R.id.dialog_rv);
        // the dialog lists the towns the screen asked for when it opened, once they arrive
        assertTrue(Host.idleUntil(() -> towns.getAdapter().getItemCount() == 2, 5000));
        row(towns, 1).performClick();
        dialog.findViewById(R.id.tv_dialog_sure).performClick();
        assertTrue(Host.idleUntil(() -> text(list, R.id.tv_satisfying_conditions_num).equals("1"), 5000));
    }

    @Test
    public void companyMonthShowsItsMeetingsAndOpensADay() {
        Login.as("town");
        Intent intent = intent(ShowCompanyMonthPreMeetingActivity.class);
        // The same extras the calling screen would set: area, company name and company id.
        intent.putExtra("area", "示范镇");
        intent.putExtra("company_name", "示范化工有限公司");
        intent.putExtra("company_id", "1");
        ShowCompanyMonthPreMeetingActivity a = launch(ShowCompanyMonthPreMeetingActivity.class, intent);
        CalendarView month = a.findViewById(R.id.calendarView);
        // Waits until the month's meeting data has marked today's cell before tapping it.
        assertTrue(Host.idleUntil(() -> "1".equals(month.getSelectedCalendar().getScheme()), 5000));
        tapToday(month);
        Intent oneDay = next(a, OneDayPreMeetingListMonthInActivity.class);
        // The company's id and name are passed on to the one-day list.
        assertEquals("1", oneDay.getStringExtra("company_id"));
        assertEquals("示范化工有限公司", oneDay.getStringExtra("companyName"));
    }
}
