/*
 * Shows a team leader's shift entries with start time, class name, end time (with a next-day
 * suffix when span_day is "1") and a blue or grey marker by whether the meeting has a class id.
 * Each row root is a LeftSlideView that reports back to this adapter, which keeps the last
 * reported open menu in mMenu. Touching a different row closes that menu, and a content tap while
 * it is tracked only closes it. Content taps and delete taps otherwise go to the listener, which
 * owns the list and its updates.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.LeftSlideView;
import com.gartania.asbm.base.utils.SrceenUtils;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;

import java.util.List;

public class RVPreClassMeetingDayListTeamLeaderAdapter extends RecyclerView.Adapter<RVPreClassMeetingDayListTeamLeaderAdapter.ViewHolder> implements LeftSlideView.IonSlidingButtonListener {

    private Context context;
    private List<ResponseGetMeetingListBean.DataBean> dataBeanList;
    private OnClickOfRVPreClassMeetingDayListTeamLeaderListener listener;
    /**
     * Null when no menu is tracked; menuIsOpen and both click paths depend on it.
     */
    private LeftSlideView mMenu = null;

    public RVPreClassMeetingDayListTeamLeaderAdapter(Context context, List<ResponseGetMeetingListBean.DataBean> dataBeanList, OnClickOfRVPreClassMeetingDayListTeamLeaderListener listener) {
        this.context = context;
        this.dataBeanList = dataBeanList;
        this.listener = listener;
    }

    public void setOnClickOfRVPreClassMeetingDayListTeamLeaderListener(OnClickOfRVPreClassMeetingDayListTeamLeaderListener listener) {
        this.listener = listener;
    }

    @Override
    public RVPreClassMeetingDayListTeamLeaderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_choose_pre_class_meeting_day_list_team_leader, parent,
                false);

        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * SetTextI18n is suppressed because the end time is built by concatenating the suffix.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RVPreClassMeetingDayListTeamLeaderAdapter.ViewHolder holder, final int position) {
        //设置班组时间和班组名称
        holder.tvItemStartTime.setText(dataBeanList.get(position).getStart_time());

        holder.tvItemTeamName.setText(dataBeanList.get(position).getClass_name());
        // span_day "1" means the shift ends on the next day, so the next-day suffix is appended.
        if ("1".equals(dataBeanList.get(position).getSpan_day())) {
            holder.tvItemEndTime.setText(dataBeanList.get(position).getEnd_time() + "（次日）");
        } else {
            holder.tvItemEndTime.setText(dataBeanList.get(position).getEnd_time());
        }

        //如果这个这个会议的会议信息不为null，那么就设置颜色为蓝色。否则就设置颜色为灰色
        if (dataBeanList.get(position).getMeeting().getClass_id() != null) {
            holder.linearLayoutColor.setBackgroundResource(R.drawable.border_item_day_list_blue);
        } else {
            holder.linearLayoutColor.setBackgroundResource(R.drawable.border_item_day_list_grey);
        }

        // With no listener, the content width and both click handlers are left unset.
        if (listener != null) {
            //设置内容布局的宽为屏幕宽度
            holder.linearLayoutViewGroup.getLayoutParams().width = SrceenUtils.getScreenWidth(context);
            holder.linearLayoutViewGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap while a menu is tracked only closes it, so the item callback needs a
                    // second tap.
                    if (menuIsOpen()) {
                        closeMenu();
                    } else {
                        // Passes the position captured at bind time, whereas the delete handler
                        // reads the layout position at tap time.
                        listener.onClickItem(v, position);
                    }
                }
            });

            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at tap time, so the index reflects any moves made after this row was
                    // bound.
                    int n = holder.getLayoutPosition();
                    listener.onDeleteBtnCilck(v, n);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    /**
     * Records the reporting view as the tracked menu; the cast requires it to be a LeftSlideView.
     */
    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (LeftSlideView) view;
    }

    @Override
    public void onDownOrMove(LeftSlideView leftSlideView) {
        // Only a menu on another row is closed; touching the row whose menu is tracked leaves it
        // alone.
        if (menuIsOpen()) {
            if (mMenu != leftSlideView) {
                closeMenu();
            }
        }
    }

    /**
     * 关闭菜单
     */
    public void closeMenu() {
        // Requires a tracked menu, so callers check menuIsOpen first; clearing mMenu lets the next
        // content tap reach the listener.
        mMenu.closeMenu();
        mMenu = null;
    }

    /**
     * Boxed Boolean that is true exactly when mMenu is non-null.
     */
    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvItemStartTime;
        TextView tvItemEndTime;
        TextView tvItemTeamName;
        TextView tvDelete;
        ViewGroup linearLayoutViewGroup;
        LinearLayout linearLayoutColor;

        /**
         * Besides caching the views, the constructor registers this adapter as the sliding
         * listener of the row root, which must be a LeftSlideView or the cast fails.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvItemStartTime = (TextView) itemView.findViewById(R.id.item_tv_start_time);
            tvItemEndTime = (TextView) itemView.findViewById(R.id.item_tv_end_time);
            tvItemTeamName = (TextView) itemView.findViewById(R.id.item_tv_team_name);
            tvDelete = (TextView) itemView.findViewById(R.id.item_tv_delete);
            linearLayoutViewGroup = (ViewGroup) itemView.findViewById(R.id.ll_content);
            linearLayoutColor = (LinearLayout) itemView.findViewById(R.id.ll_flag_color);
            ((LeftSlideView) itemView).setSlidingButtonListener(RVPreClassMeetingDayListTeamLeaderAdapter.this);

        }
    }

    /**
     * Both callbacks are wired only if a listener is present at bind time.
     */
    public interface OnClickOfRVPreClassMeetingDayListTeamLeaderListener {
        void onClickItem(View view, int position);

        /**
         * 删除按钮被点击
         *
         * @param view
         * @param position
         */
        void onDeleteBtnCilck(View view, int position);
    }
}
