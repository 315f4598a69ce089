/*
 * Walks three emergency screens as different logged-in roles, using the base class's launch, click
 * and wait helpers and its scripted server. The tab screen and the company picker are checked
 * through the intents they start, read back from the Robolectric activity shadow. The card list is
 * checked for its rows, count and role-dependent views, then searched, opened by its slide menu
 * and deleted from, with the server's records checked after each change.
 */
package com.gartania.asbm.emergencymanager.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.LeftSlideViewTwo;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.emergencymanager.mvp.activity.EmergencyCompanyListActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.MainEmergencyCardActivity;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyManagerFragment;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyPlanFragment;
import com.gartania.asbm.personmanage.mvp.activity.MainActivity;
import com.gartania.asbm.testsupport.Host;
import com.gartania.asbm.testsupport.Login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/** The tab screen, the supervisors' company picker, and the list of emergency cards. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyCardTest extends EmergencyTestBase {

    /**
     * The lists sit inside SwipeRecyclerView, so row reads go to the RecyclerView it wraps.
     */
    private static RecyclerView list(View root, int id) {
        return ((SwipeRecyclerView) root.findViewById(id)).getRecyclerView();
    }

    @Test
    public void tabScreenOpensTheTabTheMenuNamesAndGoesHome() {
        Login.as("company");
        // With this id the screen is expected to open on the plan fragment.
        MainEmergencyCardActivity tabs = launch(MainEmergencyCardActivity.class,
                new Intent().putExtra("id", "2021").putExtra("title", "应急预案"));
        idle();
        assertTrue(tabs.getCurrentFragment() instanceof EmergencyPlanFragment);
        click(tabs.findViewById(R.id.ll_home));
        // The home button is checked by the intent it starts, not by a launched screen.
        assertEquals(MainActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void countyPicksACompanyByTownAndOpensItsEmergencyTabs() {
        Login.as("county");
        EmergencyCompanyListActivity screen = launch(EmergencyCompanyListActivity.class,
                new Intent().putExtra("id", "2020").putExtra("title", "应急备案"));
        RecyclerView companies = list(screen.getWindow().getDecorView(), R.id.srv_company_list);
        // Waits for the server's company list; more than two items means the three expected rows
        // are in.
        waitFor(() -> companies.getAdapter().getItemCount() > 2);
        assertEquals("应急备案", text(screen, R.id.tv_title));
        assertEquals(Arrays.asList("示范化工有限公司", "示范机械厂", "东风纺织有限公司"), texts(companies, R.id.item_tv_company_name));

        click(screen.findViewById(R.id.tv_conditional_screening));
        // The filter opens a town picker dialog whose rows load after it shows, hence the wait
        // before tapping the second town.
        RecyclerView towns = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_rv);
        waitFor(() -> towns.getAdapter() != null && towns.getAdapter().getItemCount() > 1);
        click(row(towns, 1));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure));
        // Sure refilters the list; the wait ends once only the one company in the chosen town
        // remains.
        waitFor(() -> texts(companies, R.id.item_tv_company_name).equals(Arrays.asList("东风纺织有限公司")));

        click(row(companies, 0));
        // The row's click passes the screen's id extra through and adds the company's id and name
        // from the server data.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.gartania.asbm.emergencymanager.mvp.activity.MainEmergencyCardActivity", next.getComponent().getClassName());
        assertEquals("2020", next.getStringExtra("id"));
        assertEquals("6", next.getStringExtra("company_id"));
        assertEquals("东风纺织有限公司", next.getStringExtra("company_name"));
    }

    @Test
    public void townUserHasNoTownFilter() {
        Login.as("town");
        EmergencyCompanyListActivity screen = launch(EmergencyCompanyListActivity.class,
                new Intent().putExtra("id", "2017").putExtra("title", "应急处置卡"));
        // A town-level user gets the list without the town filter button.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_conditional_screening).getVisibility());
    }

    @Test
    public void companyUserListsSearchesAndDeletesCards() {
        Login.as("company");
        AppCompatActivity host = host(new EmergencyManagerFragment());
        View root = host.getWindow().getDecorView();
        RecyclerView cards = list(root, R.id.srv_pre_meeting_business);
        // Company users see their cards, the count label and the right-hand button, and no
        // no-permission notice.
        waitFor(() -> cards.getAdapter().getItemCount() > 2);
        assertEquals(Arrays.asList("反应釜泄漏", "叉车侧翻"), texts(cards, R.id.tv_emergency_name));
        assertEquals("2", text((android.view.ViewGroup) root, R.id.tv_count));
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_right).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.tv_no_auth).getVisibility());

        ((androidx.appcompat.widget.SearchView) root.findViewById(R.id.search_view)).setQuery("叉车", true);
        // The search goes to the server; the wait pairs the server still holding both records with
        // the list settling on the search result.
        waitFor(() -> server.records("/V1/emergency_disposal").size() == 2 && cards.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("叉车侧翻"), texts(cards, R.id.tv_emergency_name));

        ((LeftSlideViewTwo) row(cards, 0)).openMenu();
        // The slide menu is opened directly rather than by a swipe, so its delete button can be
        // clicked.
        click(row(cards, 0).findViewById(R.id.item_tv_delete));
        confirmDialog();
        // After confirming, the server keeps one record, the card that did not match the search.
        waitFor(() -> server.records("/V1/emergency_disposal").size() == 1);
        assertEquals("反应釜泄漏", server.records("/V1/emergency_disposal").get(0).get("name"));
        assertTrue(host.findViewById(R.id.iv_right).isShown());

        // A success body with no data: searching now must show an empty list and no error: toast.
        server.answer("/V1/emergency_disposal", 200, "{\"status\":1,\"msg\":\"ok\"}");
        // Counts requests so far, so the wait ends only on the new search's request; the 500 ms
        // idle after it lets the answer be delivered.
        int asked = server.requests().size();
        ((androidx.appcompat.widget.SearchView) root.findViewById(R.id.search_view)).setQuery("反应釜", true);
        waitFor(() -> server.requests().size() > asked);
        Host.idleUntil(() -> false, 500);
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("error:"));
        assertEquals(Collections.emptyList(), texts(cards, R.id.tv_emergency_name));
    }
}
