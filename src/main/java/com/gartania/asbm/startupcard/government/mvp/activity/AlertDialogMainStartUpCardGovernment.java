/*
 * A centered dialog, 70% of the display wide, that lets the user pick one job option and one state
 * option from two MultiLineRadioGroups. Pressing sure turns the checked ids into short code
 * strings and passes both to the registered OnDailogClickLisenter. Pressing reset re-checks the
 * first button in each group and then notifies the listener. onCreate must set the content view
 * before initView looks up the views, and a listener must be set or neither button does anything.
 */
package com.gartania.asbm.startupcard.government.mvp.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.MultiLineRadioGroup;

/**
 * 弹出对话框
 */
public class AlertDialogMainStartUpCardGovernment extends Dialog implements View.OnClickListener {
    /**
     * Kept for the window service lookup in initWindowParams.
     */
    private Context mContext;
    private String alertTitle = "";

    /**
     * When this is null, both sure and reset are ignored, and reset then leaves the radio buttons
     * unchanged.
     */
    private OnDailogClickLisenter onDailogClickLisenter;

    private TextView tvDialogReset;
    private TextView tvDialogSure;
    /**
     * rbJob_0 is the reset default, and its selection sends an empty job code on sure.
     */
    private RadioButton rbJob_0, rbJob_1, rbJob_2, rbJob_3, rbJob_4, rbJob_5, rbJob_6, rbJob_7, rbJob_8;
    private MultiLineRadioGroup radioGroupJob;
    private MultiLineRadioGroup radioGroupState;
    /**
     * There is no state_1 button. radio_state_2 through radio_state_6 map to codes "1" through
     * "5", and rbState_0 is the reset default.
     */
    private RadioButton rbState_0;
    private RadioButton rbState_2;
    private RadioButton rbState_3;
    private RadioButton rbState_4;
    private RadioButton rbState_5;
    private RadioButton rbState_6;

