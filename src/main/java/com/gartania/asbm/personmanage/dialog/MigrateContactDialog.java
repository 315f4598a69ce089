/*
 * Lists three fixed contact labels with their phone numbers and opens the phone dialer on
 * whichever number is tapped. onCreate inflates the layout, widens the window to the full display
 * width, and then fills and wires the views in initView. Outside touches and the back key are both
 * blocked, so within this class only the close view dismisses the dialog. onClick forwards the
 * cancel and sure ids to an optional listener, in the same way as the other dialogs in this
 * package.
 */
package com.gartania.asbm.personmanage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.gartania.asbm.R;

public class MigrateContactDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private TextView tv_title,tv_close,tv_contact_one,tv_contact_two,tv_contact_three,tv_contact_phone_one,tv_contact_phone_two,tv_contact_phone_three;
    private Spanned content;

    public MigrateContactDialog(Context context) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_migrate_server_hint);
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
        // Outside touches no longer close the dialog. Together with the swallowed back key, this
        // leaves the close view as the user's way out.
        setCanceledOnTouchOutside(false);
        tv_title=findViewById(R.id.tv_title);
        tv_close=findViewById(R.id.tv_close);
        tv_contact_one=findViewById(R.id.tv_contact_one);
        tv_contact_two=findViewById(R.id.tv_contact_two);
        tv_contact_three=findViewById(R.id.tv_contact_three);
        tv_contact_phone_one=findViewById(R.id.tv_contact_phone_one);
        tv_contact_phone_two=findViewById(R.id.tv_contact_phone_two);
        tv_contact_phone_three=findViewById(R.id.tv_contact_phone_three);
        tv_contact_one.setText("张    三：");
        tv_contact_two.setText("赵小明：");
        tv_contact_three.setText("示例企业：");
        tv_contact_phone_one.setText("13800000001");
        tv_contact_phone_two.setText("13800000002");
        tv_contact_phone_three.setText("010-00000000");
        // Underlines the numbers so they read as tappable links.
        tv_contact_phone_one.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_contact_phone_two.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_contact_phone_three.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Each handler reads the number from its own view at tap time, so changing the texts set
        // above changes what is dialed.
        tv_contact_phone_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call(tv_contact_phone_one.getText().toString().trim());
            }
        });
        tv_contact_phone_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call(tv_contact_phone_two.getText().toString().trim());
            }
        });
        tv_contact_phone_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call(tv_contact_phone_three.getText().toString().trim());
            }
        });

        tv_close.setOnClickListener(v -> dismiss());
    }
    /**
     * ACTION_DIAL only opens the dialer with the number filled in, and the user still has to place
     * the call. The tel: scheme is prefixed to the trimmed text, and this dialog stays open
     * underneath.
     */
    public void call(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        mContext.startActivity(intent);
    }

    /**
     * Forwards the cancel and sure ids to the listener when one is set. Taps on any other view are
     * ignored.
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
