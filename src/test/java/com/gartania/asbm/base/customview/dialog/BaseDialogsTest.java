/*
 * Builds each base dialog with the constructor arguments its callers pass, shows it over a plain
 * AppCompatActivity, reads the texts and list rows it puts on screen, and clicks its buttons and
 * rows. Every listener appends a short tag to the shared calls list, so one equality check at the
 * end of a test proves both which callbacks fired and in what order. The show, click and tapRow
 * helpers idle the main looper after each step, so work the dialogs post, such as binding list
 * rows, has run before the next read. JUnit makes a fresh instance per test, so the calls record
 * never carries over between tests.
 */
package com.gartania.asbm.base.customview.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseGetTownsListBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassesBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CycleTypeBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The base dialogs, built as their callers build them, shown on a real activity and clicked. */
@RunWith(RobolectricTestRunner.class)
public class BaseDialogsTest {

    /**
     * The fixtures use unquoted keys and single-quoted strings, which Gson's fromJson reads
     * leniently.
     */
    private static final Gson GSON = new Gson();
    private AppCompatActivity host;
    /**
     * Tags appended by listeners in the order they fire; each test compares it with the expected
     * sequence once all clicks are done.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        // setup() drives the activity through create, start and resume, so it has a window the
        // dialogs can attach to when shown.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void messageDialogShowsItsTextsAndBothButtonsReachTheListener() {
        // With a title argument the title view shows that text; the three-text constructor below
        // leaves the default title the next check expects.
        AlertDialogDefault titled = show(new AlertDialogDefault(host, "检测到新版本:2.0", "是否更新", "取消", "确认"));
        assertEquals("检测到新版本:2.0", text(titled, R.id.tv_dialog_title));
        AlertDialogDefault dialog = show(new AlertDialogDefault(host, "确认删除", "取消", "确认"));
        dialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override public void cancelClick() { calls.add("cancel"); }
            @Override public void sureClick() { calls.add("sure"); }
        });
        // Title, content and the two button labels, read in that order: the default title, then
        // the three constructor texts in the order passed.
        assertEquals(Arrays.asList("提示", "确认删除", "取消", "确认"), texts(dialog,
                R.id.tv_dialog_title, R.id.tv_dialog_content, R.id.tv_dialog_cancel, R.id.tv_dialog_sure));
        click(dialog, R.id.tv_dialog_cancel);
        click(dialog, R.id.tv_dialog_sure);
        // Cancel is clicked first, so the order in the record confirms that each button reaches
        // its own callback rather than both reaching one.
        assertEquals(Arrays.asList("cancel", "sure"), calls);
    }

    @Test
    public void conflictsDialogShowsItsQuestionAndAllThreeTapsReachTheListener() {
        AlertDialogVerificationConflicts dialog = show(new AlertDialogVerificationConflicts(host));
        dialog.setOnDialogClickLisenter(new AlertDialogVerificationConflicts.OnDailogClickLisenter() {
            @Override public void leftClick() { calls.add("left"); }
            @Override public void rightClick() { calls.add("right"); }
            @Override public void contentClick() { calls.add("content"); }
        });
        // This dialog takes only the host, so its question, detail link and yes/no labels all come
        // from the dialog itself.
        assertEquals(Arrays.asList("当前排班时间内有重复班前会，是否继续", "查看详情", "是", "否"), texts(dialog,
                R.id.tv_dialog_title, R.id.tv_dialog_content, R.id.tv_dialog_cancel, R.id.tv_dialog_sure));
        click(dialog, R.id.tv_dialog_cancel);
        click(dialog, R.id.tv_dialog_sure);
        click(dialog, R.id.tv_dialog_content);
        // The cancel view maps to leftClick, the sure view to rightClick and the content view to
        // contentClick, recorded in the order clicked.
        assertEquals(Arrays.asList("left", "right", "content"), calls);
    }

    @Test
    public void oneButtonDialogReachesItsListenerAndProgressDialogShowsTitleAndProgress() {
        AlertDialogOneButton oneButton = show(new AlertDialogOneButton(host, "当前已是最新版本~", "确定"));
        // A lambda fits because this dialog's listener has a single method.
        oneButton.setOnDialogClickLisenter(() -> calls.add("sure"));
        assertEquals(Arrays.asList("当前已是最新版本~", "确定"), texts(oneButton, R.id.tv_dialog_content, R.id.tv_dialog_sure));
        click(oneButton, R.id.tv_dialog_sure);
        assertEquals(Arrays.asList("sure"), calls);

        AlertDialogProgress progress = show(new AlertDialogProgress(host, "正在下载"));
        // 1572864 is 1.5 × 1048576 and 3145728 is 3 × 1048576, so the expected text shows both in
        // Mb with two decimals, 1.50Mb/3.00Mb, and the bar at 50, half the total.
        progress.setDate(1572864, 3145728);
        assertEquals(Arrays.asList("正在下载", "1.50Mb/3.00Mb"), texts(progress, R.id.tv_dialog_title, R.id.tv_dialog_progress_percentage));
        assertEquals(50, ((ProgressBar) progress.findViewById(R.id.progressBar)).getProgress());
    }

    @Test
    public void editTextDialogHandsTheTrimmedInputToSure() {
        AlertDialogEditText dialog = show(new AlertDialogEditText(host, "请输入模板名称", "取消", "确认"));
        dialog.setOnDialogClickLisenter(new AlertDialogEditText.OnDailogClickLisenter() {
            @Override public void cancelClick() { calls.add("cancel"); }
            @Override public void sureClick(String content) { calls.add("sure:" + content); }
        });
        assertEquals(Arrays.asList("请输入模板名称", "取消", "确认"), texts(dialog,
                R.id.tv_dialog_content, R.id.tv_dialog_cancel, R.id.tv_dialog_sure));
        ((EditText) dialog.findViewById(R.id.et_dialog_input)).setText("  早班模板 ");
        // Sure runs first, with the input padded by spaces on both sides; the record expects the
        // text trimmed, then the bare cancel tag.
        click(dialog, R.id.tv_dialog_sure);
        click(dialog, R.id.tv_dialog_cancel);
        assertEquals(Arrays.asList("sure:早班模板", "cancel"), calls);
    }

    /** Towns (several choices, reported as ids), rectification status (one choice, as its code), cycle type (one choice, as the flagged list). */
    @Test
    public void gridChoiceDialogsShowTheirItemsAndReportTheTappedOnes() {
        // Three towns with ids 11, 12 and 13, in that row order.
        List<ResponseGetTownsListBean.DataBean> towns = GSON.fromJson(
                "[{company_id:'11',company_name:'东城镇'},{company_id:'12',company_name:'西城镇'},{company_id:'13',company_name:'南城镇'}]",
                new TypeToken<List<ResponseGetTownsListBean.DataBean>>() { }.getType());
        AlertDialogChooseTowns townsDialog = show(new AlertDialogChooseTowns(host, "请选择区域", towns));
        townsDialog.setOnDialogClickLisenter(new AlertDialogChooseTowns.OnDailogClickLisenter() {
            @Override public void cancelClick() { calls.add("cancel"); }
            @Override public void sureClick(List<String> townsList) { calls.add("towns:" + townsList); }
            @Override public void dismissDialog() { }
        });
        assertEquals("请选择区域", text(townsDialog, R.id.tv_dialog_content));
        assertEquals(Arrays.asList("东城镇", "西城镇", "南城镇"), rows(townsDialog, R.id.dialog_rv));
        // The third town is tapped before the first, yet the record expects [11, 13], so sure
        // lists the chosen ids in row order, not tap order.
        tapRow(townsDialog, R.id.dialog_rv, "南城镇");
        tapRow(townsDialog, R.id.dialog_rv, "东城镇");
        click(townsDialog, R.id.tv_dialog_sure);
        // After sure, cancel adds no tag to the record, yet both tapped towns end up unflagged in
        // the shared bean list, which the next check proves.
        click(townsDialog, R.id.tv_dialog_cancel);
        assertTrue(!towns.get(0).isClick() && !towns.get(2).isClick());

        AlertDialogChooseRectificationStatus statusDialog = show(new AlertDialogChooseRectificationStatus(host, "整改状态"));
        statusDialog.setOnDialogClickLisenter(new AlertDialogChooseRectificationStatus.OnDailogClickLisenter() {
            @Override public void cancelClick() { calls.add("cancel"); }
            @Override public void sureClick(String str) { calls.add("status:" + str); }
            @Override public void dismissDialog() { }
        });
        assertEquals("整改状态", text(statusDialog, R.id.tv_dialog_content));
        assertEquals(Arrays.asList("整改中", "验收中", "已完成"), rows(statusDialog, R.id.dialog_rv));
        // Tapping the second of the three statuses makes sure report code 2; after cancel, a
        // second sure reports an empty code, so cancel drops the choice.
        tapRow(statusDialog, R.id.dialog_rv, "验收中");
        click(statusDialog, R.id.tv_dialog_sure);
        click(statusDialog, R.id.tv_dialog_cancel);
        click(statusDialog, R.id.tv_dialog_sure);

        // Four cycle types with ids 0 to 3 taken from the list size as it grows; only the first,
        // id 0, starts flagged as clicked.
        List<CycleTypeBean> cycles = new ArrayList<>();
        for (String name : new String[]{"不限", "日", "周", "月"}) {
            CycleTypeBean bean = new CycleTypeBean();
            bean.setCycleID(cycles.size());
            bean.setCycleType(name);
            bean.setClick(cycles.isEmpty());
            cycles.add(bean);
        }
        AlertDialogChooseCycleType cycleDialog = show(new AlertDialogChooseCycleType(host, cycles, "周期选择"));
        cycleDialog.setOnDialogClickLisenter(new AlertDialogChooseCycleType.OnDailogClickLisenter() {
            @Override public void cancelClick() { calls.add("cancel"); }
            @Override public void sureClick(List<CycleTypeBean> list) {
                StringBuilder chosen = new StringBuilder("cycle:");
                for (CycleTypeBean bean : list) {
                    if (bean.isClick()) {
                        chosen.append(bean.getCycleID());
                    }
                }
                calls.add(chosen.toString());
            }
            @Override public void dismissDialog() { }
        });
        assertEquals("周期选择", text(cycleDialog, R.id.tv_dialog_content));
        assertEquals(Arrays.asList("不限", "日", "周", "月"), rows(cycleDialog, R.id.dialog_rv));
        // Tapping the last type, id 3, must also unflag the preselected first one, since sure
        // records only the ids still flagged: one choice at a time.
        tapRow(cycleDialog, R.id.dialog_rv, "月");
        click(cycleDialog, R.id.tv_dialog_sure);
        click(cycleDialog, R.id.tv_dialog_cancel);
        // After cancel, sure finds no flagged type and records just the prefix.
        click(cycleDialog, R.id.tv_dialog_sure);

        // One check for all three dialogs, in firing order.
        assertEquals(Arrays.asList("towns:[11, 13]", "status:2", "cancel", "status:", "cycle:3", "cancel", "cycle:"), calls);
    }

