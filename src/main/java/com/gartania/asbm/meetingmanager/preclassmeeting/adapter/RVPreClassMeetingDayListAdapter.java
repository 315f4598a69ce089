/*
 * Shows one row per pre-class meeting entry in a day list. It reads directly from the list the
 * caller passes in rather than from a copy, so changes to that list need a notify call before they
 * appear. Each row shows start time, team name and end time, with the end time marked next-day
 * when span_day is "1". The row background is blue or grey depending on whether the entry's
 * meeting has a class id. Clicks are forwarded with the view and position to the listener, but
 * only for entries whose meeting id is set.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.adapter;

import android.annotation.SuppressLint;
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

/**
 * @Name: RVPreClassMeetingDayListAdapter
 * @Description: 班前会日视图
 */
public class RVPreClassMeetingDayListAdapter extends RecyclerView.Adapter<RVPreClassMeetingDayListAdapter.ViewHolder> {

    private List<ResponseGetMeetingListBean.DataBean> dataBeanList;
    private Context context;
    private OnClickOfRVPreClassMeetingDayListListener listener;

    public RVPreClassMeetingDayListAdapter(Context context, List<ResponseGetMeetingListBean.DataBean> dataBeanList, OnClickOfRVPreClassMeetingDayListListener listener) {
        this.context = context;
        this.dataBeanList = dataBeanList;
        this.listener = listener;
    }

    /**
     * Despite the OneDay in its name, this replaces this adapter's listener. Rows get a click
     * handler only when bound with a non-null listener, so setting one later reaches only rows
     * bound afterwards. Existing handlers read the field at click time and therefore use the new
     * listener.
     */
    public void setOnClickOfRVPreClassMeetingOneDayListener(OnClickOfRVPreClassMeetingDayListListener listener) {
        this.listener = listener;
    }

    @Override
    public RVPreClassMeetingDayListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_pre_class_meeting_day_list, viewGroup, false);
        return new RVPreClassMeetingDayListAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.tvItemStartTime.setText(dataBeanList.get(i).getStart_time());
        viewHolder.tvItemTeamName.setText(dataBeanList.get(i).getClass_name());
        // Comparing on the constant keeps a null span_day on the else branch. For example, end
        // "08:30" with span_day "1" shows as "08:30（次日）", which adds the next-day mark.
        if("1".equals(dataBeanList.get(i).getSpan_day())){
            viewHolder.tvItemEndTime.setText(dataBeanList.get(i).getEnd_time()+"（次日）");
        }else {
            viewHolder.tvItemEndTime.setText(dataBeanList.get(i).getEnd_time());
        }
        // getMeeting() must be non-null for every entry. The colour depends on class_id while the
        // click check below uses the meeting id, so a blue row can still refuse to open.
        if (dataBeanList.get(i).getMeeting().getClass_id() != null) {
            viewHolder.linearLayoutColor.setBackgroundResource(R.drawable.border_item_day_list_blue);
        } else {
            viewHolder.linearLayoutColor.setBackgroundResource(R.drawable.border_item_day_list_grey);
        }
        if (listener != null) {
            // Position i is captured at bind time; after entries are inserted or removed, rows
            // must be rebound or the click reports the old index.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {//设置监听
                @Override
                public void onClick(View v) {
                    // An entry without a meeting id gets a toast saying the meeting is not
                    // submitted and cannot be viewed, and the listener is not called.
                    if(dataBeanList.get(i).getMeeting().getId()==null){
                        Toast.makeText(context, "班前会未提交，不可查看", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    listener.onClickItem(v, i);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // 返回数组长度
        return dataBeanList.size();
    }

    /**
     * ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemStartTime;
        TextView tvItemEndTime;
        TextView tvItemTeamName;
        LinearLayout linearLayoutColor;

        /**
         * Views are looked up once per holder and reused on every rebind.
         */
        public ViewHolder(View view) {
            super(view);
            tvItemStartTime = (TextView) view.findViewById(R.id.item_tv_start_time);
            tvItemEndTime = (TextView) view.findViewById(R.id.item_tv_end_time);
            tvItemTeamName = (TextView) view.findViewById(R.id.item_tv_team_name);
            linearLayoutColor = view.findViewById(R.id.ll_flag_color);
        }
    }

    public interface OnClickOfRVPreClassMeetingDayListListener {
        void onClickItem(View view, int i);
    }
}
