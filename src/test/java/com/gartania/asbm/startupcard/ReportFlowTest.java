/*
 * Drives the start-up card screens under Robolectric against a stub server. The server is reset
 * before each test, and each test logs in as the company user, so every test starts from the same
 * seeded cards. Robolectric only records the activities a screen starts. reportHighWorkCard
 * therefore launches each next step by hand from the intent the previous step started, and answer
 * carries a picker screen's result back to the screen that opened it. The first test reports a
 * card, reviews it and reads it back through the lists; the other two check the step 1 validation
 * toasts and the third-party branch of steps 2 and 3.
 */
package com.gartania.asbm.startupcard;

import static com.gartania.asbm.startupcard.Screens.click;
import static com.gartania.asbm.startupcard.Screens.clickRow;
import static com.gartania.asbm.startupcard.Screens.inDialog;
import static com.gartania.asbm.startupcard.Screens.launch;
import static com.gartania.asbm.startupcard.Screens.next;
import static com.gartania.asbm.startupcard.Screens.row;
import static com.gartania.asbm.startupcard.Screens.text;
import static com.gartania.asbm.startupcard.Screens.type;
import static com.gartania.asbm.startupcard.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.startupcard.report.mvp.activity.CheckTheReportFormActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseApplicantActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseStartUpWorkPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MainStartUpCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.SafetyMeasuresActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.StartUpCardReviewCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.HighWorkCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.HighWorkActivity;
import com.gartania.asbm.startupcard.report.mvp.fragment.choosestartupworkpeoplepager.ThirdJobFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.choosestartupworkpeoplepager.UnThirdJobFragment;
import com.gartania.asbm.startupcard.review.activity.MainStartUpCardReviewListActivity;
import com.gartania.asbm.stubserver.StubServer;
import com.gartania.asbm.testsupport.Login;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import java.util.Map;

