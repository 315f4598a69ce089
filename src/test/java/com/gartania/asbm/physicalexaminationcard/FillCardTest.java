/*
 * Drives the physical-examination card screens under Robolectric against the base class's stub
 * server, then checks what the server stored under FILLED and what the screens show. A failed item
 * is made by turning its switch off. The card then starts the hidden-danger record screen,
 * recordHiddenDanger fills and saves it and hands the result back, and the card's Save posts the
 * whole card. The tests read stored cards by index, so they rely on the server holding five cards
 * before any submit. Every test runs after logIn, and the picture test also sets the server's
 * upload answers before each pick.
 */
package com.gartania.asbm.physicalexaminationcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Switch;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.HiddenTroubleActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.PhysicalListActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.AddOrEditHiddenDangerRecordActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.MainEditPhysicalExaminationCardActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RequestPhysicalExaminationCardPostBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.MainPostPhysicalExaminationCardActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** A card filled in and submitted, a submitted card edited, a failed item's hidden-danger record. */
public class FillCardTest extends CheckupTestBase {

    /**
     * A new card's submit and an edited card's save both show up in the records under this path.
     * An edit replaces its record instead of adding one, as the second test's count of 5 shows.
     */
    private static final String FILLED = "/V1/userTiJianCards";

    @Before
    public void logIn() {
        // Runs before each test, so every screen below is opened after companyUserFromNavigation
        // with "2070", the same id most of the post-results tests use.
        companyUserFromNavigation("2070");
    }

