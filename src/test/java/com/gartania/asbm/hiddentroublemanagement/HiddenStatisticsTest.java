/*
 * Robolectric tests for the hidden-trouble module's statistics, risk and equipment screens, each
 * launched with an intent naming only its class, after a company login. The class runs its own
 * stub server for all its tests, resets it before each one, and reuses click, texts and addPhoto
 * from HiddenTroubleTest. Two tests change data through a second screen, a rectification or an
 * acceptance, then query again or relaunch the statistics screen to see the counts move. Screens
 * load asynchronously, so most checks go through Host.idleUntil with a five-second limit.
 */
package com.gartania.asbm.hiddentroublemanagement;

import static com.gartania.asbm.hiddentroublemanagement.HiddenTroubleTest.click;
import static com.gartania.asbm.hiddentroublemanagement.HiddenTroubleTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.gartania.asbm.R;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.analysis.StatisticalAnalysisEnterpriseEquipmentActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity.EquipmentManagerActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity.ViewEquipmentActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.activity.HiddenDangerDisposalActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.HiddenTroubleAcceptActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.HiddenTroubleRectificationActivity;
import com.gartania.asbm.hiddentroublemanagement.postsafetyriskmanagement.PostSafetyRiskManageActivity;
import com.gartania.asbm.hiddentroublemanagement.safeproduction.mvp.StatisticalAnalysisActivity;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.mvp.activity.MainStaticAnalysisActivity;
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
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The module's statistics and equipment screens, opened as the navigation menu opens
 * them (no extras), logged in as the company user: each shows what its endpoint holds for the
 * company.
 */
@RunWith(RobolectricTestRunner.class)
public class HiddenStatisticsTest {

    /**
     * Set once in startServer and stopped in stopServer, so every test in the class shares this
     * one server.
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

    /**
     * Resetting before each test undoes changes that other tests save, such as the rectification
     * and the acceptance, so each test's counts start from the same data.
     */
    @Before
    public void logIn() {
        server.reset();
        Login.as("company");
    }

