/*
 * Shows a centered filter dialog for the start-up card review list, with three radio groups and
 * reset and confirm buttons. onCreate inflates the layout, sizes the window, then looks up the
 * views and registers the two buttons with onClick. On confirm, the checked button of each group
 * becomes a code string, and the three strings go to the listener set through
 * setOnDialogClickLisenter. On reset, each group goes back to its first option and the listener is
 * told. With no listener set, both buttons do nothing.
 */
package com.gartania.asbm.startupcard.review.dialog;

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
 * Units type : 开工报审列表页面的筛选窗口
 */
public class AlertDialogMainStartUpCardReviewList extends Dialog implements View.OnClickListener{
    /**
     * Kept so that initWindowParams can reach the window service after construction.
     */
    private Context mContext;

    private TextView tvDialogReset,tvDialogSure;

    //企业类型
    private MultiLineRadioGroup radioGroupJob;
    /**
     * Nine options; rbJob_0 is the one reset restores, and confirm reports it as an empty job
     * code.
     */
    private RadioButton rbJob_0,rbJob_1,rbJob_2,rbJob_3,rbJob_4,rbJob_5,rbJob_6,rbJob_7,rbJob_8;

    //任务状态
    private MultiLineRadioGroup radioGroupState;
    /**
     * Six options; rbState_0 is restored by reset and reported as an empty state code.
     */
    private RadioButton rbState_0,rbState_1,rbState_2,rbState_3,rbState_4,rbState_5;

    //审批状态
    private MultiLineRadioGroup radioGroupTaskState;
    /**
     * Three options; rbTaskState_0 is restored by reset and reported as an empty task state code.
     */
    private RadioButton rbTaskState_0,rbTaskState_1,rbTaskState_2;



    //接口实现监听
    private OnDailogClickLisenter onDailogClickLisenter;

    /**
     * 自定义点击监听接口
     */
    public interface OnDailogClickLisenter{
        /**
         * 实现重置按钮的点击事件
         */
        void resetClick();

        /**
         * 实现确定按钮的点击事件
         */
        void sureClick(String job,String state,String taskState);
    }



    public AlertDialogMainStartUpCardReviewList(Context context) {
        // Applies the alert_dialog style from resources to the dialog.
        super(context, R.style.alert_dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_main_start_up_card_review);
        // The window is sized after setContentView, and initView must also run after it, because
        // findViewById searches the inflated layout and returns null before it exists.
        initWindowParams();
        initView();
        initDate();
    }

