/*
 * Backs a RecyclerView with one row for each ResponseGetMeetingListBean.DataBean in a caller-owned
 * list. Each row is inflated from item_week_pre_meeting and filled with the class name and a
 * start-end time string. It is coloured blue or grey depending on whether the entry's meeting has
 * a class id. An optional listener set through setOnClickOfRVPreClassMeetingWeekListener receives
 * click and long-click positions. It must be set before binding for the handlers to be attached.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;

import java.util.List;

public class RVWeekPreClassTuesdayAdapter extends RecyclerView.Adapter<RVWeekPreClassTuesdayAdapter.ViewHolder> {

    /**
     * Stays null until the setter is called; binding checks it before wiring row handlers.
     */
    private com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVWeekPreClassTuesdayAdapter.OnClickOfRVTrainingProgramListListener listener;


    /**
     * Not copied. Any change to the caller's list shows up here once the RecyclerView rebinds, and
     * getItemCount tracks its size.
     */
    private List<ResponseGetMeetingListBean.DataBean> dataBeanList;
    private Context context;

    public RVWeekPreClassTuesdayAdapter(Context context, List<ResponseGetMeetingListBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    /**
     * Rows already on screen keep whatever handlers they had until they are bound again.
     */
    public void setOnClickOfRVPreClassMeetingWeekListener(OnClickOfRVTrainingProgramListListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_week_pre_meeting, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvItemTeam.setText(dataBeanList.get(position).getClass_name());
        // Builds text such as "14:00-14:45" from start "14:00" and end "14:45"; missing values
        // appear as the text "null".
        holder.tvItemTime.setText(dataBeanList.get(position).getStart_time() + "-" + dataBeanList.get(position).getEnd_time());
        // Calls getClass_id() on getMeeting(), so every entry needs a meeting object. A non-null
        // class id selects the blue border, otherwise the grey one.
        if (dataBeanList.get(position).getMeeting().getClass_id() != null) {
            holder.itemView.setBackgroundResource(R.drawable.border_item_week_list_blue);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.border_item_week_list_grey);
        }

        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value at bind time; it is effectively final, which is what
                    // lets the anonymous class capture it.
                    listener.onClickItem(position);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Forwards the bound position for the long press; the listener decides what
                    // happens next.
                    listener.onLongClickItem(position);
                    // False is returned, so the long press is not reported as consumed.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder, so binding avoids repeated findViewById calls.
         */
        TextView tvItemTeam, tvItemTime;

        public ViewHolder(@NonNull View view) {
            super(view);
            tvItemTeam = (TextView) view.findViewById(R.id.item_tv_team);
            tvItemTime = (TextView) view.findViewById(R.id.item_tv_time);
        }

    }

    public interface OnClickOfRVTrainingProgramListListener {
        void onClickItem(int position);

        void onLongClickItem(int position);
    }
}