    /** Records the hidden danger on the screen the switch or edit icon opened, and hands it back. */
    private static void recordHiddenDanger(android.app.Activity card, Intent started, String issue) {
        // Launching with the very intent the card started keeps whatever extras the card put in
        // it, and lets returnResult answer that same request.
        AddOrEditHiddenDangerRecordActivity record = launch(AddOrEditHiddenDangerRecordActivity.class, started);
        ((EditText) record.findViewById(R.id.et_existing_problems)).setText(issue);
        ((EditText) record.findViewById(R.id.et_location)).setText("二车间");
        // Save needs a non-empty problem, which the third test checks; the location is filled too
        // so the submitted check carries both.
        click(record.findViewById(R.id.tv_right));
        // Unless the result is handed back, the card never receives the issue and location, and
        // the submit assertions on them would fail.
        returnResult(card, started, record);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> firstCheck(Map<String, Object> card) {
        // Returns the first entry of the card's "check" list. A card without that list, or with an
        // empty one, makes this throw, so callers rely on the stored card holding at least one
        // check.
        return ((List<Map<String, Object>>) card.get("check")).get(0);
    }

    @Test
    public void fillingACardWithAFailedItemSubmitsItsHiddenDanger() {
        // The card id "2" and the date given here come back unchanged as rel_id and card_time of
        // the stored card.
        Intent intent = to(MainPostPhysicalExaminationCardActivity.class)
                .putExtra("cardID", "2").putExtra("time", THIS_YEAR + "-12-02");
        MainPostPhysicalExaminationCardActivity card = launch(MainPostPhysicalExaminationCardActivity.class, intent);
        shows(card, "设备日检卡");
        shows(card, "反应釜压力表读数在正常范围");

        ((Switch) card.findViewById(R.id.switch_check_content)).setChecked(false);
        // Turning the switch off is what makes the card start the record screen; next returns that
        // intent.
        Intent started = next(card);
        assertStarts(AddOrEditHiddenDangerRecordActivity.class, started);
        recordHiddenDanger(card, started, "压力表损坏");
        // the rows are bound again (a scroll, a later reply) before the card is submitted
        ((RecyclerView) card.findViewById(R.id.rv_post)).getAdapter().notifyDataSetChanged();
        layout(card);
        click(card.findViewById(R.id.tv_right));

        // Five cards are stored before this submit, so waiting for six confirms exactly one was
        // added, and index 5 is the new one.
        assertTrue(waitFor(() -> server.records(FILLED).size() == 6));
        Map<String, Object> stored = server.records(FILLED).get(5);
        assertEquals("2", stored.get("rel_id"));
        assertEquals(THIS_YEAR + "-12-02", stored.get("card_time"));
        // String.valueOf lets the comparison hold whether the stored JSON has the value as a
        // number or a string; the same goes for result below.
        assertEquals("101", String.valueOf(stored.get("tibao_user_id")));
        // A switched-off item is stored with result "0", next to the issue and location typed on
        // the record screen.
        assertEquals("0", String.valueOf(firstCheck(stored).get("result")));
        assertEquals("压力表损坏", firstCheck(stored).get("issue"));
        assertEquals("二车间", firstCheck(stored).get("location"));
        // The card closes itself after a successful submit; the refused-submission test checks
        // that it stays open otherwise.
        assertTrue(waitFor(card::isFinishing));
    }

    @Test
    public void editingASubmittedCardStoresTheChangedResultAndListsItsHiddenDangerAsBeingRectified() {
        Intent toList = to(PhysicalListActivity.class)
                .putExtra("period_id", 1).putExtra("role_id", 11).putExtra("time", THIS_YEAR + "-12-01");
        PhysicalListActivity list = launch(PhysicalListActivity.class, toList);
        shows(list, "操作工日检卡");
        // The edit icon of the list's first card opens the edit screen for card "1", as the extra
        // checked next shows.
        click(list.findViewById(R.id.item_iv_edit));
        Intent toEdit = next(list);
        assertEquals("1", toEdit.getStringExtra("cardID"));

        MainEditPhysicalExaminationCardActivity edit = launch(MainEditPhysicalExaminationCardActivity.class, toEdit);
        shows(edit, "安全帽、防护手套佩戴齐全");
        ((Switch) edit.findViewById(R.id.switch_check_content)).setChecked(false);
        recordHiddenDanger(edit, next(edit), "未戴安全帽");
        click(edit.findViewById(R.id.tv_right));

        // The edited card keeps its place at index 0 instead of being appended, so the wait polls
        // that record until the new issue appears.
        assertTrue(waitFor(() -> "未戴安全帽".equals(firstCheck(server.records(FILLED).get(0)).get("issue"))));
        assertEquals("0", String.valueOf(firstCheck(server.records(FILLED).get(0)).get("result")));
        // Still five records: the save replaced the card rather than adding a sixth.
        assertEquals(5, server.records(FILLED).size());
        // A fresh list shows the save's date in yyyy-MM-dd form, so the expected text is built
        // from the clock when the test runs.
        shows(launch(PhysicalListActivity.class, toList), "更新日期: " + new SimpleDateFormat("yyyy-MM-dd").format(new Date()));

        HiddenTroubleActivity dangers = launch(HiddenTroubleActivity.class);
        assertTrue(waitFor(() -> !text(dangers, R.id.tv_count).isEmpty())); // the unfiltered list first, so it can't land after the search
        ((SearchView) dangers.findViewById(R.id.search_view)).setQuery("操作工日检卡", true);
        // Searching by the card's name leaves a count of one, the hidden danger this edit created.
        assertTrue(waitFor(() -> "1".equals(text(dangers, R.id.tv_count))));
        shows(dangers, "未戴安全帽");
        // The status text "整改中" is what the test name calls being rectified.
        shows(dangers, "整改中");
    }

    /** Taps the grid's add tile and answers the picker with one picture; its upload's answer isn't let in yet. */
    private static void pickPicture(AddOrEditHiddenDangerRecordActivity record) throws IOException {
        // Layout comes first so the grid has child views to click.
        layout(record);
        RecyclerView grid = record.findViewById(R.id.rv_location_pic);
        // The grid's last child is its add tile; clicking it starts the picker whose intent next
        // returns.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.fiv).performClick();
        File photo = File.createTempFile("danger", ".jpg");
        // The file gets three bytes so the picked Uri points at an existing, non-empty file.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // Answers the picker with RESULT_OK and the file's Uri, the way a gallery app returns a
        // choice.
        shadowOf(record).receiveResult(next(record), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    public void hiddenDangerRecordNeedsAProblemAndShowsTheOneRecorded() throws IOException {
        Intent intent = to(MainEditPhysicalExaminationCardActivity.class).putExtra("cardID", "1");
        MainEditPhysicalExaminationCardActivity edit = launch(MainEditPhysicalExaminationCardActivity.class, intent);
        shows(edit, "反应釜压力表读数在正常范围");
        layout(edit);
        // The text's direct parent is taken as the row, so this relies on the item text and its
        // edit icon sharing one parent view.
        android.view.View row = (android.view.View) views(edit, "压力表读数").get(0).getParent();
        click(row.findViewById(R.id.item_iv_edit));
        AddOrEditHiddenDangerRecordActivity record = launch(AddOrEditHiddenDangerRecordActivity.class, next(edit));
        // The record screen opens prefilled with the problem already stored for this item.
        assertEquals("压力表指针卡滞", ((EditText) record.findViewById(R.id.et_existing_problems)).getText().toString());

        ((EditText) record.findViewById(R.id.et_existing_problems)).setText("");
        // Saving with the problem cleared is refused with a toast, and the screen stays open.
        click(record.findViewById(R.id.tv_right));
        assertEquals("请输入存在问题", ShadowToast.getTextOfLatestToast());
        assertFalse(record.isFinishing());

        // a failed upload doesn't hold Save back; one still uploading does, and is kept once it's done
        ((EditText) record.findViewById(R.id.et_existing_problems)).setText("压力表指针卡滞");
        // The first upload is answered with a 500 and an error body whose msg the toast then
        // shows.
        server.answer("/V1/pics", 500, "{\"status\":0,\"msg\":\"上传失败\",\"error\":{}}");
        pickPicture(record);
        assertTrue(waitFor(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast())));
        server.answer("/V1/pics", 0, null);
        // The second pick meets the upload answer changed just before it.
        pickPicture(record);
        // performClick is used while the second upload is still outstanding, so Save meets a
        // picture still uploading and is held back with a toast.
        record.findViewById(R.id.tv_right).performClick();
        assertEquals("图片上传中，请稍候", ShadowToast.getTextOfLatestToast());
        assertFalse(record.isFinishing());
        // The wait ends once one upload is recorded and the latest dialog is no longer showing, so
        // that upload has finished before the picture is deleted.
        assertTrue(waitFor(() -> server.records("/V1/pics").size() == 1
                && !ShadowDialog.getLatestDialog().isShowing()));
        // deleting the picture whose upload failed leaves the uploaded one's address
        layout(record);
        // At this point the grid holds the picture the record already had at 0, the failed one at
        // 1, the uploaded one at 2 and the add tile last; deleting child 1 leaves the two
        // addresses asserted below.
        click(((RecyclerView) record.findViewById(R.id.rv_location_pic)).getChildAt(1).findViewById(R.id.tv_del));
        click(record.findViewById(R.id.tv_right));
        // With a problem set and no upload pending, Save finishes the screen.
        assertTrue(record.isFinishing());
        // The edited check comes back to the caller as the serializable "checkBean" extra of the
        // result intent.
        RequestPhysicalExaminationCardPostBean.checkBean saved = (RequestPhysicalExaminationCardPostBean.checkBean)
                shadowOf(record).getResultIntent().getSerializableExtra("checkBean");
        // The saved list keeps order: the picture the record already had, then the address the
        // upload reported.
        assertEquals(Arrays.asList("http://pics.example/1.png", server.records("/V1/pics").get(0).get("url")), saved.getPic());
    }

    @Test
    public void aRefusedSubmissionKeepsTheCardOpenWithTheServersMessage() {
        // The card submit is answered with a 400 and the refusal text in msg.
        server.answer(FILLED, 400, "{\"status\":0,\"msg\":\"本周期已提报\",\"error\":{}}");
        Intent intent = to(MainPostPhysicalExaminationCardActivity.class)
                .putExtra("cardID", "2").putExtra("time", THIS_YEAR + "-12-02");
        MainPostPhysicalExaminationCardActivity card = launch(MainPostPhysicalExaminationCardActivity.class, intent);
        shows(card, "设备日检卡");
        // Submitting the card unchanged is enough to reach the server's refusal.
        click(card.findViewById(R.id.tv_right));

        assertTrue(waitFor(() -> "本周期已提报".equals(ShadowToast.getTextOfLatestToast())));
        // A refused card stays open, with the server's msg shown as the latest toast.
        assertFalse(card.isFinishing());
    }
}
