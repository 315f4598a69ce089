/*
 * Shows a modal dialog, centered and 70% of the display width, with one message and a single
 * confirm button. onCreate inflates the layout, sizes the window, looks up the two text views and
 * only then fills them, so the lookup has to come before the text is set. A click on the confirm
 * button is passed to the OnDailogClickLisenter the caller supplied. With no listener set, the
 * click does nothing, and the dialog never dismisses itself.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.gartania.asbm.R;

public class AlertDialogSelectTeam extends Dialog implements View.OnClickListener {
    private Context mContext;
    private String mRightText;
    private String alertContent = "";
    private TextView tvDialogContent;
    private TextView tvDialogSure;

    public AlertDialogSelectTeam(Context context,String alertContent) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
        this.alertContent = alertContent;

    }

    public AlertDialogSelectTeam(Context context, String alertContent,String dismissTime) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
        this.alertContent = alertContent;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_default_one_button);
        initWindowParams();
        initView();
        initDate();
    }

    private void initDate() {
        tvDialogContent.setText(alertContent);
        tvDialogSure.setText("我知道了");
    }

    private void initWindowParams() {
        //设置Dialog的宽高等属性
        Window dialogWindow = AlertDialogSelectTeam.this.getWindow();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 70% of the display width, truncated to int: a 1080 px display gives 756.
        // Only the width changes; the height keeps what the style and layout give it.
        lp.width = (int) (display.getWidth() * 0.7);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);

    }
    /**设置dialog*/
    private void initView() {
        tvDialogContent = (TextView) findViewById(R.id.tv_dialog_content);
        tvDialogSure = (TextView) findViewById(R.id.tv_dialog_sure);
        tvDialogSure.setOnClickListener(this);
        // Replaces the layout's text size with 14, in scaled (sp) units as TextView.setTextSize
        // uses.
        tvDialogContent.setTextSize(14);
    }
    @Override
    public void onClick(View view) {
        // Only the confirm button is given this listener, so any other id falls through the switch
        // without effect.
        switch (view.getId()){
            case R.id.tv_dialog_sure:
                //确定
                if (onDailogClickLisenter !=null){
                    onDailogClickLisenter.sureClick();
                }
                break;
        }

    }
    //回调确认按钮被点击事件的方法
    private OnDailogClickLisenter onDailogClickLisenter;
    //添加方法允许外部传入OnDailogClickLisenter
    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter){
        // Replaces any earlier listener; passing null turns confirm clicks into no-ops.
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    //确认按钮被点击时所用的接口
    public interface OnDailogClickLisenter{
        void sureClick();
    }

}
