/*
 * Exercises the post check-up card setting screens against the StubServer from CheckupTestBase,
 * logged in as the company user before each test. Each sub-screen is launched from the intent its
 * caller started, views are tapped by id or by shown text, and picker results are handed back with
 * returnResult, following the order a user takes. Outcomes are checked on screen and in the
 * server's records under CARDS, which hold six settings at the start of each test.
 * chooseSecondDevice and choosePost wrap the device and single-post pickers that the add and edit
 * tests share.
 */
package com.gartania.asbm.physicalexaminationcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ChooseCompanyDevicesActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ChooseCycleActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ChooseMultipleJobActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ChooseSingleJobActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ListOfPostPhysicalExaminationCardsActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.MainAddOrEditPostCheckUpCardActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.MainChooseCardNameActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.MainPhysicalExaminationActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.PhysicalContentLookActivity;
import com.gartania.asbm.testsupport.Login;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

/** Post card settings listed, filtered and deleted; one added, viewed, edited and deleted. */
public class CardSettingsTest extends CheckupTestBase {

    /**
     * Server path whose records hold the card settings; card reads them by id.
     */
    private static final String CARDS = "/V1/adminTijianCards";

    @Before
    public void logIn() {
        Login.as("company");
    }

    private static Map<String, Object> card(String id) {
        // Returns the record with the id, or null once it is deleted, which is what the delete
        // checks wait for.
        return record(CARDS, id);
    }

    /** Picks the company's second device on the device screen the setting opens. */
    private static void chooseSecondDevice(MainAddOrEditPostCheckUpCardActivity setting) {
        click(setting.findViewById(R.id.ll_associated_equipment));
        Intent toDevices = next(setting);
        ChooseCompanyDevicesActivity devices = launch(ChooseCompanyDevicesActivity.class, toDevices);
        shows(devices, "2号储罐");
        android.widget.ListView lv = devices.findViewById(R.id.lv_devices);
        // Position 1 is the second device; the row exists to be clicked because shows has already
        // laid the screen out.
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        click(devices.findViewById(R.id.tv_right));
        // The picker only sets its result, so returnResult hands it to the setting screen, which
        // then shows the device.
        returnResult(setting, toDevices, devices);
    }

    private static void clickDialogText(String text) {
        // Takes the latest dialog, so the filter dialog must be the one opened last.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Laying the dialog out makes its text views count as shown, so clickText can find them.
        layoutDialog(dialog);
        clickText(dialog.getWindow().getDecorView(), text);
    }

    /** The list's rows, as the screen lays them out. */
    private static RecyclerView rows(ListOfPostPhysicalExaminationCardsActivity list) {
        // RecyclerView rows exist as children only after a layout pass.
        layout(list);
        return ((SwipeRecyclerView) list.findViewById(R.id.srv_physical_examination_card)).getRecyclerView();
    }

