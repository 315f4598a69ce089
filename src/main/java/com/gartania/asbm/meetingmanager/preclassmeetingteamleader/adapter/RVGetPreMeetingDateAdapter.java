/*
 * Each row shows the class name with the start time, the end time, and a TickView that mirrors the
 * bean's checked flag. A tap rewrites the flag on every bean so only the tapped one is true, then
 * rebinds all rows. The caller reads the choice back from the list it passed in.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chengang.library.TickView;
import com.gartania.asbm.R;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetPreMeetingDateBean;

import java.util.List;

/**
 * The meeting times that can be recorded today. A tap ticks one row and unticks the others; the
 * choice is kept in each bean's checked flag.
 */
public class RVGetPreMeetingDateAdapter extends RecyclerView.Adapter<RVGetPreMeetingDateAdapter.ViewHolder> {

    private Context context;
    private List<ResponseGetPreMeetingDateBean.DataBean> beanList;

    public RVGetPreMeetingDateAdapter(Context context, List<ResponseGetPreMeetingDateBean.DataBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_record_data, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        ResponseGetPreMeetingDateBean.DataBean bean = beanList.get(position);
        // String concatenation turns a null value into the text null. For example, class_name
        // "Day" and start "08:00" show "Day 08:00", but a null name shows "null 08:00".
        holder.tvStartTime.setText(bean.getClass_name() + " " + bean.getStart_time());
        holder.tvEndTime.setText(bean.getEnd_time());
        // Set on every bind so a recycled row never keeps the tick of a row shown before it.
        holder.tickView.setChecked(bean.isChecked());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the holder has no position at tap time (-1), no index matches and every row
                // ends up unticked.
                int clicked = holder.getAdapterPosition();
                // Example: with three rows and row 0 ticked, tapping row 2 leaves the flags false,
                // false, true.
                for (int i = 0; i < beanList.size(); i++) {
                    beanList.get(i).setChecked(i == clicked);
                }
                // Any row's tick may have changed, so the whole list is rebound rather than one
                // item.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return beanList == null ? 0 : beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvStartTime, tvEndTime;
        TickView tickView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvStartTime = itemView.findViewById(R.id.item_tv_start_time);
            tvEndTime = itemView.findViewById(R.id.item_tv_end_time);
            tickView = itemView.findViewById(R.id.item_tick_view_accent);
        }
    }
}
