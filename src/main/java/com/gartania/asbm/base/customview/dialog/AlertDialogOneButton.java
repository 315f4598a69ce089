/*
 * Shows a message with a single confirm button and tells a registered callback when that button is
 * clicked. onCreate sets the layout, sizes the window, looks up the views and attaches the
 * listener, then fills in the message and the button label. The label comes from the
 * three-argument constructor, and the two-argument constructor leaves it to the fallback in
 * initDate. The dialog does not close itself on click, and without a callback the click does
 * nothing.
 */
package com.gartania.asbm.base.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartania.asbm.R;

/**
 * Description : 单按钮的提示框
 */
public class AlertDialogOneButton extends Dialog implements View.OnClickListener {
    private TextView tvDialogContent;
    private TextView tvDialogSure;
    private OnDailogClickLisenter onDailogClickLisenter;
    private Context mContext;
    private String alertContent = "";
    private LinearLayout ll_content;
    private String mRightText;

    public AlertDialogOneButton(Context context, String alertContent) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
        this.alertContent = alertContent;
    }

    /**
     * Passing null here has the same effect as the two-argument constructor: the button shows the
     * fallback label.
     */
    public AlertDialogOneButton(Context context, String alertContent,String rightText) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
        this.alertContent = alertContent;
        this.mRightText = rightText;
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
        // The button label falls back to this fixed text when no label was passed.
        tvDialogSure.setText(mRightText != null ? mRightText : "确定");
    }

    private void initWindowParams() {
        Window mWindow = getWindow();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // The window is 70% of the display width, for example 756 pixels on a 1080-pixel display,
        // and it is centred.
        lp.width = (int) (display.getWidth() * 0.70); // 设置宽度
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setAttributes(lp);
    }

    private void initView() {
        tvDialogContent = (TextView) findViewById(R.id.tv_dialog_content);
        tvDialogSure = (TextView) findViewById(R.id.tv_dialog_sure);

        ll_content = (LinearLayout) findViewById(R.id.ll_content);

        tvDialogSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The confirm button is the only view given this listener, so only its id is handled.
        switch (v.getId()) {
            case R.id.tv_dialog_sure:
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.sureClick();
                }
                break;
            default:
                break;
        }
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter onDialogLisenter) {
        this.onDailogClickLisenter = onDialogLisenter;
    }

    /**
     * 回调
     */
    public interface OnDailogClickLisenter {
        /**
         * Called on each confirm click.
         */
        void sureClick();

    }
}
