/*
 * Shows a centred dialog of departments to tick, then returns the department list through a
 * callback. The caller passes the department beans, registers an OnDailogClickLisenter, and shows
 * the dialog; onCreate then sets the layout, binds the views, sizes the window and attaches an
 * RVChooseDepartmentAdapter over the list. onClick handles both buttons: cancel unchecks every
 * department and calls cancelClick, and confirm passes the list to sureClick. The list is held by
 * reference, so the setCheck calls made here change the caller's beans.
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
import com.gartania.asbm.startupcard.report.adapter.RVChooseDepartmentAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;

import java.util.List;

public class AlertDialogChooseDepartment extends Dialog implements View.OnClickListener {

    private Context mContext;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_dialog_cancel)
    TextView tvDialogCancel;
    @BindView(R.id.tv_dialog_sure)
    TextView tvDialogSure;
    private OnDailogClickLisenter onDailogClickLisenter;
    /**
     * The caller's list, shared with the adapter from initDate onward; cancel edits the check flag
     * on its elements.
     */
    private List<ResponseDepartmentBean.DataBean> departmentListBeans;
    private RVChooseDepartmentAdapter adapter;

    public AlertDialogChooseDepartment(Context mContext, List<ResponseDepartmentBean.DataBean> departmentBeans) {
        super(mContext, R.style.alert_dialog);
        this.mContext = mContext;
        this.departmentListBeans = departmentBeans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, since binding looks the views up inside it, and
        // initDate needs the bound recyclerView, so the order of these calls matters.
        setContentView(R.layout.dialog_choose_department);
        ButterKnife.bind(this);
        initWindowParams();
        initView();
        initEvent();
        initDate();
    }

    private void initDate() {
        // One span makes the grid a single vertical column of departments.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        adapter = new RVChooseDepartmentAdapter(getContext(), departmentListBeans);
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusableInTouchMode(true);
    }

    private void initWindowParams() {
        Window dialogWindow = getWindow();
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Worked example: a 1440-pixel-wide display gives (int)(1440 * 0.7) = 1008 pixels wide,
        // with the height equal to the whole display height.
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
                    // Every department is unchecked and the adapter refreshed before the listener
                    // is told, so the list and the screen agree that nothing is chosen.
                    for (int i = 0; i < departmentListBeans.size(); i++) {
                        departmentListBeans.get(i).setCheck(false);
                    }
                    adapter.notifyDataSetChanged();

                    onDailogClickLisenter.cancelClick();

                }
                break;
            case R.id.tv_dialog_sure:
                if (null != onDailogClickLisenter) {
                    // All departments are handed over, selected or not, so the listener must read
                    // each check flag itself; the dialog is not dismissed here.
                    if (null == departmentListBeans) return;
                    onDailogClickLisenter.sureClick(departmentListBeans);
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
     * Callbacks raised from onClick: sureClick receives the full department list, and cancelClick
     * runs once every check has been cleared.
     */
    public interface OnDailogClickLisenter {
        void dismissDialog();

        void sureClick(List<ResponseDepartmentBean.DataBean> departmentListBean);

        void cancelClick();
    }

}
