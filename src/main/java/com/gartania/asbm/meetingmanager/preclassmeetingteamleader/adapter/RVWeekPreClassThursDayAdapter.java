/*
 * Shows one day's pre-class meeting slots in a RecyclerView, one row per entry in a list of
 * ResponseGetMeetingListBean.DataBean. Each row shows the class name and a "start-end" time range.
 * Its border is blue when the entry's meeting carries a class id and grey when it does not. Taps
 * and long presses are passed to an optional listener as the row's adapter position, so the caller
 * maps them back to its own list. The listener has to be registered before rows are bound, because
 * it is only read during binding.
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

public class RVWeekPreClassThursDayAdapter extends RecyclerView.Adapter<RVWeekPreClassThursDayAdapter.ViewHolder> {

    private OnClickOfRVTrainingProgramListListener listener;

    /**
     * Held by reference as passed in, so getItemCount and binding always read the caller's current
     * list contents.
     */
    private List<ResponseGetMeetingListBean.DataBean> dataBeanList;

    private Context context;

    public RVWeekPreClassThursDayAdapter(Context context, List<ResponseGetMeetingListBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    /**
     * Only rows bound after this call get click handlers, since onBindViewHolder reads the field
     * at bind time.
     */
    public void setOnClickOfRVPreClassMeetingWeekListener(OnClickOfRVTrainingProgramListListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the row's layout params, and
        // leaves attaching to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_week_pre_meeting, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvItemTeam.setText(dataBeanList.get(position).getClass_name());
        // Joins the two times with a hyphen, for example "08:00" and "08:30" give "08:00-08:30"; a
        // null value is printed as "null".
        holder.tvItemTime.setText(dataBeanList.get(position).getStart_time() + "-" + dataBeanList.get(position).getEnd_time());
        // Requires getMeeting() to be non-null for every entry. A present class id marks the slot
        // as taken (blue), and otherwise it is grey.
        if (dataBeanList.get(position).getMeeting().getClass_id() != null) {
            holder.itemView.setBackgroundResource(R.drawable.border_item_week_list_blue);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.border_item_week_list_grey);
        }

        // With no listener, no handlers are attached, so rows are not clickable through this
        // adapter.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when the row was bound, not one looked up at
                    // click time.
                    listener.onClickItem(position);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onLongClickItem(position);
                    // Returning false leaves the long press unconsumed.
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
