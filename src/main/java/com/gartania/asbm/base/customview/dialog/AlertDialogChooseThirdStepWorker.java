/*
 * Shows a centred dialog that holds a worker list and cancel and sure buttons. It is 70% of the
 * screen width and the full screen height. onCreate inflates the layout, binds the annotated views
 * and sizes the window. It then attaches an adapter built from the context alone, so the rows come
 * from whatever that adapter loads itself. Clicks on either button reach onClick, which reads the
 * view id. No callback on OnDailogClickLisenter is invoked.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.startupcard.report.adapter.RVThirdStepChooseWorkerAdapter;

public class AlertDialogChooseThirdStepWorker extends Dialog implements View.OnClickListener {
    private OnDailogClickLisenter onDailogClickLisenter;
    private Context mContext;
    private String alertContent = "";
    @BindView(R.id.tv_dialog_sure)
    TextView tvDialogSure;
    @BindView(R.id.tv_dialog_cancel)
    TextView tvDialogCancel;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private RVThirdStepChooseWorkerAdapter rvThirdStepChooseWorkerAdapter;

    public AlertDialogChooseThirdStepWorker(Context context, String _alertContent) {
        super(context, R.style.alert_dialog);
        mContext = context;
        alertContent = _alertContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_third_step_choose_worker_alert);
        // Must follow setContentView so the annotated ids can be located.
        ButterKnife.bind(this);
        initWindowParams();
        initEvent();
        initDate();
    }

    private void initDate() {
        // A single-column grid gives a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // No item list is passed in; the adapter receives only the context.
        rvThirdStepChooseWorkerAdapter = new RVThirdStepChooseWorkerAdapter(getContext());
        recyclerView.setAdapter(rvThirdStepChooseWorkerAdapter);
        recyclerView.setFocusableInTouchMode(true);
    }

    private void initWindowParams() {
        Window window = getWindow();
        Display d = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        // Example: a 1200 pixel wide, 1920 pixel tall display yields an 840 by 1920 pixel window,
        // after the int cast drops any fraction.
        p.width = (int) (d.getWidth() * 0.7); //宽度设置为屏幕的0.7
        p.height = d.getHeight(); //高度设置为屏幕高度
        window.setGravity(Gravity.CENTER);
        window.setAttributes(p);
    }

    private void initEvent() {

    }

    @OnClick({R.id.tv_dialog_cancel, R.id.tv_dialog_sure})
    @Override
    public void onClick(View v) {
        v.getId();
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    /**
     * Callback contract for the dialog's buttons, stored through setOnDialogClickLisenter; none of
     * its methods is called in this class.
     */
    public interface OnDailogClickLisenter {
        void cancelClick();

        void dismissDialog();

        void sureClick();
    }
}
