package com.gartania.asbm.physicalexaminationcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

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
import com.gartania.asbm.testsupport.Login;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/** H1, H3-H6: posts with cards, a post's results by period, a period's cards, a card, its hidden danger. */
public class PostCardResultsTest extends CheckupTestBase {

    @Test
    public void postsListShowsTheServersPostsAndOpensAPostsDetails() {
        companyUserFromNavigation("2070");
        JobPhysicalManagerActivity screen = launch(JobPhysicalManagerActivity.class);

        shows(screen, "叉车司机");
        assertEquals("2", text(screen, R.id.tv_count));
        click(screen.findViewById(R.id.ll_job_select));

        Intent details = next(screen);
        assertStarts(DetailsPostPhysicalExaminationCardActivity.class, details);
        assertEquals("11", details.getStringExtra("roleID"));
        assertEquals("1", details.getStringExtra("company_id"));
    }

    @Test
    public void detailsShowTheMonthsOfAPostAndOpenAMonthsCards() {
        companyUserFromNavigation("2070");
        Intent intent = to(DetailsPostPhysicalExaminationCardActivity.class)
                .putExtra("roleID", "11").putExtra("period_id", 1).putExtra("company_id", "1");
        DetailsPostPhysicalExaminationCardActivity screen = launch(DetailsPostPhysicalExaminationCardActivity.class, intent);

        assertTrue(waitFor(() -> server.requests().stream().anyMatch(r -> r.endsWith("/V1/userTiJianCardsDetailList"))));
        click(screen.findViewById(R.id.tv_month));
        shows(screen, "12月");
        clickText(screen, "12月");

        Intent list = next(screen);
        assertStarts(PhysicalListActivity.class, list);
        assertEquals(3, list.getIntExtra("period_id", 0));
        assertEquals(11, list.getIntExtra("role_id", 0));
        assertEquals("12", list.getStringExtra("month"));
    }

    @Test
    public void periodListShowsItsCardsAndOpensASubmittedCard() {
        companyUserFromNavigation("2070");
        Intent intent = to(PhysicalListActivity.class)
                .putExtra("period_id", 1).putExtra("role_id", 11).putExtra("time", "2026-12-01");
        PhysicalListActivity screen = launch(PhysicalListActivity.class, intent);

        shows(screen, "设备日检卡");
        click(screen.findViewById(R.id.layout_content));

        Intent content = next(screen);
        assertStarts(PhysicalContentActivity.class, content);
        assertEquals("1", content.getStringExtra("physical_id"));
        assertTrue(content.getBooleanExtra("isTijiao", false));
    }

    @Test
    public void submittedCardShowsItsResultsAndAFailedItemsHiddenDanger() {
        companyUserFromNavigation("2070");
        Intent intent = to(PhysicalContentActivity.class)
                .putExtra("physical_id", "1").putExtra("isTijiao", true);
        PhysicalContentActivity screen = launch(PhysicalContentActivity.class, intent);

        shows(screen, "操作工日检卡");
        shows(screen, "压力表读数");
        click(screen.findViewById(R.id.iv_edit));
        Intent record = next(screen);
        assertStarts(ShowHiddenDangerRecordActivity.class, record);

        ShowHiddenDangerRecordActivity danger = launch(ShowHiddenDangerRecordActivity.class, record);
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
        assertTrue(views(screen, "否").isEmpty());
    }

    @Test
    public void singlePostFromTheNavigationOpensStraightToItsResults() {
        companyUserFromNavigation("2004");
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
        assertTrue(waitFor(() -> answer[0] != null));
        assertEquals(0, answer[0].getData().getIs_multi());

        Intent intent = to(DetailsPostPhysicalExaminationCardActivity.class)
                .putExtra("roleID", answer[0].getData().getRole_id());
        DetailsPostPhysicalExaminationCardActivity screen = launch(DetailsPostPhysicalExaminationCardActivity.class, intent);
        click(screen.findViewById(R.id.tv_week));
        shows(screen, "第48周");
    }

    @Test
    public void postUsersOwnListCountsEveryCardAsSubmittedWhileTheManagersDoesNot() {
        Intent intent = to(PhysicalListActivity.class)
                .putExtra("period_id", 1).putExtra("role_id", 11).putExtra("time", "2026-12-01");
        companyUserFromNavigation("2070");
        PhysicalListActivity manager = launch(PhysicalListActivity.class, intent);
        shows(manager, "设备日检卡");
        click((android.view.View) views(manager, "设备日检卡").get(0).getParent().getParent());
        assertFalse(next(manager).getBooleanExtra("isTijiao", true));
        assertTrue(server.requests().stream().anyMatch(r -> r.endsWith("/V1/adminTiJianCardsList")));

        SpUtils.putString(context(), "physical_id", "2004");
        PhysicalListActivity post = launch(PhysicalListActivity.class, intent);
        shows(post, "设备日检卡");
        click((android.view.View) views(post, "设备日检卡").get(0).getParent().getParent());
        assertTrue(next(post).getBooleanExtra("isTijiao", false));
        assertTrue(server.requests().stream().anyMatch(r -> r.endsWith("/V1/userTiJianCardsList")));
    }

    @Test
    public void governmentUsersSeeWhichCompanyTheyAreLookingAt() {
        Login.as("town");
        Intent toPosts = to(JobPhysicalManagerActivity.class)
                .putExtra("company_name", "示范化工有限公司").putExtra("area", "东城镇");
        JobPhysicalManagerActivity posts = launch(JobPhysicalManagerActivity.class, toPosts);
        assertEquals(View.VISIBLE, posts.findViewById(R.id.ll_gov).getVisibility());
        assertEquals("东城镇", text(posts, R.id.tv_area));

        Intent toCard = to(PhysicalContentActivity.class)
                .putExtra("physical_id", "1").putExtra("isTijiao", true).putExtra("company_name", "示范化工有限公司");
        PhysicalContentActivity card = launch(PhysicalContentActivity.class, toCard);
        shows(card, "操作工日检卡");
        assertEquals("示范化工有限公司", text(card, R.id.tv_company_name));

        Login.as("company");
        PhysicalContentActivity own = launch(PhysicalContentActivity.class, toCard);
        shows(own, "操作工日检卡");
        assertEquals(View.GONE, own.findViewById(R.id.ll_company).getVisibility());
        assertEquals(View.GONE, launch(JobPhysicalManagerActivity.class).findViewById(R.id.ll_gov).getVisibility());
    }
}
