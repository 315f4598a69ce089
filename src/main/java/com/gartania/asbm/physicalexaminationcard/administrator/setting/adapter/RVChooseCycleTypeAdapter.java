/*
 * Shows period choices as checkboxes in a RecyclerView and allows only one to be selected. Each
 * bind sets the checkbox from the bean's click flag. A tap clears every flag, sets the tapped one,
 * redraws all rows, and then reports the position to the optional listener. The selection lives in
 * the caller's own list of beans, which is where the choice is read back.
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
 * Single-choice list of check-up periods (日/周/月/季/年), tracked by each CycleTypeBean's click flag.
 */
public class RVChooseCycleTypeAdapter extends RecyclerView.Adapter<RVChooseCycleTypeAdapter.ViewHolder> {

    private Context context;
    private List<CycleTypeBean> dataBeanList;
    /**
     * May be null; taps still update the selection without it.
     */
    private onCheckBoxViewClickListener listener;

    public RVChooseCycleTypeAdapter(Context context, List<CycleTypeBean> dataBeanList, onCheckBoxViewClickListener listener) {
        this.context = context;
        this.dataBeanList = dataBeanList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_cycle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Text and checked state both come from the bean on every bind, so a recycled holder never
        // shows another row's state.
        holder.cbItemCycle.setText(dataBeanList.get(position).getCycleType());
        holder.cbItemCycle.setChecked(dataBeanList.get(position).isClick());
        // A new listener is installed on each bind and captures this row's position. The full
        // redraw after each tap rebinds every row with a fresh position.
        holder.cbItemCycle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with 日 at position 0 checked and 月 at position 2 tapped, the loop
                // clears both flags and then flag 2 is set, so only 月 stays checked.
                for (int i = 0; i < dataBeanList.size(); i++) {
                    dataBeanList.get(i).setClick(false);
                }
                dataBeanList.get(position).setClick(true);
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemCheckBoxClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CheckBox cbItemCycle;

        public ViewHolder(View itemView) {
            super(itemView);
            cbItemCycle = itemView.findViewById(R.id.cb_item_cycle);
        }
    }

    public interface onCheckBoxViewClickListener {
        void onItemCheckBoxClick(View view, int position);
    }
}
