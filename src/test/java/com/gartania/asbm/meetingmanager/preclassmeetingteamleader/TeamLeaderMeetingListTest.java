/*
 * Tests the team leader's meeting list screens under Robolectric against a StubServer that the
 * class starts once and resets before each test, signing in as a company user. It covers the main
 * screen's day, week and month tabs, one day's list filtered by a company id, opening, viewing and
 * deleting records, and a delete that the server refuses. The package-level list, click and row
 * helpers are also imported by MeetingPartsTest, so changes to them affect both classes. oneDay
 * launches the one-day screen and blocks until its count label shows the expected number before a
 * test acts.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.LeftSlideView;
import com.gartania.asbm.base.customview.calendar.CalendarMonthViewPreMeeting;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.PreClassMeetingRecordActivity;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.ShowMeetingPicActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.AddPreMeetingRecordActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.EditPreClassRecordActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MainPreClassMeetingListTeamLeaderActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.OneDayPreMeetingListTeamLeaderActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment.PreClassMeetingMonthListTeamLeaderFragment;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The team leader's meeting lists: the day/week/month tabs, one day's meetings, deleting
 * a record, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamLeaderMeetingListTest {

    /**
     * Shared across the class; its records carry over between tests only until reset runs in
     * login.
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
    public void login() {
        // Resetting before signing in restores the three seeded meetings that every count below
        // assumes.
        server.reset();
        Login.as("company");
    }

    static RecyclerView list(Activity activity, int id) {
        return (RecyclerView) activity.findViewById(id);
    }

    static void click(View view) {
        // performClick runs the listeners at once, but work they post to the main looper runs only
        // when the looper idles, so every tap is followed by an idle.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays a list out so that its rows exist as views. */
    static View row(RecyclerView rv, int position) {
        // A fixed 1080 by 4000 px window makes the layout manager bind enough rows;
        // findViewByPosition returns null for any position that is not laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void mainScreenShowsTodaysMeetingsAndSwitchesTabsAndAdds() {
        Activity activity = Robolectric.buildActivity(MainPreClassMeetingListTeamLeaderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainPreClassMeetingListTeamLeaderActivity.class)).setup().get();
        RecyclerView day = list(activity, R.id.rv_pre_class_meeting_day);
        // Three meetings are seeded for today.
        assertTrue(Host.idleUntil(() -> day.getAdapter().getItemCount() == 3, 15000));
        TextView team = row(day, 0).findViewById(R.id.item_tv_team_name);
        assertEquals("生产一班", team.getText().toString());
        // with a row slid open, a tap on another row only closes it
        ((LeftSlideView) row(day, 0)).openMenu();
        click(row(day, 1).findViewById(R.id.ll_content));
        // getNextStartedActivity removes the intent it returns, so a null here means the tap
        // started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(row(day, 1).findViewById(R.id.ll_content));
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        ViewPager pager = activity.findViewById(R.id.viewpager);
        click(activity.findViewById(R.id.radio_month));
        // The month tab maps to the third page of the pager, index 2; the week tab below maps to
        // index 1.
        assertEquals(2, pager.getCurrentItem());
        CalendarView month = ((FragmentActivity) activity).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PreClassMeetingMonthListTeamLeaderFragment).findFirst().get().getView().findViewById(R.id.calendarView);
        assertTrue(month.getChildAt(0) instanceof CalendarMonthViewPreMeeting);
        // The month view fills in the selected day's scheme values only after its request is
        // answered, so the first value is awaited.
        assertTrue(Host.idleUntil(() -> "2".equals(month.getSelectedCalendar().getScheme()), 5000));
        assertEquals("1", month.getSelectedCalendar().getScheme2());
        click(activity.findViewById(R.id.radio_week));
        assertEquals(1, pager.getCurrentItem());
        // The add button opens the screen for a new record.
        click(activity.findViewById(R.id.iv_right));
        assertEquals(AddPreMeetingRecordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private OneDayPreMeetingListTeamLeaderActivity oneDay() {
        // Company 1 with three meetings today is the case most tests start from.
        return oneDay("1", "3");
    }

    /** One day's meetings of the company the caller names, once the count shows. */
    private OneDayPreMeetingListTeamLeaderActivity oneDay(String companyId, String expected) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OneDayPreMeetingListTeamLeaderActivity.class);
        intent.putExtra("date", LocalDate.now().toString());
        intent.putExtra("company_id", companyId);
        OneDayPreMeetingListTeamLeaderActivity activity = Robolectric.buildActivity(OneDayPreMeetingListTeamLeaderActivity.class, intent).setup().get();
        TextView count = activity.findViewById(R.id.tv_count);
        assertTrue(Host.idleUntil(() -> count.getText().toString().equals(expected), 15000));
        return activity;
    }

    @Test
    public void aCompanyUserSeesItsOwnCompanyAndOthersTheCompanyTheCallerNames() {
        // A company user sees its own three meetings whatever company id the caller passes; a town
        // user gets the named company's meetings, none for company 2 and three for company 1.
        oneDay("2", "3");
        Login.as("town");
        oneDay("2", "0");
        oneDay("1", "3");
    }

    @Test
    public void aFailedDeleteKeepsTheRecordAndTellsWhy() {
        OneDayPreMeetingListTeamLeaderActivity activity = oneDay();
        // Makes the meetings endpoint answer with status 500 and a failure body.
        server.answer("/V1/meetings", 500, "{\"status\":0,\"msg\":\"删除失败\"}");
        // The delete button is tapped without sliding the row open; performClick fires it anyway.
        click(row(list(activity, R.id.rv_pre_class_meeting_one_day), 0).findViewById(R.id.item_tv_delete));
        // Waits for any toast at all, then checks it is not the success text.
        assertTrue(Host.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 15000));
        assertTrue(!"删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server still holds all three meetings and the count label is unchanged.
        assertEquals(3, server.records("/V1/meetings").size());
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_count)).getText().toString());
    }

    @Test
    public void oneDayListOpensAnEditableRecordForEditingAndAnotherWithItsPartsAndPicture() {
        OneDayPreMeetingListTeamLeaderActivity activity = oneDay();
        RecyclerView rv = list(activity, R.id.rv_pre_class_meeting_one_day);
        // Row 0 is editable, so it opens the edit screen with meeting id 1.
        click(row(rv, 0).findViewById(R.id.layout_content));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditPreClassRecordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("meetingID"));
        // Row 2 is not submitted, so tapping it shows a toast instead of opening anything.
        click(row(rv, 2).findViewById(R.id.layout_content));
        assertEquals("班前会未提交，不可查看!", ShadowToast.getTextOfLatestToast());

        // Row 1 opens the read-only record with its parts.
        click(row(rv, 1).findViewById(R.id.layout_content));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreClassMeetingRecordActivity.class.getName(), view.getComponent().getClassName());
        Activity record = Robolectric.buildActivity(PreClassMeetingRecordActivity.class, view).setup().get();
        TextView checks = record.findViewById(R.id.tv_check_whats);
        // The record's details load from the server, so the check contents are awaited before the
        // training plan is read.
        assertTrue(Host.idleUntil(() -> checks.getText().toString().equals("消防通道畅通"), 15000));
        assertEquals("用电安全教案", ((TextView) record.findViewById(R.id.tv_training_program)).getText().toString());
        click(record.findViewById(R.id.ll_record_pic));
        Intent pictures = shadowOf(record).getNextStartedActivity();
        Activity shown = Robolectric.buildActivity(ShowMeetingPicActivity.class, pictures).setup().get();
        ImageView picture = row(list(shown, R.id.rv_show_meeting_pic), 0).findViewById(R.id.item_iv_pre_meeting_show);
        // The picture loads asynchronously, so the test waits until the image view holds a
        // drawable.
        assertTrue(Host.idleUntil(() -> picture.getDrawable() != null, 15000));
    }

    @Test
    public void deletingARecordRemovesItOnTheServerButAnUnsubmittedOneIsRefused() {
        OneDayPreMeetingListTeamLeaderActivity activity = oneDay();
        RecyclerView rv = list(activity, R.id.rv_pre_class_meeting_one_day);
        // Deleting the unsubmitted row 2 is refused with a toast before any request is sent.
        click(row(rv, 2).findViewById(R.id.item_tv_delete));
        assertEquals("班前会未提交，不可删除!", ShadowToast.getTextOfLatestToast());
        click(row(rv, 1).findViewById(R.id.item_tv_delete));
        TextView count = activity.findViewById(R.id.tv_count);
        // Deleting row 1 drops the count label from 3 to 2 once the server answers.
        assertTrue(Host.idleUntil(() -> count.getText().toString().equals("2"), 15000));
        assertEquals(2, server.records("/V1/meetings").size());
        // The removed record is meeting id 2, the one row 1 showed.
        assertTrue(server.records("/V1/meetings").stream().noneMatch(r -> "2".equals(r.get("id"))));
    }
}
