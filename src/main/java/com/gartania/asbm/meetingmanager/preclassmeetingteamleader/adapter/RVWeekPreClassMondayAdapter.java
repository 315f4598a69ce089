/*
 * Lists Monday's pre-class meetings, one row per DataBean showing its class name and time span.
 * The border colour depends on whether its nested meeting carries a class id. Taps and long
 * presses are passed by position to an optional listener, which has to be set before rows bind;
 * the list stays owned by the caller.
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
 * 周班前会-周一列表适配器
 */
public class RVWeekPreClassMondayAdapter extends RecyclerView.Adapter<RVWeekPreClassMondayAdapter.ViewHolder> {
    private OnClickOfRVTrainingProgramListListener listener;
    private Context context;
    /**
     * Must be non-null, because getItemCount calls size() on it.
     */
    private List<ResponseGetMeetingListBean.DataBean> dataBeanList;

    public RVWeekPreClassMondayAdapter(Context context, List<ResponseGetMeetingListBean.DataBean> dataBeanList) {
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
        // The two times are joined with a hyphen: a start of 9:00 and an end of 9:15 read as
        // 9:00-9:15.
        holder.tvItemTime.setText(dataBeanList.get(position).getStart_time() + "-" + dataBeanList.get(position).getEnd_time());
        // getMeeting() must not be null. A non-null class id gives the blue border and null gives
        // grey, and setting one in both cases clears the colour a recycled row had before.
        if (dataBeanList.get(position).getMeeting().getClass_id() != null) {
            holder.itemView.setBackgroundResource(R.drawable.border_item_week_list_blue);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.border_item_week_list_grey);
        }
        // Rows bound before a listener is set stay without handlers until they are rebound.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at bind time, not read at click time.
                    listener.onClickItem(position);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onLongClickItem(position);
                    // Returning false does not consume the long press, so the click handler may
                    // also fire on release and both callbacks run.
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
