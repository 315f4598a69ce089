/*
 * Shows the caller's cycle types in a three-column grid inside a centred dialog 70% of the screen
 * wide, and lets the user mark one. onCreate inflates the layout, binds the views, sizes the
 * window and then fills the grid, in that order. Taps in the grid adapter change the click flags
 * on the caller's beans. 重置 clears them, and 确认 hands the same list to the listener, so the
 * listener finds the choice in the beans. Neither button closes the dialog, and with no listener
 * set neither button does anything.
 */
package com.gartania.asbm.base.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CycleTypeBean;

import java.util.List;

/**
 * Description :选择周期类型 Dialog
 */
public class AlertDialogChooseCycleType extends Dialog implements View.OnClickListener {
    /**
     * Single choice among the caller's cycle types, kept in each bean's click flag. The caller's
     * list is used as it is, so the choice stays in it after the dialog closes.
     */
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
    /**
     * Read by the adapter and by both buttons and never copied here, so every flag set on it is
     * visible to the caller.
     */
    private List<CycleTypeBean> cycleTypeBeanList;
    private CycleTypeAdapter cycleTypeAdapter;
    /**
     * Both buttons check this first: without it even the reset of the flags is skipped.
     */
    private OnDailogClickLisenter onDailogClickLisenter;

    /**
     * The views are built in onCreate, which Dialog runs on the first show, so the list and text
     * passed here are what that show displays.
     */
    public AlertDialogChooseCycleType(Context mContext, List<CycleTypeBean> cycleTypeBeanList, String alertContent) {
        super(mContext, R.style.alert_dialog);
        this.mContext = mContext;
        this.cycleTypeBeanList = cycleTypeBeanList;
        this.alertContent = alertContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_cycle_type_alert);
        // bind must follow setContentView because it looks views up in the inflated layout.
        ButterKnife.bind(this);
        initWindowParams();
        initDate();
    }

    private void initDate() {
        tvDialogContent.setText(alertContent);
        dialogRv.setLayoutManager(new GridLayoutManager(getContext(), 3));//三列
        cycleTypeAdapter = new CycleTypeAdapter();
        dialogRv.setAdapter(cycleTypeAdapter);
        dialogRv.setFocusableInTouchMode(true);
    }

    private void initWindowParams() {
        Window mWindow = getWindow();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // Only the width changes, e.g. a 1080-pixel-wide display gives a 756-pixel window; the
        // height keeps the window's current setting.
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
                    for (int i = 0; i < cycleTypeBeanList.size(); i++) {
                        cycleTypeBeanList.get(i).setClick(false);
                    }
                    // Redraws every cell as unselected before the listener runs.
                    cycleTypeAdapter.notifyDataSetChanged();
                    onDailogClickLisenter.cancelClick();
                }
                break;
            case R.id.tv_dialog_sure://确认
                if (onDailogClickLisenter != null) {
                    // Passes the list itself: the chosen type is the bean whose isClick is true,
                    // or none when nothing was tapped since the last reset.
                    onDailogClickLisenter.sureClick(cycleTypeBeanList);
                }
                break;
            default:
                break;
        }
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter onDialogLisenter) {
        this.onDailogClickLisenter = onDialogLisenter;
    }

    /**
     * 回调
     */
    public interface OnDailogClickLisenter {

        void cancelClick();

        void sureClick(List<CycleTypeBean> cycleTypeBeanList);

        void dismissDialog();

    }

    /**
     * One cell per cycle type; a tap makes it the only chosen one.
     */
    private class CycleTypeAdapter extends RecyclerView.Adapter<CycleTypeAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_string, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            holder.tvItemString.setText(cycleTypeBeanList.get(position).getCycleType());
            // The chosen cell gets the green border and white text; every other cell is redrawn
            // with the default look, which a recycled holder needs.
            if (cycleTypeBeanList.get(position).isClick()) {
                holder.itemView.setBackgroundResource(R.drawable.corners_border_button_green);
                holder.tvItemString.setTextColor(getContext().getResources().getColor(R.color.white));
            } else {
                holder.itemView.setBackgroundResource(R.drawable.corners_border_button_default);
                holder.tvItemString.setTextColor(getContext().getResources().getColor(R.color.black));
            }
            // A new listener is set on each bind and keeps that bind's position; since each tap
            // ends in notifyDataSetChanged, every cell is rebound with a fresh one.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing all flags first leaves exactly one bean marked after a tap, even if
                    // the caller passed several already set.
                    for (int i = 0; i < cycleTypeBeanList.size(); i++) {
                        cycleTypeBeanList.get(i).setClick(false);
                    }
                    cycleTypeBeanList.get(position).setClick(true);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return cycleTypeBeanList == null ? 0 : cycleTypeBeanList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvItemString;

            ViewHolder(View itemView) {
                super(itemView);
                tvItemString = itemView.findViewById(R.id.item_tv_string);
            }
        }
    }
}