    /**
     * A null intent is replaced by one naming only the class, as the navigation menu opens these
     * screens. A given intent is used as is, so it must already name its class.
     */
    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent == null ? new Intent(RuntimeEnvironment.getApplication(), type) : intent)
                .setup().get();
    }

    /** Waits until the screen shows the text, then gives all it shows. */
    private static List<String> shownOnceThere(Activity activity, String text) {
        // The idleUntil result is ignored. On timeout the caller gets whatever is shown, and its
        // own assertion fails instead.
        Host.idleUntil(() -> texts(activity.getWindow().getDecorView()).contains(text), 5000);
        return texts(activity.getWindow().getDecorView());
    }

    @Test
    public void disposalAnalysisCountsTheDangersByStatusAfterARectificationAndWithinTheChosenRange() {
        HiddenDangerDisposalActivity activity = launch(HiddenDangerDisposalActivity.class, null);
        // Before any change, the three dangers fall one into each status, and both the overview
        // and the disposal lists must show this.
        assertTrue(Host.idleUntil(() -> rows(activity, R.id.lv_overview).equals(
                Arrays.asList("隐患总数：3", "整改中：1", "验收中：1", "已完成：1")), 5000));
        assertTrue(Host.idleUntil(() -> rows(activity, R.id.lv_disposal).equals(
                Arrays.asList("整改中：1", "验收中：1", "已完成：1")), 5000));

        // cardID and checkID select the danger. checkID is put as an int extra, not a string.
        Intent toRectify = new Intent(RuntimeEnvironment.getApplication(), HiddenTroubleRectificationActivity.class)
                .putExtra("cardID", "1").putExtra("checkID", 11);
        HiddenTroubleRectificationActivity rectify = launch(HiddenTroubleRectificationActivity.class, toRectify);
        TextView issue = rectify.findViewById(R.id.tv_issue);
        assertTrue(Host.idleUntil(() -> issue.getText().toString().equals("呼吸阀堵塞"), 5000));
        // Ticking checkbox2 and saving moves the danger so that, on the next query, 整改中 drops from
        // 1 to 0 and 验收中 rises from 1 to 2, with the total still 3.
        click(rectify.findViewById(R.id.checkbox2));
        click(rectify.findViewById(R.id.btn_save));
        assertTrue(Host.idleUntil(rectify::isFinishing, 5000));

        // btn_start queries again with the current range and picks up the saved change.
        click(activity.findViewById(R.id.btn_start));
        assertTrue(Host.idleUntil(() -> rows(activity, R.id.lv_overview).equals(
                Arrays.asList("隐患总数：3", "整改中：0", "验收中：2", "已完成：1")), 5000));
        // Besides the adapter items, the new count must also appear in the window's text.
        assertTrue(texts(activity.getWindow().getDecorView()).contains("验收中：2"));

        // Formatted as yyyy-MM-dd with the default locale and time zone, which is what each date
        // field must show after its picker is submitted.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // For each date field, the picker is opened and submitted unchanged, which must set the
        // field to today.
        for (int id : new int[]{R.id.tv_start_date, R.id.tv_end_date}) {
            click(activity.findViewById(id));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit));
            assertEquals(today, ((TextView) activity.findViewById(id)).getText().toString());
        }
        // With both ends of the range on today, none of the dangers are counted, so every figure
        // drops to 0.
        click(activity.findViewById(R.id.btn_start));
        assertTrue(Host.idleUntil(() -> rows(activity, R.id.lv_overview).equals(
                Arrays.asList("隐患总数：0", "整改中：0", "验收中：0", "已完成：0")), 5000));
    }

    /** The rows the list shows. */
    private static List<String> rows(Activity activity, int list) {
        // Reads the adapter's items rather than the laid-out children, so the list is read in full
        // even if rows are not drawn. Each item is compared as String.valueOf.
        ListView view = activity.findViewById(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            out.add(String.valueOf(view.getAdapter().getItem(i)));
        }
        return out;
    }

    @Test
    public void postSafetyRisksShowEachPostsRisk() {
        // After one post's line appears, the line for another post must be shown as well.
        Activity activity = launch(PostSafetyRiskManageActivity.class, null);
        assertTrue(shownOnceThere(activity, "储罐区操作工：中毒窒息、火灾爆炸").contains("电工：触电"));
    }

    /** The figure the company statistics show after the name. */
    private static int figure(Activity activity, String name) {
        // Waits for a text starting with name, then parses the rest as an int. For example, name
        // "本月整改完成：" and text "本月整改完成：4" give 4. A non-numeric tail throws NumberFormatException.
        assertTrue(Host.idleUntil(() -> texts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith(name)), 5000));
        return Integer.parseInt(texts(activity.getWindow().getDecorView()).stream().filter(t -> t.startsWith(name))
                .findFirst().get().substring(name.length()));
    }

    @Test
    public void companyStatisticsCountAnAcceptanceThisMonthAndShowAccidents() {
        Activity activity = launch(MainStaticAnalysisActivity.class, null);
        // Reading the current figure first means the test does not depend on how many completions
        // already fall in the current month.
        int finished = figure(activity, "本月整改完成：");
        assertTrue(Host.idleUntil(() -> texts(activity.getWindow().getDecorView()).contains("已完成：1"), 5000));

        HiddenTroubleAcceptActivity accept = launch(HiddenTroubleAcceptActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HiddenTroubleAcceptActivity.class).putExtra("cardID", "1").putExtra("checkID", 12));
        assertTrue(Host.idleUntil(() -> "灯罩破损".equals(((TextView) accept.findViewById(R.id.tv_issue)).getText().toString()), 5000));
        ((EditText) accept.findViewById(R.id.et_other_security_measures)).setText("灯罩已更换");
        // addPhoto from HiddenTroubleTest adds a photo to the acceptance form, through this
        // server, before the save.
        HiddenTroubleTest.addPhoto(server, accept);
        click(accept.findViewById(R.id.btn_save));
        assertTrue(Host.idleUntil(accept::isFinishing, 5000));

        // A fresh launch reloads the statistics, and the acceptance must raise this month's figure
        // by exactly one.
        assertEquals(finished + 1, figure(launch(MainStaticAnalysisActivity.class, null), "本月整改完成："));
    }

    @Test
    public void equipmentListShowsTheCompanysDevicesAndOpensOne() {
        EquipmentManagerActivity activity = launch(EquipmentManagerActivity.class, null);
        // Once the forklift shows, the list must also hold the tank and must not hold the third
        // device named here.
        List<String> shown = shownOnceThere(activity, "3吨叉车（特种车辆）");
        assertTrue(shown.contains("1号储罐（压力容器）"));
        assertFalse(shown.contains("镇属仓库货梯（电梯）"));

        ListView list = activity.findViewById(R.id.lv_data);
        // Clicking position 1 with id 1 opens the second device, whose id extra must be the string
        // "2".
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewEquipmentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("id"));

        // The details screen is launched with the captured intent, so it receives that id.
        Activity details = launch(ViewEquipmentActivity.class, next);
        shown = shownOnceThere(details, "设备名称：3吨叉车");
        assertTrue(shown.contains("规格型号：CPCD30"));
        assertTrue(shown.contains("所在位置：成品库"));
    }

    @Test
    public void equipmentAndSafetyStatisticsShowTheirCounts() {
        // Each statistics screen is checked for two of its labelled counts once the first has
        // appeared.
        Activity equipment = launch(StatisticalAnalysisEnterpriseEquipmentActivity.class, null);
        assertTrue(shownOnceThere(equipment, "压力容器：1").contains("特种车辆：1"));
        Activity safety = launch(StatisticalAnalysisActivity.class, null);
        assertTrue(shownOnceThere(safety, "风险点：12").contains("排查任务：8"));
    }
}
