/*
 * Lists training-program entries from a list of string maps. The size of that list sets the row
 * count, and a tap on a row reports its position to an optional listener. Binding attaches only
 * the click handler and fills in no text.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;

import java.util.HashMap;
import java.util.List;

/**
 * 培训方案-列表适配器
 */
public class RVTrainingProgramListAdapter extends RecyclerView.Adapter<RVTrainingProgramListAdapter.ViewHolder> {
    private Context context;
    /**
     * Used here only for its size, and it must be non-null, since getItemCount calls size() on it.
     */
    private List<HashMap<String, String>> mapList;
    private OnClickOfRVTrainingProgramListListener listener;

    public RVTrainingProgramListAdapter(Context context, List<HashMap<String, String>> mapList) {
        this.context = context;
        this.mapList = mapList;
    }

    /**
     * Set this before the list binds, because rows bound while the listener is null get no click
     * handler until they are rebound.
     */
    public void setOnClickOfRVPreClassMeetingOneDayListener(OnClickOfRVTrainingProgramListListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_training_program_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time, which is out of date if items
                    // move without a rebind.
                    listener.onClickItem(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mapList.size();
    }

    public interface OnClickOfRVTrainingProgramListListener {
        void onClickItem(int position);
    }


    /**
     * Looks up the four row views once per holder, so binding avoids repeated findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemStartTime;
        TextView tvItemEndTime;
        TextView tvItemFlagColor;
        TextView tvItemTeamName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemStartTime = itemView.findViewById(R.id.item_tv_start_time);
            tvItemEndTime = itemView.findViewById(R.id.item_tv_end_time);
            tvItemFlagColor = itemView.findViewById(R.id.item_tv_flag_color);
            tvItemTeamName = itemView.findViewById(R.id.item_tv_team_name);
        }
    }
}
