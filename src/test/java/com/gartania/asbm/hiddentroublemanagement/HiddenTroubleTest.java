/*
 * Exercises the hidden-danger screens under Robolectric against a StubServer that starts once per
 * class and is reset before each test, with the company user logged in. Each test launches an
 * activity, waits through Host.idleUntil for server data to reach its views, then clicks through
 * it. It then reads either the next started intent or what the server stored under /V1/threats and
 * /V1/pics. The texts helper lays a window out by hand so that rows of nested RecyclerViews exist
 * before they are read. The check and lastReform helpers dig one check and its newest reform
 * record out of the stored cards.
 */
package com.gartania.asbm.hiddentroublemanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.HiddenTroubleAcceptActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.HiddenTroubleActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.HiddenTroubleRectificationActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.ViewHiddenTroubleActivity;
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

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Hidden dangers, through the module's screens against the stand-in server, logged in as
 * the company user: the card list and its status filter, one danger's details, its rectification
 * and its acceptance with a photo.
 */
@RunWith(RobolectricTestRunner.class)
public class HiddenTroubleTest {

    /**
     * Static because the class-level startServer and stopServer hooks own it; tests share one
     * running server, and isolation comes only from the reset in logIn.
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
        // Reset runs before login so every test starts from the same cards and checks, even after
        // an earlier test changed a check's reform_status or added reform and picture records.
        server.reset();
        Login.as("company");
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * A null cardID means the list screen, so neither extra is added and checkID is ignored;
     * setup() drives the activity through create, start and resume, so its first request is
     * already under way when the test gets it.
     */
    private static <T extends Activity> T launch(Class<T> type, String cardID, int checkID) {
        Intent intent = new Intent(app(), type);
        if (cardID != null) {
            intent.putExtra("cardID", cardID);
            intent.putExtra("checkID", checkID);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lays the window out and gives every shown text, so nested lists' rows are found too. */
    static List<String> texts(View root) {
        // RecyclerViews create row views only during layout; an exact 720 by 4000 size gives the
        // small test lists room for all their rows before the tree is walked.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 4000);
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Visibility is tested on each view alone, not on its parents, and a group is walked
        // whatever its own visibility.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static void click(View view) {
        view.performClick();
        // Idling the main looper runs work the click posted, such as showing a dialog or updating
        // an adapter, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> check(String cardId, int checkId) {
        // Card ids are compared as strings and check ids through Number.intValue, whatever numeric
        // type the parsed record holds. No match returns null, which makes lastReform fail with a
        // NullPointerException.
        for (Map<String, Object> card : server.records("/V1/threats")) {
            if (cardId.equals(card.get("id"))) {
                for (Object c : (List<Object>) card.get("check")) {
                    if (((Number) ((Map<String, Object>) c).get("id")).intValue() == checkId) {
                        return (Map<String, Object>) c;
                    }
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> lastReform(String cardId, int checkId) {
        // The last element is taken as the newest reform; the check must already have at least
        // one, otherwise get(-1) throws.
        List<Object> reform = (List<Object>) check(cardId, checkId).get("reform");
        return (Map<String, Object>) reform.get(reform.size() - 1);
    }

    @Test
    public void listShowsTheCompanysCardsAndFiltersThemByStatus() {
        HiddenTroubleActivity activity = launch(HiddenTroubleActivity.class, null, 0);
        TextView count = activity.findViewById(R.id.tv_count);
        // The count label turning to "2" marks the end of loading; after that, the company's two
        // cards and their check rows must show, and the excluded card name must not.
        assertTrue(Host.idleUntil(() -> count.getText().toString().equals("2"), 5000));
        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.contains("储罐区日常检查卡"));
        assertTrue(shown.contains("设备：1号储罐"));
        assertTrue(shown.contains("设备：无"));
        assertTrue(shown.contains("灯罩破损"));
        assertFalse(shown.contains("镇属仓库检查卡"));

        click(activity.findViewById(R.id.tv_lconditional_screening));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView statuses = dialog.findViewById(R.id.dialog_rv);
        // Called only for its layout pass, so the dialog's status list has row views and
        // getChildAt(2) exists.
        texts(dialog.getWindow().getDecorView());
        // Choosing the third status and confirming closes the dialog and leaves one card, the
        // other of the two.
        click(statuses.getChildAt(2));
        click(dialog.findViewById(R.id.tv_dialog_sure));
        assertFalse(dialog.isShowing());
        assertTrue(Host.idleUntil(() -> count.getText().toString().equals("1"), 5000));
        shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.contains("配电室巡检卡"));
        assertFalse(shown.contains("储罐区日常检查卡"));
    }

    @Test
    public void rowsOpenTheDetailsAndTheStepTheirStatusNeeds() {
        HiddenTroubleActivity activity = launch(HiddenTroubleActivity.class, null, 0);
        TextView count = activity.findViewById(R.id.tv_count);
        assertTrue(Host.idleUntil(() -> count.getText().toString().equals("2"), 5000));
        // Layout first, so the first card row exists and holds its own rv_children list of check
        // rows.
        texts(activity.getWindow().getDecorView());
        SwipeRecyclerView cards = activity.findViewById(R.id.rv_physical_list);
        RecyclerView checks = cards.getRecyclerView().getChildAt(0).findViewById(R.id.rv_children);
        View first = checks.getChildAt(0);

        // The row body opens the details with card "1" and check 11.
        click(first.findViewById(R.id.cl_content));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewHiddenTroubleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("cardID"));
        assertEquals(11, next.getIntExtra("checkID", 0));

        // The edit button leads to the step the check's status needs: rectification for check 11,
        // acceptance for check 12. Each getNextStartedActivity call consumes one intent, so the
        // next call sees the next launch.
        click(first.findViewById(R.id.ll_edit));
        assertEquals(HiddenTroubleRectificationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(checks.getChildAt(1).findViewById(R.id.ll_edit));
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HiddenTroubleAcceptActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12, next.getIntExtra("checkID", 0));
    }

    @Test
    public void searchNarrowsTheListByCardNameAndClearingItBringsAllBack() {
        HiddenTroubleActivity activity = launch(HiddenTroubleActivity.class, null, 0);
        TextView count = activity.findViewById(R.id.tv_count);
        assertTrue(Host.idleUntil(() -> count.getText().toString().equals("2"), 5000));
        SearchView search = activity.findViewById(R.id.search_view);
        // Submitting the query reloads with the name filter and leaves one card.
        search.setQuery("配电", true);
        assertTrue(Host.idleUntil(() -> count.getText().toString().equals("1"), 5000));
        assertFalse(texts(activity.getWindow().getDecorView()).contains("储罐区日常检查卡"));
        // Submit is false here, yet the count returns to two, so emptying the text alone brings
        // the full list back.
        search.setQuery("", false);
        assertTrue(Host.idleUntil(() -> count.getText().toString().equals("2"), 5000));
        assertTrue(texts(activity.getWindow().getDecorView()).contains("储罐区日常检查卡"));
    }

    @Test
    public void aSavedRectificationReloadsTheOpenListAndAcceptingOpensTheAcceptance() {
        HiddenTroubleActivity list = launch(HiddenTroubleActivity.class, null, 0);
        TextView count = list.findViewById(R.id.tv_count);
        assertTrue(Host.idleUntil(() -> count.getText().toString().equals("2"), 5000));
        // Before any change, the list shows a check in the in-rectification state.
        assertTrue(texts(list.getWindow().getDecorView()).contains("整改中"));

        HiddenTroubleRectificationActivity activity = launch(HiddenTroubleRectificationActivity.class, "1", 11);
        TextView issue = activity.findViewById(R.id.tv_issue);
        assertTrue(Host.idleUntil(() -> issue.getText().toString().equals("呼吸阀堵塞"), 5000));
        // The accept button, unlike save, stores the rectification and then moves straight on to
        // acceptance of the same check.
        click(activity.findViewById(R.id.checkbox2));
        click(activity.findViewById(R.id.btn_accept));
        assertTrue(Host.idleUntil(() -> {
            // Each poll moves the clock 100 ms so delayed posts can run; peek leaves the intent
            // queued for the getNextStartedActivity call below.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(activity).peekNextStartedActivity() != null;
        }, 5000));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HiddenTroubleAcceptActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("cardID"));
        assertEquals(11, next.getIntExtra("checkID", 0));
        assertTrue(activity.isFinishing());
        // The stored measure is the text of the second option ticked above.
        assertEquals("更换损坏部件", lastReform("1", 11).get("measure"));

        HiddenTroubleRectificationActivity again = launch(HiddenTroubleRectificationActivity.class, "2", 21);
        assertTrue(Host.idleUntil(() -> "绝缘垫老化".equals(((TextView) again.findViewById(R.id.tv_issue)).getText().toString()), 5000));
        click(again.findViewById(R.id.checkbox3));
        click(again.findViewById(R.id.btn_save));
        assertTrue(Host.idleUntil(again::isFinishing, 5000));
        // Moving the clock 1100 ms lets time-delayed work queued by the finished screen run before
        // the list is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // After the second save, neither status label remains on the list, while the count stays
        // at two.
        assertTrue(Host.idleUntil(() -> !texts(list.getWindow().getDecorView()).contains("整改中")
                && !texts(list.getWindow().getDecorView()).contains("已完成"), 5000));
        assertEquals("2", count.getText().toString());
    }

    @Test
    public void detailsShowTheDangerAndItsRecords() {
        ViewHiddenTroubleActivity activity = launch(ViewHiddenTroubleActivity.class, "2", 21);
        TextView issue = activity.findViewById(R.id.tv_issue);
        assertTrue(Host.idleUntil(() -> issue.getText().toString().equals("绝缘垫老化"), 5000));
        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.contains("配电室"));
        assertTrue(shown.contains("停止作业，设置警戒区"));
        assertTrue(shown.contains("已更换防爆灯具"));
        assertTrue(shown.contains("整改有效"));
    }

    @Test
    public void rectificationSendsTheCheckedMeasuresAndMovesTheDangerToAcceptance() {
        HiddenTroubleRectificationActivity activity = launch(HiddenTroubleRectificationActivity.class, "1", 11);
        TextView issue = activity.findViewById(R.id.tv_issue);
        assertTrue(Host.idleUntil(() -> issue.getText().toString().equals("呼吸阀堵塞"), 5000));
        // The third measure option's text arrives with the check's data.
        assertEquals("加强日常巡检", ((TextView) activity.findViewById(R.id.tv_measurese3)).getText().toString());

        click(activity.findViewById(R.id.checkbox1));
        EditText other = activity.findViewById(R.id.et_other_security_measures);
        // The free-text field stays hidden while only the first option is ticked; ticking the
        // fourth option shows it.
        assertEquals(View.GONE, other.getVisibility());
        click(activity.findViewById(R.id.checkbox4));
        assertEquals(View.VISIBLE, other.getVisibility());
        // The stored measure is the first option's text and the trimmed free text joined by a
        // full-width semicolon; the surrounding spaces typed here do not reach the record.
        other.setText(" 加装过滤网 ");
        click(activity.findViewById(R.id.btn_save));
        assertTrue(Host.idleUntil(activity::isFinishing, 5000));

        Map<String, Object> rec = lastReform("1", 11);
        assertEquals("停止作业，设置警戒区；加装过滤网", rec.get("measure"));
        assertEquals("王安全", rec.get("create_user"));
        // Status moves from 1 to 2; the expected value is a Long because assertEquals compares
        // boxed objects, and the stored number compares equal only to a Long.
        assertEquals(2L, check("1", 11).get("reform_status"));
    }

    @Test
    public void rectificationWithoutMeasureStaysWithTheServersMessage() {
        HiddenTroubleRectificationActivity activity = launch(HiddenTroubleRectificationActivity.class, "1", 11);
        TextView issue = activity.findViewById(R.id.tv_issue);
        assertTrue(Host.idleUntil(() -> issue.getText().toString().equals("呼吸阀堵塞"), 5000));
        // Saving with no measure ticked shows the server's message as a toast; the screen stays
        // open and the status stays 1.
        click(activity.findViewById(R.id.btn_save));
        assertTrue(Host.idleUntil(() -> "请选择整改措施".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(activity.isFinishing());
        assertEquals(1L, check("1", 11).get("reform_status"));
    }

    @Test
    public void acceptanceNeedsAResultAndAPhotoThenCompletesTheDanger() {
        HiddenTroubleAcceptActivity activity = launch(HiddenTroubleAcceptActivity.class, "1", 12);
        TextView issue = activity.findViewById(R.id.tv_issue);
        assertTrue(Host.idleUntil(() -> issue.getText().toString().equals("灯罩破损"), 5000));
        assertTrue(texts(activity.getWindow().getDecorView()).contains("停止作业，设置警戒区"));

        View save = activity.findViewById(R.id.btn_save);
        // Checks run in order, result text first and then photo; each toast exists as soon as the
        // click returns, so no wait is needed.
        click(save);
        assertEquals("整改结果不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_other_security_measures)).setText("灯罩已更换");
        click(save);
        assertEquals("图片不能为空", ShadowToast.getTextOfLatestToast());

        addPhoto(server, activity);
        click(save);
        // With a result, the default valid choice and one uploaded photo, the save finishes the
        // screen.
        assertTrue(Host.idleUntil(activity::isFinishing, 5000));
        Map<String, Object> rec = lastReform("1", 12);
        assertEquals("灯罩已更换", rec.get("measure_result"));
        assertEquals("整改有效", rec.get("measure_valid"));
        // The reform's first picture is the url of the single record the upload left under
        // /V1/pics.
        assertEquals(server.records("/V1/pics").get(0).get("url"), ((List<?>) rec.get("pic")).get(0));
        // A valid acceptance takes the check to status 3.
        assertEquals(3L, check("1", 12).get("reform_status"));
    }

    /** Picks one photo through the add tile, the sheet's album entry and the picker's answer; waits for its upload. */
    static void addPhoto(StubServer server, HiddenTroubleAcceptActivity activity) {
        // Granted before the tap, so the picking path runs with storage write permission already
        // held.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView add = activity.findViewById(R.id.rv_pic_accept);
        // With no photo yet, the first child of the picture list is the add tile.
        click(add.getChildAt(0).findViewById(R.id.fiv));
        // The tile opens a popup sheet, so its views are reached through the latest popup window
        // rather than the activity.
        View sheet = shadowOf(app()).getLatestPopupWindow().getContentView();
        click(sheet.findViewById(R.id.tv_album));
        try {
            // Three bytes are enough: the test only needs an upload request to reach the server
            // and be recorded.
            File photo = File.createTempFile("accept", ".jpg");
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            // Answers the request the album entry started, with RESULT_OK and the temp file's Uri,
            // as a picker would.
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                    Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Waits both for the single recorded upload and for the latest dialog to close before the
        // caller saves.
        assertTrue(Host.idleUntil(() -> server.records("/V1/pics").size() == 1
                && !ShadowDialog.getLatestDialog().isShowing(), 5000));
    }

    @Test
    public void anInvalidAcceptanceSendsTheDangerBackToRectification() {
        HiddenTroubleAcceptActivity activity = launch(HiddenTroubleAcceptActivity.class, "1", 12);
        TextView issue = activity.findViewById(R.id.tv_issue);
        assertTrue(Host.idleUntil(() -> issue.getText().toString().equals("灯罩破损"), 5000));
        ((EditText) activity.findViewById(R.id.et_other_security_measures)).setText("灯罩仍有裂纹");
        // Marking the result invalid stores the invalid text on the reform and returns the check
        // to status 1, back in rectification.
        click(activity.findViewById(R.id.rb_false));
        addPhoto(server, activity);
        click(activity.findViewById(R.id.btn_save));
        assertTrue(Host.idleUntil(activity::isFinishing, 5000));
        assertEquals("整改无效", lastReform("1", 12).get("measure_valid"));
        assertEquals(1L, check("1", 12).get("reform_status"));
    }
}
