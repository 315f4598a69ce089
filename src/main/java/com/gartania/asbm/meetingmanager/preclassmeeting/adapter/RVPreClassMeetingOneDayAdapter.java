/*
 * Lists one day's pre-class meetings for the month calendar view, one row per entry of the
 * caller's list, which the adapter reads directly at bind time. Each row shows start time, end
 * time (with the next-day mark when span_day is "1") and team name. Each row also has a flag whose
 * background is cornflower blue when the meeting has an id and red otherwise. Clicking a row
 * passes only its position to the listener, with no check on the meeting.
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

/**
 * @Name: RVPreClassMeetingOneDayAdapter
 * @Description: 班前会月列表当日历视图
 */
public class RVPreClassMeetingOneDayAdapter extends RecyclerView.Adapter<RVPreClassMeetingOneDayAdapter.ViewHolder> {

    private List<ResponseGetMeetingListBean.DataBean> responseGetMeetingListBean;
    private Context context;
    private OnClickOfRVPreClassMeetingOneDayListener listener;

    public RVPreClassMeetingOneDayAdapter(Context context, List<ResponseGetMeetingListBean.DataBean> responseGetMeetingListBean, OnClickOfRVPreClassMeetingOneDayListener listener) {
        this.context = context;
        this.responseGetMeetingListBean = responseGetMeetingListBean;
        this.listener = listener;
    }

    /**
     * Rows get a click handler only if the listener was non-null when they were bound; after that,
     * the handler reads this field on each click.
     */
    public void setOnClickOfRVPreClassMeetingOneDayListener(OnClickOfRVPreClassMeetingOneDayListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pre_meeting_month_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.tvItemStartTime.setText(responseGetMeetingListBean.get(i).getStart_time());
        // The null check keeps a missing span_day from throwing. For example, end "01:00" with
        // span_day "1" shows with the next-day mark, while a null span_day shows plain "01:00".
        if(responseGetMeetingListBean.get(i).getSpan_day()!=null
                && responseGetMeetingListBean.get(i).getSpan_day().equals("1")){//为1表示跨天
            viewHolder.tvItemEndTime.setText(responseGetMeetingListBean.get(i).getEnd_time()+"（次日）");
        }else {
            viewHolder.tvItemEndTime.setText(responseGetMeetingListBean.get(i).getEnd_time());//否则，不跨天
        }
        viewHolder.tvItemTeamName.setText(responseGetMeetingListBean.get(i).getClass_name());
        // getMeeting() is assumed non-null; an entry whose meeting id is null gets the red flag.
        if (responseGetMeetingListBean.get(i).getMeeting().getId() != null) {
            viewHolder.tvItemFlagColor.setBackgroundResource(R.drawable.corner_textview_cornflowerblue);
        } else {
            viewHolder.tvItemFlagColor.setBackgroundResource(R.drawable.corner_textview_red);
        }
        if (listener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {//设置监听 ，整条item的监听
                @Override
                public void onClick(View v) {
                    // i is the position at bind time, so inserting or removing entries without
                    // rebinding makes clicks report stale positions.
                    listener.onClickItem(i);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // 返回数组长度
        return responseGetMeetingListBean.size();
    }

    /**
     * ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemStartTime;
        TextView tvItemEndTime;
        TextView tvItemTeamName;
        TextView tvItemFlagColor;

        /**
         * Each holder looks up its four views once, so rebinding avoids repeated findViewById
         * calls.
         */
        public ViewHolder(View view) {
            super(view);
            tvItemStartTime = (TextView) view.findViewById(R.id.item_tv_start_time);
            tvItemEndTime = (TextView) view.findViewById(R.id.item_tv_end_time);
            tvItemFlagColor = (TextView) view.findViewById(R.id.item_tv_flag_color);
            tvItemTeamName = (TextView) view.findViewById(R.id.item_tv_team_name);
        }
    }

    public interface OnClickOfRVPreClassMeetingOneDayListener {
        void onClickItem(int i);
    }
}
