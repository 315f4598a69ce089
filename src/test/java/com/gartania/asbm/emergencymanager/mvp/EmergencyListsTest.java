/*
 * Robolectric tests that drive the emergency module's list fragments against the stub server. Each
 * test logs in, hosts a fragment in a plain activity and waits for the list adapter to fill. It
 * then clicks rows, swipes them open or searches, and checks both the rows shown and the records
 * the server keeps. A row click is followed by reading the next started intent from the shadow
 * activity and launching that activity by hand, because Robolectric records started activities
 * instead of starting them. Deletes go through the row's swipe menu and the shared confirm dialog.
 * The base class resets the server before every test, so each test starts from the same records.
 */
package com.gartania.asbm.emergencymanager.mvp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.LeftSlideViewTwo;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.emergencymanager.adapter.EmergencyPlanFileListAdapter;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanFileModel;
import com.gartania.asbm.emergencymanager.mvp.activity.EmergencyPlanFileActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.EmergencyRecordFileActivity;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyContentFragment;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyManagerFragment;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyMaterialFragment;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyPlanFragment;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyRecordFragment;
import com.gartania.asbm.stubserver.Store;
import com.gartania.asbm.testsupport.Login;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Plans and their files, filing records and their files, supplies, the content
 * library; and what a supervisor may change in an inspected company's lists.
 */
@RunWith(RobolectricTestRunner.class)
public class EmergencyListsTest extends EmergencyTestBase {

    /**
     * Some list ids name a SwipeRecyclerView wrapper rather than a RecyclerView, so the wrapper is
     * unwrapped to its inner list. Any other view is cast directly and throws ClassCastException
     * if it is not a RecyclerView.
     */
    private static RecyclerView list(View root, int id) {
        View v = root.findViewById(id);
        return v instanceof SwipeRecyclerView ? ((SwipeRecyclerView) v).getRecyclerView() : (RecyclerView) v;
    }

    /** Swipes the row open, deletes it and confirms. */
    private static void delete(RecyclerView rows, int index) {
        ((LeftSlideViewTwo) row(rows, index)).openMenu();
        // openMenu exposes this delete button. row lays the list out again, so index must still
        // point at the same row after the menu opens.
        click(row(rows, index).findViewById(R.id.item_tv_delete));
        // The delete click raises the shared confirmation dialog, and the delete only goes ahead
        // once its sure button is clicked.
        confirmDialog();
    }

    /** Opens the screen a row click starts, as its caller starts it. */
    private static <T extends Activity> T openRow(Activity from, RecyclerView rows, Class<T> type) {
        // Only the first row is clicked, so callers rely on the wanted item sitting at index 0.
        click(row(rows, 0).findViewById(R.id.layout_content));
        // The intent must name the expected screen class before it is used. Otherwise assertEquals
        // fails before anything is launched.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The screen is built from that same intent so it receives the extras the row put in.
        // loaded then waits for its loading dialog to close, so the file list is filled before the
        // caller reads it.
        T screen = launch(type, next);
        loaded();
        return screen;
    }

    /** Opening a file row starts the browser on the file's address. */
    private static void opensFile(Activity files, RecyclerView rows, String url) {
        // As in openRow, only row 0 is clicked. The file must open as an ACTION_VIEW intent whose
        // data string equals url exactly.
        click(row(rows, 0).findViewById(R.id.layout_content));
        Intent view = shadowOf(files).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
    }

    @Test
    public void plansListTheirFilesWhichOpenAndDelete() {
        // The company login sees its own plans with delete actions. The server holds one plan
        // here, with two files.
        Login.as("company");
        AppCompatActivity host = host(new EmergencyPlanFragment());
        RecyclerView plans = list(host.getWindow().getDecorView(), R.id.rv_plan_list);
        // The fragment loads asynchronously, so waitFor idles the main looper until the adapter
        // reports the single plan.
        waitFor(() -> plans.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("综合应急预案"), texts(plans, R.id.tv_emergency_name));

        EmergencyPlanFileActivity files = openRow(host, plans, EmergencyPlanFileActivity.class);
        RecyclerView rows = list(files.getWindow().getDecorView(), R.id.rv_plan_file_list);
        assertEquals(Arrays.asList("综合应急预案.pdf", "现场处置方案.pdf"), texts(rows, R.id.tv_role_name));
        opensFile(files, rows, "https://files.example/emergency/plan/plan1.pdf");

        // A row recycled for a file whose times don't parse shows no date of the file before.
        List<EmergencyPlanFileModel.DataBean.EmergencyPlanFileBean> both = Store.GSON.fromJson(
                "[{\"name\":\"a.pdf\",\"create_time\":\"1704888000\",\"update_time\":\"1704888000\"},"
                        + "{\"name\":\"b.pdf\",\"create_time\":\"abc\",\"update_time\":\"abc\"}]",
                new TypeToken<List<EmergencyPlanFileModel.DataBean.EmergencyPlanFileBean>>() {}.getType());
        // The adapter is built outside the screen over two beans parsed by hand. rows only serves
        // as the parent for inflating the holder, and a null third argument is passed.
        EmergencyPlanFileListAdapter adapter = new EmergencyPlanFileListAdapter(files, both, null);
        EmergencyPlanFileListAdapter.ViewHolder holder = adapter.onCreateViewHolder(rows, 0);
        // The first file's times are all digits, so this bind fills the holder with dates.
        adapter.onBindViewHolder(holder, 0);
        // Rebinding the same holder to the file whose times are 'abc' mimics recycling. Any date
        // text left from the first bind would make the next two assertions fail.
        adapter.onBindViewHolder(holder, 1);
        assertEquals("创建日期: ", text((ViewGroup) holder.itemView, R.id.tv_create_time));
        assertEquals("更新日期: ", text((ViewGroup) holder.itemView, R.id.tv_update_time));

        // Deleting the first file must leave only the second. waitFor is needed because the list
        // only changes after the server answers.
        delete(rows, 0);
        waitFor(() -> texts(rows, R.id.tv_role_name).equals(Collections.singletonList("现场处置方案.pdf")));

        // Deleting the only plan must empty both the server's plan records and the host's adapter.
        delete(plans, 0);
        waitFor(() -> server.records("/V1/emergency_plan").isEmpty() && plans.getAdapter().getItemCount() == 0);
    }

