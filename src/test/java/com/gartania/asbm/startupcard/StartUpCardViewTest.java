package com.gartania.asbm.startupcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gartania.asbm.R;
import com.gartania.asbm.startupcard.report.mvp.activity.AuditDetailsActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.CheckAcceptContentActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.CheckAndAcceptActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.CheckTheReportFormActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ConfinedSpaceAddAnalysisDataActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.HotWorkAddAnalysisDataActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.StartUpCardReviewCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ViewingThirdPartyQualificationsActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.BlindPlateCongestionCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.BreakGroundCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.ConfinedSpaceCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.ElectricCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.HighWorkCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.HoistingCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.HotWorkCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.OpenCircuitCheckActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/**
 * The start-up card screens the list rows open (S14–S21, S23), against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartUpCardViewTest {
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
    public void logIn() {
        server.reset();
        Login.as("company");
    }

    static <T extends Activity> T launch(Class<T> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean showsText(Activity a, int id, String expected) {
        return Host.idleUntil(() -> expected.equals(text(a, id)), 5000);
    }

    static int rows(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Map<String, Object> card(String id) {
        for (Map<String, Object> c : server.records("/Aqsc/Tszy/getTszyInfoTree")) {
            if (id.equals(String.valueOf(c.get("id")))) {
                return c;
            }
        }
        return null;
    }

    @Test
    public void reportFormShowsTheCardAndItsSafetyMeasures() {
        Activity a = launch(CheckTheReportFormActivity.class, "ID", "11");
        assertTrue(showsText(a, R.id.tv_work_space, "一号罐区"));
        assertEquals("动火作业", text(a, R.id.tv_work_type));
        assertEquals("2026-12-20 08:00   -   2026-12-20 17:00", text(a, R.id.tv_date_show));
        assertEquals(3, rows(a.findViewById(R.id.rv_work_record)));
    }

    @Test
    public void thirdPartyQualificationsListOrTip() {
        Activity a = launch(ViewingThirdPartyQualificationsActivity.class, "ID", "11");
        assertTrue(Host.idleUntil(() -> rows(a.findViewById(R.id.recyclerView)) == 1, 5000));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.tv_tip).getVisibility());

        Activity none = launch(ViewingThirdPartyQualificationsActivity.class, "ID", "14");
        assertTrue(Host.idleUntil(() -> none.findViewById(R.id.tv_tip).getVisibility() == View.VISIBLE, 5000));
    }

    @Test
    public void eachWorkTicketShowsItsCard() {
        Object[][] tickets = {{HighWorkCheckActivity.class, "14", "GC-0014", "高处作业"}, {ElectricCheckActivity.class, "14", "GC-0014", "临时用电作业"},
                {HotWorkCheckActivity.class, "11", "DH-0011", "动火作业"}, {ConfinedSpaceCheckActivity.class, "12", "SX-0012", "受限空间作业"},
                {HoistingCheckActivity.class, "14", "GC-0014", "吊装作业"}, {BreakGroundCheckActivity.class, "14", "GC-0014", "动土作业"},
                {BlindPlateCongestionCheckActivity.class, "14", "GC-0014", "盲板抽堵作业"}, {OpenCircuitCheckActivity.class, "13", "DL-0013", "断路作业"}};
        for (Object[] t : tickets) {
            @SuppressWarnings("unchecked")
            Activity a = launch((Class<Activity>) t[0], "ID", (String) t[1], "company_id", "1");
            assertTrue(t[0] + " shows its number", showsText(a, R.id.tv_no, (String) t[2]));
            assertEquals("示范化工有限公司" + t[3] + "许可证", text(a, R.id.tv_work_title));
        }
    }

    @Test
    public void workTicketNamesTheDepartmentOrTheThirdCompanyAndShowsAnalysisRows() {
        Activity own = launch(HotWorkCheckActivity.class, "ID", "11", "company_id", "1");
        assertTrue(showsText(own, R.id.tv_application_department, "设备部"));
        assertEquals(1, rows(own.findViewById(R.id.recyclerView_analysis)));
        ViewGroupText fields = new ViewGroupText(own.findViewById(R.id.ll_fields));
        assertTrue(fields.has("二级动火") && fields.has("防火标识A"));

        Activity third = launch(ConfinedSpaceCheckActivity.class, "ID", "12", "company_id", "1");
        assertTrue(showsText(third, R.id.tv_application_department, "宏达安装工程公司"));
        assertEquals(1, rows(third.findViewById(R.id.recyclerView_analysis)));
        assertEquals(1, server.requests().stream().filter(r -> r.contains("/V1/allDepartments")).count());
    }

    @Test
    public void approvalLogListsTheCardsSteps() {
        Activity a = launch(AuditDetailsActivity.class, "ID", "11", "company_id", "1");
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertTrue(Host.idleUntil(() -> rows(list) == 1, 5000));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("同意", ((TextView) list.getChildAt(0).findViewById(R.id.tv_state)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.tv_tip).getVisibility());
    }

    @Test
    public void acceptanceResultShowsWhatWasSaved() {
        Activity a = launch(CheckAcceptContentActivity.class, "ID", "12", "company_id", "1");
        assertTrue(showsText(a, R.id.tv_content, "作业完成，现场已清理"));
        assertEquals("合格", text(a, R.id.tv_result));
    }

    @Test
    public void hotWorkAnalysisDataKeepsTheSavedRowsAndSendsTheAddedOne() {
        Activity a = launch(HotWorkAddAnalysisDataActivity.class, "ID", "11", "type", "3", "status", "3");
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertTrue(Host.idleUntil(() -> rows(list) == 2, 5000));
        click(list.findViewById(R.id.item_cl_footer_add_item));
        assertEquals(3, rows(list));
        click(a.findViewById(R.id.btn_submit));
        assertTrue(Host.idleUntil(a::isFinishing, 5000));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> juti = (List<Map<String, Object>>) ((Map<String, Object>) card("11").get("data")).get("juti");
        assertEquals(2, juti.size());
        assertEquals("罐顶", juti.get(0).get("fenxi_name"));
        assertEquals("3", juti.get(1).get("status"));
    }

    @Test
    public void confinedSpaceAnalysisDataSendsTheStandard() {
        Activity a = launch(ConfinedSpaceAddAnalysisDataActivity.class, "ID", "12", "type", "4", "status", "1");
        assertTrue(showsText(a, R.id.tv_jiezhi, "≤10ppm"));
        click(a.findViewById(R.id.btn_submit));
        assertTrue(Host.idleUntil(a::isFinishing, 5000));
        @SuppressWarnings("unchecked")
        Map<String, Object> data = (Map<String, Object>) card("12").get("data");
        assertEquals("≤10ppm", ((Map<?, ?>) data.get("biaozhun")).get("fenxi_jiezhi"));
        assertEquals(1, ((List<?>) data.get("juti")).size());
    }

    @Test
    public void acceptanceNeedsAnOpinionThenSavesIt() throws IOException {
        Activity a = launch(CheckAndAcceptActivity.class, "ID", "11", "type_id", "3");
        click(a.findViewById(R.id.btn_submit));
        assertEquals("请输入验收意见", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.records("/Aqsc/Tszy/getDongGongKaCheck").size());

        ((EditText) a.findViewById(R.id.et_content)).setText("已验收");
        click(a.findViewById(R.id.radio_unqualified));
        click(Screens.row(a.findViewById(R.id.recyclerView_pic), 0).findViewById(R.id.fiv));
        Intent pick = shadowOf(a).getNextStartedActivity();
        File photo = File.createTempFile("done", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(Host.idleUntil(() -> server.records("/V1/pics").size() == 1, 5000));
        Host.idleUntil(() -> false, 500); // the upload's answer reaches the screen
        click(a.findViewById(R.id.btn_submit));
        assertTrue(Host.idleUntil(a::isFinishing, 5000));
        Map<String, Object> saved = server.records("/Aqsc/Tszy/getDongGongKaCheck").get(1);
        assertEquals("11", saved.get("donggongka_id"));
        assertEquals("2", saved.get("check_result"));
        assertEquals("王安全", saved.get("check_user"));
        assertTrue(String.valueOf(saved.get("check_pic")).contains("/uploads/pics/"));

        Activity shown = launch(CheckAcceptContentActivity.class, "ID", "11", "company_id", "1");
        assertTrue(showsText(shown, R.id.tv_content, "已验收"));
        assertEquals("不合格", text(shown, R.id.tv_result));
    }

    @Test
    public void failedAcceptanceStaysOpenWithTheServersMessage() {
        server.answer("/Aqsc/Tszy/saveDongGongKaCheck", 500, "{\"status\":0,\"msg\":\"保存失败\",\"error\":{\"msgsAry\":[]}}");
        Activity a = launch(CheckAndAcceptActivity.class, "ID", "11", "type_id", "3");
        ((EditText) a.findViewById(R.id.et_content)).setText("已验收");
        click(a.findViewById(R.id.btn_submit));
        assertTrue(Host.idleUntil(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(a.isFinishing());
    }

    @Test
    public void reviewRejectsWithAnOpinionIntoTheApprovalLog() {
        StartUpCardReviewCheckActivity a = launch(StartUpCardReviewCheckActivity.class, "ID", "13", "type_id", "8", "company_id", "1");
        assertEquals(3, ((ViewPager) a.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertTrue(showsText(a, R.id.tv_work_space, "一号罐区"));
        click(a.findViewById(R.id.radio_3));
        assertTrue(showsText(a, R.id.tv_no, "DL-0013"));
        assertEquals("节点B3", text(a, R.id.tv_identification));

        click(a.findViewById(R.id.tv_right));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_cancel));
        Dialog remark = ShadowDialog.getLatestDialog();
        click(remark.findViewById(R.id.tv_dialog_sure));
        assertEquals("请输入审核意见", ShadowToast.getTextOfLatestToast());
        ((EditText) remark.findViewById(R.id.et_dialog_input)).setText("断路范围不清");
        click(remark.findViewById(R.id.tv_dialog_sure));
        assertTrue(Host.idleUntil(a::isFinishing, 5000));

        Activity log = launch(AuditDetailsActivity.class, "ID", "13", "company_id", "1");
        assertTrue(Host.idleUntil(() -> rows(log.findViewById(R.id.recyclerView)) == 1, 5000));
        Map<String, Object> entry = server.records("/Examine/V1/projectLog").get(2);
        assertEquals("2", entry.get("status"));
        assertEquals("断路范围不清", entry.get("remark"));
    }

    @Test
    public void reviewOfOtherTypesOpensTheirTicketScreen() {
        StartUpCardReviewCheckActivity a = launch(StartUpCardReviewCheckActivity.class, "ID", "11", "type_id", "3", "company_id", "1");
        assertEquals(2, ((ViewPager) a.findViewById(R.id.viewpager)).getAdapter().getCount());
        click(a.findViewById(R.id.radio_3));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HotWorkCheckActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", next.getStringExtra("ID"));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** The texts of a view group's rows. */
    static final class ViewGroupText {
        private final StringBuilder all = new StringBuilder();

        ViewGroupText(View group) {
            collect(group);
        }

        private void collect(View v) {
            if (v instanceof TextView) {
                all.append(((TextView) v).getText()).append('\n');
            } else if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    collect(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }

        boolean has(String text) {
            return all.toString().contains(text);
        }
    }
}