    /**
     * 对Dialog本身的参数进行设置
     */
    private void initWindowParams() {
        //获取当前Activity所在的窗体
        Window dialogWindow = getWindow();
        // 获取手机分辨率
        Display d = ((WindowManager)  mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        //获取对话框当前的值
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Truncated to 70 percent of the default display width; a 1080-pixel-wide screen gives 756
        // pixels. The height keeps whatever the window attributes already hold.
        lp.width = (int) (0.7 * d.getWidth()); //宽度为屏幕70%;
        dialogWindow.setGravity(Gravity.CENTER);
        // 将属性设置给窗体
        dialogWindow.setAttributes(lp);
    }


    private void initView() {
        tvDialogReset = findViewById(R.id.tv_dialog_reset);
        tvDialogSure = findViewById(R.id.tv_dialog_sure);

        radioGroupJob = findViewById(R.id.radioGroup_type);
        rbJob_0 = findViewById(R.id.radio_job_0);
        rbJob_1 = findViewById(R.id.radio_job_1);
        rbJob_2 = findViewById(R.id.radio_job_2);
        rbJob_3 = findViewById(R.id.radio_job_3);
        rbJob_4 = findViewById(R.id.radio_job_4);
        rbJob_5 = findViewById(R.id.radio_job_5);
        rbJob_6 = findViewById(R.id.radio_job_6);
        rbJob_7 = findViewById(R.id.radio_job_7);
        rbJob_8 = findViewById(R.id.radio_job_8);

        radioGroupTaskState = findViewById(R.id.radioGroup_task_state);
        rbTaskState_0 = findViewById(R.id.radio_task_state_0);
        rbTaskState_1 = findViewById(R.id.radio_task_state_1);
        rbTaskState_2 = findViewById(R.id.radio_task_state_2);

        radioGroupState = findViewById(R.id.radioGroup_state);
        rbState_0 = findViewById(R.id.radio_state_0);
        rbState_1 = findViewById(R.id.radio_state_1);
        rbState_2 = findViewById(R.id.radio_state_2);
        rbState_3 = findViewById(R.id.radio_state_3);
        rbState_4 = findViewById(R.id.radio_state_4);
        rbState_5 = findViewById(R.id.radio_state_5);


        // In this method only the two text buttons get the dialog as their click listener.
        tvDialogReset.setOnClickListener(this);
        tvDialogSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; each radio case only checks its own button.
        switch (v.getId()){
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

            case R.id.radio_state_0:
                rbState_0.setChecked(true);
                break;
            case R.id.radio_state_1:
                rbState_1.setChecked(true);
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

            case R.id.radio_task_state_0:
                rbTaskState_0.setChecked(true);
                break;
            case R.id.radio_task_state_1:
                rbTaskState_1.setChecked(true);
                break;
            case R.id.radio_task_state_2:
                rbTaskState_2.setChecked(true);
                break;


            case R.id.tv_dialog_reset:
                // Reset only runs when a listener is set. The first option of each group is
                // checked before resetClick, so the host is called with the dialog already
                // cleared.
                if (onDailogClickLisenter != null){
                    rbJob_0.setChecked(true);
                    rbState_0.setChecked(true);
                    rbTaskState_0.setChecked(true);
                    onDailogClickLisenter.resetClick();
                }
                break;
            case R.id.tv_dialog_sure:
                if (onDailogClickLisenter != null){
                    // Each code starts empty and stays empty when the group's first option or no
                    // option is checked, since those ids have no case below.
                    String job = "",state = "",taskState = "";
                    // Maps radio_job_N to the string N; for example, radio_job_3 checked gives job
                    // "3".
                    switch (radioGroupJob.getCheckedRadioButtonId()){
                        case R.id.radio_job_1:
                            job = "1";
                            break;
                        case R.id.radio_job_2:
                            job = "2";
                            break;
                        case R.id.radio_job_3:
                            job = "3";
                            break;
                        case R.id.radio_job_4:
                            job = "4";
                            break;
                        case R.id.radio_job_5:
                            job = "5";
                            break;
                        case R.id.radio_job_6:
                            job = "6";
                            break;
                        case R.id.radio_job_7:
                            job = "7";
                            break;
                        case R.id.radio_job_8:
                            job = "8";
                            break;
                    }
                    // The task state code can only be "1" or "2"; radio_task_state_0 leaves it
                    // empty.
                    switch (radioGroupTaskState.getCheckedRadioButtonId()){
                        case R.id.radio_task_state_1:
                            taskState = "1";
                            break;
                        case R.id.radio_task_state_2:
                            taskState = "2";
                            break;
                    }
                    // The state code runs from "1" to "5"; for example, radio_state_4 checked
                    // gives "4".
                    switch (radioGroupState.getCheckedRadioButtonId()){
                        case R.id.radio_state_1:
                            state = "1";
                            break;
                        case R.id.radio_state_2:
                            state = "2";
                            break;
                        case R.id.radio_state_3:
                            state = "3";
                            break;
                        case R.id.radio_state_4:
                            state = "4";
                            break;
                        case R.id.radio_state_5:
                            state = "5";
                            break;
                    }
                    // Arguments go as job, state, taskState to match the interface, not in the
                    // order the codes were computed.
                    onDailogClickLisenter.sureClick(job,state,taskState);
                }
                break;
        }
    }

    /**
     * 设置Dialog 按钮的监听操作
     * @param onDailogClickLisenter
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        // Replaces any earlier listener. It must be set before the user taps reset or confirm, or
        // those taps are ignored.
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    private void initDate() {

    }
}
