/*
 * Shows the check items of an examination card that is being posted, in a RecyclerView with an
 * optional header view and footer view. getItemCount adds a slot for each extra view that is set.
 * getItemViewType gives position 0 to the header and the last position to the footer.
 * onCreateViewHolder wraps those supplied views, and onBindViewHolder fills only normal rows.
 * Every normal row starts with its switch on and the edit icon hidden, whatever the bean holds.
 * Switching a row off shows the icon, and toggles and edit taps reach the listener with the list
 * index.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponsePhysicalExaminationCardPostInfoBean;

import java.util.List;

/**
 * 功能：RecyclerView Adapter
 */

public class RVPostCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Kept as the reference passed in, so counting and binding read its current contents.
     */
    private List<ResponsePhysicalExaminationCardPostInfoBean.DataBean.ContentArrBean> dataBeanList;

    /**
     * 适配器中提供的三种类型定义
     */
    public static final int TYPE_HEADER = 0;  //说明是Header

    public static final int TYPE_FOOTER = 1;  //说明是Footer

    public static final int TYPE_NORMAL = 2;  //说明是普通条目

    /**
     * HeaderView 和 FootView
     */
    private View mHeaderView;

    /**
     * Null means the footer slot is absent; the same rule holds for the header field above.
     */
    private View mFooterView;

    /**
     * When EmptyUtils.isNotEmpty rejects this listener, rows get no switch or edit handlers.
     */
    private onViewClickListener listener;


    public RVPostCardAdapter(Context context, List<ResponsePhysicalExaminationCardPostInfoBean.DataBean.ContentArrBean> dataBeanList
            , onViewClickListener listener) {
        this.context = context;
        this.dataBeanList = dataBeanList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Extra rows wrap the caller's view itself. A header or footer type whose view is null
        // inflates a normal row instead.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new ViewHolder(mHeaderView);
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new ViewHolder(mFooterView);
        }
        // attachToRoot is false because RecyclerView attaches the row itself.
        View layout = LayoutInflater.from(context).inflate(R.layout.item_post_card_physical_examination, parent, false);

        return (new ViewHolder(layout));
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Only normal rows are bound, because header and footer holders keep null child fields.
        // The list index is position - 1 when a header takes position 0: adapter position 3
        // shows element 2. Without a header the index equals the position.
        if (getItemViewType(position) == TYPE_NORMAL) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            final int index = mHeaderView == null ? position : position - 1;
            viewHolder.itemTvTitle.setText(dataBeanList.get(index).getItem());
            viewHolder.itemTvContent.setText(dataBeanList.get(index).getContent());
            // The previous handler is removed before setChecked, so a recycled holder does not
            // report the old row's index while being reset.
            viewHolder.switch_check_content.setOnCheckedChangeListener(null);
            // Every row is reset to on with the icon hidden. Only user toggles change this state
            // after binding.
            viewHolder.switch_check_content.setChecked(true);
            viewHolder.ivEdit.setVisibility(View.GONE);

            if (EmptyUtils.isNotEmpty(listener))
            {
                viewHolder.switch_check_content.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Unchecked shows the edit icon. The callback gets the list index
                        // computed at bind time.
                        if (!isChecked)
                        {
                            viewHolder.ivEdit.setVisibility(View.VISIBLE);
                        }
                        else {
                            viewHolder.ivEdit.setVisibility(View.GONE);
                        }
                        listener.onSwitchClick(isChecked,index);
                    }
                });

                viewHolder.ivEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends the list index, so a caller with a header does not need to
                        // subtract one.
                        listener.onEditClick(view,index);
                    }
                });
            }
        }
        else if(getItemViewType(position) == TYPE_HEADER)
        {
            // Header rows need no binding. Footer rows also end up doing nothing.
            return;
        }
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // Signals that a new slot appeared at 0, pushing the data rows down by one.
        notifyItemInserted(0);
    }

    public View getFooterView() {
        return mFooterView;
    }

    public void setFooterView(View footerView) {
        // Because the footer is assigned first, getItemCount() - 1 points at the footer's slot.
        // For example, a header plus 2 items gives position 3.
        mFooterView = footerView;
        //Footer 插入到最后一个位置
        notifyItemInserted((getItemCount() - 1));
    }

    @Override
    public int getItemViewType(int position) {
        // With both extra views set and 2 items, there are 4 positions: 0 is the header, 3 is the
        // footer, and 1 to 2 are normal rows.
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0 && mHeaderView != null) {
            //第一个item应该加载Header
            return TYPE_HEADER;
        }

        // getItemCount includes the footer, so its last position is the footer slot.
        if (position == getItemCount() - 1 && mFooterView != null) {
            //最后一个,应该加载Footer
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        if (mHeaderView == null && mFooterView == null) {
            // The total is the list size, plus one for each extra view that is set.
            return dataBeanList.size();
        } else if (mHeaderView == null && mFooterView != null) {
            return dataBeanList.size() + 1;
        } else if (mHeaderView != null && mFooterView == null) {
            return dataBeanList.size() + 1;
        } else {
            return dataBeanList.size() + 2;
        }
    }

    public interface onViewClickListener {

        void onItemClick(View view,int position);

        void onEditClick(View view,int position);

        /**
         * Receives the switch's new state and the list index fixed at bind time.
         */
        void onSwitchClick(boolean is_check, int position);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView itemTvTitle;
        TextView itemTvContent;
        Switch switch_check_content;
        ImageView ivEdit;



        /**
         * Extra views are matched by reference and skip the child lookups, leaving those fields
         * null.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            if (itemView == mHeaderView) {
                return;
            }
            if (itemView == mFooterView) {
                return;
            }

            itemTvTitle = itemView.findViewById(R.id.item_tv_check_title);
            itemTvContent = itemView.findViewById(R.id.item_tv_check_content);
            switch_check_content = itemView.findViewById(R.id.switch_check_content);
            ivEdit = itemView.findViewById(R.id.item_iv_edit);
        }

    }
}
