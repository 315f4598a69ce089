/*
 * Presents a migration notice with a message from the caller, an underlined download link, a QR
 * image and a service paragraph whose hotline phrase opens the contact dialog. onCreate inflates
 * the layout, widens the window to the display width and then builds everything in initView. A tap
 * on the download text goes through onClick to the listener's updateVersion. A long press on the
 * QR image opens an in-app web page. Tapping the phrase shows a MigrateContactDialog above this
 * one. The back key is swallowed, and the dialog never dismisses itself.
 */
package com.gartania.asbm.personmanage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basemvp.publicactivity.WebViewActivity;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.personmanage.mvp.presenter.UpdateVersionPresenter;

public class MigrateUpdateHintDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private TextView tv_title, tv_dialog_content, tv_service, tv_dialog_cancel, tv_dialog_sure, tv_down_load;
    private ImageView iv_qr;
    private Spanned content;
    private RelativeLayout rl_button_layout;
    private UpdateVersionPresenter presenter = null;

    public MigrateUpdateHintDialog(Context context, Spanned content) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
        this.content = content;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_migrate_update_hint);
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
        tv_service = findViewById(R.id.tv_service);
        iv_qr = findViewById(R.id.iv_qr);
        tv_down_load = findViewById(R.id.tv_down_load);
        tv_dialog_cancel = findViewById(R.id.tv_dialog_cancel);
        tv_dialog_sure = findViewById(R.id.tv_dialog_sure);
        // Underlines the download text so it reads as a link.
        tv_down_load.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_dialog_content.setText(content);
        tv_down_load.setOnClickListener(this);
        // Returning true marks the long press as consumed, so no ordinary click is delivered for
        // the same press.
        iv_qr.setOnLongClickListener(v -> {
            // The address goes in under the key webUrl, and the same key is read back for the log
            // line.
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("webUrl", "http://mobile.example/YuanquHome/Index/tuiguang?source_from=1");
            LoggerUtil.e("url:" + intent.getStringExtra("webUrl"));
            mContext.startActivity(intent);
            return true;
        });
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("\t\t\t下载安装过程中出现的任何问题，请您给我们的客服人员反馈，我们将在24小时内给予回复（服务热线），我们将全程指导您完成迁移工作，谢谢支持！");
        // The span range comes from searching for the four-character phrase, so end = start + 4
        // covers exactly that phrase. The phrase must stay in the sentence: if it were missing,
        // indexOf would return -1 and setSpan would reject the range -1 to 3.
        int start = ssb.toString().indexOf("服务热线");
        int end = start + 4;
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                MigrateContactDialog contactDialog = new MigrateContactDialog(mContext);
                contactDialog.show();
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpan.
        tv_service.setMovementMethod(LinkMovementMethod.getInstance());
        tv_service.setText(ssb);
    }

    /**
     * Dispatches by view id, and the download id maps to updateVersion. Every case does nothing
     * when no listener is set.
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
            case R.id.tv_down_load:
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.updateVersion();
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

        void updateVersion();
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