    /** Third companies and their workers: searchable lists whose sure hands back the whole list with the tapped entries checked, and whose reset unchecks them. */
    @Test
    public void searchableListDialogsHandBackTheCheckedEntries() {
        // Two companies, c1 and c2; the listeners below record every entry's id and checked flag,
        // so the record shows the whole list each sure hands back.
        List<ResponseStartUpThirdCompanyBean.DataBean> companies = GSON.fromJson(
                "[{id:'c1',third_part_name:'华建安装公司'},{id:'c2',third_part_name:'恒通吊装公司'}]",
                new TypeToken<List<ResponseStartUpThirdCompanyBean.DataBean>>() { }.getType());
        AlertDialogChooseThirdCompany companyDialog = show(new AlertDialogChooseThirdCompany(host, companies));
        companyDialog.setOnDialogClickLisenter(new AlertDialogChooseThirdCompany.OnDailogClickLisenter() {
            @Override public void cancelClick() { }
            @Override public void dismissDialog() { }
            @Override public void sureClick(List<ResponseStartUpThirdCompanyBean.DataBean> list) {
                for (ResponseStartUpThirdCompanyBean.DataBean bean : list) {
                    calls.add(bean.getId() + "=" + bean.isChecked());
                }
            }
        });
        assertEquals(Arrays.asList("华建安装公司", "恒通吊装公司"), rows(companyDialog, R.id.dialog_rv));
        // Only the second company is tapped, so the first sure gives c1=false, c2=true; reset then
        // unchecks it and the second sure gives both false.
        tapRow(companyDialog, R.id.dialog_rv, "恒通吊装公司");
        click(companyDialog, R.id.tv_dialog_sure);
        click(companyDialog, R.id.tv_dialog_reset);
        click(companyDialog, R.id.tv_dialog_sure);

        List<ResponseStartUpThirdCompanyWorkerBean.DataBean> workers = GSON.fromJson(
                "[{id:'w1',name:'张三'},{id:'w2',name:'李四'}]",
                new TypeToken<List<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() { }.getType());
        AlertDialogChooseThirdCompanyWorker workerDialog = show(new AlertDialogChooseThirdCompanyWorker(host, "请选择作业人员", workers));
        workerDialog.setOnDialogClickLisenter(new AlertDialogChooseThirdCompanyWorker.OnDailogClickLisenter() {
            @Override public void cancelClick() { }
            @Override public void dismissDialog() { }
            @Override public void sureClick(List<ResponseStartUpThirdCompanyWorkerBean.DataBean> list) {
                for (ResponseStartUpThirdCompanyWorkerBean.DataBean bean : list) {
                    calls.add(bean.getId() + "=" + bean.isChecked());
                }
            }
        });
        assertEquals(Arrays.asList("张三", "李四"), rows(workerDialog, R.id.dialog_rv));
        // Here the first worker is the tapped one, the mirror of the company case.
        tapRow(workerDialog, R.id.dialog_rv, "张三");
        click(workerDialog, R.id.tv_dialog_sure);
        click(workerDialog, R.id.tv_dialog_reset);
        click(workerDialog, R.id.tv_dialog_sure);

        assertEquals(Arrays.asList("c1=false", "c2=true", "c1=false", "c2=false",
                "w1=true", "w2=false", "w1=false", "w2=false"), calls);

        // The third-step worker dialog has no callers; its layout binds and its rows show.
        AlertDialogChooseThirdStepWorker stepDialog = show(new AlertDialogChooseThirdStepWorker(host, "请选择作业人员"));
        // The step dialog is built from its title alone, so any rows its list shows come from the
        // dialog itself; more than zero children proves they bound.
        assertTrue(((RecyclerView) stepDialog.findViewById(R.id.recyclerView)).getChildCount() > 0);
    }

