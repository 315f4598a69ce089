/*
 * A dialog for setting a watermark. It fills a text box with the saved company name followed by
 * two fixed placeholder lines, and shows a horizontal row of seven colour swatches with black
 * preselected. Taps on its cancel and confirm buttons go to a listener registered with
 * setOnDialogClickLisenter. On confirm it passes only the trimmed text. The colour row and spinner
 * are not read by onClick.
 */
package com.gartania.asbm.meetingmanager.share;

import android.annotation.SuppressLint;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

//水印设置
public class AlertDialogSettingWaterMark extends Dialog implements View.OnClickListener {

    private TextView tvDialogCancel, tvDialogSure;
    private RecyclerView recyclerView;
    private EditText etContent;
    private NiceSpinner spinner;
    /**
     * May be null; button taps are then ignored.
     */
    private OnDailogClickLisenter onDailogClickLisenter;
    private Context mContext;

    public AlertDialogSettingWaterMark(Context context) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_setting_water_mark_alert);
        // The order matters: initDate uses recyclerView, which initView looks up, so initView must
        // run first.
        initWindowParams();
        initView();
        initDate();

    }

    /**
     * Builds seven ColorBean entries in a fixed order and flags only the first, so black shows as
     * selected when the dialog opens. Each colour string must match a case in
     * ColorSelectAdapter.onBindViewHolder, or that row falls back to a plain white background. No
     * item listener is given to the adapter, so its rows get no click handler.
     */
    private void initDate() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        List<ColorBean> colorBeans = new ArrayList<>();
        ColorBean bean = new ColorBean();
        bean.setCheck(true);
        bean.setColor("black");
        colorBeans.add(bean);
        ColorBean bean1 = new ColorBean();
        bean1.setColor("white");
        colorBeans.add(bean1);
        ColorBean bean2 = new ColorBean();
        bean2.setColor("gray");
        colorBeans.add(bean2);
        ColorBean bean3 = new ColorBean();
        bean3.setColor("red");
        colorBeans.add(bean3);
        ColorBean bean4 = new ColorBean();
        bean4.setColor("green");
        colorBeans.add(bean4);
        ColorBean bean5 = new ColorBean();
        bean5.setColor("blue");
        colorBeans.add(bean5);
        ColorBean bean6 = new ColorBean();
        bean6.setColor("yellow");
        colorBeans.add(bean6);
        ColorSelectAdapter adapter = new ColorSelectAdapter(mContext, colorBeans);
        recyclerView.setAdapter(adapter);

    }

    //初始化窗口参数
    private void initWindowParams() {
        Window dialogWindow = getWindow();
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        // Full display width, for example 720 px on a 720 px wide screen; the height is left as it
        // was.
        p.width = d.getWidth() * 1; // 宽度设置为屏幕的1.0
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);

    }

    @SuppressLint("SetTextI18n")
    private void initView() {

        tvDialogCancel = findViewById(R.id.tv_dialog_cancel);
        tvDialogSure = findViewById(R.id.tv_dialog_sure);
        recyclerView = findViewById(R.id.recyclerView_color);
        etContent = findViewById(R.id.et_content);
        spinner = findViewById(R.id.spinner);
        // The company name comes from saved preferences and defaults to an empty string, in which
        // case the text begins with a line break.
        String content = SpUtils.getString(mContext, "company_name", "") + "\n这里是班前会时间\n这里时班前会名称";
        etContent.setText(content);
        tvDialogCancel.setOnClickListener(this);
        tvDialogSure.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Dispatches by the id of the tapped view; only the two button ids do anything.
        switch (view.getId()) {
            case R.id.tv_dialog_cancel:
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.cancelClick();
                }
                break;
            case R.id.tv_dialog_sure:
                if (onDailogClickLisenter != null) {
                    // The first and third arguments are always empty strings; only the second
                    // carries the user's trimmed text.
                    onDailogClickLisenter.sureClick("", etContent.getText().toString().trim(), "");
                }
                break;
            default:
                break;
        }

    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.onDailogClickLisenter = listener;
    }


    /**
     * Callback used by the hosting screen to learn which button was pressed; the dialog does not
     * dismiss itself in either case.
     */
    public interface OnDailogClickLisenter {
        void cancelClick();

        void sureClick(String tag, String criticalPointContent, String criticalPointMethod);
    }
}
