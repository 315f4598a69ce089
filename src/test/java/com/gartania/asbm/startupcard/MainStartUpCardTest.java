/*
 * Tests the start-up card list as a company user and a town user see it, copying a card, and a
 * reject, edit and resubmit round trip through the review screens, all under Robolectric. One
 * StubServer is started for the class and reset before each test; tests read its stored records
 * under "/Aqsc/V1/tszys" by index and count. The helpers list, shown and state read the card list
 * and a row's controls, and the Screens helpers imported above do the launching, clicking and
 * waiting. The last test builds its card with ReportFlowTest.reportHighWorkCard, rejects it,
 * checks its audit log, then edits it through the three report steps.
 */
package com.gartania.asbm.startupcard;

import static com.gartania.asbm.startupcard.Screens.click;
import static com.gartania.asbm.startupcard.Screens.inDialog;
import static com.gartania.asbm.startupcard.Screens.launch;
import static com.gartania.asbm.startupcard.Screens.next;
import static com.gartania.asbm.startupcard.Screens.row;
import static com.gartania.asbm.startupcard.Screens.text;
import static com.gartania.asbm.startupcard.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.startupcard.report.mvp.activity.AuditDetailsActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.CheckTheReportFormActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseStartUpWorkPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MainStartUpCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.StartUpCardReviewCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.HotWorkCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.HighWorkActivity;
import com.gartania.asbm.startupcard.report.mvp.fragment.choosestartupworkpeoplepager.UnThirdJobFragment;
import com.gartania.asbm.startupcard.review.activity.MainStartUpCardReviewListActivity;
import com.gartania.asbm.stubserver.StubServer;
import com.gartania.asbm.testsupport.Login;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** The card list as the navigation opens it, copying a card, a card made in the app rejected, edited and submitted again. */
@RunWith(RobolectricTestRunner.class)
public class MainStartUpCardTest {
    /**
     * Static so the one server serves every test of the class.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        // Started and set up with useAsProxy once, before any test runs.
        server = new StubServer().start().useAsProxy();
    }

    @AfterClass
    public static void stopServer() {
        // Stopped once, after the last test.
        server.stop();
    }

    @Before
    public void reset() {
        // Reset before every test; the fixed list sizes and record indexes below rely on each test
        // starting from the same server state.
        server.reset();
    }

    static RecyclerView list(MainStartUpCardActivity screen, int rows) {
        RecyclerView list = ((SwipeRecyclerView) screen.findViewById(R.id.srv_start_up_card)).getRecyclerView();
        // The adapter holds one footer row beyond the cards, so a list of 5 cards waits for 6
        // items; the wait's outcome is not checked here, so a short list shows up in the caller's
        // assertions.
        waitFor(() -> list.getAdapter().getItemCount() == rows + 1); // and the footer row
        return list;
    }

    static int shown(View row, int id) {
        // Returns View.VISIBLE, INVISIBLE or GONE, compared with the expected constant by callers.
        return row.findViewById(id).getVisibility();
    }

    static String state(View row) {
        return ((TextView) row.findViewById(R.id.tv_states)).getText().toString();
    }

    @Test
    public void companyListsItsCardsWithTheActionsTheirStatusAllows() {
        Login.as("company");
        MainStartUpCardActivity screen = launch(MainStartUpCardActivity.class, new Intent());
        RecyclerView list = list(screen, 5);
        // A row's status decides its actions: a draft can be edited and copied, an approved card
        // gets add and check but no edit, and a rejected one can be edited again.
        assertEquals("待提报", state(row(list, 0)));
        assertEquals(View.VISIBLE, shown(row(list, 0), R.id.item_tv_edit));
        assertEquals(View.VISIBLE, shown(row(list, 0), R.id.item_tv_copy));
        assertEquals("审核通过", state(row(list, 1)));
        assertEquals(View.VISIBLE, shown(row(list, 1), R.id.item_tv_add));
        assertEquals(View.VISIBLE, shown(row(list, 1), R.id.item_tv_check));
        assertEquals(View.GONE, shown(row(list, 1), R.id.item_tv_edit));
        assertEquals("审核未通过", state(row(list, 2)));
        assertEquals(View.VISIBLE, shown(row(list, 2), R.id.item_tv_edit));
        assertEquals(View.VISIBLE, shown(row(list, 3), R.id.item_tv_check_content));
        assertEquals("待审核", state(row(list, 4)));

        // The ticket action on the approved row opens the hot-work check screen with card id "2".
        click(row(list, 1).findViewById(R.id.item_tv_homework_ticket));
        Intent ticket = shadowOf(screen).getNextStartedActivity();
        assertEquals(HotWorkCheckActivity.class.getName(), ticket.getComponent().getClassName());
        assertEquals("2", ticket.getStringExtra("ID"));

        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_right).getVisibility());
        // Company users get the add icon, and it opens a new report form.
        click(screen, R.id.iv_right);
        assertEquals(ReportFormActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void townUserSeesCardsWithoutEditCopyOrAdd() {
        Login.as("town");
        MainStartUpCardActivity screen = launch(MainStartUpCardActivity.class, new Intent());
        // A town user's list holds two cards.
        View card = row(list(screen, 2), 0);
        assertEquals("验收完成", state(card));
        assertEquals(View.GONE, shown(card, R.id.item_tv_copy));
        assertEquals(View.GONE, shown(card, R.id.item_tv_edit));
        assertEquals(View.VISIBLE, shown(card, R.id.item_tv_check_content));
        assertEquals(View.VISIBLE, shown(card, R.id.item_tv_report_form));
        // The add icon is INVISIBLE, not GONE, for town users.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.iv_right).getVisibility());
    }

    @Test
    public void copyingACardAddsADraftToTheList() {
        Login.as("company");
        MainStartUpCardActivity screen = launch(MainStartUpCardActivity.class, new Intent());
        // Copying row 2 adds a sixth card, so the list is awaited again with 6.
        click(row(list(screen, 5), 2).findViewById(R.id.item_tv_copy));
        RecyclerView list = list(screen, 6);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // The server's record of the copy, read through Screens.newCard, keeps the source card's
        // type.
        Map<String, Object> copy = Screens.newCard(server, "4", "0");
        assertEquals("受限空间作业", copy.get("type"));
        // The copy is appended as the last row, index 5, as a draft.
        assertEquals("待提报", state(row(list, 5)));
        // the copy opens with the card's record
        click(row(list, 5).findViewById(R.id.item_tv_report_form));
        // The report form opens with the copy's id, and loads the work space and content copied
        // from the source card.
        CheckTheReportFormActivity form = next(screen, CheckTheReportFormActivity.class);
        assertEquals(String.valueOf(copy.get("id")), form.getIntent().getStringExtra("ID"));
        waitFor(() -> text(form, R.id.tv_work_space).equals("二号储罐"));
        assertEquals("储罐内壁检修", text(form, R.id.tv_work_content));
    }

    @Test
    public void rejectedAppCardIsEditedAndSubmittedAgain() {
        Login.as("company");
        // A high-work card is reported through the app first; its id is kept to match against the
        // resubmitted record.
        String id = String.valueOf(ReportFlowTest.reportHighWorkCard(server).get("id"));

        // the reviewer rejects it, with the opinion a rejection needs
        MainStartUpCardReviewListActivity reviews = launch(MainStartUpCardReviewListActivity.class, new Intent());
        RecyclerView reviewList = ((SwipeRecyclerView) reviews.findViewById(R.id.srv_start_up_card)).getRecyclerView();
        // The review list is awaited at six items; row 4 is the card rejected here.
        waitFor(() -> reviewList.getAdapter().getItemCount() == 6);
        click(row(reviewList, 4).findViewById(R.id.item_tv_review));
        StartUpCardReviewCheckActivity review = next(reviews, StartUpCardReviewCheckActivity.class);
        // Save on the review screen opens the decision dialog.
        click(review, R.id.tv_right);
        click(inDialog(R.id.tv_dialog_cancel)); // 不同意
        click(inDialog(R.id.tv_dialog_sure));
        // A rejection without an opinion is refused with a toast, and the dialog stays up for the
        // input typed next.
        assertEquals("请输入审核意见", ShadowToast.getTextOfLatestToast());
        ((EditText) inDialog(R.id.et_dialog_input)).setText("作业高度不符");
        click(inDialog(R.id.tv_dialog_sure));
        waitFor(review::isFinishing);

        // the reporter's list shows it rejected and editable; its approval log says by whom, when and why
        MainStartUpCardActivity screen = launch(MainStartUpCardActivity.class, new Intent());
        // The rejected card is row 5 of the six.
        View rejected = row(list(screen, 6), 5);
        assertEquals("审核未通过", state(rejected));
        click(rejected.findViewById(R.id.item_tv_details));
        AuditDetailsActivity log = next(screen, AuditDetailsActivity.class);
        RecyclerView entries = log.findViewById(R.id.recyclerView);
        View entry = row(entries, 0);
        assertEquals("示范化工有限公司", ((TextView) entry.findViewById(R.id.tv_unit)).getText().toString());
        assertEquals("王安全", ((TextView) entry.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("不同意", ((TextView) entry.findViewById(R.id.tv_state)).getText().toString());
        assertEquals("作业高度不符", ((TextView) entry.findViewById(R.id.tv_content)).getText().toString());
        // The date is checked only for its yyyy-MM-dd HH:mm shape, since it is the time the
        // rejection was made.
        assertTrue(((TextView) entry.findViewById(R.id.tv_date)).getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));

        // 编辑 reopens the three steps with what was saved; the height is corrected and the card submitted again
        click(rejected.findViewById(R.id.item_tv_edit));
        // Edit opens the report form again with the saved type and address.
        ReportFormActivity form = next(screen, ReportFormActivity.class);
        waitFor(() -> text(form, R.id.tv_type).equals("高处作业"));
        assertEquals("三号车间屋顶", text(form, R.id.et_address));
        click(form, R.id.btn_next_step);
        ChooseStartUpWorkPeopleActivity people = next(form, ChooseStartUpWorkPeopleActivity.class);
        // The worker step reopens on the saved radio_un_third_company choice.
        assertTrue(((RadioButton) people.findViewById(R.id.radio_un_third_company)).isChecked());
        click(ReportFlowTest.in(ReportFlowTest.fragment(people, UnThirdJobFragment.class), R.id.btn_next_step));
        HighWorkActivity ticket = next(people, HighWorkActivity.class);
        // The ticket step shows the saved department, applicant, guardian and a height of 12.
        assertEquals("设备部", text(ticket, R.id.tv_application_department));
        assertEquals("李四", text(ticket, R.id.et_apply_people));
        assertEquals("周五", text(ticket, R.id.et_guardian));
        assertEquals("12", text(ticket, R.id.et_high));
        Screens.type(ticket, R.id.et_high, "8");
        click(ticket, R.id.btn_submit);
        waitFor(ticket::isFinishing);
        // The resubmit is the eighth record, index 7, and keeps the card's id rather than making a
        // new one.
        Map<String, Object> card = server.records("/Aqsc/V1/tszys").get(7);
        assertEquals(id, card.get("id"));
        // The resubmitted card has status "1" and is_reback "0", and backup_field_6 of its first
        // type entry holds the new height.
        assertEquals("1", card.get("status"));
        assertEquals("0", card.get("is_reback"));
        assertEquals("8", ((Map<?, ?>) ((List<?>) card.get("type_list")).get(0)).get("backup_field_6"));
        assertEquals(8, server.records("/Aqsc/V1/tszys").size());
        // Submitting from the last step also closes the form that started the steps.
        assertTrue(form.isFinishing());
        // the list reloads a second after the submit
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView list = ((SwipeRecyclerView) screen.findViewById(R.id.srv_start_up_card)).getRecyclerView();
        // After the reload the list has seven items, six cards plus the footer, and row 5 now
        // reads "待审核".
        waitFor(() -> list.getAdapter().getItemCount() == 7 && "待审核".equals(Screens.textIn(list, 5, R.id.tv_states)));
    }
}
