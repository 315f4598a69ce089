/*
 * Shows a title and a styled message, with buttons that depend on a type code. Type 1 shows cancel
 * and sure buttons that report taps to the listener, and any other type hides them. Every value
 * comes through the constructor and is applied in initView, after onCreate has inflated the layout
 * and widened the window to the display width. The back key is swallowed and taps never dismiss
 * the dialog, so closing it is left to the listener or to whoever holds the dialog.
 */
package com.gartania.asbm.personmanage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartania.asbm.R;

public class MigrateHintDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private TextView tv_title, tv_dialog_content, tv_dialog_cancel, tv_dialog_sure;
    private Spanned content;
    private RelativeLayout rl_button_layout;
    /**
     * Only the value 1 turns the buttons on. Zero and every other value hide them.
     */
    private int type = 0;
    private String title = "";

    public MigrateHintDialog(Context context, int type, String title, Spanned content) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
        this.type = type;
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_migrate_hint);
        initWindowParams();
        initView();
    }

    private void initWindowParams() {
        Window window = getWindow();
        WindowManager windowManager = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE));
        Display d = windowManager.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = d.getWidth();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_dialog_content = findViewById(R.id.tv_dialog_content);
        tv_dialog_cancel = findViewById(R.id.tv_dialog_cancel);
        tv_dialog_sure = findViewById(R.id.tv_dialog_sure);
        // Click listeners are attached only for type 1. With the buttons hidden, onClick is never
        // reached from them.
        if (type == 1) {
            tv_dialog_cancel.setVisibility(View.VISIBLE);
            tv_dialog_sure.setVisibility(View.VISIBLE);
            tv_dialog_cancel.setOnClickListener(this);
            tv_dialog_sure.setOnClickListener(this);
        } else {
            // GONE rather than INVISIBLE, so the hidden buttons take no layout space.
            tv_dialog_cancel.setVisibility(View.GONE);
            tv_dialog_sure.setVisibility(View.GONE);
        }
        tv_title.setText(title);
        // setText keeps any spans inside the Spanned the caller built, such as colors or bold
        // text.
        tv_dialog_content.setText(content);
    }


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
