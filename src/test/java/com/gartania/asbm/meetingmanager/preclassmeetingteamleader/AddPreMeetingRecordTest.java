/*
 * Drives the team leader's add-record flow under Robolectric against one StubServer that all tests
 * share and each resets. Each part of the form is filled through `through`. It clicks a row,
 * launches the started screen from a parcelled copy of its intent, lets a lambda drive it to
 * finishing, then hands a parcelled copy of its result back, so nested screens pass results up one
 * level at a time. The first test reaches the form from the menu, fills every part, submits, and
 * checks the stored record and reloaded lists. The second saves a template and starts a new record
 * from it.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader;

import static com.gartania.asbm.meetingmanager.preclassmeetingteamleader.TeamLeaderMeetingListTest.click;
import static com.gartania.asbm.meetingmanager.preclassmeetingteamleader.TeamLeaderMeetingListTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.base.location.OnLocationCallBack;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.AddPreClassMeetingPicActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.AddPreMeetingRecordActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.CheckContentLibraryTeamLeaderActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.ChooseAddRecordDataActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.EditPreClassRecordActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MainCheckContentTeamLeaderActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MainChooseAddressActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MainPreClassMeetingListTeamLeaderActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MainSpecificMattersTeamLeaderActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MainTrainingProgramTeamLeaderActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MeetingAttendanceTeamLeaderActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.SpecificMattersLibraryTeamLeaderActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment.AddNewPreMeetingFragment;
import com.gartania.asbm.personmanage.bean.ResponseMainNavigationBean;
import com.gartania.asbm.personmanage.mvp.activity.MainActivity;
import com.gartania.asbm.personmanage.mvp.activity.MainNavigationActivity;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Adding a meeting record through every part's screen as the seeded two-team leader, and
 * saving a record as a template to start a new record from, against the stand-in
 * server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AddPreMeetingRecordTest {

    /**
     * Static and started once for the class, so each test relies on login resetting it.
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
        // Reset runs first so the login and the test start from the server's seeded records rather
        // than an earlier test's changes.
        server.reset();
        Login.as("company");
    }

    /** The intent as another screen receives it: parcelled, so its lists arrive as copies. */
    private static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // The read must start where the write began, so the parcel is rewound first; without it
        // createFromParcel would read past the written data. recycle() returns the parcel once the
        // copy is built.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** Clicks the view, runs the screen it started, lets the test drive it, hands its result back. */
    private static <T extends Activity> void through(Activity from, View view, Class<T> type, Consumer<T> drive) {
        click(view);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        // The screen gets the copy, not the started intent, so it can't alter objects the caller
        // still holds.
        T screen = Robolectric.buildActivity(type, parcelled(started)).setup().get();
        drive.accept(screen);
        // The drive lambda must end the screen, normally through its confirm button; a screen that
        // only shows a validation toast fails here.
        assertTrue(screen.isFinishing());
        // The result code and a parcelled copy of the result intent reach the caller's
        // onActivityResult as the answer to the started intent. Idling then runs whatever the
        // caller posts in reply.
        shadowOf(from).receiveResult(started, shadowOf(screen).getResultCode(), parcelled(shadowOf(screen).getResultIntent()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean rows(RecyclerView rv, int count) {
        // Compares the adapter count for exact equality within 15000, so a list that settles at 3
        // fails rows(rv, 2).
        return Host.idleUntil(() -> rv.getAdapter().getItemCount() == count, 15000);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The place the location client reports, handed to the form's location callback. */
    private static void locate(Object screen, String address) throws Exception {
        // getDeclaredField looks only at the screen's own class, so getLocation must be declared
        // there and not on a superclass; setAccessible opens fields the test can't otherwise read.
        Field field = screen.getClass().getDeclaredField("getLocation");
        field.setAccessible(true);
        Field callback = GetLocation.class.getDeclaredField("locationCallBack");
        callback.setAccessible(true);
        // The callback held by the screen's GetLocation is given this AMapLocation directly, so
        // the form receives the address passed here and no location client runs; only the address
        // is set.
        AMapLocation location = new AMapLocation("gps");
        location.setAddress(address);
        ((OnLocationCallBack) callback.get(field.get(screen))).onGetLocationSuccess(location);
    }

    private static AddNewPreMeetingFragment newRecordPage(FragmentActivity activity) {
        // findFirst().get() throws NoSuchElementException if no AddNewPreMeetingFragment is
        // attached to the activity.
        return (AddNewPreMeetingFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AddNewPreMeetingFragment).findFirst().get();
    }

    /** Picks today's second meeting time (生产二班's) in the date chooser. */
    private static void pickTheSecondTime(Activity form) {
        // The chooser must list exactly two times; row 1 is ticked and tv_right confirms, ending
        // the chooser with the choice as its result.
        through(form, form.findViewById(R.id.ll_date_show), ChooseAddRecordDataActivity.class, chooser -> {
            RecyclerView rv = chooser.findViewById(R.id.rv_choose_add_record_data);
            assertTrue(rows(rv, 2));
            click(row(rv, 1));
            click(chooser.findViewById(R.id.tv_right));
        });
        // The chosen time shows as start至end, here 20:00 to 06:00 across midnight.
        assertEquals("20:00至06:00", text(form, R.id.tv_date_show));
    }

    /** Picks a photo in the gallery the photo screen opens, and waits for its upload. */
    private static void addAPhoto(Activity form) throws Exception {
        // The gallery result only needs a Uri to an existing file, and the few bytes written give
        // that file non-empty content.
        File file = File.createTempFile("meeting", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        through(form, form.findViewById(R.id.ll_record_pic), AddPreClassMeetingPicActivity.class, pics -> {
            // Clicking the fiv view in the photo grid's row 0 starts a request for a result rather
            // than a plain start, hence getNextStartedActivityForResult below.
            click(row(pics.findViewById(R.id.rv_meeting_pic), 0).findViewById(R.id.fiv));
            Intent gallery = shadowOf(pics).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
            // The reply carries the temp file as a file: Uri in its data, as a picker returns its
            // chosen item.
            shadowOf(pics).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            click(pics.findViewById(R.id.tv_right));
        });
        // The latest dialog taken as soon as through returns is treated as the upload's progress
        // dialog; the photo counts as uploaded once that dialog hides, within 15000.
        Dialog uploading = ShadowDialog.getLatestDialog();
        assertTrue(Host.idleUntil(() -> !uploading.isShowing(), 15000));
    }

    /** The names of the options a stored record's check items have ticked. */
    private static List<Object> ticked(Map<String, Object> record) {
        // Walks check_item in order and each one's item_option in order, keeping the name of every
        // option whose checked is 1. For example, checks [是=1, other=0] and [畅通=0, 堵塞=1] give [是,
        // 堵塞]. Going through Number accepts Gson's Double 1.0 as well as an Integer.
        List<Object> names = new ArrayList<>();
        for (Object check : (List<?>) record.get("check_item")) {
            for (Object option : (List<?>) ((Map<?, ?>) check).get("item_option")) {
                if (((Number) ((Map<?, ?>) option).get("checked")).intValue() == 1) {
                    names.add(((Map<?, ?>) option).get("name"));
                }
            }
        }
        return names;
    }

    /** The options the check-content screen shows for its row. */
    private static RadioGroup options(RecyclerView rv, int position) {
        // findViewByPosition returns null for a position not laid out, so the row must be on
        // screen.
        return rv.getLayoutManager().findViewByPosition(position).findViewById(R.id.item_rg_options);
    }

    @Test
    public void theTwoTeamLeaderAddsARecordThroughEveryPartTickingCheckOptionsAndFindsItInTheDayList() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // MainActivity is set up only for what it loads. The test waits until the class_id stored
        // through SpUtils reads 1,2 before opening the menu.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(Host.idleUntil(() -> "1,2".equals(SpUtils.getString(context, "class_id", "")), 15000));
        MainNavigationActivity navigation = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        ExpandableListView menu = navigation.findViewById(R.id.expandableListView);
        assertTrue(Host.idleUntil(() -> menu.getExpandableListAdapter().getGroupCount() > 0, 15000));
        // The menu loads asynchronously, and every child of every group is checked for id 1998.
        // The matching entry's view is built fresh by the adapter with no convertView and then
        // clicked, since that row may not be laid out in the list.
        for (int g = 0; g < menu.getExpandableListAdapter().getGroupCount(); g++) {
            for (int c = 0; c < menu.getExpandableListAdapter().getChildrenCount(g); c++) {
                if ("1998".equals(((ResponseMainNavigationBean.DataBean.ChildItemsBean) menu.getExpandableListAdapter().getChild(g, c)).getId())) {
                    click(menu.getExpandableListAdapter().getChildView(g, c, false, null, menu));
                }
            }
        }
        Intent toList = shadowOf(navigation).getNextStartedActivity();
        assertEquals(MainPreClassMeetingListTeamLeaderActivity.class.getName(), toList.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(MainPreClassMeetingListTeamLeaderActivity.class, toList).setup().get();
        RecyclerView day = list.findViewById(R.id.rv_pre_class_meeting_day);
        // Three meetings are listed for today before anything is added.
        assertTrue(rows(day, 3));

        click(list.findViewById(R.id.iv_right));
        Intent toForm = shadowOf(list).getNextStartedActivity();
        assertEquals(AddPreMeetingRecordActivity.class.getName(), toForm.getComponent().getClassName());
        FragmentActivity form = Robolectric.buildActivity(AddPreMeetingRecordActivity.class, toForm).setup().get();
        // both teams meet today, so the time is chosen
        assertTrue(Host.idleUntil(() -> form.findViewById(R.id.iv_pre_date_show).getVisibility() == View.VISIBLE, 15000));
        assertEquals("示范化工有限公司", text(form, R.id.tv_team_show));
        // Submitting before a time is chosen is refused with a toast, and the form stays open.
        click(form.findViewById(R.id.btn_submit));
        assertEquals("时间为空!", ShadowToast.getTextOfLatestToast());
        pickTheSecondTime(form);
        // the times come back in another order: the tick stays with 生产二班's time
        List<Map<String, Object>> times = server.records("/V1/meetings/type/date");
        Collections.reverse(times);
        server.put("/V1/meetings/type/date", times);
        // The stored times were reversed, so the earlier choice is now row 0. Confirming without a
        // click keeps it, which means the tick follows the chosen time's content rather than its
        // row position.
        through(form, form.findViewById(R.id.ll_date_show), ChooseAddRecordDataActivity.class, chooser -> {
            RecyclerView rv = chooser.findViewById(R.id.rv_choose_add_record_data);
            assertTrue(Host.idleUntil(() -> ((TextView) row(rv, 0).findViewById(R.id.item_tv_start_time))
                    .getText().toString().startsWith("生产二班"), 15000));
            click(chooser.findViewById(R.id.tv_right));
        });
        assertEquals("20:00至06:00", text(form, R.id.tv_date_show));

        through(form, form.findViewById(R.id.ll_address), MainChooseAddressActivity.class, place -> {
            type(place, R.id.et_address, "二号会议室");
            click(place.findViewById(R.id.tv_right));
        });
        assertEquals("二号会议室", text(form, R.id.tv_address));
        // The located address lands on the new-record fragment, separate from the typed one; the
        // stored record keeps them as address_geo and address_str.
        locate(newRecordPage(form), "示范路1号");
        // Child 1 of each add/sub widget is its text field. Typing 10 should, 9 actual and 1
        // leave, with late left at 0, gives the summary below.
        through(form, form.findViewById(R.id.ll_meeting_attendance), MeetingAttendanceTeamLeaderActivity.class, attendance -> {
            ((EditText) ((ViewGroup) attendance.findViewById(R.id.addAndSub_should_reach_people)).getChildAt(1)).setText("10");
            ((EditText) ((ViewGroup) attendance.findViewById(R.id.addAndSub_actual_reach_people)).getChildAt(1)).setText("9");
            ((EditText) ((ViewGroup) attendance.findViewById(R.id.addAndSub_leave_people)).getChildAt(1)).setText("1");
            click(attendance.findViewById(R.id.tv_right));
        });
        assertEquals("应到10人，实到9人，请假1人，迟到0人，", text(form, R.id.tv_meeting_attendance));
        // Nested through calls: the library's result goes back to the matters screen, which then
        // returns its own result to the form, each hop via a parcelled copy.
        through(form, form.findViewById(R.id.ll_specific_matters), MainSpecificMattersTeamLeaderActivity.class, matters -> {
            through(matters, matters.findViewById(R.id.tv_specific_matters_content_library), SpecificMattersLibraryTeamLeaderActivity.class, library -> {
                RecyclerView rv = library.findViewById(R.id.rv_specific_matters_library);
                assertTrue(rows(rv, 2));
                click(row(rv, 1).findViewById(R.id.item_checkbox));
                click(library.findViewById(R.id.tv_right));
            });
            click(matters.findViewById(R.id.tv_right));
        });
        assertEquals("清点工具", text(form, R.id.tv_specific_matters));

        through(form, form.findViewById(R.id.ll_check_content), MainCheckContentTeamLeaderActivity.class, checks -> {
            through(checks, checks.findViewById(R.id.tv_check_content_library), CheckContentLibraryTeamLeaderActivity.class, library -> {
                RecyclerView rv = ((SwipeRecyclerView) library.findViewById(R.id.srv_choose_check_content)).getRecyclerView();
                // At least two rows are needed, since the first two are ticked and the library may
                // hold more.
                assertTrue(Host.idleUntil(() -> rv.getAdapter().getItemCount() >= 2, 15000));
                click(row(rv, 0).findViewById(R.id.item_checkbox));
                click(row(rv, 1).findViewById(R.id.item_checkbox));
                click(library.findViewById(R.id.tv_right));
            });
            RecyclerView rv = checks.findViewById(R.id.rv_check_content);
            // Child count rather than item count: two laid-out rows mean both picks are bound and
            // their option groups can be read.
            assertTrue(Host.idleUntil(() -> rv.getChildCount() == 2, 5000));
            assertEquals(2, options(rv, 0).getChildCount());
            assertEquals("畅通", ((RadioButton) options(rv, 1).getChildAt(0)).getText().toString());
            click(checks.findViewById(R.id.tv_right));
            // Confirm validates in row order and names the first row with no option, as 条目1 for
            // row 0.
            assertEquals("条目1为空！请勾选!", ShadowToast.getTextOfLatestToast());
            Host.tap(options(rv, 0).getChildAt(1));
            // Tapping option 1 then option 0 leaves only option 0 checked, since a RadioGroup
            // keeps one choice; confirming now names row 1 as 条目2.
            Host.tap(options(rv, 0).getChildAt(0));
            click(checks.findViewById(R.id.tv_right));
            assertEquals("条目2为空！请勾选!", ShadowToast.getTextOfLatestToast());
            Host.tap(options(rv, 1).getChildAt(1));
            // Tapping row 1 must not clear row 0's choice, so each row keeps its own selection.
            assertTrue(((RadioButton) options(rv, 0).getChildAt(0)).isChecked());
            click(checks.findViewById(R.id.tv_right));
        });
        assertEquals("安全帽佩戴", text(form, R.id.tv_check_whats));

        through(form, form.findViewById(R.id.ll_training_program), MainTrainingProgramTeamLeaderActivity.class, plans -> {
            RecyclerView rv = ((SwipeRecyclerView) plans.findViewById(R.id.srv_training_program)).getRecyclerView();
            assertTrue(rows(rv, 3));
            click(row(rv, 0).findViewById(R.id.item_checkbox));
            click(plans.findViewById(R.id.tv_right));
        });
        assertEquals("防火安全教案", text(form, R.id.tv_training_program));
        click(form.findViewById(R.id.btn_submit));
        // With every other part filled, the photo is the remaining requirement submit reports.
        assertEquals("会议照片为空!", ShadowToast.getTextOfLatestToast());
        addAPhoto(form);

        click(form.findViewById(R.id.btn_submit));
        // The message joins the latest toast and the logged requests, so a failure shows why the
        // form stayed open.
        assertTrue(ShadowToast.getTextOfLatestToast() + server.requests(), Host.idleUntil(form::isFinishing, 15000));
        List<Map<String, Object>> meetings = server.records("/V1/meetings");
        // Three seeded records plus the added one, which is last at index 3.
        assertEquals(4, meetings.size());
        Map<String, Object> added = meetings.get(3);
        assertEquals("二号会议室", added.get("address_str"));
        assertEquals("示范路1号", added.get("address_geo"));
        assertEquals("22", added.get("arrangement_id"));
        assertEquals("清点工具", ((Map<?, ?>) ((List<?>) added.get("item")).get(0)).get("content"));
        // Row 0's option 0 is 是 and row 1's option 1 is 堵塞, the two taps left in place above.
        assertEquals(Arrays.asList("是", "堵塞"), ticked(added));
        assertEquals("防火安全教案", ((Map<?, ?>) ((List<?>) added.get("teaching_plan")).get(0)).get("title"));
        // The photo field holds the path from the upload, which contains /uploads/.
        assertTrue(String.valueOf(added.get("photo")).contains("/uploads/"));

        // the day list reloads once the form is gone
        assertTrue(Host.idleUntil(() -> {
            // idleFor moves the looper clock on by 100 ms each poll, so delayed messages, not only
            // those due now, run before the count is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return day.getAdapter().getItemCount() == 4;
        }, 15000));
        assertEquals("生产二班", ((TextView) row(day, 3).findViewById(R.id.item_tv_team_name)).getText().toString());
        // The end time is earlier than the 20:00 start, so it is shown with （次日） to mark the next
        // day.
        assertEquals("06:00（次日）", ((TextView) row(day, 3).findViewById(R.id.item_tv_end_time)).getText().toString());
        // in the week it is today's alone; another day keeps only the meeting not held
        click(list.findViewById(R.id.radio_week));
        int[] week = {R.id.rv_sunday, R.id.rv_monday, R.id.rv_tuesday, R.id.rv_wednesday, R.id.rv_thursday, R.id.rv_friday, R.id.rv_saturday};
        // getValue() runs from 1 for Monday to 7 for Sunday, and % 7 maps Sunday to 0 to index the
        // Sunday-first array. Wednesday 3 gives rv_wednesday, and (3+1)%7 = 4 gives the next day,
        // Thursday; Saturday 6 wraps to (6+1)%7 = 0, Sunday.
        int today = LocalDate.now().getDayOfWeek().getValue() % 7;
        assertTrue(rows(list.findViewById(week[today]), 4));
        assertEquals(1, ((RecyclerView) list.findViewById(week[(today + 1) % 7])).getAdapter().getItemCount());

        // Photo GETs so far are counted first, so the later check can tell the record screen's own
        // fetch from earlier ones.
        long photoReads = server.requests().stream().filter(r -> r.startsWith("GET") && r.contains("/uploads/")).count();
        click(row(day, 3).findViewById(R.id.ll_content));
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(EditPreClassRecordActivity.class.getName(), opened.getComponent().getClassName());
        Activity record = Robolectric.buildActivity(EditPreClassRecordActivity.class, opened).setup().get();
        // The recorder field filling in is the sign the record has loaded.
        assertTrue(Host.idleUntil(() -> text(record, R.id.tv_record_people).equals("王安全"), 15000));
        // the screen fetches the record's photo on a thread of its own, under its loading dialog
        assertTrue(Host.idleUntil(() -> server.requests().stream().filter(r -> r.startsWith("GET") && r.contains("/uploads/")).count() > photoReads
                && !ShadowDialog.getLatestDialog().isShowing(), 15000));
    }

    @Test
    public void aRecordSavedAsATemplateStartsANewRecordWithItsContent() throws Exception {
        // the record was written by another person, who stays its recorder
        List<Map<String, Object>> stored = server.records("/V1/meetings");
        // The recorder is set to 201 on the first stored record; the last check after the edit
        // shows saving keeps it.
        stored.get(0).put("recorder", "201");
        server.put("/V1/meetings", stored);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditPreClassRecordActivity.class).putExtra("meetingID", "1");
        Activity edit = Robolectric.buildActivity(EditPreClassRecordActivity.class, intent).setup().get();
        assertTrue(Host.idleUntil(() -> text(edit, R.id.tv_address).equals("一号车间"), 15000));
        // Here the edit screen itself holds getLocation, so locate works on the activity rather
        // than on a fragment.
        locate(edit, "示范路2号");
        through(edit, edit.findViewById(R.id.ll_address), MainChooseAddressActivity.class, place -> {
            type(place, R.id.et_address, "三号车间");
            click(place.findViewById(R.id.tv_right));
        });
        // Turning the template switch on makes a template name required, so the first submit is
        // refused.
        click(edit.findViewById(R.id.switch_set_as_template));
        click(edit.findViewById(R.id.btn_submit));
        assertEquals("模板名称为空!", ShadowToast.getTextOfLatestToast());
        click(edit.findViewById(R.id.tv_template_name));
        // The latest dialog after tapping the name field is taken as the name input.
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.et_dialog_input)).setText("三号车间模板");
        click(name.findViewById(R.id.tv_dialog_sure));
        click(edit.findViewById(R.id.btn_submit));
        assertTrue(ShadowToast.getTextOfLatestToast() + server.requests(), Host.idleUntil(edit::isFinishing, 15000));
        // There are still three records, and record 0 carries the new values: saving an edit
        // updates it in place.
        assertEquals(3, server.records("/V1/meetings").size());
        assertEquals("三号车间", server.records("/V1/meetings").get(0).get("address_str"));
        assertEquals("示范路2号", server.records("/V1/meetings").get(0).get("address_geo"));
        assertEquals("201", server.records("/V1/meetings").get(0).get("recorder"));

        FragmentActivity form = Robolectric.buildActivity(AddPreMeetingRecordActivity.class).setup().get();
        click(form.findViewById(R.id.radio_select_template));
        RecyclerView templates = form.findViewById(R.id.rv_pre_meeting_template);
        // Two templates are listed; row 1 is the one just saved.
        assertTrue(rows(templates, 2));
        TextView saved = row(templates, 1).findViewById(R.id.item_tv_string);
        assertEquals("三号车间模板", saved.getText().toString());
        click(row(templates, 1));
        assertTrue(Host.idleUntil(() -> text(form, R.id.tv_address).equals("三号车间"), 15000));
        // Choosing a template switches back to the new-record radio and fills its parts from the
        // template.
        assertTrue(((RadioButton) form.findViewById(R.id.radio_new)).isChecked());
        assertEquals("应到10人，实到9人，请假1人，迟到0人，", text(form, R.id.tv_meeting_attendance));
        assertEquals("检查劳保用品", text(form, R.id.tv_specific_matters));
        assertEquals("安全帽佩戴", text(form, R.id.tv_check_whats));
        assertEquals("防火安全教案", text(form, R.id.tv_training_program));

        // The time, located address and photo are supplied as for a fresh record.
        pickTheSecondTime(form);
        locate(newRecordPage(form), "示范路1号");
        addAPhoto(form);
        // a submit the server refuses leaves the record's parts in place for the next one
        server.answer("/V1/meetings", 500, "{\"status\":0,\"msg\":\"保存失败\"}");
        click(form.findViewById(R.id.btn_submit));
        assertTrue(Host.idleUntil(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()), 15000));
        server.answer("/V1/meetings", 0, null);
        click(form.findViewById(R.id.btn_submit));
        assertTrue(ShadowToast.getTextOfLatestToast() + server.requests(), Host.idleUntil(form::isFinishing, 15000));
        Map<String, Object> added = server.records("/V1/meetings").get(3);
        assertEquals("三号车间", added.get("address_str"));
        assertEquals("10", added.get("should"));
        assertEquals("检查劳保用品", ((Map<?, ?>) ((List<?>) added.get("item")).get(0)).get("content"));
        assertEquals("防火安全教案", ((Map<?, ?>) ((List<?>) added.get("teaching_plan")).get(0)).get("title"));
        assertEquals("安全帽佩戴", ((Map<?, ?>) ((List<?>) added.get("check_item")).get(0)).get("content"));
        // The template's check choice carries over: only 是 is ticked.
        assertEquals(Collections.singletonList("是"), ticked(added));
    }
}
