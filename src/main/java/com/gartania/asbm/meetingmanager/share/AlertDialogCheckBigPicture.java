/*
 * Shows one bitmap in a full-width dialog centred on screen, and closes it when the root layout is
 * tapped. onCreate sets the layout, sizes the window, finds the views and loads the bitmap, then
 * attaches the dismiss handler. initEvent must run after initView, because initView assigns
 * llWindows.
 */
package com.gartania.asbm.meetingmanager.share;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.gartania.asbm.R;

//查看大图
public class AlertDialogCheckBigPicture extends Dialog {


    private ImageView imageView;
    private Context mContext;
    private Bitmap bitmap;
    private LinearLayout llWindows;

    /**
     * Only stores the context and bitmap; nothing is inflated or loaded until the dialog is shown
     * and onCreate runs.
     */
    public AlertDialogCheckBigPicture(Context context, Bitmap bitmap) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
        this.bitmap = bitmap;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_check_big_picture_alert);
        // The window is sized before the views are looked up, and initView must come before
        // initEvent, which dereferences llWindows.
        initWindowParams();
        initView();
        initEvent();
    }

    private void initEvent() {

        llWindows.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    private void initWindowParams() {
        Window dialogWindow = getWindow();
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        // Uses the full display width, for example 1080 px on a 1080 px wide screen; the height
        // keeps the dialog's existing value.
        p.width = d.getWidth() * 1; // 宽度设置为屏幕的1.0
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);

    }

    private void initView() {

        imageView = findViewById(R.id.image);
        llWindows = findViewById(R.id.ll_windows);
        // Glide puts the bitmap passed to the constructor into the image view.
        Glide.with(mContext).load(bitmap).into(imageView);

    }
}
