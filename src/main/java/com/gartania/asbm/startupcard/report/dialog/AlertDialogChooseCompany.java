/*
 * Shows a centred dialog listing third-party company entries that the user ticks, then reports the
 * list back through a callback. The caller passes a list of beans, registers an
 * OnDailogClickLisenter with setOnDialogClickLisenter, then shows the dialog. onCreate inflates
 * the layout, binds the views, sizes the window and attaches an RVChooseCompanyAdapter over the
 * same list. Both buttons route to onClick: cancel clears every checked flag before calling
 * cancelClick, while confirm hands the list as it stands to sureClick. The dialog keeps the
 * caller's list reference, so flag changes made here are seen by the caller.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.startupcard.report.adapter.RVChooseCompanyAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;

import java.util.List;

public class AlertDialogChooseCompany extends Dialog implements View.OnClickListener {

    private Context mContext;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_dialog_cancel)
    TextView tvDialogCancel;
    @BindView(R.id.tv_dialog_sure)
    TextView tvDialogSure;
    private OnDailogClickLisenter onDailogClickLisenter;
    /**
     * Kept by reference from the constructor; the cancel branch resets flags on these same bean
     * objects.
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> startUpThirdCompanyListBeanCache;
    private RVChooseCompanyAdapter adapter;

    public AlertDialogChooseCompany(Context mContext, List<ResponseStartUpThirdCompanyBean.DataBean> startUpThirdCompanyListBeanCache) {
        super(mContext, R.style.alert_dialog);
        this.mContext = mContext;
        this.startUpThirdCompanyListBeanCache = startUpThirdCompanyListBeanCache;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because binding looks up recyclerView and the two
        // buttons inside it; initDate runs last because it needs recyclerView already bound.
        setContentView(R.layout.dialog_choose_department);
        ButterKnife.bind(this);
        initWindowParams();
        initView();
        initEvent();
        initDate();
    }

    private void initDate() {
        // A grid with a single span lays the items out as a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        adapter = new RVChooseCompanyAdapter(getContext(), startUpThirdCompanyListBeanCache);
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusableInTouchMode(true);
    }

    private void initWindowParams() {
        Window dialogWindow = getWindow();
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Example: a 1080-pixel-wide display gives (int)(1080 * 0.7) = 756 pixels; the fraction is
        // truncated, not rounded.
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
                    // Unchecks every entry and refreshes the adapter before the callback, so
                    // cancelClick sees a list with nothing selected.
                    for (int i = 0; i < startUpThirdCompanyListBeanCache.size(); i++) {
                        startUpThirdCompanyListBeanCache.get(i).setChecked(false);
                    }
                    adapter.notifyDataSetChanged();

                    onDailogClickLisenter.cancelClick();

                }
                break;
            case R.id.tv_dialog_sure:
                if (null != onDailogClickLisenter) {
                    // The whole list goes to sureClick, checked and unchecked entries alike, so
                    // the listener must pick out the selected ones; the dialog does not dismiss
                    // itself here.
                    if (null == startUpThirdCompanyListBeanCache) return;
                    onDailogClickLisenter.sureClick(startUpThirdCompanyListBeanCache);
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
     * Callbacks raised from onClick: sureClick receives the dialog's list, and cancelClick runs
     * after every selection has been cleared.
     */
    public interface OnDailogClickLisenter {
        void dismissDialog();

        void sureClick(List<ResponseStartUpThirdCompanyBean.DataBean> startUpThirdCompanyListBean);

        void cancelClick();
    }

}
