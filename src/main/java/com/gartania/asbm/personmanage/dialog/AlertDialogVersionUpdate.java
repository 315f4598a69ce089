/*
 * Shows a one-button notice with a message and a button label that defaults to an update prompt.
 * The back key is swallowed, and a tap on the button is passed to the listener. The constructors
 * store the texts. onCreate inflates the one-button layout, sizes the window to 70% of the display
 * width, binds the views and fills them, in that order. The dialog does not dismiss itself on a
 * tap, so the listener decides what happens next.
 */
package com.gartania.asbm.personmanage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.gartania.asbm.R;

public class AlertDialogVersionUpdate extends Dialog implements View.OnClickListener {

    private TextView tvDialogContent;
    private TextView tvDialogSure;
    private String alertContent = "";
    private String sureText = "立即更新";
    private Context mContext;

    public AlertDialogVersionUpdate(Context context, String alertContent) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
        this.alertContent = alertContent;
    }

    public AlertDialogVersionUpdate(Context context, String alertContent, String sureText) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
        this.alertContent = alertContent;
        this.sureText = sureText;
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
        // The button label is the caller's text, or the default when none was given.
        tvDialogSure.setText(sureText);
    }

    private void initWindowParams() {
        Window window = getWindow();
        WindowManager windowManager = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE));
        Display d = windowManager.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes();
        // Seventy percent of the display width, truncated to int, so a 1080 px screen gives 756
        // px.
        lp.width = (int) (d.getWidth() * 0.7);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    private void initView() {
        tvDialogContent = findViewById(R.id.tv_dialog_content);
        tvDialogSure = (TextView) findViewById(R.id.tv_dialog_sure);
        tvDialogSure.setOnClickListener(this);
    }

    /**
     * Only the sure button is wired. Without a listener, the tap does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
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
        void sureClick();
    }

    /**
     * Consuming the back key keeps it from Dialog's default handling, which would cancel the
     * dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
