/*
 * Checks the start-up card lists against a stub server that is reset before each test, and each
 * test logs in as the company or town user. Screens open with an explicit intent. Lists are read
 * by laying the RecyclerView out at a fixed size, so rows are bound without a real window. The
 * adapter holds one footer item after the rows, so n cards mean n + 1 items. filter drives the
 * screening dialog, and sixMoreAwaitingReview enlarges the stub's card data so the lists run past
 * one page.
 */
package com.gartania.asbm.startupcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.startupcard.government.mvp.activity.StartUpCardCompanyListActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.HotWorkAddAnalysisDataActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MainStartUpCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.StartUpCardReviewCheckActivity;
import com.gartania.asbm.startupcard.review.activity.MainStartUpCardReviewListActivity;
import com.gartania.asbm.stubserver.StubServer;
import com.gartania.asbm.testsupport.Host;
import com.gartania.asbm.testsupport.Login;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The review list with the screens its rows open, the supervisors' list, as the
 * navigation menu opens them, and the card list past one page.
 */
@RunWith(RobolectricTestRunner.class)
public class StartUpCardListsTest {
    /**
     * Shared by all tests here: started once before them and stopped after them.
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
    public void reset() {
        // Only the stub data is reset here, because the tests log in as different users.
        server.reset();
    }

    static <T extends Activity> T open(Class<T> cls) {
        // setup runs the activity through create, start and resume, so its first list request is
        // already under way when this returns.
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    static RecyclerView list(Activity a) {
        return ((SwipeRecyclerView) a.findViewById(R.id.srv_start_up_card)).getRecyclerView();
    }

    /** n rows and the list's "no more" footer. */
    static boolean rows(Activity a, int n) {
        // Polls for up to 5000 ms of idling and returns false instead of throwing, so callers
        // assert on the result.
        return Host.idleUntil(() -> list(a).getAdapter().getItemCount() == n + 1, 5000);
    }

    /** The list laid out whole: its end is on screen, so a list that pages asks for its next page. */
    static RecyclerView laidOut(Activity a) {
        RecyclerView rv = list(a);
        // Exactly 1080 by 20000 pixels, unlike the AT_MOST 4000 used by Screens, so rows far down
        // the list are bound and can be found by position.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    /** The row at the adapter position, laid out whole. */
    static View row(Activity a, int position) {
        // Throws a NullPointerException when no holder is bound at the position, for example past
        // the adapter's end.
        return laidOut(a).findViewHolderForAdapterPosition(position).itemView;
    }

    static void click(View v) {
        v.performClick();
        // Idling runs the work the click posted, such as dialogs and list reloads, before the test
        // reads anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean shown(View row, int id) {
        // Only VISIBLE counts as shown; INVISIBLE and GONE both count as hidden.
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static void filter(Activity a, int... radios) {
        // Sure is clicked only after all the radios, so the dialog applies them together.
        click(a.findViewById(R.id.tv_conditional_screening));
        for (int radio : radios) {
            click(ShadowDialog.getLatestDialog().findViewById(radio));
        }
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure));
    }

    static String type(Activity a, int position) {
        return ((TextView) row(a, position).findViewById(R.id.item_tv_type)).getText().toString();
    }

    @Test
    public void reviewListShowsTheCardsAndFiltersByTaskAndType() {
        Login.as("company");
        Activity a = open(MainStartUpCardReviewListActivity.class);
        // The company user reviews four cards, and the header count agrees.
        assertTrue(rows(a, 4));
        assertEquals("4", ((TextView) a.findViewById(R.id.tv_satisfying_conditions_num)).getText().toString());

        filter(a, R.id.radio_task_state_1);
        assertTrue(rows(a, 1));
        assertEquals("断路作业", type(a, 0));
        filter(a, R.id.radio_task_state_2);
        assertTrue(rows(a, 3));
        filter(a, R.id.radio_job_3);
        assertTrue(rows(a, 1));
        assertEquals("动火作业", type(a, 0));
    }

    @Test
    public void cardsPastOnePageAreListedOnceEach() {
        Login.as("company");
        Activity a = open(MainStartUpCardActivity.class);
        // Each pass copies the card at position 2, adding one card per pass, from 5 up to 11.
        // Every pass checks that paging neither drops nor repeats a card.
        for (int cards = 5; cards < 11; cards++) {
            assertTrue(allListed(a, cards));
            click(row(a, 2).findViewById(R.id.item_tv_copy));
        }
        assertTrue(allListed(a, 11));
    }

    /** n rows, and the footer says the list has ended once its end is on screen. */
    static boolean allListed(Activity a, int n) {
        return Host.idleUntil(() -> {
            RecyclerView rv = laidOut(a);
            // The footer sits at position n, right after the n rows.
            RecyclerView.ViewHolder footer = rv.findViewHolderForAdapterPosition(n);
            // The count alone could match while a page is still loading, so the footer's end text
            // is also required to show the list has stopped fetching.
            return rv.getAdapter().getItemCount() == n + 1 && footer != null
                    && "-- the end --".equals(((TextView) footer.itemView).getText().toString());
        }, 5000);
    }

