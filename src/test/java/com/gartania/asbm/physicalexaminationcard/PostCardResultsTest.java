package com.gartania.asbm.physicalexaminationcard;

import static com.gartania.asbm.physicalexaminationcard.Screens.click;
import static com.gartania.asbm.physicalexaminationcard.Screens.context;
import static com.gartania.asbm.physicalexaminationcard.Screens.launch;
import static com.gartania.asbm.physicalexaminationcard.Screens.next;
import static com.gartania.asbm.physicalexaminationcard.Screens.showsText;
import static com.gartania.asbm.physicalexaminationcard.Screens.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.gartania.asbm.R;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.DetailsPostPhysicalExaminationCardActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.JobPhysicalManagerActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.PhysicalContentActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.PhysicalListActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.ShowHiddenDangerRecordActivity;
import com.gartania.asbm.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

        assertTrue(showsText(screen, "巡检工"));
        assertEquals("2", ((TextView) screen.findViewById(R.id.tv_count)).getText().toString());
        click(screen.findViewById(R.id.ll_job_select));

        Intent details = next(screen);
        assertEquals(DetailsPostPhysicalExaminationCardActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getStringExtra("roleID"));
        assertEquals("1", details.getStringExtra("company_id"));
    }

    @Test
    public void detailsShowTheMonthsOfAPostAndOpenAMonthsCards() {
        Screens.companyUserFromNavigation("2070");
        Intent intent = new Intent(context(), DetailsPostPhysicalExaminationCardActivity.class)
                .putExtra("roleID", "1").putExtra("period_id", 1).putExtra("company_id", "1");
        DetailsPostPhysicalExaminationCardActivity screen = launch(DetailsPostPhysicalExaminationCardActivity.class, intent);

        assertTrue(server.requests().contains("POST " + server.lastHost() + " /V1/userTiJianCardsDetailList"));
        click(screen.findViewById(R.id.tv_month));
        assertTrue(showsText(screen, "12月"));
        Screens.clickText(screen.getWindow().getDecorView(), "12月");

        Intent list = next(screen);
        assertEquals(PhysicalListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(3, list.getIntExtra("period_id", 0));
        assertEquals(1, list.getIntExtra("role_id", 0));
        assertEquals("12", list.getStringExtra("month"));
    }

    @Test
    public void periodListShowsItsCardsAndOpensASubmittedCard() {
        Screens.companyUserFromNavigation("2070");
        Intent intent = new Intent(context(), PhysicalListActivity.class)
                .putExtra("period_id", 1).putExtra("role_id", 1).putExtra("time", "2026-12-01");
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
}
