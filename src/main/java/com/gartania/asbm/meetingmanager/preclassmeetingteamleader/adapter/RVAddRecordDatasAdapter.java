/*
 * Shows one tickable row per map and reports each tap to a listener. Tick state is kept by
 * position in checkedStates: the row's click handler writes it and onBindViewHolder reads it back,
 * so a recycled view shows the tick of the row it now holds. The click handler is attached only if
 * a listener is already set when a row binds, so setOnClickOfRVPreClassMeetingOneDayListener must
 * be called before the rows are shown.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chengang.library.TickView;
import com.gartania.asbm.R;

import java.util.HashMap;
import java.util.List;

/**
 * One row per map in mapList. The tick is the only per-row state, and it is kept in the adapter by
 * position, not in the map.
 */
public class RVAddRecordDatasAdapter extends RecyclerView.Adapter<RVAddRecordDatasAdapter.ViewHolder> {

    private List<HashMap<String,String>> mapList;
    private Context context;
    private RVAddRecordDatasAdapter.OnClickOfRVChooseDataListener listener;
    /**
     * Positions never tapped are absent and read as false, so every row starts unticked.
     */
    private final SparseBooleanArray checkedStates = new SparseBooleanArray();

    public RVAddRecordDatasAdapter(Context context, List<HashMap<String,String>> mapList) {
        this.context = context;
        this.mapList = mapList;
    }

    public void setOnClickOfRVPreClassMeetingOneDayListener(RVAddRecordDatasAdapter.OnClickOfRVChooseDataListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RVAddRecordDatasAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_record_data, parent, false);
        return new RVAddRecordDatasAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RVAddRecordDatasAdapter.ViewHolder holder, final int position) {
        // Read on every bind, because a recycled holder still shows the tick of the row it showed
        // before.
        holder.tickView.setChecked(checkedStates.get(position));
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.tickView.isChecked()) {
                        holder.tickView.setChecked(false);
                    } else {
                        holder.tickView.setChecked(true);
                    }
                    // Saved before the listener runs: tapping unticked row 2 stores 2 as true,
                    // then calls onClickItem(2, true), and a later rebind of row 2 shows it
                    // ticked.
                    checkedStates.put(position, holder.tickView.isChecked());
                    listener.onClickItem(position, holder.tickView.isChecked());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mapList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvItemStartTime, tvItemEndTime, tvItemTeamName;
        TickView tickView;
        TextView tvItemFlagColor;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemStartTime = itemView.findViewById(R.id.item_tv_start_time);
            tvItemEndTime = itemView.findViewById(R.id.item_tv_end_time);
            tickView = itemView.findViewById(R.id.item_tick_view_accent);
        }
    }

    public interface OnClickOfRVChooseDataListener {
        void onClickItem(int position, boolean isChecked);
    }
}
