/*
 * Robolectric tests for the third-step work tickets of each work type, opened with the bundle that
 * step 2's worker fragment passes on. open builds that bundle, launches the ticket and waits for
 * the nickname request, so each test starts after the screen's first load. The tests then pick a
 * department, fill fields, submit or save a draft, and check through the StubServer records which
 * card was stored or which requests never went out. The server is started once for the class and
 * reset before each test.
 */
package com.gartania.asbm.startupcard;

import static com.gartania.asbm.startupcard.Screens.click;
import static com.gartania.asbm.startupcard.Screens.clickRow;
import static com.gartania.asbm.startupcard.Screens.inDialog;
import static com.gartania.asbm.startupcard.Screens.launch;
import static com.gartania.asbm.startupcard.Screens.newCard;
import static com.gartania.asbm.startupcard.Screens.row;
import static com.gartania.asbm.startupcard.Screens.type;
import static com.gartania.asbm.startupcard.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseStartUpWorkPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.BlindPlateCongestionActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.BreakGroundActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.ConfinedSpaceActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.ElectricActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.HoistingActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.HighWorkActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.HotWorkActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.OpenCircuitActivity;
import com.gartania.asbm.startupcard.report.mvp.fragment.choosestartupworkpeoplepager.UnThirdJobFragment;
import com.gartania.asbm.stubserver.StubServer;
import com.gartania.asbm.testsupport.Host;
import com.gartania.asbm.testsupport.Login;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.Consumer;

