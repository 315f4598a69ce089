/*
 * Lists a week's pre-class meetings, one row per DataBean showing its time span, and forwards taps
 * and long presses on a row to an optional listener by position. The caller owns the list. The
 * listener must be set before rows bind for them to react.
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
 * 周班前会-列表适配器
 */
public class RVWeekPreClassAdapter extends RecyclerView.Adapter<RVWeekPreClassAdapter.ViewHolder> {
    private OnClickOfRVTrainingProgramListListener listener;
    private Context context;
    /**
     * Must be non-null, because getItemCount calls size() on it directly.
     */
    private List<ResponseGetMeetingListBean.DataBean> dataBeanList;

    public RVWeekPreClassAdapter(Context context, List<ResponseGetMeetingListBean.DataBean> dataBeanList) {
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
        // Joins the two times with a hyphen, so a start of 8:00 and an end of 8:30 read as
        // 8:00-8:30.
        holder.tvItemTime.setText(dataBeanList.get(position).getStart_time() + "-" + dataBeanList.get(position).getEnd_time());
        // A listener set after binding takes effect only for rows bound later.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the bind-time value captured by the anonymous class, so it is
                    // out of date if items move without a rebind.
                    listener.onClickItem(position);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onLongClickItem(position);
                    // Returning false leaves the long press unconsumed, so lifting the finger can
                    // also fire the click handler, and then both callbacks run.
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
