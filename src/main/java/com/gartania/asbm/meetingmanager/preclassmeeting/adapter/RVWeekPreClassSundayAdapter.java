/*
 * Shows one day's pre-class meetings, one row per element of the given list, inflated from
 * item_week_pre_meeting. Each row has the class name and a "start-end" time. The background turns
 * blue for a meeting with a class_id and grey for one without. Taps and long presses are both
 * forwarded to an optional listener as the row position.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;

import java.util.List;

public class RVWeekPreClassSundayAdapter extends RecyclerView.Adapter<RVWeekPreClassSundayAdapter.ViewHolder> {

    private Context context;
    /**
     * The list is kept as the caller passed it: its size is the row count, and each index is a
     * row.
     */
    private List<ResponseGetMeetingListBean.DataBean> dataBeanList;

    public RVWeekPreClassSundayAdapter(Context context, List<ResponseGetMeetingListBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    private OnClickOfRVTrainingProgramListListener listener;

    public void setOnClickOfRVPreClassMeetingWeekListener(OnClickOfRVTrainingProgramListListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_week_pre_meeting, parent, false);
        return new ViewHolder(view);
    }

    /**
     * This suppresses the lint warning about concatenated text handed to setText, which the time
     * line below uses.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.tvItemTeam.setText(dataBeanList.get(position).getClass_name());
        // The time is joined with a dash, e.g. "18:00" and "18:30" show as "18:00-18:30".
        holder.tvItemTime.setText(dataBeanList.get(position).getStart_time() + "-" + dataBeanList.get(position).getEnd_time());
        // Each branch sets a background so a recycled row does not keep its previous colour.
        // getMeeting() must return a non-null meeting.
        if (dataBeanList.get(position).getMeeting().getClass_id() != null) {
            holder.itemView.setBackgroundResource(R.drawable.border_item_week_list_blue);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.border_item_week_list_grey);

        }

        // Handlers are attached only when a listener is present at bind time, and they report the
        // bind-time position.
        if (listener != null) {

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickItem(position);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onLongClickItem(position);
                    // Returning false treats the long press as unhandled, so lifting the finger
                    // still performs the click and onClickItem runs after onLongClickItem.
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
        TextView tvItemTeam;
        TextView tvItemTime;

        public ViewHolder(View view) {
            super(view);
            tvItemTeam = view.findViewById(R.id.item_tv_team);
            tvItemTime = view.findViewById(R.id.item_tv_time);
        }
    }

    public interface OnClickOfRVTrainingProgramListListener {
        public void onClickItem(int position);

        public void onLongClickItem(int position);
    }
}
