/*
 * Shows each chosen specific matter as a sliding row with its text and a delete button, and passes
 * content taps and delete taps to the IonSlidingViewClickListener given at construction. The
 * adapter is registered as the LeftSlideView listener of every row. It keeps in mMenu the single
 * row whose menu is open, so touching another row or tapping content closes that menu first.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.LeftSlideView;
import com.gartania.asbm.base.utils.SrceenUtils;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetItemBean;

import java.util.List;

/**
 * The specific matters chosen for a meeting, one sliding row each with a delete button.
 */
public class RVMainSpecificMattersTeamLeaderAdapter extends RecyclerView.Adapter<RVMainSpecificMattersTeamLeaderAdapter.ViewHolder> implements LeftSlideView.IonSlidingButtonListener {

    private Context context;
    private List<ResponseGetItemBean.DataBean.ListBean> listBeans;
    private IonSlidingViewClickListener listener;
    /**
     * The row whose delete menu is open, or null. Only onMenuIsOpen sets it and only closeMenu
     * clears it.
     */
    private LeftSlideView mMenu = null;

    public RVMainSpecificMattersTeamLeaderAdapter(Context context, List<ResponseGetItemBean.DataBean.ListBean> listBeans, IonSlidingViewClickListener listener) {
        this.context = context;
        this.listBeans = listBeans;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_left_slide_content_delete, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Making the content as wide as the screen pushes the rest of the sliding row out of view
        // until the row is slid.
        holder.layoutContent.getLayoutParams().width = SrceenUtils.getScreenWidth(context);
        holder.tvItemContent.setText(listBeans.get(position).getContent());
        // With a null listener the rows still slide, but no taps are handled.
        if (listener != null) {
            holder.layoutContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While a menu is open, the first tap on any content only closes the menu, and
                    // the item click is not reported.
                    if (menuIsOpen()) {
                        closeMenu();
                    } else {
                        listener.onItemClick(v, position);
                    }
                }
            });
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the holder's layout position at tap time rather than the bound
                    // position.
                    listener.onDeleteBtnCilck(v, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows when the list is null.
        return listBeans == null ? 0 : listBeans.size();
    }

    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (LeftSlideView) view;
    }

    @Override
    public void onDownOrMove(LeftSlideView slideView) {
        // Closes the open row only when the touch is on a different row, which keeps at most one
        // row open.
        if (menuIsOpen() && mMenu != slideView) {
            closeMenu();
        }
    }

    public void closeMenu() {
        if (mMenu != null) {
            mMenu.closeMenu();
            mMenu = null;
        }
    }

    public Boolean menuIsOpen() {
        return mMenu != null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemContent, tvDelete;
        ViewGroup layoutContent;

        /**
         * The item layout's root must be a LeftSlideView, or this cast fails when the holder is
         * created.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemContent = itemView.findViewById(R.id.item_tv_content);
            tvDelete = itemView.findViewById(R.id.item_tv_delete);
            layoutContent = itemView.findViewById(R.id.layout_content);
            ((LeftSlideView) itemView).setSlidingButtonListener(RVMainSpecificMattersTeamLeaderAdapter.this);
        }
    }

    public interface IonSlidingViewClickListener {
        void onItemClick(View view, int position);

        void onDeleteBtnCilck(View view, int position);
    }
}
