/*
 * Drives the statistics and company-distribution screens under Robolectric against one StubServer
 * shared by the whole class: it is started as proxy before the first test, reset before each test
 * and stopped after the last. Every test logs in with Login.as first, then builds screens with
 * open(), which passes an optional extra, and polls Host.idleUntil until a list fills or a text
 * appears, because replies are delivered on the main looper. The emergency-card test goes through
 * AddEmergencyCardActivity's sub-screens with follow(), which builds whatever activity the last
 * click started. It then compares the company screen's figure before and after the submit.
 */
package com.gartania.asbm.statisticalanalysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.emergencymanager.mvp.activity.AddEmergencyCardActivity;
import com.gartania.asbm.enterprisedistributionstatistics.mvp.activity.CountyCompanyActivity;
import com.gartania.asbm.enterprisedistributionstatistics.mvp.activity.TwonCompanyStaticalActivity;
import com.gartania.asbm.statisticalanalysis.emergencycard.mvp.activity.MainEmergencyCardStaticalCompanyActivity;
import com.gartania.asbm.statisticalanalysis.meetingmanage.mvp.activity.MainMeetingStaticalCompanyActivity;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.activity.MainPhysicalExaminationCardStaticalCompanyActivity;
import com.gartania.asbm.statisticalanalysis.publicclass.mvp.activity.MainStaticalTownActivity;
import com.gartania.asbm.statisticalanalysis.publicclass.mvp.activity.MainStatisticalCountyActivity;
import com.gartania.asbm.statisticalanalysis.startupcard.mvp.activity.MainStartCardStaticalCompanyActivity;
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