    @Test
    public void reviewListScrolledToItsEndReachesEveryCardAgainAfterAReview() {
        Login.as("company");
        sixMoreAwaitingReview();
        Activity a = open(MainStartUpCardReviewListActivity.class);
        // Ten rows plus the end footer means every page was fetched.
        assertTrue(allListed(a, 10));
        // Position 9 is the last card, which is bound only after the later page has loaded.
        click(row(a, 9).findViewById(R.id.item_tv_review));
        StartUpCardReviewCheckActivity review = Screens.next(a, StartUpCardReviewCheckActivity.class);
        click(review.findViewById(R.id.tv_right));
        click(Screens.inDialog(R.id.tv_dialog_sure)); // 同意
        click(Screens.inDialog(R.id.tv_dialog_sure));
        Screens.waitFor(review::isFinishing);
        // After the review the list reloads and must again reach all ten cards instead of stopping
        // at its first page.
        assertTrue(allListed(a, 10));
        filter(a, R.id.radio_task_state_1);
        // Task state 1 held one seeded card. The six copies make seven, and the card just reviewed
        // drops out, leaving six.
        assertTrue(allListed(a, 6));
    }

    /** Six copies of the road closure awaiting review (card 6): 10 cards to review, 12 for the town. */
    @SuppressWarnings("unchecked")
    static void sixMoreAwaitingReview() {
        // Reads the stub's card map, appends copies to its list, and writes the whole map back
        // with put.
        Map<String, Object> cards = (Map<String, Object>) server.data("/Aqsc/V1/tszys");
        List<Object> list = (List<Object>) cards.get("list");
        for (int id = 8; id <= 13; id++) {
            // list.get(5) is the sixth seeded card. Each copy differs only in its id, 8 to 13, all
            // above the seeded ids 1 to 7.
            Map<String, Object> copy = new LinkedHashMap<>((Map<String, Object>) list.get(5));
            copy.put("id", String.valueOf(id));
            list.add(copy);
        }
        server.put("/Aqsc/V1/tszys", cards);
    }

    @Test
    public void reviewRowsOpenTheReviewAndTheAnalysisScreens() {
        Login.as("company");
        Activity a = open(MainStartUpCardReviewListActivity.class);
        assertTrue(rows(a, 4));
        // Row 3 is the pending card, where only the review button shows.
        View pending = row(a, 3);
        assertTrue(shown(pending, R.id.item_tv_review));
        assertTrue(!shown(pending, R.id.item_tv_add) && !shown(pending, R.id.item_tv_check));
        click(pending.findViewById(R.id.item_tv_review));
        Intent review = shadowOf(a).getNextStartedActivity();
        assertEquals(StartUpCardReviewCheckActivity.class.getName(), review.getComponent().getClassName());
        // The review intent carries the card's id, type id and company id as strings.
        assertEquals("6", review.getStringExtra("ID"));
        assertEquals("8", review.getStringExtra("type_id"));
        assertEquals("1", review.getStringExtra("company_id"));

        View approved = row(a, 0);
        assertTrue(shown(approved, R.id.item_tv_check) && shown(approved, R.id.item_tv_add));
        assertTrue(!shown(approved, R.id.item_tv_review));
        click(approved.findViewById(R.id.item_tv_add));
        Intent add = shadowOf(a).getNextStartedActivity();
        assertEquals(HotWorkAddAnalysisDataActivity.class.getName(), add.getComponent().getClassName());
        // For an approved row, the add button opens the analysis-data screen with type and status
        // both 3.
        assertEquals("3", add.getStringExtra("type"));
        assertEquals("3", add.getStringExtra("status"));

        assertTrue(shown(row(a, 2), R.id.item_tv_check_content));
    }

    @Test
    public void townUsersSeeNoReviewOrAcceptanceButtons() {
        Login.as("town");
        Activity a = open(MainStartUpCardReviewListActivity.class);
        // The town user sees two cards in this list.
        assertTrue(rows(a, 2));
        View pendingHotWork = row(a, 1);
        assertTrue(!shown(pendingHotWork, R.id.item_tv_review));
        assertTrue(!shown(pendingHotWork, R.id.item_tv_check) && !shown(pendingHotWork, R.id.item_tv_add));
        // Town users get only the read-only buttons.
        assertTrue(shown(pendingHotWork, R.id.item_tv_details) && shown(pendingHotWork, R.id.item_tv_homework_ticket));
    }

    @Test
    public void supervisorsListTheCompaniesCardsAndFilterThem() {
        Login.as("town");
        Activity a = open(StartUpCardCompanyListActivity.class);
        assertTrue(rows(a, 6));
        assertTrue(shown(row(a, 0), R.id.item_tv_details));

        // The state filter narrows the list to two cards, and the header count follows.
        filter(a, R.id.radio_state_6);
        assertTrue(rows(a, 2));
        assertEquals("2", ((TextView) a.findViewById(R.id.tv_satisfying_conditions_num)).getText().toString());
    }

    @Test
    public void supervisorsCountEveryMatchingCardBeforeScrolling() {
        Login.as("town");
        sixMoreAwaitingReview();
        Activity a = open(StartUpCardCompanyListActivity.class);
        // Only the first page of rows is bound, as 11 adapter items, yet the header already counts
        // all 12 matching cards.
        assertTrue(Host.idleUntil(() -> list(a).getAdapter().getItemCount() == 11, 5000));
        assertEquals("12", ((TextView) a.findViewById(R.id.tv_satisfying_conditions_num)).getText().toString());
    }
}
