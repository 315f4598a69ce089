/*
 * Robolectric tests that open the start-up card screens against a StubServer: list rows, work
 * tickets, the approval log, acceptance and review. The server is started once for the class,
 * reset before each test, and given an answer for a path where a test needs a failure. The static
 * helpers launch a screen, read its views and click, and data loads asynchronously, so each test
 * first waits through Host.idleUntil for one expected value and only then reads the rest directly.
 * Cards are named by their ID extra, such as 2 for hot work or 6 for road closure.
 */
package com.gartania.asbm.startupcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.startupcard.report.mvp.activity.AuditDetailsActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.CheckAcceptContentActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.CheckAndAcceptActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.CheckTheReportFormActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ConfinedSpaceAddAnalysisDataActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.HotWorkAddAnalysisDataActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MainStartUpCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.StartUpCardReviewCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ViewingThirdPartyQualificationsActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.BlindPlateCongestionCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.BreakGroundCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.ConfinedSpaceCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.ElectricCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.HighWorkCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.HoistingCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.HotWorkCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.OpenCircuitCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick.ThirdPartyQualificationsFragment;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/**
 * The start-up card screens the list rows open, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartUpCardViewTest {
    /**
     * Shared by every test in the class; the tests call reset on it rather than replace it, so
     * each one starts from the same stored records.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        // Set up once for the class; the chained useAsProxy result is what gets stored and later
        // used for reset, records and answer.
        server = new StubServer().start().useAsProxy();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void logIn() {
        // Reset comes before login, so records and answers changed by an earlier test never leak
        // into the next one.
        server.reset();
        Login.as("company");
    }

    /**
     * Extras come as key/value pairs: for launch(X, "ID", "2", "company_id", "1") the loop puts
     * ID=2 at i=0 and company_id=1 at i=2. An odd count throws ArrayIndexOutOfBoundsException on
     * the last key. setup() drives the activity through its create and resume steps before it is
     * returned.
     */
    static <T extends Activity> T launch(Class<T> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static String text(Activity a, int id) {
        // The view must be a TextView, or the cast throws ClassCastException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean showsText(Activity a, int id, String expected) {
        // Passed as the condition to Host.idleUntil with a limit of 5000, so the result tells
        // whether the text appeared in time; callers assert on it.
        return Host.idleUntil(() -> expected.equals(text(a, id)), 5000);
    }

    static int rows(View list) {
        // A list whose adapter is not yet set counts as 0 rows, so a wait on a row count keeps
        // waiting instead of throwing.
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    static void click(View v) {
        v.performClick();
        // Idling the main looper runs whatever the click posted, so the next assertion sees the
        // screen after the click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The ticket (type_list entry) of the stored card. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> ticket(String id) {
        // Ids are compared through String.valueOf, so a stored id matches whether it was saved as
        // a number or as a string. Only the first type_list entry is returned, and null when no
        // stored card has the id.
        for (Map<String, Object> c : server.records("/Aqsc/V1/tszys")) {
            if (id.equals(String.valueOf(c.get("id")))) {
                return (Map<String, Object>) ((List<Object>) c.get("type_list")).get(0);
            }
        }
        return null;
    }

    @Test
    public void reportFormShowsTheCardAndItsSafetyMeasures() {
        // The work-space wait comes first because the card loads asynchronously; once it shows,
        // the type, the date range and the four measure rows are read without waiting.
        Activity a = launch(CheckTheReportFormActivity.class, "ID", "2");
        assertTrue(showsText(a, R.id.tv_work_space, "一号罐区"));
        assertEquals("动火作业", text(a, R.id.tv_work_type));
        assertEquals("2026-12-02 08:00   -   2026-12-02 17:00", text(a, R.id.tv_date_show));
        assertEquals(4, rows(a.findViewById(R.id.rv_work_record)));
    }

    @Test
    public void thirdPartyQualificationsListOrTip() {
        // Card 6 has exactly one qualification, so the tip stays invisible. Card 1 has none, and
        // the test waits for its tip to become visible.
        Activity a = launch(ViewingThirdPartyQualificationsActivity.class, "ID", "6");
        assertTrue(Host.idleUntil(() -> rows(a.findViewById(R.id.recyclerView)) == 1, 5000));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.tv_tip).getVisibility());

        Activity none = launch(ViewingThirdPartyQualificationsActivity.class, "ID", "1");
        assertTrue(Host.idleUntil(() -> none.findViewById(R.id.tv_tip).getVisibility() == View.VISIBLE, 5000));
    }

    @Test
    public void eachWorkTicketShowsItsCard() {
        // Each row holds the ticket screen, the card ID it opens, the number it must show and the
        // work-type name that goes into the title.
        Object[][] tickets = {{HighWorkCheckActivity.class, "1", "GC-0001", "高处作业"}, {ElectricCheckActivity.class, "1", "GC-0001", "临时用电作业"},
                {HotWorkCheckActivity.class, "2", "DH-0002", "动火作业"}, {ConfinedSpaceCheckActivity.class, "3", "SX-003", "受限空间作业"},
                {HoistingCheckActivity.class, "4", "DZ-0004", "吊装作业"}, {BreakGroundCheckActivity.class, "1", "GC-0001", "动土作业"},
                {BlindPlateCongestionCheckActivity.class, "1", "GC-0001", "盲板抽堵作业"}, {OpenCircuitCheckActivity.class, "6", "DL-0006", "断路作业"}};
        // The screens are kept so the label lookups after the loop can read the hoisting ticket
        // (index 4) and the road-closure ticket (index 7).
        Activity[] shown = new Activity[tickets.length];
        for (int i = 0; i < tickets.length; i++) {
            @SuppressWarnings("unchecked")
            Activity a = launch((Class<Activity>) tickets[i][0], "ID", (String) tickets[i][1], "company_id", "1");
            // The class in the message names which ticket failed when the number never shows.
            assertTrue(tickets[i][0] + " shows its number", showsText(a, R.id.tv_no, (String) tickets[i][2]));
            assertEquals("示范化工有限公司" + tickets[i][3] + "许可证", text(a, R.id.tv_work_title));
            shown[i] = a;
        }
        // each label names what its step-3 screen stores there
        assertEquals("TZ-02", Screens.field(shown[4], "吊装人员作业证号"));
        assertEquals("TZ-03", Screens.field(shown[4], "指挥人员作业证号"));
        assertEquals("安达建设工程有限公司", Screens.field(shown[7], "作业单位"));
        assertEquals("赵负责", Screens.field(shown[7], "作业单位负责人"));
        assertEquals("线路检修", Screens.field(shown[7], "断路原因"));
    }

    @Test
    public void workTicketNamesTheDepartmentOrTheThirdCompanyAndShowsAnalysisRows() {
        // Card 2 is filed by the company's own staff, so its applicant unit is a department and it
        // has one analysis row.
        Activity own = launch(HotWorkCheckActivity.class, "ID", "2", "company_id", "1");
        assertTrue(showsText(own, R.id.tv_application_department, "设备部"));
        assertEquals(1, rows(own.findViewById(R.id.recyclerView_analysis)));
        // Gathers every text under the fields layout, so each value can be checked wherever it
        // sits inside nested groups.
        ViewGroupText fields = new ViewGroupText(own.findViewById(R.id.ll_fields));
        assertTrue(fields.has("二级动火") && fields.has("防火标识A"));

        Activity third = launch(OpenCircuitCheckActivity.class, "ID", "6", "company_id", "1");
        assertTrue(showsText(third, R.id.tv_application_department, "安达建设工程有限公司"));
        // Counts every departments request made since reset, so only one of the two tickets opened
        // so far asked for the department list.
        assertEquals(1, server.requests().stream().filter(r -> r.contains("/V1/allDepartments")).count());

        Activity confined = launch(ConfinedSpaceCheckActivity.class, "ID", "3", "company_id", "1");
        assertTrue(showsText(confined, R.id.tv_application_department, "设备部"));
        assertEquals(1, rows(confined.findViewById(R.id.recyclerView_analysis)));
    }

    @Test
    public void approvalLogListsTheCardsSteps() {
        Activity a = launch(AuditDetailsActivity.class, "ID", "2", "company_id", "1");
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Waiting for one row only proves the adapter has data; the list has no child views yet.
        assertTrue(Host.idleUntil(() -> rows(list) == 1, 5000));
        // The measure and layout calls create the row views, so getChildAt(0) returns the first
        // row instead of null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("同意", ((TextView) list.getChildAt(0).findViewById(R.id.tv_state)).getText().toString());
        assertEquals("示范化工有限公司", ((TextView) list.getChildAt(0).findViewById(R.id.tv_unit)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.tv_tip).getVisibility());
    }

    @Test
    public void acceptanceResultShowsWhatWasSaved() {
        Activity a = launch(CheckAcceptContentActivity.class, "ID", "4", "company_id", "1");
        assertTrue(showsText(a, R.id.tv_content, "吊装完成，现场已清理"));
        assertEquals("合格", text(a, R.id.tv_result));
    }

    @Test
    public void analysisRowAddedToAnApprovedHotWorkCardShowsOnItsTicket() {
        // Row 1 of the card list is an approved hot-work card, and the test reaches both screens
        // from that row.
        MainStartUpCardActivity cards = Screens.launch(MainStartUpCardActivity.class, new Intent());
        View approved = Screens.row(((SwipeRecyclerView) cards.findViewById(R.id.srv_start_up_card)).getRecyclerView(), 1);
        click(approved.findViewById(R.id.item_tv_add));
        HotWorkAddAnalysisDataActivity a = Screens.next(cards, HotWorkAddAnalysisDataActivity.class);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Two rows are expected before any row is added; the footer add control is then found
        // inside the list, and the new row is read at position 1.
        assertTrue(Host.idleUntil(() -> rows(list) == 2, 5000));
        click(list.findViewById(R.id.item_cl_footer_add_item));
        View added = Screens.row(list, 1);
        ((TextView) added.findViewById(R.id.tv_name)).setText("动火点");
        ((TextView) added.findViewById(R.id.et_data)).setText("0.1%");
        ((TextView) added.findViewById(R.id.tv_people)).setText("李四");
        // The time is set through the picker dialog's submit button rather than typed in, so it
        // arrives in the app's own format.
        click(added.findViewById(R.id.et_time));
        click(Screens.inDialog(R.id.btnSubmit));
        click(a.findViewById(R.id.btn_submit));
        assertTrue(Host.idleUntil(a::isFinishing, 5000));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        click(approved.findViewById(R.id.item_tv_homework_ticket));
        HotWorkCheckActivity ticket = Screens.next(cards, HotWorkCheckActivity.class);
        RecyclerView analysis = ticket.findViewById(R.id.recyclerView_analysis);
        // The ticket reopened from the same row shows the stored row first and the new one second,
        // which proves the added row was saved to that card.
        assertTrue(Host.idleUntil(() -> rows(analysis) == 2, 5000));
        assertEquals("罐顶", Screens.textIn(analysis, 0, R.id.tv_name));
        assertEquals("动火点", Screens.textIn(analysis, 1, R.id.tv_name));
        assertEquals("0.1%", Screens.textIn(analysis, 1, R.id.tv_data));
        assertEquals("李四", Screens.textIn(analysis, 1, R.id.tv_people));
        // Only the shape of the time is checked, year-month-day then hour:minute, since it comes
        // from the moment the picker was confirmed.
        assertTrue(Screens.textIn(analysis, 1, R.id.tv_time).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
    }

    @Test
    public void confinedSpaceAnalysisDataSendsTheStandard() {
        Activity a = launch(ConfinedSpaceAddAnalysisDataActivity.class, "ID", "3", "type", "4", "status", "3");
        // The standard shown on screen is loaded for type 4 and status 3; after submit the stored
        // ticket must carry that same value.
        assertTrue(showsText(a, R.id.tv_jiezhi, "≤10ppm"));
        click(a.findViewById(R.id.btn_submit));
        assertTrue(Host.idleUntil(a::isFinishing, 5000));
        Map<String, Object> ticket = ticket("3");
        assertEquals("≤10ppm", ((Map<?, ?>) ticket.get("biaozhun")).get("fenxi_jiezhi"));
        // Reads the first entry of juti inside backup_field_8.obj; each cast fails loudly if the
        // stored shape differs.
        assertEquals("中部", ((Map<?, ?>) ((List<?>) ((Map<?, ?>) ((Map<?, ?>) ticket.get("backup_field_8")).get("obj")).get("juti")).get(0)).get("fenxi_buwei"));
    }

    /** Taps the grid's add cell and answers the album with one photo. */
    private static void pickPhoto(Activity a, int addCell) throws IOException {
        // The add cell at the given index opens the album, and the started intent is taken from
        // the shadow so it can be answered. The bytes written to the temporary file are returned
        // as the picked result.
        click(Screens.row(a.findViewById(R.id.recyclerView_pic), addCell).findViewById(R.id.fiv));
        Intent pick = shadowOf(a).getNextStartedActivity();
        File photo = File.createTempFile("done", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    public void acceptanceNeedsAnOpinionThenSavesItAndEndsTheCard() throws IOException {
        MainStartUpCardActivity cards = Screens.launch(MainStartUpCardActivity.class, new Intent());
        click(Screens.row(((SwipeRecyclerView) cards.findViewById(R.id.srv_start_up_card)).getRecyclerView(), 1).findViewById(R.id.item_tv_check));
        CheckAndAcceptActivity a = Screens.next(cards, CheckAndAcceptActivity.class);
        click(a.findViewById(R.id.btn_submit));
        assertEquals("请输入验收意见", ShadowToast.getTextOfLatestToast());
        // The count stays at 2, the checks stored before the test, which shows the empty-opinion
        // submit sent nothing.
        assertEquals(2, server.records("/Aqsc/Tszy/getDongGongKaCheck").size());

        ((EditText) a.findViewById(R.id.et_content)).setText("已验收");
        // Choosing unqualified is what makes the saved check_result 2 and the reopened content
        // show the unqualified result.
        click(a.findViewById(R.id.radio_unqualified));
        // a photo whose upload fails is deleted again; the one picked after it is saved
        server.answer("/V1/pics", 500, "{\"status\":0,\"msg\":\"上传失败\",\"error\":{}}");
        pickPhoto(a, 0);
        assertTrue(Host.idleUntil(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Status 0 with no body goes back to the server's usual answer, so the second photo's
        // upload succeeds.
        server.answer("/V1/pics", 0, null);
        pickPhoto(a, 1);
        // submitted while the photo still uploads: refused, nothing sent
        click(a.findViewById(R.id.btn_submit));
        assertEquals("图片上传中，请稍候", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // Exactly one photo reached the pictures record, so the failed upload left nothing stored.
        assertTrue(Host.idleUntil(() -> server.records("/V1/pics").size() == 1, 5000));
        Host.idleUntil(() -> false, 500); // the upload's answer reaches the screen
        click(Screens.row(a.findViewById(R.id.recyclerView_pic), 0).findViewById(R.id.tv_del));
        click(a.findViewById(R.id.btn_submit));
        assertTrue(Host.idleUntil(a::isFinishing, 5000));
        // The third record, index 2, is the one this test saved; the first two were present from
        // the start.
        assertEquals(3, server.records("/Aqsc/Tszy/getDongGongKaCheck").size());
        Map<String, Object> saved = server.records("/Aqsc/Tszy/getDongGongKaCheck").get(2);
        assertEquals("2", saved.get("donggongka_id"));
        assertEquals("2", saved.get("check_result"));
        assertEquals("王安全", saved.get("check_user"));
        assertTrue(String.valueOf(saved.get("check_pic")).contains("/uploads/pics/"));

        // the list, refreshed, shows the card accepted, and its acceptance content what was saved
        RecyclerView list = ((SwipeRecyclerView) cards.findViewById(R.id.srv_start_up_card)).getRecyclerView();
        // Waits through Screens.waitFor because the list refreshes asynchronously after the
        // acceptance screen finishes.
        Screens.waitFor(() -> "验收完成".equals(Screens.textIn(list, 1, R.id.tv_states)));
        click(Screens.row(list, 1).findViewById(R.id.item_tv_check_content));
        CheckAcceptContentActivity shown = Screens.next(cards, CheckAcceptContentActivity.class);
        assertTrue(showsText(shown, R.id.tv_content, "已验收"));
        assertEquals("不合格", text(shown, R.id.tv_result));
    }

    @Test
    public void failedAcceptanceStaysOpenWithTheServersMessage() {
        // Status 500 with a msg makes the save fail; the test expects that msg as the toast and
        // the screen left open.
        server.answer("/Aqsc/Tszy/saveDongGongKaCheck", 500, "{\"status\":0,\"msg\":\"保存失败\",\"error\":{\"msgsAry\":[]}}");
        Activity a = launch(CheckAndAcceptActivity.class, "ID", "2", "type_id", "3");
        ((EditText) a.findViewById(R.id.et_content)).setText("已验收");
        click(a.findViewById(R.id.btn_submit));
        assertTrue(Host.idleUntil(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(a.isFinishing());
    }

    @Test
    public void reviewOfARoadClosureShowsItsTicketAsAThirdTab() {
        // Type 8 adds a ticket page inside the pager, so there are three pages.
        StartUpCardReviewCheckActivity a = launch(StartUpCardReviewCheckActivity.class, "ID", "6", "type_id", "8", "company_id", "1");
        assertEquals(3, ((ViewPager) a.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertTrue(showsText(a, R.id.tv_work_space, "厂区东路"));
        click(a.findViewById(R.id.radio_2));
        // The fragment is found by type among those the manager holds, since the pager creates it
        // only once its tab is chosen.
        View third = a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ThirdPartyQualificationsFragment).findFirst().get().getView();
        assertTrue(Host.idleUntil(() -> rows(third.findViewById(R.id.recyclerView)) == 1, 5000));
        assertEquals(View.GONE, third.findViewById(R.id.tv_show).getVisibility());
        click(a.findViewById(R.id.radio_3));
        assertTrue(showsText(a, R.id.tv_no, "DL-0006"));
        assertEquals("安达建设工程有限公司", text(a, R.id.tv_job_department));
        assertEquals("线路检修", text(a, R.id.tv_reason));
        assertEquals("节点B3", text(a, R.id.tv_identification));
    }

    @Test
    public void reviewOfOtherTypesOpensTheirTicketScreen() {
        // Type 3 has only two pages; the third tab opens the hot-work ticket screen instead.
        StartUpCardReviewCheckActivity a = launch(StartUpCardReviewCheckActivity.class, "ID", "2", "type_id", "3", "company_id", "1");
        assertEquals(2, ((ViewPager) a.findViewById(R.id.viewpager)).getAdapter().getCount());
        click(a.findViewById(R.id.radio_3));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HotWorkCheckActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("ID"));
        // No second started activity, so the tab click opened only the one screen.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** The texts of a view group's rows. */
    static final class ViewGroupText {
        /**
         * All texts are joined with a newline after each; EditText extends TextView, so typed
         * values are included.
         */
        private final StringBuilder all = new StringBuilder();

        ViewGroupText(View group) {
            collect(group);
        }

        /**
         * Walks the tree depth-first, in child order; a view that is neither a TextView nor a
         * ViewGroup adds nothing.
         */
        private void collect(View v) {
            if (v instanceof TextView) {
                all.append(((TextView) v).getText()).append('\n');
            } else if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    collect(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }

        boolean has(String text) {
            // A plain substring test over the whole buffer, so the text may also match part of a
            // longer text.
            return all.toString().contains(text);
        }
    }
}
