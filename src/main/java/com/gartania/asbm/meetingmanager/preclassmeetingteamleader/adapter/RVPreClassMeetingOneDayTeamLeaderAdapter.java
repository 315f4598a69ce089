/*
 * Lists a day's shift entries for a team leader in LeftSlideView rows. Each row shows start time,
 * end time with a next-day suffix when span_day is "1", class name, and a blue or red flag by
 * whether the meeting has an id. The last reported open menu is kept in mMenu and is closed when
 * another row is touched or when row content is tapped. The delete button is hidden as each row is
 * created, while its click handler is still attached at bind. removeData only tells RecyclerView
 * about a removal; the caller changes the shared list.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.LeftSlideView;
import com.gartania.asbm.base.utils.SrceenUtils;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;

import java.util.List;

public class RVPreClassMeetingOneDayTeamLeaderAdapter extends RecyclerView.Adapter<RVPreClassMeetingOneDayTeamLeaderAdapter.ViewHolder> implements LeftSlideView.IonSlidingButtonListener {

    private Context context;
    private List<ResponseGetMeetingListBean.DataBean> responseGetMeetingListBean;
    /**
     * Receives both item and delete taps; when it is null, bind attaches neither handler.
     */
    private IonSlidingViewClickListener mIDeleteBtnClickListener;
    private LeftSlideView mMenu = null;

    public RVPreClassMeetingOneDayTeamLeaderAdapter(Context context, List<ResponseGetMeetingListBean.DataBean> responseGetMeetingListBean, IonSlidingViewClickListener mIDeleteBtnClickListener) {
        this.context = context;
        this.responseGetMeetingListBean = responseGetMeetingListBean;
        this.mIDeleteBtnClickListener = mIDeleteBtnClickListener;
    }

    @Override
    public RVPreClassMeetingOneDayTeamLeaderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_left_silde_event_pre_meeting_month_team_leader, parent, false);
        return new ViewHolder(view);
    }

    /**
     * SetTextI18n covers the end time built by concatenating the suffix.
     */
    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    @Override
    public void onBindViewHolder(final RVPreClassMeetingOneDayTeamLeaderAdapter.ViewHolder holder, final int position) {
        //设置内容布局的宽为屏幕宽度
        holder.layoutContent.getLayoutParams().width = SrceenUtils.getScreenWidth(context);
        holder.tvItemStartTime.setText(responseGetMeetingListBean.get(position).getStart_time());

        // span_day "1" marks a shift ending the next day.
        if ("1".equals(responseGetMeetingListBean.get(position).getSpan_day())) {
            holder.tvItemEndTime.setText(responseGetMeetingListBean.get(position).getEnd_time() + "（次日）");
        } else {
            holder.tvItemEndTime.setText(responseGetMeetingListBean.get(position).getEnd_time());
        }
        holder.tvItemTeamName.setText(responseGetMeetingListBean.get(position).getClass_name());
        //判断班前会提交情况，如果班组班前会id不为null，则为蓝色，否则为红色
        if (responseGetMeetingListBean.get(position).getMeeting().getId() != null) {
            holder.tvItemFlagColor.setBackgroundResource(R.drawable.corner_textview_cornflowerblue);
        } else {
            holder.tvItemFlagColor.setBackgroundResource(R.drawable.corner_textview_red);
        }


        if (mIDeleteBtnClickListener != null) {
            holder.layoutContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While a menu is tracked, a content tap only closes it and does not reach the
                    // listener.
                    if (menuIsOpen()) {
                        closeMenu();
                    } else {
                        // Shadows the bound position with the layout position read at tap time, so
                        // the index reflects moves made after binding.
                        int position = holder.getLayoutPosition();
                        mIDeleteBtnClickListener.onItemClick(v, position);
                    }
                }
            });

            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int n = holder.getLayoutPosition();
                    mIDeleteBtnClickListener.onDeleteBtnCilck(v, n);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return responseGetMeetingListBean.size();
    }

    /**
     * Only notifies RecyclerView. getItemCount reads the shared list, so the entry must already be
     * removed from it for the count to match.
     */
    public void removeData(int position) {
        notifyItemRemoved(position);
    }

    @Override
    public void onMenuIsOpen(View view) {
        // Records the reporting view as the tracked menu; it must be a LeftSlideView for the cast.
        mMenu = (LeftSlideView) view;
    }

    @Override
    public void onDownOrMove(LeftSlideView leftSlideView) {
        // Closes the tracked menu only when a different row is touched.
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
        // Callers check menuIsOpen first because mMenu must be non-null here; clearing it ends
        // tracking.
        mMenu.closeMenu();
        mMenu = null;
    }

    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvDelete, tvItemTeamName, tvItemStartTime, tvItemEndTime, tvItemFlagColor;
        public ViewGroup layoutContent;

        /**
         * Hides the delete button once per created row and registers this adapter as the row
         * root's sliding listener, so the root must be a LeftSlideView.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvDelete = (TextView) itemView.findViewById(R.id.item_tv_delete);
            tvDelete.setVisibility(View.GONE);
            tvItemTeamName = (TextView) itemView.findViewById(R.id.item_tv_team_name);

            tvItemStartTime = (TextView) itemView.findViewById(R.id.item_tv_start_time);
            tvItemEndTime = (TextView) itemView.findViewById(R.id.item_tv_end_time);
            layoutContent = (ViewGroup) itemView.findViewById(R.id.layout_content);
            tvItemFlagColor = (TextView) itemView.findViewById(R.id.item_tv_flag_color);
            ((LeftSlideView) itemView).setSlidingButtonListener(RVPreClassMeetingOneDayTeamLeaderAdapter.this);
        }
    }

    /**
     * Both callbacks receive the holder's layout position read at tap time.
     */
    public interface IonSlidingViewClickListener {
        void onItemClick(View view, int position);

        void onDeleteBtnCilck(View view, int position);
    }
}
