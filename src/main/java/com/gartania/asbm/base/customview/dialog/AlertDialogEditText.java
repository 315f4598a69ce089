/*
 * Asks for a line of text under a message and passes the trimmed input to a callback on confirm;
 * cancel only notifies the callback. onCreate sets the layout, sizes the window, looks up the
 * views and attaches the button listener, then writes the message and labels. initDate relies on
 * initView having run first. Neither button closes the dialog here, so that is left to the
 * callback. If no callback is registered, clicks are ignored.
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
import android.widget.EditText;
import android.widget.TextView;

import com.gartania.asbm.R;

public class AlertDialogEditText extends Dialog implements View.OnClickListener {
    private EditText etDialogInput;
    private TextView tvDialogContent;
    private TextView tvDialogCancel;
    private TextView tvDialogSure;
    private OnDailogClickLisenter onDailogClickLisenter;
    private Context mContext;
    private String alertContent = "";
    /**
     * The labels stay null with the two-argument constructor, which leaves both buttons showing
     * empty text.
     */
    private String mLeftText;
    private String mRightText;

    public AlertDialogEditText(Context context, String alertContent) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
        this.alertContent = alertContent;
    }

    public AlertDialogEditText(Context context, String alertContent, String leftText, String rightText) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
        this.alertContent = alertContent;
        this.mLeftText = leftText;
        this.mRightText = rightText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_text_alert);
        initWindowParams();
        initView();
        initDate();

    }

    private void initDate() {
        tvDialogContent.setText(alertContent);
        tvDialogCancel.setText(mLeftText);
        tvDialogSure.setText(mRightText);
    }

    private void initWindowParams() {
        Window mWindow = getWindow();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // The window is 70% of the display width; for example, 1080 pixels give 756. The height
        // follows the layout.
        lp.width = (int) (display.getWidth() * 0.70);// 设置宽度
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setAttributes(lp);
    }

    private void initView() {
        tvDialogContent = (TextView) findViewById(R.id.tv_dialog_content);
        tvDialogCancel = (TextView) findViewById(R.id.tv_dialog_cancel);
        tvDialogSure = (TextView) findViewById(R.id.tv_dialog_sure);
        // The input field is only read on confirm; this class never sets or clears its text.
        etDialogInput = (EditText) findViewById(R.id.et_dialog_input);

        tvDialogCancel.setOnClickListener(this);
        tvDialogSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.cancelClick();
                }
                break;
            case R.id.tv_dialog_sure://获取到了input
                if (onDailogClickLisenter != null) {
                    // Leading and trailing whitespace is removed, so "  abc " is sent as "abc",
                    // and blank input is sent as an empty string.
                    onDailogClickLisenter.sureClick(etDialogInput.getText().toString().trim());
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

        void cancelClick();

        /**
         * Gets the trimmed input, which may be empty.
         */
        void sureClick(String content);

    }
}
