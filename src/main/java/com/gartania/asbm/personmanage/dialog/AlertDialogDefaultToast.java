/*
 * Shows a centered, display-wide confirmation dialog with a title, a message and two buttons, and
 * passes button taps to a listener the caller supplies. The constructors only store texts.
 * onCreate inflates the layout, sizes the window, looks up the views and then copies the stored
 * texts into them, and that order must be kept. A tap on either button reaches onClick, which
 * calls the matching listener method. The dialog never dismisses itself, so the listener decides
 * whether it closes.
 */
package com.gartania.asbm.personmanage.dialog;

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

public class AlertDialogDefaultToast extends Dialog implements View.OnClickListener {

    private TextView tvDialogTitle;
    private TextView tvDialogContent;
    private TextView tvDialogCancel;
    private TextView tvDialogSure;
    /**
     * Used as the title unless the five-argument constructor supplies one.
     */
    private String alertTitle = "提示";
    private String alertContent = "";
    private Context mContext;
    private String mLeftText, mRightText;

    /**
     * Leaves both button labels null, which TextView shows as empty text.
     */
    public AlertDialogDefaultToast(Context context, String alertContent) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
        this.alertContent = alertContent;
    }

    public AlertDialogDefaultToast(Context context, String alertContent, String leftText, String rightText) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
        this.alertContent = alertContent;
        this.mLeftText = leftText;
        this.mRightText = rightText;
    }

    public AlertDialogDefaultToast(Context context, String alertTitle, String alertContent, String leftText, String rightText) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
        this.alertTitle = alertTitle;
        this.alertContent = alertContent;
        this.mLeftText = leftText;
        this.mRightText = rightText;
    }

    /**
     * setContentView must come first because every findViewById in initView searches the inflated
     * layout. initDate must follow initView because the TextView fields are null until then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_default_alert_toast);
        initWindowParams();
        initView();
        initDate();
    }

    private void initDate() {
        tvDialogTitle.setText(alertTitle);
        tvDialogContent.setText(alertContent);
        tvDialogCancel.setText(mLeftText);
        tvDialogSure.setText(mRightText);
    }

    private void initWindowParams() {
        Window window = getWindow();
        WindowManager windowManager = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE));
        Display d = windowManager.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes();
        // Multiplying by 1 keeps the window as wide as the display, so a 1080 px wide screen gives
        // a 1080 px wide dialog.
        lp.width = d.getWidth() * 1;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    private void initView() {
        tvDialogTitle = findViewById(R.id.tv_dialog_title);
        tvDialogContent = findViewById(R.id.tv_dialog_content);
        tvDialogCancel = findViewById(R.id.tv_dialog_cancel);
        tvDialogSure = (TextView) findViewById(R.id.tv_dialog_sure);
        tvDialogCancel.setOnClickListener(this);
        tvDialogSure.setOnClickListener(this);
    }

    /**
     * With no listener set, taps on either button are ignored. The listener field is read at tap
     * time, so it may be set before or after show().
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.cancelClick();
                }
                break;
            case R.id.tv_dialog_sure:
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.sureClick();
                }
                break;
        }
    }

    private OnDailogClickLisenter onDailogClickLisenter;

    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    public interface OnDailogClickLisenter {
        void cancelClick();

        void sureClick();
    }
}
