package com.gartania.asbm.statisticalanalysis;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.enterprisedistributionstatistics.mvp.activity.CountyCompanyActivity;
import com.gartania.asbm.enterprisedistributionstatistics.mvp.activity.TwonCompanyStaticalActivity;
import com.gartania.asbm.statisticalanalysis.emergencycard.mvp.activity.MainEmergencyCardStaticalCompanyActivity;
import com.gartania.asbm.statisticalanalysis.meetingmanage.mvp.activity.MainMeetingStaticalCompanyActivity;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.activity.MainPhysicalExaminationCardStaticalCompanyActivity;
import com.gartania.asbm.statisticalanalysis.publicclass.mvp.activity.MainStaticalTownActivity;
import com.gartania.asbm.statisticalanalysis.publicclass.mvp.activity.MainStatisticalCountyActivity;
import com.gartania.asbm.statisticalanalysis.startupcard.mvp.activity.MainStartCardStaticalCompanyActivity;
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
import org.robolectric.shadows.ShadowToast;

/**
 * Statistics (the four topics at company, town and county level) and company distribution, each
 * screen launched as the navigation launches it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    private static final String[] TOPICS = {"体检卡统计分析", "应急卡统计分析", "班前会统计分析", "动工卡统计分析"};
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

    private static <A extends Activity> A open(Class<A> screen, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (title != null) {
            intent.putExtra("title", title);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static int rowsOf(Activity activity, int listId) {
        View view = activity.findViewById(listId);
        RecyclerView list = view instanceof SwipeRecyclerView ? ((SwipeRecyclerView) view).getRecyclerView() : (RecyclerView) view;
        Host.idleUntil(() -> list.getAdapter().getItemCount() > 0, 5000);
        return list.getAdapter().getItemCount();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void companyScreensShowTheirCompanysStatistics() {
        Login.as("company");
        // four rows and the list's "the end" footer
        assertEquals(5, rowsOf(open(MainEmergencyCardStaticalCompanyActivity.class, null), R.id.swipeRecycleView));
        assertEquals(2, rowsOf(open(MainStartCardStaticalCompanyActivity.class, null), R.id.recyclerView));

        Activity meetings = open(MainMeetingStaticalCompanyActivity.class, null);
        Host.idleUntil(() -> !text(meetings, R.id.tv_should_num).isEmpty(), 5000);
        assertEquals("10", text(meetings, R.id.tv_should_num));
        assertEquals("9", text(meetings, R.id.tv_actual_num));

        Activity cards = open(MainPhysicalExaminationCardStaticalCompanyActivity.class, null);
        Host.idleUntil(() -> !text(cards, R.id.tv_normal_num).isEmpty(), 5000);
        assertEquals("4", text(cards, R.id.tv_should_num));
        assertEquals("3", text(cards, R.id.tv_actual_num));
        assertEquals("75%", text(cards, R.id.tv_normal_num));
    }

    @Test
    public void townAndCountyShowEachTopicNamedByTheTitle() {
        Login.as("town");
        for (String topic : TOPICS) {
            Activity town = open(MainStaticalTownActivity.class, topic);
            assertEquals(topic, text(town, R.id.tv_title));
            assertEquals(topic, 2, rowsOf(town, R.id.recyclerView));
        }
        Login.as("county");
        for (String topic : TOPICS) {
            assertEquals(topic, 2, rowsOf(open(MainStatisticalCountyActivity.class, topic), R.id.recyclerView));
        }
    }

    @Test
    public void meetingStatisticsRejectAReversedOrOverAWeekRange() {
        Login.as("company");
        Activity meetings = open(MainMeetingStaticalCompanyActivity.class, null);
        ((TextView) meetings.findViewById(R.id.tv_start_date)).setText("2026-12-10");
        ((TextView) meetings.findViewById(R.id.tv_end_date)).setText("2026-12-01");
        meetings.findViewById(R.id.btn_start).performClick();
        assertEquals("开始时间大于结束时间，请重新选择！", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) meetings.findViewById(R.id.tv_start_date)).setText("2026-11-01");
        meetings.findViewById(R.id.btn_start).performClick();
        assertEquals("统计时间不得超过一周", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void countyAndTownSeeHowCompaniesAreDistributed() {
        Login.as("county");
        assertEquals(2, rowsOf(open(CountyCompanyActivity.class, null), R.id.recyclerView));
        Login.as("town");
        assertEquals(2, rowsOf(open(TwonCompanyStaticalActivity.class, null), R.id.recyclerView));
    }
}
