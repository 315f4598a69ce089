/*
 * Offers the three rectification states in a three-column grid inside a centred dialog 70% of the
 * screen wide. The constructor builds one unchecked bean per state, in STATUS_NAMES order.
 * onCreate inflates the layout, binds the views, sizes the window and hands the bean list to the
 * grid adapter. 重置 clears every check flag, and 确认 turns the checked bean's position into a status
 * code for the listener. Neither button closes the dialog, and with no listener set neither button
 * does anything.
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
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :选择整改状态 Dialog
 */
public class AlertDialogChooseRectificationStatus extends Dialog implements View.OnClickListener {
    /**
     * Single choice among the rectification states 整改中, 验收中 and 已完成, whose status codes are
     * 1, 2 and 3. Confirm reports the chosen code, or "" when none is chosen.
     */
    private static final String[] STATUS_NAMES = {"整改中", "验收中", "已完成"};

    @BindView(R.id.tv_dialog_content)
    TextView tvDialogContent;
    @BindView(R.id.dialog_rv)
    RecyclerView dialogRv;
    @BindView(R.id.tv_dialog_cancel)
    TextView tvDialogCancel;
    @BindView(R.id.tv_dialog_sure)
    TextView tvDialogSure;
    private Context mContext;
    private String alertContent = "";
    private RVChooseRectificationStatusAdapter rvChooseRectificationStatusAdapter;
    private OnDailogClickLisenter onDailogClickLisenter;
    /**
     * Owned by this dialog and kept across shows, since onCreate runs once per dialog object, so a
     * choice stays until reset.
     */
    private List<RectificationBean> rectificationBeanList = new ArrayList<>();

    public AlertDialogChooseRectificationStatus(Context mContext, String alertContent) {
        super(mContext, R.style.alert_dialog);
        this.mContext = mContext;
        this.alertContent = alertContent;
        // The order here fixes the codes: index 0 becomes "1", index 2 becomes "3".
        for (String name : STATUS_NAMES) {
            RectificationBean bean = new RectificationBean();
            bean.setString(name);
            bean.setCheck(false);
            rectificationBeanList.add(bean);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_rectification_status_alert);
        // bind must follow setContentView because it looks views up in the inflated layout.
        ButterKnife.bind(this);
        initWindowParams();
        initDate();
    }

    private void initDate() {
        tvDialogContent.setText(alertContent);
        dialogRv.setLayoutManager(new GridLayoutManager(getContext(), 3));//三列
        // The adapter gets this same list, so any check flag behind the grid is the one confirm
        // reads.
        rvChooseRectificationStatusAdapter = new RVChooseRectificationStatusAdapter(getContext(), rectificationBeanList);
        dialogRv.setAdapter(rvChooseRectificationStatusAdapter);
        dialogRv.setFocusableInTouchMode(true);
    }

    private void initWindowParams() {
        Window mWindow = getWindow();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // Width only: a 720-pixel display gives a 504-pixel window.
        lp.width = (int) (display.getWidth() * 0.7); // 设置宽度
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setAttributes(lp);
    }

    @Override
    @OnClick({R.id.tv_dialog_cancel, R.id.tv_dialog_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_cancel://重置
                // Clears the choice and tells the listener; the dialog stays open.
                if (onDailogClickLisenter != null) {
                    for (int i = 0; i < rectificationBeanList.size(); i++) {
                        rectificationBeanList.get(i).setCheck(false);
                    }
                    // Redraws the grid unchecked before telling the listener.
                    rvChooseRectificationStatusAdapter.notifyDataSetChanged();
                    onDailogClickLisenter.cancelClick();
                }
                break;
            case R.id.tv_dialog_sure://确认
                if (onDailogClickLisenter != null) {
                    // Trace: with 验收中 checked, i is 1 and status is "2"; with none checked it
                    // stays "". The loop does not stop at a match, so if several are checked the
                    // last one wins.
                    String status = "";
                    for (int i = 0; i < rectificationBeanList.size(); i++) {
                        if (rectificationBeanList.get(i).isCheck()) {
                            status = String.valueOf(i + 1);
                        }
                    }
                    onDailogClickLisenter.sureClick(status);
                }
                break;
            default:
                break;
        }
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter onDialogLisenter) {
        // Read at click time, so the listener can be set before or after show.
        this.onDailogClickLisenter = onDialogLisenter;
    }

    /**
     * 回调
     */
    public interface OnDailogClickLisenter {

        void cancelClick();

        void sureClick(String str);

        void dismissDialog();

    }
}
