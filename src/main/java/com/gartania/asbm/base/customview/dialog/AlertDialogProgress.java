/*
 * Shows a title and a determinate progress bar with a "current/total" size label, all updated
 * through setDate. onCreate sets the layout, sizes the window, looks up the views and writes the
 * title. setDate writes into the views found in initView, so it has to be called after the dialog
 * has been created; before that the views are null. The bar is set up in percent, and the label
 * shows byte counts converted to binary megabytes with two decimals.
 */
package com.gartania.asbm.base.customview.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gartania.asbm.R;

import java.util.Locale;

/**
 * Description : 进度条Dialog
 */
public class AlertDialogProgress extends Dialog {
    private TextView tvDialogTitle;
    private ProgressBar progressBar;
    private TextView tvDialogProgressPercentage;
    private Context mContext;
    private String alertTitle = "";

    public AlertDialogProgress(Context context, String alertTitle) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
        this.alertTitle = alertTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_default_progress);
        initWindowParams();
        initView();
        initDate();
    }

    private void initDate() {
        tvDialogTitle.setText(alertTitle);
    }

    private void initWindowParams() {
        Window mWindow = getWindow();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = (int) (display.getWidth() * 0.70); // 设置宽度
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setAttributes(lp);
    }

    private void initView() {
        tvDialogTitle = (TextView) findViewById(R.id.tv_dialog_title);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        tvDialogProgressPercentage = (TextView) findViewById(R.id.tv_dialog_progress_percentage);
        // Determinate mode, so the bar shows the value given to setProgress instead of an
        // animation.
        progressBar.setIndeterminate(false);//false是明确显示进度
    }

    /**
     * 设置progressBar的进度
     *
     * @param currentProgress 当前长度
     * @param totalProgress   总长度
     */
    @SuppressLint("SetTextI18n")
    public void setDate(long currentProgress, long totalProgress) {
        // The percentage uses long arithmetic, multiplying before dividing: current 512 and total
        // 2048 give 51200 / 2048 = 25. A total of 0 shows 0, which avoids a division by zero.
        progressBar.setProgress(totalProgress == 0 ? 0 : (int) (100 * currentProgress / totalProgress));
        // A total of 0 shows the fixed "0/0" label; otherwise both counts are formatted, for
        // example "0.50Mb/2.00Mb".
        tvDialogProgressPercentage.setText(totalProgress == 0 ? "0/0" :
                (getBytesToMBString(currentProgress) + "/" + getBytesToMBString(totalProgress)));
    }

    /**
     * 字节数换算成Mb显示
     *
     * @param bytes
     */
    private static String getBytesToMBString(long bytes) {
        // Divides by 1024 * 1024 and rounds to two decimals, and the English locale keeps '.' as
        // the decimal point; for example, 1572864 bytes become "1.50Mb".
        return String.format(Locale.ENGLISH, "%.2fMb", bytes / (1024.00 * 1024.00));
    }
}
