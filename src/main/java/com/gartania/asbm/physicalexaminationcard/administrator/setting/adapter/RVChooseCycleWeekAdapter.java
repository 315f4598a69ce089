/*
 * Shows week days as checkboxes in a RecyclerView, and any number of them may be on at once. Each
 * bind sets the checkbox from the bean's click flag. A tap flips only that bean's flag and
 * redraws, so the chosen days are read back from the list the caller passed in. No listener is
 * taken, unlike the period adapter.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CycleTypeBean;

import java.util.List;

/**
 * Multiple-choice list of week days for the day period, tracked by each CycleTypeBean's click flag.
 */
public class RVChooseCycleWeekAdapter extends RecyclerView.Adapter<RVChooseCycleWeekAdapter.ViewHolder> {

    private Context context;
    private List<CycleTypeBean> dataBeanList;

    public RVChooseCycleWeekAdapter(Context context, List<CycleTypeBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_cycle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.cbItemCycle.setText(dataBeanList.get(position).getCycleType());
        holder.cbItemCycle.setChecked(dataBeanList.get(position).isClick());
        holder.cbItemCycle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles rather than sets: tapping a checked day unchecks it, so no day at all
                // may end up selected.
                dataBeanList.get(position).setClick(!dataBeanList.get(position).isClick());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CheckBox cbItemCycle;

        public ViewHolder(View itemView) {
            super(itemView);
            cbItemCycle = itemView.findViewById(R.id.cb_item_cycle);
        }
    }
}
