/*
 * Shows a centred dialog listing workers of a third-party company for the user to tick, and
 * reports the list back through a callback. The caller supplies the worker beans, sets an
 * OnDailogClickLisenter, then shows the dialog. onCreate sets the layout, binds views, sizes the
 * window, and finally connects an RVChooseCompanyWorkerAdapter to the recycler view over the same
 * list. Cancel resets every checked flag and then calls cancelClick; confirm passes the list to
 * sureClick unchanged. Because the dialog holds the caller's list, bean objects changed here are
 * the caller's own.
 */
package com.gartania.asbm.startupcard.report.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.startupcard.report.adapter.RVChooseCompanyWorkerAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;

import java.util.List;

public class AlertDialogChooseCompanyWorker extends Dialog implements View.OnClickListener {

    private Context mContext;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_dialog_cancel)
    TextView tvDialogCancel;
    @BindView(R.id.tv_dialog_sure)
    TextView tvDialogSure;
    private OnDailogClickLisenter onDailogClickLisenter;
    /**
     * Same list object the caller passed in; it is never replaced after construction.
     */
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBeanCache;
    private RVChooseCompanyWorkerAdapter adapter;

    public AlertDialogChooseCompanyWorker(Context mContext, List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBeanCache) {
        super(mContext, R.style.alert_dialog);
        this.mContext = mContext;
        this.startUpThirdCompanyWorkerListBeanCache = startUpThirdCompanyWorkerListBeanCache;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come first so that ButterKnife.bind can find the recycler view and
        // buttons; initDate relies on recyclerView being bound and so runs after it.
        setContentView(R.layout.dialog_third_step_choose_worker_alert);
        ButterKnife.bind(this);
        initWindowParams();
        initView();
        initEvent();
        initDate();
    }

    private void initDate() {
        // Unlike the company and department dialogs, this one builds its layout manager and
        // adapter from the constructor's context rather than getContext().
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RVChooseCompanyWorkerAdapter(mContext, startUpThirdCompanyWorkerListBeanCache);
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusableInTouchMode(true);
    }

    private void initWindowParams() {
        Window dialogWindow = getWindow();
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // For example, a 720-pixel-wide display yields (int)(720 * 0.7) = 504 pixels wide, while
        // the height takes the full display height.
        lp.width = (int) (display.getWidth() * 0.7); // 宽度
        lp.height = display.getHeight(); // 高度
        dialogWindow.setGravity(Gravity.CENTER); // 设置居中
        dialogWindow.setAttributes(lp);

    }

    @Override
    @OnClick({R.id.tv_dialog_cancel, R.id.tv_dialog_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                if (null != onDailogClickLisenter) {
                    // Clearing the flags and notifying the adapter before cancelClick leaves both
                    // the list and the screen showing no selection.
                    for (int i = 0; i < startUpThirdCompanyWorkerListBeanCache.size(); i++) {
                        startUpThirdCompanyWorkerListBeanCache.get(i).setChecked(false);
                    }
                    adapter.notifyDataSetChanged();

                    onDailogClickLisenter.cancelClick();

                }
                break;
            case R.id.tv_dialog_sure:
                if (null != onDailogClickLisenter) {
                    // sureClick gets every entry, not just the ticked ones, so the listener
                    // filters by the checked flag; the dialog stays open unless the listener
                    // closes it.
                    if (null == startUpThirdCompanyWorkerListBeanCache) return;
                    onDailogClickLisenter.sureClick(startUpThirdCompanyWorkerListBeanCache);
                }
                break;
        }
    }

    private void initEvent() {

    }

    private void initView() {
    }


    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }


    /**
     * Callbacks raised from onClick: sureClick is given the whole worker list, and cancelClick
     * follows the reset of all selections.
     */
    public interface OnDailogClickLisenter {
        void dismissDialog();

        void sureClick(List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBean);

        void cancelClick();
    }

}
