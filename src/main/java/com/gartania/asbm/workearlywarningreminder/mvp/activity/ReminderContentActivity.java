/*
 * Screen for editing a reminder's message text. It reads the reminder id and type from the
 * launching intent, builds a request bean and a query map, and right away asks the presenter to
 * load the stored setting, whose text then fills the edit box. For warning reminders the period
 * buttons switch between the general and the week, month, season or year text. Saving copies
 * non-empty text into the request and asks the presenter to submit; a successful result closes the
 * screen. The request and map made in initData are read by every later click and callback.
 */
package com.gartania.asbm.workearlywarningreminder.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.workearlywarningreminder.bean.RequestWorkEarlyWariningReminderBean;
import com.gartania.asbm.workearlywarningreminder.bean.ResponseViewWorkEarlyWaringReminderBean;
import com.gartania.asbm.workearlywarningreminder.mvp.presenter.WorkEarlyWaringReminderPresenter;
import com.gartania.asbm.workearlywarningreminder.mvp.view.IWorkEarlyWarningReminderView;

import java.util.HashMap;

/**
 * 提醒内容设置
 * <p>
 * 提醒类型 （1：班前会  2：动工作业  9：预警提醒）
 */
public class ReminderContentActivity extends HttpBaseActivity<WorkEarlyWaringReminderPresenter> implements IWorkEarlyWarningReminderView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radio_day)
    RadioButton radioDay;
    @BindView(R.id.radio_week)
    RadioButton radioWeek;
    @BindView(R.id.radio_month)
    RadioButton radioMonth;
    @BindView(R.id.radio_season)
    RadioButton radioSeason;
    @BindView(R.id.radio_year)
    RadioButton radioYear;
    @BindView(R.id.et_reminder_content)
    EditText etReminderContent;
    /**
     * Collects what is saved: period, content and id change as the user acts or data loads, and
     * save type and owner ids are added in requestBean.
     */
    private RequestWorkEarlyWariningReminderBean request;
    /**
     * Parameters for loading the stored setting: id and type from the intent, with company_id
     * added on every read of requestHashMap().
     */
    private HashMap<String, String> requestHashMap;
    /**
     * Stays empty when the intent carries no type; ResponseSuccess switches on it, so with an
     * empty value no default text is written.
     */
    private String type = "";
    private String ID = "";
    /**
     * Starts as daily, the same value initData writes to the request.
     */
    private String period = "1";//周期类型(1:日 2:周 3:月 4:季 5:年)
    /**
     * Null until a response with a non-null id arrives; after that the period buttons show its
     * stored texts instead of the built-in defaults.
     */
    private ResponseViewWorkEarlyWaringReminderBean responseViewWorkEarlyWaringReminderBean;

    /**
     * One handler for the back icon, the save text and the five period buttons; each period case
     * sets the request's period and shows the stored text or a default, e.g. pressing month when
     * the loaded month_content is "" shows the monthly default.
     */
    @OnClick({R.id.iv_left, R.id.tv_right, R.id.radio_day, R.id.radio_week, R.id.radio_month, R.id.radio_season, R.id.radio_year})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                //保存/提交
                if (EmptyUtils.isNotEmpty(etReminderContent.getText().toString())) {
                    // Only non-empty text is copied, so an emptied box leaves content at its
                    // previous value, null if never set.
                    request.setContent(etReminderContent.getText().toString());
                }
                presenter.workerEarlyWarningReminder();
                break;
            case R.id.radio_day:
                period = "1";
                request.setPeriod(period);
                // The null check covers both a load that has not answered and one that found no
                // record; the default is used only when the stored text is exactly "", and the
                // same pattern repeats for the other periods.
                if (responseViewWorkEarlyWaringReminderBean == null || "".equals(responseViewWorkEarlyWaringReminderBean.getData().getContent())) {
                    etReminderContent.setText("请您按时提报今日的体检卡信息，谢谢！（如您今日已完成提报请忽略该信息）");
                } else {
                    etReminderContent.setText(responseViewWorkEarlyWaringReminderBean.getData().getContent());
                }
                break;
            case R.id.radio_week:
                period = "2";
                request.setPeriod(period);
                if (responseViewWorkEarlyWaringReminderBean == null || "".equals(responseViewWorkEarlyWaringReminderBean.getData().getWeek_content())) {
                    etReminderContent.setText("请您按时提报本周的体检卡信息，谢谢！（如您本周已完成提报请忽略该信息）");
                } else {
                    etReminderContent.setText(responseViewWorkEarlyWaringReminderBean.getData().getWeek_content());
                }
                break;
            case R.id.radio_month:
                period = "3";
                request.setPeriod(period);
                if (responseViewWorkEarlyWaringReminderBean == null || "".equals(responseViewWorkEarlyWaringReminderBean.getData().getMonth_content())) {
                    etReminderContent.setText("请您按时提报本月的体检卡信息，谢谢！（如您本月已完成提报请忽略该信息）");
                } else {
                    etReminderContent.setText(responseViewWorkEarlyWaringReminderBean.getData().getMonth_content());
                }
                break;
            case R.id.radio_season:
                period = "4";
                request.setPeriod(period);
                if (responseViewWorkEarlyWaringReminderBean == null || "".equals(responseViewWorkEarlyWaringReminderBean.getData().getSeason_content())) {
                    etReminderContent.setText("请您按时提报本季度的体检卡信息，谢谢！（如您本季度已完成提报请忽略该信息）");
                } else {
                    etReminderContent.setText(responseViewWorkEarlyWaringReminderBean.getData().getSeason_content());
                }
                break;
            case R.id.radio_year:
                period = "5";
                request.setPeriod(period);
                if (responseViewWorkEarlyWaringReminderBean == null || "".equals(responseViewWorkEarlyWaringReminderBean.getData().getYear_content())) {
                    etReminderContent.setText("请您按时提报本年度的体检卡信息，谢谢！（如您本年度已完成提报请忽略该信息）");
                } else {
                    etReminderContent.setText(responseViewWorkEarlyWaringReminderBean.getData().getYear_content());
                }
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_reminder_content;
    }

    @Override
    public void initData(Context context) {
        Intent intent = getIntent();
        request = new RequestWorkEarlyWariningReminderBean();
        requestHashMap = new HashMap<>();
        // Matches the period field's initial "1", so a save without pressing any period button
        // goes out as daily.
        request.setPeriod("1");
        // The id goes into the request for saving and into the query map for loading the stored
        // setting.
        if (EmptyUtils.isNotEmpty(intent.getStringExtra("ID"))) {
            ID = intent.getStringExtra("ID");
            request.setId(ID);
            requestHashMap.put("id", ID);
        }
        if (EmptyUtils.isNotEmpty(intent.getStringExtra("type"))) {
            type = intent.getStringExtra("type");
            request.setType(type);
            requestHashMap.put("type", type);
            // Types 1 and 2 have no period choice, so the buttons are hidden but keep their space
            // (INVISIBLE, not GONE); any other type leaves them visible.
            switch (intent.getStringExtra("type")) {
                case "1":
                    radioGroup.setVisibility(View.INVISIBLE);
                    break;
                case "2":
                    radioGroup.setVisibility(View.INVISIBLE);
                    break;
            }
        }
        // Created only after request and requestHashMap exist, since each view method the
        // presenter can call back into here reads one of them.
        presenter = new WorkEarlyWaringReminderPresenter(this, this);
        presenter.viewWorkerEarlyWarningReminder();
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("提醒内容设置");
        // The right icon is replaced by a text save button, handled by the tv_right case of
        // viewClick.
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public RequestWorkEarlyWariningReminderBean requestBean() {
        // Fills the fixed fields every time it is read, so company and user ids reflect the
        // preferences at that moment; missing preferences give empty strings.
        request.setSave_type("3");
        request.setCompany_id(SpUtils.getString(this, "company_id", ""));
        request.setCreate_user_id(SpUtils.getString(this, "user_id", ""));
        return request;
    }

    @Override
    public void isSubmitSuccess(Boolean isSuccess) {
        // On failure the screen stays open with the typed text intact, so the user can try saving
        // again.
        if (isSuccess) {
            showToast("操作成功");
            finish();
        } else {
            showToast("操作失败");
        }
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        // Put again on every read, so repeated calls overwrite the one key and company_id always
        // matches the current preferences.
        requestHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        return requestHashMap;
    }

    @Override
    public void ResponseSuccess(ResponseViewWorkEarlyWaringReminderBean o) {
        // The type's default is written first, so types 1 and 2 show text even when no stored
        // record exists.
        switch (type) {
            case "1":
                etReminderContent.setText("请您按时提报今日的班前会记录信息，谢谢！（如您今日已完成提报请忽略该信息）");
                break;
            case "2":
                etReminderContent.setText("如果您的企业本周开展过动工作业，请您及时提报相关的动工卡信息，谢谢！（如您本周已完成提报请忽略该信息）");
                break;
        }
        // Without an id nothing is stored: the cached response stays null and the period buttons
        // keep using their defaults.
        if (o.getData().getId() == null) {
            return;
        }
        responseViewWorkEarlyWaringReminderBean = o;
        // Taking the stored id means the next save targets that record rather than depending on
        // the intent's id.
        request.setId(o.getData().getId());
        // Example: type 1 with stored content "" keeps the meeting default, while stored content
        // "Wear helmets" replaces it; for type 9 with "" nothing is written here, and the box
        // keeps whatever it already held.
        if ("".equals(responseViewWorkEarlyWaringReminderBean.getData().getContent())) {
            switch (type) {
                case "1":
                    etReminderContent.setText("请您按时提报今日的班前会记录信息，谢谢！（如您今日已完成提报请忽略该信息）");
                    break;
                case "2":
                    etReminderContent.setText("如果您的企业本周开展过动工作业，请您及时提报相关的动工卡信息，谢谢！（如您本周已完成提报请忽略该信息）");
                    break;
            }
        } else {
            etReminderContent.setText(responseViewWorkEarlyWaringReminderBean.getData().getContent());
        }
    }
}