    public AlertDialogMainStartUpCardGovernment(Context context) {
        super(context, R.style.alert_dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run first, because initView's findViewById calls need the inflated
        // layout.
        setContentView(R.layout.dialog_alert_main_start_up_card_government);
        initWindowParams();
        initView();
        initDate();
    }

    private void initWindowParams() {
        Window window = this.getWindow();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // Only the width changes, for example 1080 pixels of display width gives (int) 756.0,
        // which is 756. The height keeps the window's existing value.
        p.width = (int) (display.getWidth() * 0.7);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(p);
    }

    private void initView() {
        tvDialogReset = (TextView) findViewById(R.id.tv_dialog_reset);
        tvDialogSure = (TextView) findViewById(R.id.tv_dialog_sure);

        radioGroupJob = (MultiLineRadioGroup) findViewById(R.id.radioGroup_type);
        rbJob_0 = (RadioButton) findViewById(R.id.radio_job_0);
        rbJob_1 = (RadioButton) findViewById(R.id.radio_job_1);
        rbJob_2 = (RadioButton) findViewById(R.id.radio_job_2);
        rbJob_3 = (RadioButton) findViewById(R.id.radio_job_3);
        rbJob_4 = (RadioButton) findViewById(R.id.radio_job_4);
        rbJob_5 = (RadioButton) findViewById(R.id.radio_job_5);
        rbJob_6 = (RadioButton) findViewById(R.id.radio_job_6);
        rbJob_7 = (RadioButton) findViewById(R.id.radio_job_7);
        rbJob_8 = (RadioButton) findViewById(R.id.radio_job_8);

        radioGroupState = (MultiLineRadioGroup) findViewById(R.id.radioGroup_state);
        rbState_0 = (RadioButton) findViewById(R.id.radio_state_0);
        rbState_2 = (RadioButton) findViewById(R.id.radio_state_2);
        rbState_3 = (RadioButton) findViewById(R.id.radio_state_3);
        rbState_4 = (RadioButton) findViewById(R.id.radio_state_4);
        rbState_5 = (RadioButton) findViewById(R.id.radio_state_5);
        rbState_6 = (RadioButton) findViewById(R.id.radio_state_6);


        // Only these two views are registered with this dialog as their click listener in
        // initView.
        tvDialogReset.setOnClickListener(this);
        tvDialogSure.setOnClickListener(this);

    }

    private void initDate() {

    }


    @Override
    public void onClick(View v) {
        // Branches on the id of the clicked view.
        switch (v.getId()) {
            case R.id.tv_dialog_sure:
                if (onDailogClickLisenter != null) {
                    // Any id not listed below, including radio_job_0, leaves jobReValue as the
                    // empty string. For example, radio_job_3 gives "3".
                    int jobVaule = radioGroupJob.getCheckedRadioButtonId();
                    String jobReValue = "";
                    switch (jobVaule) {
                        case R.id.radio_job_1:
                            jobReValue = "1";
                            break;
                        case R.id.radio_job_2:
                            jobReValue = "2";
                            break;
                        case R.id.radio_job_3:
                            jobReValue = "3";
                            break;
                        case R.id.radio_job_4:
                            jobReValue = "4";
                            break;
                        case R.id.radio_job_5:
                            jobReValue = "5";
                            break;
                        case R.id.radio_job_6:
                            jobReValue = "6";
                            break;
                        case R.id.radio_job_7:
                            jobReValue = "7";
                            break;
                        case R.id.radio_job_8:
                            jobReValue = "8";
                            break;
                    }

                    int stateVaule = radioGroupState.getCheckedRadioButtonId();
                    String stateReValue = "";
                    // The codes are shifted by one from the ids: radio_state_2 gives "1" and
                    // radio_state_6 gives "5". radio_state_0 or any unlisted id gives the empty
                    // string.
                    switch (stateVaule) {
                        case R.id.radio_state_2:
                            stateReValue = "1";
                            break;
                        case R.id.radio_state_3:
                            stateReValue = "2";
                            break;
                        case R.id.radio_state_4:
                            stateReValue = "3";
                            break;
                        case R.id.radio_state_5:
                            stateReValue = "4";
                            break;
                        case R.id.radio_state_6:
                            stateReValue = "5";
                            break;
                    }

                    // Both codes are delivered together, and either can be empty when the default
                    // button is checked.
                    onDailogClickLisenter.sureClick(jobReValue, stateReValue);
                }
                break;
            case R.id.tv_dialog_reset:
                if (onDailogClickLisenter != null) {
                    // The defaults are checked before resetClick, so the listener sees the dialog
                    // already reset.
                    rbJob_0.setChecked(true);
                    rbState_0.setChecked(true);
                    onDailogClickLisenter.resetClick();
                }
                break;
            // Each of these cases re-checks the clicked button in its group.
            case R.id.radio_state_0:
                rbState_0.setChecked(true);
                break;
            case R.id.radio_state_2:
                rbState_2.setChecked(true);
                break;
            case R.id.radio_state_3:
                rbState_3.setChecked(true);
                break;
            case R.id.radio_state_4:
                rbState_4.setChecked(true);
                break;
            case R.id.radio_state_5:
                rbState_5.setChecked(true);
                break;
            case R.id.radio_state_6:
                rbState_6.setChecked(true);
                break;

            case R.id.radio_job_0:
                rbJob_0.setChecked(true);
                break;
            case R.id.radio_job_1:
                rbJob_1.setChecked(true);
                break;
            case R.id.radio_job_2:
                rbJob_2.setChecked(true);
                break;
            case R.id.radio_job_3:
                rbJob_3.setChecked(true);
                break;
            case R.id.radio_job_4:
                rbJob_4.setChecked(true);
                break;
            case R.id.radio_job_5:
                rbJob_5.setChecked(true);
                break;
            case R.id.radio_job_6:
                rbJob_6.setChecked(true);
                break;
            case R.id.radio_job_7:
                rbJob_7.setChecked(true);
                break;
            case R.id.radio_job_8:
                rbJob_8.setChecked(true);
                break;
            default:
                break;
        }
    }

    /**
     * 设置回调接口
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        // Replaces any earlier listener, and passing null turns off the sure and reset actions.
        onDailogClickLisenter = listener;
    }

    /**
     * 产生回调的接口
     */
    public interface OnDailogClickLisenter {
        // sure是点击OK后回调的函数
        public void sureClick(String jobType, String stateType);

        /**
         * Called after the job and state groups are set back to their first buttons.
         */
        public void resetClick();
    }

}
