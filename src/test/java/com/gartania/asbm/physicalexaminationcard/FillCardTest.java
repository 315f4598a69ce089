package com.gartania.asbm.physicalexaminationcard;

import static com.gartania.asbm.physicalexaminationcard.Screens.click;
import static com.gartania.asbm.physicalexaminationcard.Screens.context;
import static com.gartania.asbm.physicalexaminationcard.Screens.launch;
import static com.gartania.asbm.physicalexaminationcard.Screens.next;
import static com.gartania.asbm.physicalexaminationcard.Screens.returnResult;
import static com.gartania.asbm.physicalexaminationcard.Screens.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Switch;

import com.gartania.asbm.R;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.PhysicalListActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.AddOrEditHiddenDangerRecordActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.MainEditPhysicalExaminationCardActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.MainPostPhysicalExaminationCardActivity;
import com.gartania.asbm.stubserver.StubServer;
import com.gartania.asbm.testsupport.Host;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** H7-H9: a card filled in and submitted, a submitted card edited, a failed item's hidden-danger record. */
@RunWith(RobolectricTestRunner.class)
public class FillCardTest {

    private static final String FILLED = "/V1/userTiJianCards";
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
        Screens.companyUserFromNavigation("2070");
    }

    /** Records the hidden danger on the screen the switch or edit icon opened, and hands it back. */
    private static void recordHiddenDanger(android.app.Activity card, Intent started, String issue) {
        AddOrEditHiddenDangerRecordActivity record = launch(AddOrEditHiddenDangerRecordActivity.class, started);
        ((EditText) record.findViewById(R.id.et_existing_problems)).setText(issue);
        ((EditText) record.findViewById(R.id.et_location)).setText("二车间");
        click(record.findViewById(R.id.tv_right));
        returnResult(card, started, record);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> firstCheck(Map<String, Object> card) {
        return ((List<Map<String, Object>>) card.get("check")).get(0);
    }

    @Test
    public void fillingACardWithAFailedItemSubmitsItsHiddenDanger() {
        Intent intent = new Intent(context(), MainPostPhysicalExaminationCardActivity.class)
                .putExtra("cardID", "2").putExtra("time", "2026-12-02");
        MainPostPhysicalExaminationCardActivity card = launch(MainPostPhysicalExaminationCardActivity.class, intent);
        assertTrue(showsText(card, "设备日检卡"));
        assertTrue(showsText(card, "反应釜压力表读数在正常范围"));

        ((Switch) card.findViewById(R.id.switch_check_content)).setChecked(false);
        Intent started = next(card);
        assertEquals(AddOrEditHiddenDangerRecordActivity.class.getName(), started.getComponent().getClassName());
        recordHiddenDanger(card, started, "压力表损坏");
        click(card.findViewById(R.id.tv_right));

        assertTrue(Host.idleUntil(() -> server.records(FILLED).size() == 2, 5000));
        Map<String, Object> stored = server.records(FILLED).get(1);
        assertEquals("2", stored.get("rel_id"));
        assertEquals("2026-12-02", stored.get("card_time"));
        assertEquals("101", String.valueOf(stored.get("tibao_user_id")));
        assertEquals("0", String.valueOf(firstCheck(stored).get("result")));
        assertEquals("压力表损坏", firstCheck(stored).get("issue"));
        assertEquals("二车间", firstCheck(stored).get("location"));
        assertTrue(Host.idleUntil(card::isFinishing, 5000));
    }

    @Test
    public void editingASubmittedCardStoresTheChangedResult() {
        Intent toList = new Intent(context(), PhysicalListActivity.class)
                .putExtra("period_id", 1).putExtra("role_id", 11).putExtra("time", "2026-12-01");
        PhysicalListActivity list = launch(PhysicalListActivity.class, toList);
        assertTrue(showsText(list, "操作工日检卡"));
        click(list.findViewById(R.id.item_iv_edit));
        Intent toEdit = next(list);
        assertEquals("1", toEdit.getStringExtra("cardID"));

        MainEditPhysicalExaminationCardActivity edit = launch(MainEditPhysicalExaminationCardActivity.class, toEdit);
        assertTrue(showsText(edit, "安全帽、防护手套佩戴齐全"));
        ((Switch) edit.findViewById(R.id.switch_check_content)).setChecked(false);
        recordHiddenDanger(edit, next(edit), "未戴安全帽");
        click(edit.findViewById(R.id.tv_right));

        assertTrue(Host.idleUntil(() -> "未戴安全帽".equals(firstCheck(server.records(FILLED).get(0)).get("issue")), 5000));
        assertEquals("0", String.valueOf(firstCheck(server.records(FILLED).get(0)).get("result")));
        assertEquals(1, server.records(FILLED).size());
    }

    @Test
    public void hiddenDangerRecordNeedsAProblemAndShowsTheOneRecorded() {
        Intent intent = new Intent(context(), MainEditPhysicalExaminationCardActivity.class).putExtra("cardID", "1");
        MainEditPhysicalExaminationCardActivity edit = launch(MainEditPhysicalExaminationCardActivity.class, intent);
        assertTrue(showsText(edit, "反应釜压力表读数在正常范围"));
        Screens.layout(edit);
        android.view.View row = (android.view.View) Screens.views(edit.getWindow().getDecorView(), "压力表读数").get(0).getParent();
        click(row.findViewById(R.id.item_iv_edit));
        AddOrEditHiddenDangerRecordActivity record = launch(AddOrEditHiddenDangerRecordActivity.class, next(edit));
        assertEquals("压力表指针卡滞", ((EditText) record.findViewById(R.id.et_existing_problems)).getText().toString());

        ((EditText) record.findViewById(R.id.et_existing_problems)).setText("");
        click(record.findViewById(R.id.tv_right));
        assertEquals("请输入存在问题", ShadowToast.getTextOfLatestToast());
        assertFalse(record.isFinishing());
    }

    @Test
    public void aRefusedSubmissionKeepsTheCardOpenWithTheServersMessage() {
        server.answer(FILLED, 400, "{\"status\":0,\"msg\":\"本周期已提报\",\"error\":{}}");
        Intent intent = new Intent(context(), MainPostPhysicalExaminationCardActivity.class)
                .putExtra("cardID", "2").putExtra("time", "2026-12-02");
        MainPostPhysicalExaminationCardActivity card = launch(MainPostPhysicalExaminationCardActivity.class, intent);
        assertTrue(showsText(card, "设备日检卡"));
        click(card.findViewById(R.id.tv_right));

        assertTrue(Host.idleUntil(() -> "本周期已提报".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(card.isFinishing());
    }
}