/**
 * Statistics (the four topics at company, town and county level) and company distribution, each
 * screen launched as the navigation launches it, against the stand-in server, which counts the
 * figures from the modules' records.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    /**
     * Each title is sent as the "title" extra to the town and county screens; for every one the
     * town screen must echo it in tv_title, and both levels must load two rows.
     */
    private static final String[] TOPICS = {"体检卡统计分析", "应急卡统计分析", "班前会统计分析", "动工卡统计分析"};
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        // start() and useAsProxy() each return the server, so this chain ends in the instance the
        // class keeps.
        server = new StubServer().start().useAsProxy();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void resetServer() {
        // Runs before every test, since one test overrides replies with server.answer and another
        // submits a new card, while the other tests assert the seeded figures.
        server.reset();
    }

    private static <A extends Activity> A open(Class<A> screen, String title) {
        // The town and county screens read their topic from the "title" extra; other callers pass
        // null and send no extra.
        return open(screen, "title", title);
    }

    private static <A extends Activity> A open(Class<A> screen, String extra, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // A null value leaves the intent without that extra, so open(screen, null) starts the
        // screen with a bare intent.
        if (value != null) {
            intent.putExtra(extra, value);
        }
        // setup() takes the activity through create, start and resume, so the requests a screen
        // sends on opening have been issued before the caller starts polling.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static int rowsOf(Activity activity, int listId) {
        View view = activity.findViewById(listId);
        // A SwipeRecyclerView wraps its own RecyclerView, so its inner list is taken; any other id
        // is cast directly and must be a RecyclerView.
        RecyclerView list = view instanceof SwipeRecyclerView ? ((SwipeRecyclerView) view).getRecyclerView() : (RecyclerView) view;
        // The wait result is ignored: if no rows arrive within 5 s the count returned is 0, and
        // the caller's assertEquals fails instead of this helper.
        Host.idleUntil(() -> list.getAdapter().getItemCount() > 0, 5000);
        return list.getAdapter().getItemCount();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void companyScreensShowTheirCompanysStatistics() {
        Login.as("company");
        // four rows and the list's "the end" footer
        assertEquals(5, rowsOf(open(MainEmergencyCardStaticalCompanyActivity.class, null), R.id.swipeRecycleView));
        // a row per work type of the company's reported cards: 动火, 受限空间, 吊装, 断路
        assertEquals(4, rowsOf(open(MainStartCardStaticalCompanyActivity.class, null), R.id.recyclerView));

        // The meeting and physical-examination screens show figures rather than a list, so each
        // waits until tv_normal_num is filled, then checks for a whole-number count and a
        // percentage.
        Activity meetings = open(MainMeetingStaticalCompanyActivity.class, null);
        Host.idleUntil(() -> !text(meetings, R.id.tv_normal_num).isEmpty(), 5000);
        assertTrue(text(meetings, R.id.tv_should_num).matches("\\d+"));
        assertTrue(text(meetings, R.id.tv_normal_num).endsWith("%"));

        Activity cards = open(MainPhysicalExaminationCardStaticalCompanyActivity.class, null);
        Host.idleUntil(() -> !text(cards, R.id.tv_normal_num).isEmpty(), 5000);
        assertTrue(text(cards, R.id.tv_should_num).matches("\\d+"));
        assertTrue(text(cards, R.id.tv_normal_num).endsWith("%"));
    }

    /** The company screen's 应急卡 figure, read as the user reads it. */
    private static int emergencyCards() {
        // Reads the figure from the list rather than the server, so a miscount in the screen would
        // fail the test.
        Activity screen = open(MainEmergencyCardStaticalCompanyActivity.class, null);
        RecyclerView list = ((SwipeRecyclerView) screen.findViewById(R.id.swipeRecycleView)).getRecyclerView();
        Host.idleUntil(() -> list.getAdapter().getItemCount() > 0, 5000);
        View first = row(list, 0);
        // Guards against reading a different row's number if the row order changes; parseInt then
        // throws on any non-numeric figure.
        assertEquals("应急卡", ((TextView) first.findViewById(R.id.item_tv_type)).getText().toString());
        return Integer.parseInt(((TextView) first.findViewById(R.id.item_tv_role_name)).getText().toString());
    }

    private static View row(RecyclerView list, int index) {
        // A RecyclerView creates child rows only when it is measured and laid out, and nothing
        // lays it out here. Forcing 1080 x 4000 px gives room for the first rows, and getChildAt
        // returns null for an index beyond the rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(index);
    }

    private static void click(View view) {
        view.performClick();
        // Idling runs what the click posted (started activities, dialogs, requests' replies
        // already queued) before the next step looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the sub-screen the card screen starts on this click. */
    private static Activity follow(Activity card, int id) {
        click(card.findViewById(id));
        // getNextStartedActivity removes the intent from the queue, so each click's intent is
        // followed once; if the click started nothing it is null and the next line throws.
        Intent next = shadowOf(card).getNextStartedActivity();
        try {
            // The class is loaded from the intent's component name, and the same intent is passed
            // so the sub-screen gets its extras.
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void emergencyCardFigureCountsACardAddedInTheApp() {
        Login.as("company");
        // The screen's figure must equal the number of emergency_disposal records whose company_id
        // is "1"; the int is widened to match the long count.
        int before = emergencyCards();
        assertEquals(server.records("/V1/emergency_disposal").stream().filter(c -> "1".equals(c.get("company_id"))).count(), before);

        Activity card = open(AddEmergencyCardActivity.class, "come_from", "3");
        // Each sub-screen picks something and is confirmed with tv_right, after which the card
        // screen is used again for the next sub-screen.
        Activity jobs = follow(card, R.id.tv_job_name);
        ExpandableListView posts = jobs.findViewById(R.id.expandableListView);
        Host.idleUntil(() -> posts.getExpandableListAdapter() != null && posts.getExpandableListAdapter().getGroupCount() > 0, 5000);
        // Group 0's view is built through the adapter because the ExpandableListView itself is
        // never laid out.
        click(posts.getExpandableListAdapter().getGroupView(0, false, null, posts).findViewById(R.id.cb_item_cycle));
        click(jobs.findViewById(R.id.tv_right));

        Activity events = follow(card, R.id.ll_tufa_shijian);
        RecyclerView eventRows = events.findViewById(R.id.rv_emergencies);
        Host.idleUntil(() -> eventRows.getAdapter() != null && eventRows.getAdapter().getItemCount() > 0, 5000);
        click(row(eventRows, 0).findViewById(R.id.item_checkbox));
        click(events.findViewById(R.id.tv_right));

        Activity contacts = follow(card, R.id.ll_contact);
        RecyclerView contactRows = contacts.findViewById(R.id.rv_internal_contact);
        // The loop below needs contact rows 0 and 1, and the wait asks for more than two rows.
        Host.idleUntil(() -> contactRows.getAdapter() != null && contactRows.getAdapter().getItemCount() > 2, 5000);
        for (int i = 0; i < 2; i++) {
            click(row(contactRows, i).findViewById(R.id.item_tv_contact));
            // Tapping a contact opens a picker dialog; its list is found by searching the dialog's
            // decor view, its first person is checked, and button1 (the positive button) confirms.
            Dialog pick = ShadowDialog.getLatestDialog();
            RecyclerView people = find(pick.getWindow().getDecorView());
            Host.idleUntil(() -> people.getAdapter() != null && people.getAdapter().getItemCount() > 0, 5000);
            click(row(people, 0).findViewById(R.id.item_checkbox));
            click(pick.findViewById(android.R.id.button1));
        }
        click(contacts.findViewById(R.id.tv_right));
        click(card.findViewById(R.id.tv_submit));
        // A finished card screen is taken as a successful submit; false here fails the test before
        // the figure is read.
        assertTrue(Host.idleUntil(card::isFinishing, 5000));

        // The figure rises by exactly one, so the card must have been stored and counted for the
        // company.
        assertEquals(before + 1, emergencyCards());
    }

    private static RecyclerView find(View root) {
        // Depth-first search that returns the first RecyclerView in preorder, or null when the
        // tree has none; a non-group view ends the loop at once.
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            RecyclerView found = find(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void townAndCountyShowEachTopicNamedByTheTitle() {
        Login.as("town");
        for (String topic : TOPICS) {
            Activity town = open(MainStaticalTownActivity.class, topic);
            assertEquals(topic, text(town, R.id.tv_title));
            // The topic is also the assertion message, so a failure names the topic whose list was
            // wrong.
            assertEquals(topic, 2, rowsOf(town, R.id.recyclerView));
        }
        Login.as("county");
        for (String topic : TOPICS) {
            assertEquals(topic, 2, rowsOf(open(MainStatisticalCountyActivity.class, topic), R.id.recyclerView));
        }
    }

    /** Waits until the path's answer has reached the screen (its loading dialog is gone). */
    private static void answered(String path) {
        // The request path is matched as a suffix of each recorded request. The test waits until
        // that request was sent and the latest dialog exists and is hidden; if no dialog ever
        // appears, the wait runs out after 5 s.
        Host.idleUntil(() -> server.requests().stream().anyMatch(r -> r.endsWith(path))
                && ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing(), 5000);
    }

    @Test
    public void aReplyWithoutDataShowsAnEmptyListAndNoError() {
        Login.as("town");
        // The reply has status 1 but no data field, and the screen must treat it as an empty list,
        // with no toast and no rows.
        server.answer("/V1/countryStatics", 200, "{\"status\":1,\"msg\":\"获取成功\"}");
        Activity town = open(MainStaticalTownActivity.class, TOPICS[0]);
        answered("/V1/countryStatics");
        // Robolectric clears toasts between tests, so null means no toast was shown since this
        // test began.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) town.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        Login.as("county");
        server.answer("/V1/companySpread", 200, "{\"status\":1,\"msg\":\"获取成功\"}");
        Activity county = open(CountyCompanyActivity.class, null);
        answered("/V1/companySpread");
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) county.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void meetingStatisticsRejectAReversedOrOverAWeekRange() {
        Login.as("company");
        Activity meetings = open(MainMeetingStaticalCompanyActivity.class, null);
        ((TextView) meetings.findViewById(R.id.tv_start_date)).setText("2026-12-10");
        ((TextView) meetings.findViewById(R.id.tv_end_date)).setText("2026-12-01");
        meetings.findViewById(R.id.btn_start).performClick();
        assertEquals("开始时间大于结束时间，请重新选择！", ShadowToast.getTextOfLatestToast());

        // Runs what the first click posted before the dates change again.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) meetings.findViewById(R.id.tv_start_date)).setText("2026-11-01");
        // Start 2026-11-01 to end 2026-12-01 spans 30 days, more than the seven days allowed, so
        // the week-limit toast is shown.
        meetings.findViewById(R.id.btn_start).performClick();
        assertEquals("统计时间不得超过一周", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void countyAndTownSeeHowCompaniesAreDistributed() {
        Login.as("county");
        // County and town each see two rows of company distribution.
        assertEquals(2, rowsOf(open(CountyCompanyActivity.class, null), R.id.recyclerView));
        Login.as("town");
        assertEquals(2, rowsOf(open(TwonCompanyStaticalActivity.class, null), R.id.recyclerView));
    }
}
