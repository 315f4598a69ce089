/*
 * Backs a list with one row per map in the given list, each inflated from
 * item_training_program_list. When a listener is set, a tap on a row is reported as that row's
 * position through OnClickOfRVTrainingProgramListListener. Binding installs only that click
 * handler and does not read the maps' contents.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;

import java.util.HashMap;
import java.util.List;

public class RVTrainingProgramListAdapter extends RecyclerView.Adapter<RVTrainingProgramListAdapter.ViewHolder>{

    private Context context;
    /**
     * Only the size of this list is used, as the row count. The caller keeps the same list, so
     * after changing it the caller must notify the adapter.
     */
    private List<HashMap<String,String>> mapList;

    public RVTrainingProgramListAdapter(Context context,List<HashMap<String,String>> mapList) {
        this.context = context;
        this.mapList = mapList;
    }

    private RVTrainingProgramListAdapter.OnClickOfRVTrainingProgramListListener listener;

    public void setOnClickOfRVPreClassMeetingOneDayListener(RVTrainingProgramListAdapter.OnClickOfRVTrainingProgramListListener listener){
        this.listener=listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_training_program_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The handler is installed only if a listener exists at bind time. It reports the position
        // captured when the row was bound.
        if (listener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickItem(position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return mapList.size();
    }

    /**
     * The holder looks up its four text views once per inflated row, so a recycled row reuses them
     * without searching the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvItemStartTime;
        TextView tvItemEndTime;
        TextView tvItemFlagColor;
        TextView tvItemTeamName;
        public ViewHolder(View view){
            super(view);
            tvItemStartTime = view.findViewById(R.id.item_tv_start_time);
            tvItemEndTime = view.findViewById(R.id.item_tv_end_time);
            tvItemFlagColor = view.findViewById(R.id.item_tv_flag_color);
            tvItemTeamName = view.findViewById(R.id.item_tv_team_name);
        }
    }
    public interface OnClickOfRVTrainingProgramListListener {
        public void onClickItem(int position);
    }
}