    /** The team pickers: sure hands out the tapped team's id, cancel clears it; the day picker's radios report 0, 1 and -1. */
    @Test
    public void teamPickersReportTheTappedTeamAndTheRadioChoice() {
        // Two teams, t1 and t2, shared by the team picker and the day picker below.
        ResponseClassesBean classes = GSON.fromJson("{data:[{sys_investment_workplace_id:'t1',investment_workplace_name:'一班'},"
                + "{sys_investment_workplace_id:'t2',investment_workplace_name:'二班'}]}", ResponseClassesBean.class);
        AlertDialogSelectTeamMainSchedule teamDialog = show(new AlertDialogSelectTeamMainSchedule(host, "班组", classes));
        AlertDialogSelectTeamMainSchedule.OnDailogClickLisenter teamListener = new AlertDialogSelectTeamMainSchedule.OnDailogClickLisenter() {
            @Override public void cancelClick() { calls.add("cancel"); }
            @Override public void sureClick(String classesId) { calls.add("team:" + classesId); }
            @Override public void dismissDialog() { }
        };
        teamDialog.setOnDialogClickLisenter(teamListener);
        assertEquals("班组", text(teamDialog, R.id.tv_dialog_content));
        assertEquals(Arrays.asList("一班", "二班"), rows(teamDialog, R.id.rv_main_schedule_select));
        // Second team tapped: sure reports t2; cancel then clears it, so the next sure reports an
        // empty id.
        tapRow(teamDialog, R.id.rv_main_schedule_select, "二班");
        click(teamDialog, R.id.tv_dialog_sure);
        click(teamDialog, R.id.tv_dialog_cancel);
        click(teamDialog, R.id.tv_dialog_sure);
        // built with its own button words, it holds no teams, and its cancel still answers
        AlertDialogSelectTeamMainSchedule wordsDialog = show(new AlertDialogSelectTeamMainSchedule(host, "班组", "关闭", "选定"));
        // The same listener is reused; this constructor puts its first label on the cancel view,
        // and its cancel adds one more cancel tag.
        wordsDialog.setOnDialogClickLisenter(teamListener);
        assertEquals("关闭", text(wordsDialog, R.id.tv_dialog_cancel));
        click(wordsDialog, R.id.tv_dialog_cancel);

        // Built with -1, the day picker starts with the uncompleted radio checked.
        AlertDialogSelectOneDayPreMeeting dayDialog = show(new AlertDialogSelectOneDayPreMeeting(host, "班前会记录", classes, "-1"));
        dayDialog.setOnDialogClickListener(new AlertDialogSelectOneDayPreMeeting.OnDialogClickListener() {
            @Override public void cancelClick() { calls.add("cancel"); }
            @Override public void sureClick(String classesId) { calls.add("team:" + classesId); }
            @Override public void dismissDialog() { }
            @Override public void RadioGroupClick(int position) { calls.add("radio:" + position); }
        });
        assertEquals("班前会记录", text(dayDialog, R.id.tv_dialog_content));
        assertTrue(((RadioButton) dayDialog.findViewById(R.id.radio_uncompleted)).isChecked());
        assertEquals(Arrays.asList("一班", "二班"), rows(dayDialog, R.id.rv_main_schedule_select));
        tapRow(dayDialog, R.id.rv_main_schedule_select, "一班");
        // Completed, uncompleted and unlimited report 1, -1 and 0 in turn.
        click(dayDialog, R.id.radio_completed);
        click(dayDialog, R.id.radio_uncompleted);
        click(dayDialog, R.id.radio_unlimited);
        // Sure and cancel after the radios add team:t1, another radio:0 and cancel, as the final
        // record lists.
        click(dayDialog, R.id.tv_dialog_sure);
        click(dayDialog, R.id.tv_dialog_cancel);

        assertEquals(Arrays.asList("team:t2", "cancel", "team:", "cancel",
                "radio:1", "radio:-1", "radio:0", "team:t1", "radio:0", "cancel"), calls);
    }

