/*
 * Covers the screens used to follow cards by post: the posts list, a post's results by week, month
 * and year, a period's card list, a submitted or unsubmitted card and its hidden danger. Each test
 * logs in, launches a screen with the extras its caller would pass, asserts what it shows and the
 * intent it starts, and often launches that intent to go one step further. openItem links the
 * details screen to the card list it opens, checking the item's reached and not-reached counts on
 * the way. Other tests check how the login changes what is fetched and shown: a single-post user,
 * a post user's own list, and a government user picking a company.
 */
package com.gartania.asbm.physicalexaminationcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.mvp.activity.EmergencyCompanyListActivity;
import com.gartania.asbm.personmanage.mvp.presenter.GetNavigationPresenter;
import com.gartania.asbm.personmanage.mvp.view.IGetNavigationView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.UserSingleModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.DetailsPostPhysicalExaminationCardActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.JobPhysicalManagerActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.PhysicalContentActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.PhysicalListActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.ShowHiddenDangerRecordActivity;
import com.gartania.asbm.testsupport.Host;
import com.gartania.asbm.testsupport.Login;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/** Posts with cards, a post's results by period and year, a period's cards, a card, its hidden danger. */
public class PostCardResultsTest extends CheckupTestBase {

    @Test
    public void postsListShowsTheServersPostsAndOpensAPostsDetails() {
        companyUserFromNavigation("2070");
        JobPhysicalManagerActivity screen = launch(JobPhysicalManagerActivity.class);

        // The server's posts are listed, and the count reads "2" for this company.
        shows(screen, "叉车司机");
        assertEquals("2", text(screen, R.id.tv_count));
        // The first row's select area opens that post's details with its role id "11" and company
        // id "1".
        click(screen.findViewById(R.id.ll_job_select));

        Intent details = next(screen);
        assertStarts(DetailsPostPhysicalExaminationCardActivity.class, details);
        assertEquals("11", details.getStringExtra("roleID"));
        assertEquals("1", details.getStringExtra("company_id"));

        ((androidx.appcompat.widget.SearchView) screen.findViewById(R.id.search_view)).setQuery("叉车", true);
        // The search narrows the list to the one post matching "叉车", dropping the other.
        assertTrue(waitFor(() -> "1".equals(text(screen, R.id.tv_count))));
        shows(screen, "叉车司机");
        assertTrue(views(screen, "反应釜操作工").isEmpty());

        // a post with no results yet opens on empty results, not on an error
        click(screen.findViewById(R.id.ll_job_select));
        launch(DetailsPostPhysicalExaminationCardActivity.class, next(screen));
        assertTrue(waitFor(() -> server.requests().stream().anyMatch(r -> r.endsWith("/V1/userTiJianCardsDetailList"))));
        // The condition never holds, so this idles the full 1000 and lets the details reply be
        // handled before the toast is checked.
        Host.idleUntil(() -> false, 1000);
        // Empty results must not surface as the "记录不存在" toast.
        assertFalse("记录不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the period's item on the post's details and opens the card list it leads to. */
    private static PhysicalListActivity openItem(DetailsPostPhysicalExaminationCardActivity details, int tab, String item,
                                                 String reached, String notReached) {
        click(details.findViewById(tab));
        shows(details, item);
        View row = views(details, item).get(0);
        // Climbs from the item text to the row that holds the counts; some ancestor must have
        // item_tv_reach, or the loop runs out of parents and throws.
        while (row.findViewById(R.id.item_tv_reach) == null) {
            row = (View) row.getParent();
        }
        // reached and notReached are compared as the exact text of the row's two count views.
        assertEquals(reached, ((android.widget.TextView) row.findViewById(R.id.item_tv_reach)).getText().toString());
        assertEquals(notReached, ((android.widget.TextView) row.findViewById(R.id.item_tv_un_reach)).getText().toString());
        // Tapping the item text opens the card list for that period; its intent is checked, then
        // launched and returned.
        clickText(details, item);
        Intent list = next(details);
        assertStarts(PhysicalListActivity.class, list);
        return launch(PhysicalListActivity.class, list);
    }

    @Test
    public void weekAndMonthItemsListTheCardsTheyCountAndAnotherYearHasNone() {
        companyUserFromNavigation("2070");
        // Role 11, period 1 and company 1 are the extras the posts list passes for this post.
        Intent intent = to(DetailsPostPhysicalExaminationCardActivity.class)
                .putExtra("roleID", "11").putExtra("period_id", 1).putExtra("company_id", "1");
        DetailsPostPhysicalExaminationCardActivity screen = launch(DetailsPostPhysicalExaminationCardActivity.class, intent);

        // Week 48 counts one card reached and none missed, and its list holds exactly that one
        // card.
        PhysicalListActivity week = openItem(screen, R.id.tv_week, "第48周", "1", "0");
        shows(week, "操作工周检卡");
        assertEquals(1, ((RecyclerView) week.findViewById(R.id.rv_physical_list)).getAdapter().getItemCount());

        click(screen.findViewById(R.id.fl_dimension).findViewById(R.id.tv_year));
        // Tapping the year opens a picker dialog; its first child is set to the year after
        // THIS_YEAR and the submit applies it.
        android.app.Dialog years = ShadowDialog.getLatestDialog();
        ((NumberPicker) ((ViewGroup) years.findViewById(R.id.timepicker)).getChildAt(0)).setValue(Integer.parseInt(THIS_YEAR) + 1);
        click(years.findViewById(R.id.btnSubmit));
        // Layout runs inside each poll so the new year's rows are measured before the week-48 row
        // is looked for; the wait ends when that row is gone.
        assertTrue(waitFor(() -> {
            layout(screen);
            return views(screen, "第48周").isEmpty();
        }));
        shows(screen, (Integer.parseInt(THIS_YEAR) + 1) + "年");

        // December of the next year counts one reached and one not reached, which matches the two
        // cards its list shows.
        PhysicalListActivity month = openItem(screen, R.id.tv_month, "12月", "1", "1");
        shows(month, "操作工月检卡");
        shows(month, "设备日检卡");
        assertEquals(2, ((RecyclerView) month.findViewById(R.id.rv_physical_list)).getAdapter().getItemCount());
        // The week card seen for the current year does not appear in this month's list.
        assertTrue(views(month, "操作工周检卡").isEmpty());
    }

    @Test
    public void periodListShowsItsCardsAndOpensASubmittedCard() {
        companyUserFromNavigation("2070");
        Intent intent = to(PhysicalListActivity.class)
                .putExtra("period_id", 1).putExtra("role_id", 11).putExtra("time", THIS_YEAR + "-12-01");
        PhysicalListActivity screen = launch(PhysicalListActivity.class, intent);

        shows(screen, "设备日检卡");
        // Tapping a card's content opens it as submitted, with physical_id "1".
        click(screen.findViewById(R.id.layout_content));

        Intent content = next(screen);
        assertStarts(PhysicalContentActivity.class, content);
        assertEquals("1", content.getStringExtra("physical_id"));
        assertTrue(content.getBooleanExtra("isTijiao", false));

        // putExtra replaces the time on the same intent, so the list loads again for the next day
        // and shows only that day's card.
        PhysicalListActivity nextDay = launch(PhysicalListActivity.class, intent.putExtra("time", THIS_YEAR + "-12-02"));
        shows(nextDay, "设备日检卡");
        assertTrue(views(nextDay, "操作工日检卡").isEmpty());
    }

    @Test
    public void submittedCardShowsItsResultsAndAFailedItemsHiddenDanger() {
        companyUserFromNavigation("2070");
        Intent intent = to(PhysicalContentActivity.class)
                .putExtra("physical_id", "1").putExtra("isTijiao", true);
        PhysicalContentActivity screen = launch(PhysicalContentActivity.class, intent);

        shows(screen, "操作工日检卡");
        shows(screen, "压力表读数");
        // On a submitted card the failed item's edit icon opens the screen that shows its hidden
        // danger.
        click(screen.findViewById(R.id.iv_edit));
        Intent record = next(screen);
        assertStarts(ShowHiddenDangerRecordActivity.class, record);

        ShowHiddenDangerRecordActivity danger = launch(ShowHiddenDangerRecordActivity.class, record);
        // The problem and location shown are those stored for card 1's failed item.
        shows(danger, "压力表指针卡滞");
        shows(danger, "一车间2号反应釜");
    }

    @Test
    public void unsubmittedCardShowsTheContentOfItsSetting() {
        companyUserFromNavigation("2070");
        Intent intent = to(PhysicalContentActivity.class)
                .putExtra("physical_id", "2").putExtra("isTijiao", false);
        PhysicalContentActivity screen = launch(PhysicalContentActivity.class, intent);

        shows(screen, "设备日检卡");
        shows(screen, "反应釜压力表");
        // An unsubmitted card shows its setting's content, with no item shown as "否".
        assertTrue(views(screen, "否").isEmpty());
    }

    @Test
    public void singlePostFromTheNavigationOpensStraightToItsResults() {
        companyUserFromNavigation("2004");
        // The request carries the company and user ids stored in SpUtils, with empty strings when
        // a key is absent.
        Map<String, String> request = new HashMap<>();
        request.put("company_id", SpUtils.getString(context(), "company_id", ""));
        request.put("user_id", SpUtils.getString(context(), "user_id", ""));
        UserSingleModel[] answer = new UserSingleModel[1];
        // A dynamic proxy implements the view interface, keeps the single-roles result in the
        // one-element array so the lambda can write it, and returns null for every call.
        IGetNavigationView navigation = (IGetNavigationView) Proxy.newProxyInstance(IGetNavigationView.class.getClassLoader(),
                new Class<?>[]{IGetNavigationView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showGetUserSingleRolesResult")) {
                        answer[0] = (UserSingleModel) args[0];
                    }
                    return null;
                });
        new GetNavigationPresenter(context(), navigation).getUserSingleRoles(request);
        assertTrue(waitFor(() -> answer[0] != null));
        // is_multi of 0 is the single-post case this test is about.
        assertEquals(0, answer[0].getData().getIs_multi());

        // Only roleID is passed, with no company or period extras, and the week tab still lists
        // week 48.
        Intent intent = to(DetailsPostPhysicalExaminationCardActivity.class)
                .putExtra("roleID", answer[0].getData().getRole_id());
        DetailsPostPhysicalExaminationCardActivity screen = launch(DetailsPostPhysicalExaminationCardActivity.class, intent);
        click(screen.findViewById(R.id.tv_week));
        shows(screen, "第48周");
    }

    @Test
    public void postUsersOwnListCountsEveryCardAsSubmittedWhileTheManagersDoesNot() {
        // The intent is built once and reused for both kinds of user below.
        Intent intent = to(PhysicalListActivity.class)
                .putExtra("period_id", 1).putExtra("role_id", 11).putExtra("time", THIS_YEAR + "-12-01");
        companyUserFromNavigation("2070");
        PhysicalListActivity manager = launch(PhysicalListActivity.class, intent);
        shows(manager, "设备日检卡");
        // The clickable row is two parents up from the card's name text.
        click((android.view.View) views(manager, "设备日检卡").get(0).getParent().getParent());
        // The manager's list opens the card as unsubmitted; the default of true makes a missing
        // extra fail here.
        assertFalse(next(manager).getBooleanExtra("isTijiao", true));
        assertTrue(server.requests().stream().anyMatch(r -> r.endsWith("/V1/adminTiJianCardsList")));

        // Storing "2004" as physical_id makes the same intent load the post user's own list.
        SpUtils.putString(context(), "physical_id", "2004");
        PhysicalListActivity post = launch(PhysicalListActivity.class, intent);
        shows(post, "设备日检卡");
        click((android.view.View) views(post, "设备日检卡").get(0).getParent().getParent());
        // Here the card opens as submitted, with a default of false so a missing extra fails, and
        // the user endpoint is the one called.
        assertTrue(next(post).getBooleanExtra("isTijiao", false));
        assertTrue(server.requests().stream().anyMatch(r -> r.endsWith("/V1/userTiJianCardsList")));
    }

    @Test
    public void governmentUsersSeeThePostsOfTheCompanyTheyPick() {
        Login.as("town");
        // The company list is opened with id "2070" and the title as extras.
        EmergencyCompanyListActivity companies = launch(EmergencyCompanyListActivity.class,
                to(EmergencyCompanyListActivity.class).putExtra("id", "2070").putExtra("title", "  体检卡管理"));
        shows(companies, "示范机械厂");
        clickText(companies, "示范机械厂");
        Intent toPosts = next(companies);
        assertStarts(JobPhysicalManagerActivity.class, toPosts);
        JobPhysicalManagerActivity posts = launch(JobPhysicalManagerActivity.class, toPosts);
        // After the pick, the list shows this company's two posts and none of the first company's.
        shows(posts, "装配钳工");
        assertEquals("2", text(posts, R.id.tv_count));
        assertTrue(views(posts, "叉车司机").isEmpty());
        // Government users get the area bar, showing the town.
        assertEquals(View.VISIBLE, posts.findViewById(R.id.ll_gov).getVisibility());
        assertEquals("示范镇", text(posts, R.id.tv_area));
        click(posts.findViewById(R.id.ll_job_select));
        Intent details = next(posts);
        // The details open with the picked company's ids, 51 and 5.
        assertEquals("51", details.getStringExtra("roleID"));
        assertEquals("5", details.getStringExtra("company_id"));

        // company_name is passed as an extra and shown on the card for the government user.
        Intent toCard = to(PhysicalContentActivity.class)
                .putExtra("physical_id", "1").putExtra("isTijiao", true).putExtra("company_name", "示范化工有限公司");
        PhysicalContentActivity card = launch(PhysicalContentActivity.class, toCard);
        shows(card, "操作工日检卡");
        assertEquals("示范化工有限公司", text(card, R.id.tv_company_name));

        // Logged in as a company again, the same intent hides the company row, and the posts list
        // hides the area bar.
        Login.as("company");
        PhysicalContentActivity own = launch(PhysicalContentActivity.class, toCard);
        shows(own, "操作工日检卡");
        assertEquals(View.GONE, own.findViewById(R.id.ll_company).getVisibility());
        assertEquals(View.GONE, launch(JobPhysicalManagerActivity.class).findViewById(R.id.ll_gov).getVisibility());
    }
}
