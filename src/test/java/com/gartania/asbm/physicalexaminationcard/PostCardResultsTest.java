package com.gartania.asbm.physicalexaminationcard;

import static com.gartania.asbm.physicalexaminationcard.Screens.click;
import static com.gartania.asbm.physicalexaminationcard.Screens.context;
import static com.gartania.asbm.physicalexaminationcard.Screens.launch;
import static com.gartania.asbm.physicalexaminationcard.Screens.next;
import static com.gartania.asbm.physicalexaminationcard.Screens.showsText;
import static com.gartania.asbm.physicalexaminationcard.Screens.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.personmanage.mvp.presenter.GetNavigationPresenter;
import com.gartania.asbm.personmanage.mvp.view.IGetNavigationView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.UserSingleModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.DetailsPostPhysicalExaminationCardActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.JobPhysicalManagerActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.PhysicalContentActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.PhysicalListActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.ShowHiddenDangerRecordActivity;
import com.gartania.asbm.stubserver.StubServer;
import com.gartania.asbm.testsupport.Host;
import com.gartania.asbm.testsupport.Login;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/** H1, H3-H6: posts with cards, a post's results by period, a period's cards, a card, its hidden danger. */
@RunWith(RobolectricTestRunner.class)
public class PostCardResultsTest {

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
    public void postsListShowsTheServersPostsAndOpensAPostsDetails() {
        Screens.companyUserFromNavigation("2070");
        JobPhysicalManagerActivity screen = launch(JobPhysicalManagerActivity.class);

        assertTrue(showsText(screen, "叉车司机"));
        assertEquals("2", ((TextView) screen.findViewById(R.id.tv_count)).getText().toString());
        click(screen.findViewById(R.id.ll_job_select));

        Intent details = next(screen);
        assertEquals(DetailsPostPhysicalExaminationCardActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("11", details.getStringExtra("roleID"));
        assertEquals("1", details.getStringExtra("company_id"));
    }

    @Test
    public void detailsShowTheMonthsOfAPostAndOpenAMonthsCards() {
        Screens.companyUserFromNavigation("2070");
        Intent intent = new Intent(context(), DetailsPostPhysicalExaminationCardActivity.class)
                .putExtra("roleID", "11").putExtra("period_id", 1).putExtra("company_id", "1");
        DetailsPostPhysicalExaminationCardActivity screen = launch(DetailsPostPhysicalExaminationCardActivity.class, intent);

        assertTrue(server.requests().contains("POST " + server.lastHost() + " /V1/userTiJianCardsDetailList"));
        click(screen.findViewById(R.id.tv_month));
        assertTrue(showsText(screen, "12月"));
        Screens.clickText(screen.getWindow().getDecorView(), "12月");

        Intent list = next(screen);
        assertEquals(PhysicalListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(3, list.getIntExtra("period_id", 0));
        assertEquals(11, list.getIntExtra("role_id", 0));
        assertEquals("12", list.getStringExtra("month"));
    }

    @Test
    public void periodListShowsItsCardsAndOpensASubmittedCard() {
        Screens.companyUserFromNavigation("2070");
        Intent intent = new Intent(context(), PhysicalListActivity.class)
                .putExtra("period_id", 1).putExtra("role_id", 11).putExtra("time", "2026-12-01");
        PhysicalListActivity screen = launch(PhysicalListActivity.class, intent);

        assertTrue(showsText(screen, "设备日检卡"));
        click(screen.findViewById(R.id.layout_content));

        Intent content = next(screen);
        assertEquals(PhysicalContentActivity.class.getName(), content.getComponent().getClassName());
        assertEquals("1", content.getStringExtra("physical_id"));
        assertTrue(content.getBooleanExtra("isTijiao", false));
    }

    @Test
    public void submittedCardShowsItsResultsAndAFailedItemsHiddenDanger() {
        Screens.companyUserFromNavigation("2070");
        Intent intent = new Intent(context(), PhysicalContentActivity.class)
                .putExtra("physical_id", "1").putExtra("isTijiao", true);
        PhysicalContentActivity screen = launch(PhysicalContentActivity.class, intent);

        assertTrue(showsText(screen, "操作工日检卡"));
        assertTrue(showsText(screen, "压力表读数"));
        click(screen.findViewById(R.id.iv_edit));
        Intent record = next(screen);
        assertEquals(ShowHiddenDangerRecordActivity.class.getName(), record.getComponent().getClassName());

        ShowHiddenDangerRecordActivity danger = launch(ShowHiddenDangerRecordActivity.class, record);
        assertTrue(showsText(danger, "压力表指针卡滞"));
        assertTrue(showsText(danger, "一车间2号反应釜"));
    }

    @Test
    public void unsubmittedCardShowsTheContentOfItsSetting() {
        Screens.companyUserFromNavigation("2070");
        Intent intent = new Intent(context(), PhysicalContentActivity.class)
                .putExtra("physical_id", "2").putExtra("isTijiao", false);
        PhysicalContentActivity screen = launch(PhysicalContentActivity.class, intent);

        assertTrue(showsText(screen, "设备日检卡"));
        assertTrue(showsText(screen, "反应釜压力表"));
        assertTrue(views(screen.getWindow().getDecorView(), "否").isEmpty());
    }

    @Test
    public void singlePostFromTheNavigationOpensStraightToItsResults() {
        Screens.companyUserFromNavigation("2004");
        Map<String, String> request = new HashMap<>();
        request.put("company_id", SpUtils.getString(context(), "company_id", ""));
        request.put("user_id", SpUtils.getString(context(), "user_id", ""));
        UserSingleModel[] answer = new UserSingleModel[1];
        IGetNavigationView navigation = (IGetNavigationView) Proxy.newProxyInstance(IGetNavigationView.class.getClassLoader(),
                new Class<?>[]{IGetNavigationView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showGetUserSingleRolesResult")) {
                        answer[0] = (UserSingleModel) args[0];
                    }
                    return null;
                });
        new GetNavigationPresenter(context(), navigation).getUserSingleRoles(request);
        assertTrue(Host.idleUntil(() -> answer[0] != null, 5000));
        assertEquals(0, answer[0].getData().getIs_multi());

        Intent intent = new Intent(context(), DetailsPostPhysicalExaminationCardActivity.class)
                .putExtra("roleID", answer[0].getData().getRole_id());
        DetailsPostPhysicalExaminationCardActivity screen = launch(DetailsPostPhysicalExaminationCardActivity.class, intent);
        click(screen.findViewById(R.id.tv_week));
        assertTrue(showsText(screen, "第48周"));
    }

    @Test
    public void postUsersOwnListCountsEveryCardAsSubmittedWhileTheManagersDoesNot() {
        Intent intent = new Intent(context(), PhysicalListActivity.class)
                .putExtra("period_id", 1).putExtra("role_id", 11).putExtra("time", "2026-12-01");
        Screens.companyUserFromNavigation("2070");
        PhysicalListActivity manager = launch(PhysicalListActivity.class, intent);
        assertTrue(showsText(manager, "设备日检卡"));
        click((android.view.View) Screens.views(manager.getWindow().getDecorView(), "设备日检卡").get(0).getParent().getParent());
        assertFalse(next(manager).getBooleanExtra("isTijiao", true));
        assertTrue(server.requests().stream().anyMatch(r -> r.endsWith("/V1/adminTiJianCardsList")));

        SpUtils.putString(context(), "physical_id", "2004");
        PhysicalListActivity post = launch(PhysicalListActivity.class, intent);
        assertTrue(showsText(post, "设备日检卡"));
        click((android.view.View) Screens.views(post.getWindow().getDecorView(), "设备日检卡").get(0).getParent().getParent());
        assertTrue(next(post).getBooleanExtra("isTijiao", false));
        assertTrue(server.requests().stream().anyMatch(r -> r.endsWith("/V1/userTiJianCardsList")));
    }

    @Test
    public void governmentUsersSeeWhichCompanyTheyAreLookingAt() {
        Login.as("town");
        Intent toPosts = new Intent(context(), JobPhysicalManagerActivity.class)
                .putExtra("company_name", "示范化工有限公司").putExtra("area", "东城镇");
        JobPhysicalManagerActivity posts = launch(JobPhysicalManagerActivity.class, toPosts);
        assertEquals(View.VISIBLE, posts.findViewById(R.id.ll_gov).getVisibility());
        assertEquals("东城镇", ((TextView) posts.findViewById(R.id.tv_area)).getText().toString());

        Intent toCard = new Intent(context(), PhysicalContentActivity.class)
                .putExtra("physical_id", "1").putExtra("isTijiao", true).putExtra("company_name", "示范化工有限公司");
        PhysicalContentActivity card = launch(PhysicalContentActivity.class, toCard);
        assertTrue(showsText(card, "操作工日检卡"));
        assertEquals("示范化工有限公司", ((TextView) card.findViewById(R.id.tv_company_name)).getText().toString());

        Login.as("company");
        PhysicalContentActivity own = launch(PhysicalContentActivity.class, toCard);
        assertTrue(showsText(own, "操作工日检卡"));
        assertEquals(View.GONE, own.findViewById(R.id.ll_company).getVisibility());
        assertEquals(View.GONE, launch(JobPhysicalManagerActivity.class).findViewById(R.id.ll_gov).getVisibility());
    }
}
