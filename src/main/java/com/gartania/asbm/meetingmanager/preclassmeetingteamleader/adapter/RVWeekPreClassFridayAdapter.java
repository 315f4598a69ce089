/*
 * Lists Friday's pre-class meetings, one row per DataBean with its class name and time span. Each
 * row is coloured by whether its nested meeting has a class id. Taps and long presses are
 * forwarded by position to an optional listener, which must be set before rows bind; the caller
 * owns the list.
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
 * 周班前会-周五列表适配器
 */
public class RVWeekPreClassFridayAdapter extends RecyclerView.Adapter<RVWeekPreClassFridayAdapter.ViewHolder> {
    private OnClickOfRVTrainingProgramListListener listener;
    private Context context;
    /**
     * Must be non-null, since getItemCount calls size() on it.
     */
    private List<ResponseGetMeetingListBean.DataBean> dataBeanList;

    public RVWeekPreClassFridayAdapter(Context context, List<ResponseGetMeetingListBean.DataBean> dataBeanList) {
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
        // Start and end are joined with a hyphen, so 8:00 and 8:30 show as 8:00-8:30.
        holder.tvItemTime.setText(dataBeanList.get(position).getStart_time() + "-" + dataBeanList.get(position).getEnd_time());
        // getMeeting() must be non-null here. A class id picks the blue border and null picks
        // grey, and because both branches set a background, a recycled row never keeps the other
        // colour.
        if (dataBeanList.get(position).getMeeting().getClass_id() != null) {
            holder.itemView.setBackgroundResource(R.drawable.border_item_week_list_blue);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.border_item_week_list_grey);
        }
        // A listener set after binding reaches only rows bound later.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time, which is out of date if items move
                    // without a rebind.
                    listener.onClickItem(position);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onLongClickItem(position);
                    // Returning false leaves the long press unconsumed, so releasing can also fire
                    // the click handler, and then both callbacks run.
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
