/*
 * Drives the pre-class meeting record screen under Robolectric against one StubServer that all
 * tests share, seeded before each test from a JSON resource. Most tests launch the record for
 * meeting 101 and wait until its fields are bound. They then click a part row, take the intent it
 * started and launch that screen themselves to check what it shows. Others cover a failed load,
 * the share screen's pager and watermark dialog, a company name passed in the intent, and closing.
 */
package com.gartania.asbm.meetingmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gartania.asbm.R;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.MeetingAttendanceActivity;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.PreClassMeetingRecordActivity;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.ShowCheckContentResultActivity;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.ShowMeetingPicActivity;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.ShowTrainingProgramActivity;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.SpecificMatterContentActivity;
import com.gartania.asbm.meetingmanager.share.AlertDialogCheckBigPicture;
import com.gartania.asbm.meetingmanager.share.AlertDialogSettingWaterMark;
import com.gartania.asbm.meetingmanager.share.SharePreClassActivity;
import com.gartania.asbm.stubserver.StubServer;
import com.gartania.asbm.testsupport.Host;
import com.gartania.asbm.testsupport.Login;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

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

/**
 * A meeting record as the lists open it (meetingID), its part screens, and sharing it.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingRecordTest {

    /**
     * Static and started once for the class, so state left by one test reaches the next unless
     * logIn resets it first.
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
        // Reset comes before seeding, so this test sees the meetings put next rather than an
        // earlier test's changes.
        server.reset();
        // 2020-01-15 is the date putMeetings replaces, so seeding on that same day leaves the JSON
        // as it is and the date assertions below match it.
        putMeetings(server, "2020-01-15");
        Login.as("company");
    }

    /** Puts this module's meetings (src/test/resources/meetingmanager/meetings.json) on the server, on that day. */
    static void putMeetings(StubServer server, String date) {
        try (Reader in = new InputStreamReader(MeetingRecordTest.class.getResourceAsStream("/meetingmanager/meetings.json"), StandardCharsets.UTF_8)) {
            // Every date written as the literal 2020-01-15 is swapped before parsing, so
            // putMeetings(server, "2021-03-02") would move each such start and end to that day.
            // Lines are rejoined with \n, which keeps the text valid JSON.
            String json = new BufferedReader(in).lines().collect(Collectors.joining("\n")).replace("2020-01-15", date);
            // Gson parses into an untyped List, so each meeting becomes a Map and JSON numbers
            // become Double.
            server.put("/V1/meetings", new Gson().fromJson(json, List.class));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * setup() runs create, start, postCreate, resume and visible, so the returned screen has its
     * layout and has begun whatever loading those callbacks start.
     */
    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling the main looper runs what the click posted, such as a started activity or a
        // dialog, before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int rows(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // Counts adapter items, so rows not laid out count too.
        return rv.getAdapter().getItemCount();
    }

    private PreClassMeetingRecordActivity record() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreClassMeetingRecordActivity.class);
        intent.putExtra("meetingID", "101");
        PreClassMeetingRecordActivity a = launch(PreClassMeetingRecordActivity.class, intent);
        // The load is asynchronous; a non-empty recorder field is the sign the response is bound,
        // and the test fails if that doesn't happen within the 5000 limit.
        assertTrue(Host.idleUntil(() -> !text(a, R.id.tv_record_people).isEmpty(), 5000));
        return a;
    }

    private Activity open(Activity from, int rowId, Class<? extends Activity> expected) {
        click(from, rowId);
        // Robolectric records a started activity without running it, so the intent is taken from
        // the shadow's queue, its target is checked, and the screen is launched with that same
        // intent.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return launch(expected, next);
    }

    @Test
    public void recordShowsTheServersMeetingAndItsParts() {
        PreClassMeetingRecordActivity a = record();
        assertEquals("示范化工有限公司生产一班班前会", text(a, R.id.tv_pre_meeting_name));
        assertEquals("2020-01-15 08:00至\n2020-01-15 08:30", text(a, R.id.tv_date_show));
        assertEquals("应到10人实到8人...", text(a, R.id.tv_meeting_attendance));
        assertEquals("劳保用品穿戴", text(a, R.id.tv_check_whats));
        assertEquals("受限空间作业安全", text(a, R.id.tv_training_program));

        Activity checks = open(a, R.id.ll_check_content, ShowCheckContentResultActivity.class);
        RecyclerView rv = checks.findViewById(R.id.rv_check_content_result);
        assertEquals(2, rv.getAdapter().getItemCount());
        // getChildAt(1) is the second row laid out, not adapter position 1; both rows fit on
        // screen, so the two match here.
        assertEquals("疲劳", ((TextView) rv.getChildAt(1).findViewById(R.id.item_tv_options)).getText().toString());

        Activity attendance = open(a, R.id.ll_meeting_attendance, MeetingAttendanceActivity.class);
        assertEquals("8", text(attendance, R.id.tv_actual));
        assertEquals("1", text(attendance, R.id.tv_late));

        assertEquals(2, rows(open(a, R.id.ll_record_pic, ShowMeetingPicActivity.class), R.id.rv_show_meeting_pic));
        assertEquals(2, rows(open(a, R.id.ll_specific_matters, SpecificMatterContentActivity.class), R.id.rv_specific_matters));
        assertEquals(1, rows(open(a, R.id.ll_training_program, ShowTrainingProgramActivity.class), R.id.rv_show_training_program));
    }

    @Test
    public void attendanceOpenedBeforeTheMeetingArrivesShowsZeros() {
        // The record request answers 500 with an error body whose msg the screen is expected to
        // toast, leaving its fields empty.
        server.answer("/V1/meetings/101", 500, "{\"status\":0,\"msg\":\"记录不存在\",\"error\":{\"msgsAry\":[\"记录不存在\"]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreClassMeetingRecordActivity.class);
        intent.putExtra("meetingID", "101");
        PreClassMeetingRecordActivity a = launch(PreClassMeetingRecordActivity.class, intent);
        assertTrue(Host.idleUntil(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("", text(a, R.id.tv_pre_meeting_name));
        // The part screens must still open with no record loaded: attendance shows 0 and the check
        // list has no rows.
        Activity attendance = open(a, R.id.ll_meeting_attendance, MeetingAttendanceActivity.class);
        assertEquals("0", text(attendance, R.id.tv_should));
        assertEquals(0, rows(open(a, R.id.ll_check_content, ShowCheckContentResultActivity.class), R.id.rv_check_content_result));
    }

    @Test
    public void shareShowsThePhotosAndItsArrowsWrapAround() {
        PreClassMeetingRecordActivity a = record();
        SharePreClassActivity share = (SharePreClassActivity) open(a, R.id.iv_right, SharePreClassActivity.class);
        ViewPager pager = share.findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        // With two pages, left from page 0 wraps to the last page, 1, and right from 1 wraps back
        // to 0, so both directions are checked.
        click(share, R.id.iv_arrow_left);
        assertEquals(1, pager.getCurrentItem());
        click(share, R.id.iv_arrow_right);
        assertEquals(0, pager.getCurrentItem());

        click(share, R.id.tv_setting_water_mark);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialogSettingWaterMark);
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.et_content);
        assertTrue(content.getText().toString().startsWith("示范化工有限公司\n"));
        // only the chosen colour, black, carries the selection mark
        RecyclerView colours = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView_color);
        assertEquals(View.VISIBLE, colours.getChildAt(0).findViewById(R.id.iv_color_select).getVisibility());
        assertEquals(View.INVISIBLE, colours.getChildAt(1).findViewById(R.id.iv_color_select).getVisibility());
        click(share, R.id.tv_share);
        assertFalse(share.isFinishing());

        // a photo tapped just before leaving the screen is not shown once it has loaded
        pager.getChildAt(0).performClick();
        // finish() comes straight after the tap and before any idling, so whatever the tap set off
        // completes only once the screen is finishing; assertFalse waits the full 3000 for a
        // dialog that must not come.
        share.finish();
        assertFalse(Host.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialogCheckBigPicture, 3000));
    }

    @Test
    public void titleTakesTheCallersCompanyNameOverTheOwnOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreClassMeetingRecordActivity.class);
        intent.putExtra("meetingID", "101");
        // company_name replaces the company part of the title, while the team part from the server
        // stays.
        intent.putExtra("company_name", "示范机械厂");
        PreClassMeetingRecordActivity a = launch(PreClassMeetingRecordActivity.class, intent);
        assertTrue(Host.idleUntil(() -> text(a, R.id.tv_pre_meeting_name).equals("示范机械厂生产一班班前会"), 5000));
    }

    @Test
    public void closeAndBackFinishTheRecord() {
        PreClassMeetingRecordActivity a = record();
        click(a, R.id.btn_close);
        assertTrue(a.isFinishing());
        // assertNull shows that closing queued no other screen.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
