/*
 * Shows a two-button prompt with a title, a message and button labels given to a constructor, and
 * passes each button click to a registered callback. onCreate sets the layout, sizes the window,
 * looks up the views and attaches the click listener, and only then fills in the texts. initDate
 * has to follow initView because it writes into the views found there. If no callback is
 * registered the buttons do nothing, and neither button closes the dialog here; that is left to
 * the callback.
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
import android.widget.TextView;

import com.gartania.asbm.R;

public class AlertDialogDefault extends Dialog implements View.OnClickListener {
    private TextView tvDialogContent, tvDialogTitle;
    private TextView tvDialogCancel;
    private TextView tvDialogSure;
    private OnDailogClickLisenter onDailogClickLisenter;
    private Context mContext;
    /**
     * Stays at this fixed title unless the five-argument constructor supplies another one.
     */
    private String alertTitle = "提示";
    private String alertContent = "";
    /**
     * Both labels stay null with the two-argument constructor; TextView.setText(null) then shows
     * empty text.
     */
    private String mLeftText;
    private String mRightText;

    public AlertDialogDefault(Context context, String alertContent) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
        this.alertContent = alertContent;
    }

    public AlertDialogDefault(Context context, String alertContent, String leftText, String rightText) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
        this.alertContent = alertContent;
        this.mLeftText = leftText;
        this.mRightText = rightText;
    }

    public AlertDialogDefault(Context context, String alertTitle, String alertContent, String leftText, String rightText) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
        this.alertTitle = alertTitle;
        this.alertContent = alertContent;
        this.mLeftText = leftText;
        this.mRightText = rightText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_default_alert);
        // Views are looked up after the content view is set, and texts are written after the
        // lookup; with another order findViewById or setText would work on missing views.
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
        Window mWindow = getWindow();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // Only the width is set, to 70% of the display; for example, a 720-pixel-wide display
        // gives 504. Height and position otherwise follow the layout and the centre gravity.
        lp.width = (int) (display.getWidth() * 0.70); // 设置宽度
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setAttributes(lp);
    }

    private void initView() {
        tvDialogTitle = (TextView) findViewById(R.id.tv_dialog_title);
        tvDialogContent = (TextView) findViewById(R.id.tv_dialog_content);
        tvDialogCancel = (TextView) findViewById(R.id.tv_dialog_cancel);
        tvDialogSure = (TextView) findViewById(R.id.tv_dialog_sure);

        tvDialogCancel.setOnClickListener(this);
        tvDialogSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id; any other id is ignored.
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
            default:
                break;
        }
    }

    /**
     * Replaces any earlier callback; passing null turns both buttons into no-ops.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter onDialogLisenter) {
        this.onDailogClickLisenter = onDialogLisenter;
    }

    /**
     * 回调
     */
    public interface OnDailogClickLisenter {

        void cancelClick();

        void sureClick();

    }
}
