/*
 * Drives the team leader's meeting-part screens under Robolectric against a StubServer that the
 * class starts once and resets before every test, then signs in with Login.as("company"). Each
 * test launches an activity with the extras its caller would pass, then taps views through the
 * click and row helpers imported from TeamLeaderMeetingListTest. It then checks either the result
 * intent the screen sets or the records the server holds at an endpoint. Where one screen returns
 * to another, the test passes the callee's result code and intent into the caller with
 * receiveResult, so screens are chained by hand. Waits on network answers poll through
 * Host.idleUntil with a timeout until the adapter, a label or the server's records match.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader;

import static com.gartania.asbm.meetingmanager.preclassmeetingteamleader.TeamLeaderMeetingListTest.click;
import static com.gartania.asbm.meetingmanager.preclassmeetingteamleader.TeamLeaderMeetingListTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.AddAndSubView;
import com.gartania.asbm.base.customview.LeftSlideView;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseCheckContentLibraryChooseBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetItemBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseTeachingPlans;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.AddOrEditAddressActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.AddOrEditCheckContentActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.AddOrEditSpecificMatterLibraryActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.AddressBookLibraryActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.CheckContentLibraryTeamLeaderActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MainChooseAddressActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MainSpecificMattersTeamLeaderActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MainTrainingProgramTeamLeaderActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MeetingAttendanceTeamLeaderActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.SpecificMattersLibraryTeamLeaderActivity;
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

import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The record's parts: place and address book, attendance, specific matters and their
 * library, check contents and their library, training plans.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingPartsTest {

    /**
     * Shared by every test in the class, so records written by one test survive into the next
     * unless reset clears them.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        // Started once per class, which keeps server start-up out of each test; isolation between
        // tests comes from the reset in login instead.
        server = new StubServer().start().useAsProxy();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void login() {
        // Resetting before signing in gives each test the server's initial records, which the
        // counts asserted below rely on, for example two stored addresses becoming three after one
        // add.
        server.reset();
        Login.as("company");
    }

    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setClass overwrites any component already on the intent, so callers pass only extras;
        // setup runs the activity through its whole start-up lifecycle before it is returned.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static Intent bundled(String key, Serializable value) {
        // The list screens read their cached selections as a Serializable from the extras bundle,
        // so the value is wrapped in a Bundle rather than put as a plain extra.
        Bundle bundle = new Bundle();
        bundle.putSerializable(key, value);
        return new Intent().putExtras(bundle);
    }

    private static RecyclerView swipeList(Activity activity, int id) {
        // The adapter sits on the inner RecyclerView that SwipeRecyclerView wraps, so row counts
        // and positions must be read from that inner view.
        return ((SwipeRecyclerView) activity.findViewById(id)).getRecyclerView();
    }

    /** A SwipeRecyclerView's list ends in a footer row. */
    private static boolean swipeRows(RecyclerView rv, int count) {
        // For example, a list holding two addresses reports an adapter count of three.
        return rows(rv, count + 1);
    }

    private static boolean rows(RecyclerView rv, int count) {
        // Polls for up to 15 seconds and yields the outcome as a boolean, so callers wrap it in
        // assertTrue, or in assertFalse where the count must never be reached.
        return Host.idleUntil(() -> rv.getAdapter().getItemCount() == count, 15000);
    }

    /** Slides a row open, taps its delete button and confirms the dialog. */
    private static void deleteRow(RecyclerView rv, int position) {
        // row lays the list out first so the view exists; the cast holds only because these lists
        // use LeftSlideView as their item view.
        View row = row(rv, position);
        ((LeftSlideView) row).openMenu();
        // The delete button is tapped only after the menu is open; it raises a confirmation
        // dialog, which is the latest dialog shown and is found that way.
        click(row.findViewById(R.id.item_tv_delete));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming is what sends the delete request; the caller then waits on the server's
        // records.
        click(dialog.findViewById(R.id.tv_dialog_sure));
    }

    /** Drags a list down from its top, far enough to refresh it. */
    private static void pullDown(View list) {
        // Idling first lets pending layout finish, so getLocationInWindow reports where the list
        // actually sits.
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // The touch runs down the horizontal centre of the list.
        float x = at[0] + list.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        View root = list.getRootView();
        // Sent through the root view so every ancestor of the list sees the gesture as it would
        // see a real touch. It starts 10 px below the list's top and moves down four steps of 150
        // px, 20 ms apart. It lifts at 610 px, so the drag covers 600 px in 100 ms.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, at[1] + 10, 0));
        for (int step = 1; step <= 4; step++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 20, MotionEvent.ACTION_MOVE, x, at[1] + 10 + step * 150, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, at[1] + 610, 0));
        // Idling after the lift runs the callbacks the gesture posted, such as starting the
        // refresh.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void thePlaceComesFromTheAddressBookAndGoesBack() {
        // The place text given by the caller must appear in the edit field before anything is
        // chosen.
        Activity activity = launch(MainChooseAddressActivity.class, new Intent().putExtra("addressContent", "一号车间"));
        assertEquals("一号车间", ((EditText) activity.findViewById(R.id.et_address)).getText().toString());
        click(activity.findViewById(R.id.tv_address_book_library));
        // Under Robolectric the tap only records the intent; the library screen is launched
        // separately below, and this intent is kept to route its result back.
        Intent book = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddressBookLibraryActivity.class.getName(), book.getComponent().getClassName());

        Activity library = launch(AddressBookLibraryActivity.class, new Intent());
        RecyclerView rv = swipeList(library, R.id.srv_choose_space);
        // Two stored addresses plus the footer row.
        assertTrue(swipeRows(rv, 2));
        click(row(rv, 1).findViewById(R.id.layout_content));
        // Choosing a row finishes the library with result code 2, which is passed back to the
        // caller unchanged.
        assertEquals(2, shadowOf(library).getResultCode());
        shadowOf(activity).receiveResult(book, 2, shadowOf(library).getResultIntent());
        click(activity.findViewById(R.id.tv_right));
        // The chosen row's address replaces the initial text in what the caller gets back.
        assertEquals("二号会议室", shadowOf(activity).getResultIntent().getStringExtra("address"));
    }

    @Test
    public void theAddressBookAddsAndDeletesAddressesOnTheServer() {
        Activity add = launch(AddOrEditAddressActivity.class, new Intent().putExtra("type", "add"));
        // Saving with an empty field is refused with a toast and sends nothing.
        click(add.findViewById(R.id.tv_right));
        assertEquals("输入框不能为空", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_address_add, "三号仓库");
        click(add.findViewById(R.id.tv_right));
        // The server starts with two addresses, so the new one is the third record, at index 2.
        assertTrue(Host.idleUntil(() -> server.records("/V1/addresses").size() == 3, 15000));
        assertEquals("三号仓库", server.records("/V1/addresses").get(2).get("address"));

        Activity library = launch(AddressBookLibraryActivity.class, new Intent());
        RecyclerView rv = swipeList(library, R.id.srv_choose_space);
        assertTrue(swipeRows(rv, 3));
        // Removes the first address through the slide menu and confirmation dialog.
        deleteRow(rv, 0);
        assertTrue(Host.idleUntil(() -> server.records("/V1/addresses").size() == 2, 15000));
        // the list reloads a second after the delete's answer arrives
        assertTrue(Host.idleUntil(() -> {
            // idleFor advances the looper's clock by 100 ms on each poll so that the delayed
            // reload can run; plain idling would never move time forward.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The reloaded list shows the two remaining addresses plus the footer row.
            return rv.getAdapter().getItemCount() == 3;
        }, 15000));
    }

    @Test
    public void attendanceNeedsTheExpectedCountAndReturnsTheFiveCounts() {
        Activity empty = launch(MeetingAttendanceTeamLeaderActivity.class, new Intent());
        // Without extras the expected count is missing, so confirming is refused with a toast.
        click(empty.findViewById(R.id.tv_right));
        assertEquals("请填写考勤内容", ShadowToast.getTextOfLatestToast());
        Activity activity = launch(MeetingAttendanceTeamLeaderActivity.class, new Intent()
                .putExtra("should", "10").putExtra("actual", "9").putExtra("leave", "1").putExtra("late", "0").putExtra("absent", "0"));
        AddAndSubView late = activity.findViewById(R.id.addAndSub_late_people);
        // Raises the late count from 0 to 2 through the view's own counter rather than through the
        // intent.
        late.setNum(late.getNum() + 2);
        click(activity.findViewById(R.id.tv_right));
        Intent back = shadowOf(activity).getResultIntent();
        // The counts arrive as string extras but come back as ints; the -1 defaults would expose a
        // missing key.
        assertEquals(10, back.getIntExtra("should", -1));
        assertEquals(9, back.getIntExtra("actual", -1));
        assertEquals(2, back.getIntExtra("late", -1));
    }

    @Test
    public void specificMattersAreChosenFromTheLibraryWhichAddsAndDeletesOnTheServer() {
        // One matter, id 1, arrives as already chosen.
        ResponseGetItemBean.DataBean.ListBean chosen = new ResponseGetItemBean.DataBean.ListBean();
        chosen.setId("1");
        chosen.setContent("检查劳保用品");
        Activity main = launch(MainSpecificMattersTeamLeaderActivity.class,
                bundled("specificMattersListBeansCache", new ArrayList<>(Collections.singletonList(chosen))));
        // The main screen lists only the chosen matter.
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rv_choose_specific_matters)).getAdapter().getItemCount());
        click(main.findViewById(R.id.tv_specific_matters_content_library));
        Intent toLibrary = shadowOf(main).getNextStartedActivity();
        assertEquals(SpecificMattersLibraryTeamLeaderActivity.class.getName(), toLibrary.getComponent().getClassName());

        // Built with the intent the main screen started, so the cached selection it forwards
        // reaches the library.
        Activity library = Robolectric.buildActivity(SpecificMattersLibraryTeamLeaderActivity.class, toLibrary).setup().get();
        RecyclerView rv = library.findViewById(R.id.rv_specific_matters_library);
        // This list has no footer, so the count is the two stored matters.
        assertTrue(rows(rv, 2));
        // Row 0 is the chosen matter: it shows ticked and its delete button is hidden, while
        // unchosen rows can be deleted.
        assertTrue(((CheckBox) row(rv, 0).findViewById(R.id.item_checkbox)).isChecked());
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.item_tv_delete).getVisibility());
        deleteRow(rv, 1);
        // One of the two stored matters is left on the server.
        assertTrue(Host.idleUntil(() -> server.records("/V1/items").size() == 1, 15000));
        assertTrue(rows(rv, 1));
        click(library.findViewById(R.id.tv_right));
        // Passes back the library's result intent with code 2; the chosen matter still fills the
        // main screen's single row.
        shadowOf(main).receiveResult(toLibrary, 2, shadowOf(library).getResultIntent());
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rv_choose_specific_matters)).getAdapter().getItemCount());

        Activity add = launch(AddOrEditSpecificMatterLibraryActivity.class, new Intent().putExtra("title", "新增事项内容库"));
        click(add.findViewById(R.id.tv_right));
        // Saving an empty field is refused with a toast.
        assertEquals("输入框为空!", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_content, "交接班记录");
        click(add.findViewById(R.id.tv_right));
        // The new matter is appended after the one left by the delete, so it sits at index 1.
        assertTrue(Host.idleUntil(() -> server.records("/V1/items").size() == 2, 15000));
        assertEquals("交接班记录", server.records("/V1/items").get(1).get("content"));
        // The add screen finishes itself once the server has answered.
        assertTrue(Host.idleUntil(add::isFinishing, 5000));
        // Opened with an empty cache, so no matter is ticked and row 1's delete button shows.
        Activity again = launch(SpecificMattersLibraryTeamLeaderActivity.class, bundled("specificMattersListBeansCache", new ArrayList<>()));
        RecyclerView rv2 = again.findViewById(R.id.rv_specific_matters_library);
        assertTrue(rows(rv2, 2));
        assertEquals(View.VISIBLE, row(rv2, 1).findViewById(R.id.item_tv_delete).getVisibility());
    }

    @Test
    public void aCheckContentNeedsTwoOptionsAndIsAddedOrEditedOnTheServer() {
        Activity add = launch(AddOrEditCheckContentActivity.class, new Intent().putExtra("title", "新增检查内容"));
        click(add.findViewById(R.id.tv_right));
        // Saving with both fields empty is refused first.
        assertEquals("输入框为空!", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_check_contents, "灭火器在位");
        type(add, R.id.et_check_item_options, "是");
        click(add.findViewById(R.id.tv_right));
        // A single option is refused; at least two are needed.
        assertEquals("请至少输入两个选项，并用“，”分隔!", ShadowToast.getTextOfLatestToast());
        // Two options separated by a full-width comma pass the check.
        type(add, R.id.et_check_item_options, "是，否");
        click(add.findViewById(R.id.tv_right));
        // the store holds the check-up library's three items first, then the two meeting check items
        assertTrue(Host.idleUntil(() -> server.records("/V1/checkItems").size() == 6, 15000));
        // The new check content is appended last, at index 5.
        assertEquals("灭火器在位", server.records("/V1/checkItems").get(5).get("content"));

        Activity edit = launch(AddOrEditCheckContentActivity.class, new Intent().putExtra("title", "编辑检查内容")
                .putExtra("checkContentID", "2").putExtra("checkContent", "消防通道畅通").putExtra("checkContentOption", "畅通,堵塞"));
        type(edit, R.id.et_check_contents, "安全通道畅通");
        click(edit.findViewById(R.id.tv_right));
        // The edit changes the record at index 4 in place rather than appending one, so the count
        // below stays six.
        assertTrue(Host.idleUntil(() -> "安全通道畅通".equals(server.records("/V1/checkItems").get(4).get("content")), 15000));
        assertEquals(6, server.records("/V1/checkItems").size());
    }

    @Test
    public void theCheckContentLibraryShowsTheCompanysContents() {
        // An empty cache, so nothing starts ticked.
        Activity library = launch(CheckContentLibraryTeamLeaderActivity.class, bundled("checkContentListBeansCache", new ArrayList<>()));
        RecyclerView rv = swipeList(library, R.id.srv_choose_check_content);
        // Waits for at least two rows before reading the first item and the count label.
        assertTrue(Host.idleUntil(() -> rv.getAdapter().getItemCount() >= 2, 15000));
        assertEquals("安全帽佩戴", ((TextView) row(rv, 0).findViewById(R.id.item_tv_check_content)).getText().toString());
        // The count label begins with the number of the company's contents.
        assertTrue(((TextView) library.findViewById(R.id.tv_count)).getText().toString().startsWith("2"));

        // ticks survive a search, and a ticked item the user deletes is not handed back
        click(row(rv, 0).findViewById(R.id.item_checkbox));
        click(row(rv, 1).findViewById(R.id.item_checkbox));
        // typed on before the first answer came, the search lists the latest text's row once
        ((SearchView) library.findViewById(R.id.search_view)).setQuery("安全帽佩戴", false);
        ((SearchView) library.findViewById(R.id.search_view)).setQuery("消防通道畅通", false);
        // One matching row plus the footer.
        assertTrue(swipeRows(rv, 1));
        // A late answer to the first query must not append its row, so the count staying at two or
        // less for two seconds is required.
        assertFalse(Host.idleUntil(() -> rv.getAdapter().getItemCount() > 2, 2000));
        // Deletes the one row shown, which is the second, ticked content.
        deleteRow(rv, 0);
        // The store drops from five check items to four.
        assertTrue(Host.idleUntil(() -> server.records("/V1/checkItems").size() == 4, 15000));
        // the list reloads a second after the delete's answer arrives
        assertTrue(Host.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Polled with a 100 ms clock advance each time so the delayed reload runs.
            return ((TextView) library.findViewById(R.id.tv_count)).getText().toString().startsWith("0");
        }, 15000));
        click(library.findViewById(R.id.tv_right));
        List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean> back = (List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean>)
                shadowOf(library).getResultIntent().getSerializableExtra("checkContentListBeansCache");
        // Only content 1 comes back; the tick on the deleted content is dropped.
        assertEquals(1, back.size());
        assertEquals("1", back.get(0).getId());
    }

    @Test
    public void trainingPlansAreTickedAndDeletedOnTheServer() {
        // Plan 2 arrives ticked through the trainingProgram cache.
        ResponseTeachingPlans.DataBean.ListBean chosen = new ResponseTeachingPlans.DataBean.ListBean();
        chosen.setId("2");
        chosen.setChecked(true);
        Activity activity = launch(MainTrainingProgramTeamLeaderActivity.class,
                bundled("trainingProgram", new ArrayList<>(Collections.singletonList(chosen))));
        RecyclerView rv = swipeList(activity, R.id.srv_training_program);
        // Two stored plans plus the footer row.
        assertTrue(swipeRows(rv, 2));
        // Row 1 is plan 2 and shows the tick carried in by the cache.
        assertTrue(((CheckBox) row(rv, 1).findViewById(R.id.item_checkbox)).isChecked());
        // a plan ticked under a search stays ticked once the search is cleared
        SearchView search = activity.findViewById(R.id.search_view);
        // Submitting the query narrows the list to one plan.
        search.setQuery("防火安全教案", true);
        assertTrue(swipeRows(rv, 1));
        // Ticks the only plan the search shows.
        click(row(rv, 0).findViewById(R.id.item_checkbox));
        search.setQuery("", false);
        // Clearing the query shows both plans again, both ticked: the search tick joins the one
        // from the cache.
        assertTrue(swipeRows(rv, 2));
        assertTrue(((CheckBox) row(rv, 0).findViewById(R.id.item_checkbox)).isChecked());
        assertTrue(((CheckBox) row(rv, 1).findViewById(R.id.item_checkbox)).isChecked());
        // an untick survives a pull to refresh, and a tick the deletion of another plan
        click(row(rv, 1).findViewById(R.id.item_checkbox));
        pullDown(activity.findViewById(R.id.srv_training_program));
        assertTrue(swipeRows(rv, 2));
        // The refreshed list keeps plan 2 unticked instead of restoring the cached tick.
        assertFalse(((CheckBox) row(rv, 1).findViewById(R.id.item_checkbox)).isChecked());
        click(row(rv, 1).findViewById(R.id.item_checkbox));
        // Ticks plan 2 again and deletes plan 1, leaving one plan on the server and one row plus
        // the footer.
        deleteRow(rv, 0);
        assertTrue(Host.idleUntil(() -> server.records("/V1/teachingPlans").size() == 1, 15000));
        assertTrue(swipeRows(rv, 1));
        click(activity.findViewById(R.id.tv_right));
        List<ResponseTeachingPlans.DataBean.ListBean> back = (List<ResponseTeachingPlans.DataBean.ListBean>)
                shadowOf(activity).getResultIntent().getSerializableExtra("trainingProgram");
        assertEquals(1, back.size());
        // Only plan 2 is handed back, still ticked after the other plan's deletion.
        assertEquals("2", back.get(0).getId());
        assertTrue(back.get(0).isChecked());
    }
}
