/*
 * Shows a list of named emergency items, each with a checkbox, where tapping a checkbox leaves
 * only that item ticked. Each item's isClick flag holds the selection. Binding copies the flag
 * into mCheckStates and sets the box from it. A checkbox click clears every flag, marks the tapped
 * item, then redraws the whole list so each row shows the new state.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.emergencymanager.bean.ResponseEmergenciesListBean;

import java.util.List;

public class EmergenciesListAdapter extends RecyclerView.Adapter<EmergenciesListAdapter.ViewHolder> {
    private Context context;
    private List<ResponseEmergenciesListBean.DataBean.EmergencyContentBean> listBeans;
    private onViewClickListener listener;
    /**
     * Position-to-checked map refilled from the beans on each bind; a position with no entry reads
     * as unchecked in the final setChecked call.
     */
    private SparseBooleanArray mCheckStates = new SparseBooleanArray();

    public EmergenciesListAdapter(Context context, List<ResponseEmergenciesListBean.DataBean.EmergencyContentBean> listBeans, onViewClickListener listener) {
        this.context = context;
        this.listBeans = listBeans;
        this.listener = listener;
    }

    public interface onViewClickListener {
        void onCheckBoxClick(int position);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_job, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        viewHolder.tvItemJob.setText(listBeans.get(position).getName());
        mCheckStates.put(position, listBeans.get(position).isClick());
        // The tag carries this row's bound position into the click handler, which reads it back
        // with an int cast.
        viewHolder.itemCheckBox.setTag(position);
        viewHolder.itemCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击复选框后,需要将所有的复选框清空，然后当前CheckBox选中状态
                for (int i = 0; i < listBeans.size(); i++) {
                    mCheckStates.delete(i);
                    listBeans.get(i).setClick(false);
                }
                //将当前的CheckBox选中
                int index = (int) v.getTag();
                if (!listBeans.get(index).isClick()) {
                    mCheckStates.put(index, true);
                    listBeans.get(index).setClick(true);

                } else {
                    mCheckStates.delete(index);
                    listBeans.get(index).setClick(false);
                }
                // Rebinding every row is what unticks the previously chosen box on screen;
                // changing the flags alone would not redraw the other rows.
                notifyDataSetChanged();
            }
        });
        // The checkbox has a click listener, not a checked-change listener, so this setChecked
        // call does not run the clearing logic.
        viewHolder.itemCheckBox.setChecked(mCheckStates.get(position, false));


    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemJob;
        CheckBox itemCheckBox;

        public ViewHolder(View view) {
            super(view);
            tvItemJob = view.findViewById(R.id.item_tv_job);
            itemCheckBox = view.findViewById(R.id.item_checkbox);
        }
    }
}