    @Test
    public void recordsListTheirFilesWhichOpenAndDelete() {
        Login.as("company");
        AppCompatActivity host = host(new EmergencyRecordFragment());
        RecyclerView records = list(host.getWindow().getDecorView(), R.id.rv_record_list);
        waitFor(() -> records.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("2024年应急预案备案"), texts(records, R.id.tv_role_name));

        EmergencyRecordFileActivity files = openRow(host, records, EmergencyRecordFileActivity.class);
        // The record file screen uses the same list id, rv_plan_file_list, as the plan file
        // screen.
        RecyclerView rows = list(files.getWindow().getDecorView(), R.id.rv_plan_file_list);
        assertEquals(Arrays.asList("备案表.pdf"), texts(rows, R.id.tv_role_name));
        opensFile(files, rows, "https://release-bucket.example/emergency/record/record1.pdf");
        delete(rows, 0);
        // After the file delete only the server's item records are checked, not the rows on
        // screen.
        waitFor(() -> server.records("/V1/emergency_recordItem").isEmpty());

        delete(records, 0);
        waitFor(() -> server.records("/V1/emergency_record").isEmpty() && records.getAdapter().getItemCount() == 0);
    }

    @Test
    public void suppliesAreSearchedAndDeleted() {
        Login.as("company");
        AppCompatActivity host = host(new EmergencyMaterialFragment());
        View root = host.getWindow().getDecorView();
        RecyclerView supplies = list(root, R.id.rv_emergency_material_list);
        // texts lays the list out first, so the count is of rows actually created. Two supplies
        // are expected before the search.
        waitFor(() -> texts(supplies, R.id.tv_role_name).size() == 2);
        ((SearchView) root.findViewById(R.id.search_view)).setQuery("面具", true);
        // Submitting the query must narrow the list to one row, so index 0 in the next step is the
        // matched supply.
        waitFor(() -> texts(supplies, R.id.tv_role_name).equals(Collections.singletonList("防毒面具")));
        delete(supplies, 0);
        waitFor(() -> server.records("/V1/emergency_supplies").size() == 1);
        // Only the unmatched supply may remain, which proves the delete hit the filtered row and
        // not the first row of the full list.
        assertEquals("灭火器", server.records("/V1/emergency_supplies").get(0).get("name"));
    }

    @Test
    public void libraryIsSearchedAndDeleted() {
        Login.as("company");
        // The fragment is built through newInstance with the argument "1", as it would be when
        // hosted, and is kept so the test can call it directly.
        EmergencyContentFragment library = EmergencyContentFragment.newInstance("1");
        AppCompatActivity host = host(library);
        RecyclerView items = list(host.getWindow().getDecorView(), R.id.rv_content_list);
        waitFor(() -> texts(items, R.id.tv_content_label).equals(Arrays.asList("火灾", "触电")));
        // For this login and argument the add-content bar is visible.
        assertEquals(View.VISIBLE, host.findViewById(R.id.ll_new_content).getVisibility());

        // The search key is set on the fragment itself rather than through a search view, and
        // refresh is called with an empty argument to reload. The test then waits until only the
        // matching item shows.
        library.setSearchKey("触电", "");
        library.refresh("");
        waitFor(() -> texts(items, R.id.tv_content_label).equals(Collections.singletonList("触电")));
        delete(items, 0);
        waitFor(() -> server.records("/V1/emergency_disposaldb").size() == 1);
        // Only the non-matching item may remain on the server after the filtered row is deleted.
        assertEquals("火灾", server.records("/V1/emergency_disposaldb").get(0).get("name"));
    }

    @Test
    public void townUserReadsAnInspectedCompanysCardsAndPlansWithoutChanging() {
        // A town login viewing a company through the newInstance arguments (id, company name,
        // town) must get lists without change actions.
        Login.as("town");
        AppCompatActivity host = host(EmergencyPlanFragment.newInstance("1", "示范化工有限公司", "东城镇"));
        RecyclerView plans = list(host.getWindow().getDecorView(), R.id.rv_plan_list);
        waitFor(() -> plans.getAdapter().getItemCount() == 1);
        // The header tv_xian shows the company name passed as the second argument.
        assertEquals("示范化工有限公司", text(host, R.id.tv_xian));
        assertEquals(View.GONE, row(plans, 0).findViewById(R.id.item_tv_delete).getVisibility());

        // The card list is hosted separately with the same three arguments. For the town login,
        // its header icon and each card's edit and delete buttons must all be hidden.
        AppCompatActivity cardsHost = host(EmergencyManagerFragment.newInstance("1", "示范化工有限公司", "东城镇"));
        RecyclerView cards = list(cardsHost.getWindow().getDecorView(), R.id.srv_pre_meeting_business);
        waitFor(() -> texts(cards, R.id.tv_emergency_name).size() == 2);
        assertEquals(View.GONE, cardsHost.findViewById(R.id.iv_right).getVisibility());
        assertEquals(View.GONE, row(cards, 0).findViewById(R.id.item_tv_edit).getVisibility());
        assertEquals(View.GONE, row(cards, 0).findViewById(R.id.item_tv_delete).getVisibility());
    }
}
