package com.gartania.asbm.physicalexaminationcard;

import static com.gartania.asbm.physicalexaminationcard.Screens.click;
import static com.gartania.asbm.physicalexaminationcard.Screens.context;
import static com.gartania.asbm.physicalexaminationcard.Screens.launch;
import static com.gartania.asbm.physicalexaminationcard.Screens.next;
import static com.gartania.asbm.physicalexaminationcard.Screens.returnResult;
import static com.gartania.asbm.physicalexaminationcard.Screens.showsText;
import static com.gartania.asbm.physicalexaminationcard.Screens.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.gartania.asbm.R;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ChooseCompanyDevicesActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ChooseCycleActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ChooseMultipleJobActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ListOfPostPhysicalExaminationCardsActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.MainAddOrEditPostCheckUpCardActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.MainChooseCardNameActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.MainPhysicalExaminationActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.PhysicalContentLookActivity;
import com.gartania.asbm.stubserver.StubServer;
import com.gartania.asbm.testsupport.Host;
import com.gartania.asbm.testsupport.Login;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** H10-H13: post card settings listed, filtered and deleted; one added, viewed, edited and deleted. */
@RunWith(RobolectricTestRunner.class)
public class CardSettingsTest {

    private static final String CARDS = "/V1/adminTijianCards";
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
        Login.as("company");
    }

    private static Map<String, Object> card(String id) {
        for (Map<String, Object> card : server.records(CARDS)) {
            if (String.valueOf(card.get("id")).equals(id)) {
                return card;
            }
        }
        return null;
    }

    private static void clickDialogText(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screens.layoutDialog(dialog);
        Screens.clickText(dialog.getWindow().getDecorView(), text);
    }

    @Test
    public void settingsListFiltersByCycleAndDeletesOne() {
        ListOfPostPhysicalExaminationCardsActivity screen = launch(ListOfPostPhysicalExaminationCardsActivity.class);
        assertTrue(showsText(screen, "设备日检卡"));
        assertEquals("2", ((TextView) screen.findViewById(R.id.tv_satisfying_conditions_num)).getText().toString());

        click(screen.findViewById(R.id.tv_conditional_screening));
        clickDialogText("月");
        clickDialogText("确定");
        assertTrue(Host.idleUntil(() -> views(screen.getWindow().getDecorView(), "操作工日检卡").isEmpty(), 5000));
        assertEquals("1", ((TextView) screen.findViewById(R.id.tv_satisfying_conditions_num)).getText().toString());

        Screens.layout(screen);
        click(screen.findViewById(R.id.item_tv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure));
        assertTrue(Host.idleUntil(() -> card("2") == null, 5000));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.records(CARDS).size());
    }

    @Test
    public void addingASettingThroughItsSubScreensStoresIt() {
        ListOfPostPhysicalExaminationCardsActivity list = launch(ListOfPostPhysicalExaminationCardsActivity.class);
        click(list.findViewById(R.id.iv_right));
        Intent toAdd = next(list);
        MainAddOrEditPostCheckUpCardActivity add = launch(MainAddOrEditPostCheckUpCardActivity.class, toAdd);

        click(add.findViewById(R.id.ll_select_cycle));
        Intent toCycle = next(add);
        ChooseCycleActivity cycle = launch(ChooseCycleActivity.class, toCycle);
        Screens.layout(cycle);
        click(views(cycle.getWindow().getDecorView(), "月").get(0));
        click(cycle.findViewById(R.id.tv_right));
        returnResult(add, toCycle, cycle);
        assertEquals("月", ((TextView) add.findViewById(R.id.tv_cycle_show)).getText().toString());

        click(add.findViewById(R.id.ll_post_card_name));
        Intent toName = next(add);
        MainChooseCardNameActivity name = launch(MainChooseCardNameActivity.class, toName);
        assertTrue(showsText(name, "设备月检卡"));
        click(name.findViewById(R.id.item_checkbox));
        click(name.findViewById(R.id.tv_right));
        returnResult(add, toName, name);
        assertEquals("设备月检卡", ((TextView) add.findViewById(R.id.tv_post_card_name)).getText().toString());

        click(add.findViewById(R.id.ll_post));
        ChooseMultipleJobActivity job = launch(ChooseMultipleJobActivity.class, next(add));
        assertTrue(showsText(job, "叉车司机"));
        click(views(job.getWindow().getDecorView(), "叉车司机").get(0));
        click(job.findViewById(R.id.tv_right));
        assertEquals("叉车司机", ((TextView) add.findViewById(R.id.tv_post_show)).getText().toString());

        click(add.findViewById(R.id.ll_associated_equipment));
        Intent toDevices = next(add);
        ChooseCompanyDevicesActivity devices = launch(ChooseCompanyDevicesActivity.class, toDevices);
        assertTrue(showsText(devices, "2号储罐"));
        android.widget.ListView lv = devices.findViewById(R.id.lv_devices);
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        click(devices.findViewById(R.id.tv_right));
        returnResult(add, toDevices, devices);
        assertEquals("2号储罐", ((TextView) add.findViewById(R.id.tv_associated_equipment)).getText().toString());

        click(add.findViewById(R.id.ll_physical_examination_content));
        MainPhysicalExaminationActivity content = launch(MainPhysicalExaminationActivity.class, next(add));
        assertTrue(showsText(content, "巡检记录"));
        click(content.findViewById(R.id.tv_right));

        click(add.findViewById(R.id.tv_right));
        assertTrue(Host.idleUntil(() -> server.records(CARDS).size() == 3, 5000));
        Map<String, Object> stored = server.records(CARDS).get(2);
        assertEquals("设备月检卡", stored.get("card_name"));
        assertEquals("3", String.valueOf(stored.get("period_id")));
        assertEquals("[12]", String.valueOf(stored.get("role_id")));
        assertEquals("2", String.valueOf(stored.get("device_id")));
        assertEquals("[13]", String.valueOf(stored.get("content")));
        assertTrue(Host.idleUntil(add::isFinishing, 5000));
    }

    @Test
    public void viewingASettingShowsItAndItsContent() {
        ListOfPostPhysicalExaminationCardsActivity list = launch(ListOfPostPhysicalExaminationCardsActivity.class);
        assertTrue(showsText(list, "操作工日检卡"));
        click(list.findViewById(R.id.layout_content));
        Intent toLook = next(list);
        assertTrue(toLook.getBooleanExtra("isLook", false));
        MainAddOrEditPostCheckUpCardActivity look = launch(MainAddOrEditPostCheckUpCardActivity.class, toLook);

        assertTrue(showsText(look, "1号反应釜"));
        assertEquals("查看岗位体检卡设置", ((TextView) look.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("反应釜操作工", ((TextView) look.findViewById(R.id.tv_post_show)).getText().toString());
        click(look.findViewById(R.id.ll_post));
        assertEquals(null, next(look));

        click(look.findViewById(R.id.ll_physical_examination_content));
        PhysicalContentLookActivity content = launch(PhysicalContentLookActivity.class, next(look));
        assertTrue(showsText(content, "安全帽、防护手套佩戴齐全"));
    }

    @Test
    public void editingASettingStoresTheChangeAndDeleteRemovesIt() {
        ListOfPostPhysicalExaminationCardsActivity list = launch(ListOfPostPhysicalExaminationCardsActivity.class);
        assertTrue(showsText(list, "操作工日检卡"));
        click(list.findViewById(R.id.item_iv_edit));
        Intent toEdit = next(list);
        MainAddOrEditPostCheckUpCardActivity edit = launch(MainAddOrEditPostCheckUpCardActivity.class, toEdit);
        assertTrue(showsText(edit, "1号反应釜"));
        assertEquals("编辑岗位体检卡", ((TextView) edit.findViewById(R.id.tv_title)).getText().toString());

        click(edit.findViewById(R.id.ll_associated_equipment));
        Intent toDevices = next(edit);
        ChooseCompanyDevicesActivity devices = launch(ChooseCompanyDevicesActivity.class, toDevices);
        assertTrue(showsText(devices, "2号储罐"));
        android.widget.ListView lv = devices.findViewById(R.id.lv_devices);
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        click(devices.findViewById(R.id.tv_right));
        returnResult(edit, toDevices, devices);
        click(edit.findViewById(R.id.tv_right));
        assertTrue(Host.idleUntil(() -> "2".equals(String.valueOf(card("1").get("device_id"))), 5000));
        assertEquals("11", String.valueOf(card("1").get("role_id")));

        MainAddOrEditPostCheckUpCardActivity again = launch(MainAddOrEditPostCheckUpCardActivity.class, toEdit);
        assertTrue(showsText(again, "操作工日检卡"));
        click(again.findViewById(R.id.btn_delete));
        assertTrue(Host.idleUntil(() -> card("1") == null, 5000));
    }

    @Test
    public void submittingWithoutACycleOrContentIsRefused() {
        MainAddOrEditPostCheckUpCardActivity add = launch(MainAddOrEditPostCheckUpCardActivity.class);
        click(add.findViewById(R.id.tv_right));
        assertEquals("请选择周期", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.ll_post_card_name));
        assertEquals(null, next(add));
        assertEquals("请选择周期", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.records(CARDS).size());
    }

    @Test
    public void aDailyCycleNeedsItsWeekDays() {
        MainAddOrEditPostCheckUpCardActivity add = launch(MainAddOrEditPostCheckUpCardActivity.class);
        click(add.findViewById(R.id.ll_select_cycle));
        Intent toCycle = next(add);
        ChooseCycleActivity cycle = launch(ChooseCycleActivity.class, toCycle);
        Screens.layout(cycle);
        click(views(cycle.getWindow().getDecorView(), "日").get(0));
        click(cycle.findViewById(R.id.tv_right));
        assertEquals("日维度还需要选择具体周期（多选）", ShadowToast.getTextOfLatestToast());
        assertFalse(cycle.isFinishing());

        Screens.layout(cycle);
        click(views(cycle.getWindow().getDecorView(), "每周一").get(0));
        click(views(cycle.getWindow().getDecorView(), "每周三").get(0));
        click(cycle.findViewById(R.id.tv_right));
        returnResult(add, toCycle, cycle);
        assertEquals("日(每周一、每周三)", ((TextView) add.findViewById(R.id.tv_cycle_show)).getText().toString());
    }
}
