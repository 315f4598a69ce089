package com.gartania.asbm.startupcard;

import static com.gartania.asbm.startupcard.Screens.click;
import static com.gartania.asbm.startupcard.Screens.launch;
import static com.gartania.asbm.startupcard.Screens.next;
import static com.gartania.asbm.startupcard.Screens.row;
import static com.gartania.asbm.startupcard.Screens.text;
import static com.gartania.asbm.startupcard.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseStartUpWorkPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MainStartUpCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.HotWorkCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.ConfinedSpaceActivity;
import com.gartania.asbm.startupcard.report.mvp.fragment.choosestartupworkpeoplepager.UnThirdJobFragment;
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
import java.util.List;
import java.util.Map;

/** S1, S2, S13: the card list as the navigation opens it, copying a card, editing a rejected one. */
@RunWith(RobolectricTestRunner.class)
public class MainStartUpCardTest {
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
    public void reset() {
        server.reset();
    }

    static RecyclerView list(MainStartUpCardActivity screen, int rows) {
        RecyclerView list = ((SwipeRecyclerView) screen.findViewById(R.id.srv_start_up_card)).getRecyclerView();
        waitFor(() -> list.getAdapter().getItemCount() == rows + 1); // and the footer row
        return list;
    }

    static int shown(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    static String state(View row) {
        return ((TextView) row.findViewById(R.id.tv_states)).getText().toString();
    }

    @Test
    public void companyListsItsCardsWithTheActionsTheirStatusAllows() {
        Login.as("company");
        MainStartUpCardActivity screen = launch(MainStartUpCardActivity.class, new Intent());
        RecyclerView list = list(screen, 4);
        assertEquals("待提报", state(row(list, 0)));
        assertEquals(View.VISIBLE, shown(row(list, 0), R.id.item_tv_edit));
        assertEquals(View.VISIBLE, shown(row(list, 0), R.id.item_tv_copy));
        assertEquals("审核通过", state(row(list, 1)));
        assertEquals(View.VISIBLE, shown(row(list, 1), R.id.item_tv_add));
        assertEquals(View.VISIBLE, shown(row(list, 1), R.id.item_tv_check));
        assertEquals(View.GONE, shown(row(list, 1), R.id.item_tv_edit));
        assertEquals("审核未通过", state(row(list, 2)));
        assertEquals(View.VISIBLE, shown(row(list, 2), R.id.item_tv_edit));
        assertEquals(View.VISIBLE, shown(row(list, 3), R.id.item_tv_check_content));

        click(row(list, 1).findViewById(R.id.item_tv_homework_ticket));
        Intent ticket = shadowOf(screen).getNextStartedActivity();
        assertEquals(HotWorkCheckActivity.class.getName(), ticket.getComponent().getClassName());
        assertEquals("2", ticket.getStringExtra("ID"));

        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_right).getVisibility());
        click(screen, R.id.iv_right);
        assertEquals(ReportFormActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void townUserSeesCardsWithoutEditCopyOrAdd() {
        Login.as("town");
        MainStartUpCardActivity screen = launch(MainStartUpCardActivity.class, new Intent());
        View card = row(list(screen, 1), 0);
        assertEquals("验收完成", state(card));
        assertEquals(View.GONE, shown(card, R.id.item_tv_copy));
        assertEquals(View.GONE, shown(card, R.id.item_tv_edit));
        assertEquals(View.VISIBLE, shown(card, R.id.item_tv_check_content));
        assertEquals(View.VISIBLE, shown(card, R.id.item_tv_report_form));
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.iv_right).getVisibility());
    }

    @Test
    public void copyingACardAddsADraftToTheList() {
        Login.as("company");
        MainStartUpCardActivity screen = launch(MainStartUpCardActivity.class, new Intent());
        click(row(list(screen, 4), 2).findViewById(R.id.item_tv_copy));
        RecyclerView list = list(screen, 5);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> copy = Screens.newCard(server, "4", "0");
        assertEquals("受限空间作业", copy.get("type"));
        assertEquals("待提报", state(row(list, 4)));
    }

    @Test
    public void rejectedCardIsEditedAndSubmittedAgain() {
        Login.as("company");
        MainStartUpCardActivity screen = launch(MainStartUpCardActivity.class, new Intent());
        click(row(list(screen, 4), 2).findViewById(R.id.item_tv_edit));
        ReportFormActivity form = next(screen, ReportFormActivity.class);
        waitFor(() -> text(form, R.id.tv_type).equals("受限空间作业"));
        assertEquals("二号储罐", text(form, R.id.et_address));

        click(form, R.id.btn_next_step);
        ChooseStartUpWorkPeopleActivity people = next(form, ChooseStartUpWorkPeopleActivity.class);
        assertTrue(((RadioButton) people.findViewById(R.id.radio_un_third_company)).isChecked());
        click(ReportFlowTest.in(ReportFlowTest.fragment(people, UnThirdJobFragment.class), R.id.btn_next_step));

        ConfinedSpaceActivity ticket = next(people, ConfinedSpaceActivity.class);
        assertEquals("设备部", text(ticket, R.id.tv_application_department));
        assertEquals("张三", text(ticket, R.id.et_apply_people));
        click(ticket, R.id.btn_submit);
        waitFor(() -> ticket.isFinishing());
        List<Map<String, Object>> cards = server.records("/Aqsc/V1/tszys");
        Map<String, Object> card = cards.get(2);
        assertEquals("1", card.get("status"));
        assertEquals("0", card.get("is_reback"));
        // the confined-space analysis row of the rejected card is sent again
        assertTrue(String.valueOf(card.get("step3")).contains("fenxi_buwei=[中部]"));
        assertEquals(5, cards.size());
        assertTrue(form.isFinishing());
        // the list reloads a second after the submit
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView list = ((SwipeRecyclerView) screen.findViewById(R.id.srv_start_up_card)).getRecyclerView();
        waitFor(() -> list.getAdapter().getItemCount() == 5 && "待审核".equals(state(row(list, 2))));
    }
}
