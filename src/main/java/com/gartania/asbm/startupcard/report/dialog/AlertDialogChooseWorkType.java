/*
 * Dialog that shows a fixed set of work types in a two-column grid and reports the list back
 * through a listener. The constructor builds one WorkTypeBean per entry of WORK_TYPES; onCreate
 * binds the views, sizes the window and hands that same list to the adapter, and confirm passes
 * the same list instance to the listener, so any click flags set on its beans reach the caller.
 * Cancel and confirm only call the listener; the dialog does not dismiss itself.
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
import com.gartania.asbm.startupcard.report.adapter.RVChooseJobTypeAdapter;
import com.gartania.asbm.startupcard.report.bean.WorkTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog listing the eight work types (ids 1 to 8); one can be clicked, confirm hands the list back.
 */
public class AlertDialogChooseWorkType extends Dialog implements View.OnClickListener {

    /**
     * Order matters: an entry's index plus one becomes its workID, so inserting a type in the
     * middle renumbers every later id.
     */
    private static final String[] WORK_TYPES = {"高处作业", "临时用电作业", "动火作业", "受限空间作业", "吊装作业", "动土作业", "盲板抽堵作业", "断路作业"};

    private Context mContext;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_dialog_cancel)
    TextView tvDialogCancel;
    @BindView(R.id.tv_dialog_sure)
    TextView tvDialogSure;
    private OnDailogClickLisenter onDailogClickLisenter;
    /**
     * Created once with the dialog and shared by the adapter and sureClick; it is never rebuilt,
     * so state set on its beans stays for as long as this dialog instance lives.
     */
    private List<WorkTypeBean> workTypeBeanList = new ArrayList<>();
    private RVChooseJobTypeAdapter adapter;

    public AlertDialogChooseWorkType(Context mContext) {
        super(mContext, R.style.alert_dialog);
        this.mContext = mContext;
        // Example: i = 0 gives workID "1" for the first entry, and i = 7 gives "8" for the last.
        for (int i = 0; i < WORK_TYPES.length; i++) {
            WorkTypeBean workTypeBean = new WorkTypeBean();
            workTypeBean.setWorkID(String.valueOf(i + 1));
            workTypeBean.setWorkType(WORK_TYPES[i]);
            workTypeBeanList.add(workTypeBean);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_department);
        // Binding must come before initWindowParams and the adapter setup, because recyclerView is
        // only assigned by ButterKnife.bind.
        ButterKnife.bind(this);
        initWindowParams();
        // Two columns, so the eight entries fill four rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new RVChooseJobTypeAdapter(getContext(), workTypeBeanList);
        recyclerView.setAdapter(adapter);
    }

    private void initWindowParams() {
        Window dialogWindow = getWindow();
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = m.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 80% of the display width, truncated to int: a 1000 px wide display gives 800
        // px. Height keeps whatever the window already had.
        lp.width = (int) (display.getWidth() * 0.8);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }

    @Override
    @OnClick({R.id.tv_dialog_cancel, R.id.tv_dialog_sure})
    public void onClick(View v) {
        // Clicks from any other view fall through without effect, and with no listener set both
        // buttons do nothing.
        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                if (null != onDailogClickLisenter) {
                    onDailogClickLisenter.cancelClick();
                }
                break;
            case R.id.tv_dialog_sure:
                if (null != onDailogClickLisenter) {
                    // Passes the live list, not a copy, so the receiver sees and can change the
                    // dialog's own beans.
                    onDailogClickLisenter.sureClick(workTypeBeanList);
                }
                break;
        }
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    public interface OnDailogClickLisenter {
        void dismissDialog();

        void sureClick(List<WorkTypeBean> list);

        void cancelClick();
    }
}
