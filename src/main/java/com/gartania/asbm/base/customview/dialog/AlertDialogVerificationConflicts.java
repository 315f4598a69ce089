/*
 * Shows a centred confirmation dialog at 70% of the display width and passes taps on its three
 * text views to a listener the caller supplies. onCreate inflates the layout, sizes the window,
 * looks up the views and then sets their fixed texts. The dialog sets no listener of its own, and
 * onClick never dismisses it, so closing it is up to the callbacks or the caller.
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

public class AlertDialogVerificationConflicts extends Dialog implements View.OnClickListener {

    /**
     * Kept so initWindowParams can reach the window service when sizing the dialog.
     */
    private Context mContext;

    private TextView tvDialogTitle;
    private TextView tvDialogContent;
    private TextView tvDialogCancel;
    private TextView tvDialogSure;
    private OnDailogClickLisenter onDailogClickLisenter;

    public AlertDialogVerificationConflicts(Context context) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_verification_conflicts);
        // initView must run before initDate, because initDate writes through the view fields that
        // initView assigns, and those are null until then.
        initWindowParams();
        initView();
        initDate();
    }

    private void initDate() {
        tvDialogTitle.setText("当前排班时间内有重复班前会，是否继续");
        tvDialogContent.setText("查看详情");
        tvDialogCancel.setText("是");
        tvDialogSure.setText("否");
    }

    private void initWindowParams() {
        Window dialogWindow = getWindow();
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Example: a display 1080 px wide gives a dialog 1080 * 0.7 = 756 px wide. Only the width
        // changes; the height keeps the window's existing value.
        p.width = (int) (d.getWidth() * 0.7);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    private void initView() {
        tvDialogTitle = (TextView) findViewById(R.id.tv_dialog_title);
        tvDialogContent = (TextView) findViewById(R.id.tv_dialog_content);
        tvDialogCancel = (TextView) findViewById(R.id.tv_dialog_cancel);
        tvDialogSure = (TextView) findViewById(R.id.tv_dialog_sure);
        // All three views route to this dialog's onClick, which tells them apart by view id.
        tvDialogCancel.setOnClickListener(this);
        tvDialogSure.setOnClickListener(this);
        tvDialogContent.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // The left and right callbacks are tied to the cancel and sure view ids, not to the texts
        // those views show. When no listener is set, each click does nothing.
        switch (view.getId()) {
            case R.id.tv_dialog_cancel:
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.leftClick();
                }
                break;
            case R.id.tv_dialog_sure:
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.rightClick();
                }
                break;
            case R.id.tv_dialog_content:
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.contentClick();
                }
                break;
            default:
                break;
        }
    }


    //定义一个接口
    public interface OnDailogClickLisenter {
        void leftClick();

        void rightClick();

        void contentClick();
    }

    /**
     * 供调用者设置的方法
     *
     * @param onDailogClickLisenter 点击的回调
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }


}
