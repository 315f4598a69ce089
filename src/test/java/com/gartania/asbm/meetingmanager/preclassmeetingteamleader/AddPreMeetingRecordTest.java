package com.gartania.asbm.meetingmanager.preclassmeetingteamleader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.gartania.asbm.R;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.base.location.OnLocationCallBack;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseCheckContentLibraryChooseBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetItemBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetPreMeetingDateBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseTeachingPlans;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.AddPreMeetingRecordActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.ChooseAddRecordDataActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.EditPreClassRecordActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.OneDayPreMeetingListTeamLeaderActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment.AddNewPreMeetingFragment;
import com.gartania.asbm.stubserver.StubServer;
import com.gartania.asbm.testsupport.Host;
import com.gartania.asbm.testsupport.Login;
import com.luck.picture.lib.entity.LocalMedia;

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
import java.io.FileOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Adding a meeting record (M11) with its pickers' answers, the date chooser (M13), the template
 * page (M12) and editing a record (M23), against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AddPreMeetingRecordTest {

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
    public void login() {
        server.reset();
        Login.as("company");
    }

    /** Clicks a row of the form and answers the screen it opened with result code 2. */
    private static void pick(Activity activity, int row, Class<?> expected, Intent data) {
        TeamLeaderMeetingListTest.click(activity.findViewById(row));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        shadowOf(activity).receiveResult(started, 2, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent extra(String key, Serializable value) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(key, value);
        return new Intent().putExtras(bundle);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A picked photo: a small file standing in for the compressed picture. */
    private static Intent photos() throws Exception {
        File file = File.createTempFile("meeting", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        ArrayList<LocalMedia> list = new ArrayList<>(Collections.singletonList(media));
        return new Intent().putParcelableArrayListExtra("picSelect", list);
    }

    /** The place the location client reports, handed to the screen's location callback. */
    private static void locate(Object screen, String address) throws Exception {
        Field field = screen.getClass().getDeclaredField("getLocation");
        field.setAccessible(true);
        Field callback = GetLocation.class.getDeclaredField("locationCallBack");
        callback.setAccessible(true);
        AMapLocation location = new AMapLocation("gps");
        location.setAddress(address);
        ((OnLocationCallBack) callback.get(field.get(screen))).onGetLocationSuccess(location);
    }

    @Test
    public void aNewRecordIsCheckedFieldByFieldAndThenSavedOnTheServer() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(AddPreMeetingRecordActivity.class).setup().get();
        assertTrue(Host.idleUntil(() -> activity.findViewById(R.id.iv_pre_date_show).getVisibility() == View.VISIBLE, 15000));
        assertEquals("示范化工有限公司", text(activity, R.id.tv_team_show));
        assertEquals("王安全", text(activity, R.id.tv_record_people));
        TeamLeaderMeetingListTest.click(activity.findViewById(R.id.btn_submit));
        assertEquals("时间为空!", ShadowToast.getTextOfLatestToast());

        ResponseGetPreMeetingDateBean.DataBean date = new ResponseGetPreMeetingDateBean.DataBean();
        date.setArrangement_id("22");
        date.setClass_id("2");
        date.setClass_leader_id("101");
        date.setStart_time("20:00");
        date.setEnd_time("06:00");
        date.setChecked(true);
        pick(activity, R.id.ll_date_show, ChooseAddRecordDataActivity.class, extra("chooseAddRecordDate", new ArrayList<>(Collections.singletonList(date))));
        assertEquals("20:00至06:00", text(activity, R.id.tv_date_show));
        TeamLeaderMeetingListTest.click(activity.findViewById(R.id.btn_submit));
        assertEquals("地点为空!", ShadowToast.getTextOfLatestToast());

        pick(activity, R.id.ll_address, com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MainChooseAddressActivity.class,
                new Intent().putExtra("address", "二号会议室"));
        locate(activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AddNewPreMeetingFragment).findFirst().get(), "示范路1号");
        assertEquals("示范路1号", text(activity, R.id.tv_location));
        pick(activity, R.id.ll_meeting_attendance, com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MeetingAttendanceTeamLeaderActivity.class,
                new Intent().putExtra("should", 10).putExtra("actual", 9).putExtra("leave", 1).putExtra("late", 0).putExtra("absent", 0));
        ResponseGetItemBean.DataBean.ListBean item = new ResponseGetItemBean.DataBean.ListBean();
        item.setId("2");
        item.setContent("清点工具");
        pick(activity, R.id.ll_specific_matters, com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MainSpecificMattersTeamLeaderActivity.class,
                extra("specificMattersListBeansCache", new ArrayList<>(Collections.singletonList(item))));
        ResponseCheckContentLibraryChooseBean.DataBean.ListBean check = new ResponseCheckContentLibraryChooseBean.DataBean.ListBean();
        ResponseCheckContentLibraryChooseBean.DataBean.ListBean.ItemOptionBean option = new ResponseCheckContentLibraryChooseBean.DataBean.ListBean.ItemOptionBean();
        option.setId("3");
        option.setOption_check(true);
        check.setContent("消防通道畅通");
        check.setItem_option(new ArrayList<>(Collections.singletonList(option)));
        pick(activity, R.id.ll_check_content, com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MainCheckContentTeamLeaderActivity.class,
                extra("checkContentListBeansCache", new ArrayList<>(Collections.singletonList(check))));
        ResponseTeachingPlans.DataBean.ListBean plan = new ResponseTeachingPlans.DataBean.ListBean();
        plan.setId("1");
        plan.setTitle("防火安全教案");
        plan.setChecked(true);
        pick(activity, R.id.ll_training_program, com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MainTrainingProgramTeamLeaderActivity.class,
                extra("trainingProgram", new ArrayList<>(Collections.singletonList(plan))));
        TeamLeaderMeetingListTest.click(activity.findViewById(R.id.btn_submit));
        assertEquals("会议照片为空!", ShadowToast.getTextOfLatestToast());
        pick(activity, R.id.ll_record_pic, com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.AddPreClassMeetingPicActivity.class, photos());
        Dialog uploading = ShadowDialog.getLatestDialog();
        assertTrue(Host.idleUntil(() -> !uploading.isShowing(), 15000));

        TeamLeaderMeetingListTest.click(activity.findViewById(R.id.btn_submit));
        assertTrue(ShadowToast.getTextOfLatestToast() + server.requests(), Host.idleUntil(activity::isFinishing, 15000));
        List<Map<String, Object>> meetings = server.records("/V1/meetings");
        Map<String, Object> added = meetings.get(meetings.size() - 1);
        assertEquals(4, meetings.size());
        assertEquals("二号会议室", added.get("address_str"));
        assertEquals("22", added.get("arrangement_id"));
        assertEquals("清点工具", ((Map<?, ?>) ((List<?>) added.get("item")).get(0)).get("content"));
        assertEquals("消防通道畅通", ((Map<?, ?>) ((List<?>) added.get("check_item")).get(0)).get("content"));
        assertEquals("防火安全教案", ((Map<?, ?>) ((List<?>) added.get("teaching_plan")).get(0)).get("title"));
        assertTrue(String.valueOf(added.get("photo")).contains("/uploads/"));

        Intent day = new Intent(RuntimeEnvironment.getApplication(), OneDayPreMeetingListTeamLeaderActivity.class).putExtra("date", "2026-12-17");
        Activity list = Robolectric.buildActivity(OneDayPreMeetingListTeamLeaderActivity.class, day).setup().get();
        assertTrue(Host.idleUntil(() -> text(list, R.id.tv_count).equals("4"), 15000));
    }

    @Test
    public void theDateChooserListsTodaysMeetingTimesAndReturnsTheTickedOne() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("chooseAddRecordDate", new ArrayList<ResponseGetPreMeetingDateBean.DataBean>());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseAddRecordDataActivity.class)
                .putExtra("requestDate", "2026-12-17").putExtras(bundle);
        Activity activity = Robolectric.buildActivity(ChooseAddRecordDataActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_choose_add_record_data);
        assertTrue(Host.idleUntil(() -> rv.getAdapter().getItemCount() == 2, 15000));
        TeamLeaderMeetingListTest.click(TeamLeaderMeetingListTest.row(rv, 1));
        TeamLeaderMeetingListTest.click(activity.findViewById(R.id.tv_right));
        assertEquals(2, shadowOf(activity).getResultCode());
        List<ResponseGetPreMeetingDateBean.DataBean> back = (List<ResponseGetPreMeetingDateBean.DataBean>)
                shadowOf(activity).getResultIntent().getSerializableExtra("chooseAddRecordDate");
        assertTrue(back.get(1).isChecked() && !back.get(0).isChecked());
        assertEquals("22", back.get(1).getArrangement_id());
    }

    @Test
    public void theTemplatePageListsTheSavedTemplates() {
        FragmentActivity activity = Robolectric.buildActivity(AddPreMeetingRecordActivity.class).setup().get();
        TeamLeaderMeetingListTest.click(activity.findViewById(R.id.radio_select_template));
        RecyclerView rv = activity.findViewById(R.id.rv_pre_meeting_template);
        assertTrue(Host.idleUntil(() -> rv.getAdapter().getItemCount() == 1, 15000));
        assertEquals("早班模板", ((TextView) TeamLeaderMeetingListTest.row(rv, 0).findViewById(R.id.item_tv_string)).getText().toString());
    }

    @Test
    public void editingARecordShowsItAndSavesTheChangeOnTheServer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditPreClassRecordActivity.class).putExtra("meetingID", "1");
        Activity activity = Robolectric.buildActivity(EditPreClassRecordActivity.class, intent).setup().get();
        assertTrue(Host.idleUntil(() -> text(activity, R.id.tv_address).equals("一号车间"), 15000));
        assertEquals("检查劳保用品", text(activity, R.id.tv_specific_matters));
        pick(activity, R.id.ll_address, com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MainChooseAddressActivity.class,
                new Intent().putExtra("address", "三号车间"));
        TeamLeaderMeetingListTest.click(activity.findViewById(R.id.btn_submit));
        assertTrue(Host.idleUntil(activity::isFinishing, 15000));
        Map<String, Object> edited = server.records("/V1/meetings").get(0);
        assertEquals("1", edited.get("id"));
        assertEquals("三号车间", edited.get("address_str"));
        assertEquals(3, server.records("/V1/meetings").size());
    }
}
