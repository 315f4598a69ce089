/*
 * Binds content-library entries into rows that slide left to reveal a delete button. Each row's
 * LeftSlideView reports back to this adapter as its IonSlidingButtonListener: onMenuIsOpen records
 * the opened row in mMenu, and onDownOrMove closes that recorded row when a touch starts on a
 * different one. Delete and edit taps go to the IonSlidingViewClickListener given at construction.
 * removeData only notifies RecyclerView, so the caller must already have removed the element from
 * the shared list when calling it.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.LeftSlideView;
import com.gartania.asbm.base.utils.SrceenUtils;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationContentLibraryBean;

import java.util.List;

public class RVMainPhysicalExaminationAdapter extends RecyclerView.Adapter<RVMainPhysicalExaminationAdapter.ViewHolder> implements LeftSlideView.IonSlidingButtonListener {

    private Context context;
    // 默认是关闭所有
    private LeftSlideView mMenu = null;
    /**
     * The caller's own list object is kept, so removals the caller makes are seen here; a null
     * list counts as zero rows in getItemCount.
     */
    private List<ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean> listBeansCache;

    /**
     * Of the three callbacks, this adapter invokes only onDeleteBtnCilck and onClickEditItem.
     */
    private IonSlidingViewClickListener mIDeleteBtnClickListener;


    public RVMainPhysicalExaminationAdapter(Context context, List<ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean> listBeansCache, IonSlidingViewClickListener mIDeleteBtnClickListener) {
        this.context = context;
        this.listBeansCache = listBeansCache;
        this.mIDeleteBtnClickListener = mIDeleteBtnClickListener;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params be resolved.
        View viewContent = LayoutInflater.from(context).inflate(R.layout.item_left_silde_physical_examination, parent, false);
        return new ViewHolder(viewContent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tvItemSpecificMatters.setText(listBeansCache.get(position).getContent());
        holder.tvItemItem.setText(listBeansCache.get(position).getItem());
        // The content area's layout params are changed in place to the full screen width, so the
        // content fills the row by itself; the change applies on the next layout pass.
        holder.layoutContent.getLayoutParams().width = SrceenUtils.getScreenWidth(context);
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time so earlier removals are taken into account.
                int currentPosition = holder.getAdapterPosition();
                // NO_POSITION means the holder is no longer tied to a data index, for example
                // after its row was removed; acting on it would index the list out of range.
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                mIDeleteBtnClickListener.onDeleteBtnCilck(v, currentPosition);
            }
        });
        holder.llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured when this row was bound, not the holder's current
                // adapter position.
                mIDeleteBtnClickListener.onClickEditItem(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return null == listBeansCache ? 0 : listBeansCache.size();
    }

    public void removeData(int position) {
        // Only tells RecyclerView to animate the removal and shift later rows; the list itself is
        // not touched here.
        notifyItemRemoved(position);
    }


    @Override
    public void onMenuIsOpen(View view) {
        // The cast assumes the callback always comes from a LeftSlideView, which is the case for
        // rows built by ViewHolder.
        mMenu = (LeftSlideView) view;
    }

    @Override
    public void onDownOrMove(LeftSlideView slideView) {
        // Example: row A is open and a touch starts on row B, so A is closed and mMenu cleared; a
        // touch on A itself leaves it open.
        if (menuIsOpen()) {
            if (mMenu != slideView) {
                closeMenu();
            }
        }
    }

    /**
     * Calls closeMenu on the recorded row, so it must only run while a row is recorded, as
     * onDownOrMove checks through menuIsOpen first.
     */
    public void closeMenu() {
        mMenu.closeMenu();
        mMenu = null;
    }

    /**
     * True exactly when a row has reported opening and has not since been closed through
     * closeMenu.
     */
    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }


    /**
     * Caches the row's views and registers the enclosing adapter as the slide listener of the
     * row's root LeftSlideView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemSpecificMatters;
        TextView tvItemItem;
        LinearLayout llEdit;
        TextView tvDelete;
        ViewGroup layoutContent;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDelete = itemView.findViewById(R.id.item_tv_delete);
            tvItemSpecificMatters = (TextView) itemView.findViewById(R.id.item_tv_specific_matters);
            tvItemItem = (TextView) itemView.findViewById(R.id.item_tv_item);
            llEdit = (LinearLayout) itemView.findViewById(R.id.item_ll_edit);
            // The edit area is hidden when each holder is created, while onBindViewHolder still
            // attaches its click listener.
            llEdit.setVisibility(View.GONE);
            layoutContent = (ViewGroup) itemView.findViewById(R.id.layout_content);
            ((LeftSlideView) itemView).setSlidingButtonListener(RVMainPhysicalExaminationAdapter.this);

        }
    }


    /**
     * Callbacks for row taps; positions passed are adapter positions into the caller's list.
     */
    public interface IonSlidingViewClickListener {
        void onItemClick(View view, int postion);

        void onDeleteBtnCilck(View view, int postion);

        void onClickEditItem(int position);
    }

}