    @Test
    public void settingsListFiltersByCycleAndDeletesOne() {
        ListOfPostPhysicalExaminationCardsActivity screen = launch(ListOfPostPhysicalExaminationCardsActivity.class);
        shows(screen, "设备日检卡");
        // Six settings are listed before any filter.
        assertEquals("6", text(screen, R.id.tv_satisfying_conditions_num));

        click(screen.findViewById(R.id.tv_conditional_screening));
        clickDialogText("月");
        clickDialogText("确定");
        // After choosing 月 and confirming, the list reloads with two matching settings, and the
        // daily operator card drops out.
        assertTrue(waitFor(() -> "2".equals(text(screen, R.id.tv_satisfying_conditions_num))));
        assertTrue(views(screen, "操作工日检卡").isEmpty());

        click(screen.findViewById(R.id.tv_conditional_screening));
        // 不限 clears the cycle filter, bringing the count back to six.
        clickDialogText("不限");
        clickDialogText("确定");
        assertTrue(waitFor(() -> "6".equals(text(screen, R.id.tv_satisfying_conditions_num))));
        shows(screen, "操作工日检卡");

        // Child 1 is the second row on screen; the wait below expects its record, id 2, to go.
        click(rows(screen).getChildAt(1).findViewById(R.id.item_tv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure));
        assertTrue(waitFor(() -> card("2") == null));
        assertTrue(waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        // Six records minus the deleted one leaves five.
        assertEquals(5, server.records(CARDS).size());
    }

    @Test
    public void aSettingAddedThroughItsSubScreensIsListedForEachPostAndOpensWithItsPostAndCycle() {
        ListOfPostPhysicalExaminationCardsActivity list = launch(ListOfPostPhysicalExaminationCardsActivity.class);
        shows(list, "设备日检卡");
        click(list.findViewById(R.id.iv_right));
        Intent toAdd = next(list);
        MainAddOrEditPostCheckUpCardActivity add = launch(MainAddOrEditPostCheckUpCardActivity.class, toAdd);

        click(add.findViewById(R.id.ll_select_cycle));
        Intent toCycle = next(add);
        ChooseCycleActivity cycle = launch(ChooseCycleActivity.class, toCycle);
        layout(cycle);
        click(views(cycle, "月").get(0));
        click(cycle.findViewById(R.id.tv_right));
        returnResult(add, toCycle, cycle);
        assertEquals("月", text(add, R.id.tv_cycle_show));

        click(add.findViewById(R.id.ll_post_card_name));
        Intent toName = next(add);
        MainChooseCardNameActivity name = launch(MainChooseCardNameActivity.class, toName);
        shows(name, "设备月检卡");
        // findViewById returns the first checkbox in the tree, so this ticks the first card name
        // listed.
        click(name.findViewById(R.id.item_checkbox));
        click(name.findViewById(R.id.tv_right));
        returnResult(add, toName, name);
        assertEquals("设备月检卡", text(add, R.id.tv_post_card_name));

        click(add.findViewById(R.id.ll_post));
        // Unlike the cycle and name pickers, this pick is read back on the add screen right after
        // tv_right, with no returnResult.
        ChooseMultipleJobActivity job = launch(ChooseMultipleJobActivity.class, next(add));
        shows(job, "叉车司机");
        click(views(job, "反应釜操作工").get(0));
        click(views(job, "叉车司机").get(0));
        click(job.findViewById(R.id.tv_right));
        // The two posts are joined with a comma in the order they were ticked.
        assertEquals("反应釜操作工,叉车司机", text(add, R.id.tv_post_show));

        chooseSecondDevice(add);
        assertEquals("2号储罐", text(add, R.id.tv_associated_equipment));

        click(add.findViewById(R.id.ll_physical_examination_content));
        MainPhysicalExaminationActivity content = launch(MainPhysicalExaminationActivity.class, next(add));
        shows(content, "巡检记录");
        click(content.findViewById(R.id.tv_right));

        click(add.findViewById(R.id.tv_right));
        // One setting for two posts is stored as one record per post: six plus two gives eight.
        assertTrue(waitFor(() -> server.records(CARDS).size() == 8));
        assertTrue(waitFor(add::isFinishing));
        // Advances the main looper two seconds so that work posted with a delay runs before the
        // list's count is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(waitFor(() -> "8".equals(text(list, R.id.tv_satisfying_conditions_num))));
        shows(list, "叉车司机");

        // Row 7 is the last of eight; it must be scrolled into view before its view holder exists.
        rows(list).scrollToPosition(7);
        click(rows(list).findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.layout_content));
        MainAddOrEditPostCheckUpCardActivity look = launch(MainAddOrEditPostCheckUpCardActivity.class, next(list));
        shows(look, "2号储罐");
        // Each stored record has one post, so the opened row shows only 叉车司机, not both posts.
        assertEquals("叉车司机", text(look, R.id.tv_post_show));
        assertEquals("月", text(look, R.id.tv_cycle_show));
        assertEquals("设备月检卡", text(look, R.id.tv_post_card_name));
        assertEquals("巡检记录", text(look, R.id.tv_physical_examination_content));
        click(look.findViewById(R.id.ll_physical_examination_content));
        PhysicalContentLookActivity lookContent = launch(PhysicalContentLookActivity.class, next(look));
        shows(lookContent, "每月巡检记录完整");
    }

    @Test
    public void viewingASettingShowsItAndItsContent() {
        ListOfPostPhysicalExaminationCardsActivity list = launch(ListOfPostPhysicalExaminationCardsActivity.class);
        shows(list, "操作工日检卡");
        click(list.findViewById(R.id.layout_content));
        Intent toLook = next(list);
        // Tapping the row body opens the setting in view mode, marked by isLook.
        assertTrue(toLook.getBooleanExtra("isLook", false));
        MainAddOrEditPostCheckUpCardActivity look = launch(MainAddOrEditPostCheckUpCardActivity.class, toLook);

        shows(look, "1号反应釜");
        assertEquals("查看岗位体检卡设置", text(look, R.id.tv_title));
        assertEquals("反应釜操作工", text(look, R.id.tv_post_show));
        click(look.findViewById(R.id.ll_post));
        // In view mode the post field starts no chooser.
        assertEquals(null, next(look));

        click(look.findViewById(R.id.ll_physical_examination_content));
        PhysicalContentLookActivity content = launch(PhysicalContentLookActivity.class, next(look));
        shows(content, "安全帽、防护手套佩戴齐全");
    }

    @Test
    public void postsTickedAcrossASearchAreAllKeptAndUntickingThemAllEmptiesThePost() {
        MainAddOrEditPostCheckUpCardActivity add = launch(MainAddOrEditPostCheckUpCardActivity.class);
        click(add.findViewById(R.id.ll_post));
        ChooseMultipleJobActivity job = launch(ChooseMultipleJobActivity.class, next(add));
        shows(job, "叉车司机");
        click(views(job, "反应釜操作工").get(0));
        ((SearchView) job.findViewById(R.id.search_view)).setQuery("叉车司机", false);
        // The wait lays the screen out until the search has narrowed the list to 叉车司机; the tick on
        // 反应釜操作工, now hidden, must still count when saving.
        assertTrue(waitFor(() -> {
            layout(job);
            return views(job, "反应釜操作工").isEmpty() && !views(job, "叉车司机").isEmpty();
        }));
        click(views(job, "叉车司机").get(0));
        click(job.findViewById(R.id.tv_right));
        assertEquals("反应釜操作工,叉车司机", text(add, R.id.tv_post_show));

        click(add.findViewById(R.id.ll_post));
        ChooseMultipleJobActivity again = launch(ChooseMultipleJobActivity.class, next(add));
        shows(again, "叉车司机");
        click(views(again, "反应釜操作工").get(0));
        click(views(again, "叉车司机").get(0));
        click(again.findViewById(R.id.tv_right));
        // Tapping both posts again unticks them, so confirming leaves the post field empty.
        assertEquals("", text(add, R.id.tv_post_show));
    }

