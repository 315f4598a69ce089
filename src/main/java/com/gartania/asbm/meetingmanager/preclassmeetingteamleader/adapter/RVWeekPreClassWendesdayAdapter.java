/*
 * Lists pre-class meeting slots for one weekday in a RecyclerView, one row per DataBean in the
 * list given to the constructor. Binding writes the class name and a start-end time into the row.
 * It picks a blue border when the slot's meeting has a class id and grey when it does not. If a
 * listener has been registered, binding also attaches click and long-click handlers that report
 * the row's bound position. The listener therefore has to be set before binding.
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

public class RVWeekPreClassWendesdayAdapter extends RecyclerView.Adapter<RVWeekPreClassWendesdayAdapter.ViewHolder> {

    private com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVWeekPreClassWendesdayAdapter.OnClickOfRVTrainingProgramListListener listener;

    /**
     * Shared with the caller rather than copied. getItemCount returns its current size, so an
     * empty list shows no rows.
     */
    private List<ResponseGetMeetingListBean.DataBean> dataBeanList;

    private Context context;

    public RVWeekPreClassWendesdayAdapter(Context context, List<ResponseGetMeetingListBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    /**
     * The listener is read only inside onBindViewHolder, so it must be set before rows are bound
     * for them to respond.
     */
    public void setOnClickOfRVPreClassMeetingWeekListener(OnClickOfRVTrainingProgramListListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same item layout; viewType is ignored because there is a single row
        // type.
        View view = LayoutInflater.from(context).inflate(R.layout.item_week_pre_meeting, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvItemTeam.setText(dataBeanList.get(position).getClass_name());
        // Start and end are concatenated around a hyphen, for example "10:00" and "11:00" become
        // "10:00-11:00".
        holder.tvItemTime.setText(dataBeanList.get(position).getStart_time() + "-" + dataBeanList.get(position).getEnd_time());
        // getMeeting() must not be null for any entry. A non-null class id means the slot is
        // filled (blue), and a null one leaves it grey.
        if (dataBeanList.get(position).getMeeting().getClass_id() != null) {
            holder.itemView.setBackgroundResource(R.drawable.border_item_week_list_blue);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.border_item_week_list_grey);
        }

        // Handlers are set only when a listener exists at bind time.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the position recorded at bind time to the listener.
                    listener.onClickItem(position);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onLongClickItem(position);
                    // Returning false means the long press is not marked as handled.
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
         * Filled from item_tv_team and item_tv_time in the holder constructor, and reused on every
         * rebind.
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