/** A card reported in three steps through the module's own screens, then reviewed and viewed; step 1 and 2 rules. */
@RunWith(RobolectricTestRunner.class)
public class ReportFlowTest {
    /**
     * Shared by every test in the class: started once before them and stopped after them.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        // useAsProxy routes the app's requests to this stub, which supplies every company name,
        // list and saved card the flow reads.
        server = new StubServer().start().useAsProxy();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void logIn() {
        // Resetting before logging in drops cards saved by an earlier test, such as the one
        // reportHighWorkCard submits, which would shift the row counts the tests expect.
        server.reset();
        Login.as("company");
    }

    static View in(Fragment fragment, int id) {
        // Works only once the fragment has created its view, because getView is null before that
        // and this call would throw.
        return fragment.getView().findViewById(id);
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        // Returns the first attached fragment of the class; finding none fails the test instead of
        // returning null.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Passes what the opened screen answered back to the screen that opened it. */
    static void answer(Activity from, Intent started, Activity opened) {
        // Robolectric does not deliver results between activities by itself. The result code and
        // intent that the opened screen recorded with setResult are replayed into the opener,
        // matched by the intent it started.
        shadowOf(from).receiveResult(started, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        // Idling lets the opener finish handling the result, such as updating its text, before the
        // caller asserts.
        Screens.idle();
    }

    /** Reports a work-at-height card in three steps, as a person does, and submits it; the card the server then holds. */
    static Map<String, Object> reportHighWorkCard(StubServer server) {
        // step 1: basic info, work type, safety measures
        ReportFormActivity form = launch(ReportFormActivity.class, new Intent().putExtra("type", "add"));
        // The company name comes from the logged-in company user's data before anything is typed.
        assertEquals("示范化工有限公司", text(form, R.id.tv_company_name));
        type(form, R.id.et_address, "三号车间屋顶");
        type(form, R.id.et_content, "更换屋顶照明");
        type(form, R.id.et_tools, "安全带");
        type(form, R.id.et_reporter, "王安全");
        // Each date view opens a picker dialog, and confirming it at once keeps whatever the
        // picker offers, so the checks below only test the format written. The report date is
        // clicked on its container row, but its text is read from tv_report_date.
        for (int date : new int[]{R.id.tv_start_date, R.id.tv_end_date, R.id.ll_report_date}) {
            click(form, date);
            click(inDialog(R.id.btnSubmit));
        }
        // The start time is shown with minutes, for example in the form yyyy-MM-dd HH:mm, while
        // the report date is a day only.
        assertTrue(text(form, R.id.tv_start_date).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        assertTrue(text(form, R.id.tv_report_date).matches("\\d{4}-\\d{2}-\\d{2}"));
        // The work type must be chosen before the safety measures can be, as the validation test
        // shows. Row 0 of the type list is the work-at-height type.
        click(form, R.id.ll_type);
        clickRow(inDialog(R.id.recyclerView), 0);
        click(inDialog(R.id.tv_dialog_sure));
        assertEquals("高处作业", text(form, R.id.tv_type));

        click(form, R.id.tv_choose);
        // The click only records the start. The measures screen is launched from that same intent
        // so that answer can match the result to it.
        Intent toMeasures = shadowOf(form).getNextStartedActivity();
        assertEquals("1", toMeasures.getStringExtra("type"));
        SafetyMeasuresActivity measures = launch(SafetyMeasuresActivity.class, toMeasures);
        RecyclerView measureList = measures.findViewById(R.id.recyclerView);
        click(row(measureList, 0).findViewById(R.id.checkbox));
        // This type lists two measures, and only the first is ticked.
        assertEquals(2, measureList.getAdapter().getItemCount());
        // tv_right confirms the choice and sets the result that answer carries back to the form.
        click(measures, R.id.tv_right);
        answer(form, toMeasures, measures);

        // step 2: the company's own staff
        click(form, R.id.btn_next_step);
        // next asserts that the form started exactly this screen, so a validation toast in step 1
        // fails here with a null intent.
        ChooseStartUpWorkPeopleActivity people = next(form, ChooseStartUpWorkPeopleActivity.class);
        // The own-staff radio shows UnThirdJobFragment, whose view must exist before in() looks
        // inside it.
        click(people, R.id.radio_un_third_company);
        UnThirdJobFragment own = fragment(people, UnThirdJobFragment.class);
        click(in(own, R.id.tv_add_work_people));
        clickRow(inDialog(R.id.dialog_rv), 0);
        click(inDialog(R.id.tv_dialog_sure));
        click(in(own, R.id.btn_next_step));

        // step 3: the work-at-height ticket
        HighWorkActivity ticket = next(people, HighWorkActivity.class);
        // The safety education person arrives from the server after launch, so the test waits for
        // it instead of reading it at once.
        waitFor(() -> text(ticket, R.id.tv_education_people).equals("孙安全员"));
        assertEquals("示范化工有限公司", text(ticket, R.id.tv_job_department));
        click(ticket, R.id.ll_select_department);
        clickRow(inDialog(R.id.recyclerView), 0);
        click(inDialog(R.id.tv_dialog_sure));
        assertEquals("设备部", text(ticket, R.id.tv_application_department));

        // The applicant field opens a separate screen rather than a dialog, so it goes through the
        // same launch-and-answer path as the safety measures.
        click(ticket, R.id.et_apply_people);
        Intent toApplicant = shadowOf(ticket).getNextStartedActivity();
        ChooseApplicantActivity applicant = launch(ChooseApplicantActivity.class, toApplicant);
        RecyclerView applicants = applicant.findViewById(R.id.recyclerView);
        // Two applicants are listed until the search text narrows them to one. The filter runs as
        // the text changes, with no button clicked.
        waitFor(() -> applicants.getAdapter().getItemCount() == 2);
        type(applicant, R.id.et_search, "李");
        waitFor(() -> applicants.getAdapter().getItemCount() == 1);
        click(row(applicants, 0).findViewById(R.id.checkbox));
        click(applicant, R.id.tv_right);
        answer(ticket, toApplicant, applicant);
        assertEquals("李四", text(ticket, R.id.et_apply_people));

        click(ticket, R.id.tv_work_people);
        clickRow(inDialog(R.id.recyclerView), 0);
        click(inDialog(R.id.tv_dialog_sure));
        type(ticket, R.id.et_address, "三号车间屋顶");
        type(ticket, R.id.et_content, "更换屋顶照明");
        type(ticket, R.id.et_no, "GC-2026-77");
        type(ticket, R.id.et_high, "12");
        type(ticket, R.id.et_guardian, "周五");
        click(ticket, R.id.btn_submit);

        // Submitting is asynchronous, so the test waits until the stub holds a new card of type 1
        // with status 1 and the ticket screen is closing. newCard skips the seeded ids.
        waitFor(() -> Screens.newCard(server, "1", "1") != null && ticket.isFinishing());
        Map<String, Object> card = Screens.newCard(server, "1", "1");
        // current_users records who must handle the card next, as the server saved it.
        assertEquals("101", card.get("current_users"));
        // Submitting also closes the two earlier steps, so none of the three screens stays open.
        assertTrue(form.isFinishing() && people.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the ticket's delayed list refresh
        return card;
    }

    @Test
    public void reportedCardIsReviewedApprovedAndShowsWhatWasTyped() {
        // The id is turned into a string because the review screen receives it as a string extra.
        String id = String.valueOf(reportHighWorkCard(server).get("id"));

        // the review list (Nav 1586) holds it awaiting review, as its last row
        MainStartUpCardReviewListActivity reviews = launch(MainStartUpCardReviewListActivity.class, new Intent());
        RecyclerView reviewList = ((SwipeRecyclerView) reviews.findViewById(R.id.srv_start_up_card)).getRecyclerView();
        // Six adapter items: the four seeded cards this user reviews, the new card and the list's
        // footer. Position 4 is therefore the new card.
        waitFor(() -> reviewList.getAdapter().getItemCount() == 6);
        View pending = row(reviewList, 4);
        assertEquals("高处作业", ((TextView) pending.findViewById(R.id.item_tv_type)).getText().toString());
        assertEquals("待处理", ((TextView) pending.findViewById(R.id.tv_task_states)).getText().toString());
        // Only a pending row shows the review button.
        click(pending.findViewById(R.id.item_tv_review));
        StartUpCardReviewCheckActivity review = next(reviews, StartUpCardReviewCheckActivity.class);
        // The review screen is keyed by the card's id, so the row opened must be the new card and
        // not a seeded one.
        assertEquals(id, review.getIntent().getStringExtra("ID"));
        click(review, R.id.tv_right);
        click(inDialog(R.id.tv_dialog_sure)); // 同意
        click(inDialog(R.id.tv_dialog_sure)); // no opinion needed
        waitFor(review::isFinishing);
        // The list reloads after the review closes. textIn returns an empty string until the row
        // is back, so waitFor keeps polling instead of failing.
        waitFor(() -> "审核通过".equals(Screens.textIn(reviewList, 4, R.id.tv_states)));
        assertEquals("已处理", Screens.textIn(reviewList, 4, R.id.tv_task_states));

        // the company's list shows it approved; its report form and ticket show what was typed
        MainStartUpCardActivity cards = launch(MainStartUpCardActivity.class, new Intent());
        RecyclerView cardList = ((SwipeRecyclerView) cards.findViewById(R.id.srv_start_up_card)).getRecyclerView();
        // Seven items: five seeded cards, the new card and the footer, so the new card sits at
        // position 5.
        waitFor(() -> cardList.getAdapter().getItemCount() == 7);
        View approved = row(cardList, 5);
        assertEquals("审核通过", ((TextView) approved.findViewById(R.id.tv_states)).getText().toString());
        click(approved.findViewById(R.id.item_tv_report_form));
        CheckTheReportFormActivity reportForm = next(cards, CheckTheReportFormActivity.class);
        // The report form loads the saved card from the server, so the first field is awaited and
        // the rest are read at once.
        waitFor(() -> text(reportForm, R.id.tv_work_space).equals("三号车间屋顶"));
        assertEquals("更换屋顶照明", text(reportForm, R.id.tv_work_content));
        assertEquals("安全带", text(reportForm, R.id.tv_mainly_used_appliances));
        assertEquals("王安全", text(reportForm, R.id.tv_report_people));
        assertEquals("高处作业", text(reportForm, R.id.tv_work_type));

        // The same row view has a second button, which opens the read-only ticket for this card.
        click(approved.findViewById(R.id.item_tv_homework_ticket));
        HighWorkCheckActivity ticket = next(cards, HighWorkCheckActivity.class);
        waitFor(() -> text(ticket, R.id.tv_application_department).equals("设备部"));
        assertEquals("GC-2026-77", text(ticket, R.id.tv_no));
        assertEquals("李四", text(ticket, R.id.tv_apply_people));
        // These values sit in the ticket's labelled rows and are looked up by their label text.
        // The worker is the first one the step 3 dialog offered, not a typed name.
        assertEquals("三号车间屋顶", Screens.field(ticket, "作业地点"));
        assertEquals("钱工", Screens.field(ticket, "作业人"));
        assertEquals("12", Screens.field(ticket, "作业高度"));
        assertEquals("周五", Screens.field(ticket, "监护人"));
        assertEquals("示范化工有限公司", Screens.field(ticket, "作业单位"));
        assertEquals("孙安全员", text(ticket, R.id.tv_education_people));
    }

    @Test
    public void reportFormRefusesIncompleteBasicInfo() {
        // The checks come in order: the work type before the measures, then the presence of the
        // times, then their order, and then the work type again for the next step.
        ReportFormActivity form = launch(ReportFormActivity.class, new Intent().putExtra("type", "add"));
        click(form, R.id.tv_choose);
        assertEquals("请先选择作业类型", ShadowToast.getTextOfLatestToast());
        click(form, R.id.btn_next_step);
        assertEquals("请选择作业时间", ShadowToast.getTextOfLatestToast());
        // Setting the text directly bypasses the pickers and puts exact values into the fields
        // that the form validates.
        type(form, R.id.tv_start_date, "2026-12-21 08:00");
        // The end falls a day before the start, which must be refused.
        type(form, R.id.tv_end_date, "2026-12-20 17:00");
        type(form, R.id.tv_report_date, "2026-12-19");
        click(form, R.id.btn_next_step);
        assertEquals("开始时间必须早于结束时间", ShadowToast.getTextOfLatestToast());
        // the same day, ending before it starts
        type(form, R.id.tv_end_date, "2026-12-21 07:00");
        click(form, R.id.btn_next_step);
        assertEquals("开始时间必须早于结束时间", ShadowToast.getTextOfLatestToast());
        // With a valid range the check moves on to the missing work type, so the time checks pass
        // only once the end is after the start.
        type(form, R.id.tv_end_date, "2026-12-21 17:00");
        click(form, R.id.btn_next_step);
        assertEquals("请选择作业类型", ShadowToast.getTextOfLatestToast());
        // None of these clicks started the next step.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void thirdPartyCompanyAndWorkerReachTheTicket() {
        // Builds by hand the extras that step 1 passes on: work type 1, the third-party flag set,
        // an empty step 3, and empty measures and caches. The screen therefore opens on the
        // third-party fragment.
        RequestStartUpSaveBean bean = new RequestStartUpSaveBean();
        bean.setType_id("1");
        bean.setIs_third_company("1");
        bean.setStep3(new RequestStartUpSaveBean.step3Bean());
        bean.setSafetyMeasuresBeanListBean(new ArrayList<>());
        Bundle bundle = new Bundle();
        bundle.putSerializable("requestStartUpSaveBean", bean);
        bundle.putSerializable("startUpThirdCompanyListBeanCache", new ArrayList<>());
        bundle.putSerializable("startUpThirdCompanyWorkerListBeanCache", new ArrayList<>());
        ChooseStartUpWorkPeopleActivity people = launch(ChooseStartUpWorkPeopleActivity.class, new Intent().putExtras(bundle));
        ThirdJobFragment third = fragment(people, ThirdJobFragment.class);
        click(in(third, R.id.tv_choose_third_company));
        clickRow(inDialog(R.id.dialog_rv), 0);
        click(inDialog(R.id.tv_dialog_sure));
        RecyclerView companies = (RecyclerView) in(third, R.id.recyclerView);
        // Choosing the company fills its row with certificate data from the stub.
        assertEquals("安全生产许可证", Screens.textIn(companies, 0, R.id.tv_certificate_type));
        assertEquals("AQ-001", Screens.textIn(companies, 0, R.id.tv_certificate_number));
        // Workers are added per company row, through that row's own button.
        click(row(companies, 0).findViewById(R.id.tv_add_job_people));
        clickRow(inDialog(R.id.dialog_rv), 0);
        click(inDialog(R.id.tv_dialog_sure));
        click(in(third, R.id.btn_next_step));

        HighWorkActivity ticket = next(people, HighWorkActivity.class);
        // The ticket carries the third-party choice over from step 2.
        assertTrue(((RadioButton) ticket.findViewById(R.id.radio_third_company)).isChecked());
        click(ticket, R.id.tv_job_department);
        clickRow(inDialog(R.id.recyclerView), 0);
        click(inDialog(R.id.tv_dialog_sure));
        // The job department list offers the third company chosen in step 2.
        assertEquals("安达建设工程有限公司", text(ticket, R.id.tv_job_department));
        click(ticket, R.id.tv_work_people);
        clickRow(inDialog(R.id.recyclerView), 0);
        click(inDialog(R.id.tv_dialog_sure));
        assertEquals("赵工", text(ticket, R.id.tv_work_people));

        // the third company as applicant unit, then an own department instead: a unit is asked for first
        click(ticket, R.id.ll_select_department);
        clickRow(inDialog(R.id.recyclerView), 0);
        click(inDialog(R.id.tv_dialog_sure));
        assertEquals("安达建设工程有限公司", text(ticket, R.id.tv_application_department));
        // Switching the ticket to own staff after the third company was chosen as the applicant
        // unit leaves no own unit chosen, so the applicant picker refuses to open.
        click(ticket, R.id.radio_un_third_company);
        click(ticket, R.id.et_apply_people);
        assertEquals("请先选择申请单位", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(ticket).getNextStartedActivity());

        // back in step 2, the own staff with nobody chosen: the third company's worker is not sent on
        click(people, R.id.radio_un_third_company);
        click(in(fragment(people, UnThirdJobFragment.class), R.id.btn_next_step));
        RequestStartUpSaveBean sent = (RequestStartUpSaveBean) shadowOf(people).getNextStartedActivity()
                .getSerializableExtra("requestStartUpSaveBean");
        // Choosing own staff with nobody picked sends flag 0 and no step 2, so the worker chosen
        // under the third company is dropped.
        assertEquals("0", sent.getIs_third_company());
        assertNull(sent.getStep2());
    }
}
