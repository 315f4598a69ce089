package com.gartania.asbm.physicalexaminationcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Switch;

import androidx.appcompat.widget.SearchView;

import com.gartania.asbm.R;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.HiddenTroubleActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.PhysicalListActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.AddOrEditHiddenDangerRecordActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.MainEditPhysicalExaminationCardActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.MainPostPhysicalExaminationCardActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** H7-H9: a card filled in and submitted, a submitted card edited, a failed item's hidden-danger record (in T1). */
public class FillCardTest extends CheckupTestBase {

    private static final String FILLED = "/V1/userTiJianCards";

    @Before
    public void logIn() {
        companyUserFromNavigation("2070");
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
        Intent intent = to(MainPostPhysicalExaminationCardActivity.class)
                .putExtra("cardID", "2").putExtra("time", THIS_YEAR + "-12-02");
        MainPostPhysicalExaminationCardActivity card = launch(MainPostPhysicalExaminationCardActivity.class, intent);
        shows(card, "设备日检卡");
        shows(card, "反应釜压力表读数在正常范围");

        ((Switch) card.findViewById(R.id.switch_check_content)).setChecked(false);
        Intent started = next(card);
        assertStarts(AddOrEditHiddenDangerRecordActivity.class, started);
        recordHiddenDanger(card, started, "压力表损坏");
        click(card.findViewById(R.id.tv_right));

        assertTrue(waitFor(() -> server.records(FILLED).size() == 6));
        Map<String, Object> stored = server.records(FILLED).get(5);
        assertEquals("2", stored.get("rel_id"));
        assertEquals(THIS_YEAR + "-12-02", stored.get("card_time"));
        assertEquals("101", String.valueOf(stored.get("tibao_user_id")));
        assertEquals("0", String.valueOf(firstCheck(stored).get("result")));
        assertEquals("压力表损坏", firstCheck(stored).get("issue"));
        assertEquals("二车间", firstCheck(stored).get("location"));
        assertTrue(waitFor(card::isFinishing));
    }

    @Test
    public void editingASubmittedCardStoresTheChangedResultAndListsItsHiddenDangerAsBeingRectified() {
        Intent toList = to(PhysicalListActivity.class)
                .putExtra("period_id", 1).putExtra("role_id", 11).putExtra("time", THIS_YEAR + "-12-01");
        PhysicalListActivity list = launch(PhysicalListActivity.class, toList);
        shows(list, "操作工日检卡");
        click(list.findViewById(R.id.item_iv_edit));
        Intent toEdit = next(list);
        assertEquals("1", toEdit.getStringExtra("cardID"));

        MainEditPhysicalExaminationCardActivity edit = launch(MainEditPhysicalExaminationCardActivity.class, toEdit);
        shows(edit, "安全帽、防护手套佩戴齐全");
        ((Switch) edit.findViewById(R.id.switch_check_content)).setChecked(false);
        recordHiddenDanger(edit, next(edit), "未戴安全帽");
        click(edit.findViewById(R.id.tv_right));

        assertTrue(waitFor(() -> "未戴安全帽".equals(firstCheck(server.records(FILLED).get(0)).get("issue"))));
        assertEquals("0", String.valueOf(firstCheck(server.records(FILLED).get(0)).get("result")));
        assertEquals(5, server.records(FILLED).size());
        shows(launch(PhysicalListActivity.class, toList), "更新日期: " + new SimpleDateFormat("yyyy-MM-dd").format(new Date()));

        HiddenTroubleActivity dangers = launch(HiddenTroubleActivity.class);
        assertTrue(waitFor(() -> !text(dangers, R.id.tv_count).isEmpty())); // the unfiltered list first, so it can't land after the search
        ((SearchView) dangers.findViewById(R.id.search_view)).setQuery("操作工日检卡", true);
        assertTrue(waitFor(() -> "1".equals(text(dangers, R.id.tv_count))));
        shows(dangers, "未戴安全帽");
        shows(dangers, "整改中");
    }

    @Test
    public void hiddenDangerRecordNeedsAProblemAndShowsTheOneRecorded() {
        Intent intent = to(MainEditPhysicalExaminationCardActivity.class).putExtra("cardID", "1");
        MainEditPhysicalExaminationCardActivity edit = launch(MainEditPhysicalExaminationCardActivity.class, intent);
        shows(edit, "反应釜压力表读数在正常范围");
        layout(edit);
        android.view.View row = (android.view.View) views(edit, "压力表读数").get(0).getParent();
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
        Intent intent = to(MainPostPhysicalExaminationCardActivity.class)
                .putExtra("cardID", "2").putExtra("time", THIS_YEAR + "-12-02");
        MainPostPhysicalExaminationCardActivity card = launch(MainPostPhysicalExaminationCardActivity.class, intent);
        shows(card, "设备日检卡");
        click(card.findViewById(R.id.tv_right));

        assertTrue(waitFor(() -> "本周期已提报".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(card.isFinishing());
    }
}