/** Each work type's ticket, opened as step 2 opens it for the company's own staff. */
@RunWith(RobolectricTestRunner.class)
public class StepThreeTest {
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
        // Each test starts from the server's initial records and answers, so card lookups by type
        // see only what that test created.
        server.reset();
        Login.as("company");
    }

    /** The intent UnThirdJobFragment's "next" builds, with one worker chosen. */
    static <T extends Activity> T open(Class<T> cls, String typeId) {
        // With no edits the card is new, carrying no id or saved step-3 fields.
        return open(cls, typeId, bean -> { });
    }

    /** The same, for a card that the caller fills further, as when a saved card is edited. */
    static <T extends Activity> T open(Class<T> cls, String typeId, Consumer<RequestStartUpSaveBean> saved) {
        // The card is of the company's own staff (is_third_company 0, company 1), with an empty
        // step3, one safety measure and one checked worker. The caller's edits run before the bean
        // is put into the bundle, and the wait for the nickname request means the ticket's first
        // load has reached the server.
        RequestStartUpSaveBean bean = new RequestStartUpSaveBean();
        bean.setType_id(typeId);
        bean.setCompany_id("1");
        bean.setIs_third_company("0");
        bean.setStep3(new RequestStartUpSaveBean.step3Bean());
        ResponseSafetyMeasuresBean.DataBean measure = new ResponseSafetyMeasuresBean.DataBean();
        measure.setName("作业前进行安全教育");
        measure.setType("1");
        measure.setPerson("孙安全员");
        ArrayList<ResponseSafetyMeasuresBean.DataBean> measures = new ArrayList<>();
        measures.add(measure);
        bean.setSafetyMeasuresBeanListBean(measures);
        ResponseStartUpThirdCompanyWorkerBean.DataBean worker = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
        worker.setId("2");
        worker.setName("钱工");
        worker.setChecked(true);
        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workers = new ArrayList<>();
        workers.add(worker);
        Bundle bundle = new Bundle();
        saved.accept(bean);
        bundle.putSerializable("requestStartUpSaveBean", bean);
        bundle.putSerializable("startUpThirdCompanyWorkerListBeanCache", workers);
        T ticket = launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls).putExtras(bundle));
        waitFor(() -> server.requests().stream().anyMatch(r -> r.endsWith("/V1/nicknames")));
        return ticket;
    }

    /** Picks the first department in the applicant-unit dialog. */
    static void department(Activity ticket) {
        // The first department in the dialog is expected to be the equipment department, and the
        // assertion fails the test if another is picked.
        click(ticket, R.id.ll_select_department);
        clickRow(inDialog(R.id.recyclerView), 0);
        click(inDialog(R.id.tv_dialog_sure));
        assertEquals("设备部", ((TextView) ticket.findViewById(R.id.tv_application_department)).getText().toString());
    }

    /**
     * Every listed field gets the same text, which is enough to pass the ticket's required-field
     * checks.
     */
    static void fill(Activity ticket, int... ids) {
        for (int id : ids) {
            type(ticket, id, "钱工");
        }
    }

    /**
     * Waits for both the stored card and the finishing screen, then looks the card up again to
     * return it. The third argument of newCard is 1 after a submit and 0 for a draft throughout
     * these tests.
     */
    static Map<String, Object> submitted(Activity ticket, String typeId) {
        click(ticket, R.id.btn_submit);
        waitFor(() -> newCard(server, typeId, "1") != null && ticket.isFinishing());
        return newCard(server, typeId, "1");
    }

    /** Saves the edited card 1 as a draft and returns its ticket as stored. */
    static Map<?, ?> savedDraftOfCardOne(Activity ticket) {
        // Card 1 is the first stored record, and its ticket is the first type_list entry.
        click(ticket, R.id.btn_save_draft);
        waitFor(ticket::isFinishing);
        return (Map<?, ?>) ((java.util.List<?>) server.records("/Aqsc/V1/tszys").get(0).get("type_list")).get(0);
    }

    @Test
    public void electricTicketIsSubmittedWithAPhoto() throws Exception {
        ElectricActivity ticket = open(ElectricActivity.class, "2");
        department(ticket);
        fill(ticket, R.id.et_apply_people, R.id.et_address, R.id.et_power_insert, R.id.et_voltage, R.id.tv_work_people);
        // a photo from the album is uploaded at once
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(row(ticket.findViewById(R.id.recyclerView_pic), 0).findViewById(R.id.fiv));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(pop.getContentView().findViewById(R.id.tv_album));
        Intent pick = shadowOf(ticket).getNextStartedActivity();
        File photo = File.createTempFile("site", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(ticket).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> server.records("/V1/pics").size() == 1);
        // The short idle lets the upload's answer reach the screen before submit.
        Host.idleUntil(() -> false, 500); // the upload's answer reaches the screen

        Map<?, ?> saved = (Map<?, ?>) ((java.util.List<?>) submitted(ticket, "2").get("type_list")).get(0);
        // The relation fields come from the department picked in the dialog, stored by id and by
        // name.
        assertEquals("5", saved.get("relation_id"));
        assertEquals("设备部", saved.get("relation_company"));
        assertTrue(String.valueOf(saved.get("backup_field_6")).contains("/uploads/pics/"));
    }

    /**
     * The saved photo string is set in step3 together with id 1, so the ticket opens as an edit of
     * card 1.
     */
    @Test
    public void aPhotoDeletedFromAnEditedTicketIsTheOneLeftOut() {
        // the saved photos hold an empty piece between the two
        ElectricActivity ticket = open(ElectricActivity.class, "2", bean -> {
            bean.setId("1");
            bean.getStep3().setIs_third_company("0");
            bean.getStep3().setBackup_field_8(new RequestStartUpSaveBean.backupField8Bean());
            bean.getStep3().setBackup_field_6("http://files.example/a.png,,http://files.example/b.png");
        });
        department(ticket);
        fill(ticket, R.id.et_apply_people, R.id.et_address, R.id.et_power_insert, R.id.et_voltage, R.id.tv_work_people);
        // Row 1 is deleted, and the assertion expects only the first saved link to remain.
        click(row(ticket.findViewById(R.id.recyclerView_pic), 1).findViewById(R.id.tv_del));
        Map<?, ?> saved = savedDraftOfCardOne(ticket);
        assertEquals("http://files.example/a.png", saved.get("backup_field_6"));
    }

    @Test
    public void editedHighWorkDraftKeepsItsSavedType() {
        // 编辑 on the draft (card 1) reopens its three steps; the level is left as saved
        ReportFormActivity form = launch(ReportFormActivity.class, new Intent().putExtra("ID", "1").putExtra("is_reback", "0"));
        // The form's type is loaded asynchronously, so the next step is tapped only once it shows.
        waitFor(() -> Screens.text(form, R.id.tv_type).equals("高处作业"));
        click(form, R.id.btn_next_step);
        ChooseStartUpWorkPeopleActivity people = Screens.next(form, ChooseStartUpWorkPeopleActivity.class);
        click(ReportFlowTest.in(ReportFlowTest.fragment(people, UnThirdJobFragment.class), R.id.btn_next_step));
        HighWorkActivity ticket = Screens.next(people, HighWorkActivity.class);
        Map<?, ?> saved = savedDraftOfCardOne(ticket);
        // The level stored in backup_field_7 matches the saved value, with no level picked on the
        // ticket.
        assertEquals("二级高处作业", saved.get("backup_field_7"));
    }

    @Test
    public void hotWorkTicketNeedsCompleteAnalysisRows() {
        HotWorkActivity ticket = open(HotWorkActivity.class, "3");
        fill(ticket, R.id.et_apply_people, R.id.tv_hot_people, R.id.et_prison_people);
        RecyclerView rows = ticket.findViewById(R.id.recyclerView_analysis_data);
        // Tapping row 0 adds a second analysis row, which is still empty.
        click(row(rows, 0));
        assertEquals(2, rows.getAdapter().getItemCount());
        click(ticket, R.id.btn_submit);
        assertEquals("分析点名称不能为空", ShadowToast.getTextOfLatestToast());
        // The empty name is rejected on the device, so no examineExist request goes out.
        assertFalse(server.requests().stream().anyMatch(r -> r.endsWith("/examineExist")));

        ((TextView) row(rows, 0).findViewById(R.id.tv_name)).setText("动火点");
        ((TextView) row(rows, 0).findViewById(R.id.et_data)).setText("0.2%");
        ((TextView) row(rows, 0).findViewById(R.id.tv_people)).setText("李四");
        // The time is filled through the picker dialog, so every field of row 0 is complete before
        // submit.
        click(row(rows, 0).findViewById(R.id.et_time));
        click(inDialog(R.id.btnSubmit));
        assertNotNull(submitted(ticket, "3"));
    }

    @Test
    public void confinedSpaceDraftIsSavedWithoutReport() {
        ConfinedSpaceActivity ticket = open(ConfinedSpaceActivity.class, "4");
        department(ticket);
        fill(ticket, R.id.et_apply_people, R.id.et_affiliation_name, R.id.et_restricted_space_name, R.id.et_content,
                R.id.tv_work_people, R.id.et_guardian);
        click(ticket, R.id.btn_save_draft);
        // The card is stored as a draft (third argument 0), and no projectReport request is made.
        waitFor(() -> newCard(server, "4", "0") != null && ticket.isFinishing());
        assertFalse(server.requests().stream().anyMatch(r -> r.endsWith("/projectReport")));
    }

    @Test
    public void hoistingTicketIsSubmittedWithoutDepartments() {
        // Hoisting has no department dialog; the fields are filled directly and no departments
        // request is made.
        HoistingActivity ticket = open(HoistingActivity.class, "5");
        fill(ticket, R.id.et_address, R.id.et_tools, R.id.et_content, R.id.et_quality, R.id.tv_hoisting_people,
                R.id.tv_command_people, R.id.tv_no_1, R.id.tv_no_2, R.id.et_guardian_people);
        assertNotNull(submitted(ticket, "5"));
        assertFalse(server.requests().stream().anyMatch(r -> r.endsWith("/V1/allDepartments")));
    }

    @Test
    public void breakGroundTicketIsSubmitted() {
        BreakGroundActivity ticket = open(BreakGroundActivity.class, "6");
        department(ticket);
        fill(ticket, R.id.et_apply_people, R.id.et_address, R.id.et_content, R.id.et_guardian);
        assertNotNull(submitted(ticket, "6"));
    }

    @Test
    public void blindPlateTicketNeedsAWayOfWorking() {
        BlindPlateCongestionActivity ticket = open(BlindPlateCongestionActivity.class, "7");
        department(ticket);
        fill(ticket, R.id.et_apply_people, R.id.et_pipe_name, R.id.et_texture, R.id.et_specification, R.id.et_number,
                R.id.et_command_people, R.id.et_charge_people);
        // The submit is refused until a way of working is chosen; checking the pump box then needs
        // its own worker and guardian.
        click(ticket, R.id.btn_submit);
        assertEquals("作业方式不能为空", ShadowToast.getTextOfLatestToast());
        click(ticket, R.id.cb_pump);
        fill(ticket, R.id.tv_work_people_pump, R.id.et_guardian_pump);
        assertNotNull(submitted(ticket, "7"));
    }

    @Test
    public void openCircuitTicketIsSubmitted() {
        OpenCircuitActivity ticket = open(OpenCircuitActivity.class, "8");
        department(ticket);
        fill(ticket, R.id.et_apply_people, R.id.et_charge_people, R.id.et_department, R.id.et_reason);
        Map<String, Object> card = submitted(ticket, "8");
        // current_users holds 101 after submit, and no draft copy is stored.
        assertEquals("101", card.get("current_users"));
        assertTrue(ticket.isFinishing());
        assertNull(newCard(server, "8", "0"));
    }

    @Test
    public void refusedSubmitShowsTheServersReasonAndSavesNothing() {
        // Status 400 on the approval check; the msg in the body is what the test expects as the
        // toast.
        server.answer("/Examine/V1/examineExist", 400, "{\"status\":0,\"msg\":\"未配置审核流程\",\"error\":{\"msgsAry\":[\"未配置审核流程\"]}}");
        BreakGroundActivity ticket = open(BreakGroundActivity.class, "6");
        department(ticket);
        fill(ticket, R.id.et_apply_people, R.id.et_address, R.id.et_content, R.id.et_guardian);
        click(ticket, R.id.btn_submit);
        waitFor(() -> "未配置审核流程".equals(ShadowToast.getTextOfLatestToast()));
        // No submitted card for type 6, and the screen stays open for another try.
        assertNull(newCard(server, "6", "1"));
        assertFalse(ticket.isFinishing());
    }
}
