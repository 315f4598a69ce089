/*
 * Goes through the add and edit forms for an emergency card as a company user, opening each
 * sub-screen the way the card screen starts it and checking the card's validation toasts along the
 * way. Submits are checked by the server's stored records, then by the card list tab and the
 * card's view screen. Host.tap and the flick helper dispatch touches at view positions, so the
 * fixed phone size gives them a phone's layout. The refusal case checks that a server error keeps
 * the form open until an accepted submit.
 */
package com.gartania.asbm.emergencymanager.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.emergencymanager.mvp.activity.AddEmergencyCardActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.ViewEmergencyActivity;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyManagerFragment;
import com.gartania.asbm.testsupport.Host;
import com.gartania.asbm.testsupport.Login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * From the card screen: add a card through its sub-screens, edit one, delete
 * one; at phone size, where the contact rows and buttons are touched where they show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EmergencyEditTest extends EmergencyTestBase {

    /** Opens the sub-screen the card screen starts on this click, and waits for its data. */
    private static Activity open(Activity card, int id) {
        // The card screen starts its sub-screens by intent; the test reads that intent back and
        // launches the named class with it, so the sub-screen gets exactly the extras the card
        // sent.
        click(card.findViewById(id));
        Intent next = shadowOf(card).getNextStartedActivity();
        try {
            // asSubclass turns the class name into an Activity class for launch, throwing if it
            // names anything else.
            Activity screen = launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            loaded();
            return screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Picks a person for a contact row by touch, where a finger lands on the row's contact and on
     * the person's box in the picker, then confirms.
     */
    private static void pickContact(RecyclerView rows, int row, int person) {
        // Touches the row's contact field, which must open the person picker as a showing
        // AlertDialog.
        Host.tap(shownRow(rows, row).findViewById(R.id.item_tv_contact));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof AlertDialog && picker.isShowing());
        // The picker's list is found by type in its window and the person chosen by tapping that
        // row's checkbox; button1 is the dialog's positive button.
        Host.tap(shownRow(find(picker.getWindow().getDecorView(), RecyclerView.class), person).findViewById(R.id.item_checkbox));
        Host.tap(picker.findViewById(android.R.id.button1));
    }

    /** A quick swipe to the left across a row, as a finger flicks it. */
    private static void flick(View row) {
        // Six events 10 ms apart at the row's mid height: down at x 600, four moves of 80 px
        // leftward, up at x 200, so 400 px in 50 ms.
        int[] at = new int[2];
        row.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 5; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            row.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, action, 600 - 80 * i, at[1] + row.getHeight() / 2f, 0));
        }
        idle();
    }

    /** A row as the screen lays it out (not laid out again by the test). */
    private static View shownRow(RecyclerView list, int index) {
        idle();
        // Takes the view holder bound at that adapter position instead of a child index, so the
        // row is the one the screen shows; a position that is not bound gives null and fails here.
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    /** The card list as its tab shows it, once it lists this many cards. */
    private static RecyclerView cardList(AppCompatActivity host, int count) {
        RecyclerView cards = ((SwipeRecyclerView) host.findViewById(R.id.srv_pre_meeting_business)).getRecyclerView();
        // Counts role labels rather than adapter items, so only card rows count.
        waitFor(() -> texts(cards, R.id.tv_role_name).size() == count);
        return cards;
    }

    /** Opens the card a list row shows, as the row's click starts it, once it has loaded. */
    private static ViewEmergencyActivity openCard(AppCompatActivity host, RecyclerView cards, int index) {
        // layout_content is the row's clickable body; the intent it starts is launched as the view
        // screen.
        click(row(cards, index).findViewById(R.id.layout_content));
        ViewEmergencyActivity view = launch(ViewEmergencyActivity.class, shadowOf(host).getNextStartedActivity());
        // The screen has loaded once its name field is filled, and no error: toast may have come
        // with it.
        waitFor(() -> text(view, R.id.tv_name).length() > 0);
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("error:"));
        return view;
    }

    private static void submitShows(Activity card, String toast) {
        click(card.findViewById(R.id.tv_submit));
        // Submit is expected to stop at the first missing part and name it in a toast.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addingACardGoesThroughItsSubScreensAndOpensFromTheList() {
        Login.as("company");
        // come_from 3 opens the form for adding.
        AddEmergencyCardActivity card = launch(AddEmergencyCardActivity.class, new Intent().putExtra("come_from", "3"));
        assertEquals("添加应急处置卡", text(card, R.id.tv_title));
        // With nothing chosen, submit first asks for a post.
        submitShows(card, "请选择岗位");

        Activity jobs = open(card, R.id.tv_job_name);
        ExpandableListView posts = jobs.findViewById(R.id.expandableListView);
        // The post groups are fetched as views from the adapter and their checkboxes clicked; the
        // first two groups give the two posts the card shows, joined by a comma.
        click(posts.getExpandableListAdapter().getGroupView(0, false, null, posts).findViewById(R.id.cb_item_cycle));
        click(posts.getExpandableListAdapter().getGroupView(1, false, null, posts).findViewById(R.id.cb_item_cycle));
        click(jobs.findViewById(R.id.tv_right));
        assertEquals("反应釜操作工,叉车司机", text(card, R.id.tv_job_name));
        submitShows(card, "请选择突发事件");

        // Measures can be filled before an event is picked, but submit still asks for an event.
        Activity early = open(card, R.id.ll_yingji_cuoshi);
        ((EditText) early.findViewById(R.id.et_content_edit)).setText("切断电源");
        ((EditText) early.findViewById(R.id.et_matter_edit)).setText("戴手套");
        click(early.findViewById(R.id.tv_right));
        assertEquals("切断电源", text(card, R.id.tv_measure_content));
        assertFalse(card.isFinishing());
        submitShows(card, "请选择突发事件");

        Activity events = open(card, R.id.ll_tufa_shijian);
        click(events.findViewById(R.id.tv_right));
        assertEquals("请选择突发事件", ShadowToast.getTextOfLatestToast());
        // Choosing the second event fills the card's measure content with that event's own text,
        // replacing what was typed.
        click(row(events.findViewById(R.id.rv_emergencies), 1).findViewById(R.id.item_checkbox));
        click(events.findViewById(R.id.tv_right));
        assertEquals("触电", text(card, R.id.tv_tufa_shijian));
        assertEquals("切断电源，实施心肺复苏", text(card, R.id.tv_measure_content));

        Activity measure = open(card, R.id.ll_yingji_cuoshi);
        ((EditText) measure.findViewById(R.id.et_matter_edit)).setText("");
        // An empty note is refused with a toast before a note is entered.
        click(measure.findViewById(R.id.tv_right));
        assertEquals("请填写注意事项", ShadowToast.getTextOfLatestToast());
        ((EditText) measure.findViewById(R.id.et_matter_edit)).setText("戴绝缘手套");
        click(measure.findViewById(R.id.tv_right));
        submitShows(card, "请选择内部应急联系方式");

        InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // as a phone is while touched
        Activity contacts = open(card, R.id.ll_contact);
        RecyclerView rows = contacts.findViewById(R.id.rv_internal_contact);
        // Confirming with no contact asks for the first contact type.
        click(contacts.findViewById(R.id.tv_right));
        assertEquals("请选择车间主任", ShadowToast.getTextOfLatestToast());
        pickContact(rows, 0, 0);
        pickContact(rows, 1, 1);
        assertEquals(Arrays.asList("李主任", "赵班长"), texts(rows, R.id.item_tv_contact));
        // The footer row adds a third, empty contact row, which blocks confirming until it is
        // removed.
        click(row(rows, 2).findViewById(R.id.item_cl_footer_add_item));
        click(contacts.findViewById(R.id.tv_right));
        assertEquals("请填写联系人类型", ShadowToast.getTextOfLatestToast());
        // The flick must reveal the row's delete button in full: its visible rectangle as wide as
        // the button.
        flick(shownRow(rows, 2));
        View delete = shownRow(rows, 2).findViewById(R.id.item_tv_delete);
        Rect shown = new Rect();
        assertTrue(delete.getGlobalVisibleRect(shown) && shown.width() == delete.getWidth());
        click(delete);
        click(contacts.findViewById(R.id.tv_right));

        // Submit by touch; the screen finishes once the server accepts.
        Host.tap(card.findViewById(R.id.tv_submit));
        waitFor(card::isFinishing);
        // The new card is the third record, holding the note typed last.
        assertEquals("戴绝缘手套", server.records("/V1/emergency_disposal").get(2).get("note"));

        AppCompatActivity list = host(new EmergencyManagerFragment());
        RecyclerView cards = cardList(list, 4);
        // The list shows four rows, and the fourth, dated today, carries the chosen event.
        assertEquals(Arrays.asList("反应釜操作工", "叉车司机", "反应釜操作工", "叉车司机"), texts(cards, R.id.tv_role_name));
        assertEquals("触电", text((ViewGroup) row(cards, 3), R.id.tv_emergency_name));
        // The date is formatted in the default locale and time zone, so it matches the device's
        // current day.
        assertEquals("创建日期: " + new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text((ViewGroup) row(cards, 3), R.id.tv_create_time));

        ViewEmergencyActivity view = openCard(list, cards, 3);
        assertEquals("叉车司机", text(view, R.id.tv_role_name));
        assertEquals("触电", text(view, R.id.tv_name));
        RecyclerView links = view.findViewById(R.id.recyclerView);
        // The view screen lists the two picked contacts with their numbers; the width check proves
        // the number field was laid out.
        assertEquals(Arrays.asList("李主任", "赵班长"), texts(links, R.id.item_tv_people_name));
        assertEquals(Arrays.asList("13900000201", "13900000202"), texts(links, R.id.item_tv_people_tel));
        assertTrue(row(links, 0).findViewById(R.id.item_tv_people_tel).getWidth() > 0);
    }

    @Test
    public void editingACardShowsItsNewPostAndContactInTheList() {
        Login.as("company");
        // come_from 2 with a card id opens that card for editing, with its post loaded.
        AddEmergencyCardActivity card = launch(AddEmergencyCardActivity.class,
                new Intent().putExtra("come_from", "2").putExtra("EmergencyCardID", "2"));
        loaded();
        assertEquals("编辑应急处置卡", text(card, R.id.tv_title));
        assertEquals("叉车司机", text(card, R.id.tv_job_name));

        Activity jobs = open(card, R.id.tv_job_name);
        // When editing, posts are a single-choice ListView with the card's post at position 1
        // checked; choosing position 0 replaces it.
        ListView posts = jobs.findViewById(R.id.list_view);
        assertEquals(1, posts.getCheckedItemPosition());
        posts.performItemClick(posts.getAdapter().getView(0, null, posts), 0, 0);
        click(jobs.findViewById(R.id.tv_right));
        assertEquals("反应釜操作工", text(card, R.id.tv_job_name));
        // Tapping the post again starts the same post screen.
        click(card.findViewById(R.id.tv_job_name));
        assertEquals(jobs.getClass().getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());

        Activity measure = open(card, R.id.ll_yingji_cuoshi);
        assertEquals("不得单人处置", ((EditText) measure.findViewById(R.id.et_matter_edit)).getText().toString());
        ((EditText) measure.findViewById(R.id.et_content_edit)).setText(new String(new char[2001]).replace('\0', 'x'));
        // 2001 characters, one over the 2000-character limit the toast names.
        click(measure.findViewById(R.id.tv_right));
        assertEquals("内容的最大长度为2000个字符，请做修改", ShadowToast.getTextOfLatestToast());
        ((EditText) measure.findViewById(R.id.et_content_edit)).setText("停车熄火，拉起手刹");
        click(measure.findViewById(R.id.tv_right));
        assertEquals("停车熄火，拉起手刹", text(card, R.id.tv_measure_content));

        Activity events = open(card, R.id.ll_tufa_shijian);
        // Choosing an event again resets the measure content to the event's text, but a measure
        // typed after that is kept when the screen is reopened.
        click(row(events.findViewById(R.id.rv_emergencies), 1).findViewById(R.id.item_checkbox));
        click(events.findViewById(R.id.tv_right));
        measure = open(card, R.id.ll_yingji_cuoshi);
        assertEquals("切断电源，实施心肺复苏", ((EditText) measure.findViewById(R.id.et_content_edit)).getText().toString());
        ((EditText) measure.findViewById(R.id.et_content_edit)).setText("停车熄火，拉起手刹");
        click(measure.findViewById(R.id.tv_right));
        measure = open(card, R.id.ll_yingji_cuoshi);
        assertEquals("停车熄火，拉起手刹", ((EditText) measure.findViewById(R.id.et_content_edit)).getText().toString());
        // Leaving by the back button keeps the saved text.
        click(measure.findViewById(R.id.iv_left));

        Activity contacts = open(card, R.id.ll_contact);
        pickContact(contacts.findViewById(R.id.rv_internal_contact), 1, 1);
        click(contacts.findViewById(R.id.tv_right));

        Host.tap(card.findViewById(R.id.tv_submit));
        waitFor(card::isFinishing);
        // The edited card is the second record and stores the typed measure.
        assertEquals("停车熄火，拉起手刹", server.records("/V1/emergency_disposal").get(1).get("programme"));

        AppCompatActivity list = host(new EmergencyManagerFragment());
        // Both cards now show the first post.
        RecyclerView cards = cardList(list, 2);
        assertEquals(Arrays.asList("反应釜操作工", "反应釜操作工"), texts(cards, R.id.tv_role_name));
        ViewEmergencyActivity view = openCard(list, cards, 1);
        assertEquals("反应釜操作工", text(view, R.id.tv_role_name));
        assertEquals(Arrays.asList("李主任", "赵班长"), texts(view.findViewById(R.id.recyclerView), R.id.item_tv_people_name));
    }

    @Test
    public void editScreenDeletesItsCard() {
        Login.as("company");
        AddEmergencyCardActivity card = launch(AddEmergencyCardActivity.class,
                new Intent().putExtra("come_from", "2").putExtra("EmergencyCardID", "1"));
        loaded();
        // Delete asks for confirmation; after it the screen closes with a success toast and the
        // server keeps only the other card.
        Host.tap(card.findViewById(R.id.tv_delete));
        confirmDialog();
        waitFor(card::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("叉车侧翻", server.records("/V1/emergency_disposal").get(0).get("name"));
    }

    @Test
    public void refusedEditShowsTheServersReasonAndStaysOpen() {
        Login.as("company");
        AddEmergencyCardActivity card = launch(AddEmergencyCardActivity.class,
                new Intent().putExtra("come_from", "2").putExtra("EmergencyCardID", "2"));
        loaded();
        // The V2 path is scripted to refuse with 400; the first msgsAry entry is shown and the
        // screen stays open with the stored card unchanged.
        server.answer("/V2/emergency_disposal", 400, "{\"code\":400,\"msg\":\"失败\",\"error\":{\"msgsAry\":[\"该岗位已有应急处置卡\"]}}");
        click(card.findViewById(R.id.tv_submit));
        waitFor(() -> "该岗位已有应急处置卡".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(card.isFinishing());
        assertEquals("停车熄火，疏散人员", server.records("/V1/emergency_disposal").get(1).get("programme"));

        // With the refusal replaced, the same submit goes through and the stored card holds one
        // contact link.
        server.answer("/V2/emergency_disposal", 0, null);
        click(card.findViewById(R.id.tv_submit));
        waitFor(card::isFinishing);
        assertEquals(1, ((List<?>) server.records("/V1/emergency_disposal").get(1).get("link")).size());
    }
}