    /**
     * Shows the dialog and idles the main looper so layout and row binding posted during show have
     * run before the test reads views; returns the same dialog, typed, for chaining.
     */
    private static <D extends Dialog> D show(D dialog) {
        dialog.show();
        idle();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idling after each click runs anything the click posted, including the runnable that lifts
     * ButterKnife's click debounce, without which the next click in the same test would be
     * dropped.
     */
    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static List<String> texts(Dialog dialog, int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            texts.add(text(dialog, id));
        }
        return texts;
    }

    /**
     * Reads labels from the RecyclerView's attached children, so it sees only rows that have been
     * laid out; each row is expected to hold an item_tv_string TextView.
     */
    private static List<String> rows(Dialog dialog, int listId) {
        RecyclerView list = dialog.findViewById(listId);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.item_tv_string)).getText().toString());
        }
        return rows;
    }

    /**
     * Taps the first laid-out row whose label matches, then idles; contentEquals compares the
     * label with the CharSequence the TextView holds without converting it.
     */
    private static void tapRow(Dialog dialog, int listId, String label) {
        RecyclerView list = dialog.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (label.contentEquals(((TextView) row.findViewById(R.id.item_tv_string)).getText())) {
                row.performClick();
                idle();
                return;
            }
        }
        // Reached only when no laid-out row carries the label.
        fail("no row " + label);
    }
}
