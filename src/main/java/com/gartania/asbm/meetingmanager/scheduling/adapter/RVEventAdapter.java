/*
 * Lists meeting arrangements in rows that slide left to reveal a delete button, and forwards item
 * and delete taps to the hosting Context, which must implement IonSlidingViewClickListener. The
 * adapter is also the sliding listener of every row and keeps in mMenu the one row whose menu is
 * open. A touch that goes down on or moves across a different row closes that open menu. Tapping a
 * row's content while a menu is open only closes the menu and reports no item click.
 */
package com.gartania.asbm.meetingmanager.scheduling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.LeftSlideView;
import com.gartania.asbm.base.utils.SrceenUtils;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetMeetingArrangementsBean;

import java.util.ArrayList;
import java.util.List;

/***********************************************************
 * 会议安排列表适配器（可左滑删除）
 **********************************************************/
public class RVEventAdapter extends RecyclerView.Adapter<RVEventAdapter.ViewHolder> implements LeftSlideView.IonSlidingButtonListener {

    /**
     * Starts as an empty list, but the constructor replaces it with the caller's list, stored by
     * reference.
     */
    private List<ResponseGetMeetingArrangementsBean.DateBean> mDatas = new ArrayList<>();
    private Context mContext;
    /**
     * The hosting Context itself, cast in the constructor. All item and delete taps go to it.
     */
    private IonSlidingViewClickListener mIDeleteBtnClickListener;
    /**
     * The row whose menu is currently open, or null when none is open. menuIsOpen reports only
     * whether this is non-null.
     */
    private LeftSlideView mMenu = null;

    class ViewHolder extends RecyclerView.ViewHolder {
        //抽取布局中的控件对象
        public TextView tvStartTime;

        public TextView tvEndTime;

        public TextView tvDelete;

        public TextView tvTeamName;

        public ViewGroup layoutContent;

        public ViewHolder(View view) {
            super(view);

            tvDelete = view.findViewById(R.id.item_tv_delete);
            tvTeamName = view.findViewById(R.id.item_tv_team_name);
            tvStartTime = view.findViewById(R.id.item_tv_start_time);
            tvEndTime = view.findViewById(R.id.item_tv_end_time);
            // The item layout's root must be a LeftSlideView or this cast throws
            // ClassCastException. Every row reports its open and touch events to this adapter.
            layoutContent = view.findViewById(R.id.layout_content);
            ((LeftSlideView) view).setSlidingButtonListener(RVEventAdapter.this);
        }
    }

    //构造器
    public RVEventAdapter(Context context, List<ResponseGetMeetingArrangementsBean.DateBean> list) {
        mContext = context;
        // The Context must implement IonSlidingViewClickListener; otherwise this cast throws
        // ClassCastException during construction.
        mIDeleteBtnClickListener = ((IonSlidingViewClickListener) context);
        mDatas = list;
    }

    //返回数据的总个数
    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    //绑定ViewHolder
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvStartTime.setText(mDatas.get(position).getStart_time());

        holder.tvEndTime.setText(mDatas.get(position).getEnd_time());

        // A null class name is shown as empty text rather than passed to toString.
        holder.tvTeamName.setText(mDatas.get(position).getClass_name() == null ? "" : mDatas.get(position).getClass_name().toString());

        //设置内容view的宽度为屏幕宽度
        holder.layoutContent.getLayoutParams().width = SrceenUtils.getScreenWidth(mContext);

        // Listeners are set again on each bind and read the holder's position when clicked, not
        // the position argument, which can be stale after removeData shifts rows.
        holder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /* 如果菜单是打开的 则关闭 */
                if (menuIsOpen()) {
                    // Closes the open menu and consumes the tap, so a tap meant to dismiss a menu
                    // never reaches onItemClick.
                    closeMenu();
                } else {
                    //这里需要注意的是getLayoutPosition()和getAdapterPosition()区别
                    int position = holder.getLayoutPosition();
                    mIDeleteBtnClickListener.onItemClick(view, position);
                }
            }
        });

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //这里需要注意的是getLayoutPosition()和getAdapterPosition()区别
                int position = holder.getLayoutPosition();
                // The delete tap is reported whatever the menu state. Removing the row is left to
                // the listener, for example through removeData.
                mIDeleteBtnClickListener.onDeleteBtnCilck(v, position);
            }
        });

    }

    //创建ViewHolder
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_left_silde_event, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /*
     * 删除数据
     */
    public void removeData(int position) {
        // Removes the entry from the shared list and animates only that row. Later rows move up
        // one index, so removing index 2 of 5 makes the old index 3 the new index 2.
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    /*
     * 定义删除按钮点击事件回调接口
     */
    public interface IonSlidingViewClickListener {
        //点击Item事件
        void onItemClick(View view, int position);

        //点击删除事件
        void onDeleteBtnCilck(View view, int position);
    }

    @Override
    public void onMenuIsOpen(View view) {
        // Called when a row finishes opening. It remembers that row so a later touch on another
        // row can close it.
        mMenu = (LeftSlideView) view;
    }

    @Override
    public void onDownOrMove(LeftSlideView leftSlideView) {
        // Closes the open menu only when the touch is on a different row, so dragging the open row
        // itself is left alone.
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
        // Requires an open menu, since mMenu must be non-null. The callers shown here check
        // menuIsOpen first, and clearing the field afterwards marks that no menu is open.
        mMenu.closeMenu();
        mMenu = null;
    }

    /**
     * Returns a boxed Boolean that is true exactly when mMenu holds a row.
     */
    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }
}