    /** Opens the single post chooser of the edited setting; taps the post when one is named, then saves. */
    private static void choosePost(MainAddOrEditPostCheckUpCardActivity edit, String post) {
        click(edit.findViewById(R.id.ll_post));
        Intent toPost = next(edit);
        // Editing opens the single-post chooser, not the multiple one used when adding.
        assertStarts(ChooseSingleJobActivity.class, toPost);
        ChooseSingleJobActivity job = launch(ChooseSingleJobActivity.class, toPost);
        ListView posts = job.findViewById(R.id.list_view);
        // Waits for both posts to load, then lays the screen out so that rows exist for
        // performItemClick.
        assertTrue(waitFor(() -> posts.getAdapter().getCount() == 2));
        layout(job);
        // With post null the loop never runs, so confirming keeps the current post; otherwise each
        // row whose item equals post is clicked, wherever it loads.
        for (int at = 0; post != null && at < posts.getCount(); at++) {
            if (post.equals(posts.getItemAtPosition(at))) {
                posts.performItemClick(posts.getChildAt(at), at, at);
            }
        }
        click(job.findViewById(R.id.tv_right));
    }

    @Test
    public void editingASettingsPostAndDeviceShowsThemWhenReopenedAndDeleteRemovesIt() {
        ListOfPostPhysicalExaminationCardsActivity list = launch(ListOfPostPhysicalExaminationCardsActivity.class);
        shows(list, "操作工日检卡");
        click(list.findViewById(R.id.item_iv_edit));
        Intent toEdit = next(list);
        MainAddOrEditPostCheckUpCardActivity edit = launch(MainAddOrEditPostCheckUpCardActivity.class, toEdit);
        shows(edit, "1号反应釜");
        assertEquals("编辑岗位体检卡", text(edit, R.id.tv_title));

        choosePost(edit, null);
        // Confirming with nothing tapped keeps the setting's existing post.
        assertEquals("反应釜操作工", text(edit, R.id.tv_post_show));
        choosePost(edit, "叉车司机");
        assertEquals("叉车司机", text(edit, R.id.tv_post_show));
        chooseSecondDevice(edit);
        click(edit.findViewById(R.id.tv_right));
        // String.valueOf makes the check hold whether the server stores device_id as a number or
        // as a string.
        assertTrue(waitFor(() -> "2".equals(String.valueOf(card("1").get("device_id")))));
        assertTrue(waitFor(edit::isFinishing));

        // Relaunches with the same intent so the screen loads the saved values afresh.
        MainAddOrEditPostCheckUpCardActivity again = launch(MainAddOrEditPostCheckUpCardActivity.class, toEdit);
        shows(again, "2号储罐");
        assertEquals("叉车司机", text(again, R.id.tv_post_show));
        click(again.findViewById(R.id.btn_delete));
        assertTrue(waitFor(() -> card("1") == null));
    }

    @Test
    public void submittingWithoutACycleOrContentIsRefused() {
        MainAddOrEditPostCheckUpCardActivity add = launch(MainAddOrEditPostCheckUpCardActivity.class);
        click(add.findViewById(R.id.tv_right));
        assertEquals("请选择周期", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.ll_post_card_name));
        assertEquals(null, next(add));
        assertEquals("请选择周期", ShadowToast.getTextOfLatestToast());
        // The refused submit and the blocked name chooser leave the records at six.
        assertEquals(6, server.records(CARDS).size());
    }

    @Test
    public void aDailyCycleNeedsItsWeekDays() {
        MainAddOrEditPostCheckUpCardActivity add = launch(MainAddOrEditPostCheckUpCardActivity.class);
        click(add.findViewById(R.id.ll_select_cycle));
        Intent toCycle = next(add);
        ChooseCycleActivity cycle = launch(ChooseCycleActivity.class, toCycle);
        layout(cycle);
        click(views(cycle, "日").get(0));
        click(cycle.findViewById(R.id.tv_right));
        assertEquals("日维度还需要选择具体周期（多选）", ShadowToast.getTextOfLatestToast());
        // 日 alone is refused: the screen stays open and asks for weekdays.
        assertFalse(cycle.isFinishing());

        layout(cycle);
        click(views(cycle, "每周一").get(0));
        click(views(cycle, "每周三").get(0));
        click(cycle.findViewById(R.id.tv_right));
        returnResult(add, toCycle, cycle);
        // The chosen weekdays appear in parentheses after 日, joined with 、.
        assertEquals("日(每周一、每周三)", text(add, R.id.tv_cycle_show));
    }
}
