/*
 * Robolectric tests that run the app against one StubServer, started for the whole class, set as
 * proxy and reset before each test. The first test follows the manifest's launcher through login
 * to the home page and a tile. The other two log in through Login.as, and routes then maps every
 * navigation menu item id to the screen it starts, checked here for company, town and county
 * users.
 */
package com.gartania.asbm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.personmanage.mvp.activity.MainActivity;
import com.gartania.asbm.personmanage.mvp.activity.MainNavigationActivity;
import com.gartania.asbm.personmanage.bean.ResponseMainNavigationBean;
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

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app as a whole, as the README starts it: the stand-in server runs, the launcher the manifest
 * declares logs a seeded user in, the home page shows, and every menu item of the navigation opens
 * its module's screen for the user's level.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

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
    public void resetServer() {
        server.reset();
    }

    @Test
    public void theLauncherLogsInAndShowsTheHomePage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This is the intent the system uses to launch the app, so the test finds whatever
        // activity the manifest declares as launcher without naming a class.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
        assertNotNull("the manifest declares a launcher", launcher);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcherClass = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        Activity login = Robolectric.buildActivity(launcherClass, main).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText("company");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // A successful login is expected to finish the login activity; Host.idleUntil polls for
        // that with a 5000 limit.
        Host.idleUntil(login::isFinishing, 5000);

        // getNextStartedActivity takes the intent the login activity started, and the home screen
        // is built from that same intent.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The home page's data arrives asynchronously, so the test waits until company_name
        // appears in SpUtils before checking its value.
        Host.idleUntil(() -> !SpUtils.getString(context, "company_name", "").isEmpty(), 5000);
        assertEquals("示范化工有限公司", SpUtils.getString(context, "company_name", ""));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_emergency_card).getVisibility());
        // The tiles are tapped only after both requests have reached the server; the assertion
        // that follows checks the notice request again.
        Host.idleUntil(() -> server.requests().stream().anyMatch(r -> r.contains("/V1/preWarnCount"))
                && server.requests().stream().anyMatch(r -> r.contains("/V1/transfer/notice")), 5000);
        assertTrue(server.requests().stream().anyMatch(r -> r.contains("/V1/transfer/notice")));

        // the tiles take taps once the migration-notice check has answered: tap until one is taken
        Intent[] opened = new Intent[1];
        // Each poll taps the tile again and consumes any started intent, so the wait ends at the
        // first tap that actually opened a screen.
        Host.idleUntil(() -> {
            home.findViewById(R.id.ll_emergency_card).performClick();
            return (opened[0] = shadowOf(home).getNextStartedActivity()) != null;
        }, 5000);
        assertEquals(MainNavigationActivity.class.getName(), opened[0].getComponent().getClassName());
    }

    /** Opens every child item of the navigation menu and gives the screen each one started. */
    private static Map<String, String> routes() {
        MainNavigationActivity navigation = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        ExpandableListView list = navigation.findViewById(R.id.expandableListView);
        // The menu groups arrive asynchronously, so iteration waits until at least one group
        // exists.
        Host.idleUntil(() -> list.getExpandableListAdapter().getGroupCount() > 0, 5000);
        // LinkedHashMap keeps the menu order; a repeated item id would overwrite the earlier
        // entry.
        Map<String, String> routes = new LinkedHashMap<>();
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
            for (int c = 0; c < list.getExpandableListAdapter().getChildrenCount(g); c++) {
                ResponseMainNavigationBean.DataBean.ChildItemsBean item =
                        (ResponseMainNavigationBean.DataBean.ChildItemsBean) list.getExpandableListAdapter().getChild(g, c);
                // The row is built fresh through the adapter, with no view to reuse, and clicked
                // directly, so the group does not need to be expanded.
                list.getExpandableListAdapter().getChildView(g, c, false, null, list).performClick();
                // peek waits without consuming anything. getNextStartedActivity then takes the
                // intent, so the next item starts with an empty queue. If nothing was started,
                // started is null and the entry records null.
                Host.idleUntil(() -> shadowOf(navigation).peekNextStartedActivity() != null, 5000);
                Intent started = shadowOf(navigation).getNextStartedActivity();
                // getShortClassName gives the name relative to the app package, which is why the
                // expected values start with a dot.
                routes.put(item.getId(), started == null ? null : started.getComponent().getShortClassName());
            }
        }
        return routes;
    }

    @Test
    public void theNavigationOpensEveryModuleForTheCompany() {
        // The same menu ids open different screens depending on who is logged in, so the user is
        // set before routes builds the navigation screen.
        Login.as("company");
        Map<String, String> routes = routes();
        assertEquals(".emergencymanager.mvp.activity.MainEmergencyCardActivity", routes.get("2017"));
        assertEquals(".startupcard.report.mvp.activity.MainStartUpCardActivity", routes.get("1585"));
        assertEquals(".startupcard.review.activity.MainStartUpCardReviewListActivity", routes.get("1586"));
        assertEquals(".physicalexaminationcard.administrator.setting.mvp.activity.JobPhysicalManagerActivity", routes.get("2070"));
        assertEquals(".meetingmanager.scheduling.mvp.activity.MainScheduleActivity", routes.get("1994"));
        assertEquals(".meetingmanager.preclassmeeting.mvp.activity.MainPreClassMeetingListActivity", routes.get("2067"));
        assertEquals(".hiddentroublemanagement.hiddentmanagement.mvp.activity.HiddenTroubleActivity", routes.get("2097"));
        assertEquals(".statisticalanalysis.physicalexaminationcard.mvp.activity.MainPhysicalExaminationCardStaticalCompanyActivity", routes.get("2154"));
        assertEquals(".base.basemvp.publicactivity.WebViewActivity", routes.get("2208"));
        // Beyond the ids checked above, every menu item must have started some screen.
        for (Map.Entry<String, String> route : routes.entrySet()) {
            assertNotNull("menu " + route.getKey() + " opens a screen", route.getValue());
        }
    }

    @Test
    public void theNavigationOpensTheSupervisorsScreensByLevel() {
        Login.as("town");
        Map<String, String> town = routes();
        assertEquals(".emergencymanager.mvp.activity.EmergencyCompanyListActivity", town.get("2017"));
        assertEquals(".statisticalanalysis.publicclass.mvp.activity.MainStaticalTownActivity", town.get("2154"));
        assertEquals(".meetingmanager.GovernmentSide.mvp.activity.MainGovernmentSideActivity", town.get("2067"));
        assertEquals(".enterprisedistributionstatistics.mvp.activity.TwonCompanyStaticalActivity", town.get("2167"));

        Login.as("county");
        Map<String, String> county = routes();
        // The same id 2154 that opened MainStaticalTownActivity for the town user must open
        // MainStatisticalCountyActivity for the county user.
        assertEquals(".statisticalanalysis.publicclass.mvp.activity.MainStatisticalCountyActivity", county.get("2154"));
        assertEquals(".enterprisedistributionstatistics.mvp.activity.CountyCompanyActivity", county.get("2167"));
    }
}
