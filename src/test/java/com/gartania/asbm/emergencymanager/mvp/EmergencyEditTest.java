package com.gartania.asbm.emergencymanager.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.emergencymanager.mvp.activity.AddEmergencyCardActivity;
import com.gartania.asbm.testsupport.Login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

/** Jobs E4 and E6: add an emergency card through its sub-screens, and edit one. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyEditTest extends EmergencyTestBase {

    /** Opens the sub-screen the card screen starts on this click, and waits for its data. */
    private static Activity open(Activity card, int id) {
        click(card.findViewById(id));
        Intent next = shadowOf(card).getNextStartedActivity();
        try {
            Activity screen = launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            loaded();
            return screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void submitShows(Activity card, String toast) {
        click(card.findViewById(R.id.tv_submit));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addingACardGoesThroughItsSubScreens() {
        Login.as("company");
        AddEmergencyCardActivity card = launch(AddEmergencyCardActivity.class, new Intent().putExtra("come_from", "3"));
        assertEquals("添加应急处置卡", text(card, R.id.tv_title));
        submitShows(card, "请选择岗位");

        Activity jobs = open(card, R.id.tv_job_name);
        ExpandableListView posts = jobs.findViewById(R.id.expandableListView);
        click(posts.getExpandableListAdapter().getGroupView(0, false, null, posts).findViewById(R.id.cb_item_cycle));
        click(posts.getExpandableListAdapter().getGroupView(1, false, null, posts).findViewById(R.id.cb_item_cycle));
        click(jobs.findViewById(R.id.tv_right));
        assertEquals("反应釜操作工,叉车司机", text(card, R.id.tv_job_name));
        submitShows(card, "请选择突发事件");

        Activity events = open(card, R.id.ll_tufa_shijian);
        click(events.findViewById(R.id.tv_right));
        assertEquals("请选择突发事件", ShadowToast.getTextOfLatestToast());
        click(row(events.findViewById(R.id.rv_emergencies), 1).findViewById(R.id.item_checkbox));
        click(events.findViewById(R.id.tv_right));
        assertEquals("触电", text(card, R.id.tv_tufa_shijian));
        assertEquals("切断电源，实施心肺复苏", text(card, R.id.tv_measure_content));

        Activity measure = open(card, R.id.ll_yingji_cuoshi);
        ((EditText) measure.findViewById(R.id.et_matter_edit)).setText("");
        click(measure.findViewById(R.id.tv_right));
        assertEquals("请填写注意事项", ShadowToast.getTextOfLatestToast());
        ((EditText) measure.findViewById(R.id.et_matter_edit)).setText("戴绝缘手套");
        click(measure.findViewById(R.id.tv_right));
        submitShows(card, "请选择内部应急联系方式");

        Activity contacts = open(card, R.id.ll_contact);
        RecyclerView rows = contacts.findViewById(R.id.rv_internal_contact);
        click(contacts.findViewById(R.id.tv_right));
        assertEquals("请选择车间主任", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 2; i++) {
            click(row(rows, i).findViewById(R.id.item_tv_contact));
            RecyclerView people = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
            click(row(people, i).findViewById(R.id.item_checkbox));
            click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        }
        assertEquals(Arrays.asList("李主任", "赵班长"), texts(rows, R.id.item_tv_contact));
        click(row(rows, 2).findViewById(R.id.item_cl_footer_add_item));
        click(contacts.findViewById(R.id.tv_right));
        assertEquals("请填写联系人类型", ShadowToast.getTextOfLatestToast());
        click(row(rows, 2).findViewById(R.id.item_tv_delete));
        click(contacts.findViewById(R.id.tv_right));

        click(card.findViewById(R.id.tv_submit));
        waitFor(card::isFinishing);
        Map<String, Object> saved = server.records("/V1/emergency_disposal").get(2);
        assertEquals("触电", saved.get("name"));
        assertEquals("切断电源，实施心肺复苏", saved.get("programme"));
        assertEquals("戴绝缘手套", saved.get("note"));
        assertEquals(Arrays.asList(11L, 12L), saved.get("role_id"));
        assertEquals("202", ((Map<?, ?>) ((java.util.List<?>) saved.get("link")).get(1)).get("link_user_id"));
    }

    @Test
    public void editingACardChangesItsPostAndMeasures() {
        Login.as("company");
        AddEmergencyCardActivity card = launch(AddEmergencyCardActivity.class,
                new Intent().putExtra("come_from", "2").putExtra("EmergencyCardID", "2"));
        loaded();
        assertEquals("编辑应急处置卡", text(card, R.id.tv_title));
        assertEquals("叉车司机", text(card, R.id.tv_job_name));

        Activity jobs = open(card, R.id.tv_job_name);
        ListView posts = jobs.findViewById(R.id.list_view);
        assertEquals(1, posts.getCheckedItemPosition());
        posts.performItemClick(posts.getAdapter().getView(0, null, posts), 0, 0);
        click(jobs.findViewById(R.id.tv_right));
        assertEquals("反应釜操作工", text(card, R.id.tv_job_name));
        click(card.findViewById(R.id.tv_job_name));
        assertEquals(jobs.getClass().getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());

        Activity measure = open(card, R.id.ll_yingji_cuoshi);
        assertEquals("不得单人处置", ((EditText) measure.findViewById(R.id.et_matter_edit)).getText().toString());
        ((EditText) measure.findViewById(R.id.et_content_edit)).setText(new String(new char[2001]).replace('\0', 'x'));
        click(measure.findViewById(R.id.tv_right));
        assertEquals("内容的最大长度为2000个字符，请做修改", ShadowToast.getTextOfLatestToast());
        ((EditText) measure.findViewById(R.id.et_content_edit)).setText("停车熄火，拉起手刹");
        click(measure.findViewById(R.id.tv_right));
        assertEquals("停车熄火，拉起手刹", text(card, R.id.tv_measure_content));

        click(card.findViewById(R.id.tv_submit));
        waitFor(card::isFinishing);
        Map<String, Object> saved = server.records("/V1/emergency_disposal").get(1);
        assertEquals("11", saved.get("role_id"));
        assertEquals("停车熄火，拉起手刹", saved.get("programme"));
        assertEquals("201", ((Map<?, ?>) ((java.util.List<?>) saved.get("link")).get(0)).get("link_user_id"));
    }

    @Test
    public void editScreenDeletesItsCard() {
        Login.as("company");
        AddEmergencyCardActivity card = launch(AddEmergencyCardActivity.class,
                new Intent().putExtra("come_from", "2").putExtra("EmergencyCardID", "1"));
        loaded();
        click(card.findViewById(R.id.tv_delete));
        confirmDialog();
        waitFor(card::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("叉车侧翻", server.records("/V1/emergency_disposal").get(0).get("name"));
    }

    @Test
    public void refusedEditShowsTheServersReasonAndStaysOpen() {
        Login.as("company");
        AddEmergencyCardActivity card = launch(AddEmergencyCardActivity.class,
                new Intent().putExtra("come_from", "2").putExtra("EmergencyCardID", "2"));
        loaded();
        server.answer("/V2/emergency_disposal", 400, "{\"code\":400,\"msg\":\"失败\",\"error\":{\"msgsAry\":[\"该岗位已有应急处置卡\"]}}");
        click(card.findViewById(R.id.tv_submit));
        waitFor(() -> "该岗位已有应急处置卡".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(card.isFinishing());
        assertEquals("停车熄火，疏散人员", server.records("/V1/emergency_disposal").get(1).get("programme"));
    }
}
