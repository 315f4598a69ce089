/*
 * Lists Sunday's pre-class meetings, one row per DataBean with its class name and time span. The
 * border shows whether the nested meeting has a class id. Taps and long presses are handed by
 * position to an optional listener, which needs to be set before rows bind; the list belongs to
 * the caller.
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

/**
 * 周班前会-周日列表适配器
 */
public class RVWeekPreClassSundayAdapter extends RecyclerView.Adapter<RVWeekPreClassSundayAdapter.ViewHolder> {
    private OnClickOfRVTrainingProgramListListener listener;
    private Context context;
    /**
     * Must be non-null, since getItemCount calls size() on it directly.
     */
    private List<ResponseGetMeetingListBean.DataBean> dataBeanList;

    public RVWeekPreClassSundayAdapter(Context context, List<ResponseGetMeetingListBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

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
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvItemTeam.setText(dataBeanList.get(position).getClass_name());
        // Start and end are joined by a hyphen, so 10:00 and 10:30 display as 10:00-10:30.
        holder.tvItemTime.setText(dataBeanList.get(position).getStart_time() + "-" + dataBeanList.get(position).getEnd_time());
        // getMeeting() must be non-null. A class id yields the blue border and null yields grey,
        // and setting a background in both branches stops a recycled row from keeping its earlier
        // colour.
        if (dataBeanList.get(position).getMeeting().getClass_id() != null) {
            holder.itemView.setBackgroundResource(R.drawable.border_item_week_list_blue);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.border_item_week_list_grey);
        }
        // A listener assigned after binding reaches only rows bound afterwards.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position here is the one captured at bind time.
                    listener.onClickItem(position);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onLongClickItem(position);
                    // Returning false leaves the long press unconsumed, so releasing the finger
                    // can also fire the click handler and run both callbacks.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    public interface OnClickOfRVTrainingProgramListListener {
        void onClickItem(int position);

        void onLongClickItem(int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemTeam;
        TextView tvItemTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemTeam = itemView.findViewById(R.id.item_tv_team);
            tvItemTime = itemView.findViewById(R.id.item_tv_time);
        }
    }
}
