/*
 * Displays shift entries as rows with start time, end time and class name, plus a blue or grey
 * marker chosen by whether the entry's meeting carries a class id. A tap goes to the listener only
 * when that meeting has an id. Otherwise a short toast says the pre-class meeting was not
 * submitted and cannot be viewed. The list is kept by reference, so the caller owns it and must
 * notify the adapter after changing it.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;

import java.util.List;

public class RVPreClassMeetingDayListAdapter extends RecyclerView.Adapter<RVPreClassMeetingDayListAdapter.ViewHolder> {

    private Context context;
    private List<ResponseGetMeetingListBean.DataBean> dataBeanList;
    /**
     * If this is null when a row binds, that row gets no click handler and taps on it do nothing.
     */
    private OnClickOfRVPreClassMeetingDayListListener listener;

    public RVPreClassMeetingDayListAdapter(Context context, List<ResponseGetMeetingListBean.DataBean> dataBeanList, OnClickOfRVPreClassMeetingDayListListener listener) {
        this.context = context;
        this.dataBeanList = dataBeanList;
        this.listener = listener;
    }

    /**
     * Rows bound after this call get handlers; handlers already attached read this field when
     * tapped, so they call whichever listener it holds at that moment.
     */
    public void setOnClickOfRVPreClassMeetingOneDayListener(OnClickOfRVPreClassMeetingDayListListener listener) {
        this.listener = listener;
    }

    @Override
    public RVPreClassMeetingDayListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_choose_pre_class_meeting_day_list, parent,
                false);

        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RVPreClassMeetingDayListAdapter.ViewHolder holder, final int position) {
        holder.tvItemStartTime.setText(dataBeanList.get(position).getStart_time());
        holder.tvItemEndTime.setText(dataBeanList.get(position).getEnd_time());
        holder.tvItemTeamName.setText(dataBeanList.get(position).getClass_name());
        //如果这个这个会议的会议信息不为null，那么就设置颜色为蓝色。否则就设置颜色为灰色
        if (dataBeanList.get(position).getMeeting().getClass_id() != null) {
            holder.linearLayoutColor.setBackgroundResource(R.drawable.border_item_day_list_blue);
        } else {
            holder.linearLayoutColor.setBackgroundResource(R.drawable.border_item_day_list_grey);
        }


        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured when this row was bound.
                    if (dataBeanList.get(position).getMeeting().getId() == null) {
                        Toast.makeText(context, "班前会未提交，不可查看", Toast.LENGTH_SHORT).show();
                    } else {
                        listener.onClickItem(view, position);//回调接口并带回参数到activity
                    }
                }
            });


        }

    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list's current size, so an empty list shows no rows.
        return dataBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvItemStartTime;
        TextView tvItemEndTime;
        TextView tvItemTeamName;
        LinearLayout linearLayoutColor;

        public ViewHolder(View itemView) {
            super(itemView);
            tvItemStartTime = (TextView) itemView.findViewById(R.id.item_tv_start_time);
            tvItemEndTime = (TextView) itemView.findViewById(R.id.item_tv_end_time);
            tvItemTeamName = (TextView) itemView.findViewById(R.id.item_tv_team_name);
            linearLayoutColor = (LinearLayout) itemView.findViewById(R.id.ll_flag_color);

        }
    }

    public interface OnClickOfRVPreClassMeetingDayListListener {
        void onClickItem(View view, int position);
    }
}
