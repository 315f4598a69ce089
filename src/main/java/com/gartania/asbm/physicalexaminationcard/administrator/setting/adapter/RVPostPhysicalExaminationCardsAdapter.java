/*
 * Shows post physical-examination cards as swipeable rows with the card name, period name and role
 * name, plus edit, delete and row-click callbacks. Each click listener reads the holder's adapter
 * position when clicked, skips the click on NO_POSITION, and after a delete or row click closes
 * any open menu. removeData removes the entry from the shared list and then notifies the adapter.
 * Menu tracking follows one protocol: onMenuIsOpen records the opened row in mMenu, and
 * onDownOrMove closes it when another row is touched.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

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
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseAdminPhysicalExaminationCardsBean;

import java.util.List;

public class RVPostPhysicalExaminationCardsAdapter extends RecyclerView.Adapter<RVPostPhysicalExaminationCardsAdapter.ViewHolder> implements LeftSlideView.IonSlidingButtonListener {

    private IonSlidingViewClickListener mIDeleteBtnClickListener;
    private Context mContext;
    private List<ResponseAdminPhysicalExaminationCardsBean.DataBean.ListBean> listBeans;

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDelete;
        TextView tvNamePhysicalExaminationCard;
        TextView tvPostName;
        TextView tvCycleName;
        View ivEdit;
        /**
         * 内容页
         */
        public ViewGroup layoutContent;

        /**
         * view is cast to LeftSlideView, so the layout root must be that type or construction
         * fails with ClassCastException.
         */
        public ViewHolder(View view) {

            super(view);

            tvDelete = (TextView) view.findViewById(R.id.item_tv_delete);
            tvNamePhysicalExaminationCard = (TextView) view.findViewById(R.id.item_tv_name_physical_examination_card);
            tvPostName = (TextView) view.findViewById(R.id.item_tv_post_name);
            tvCycleName = (TextView) view.findViewById(R.id.item_tv_cycle_name);
            ivEdit = view.findViewById(R.id.item_iv_edit);
            layoutContent = (ViewGroup) view.findViewById(R.id.layout_content);
            //这里把view强转成自定义view
            ((LeftSlideView) view).setSlidingButtonListener(RVPostPhysicalExaminationCardsAdapter.this);
        }
    }

    public RVPostPhysicalExaminationCardsAdapter(Context context, List<ResponseAdminPhysicalExaminationCardsBean.DataBean.ListBean> listBeans, IonSlidingViewClickListener IDeleteBtnClickListener) {
        mContext = context;
        this.listBeans = listBeans;
        mIDeleteBtnClickListener = IDeleteBtnClickListener;
    }

    public interface IonSlidingViewClickListener {
        void onEditClick(View view, int position);

        void onDeleteBtnCilck(View view, int position);

        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The content pane's existing layout params are widened in place to the screen width.
        ViewGroup.LayoutParams params = holder.layoutContent.getLayoutParams();
        //设置item宽度
        params.width = SrceenUtils.getScreenWidth(mContext);
        holder.tvNamePhysicalExaminationCard.setText(listBeans.get(position).getCard_name());
        holder.tvCycleName.setText(listBeans.get(position).getPeriod_name());
        holder.tvPostName.setText(listBeans.get(position).getRole_name());
        // Without a callback no click listeners are set, so edit, delete and row taps do nothing.
        if (mIDeleteBtnClickListener != null) {
            holder.ivEdit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time, so it
                    // stays correct after earlier rows are removed.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mIDeleteBtnClickListener.onEditClick(v, pos);
                }
            });
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mIDeleteBtnClickListener.onDeleteBtnCilck(v, pos);
                    // The open-menu check guards closeMenu, which dereferences mMenu, and the menu
                    // is closed only after the callback has run.
                    if (menuIsOpen()) {
                        closeMenu();
                    }
                }
            });

            holder.layoutContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mIDeleteBtnClickListener.onItemClick(v, pos);
                    if (menuIsOpen()) {
                        closeMenu();
                    }
                }
            });
        }
    }

    @Override
    public RVPostPhysicalExaminationCardsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_post_physical_examination_card, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public void removeData(int position) {
        // The list shrinks before notifyItemRemoved, so getItemCount already matches when
        // RecyclerView relayouts; an out-of-range position makes remove throw
        // IndexOutOfBoundsException.
        listBeans.remove(position);//在删除时需要传入position
        notifyItemRemoved(position);
    }

    /**
     * Holds the slide view whose menu is open; null means none is open.
     */
    private LeftSlideView mMenu = null;

    /**
     * 解决快速划动时出现2个或多个item的菜单同时打开的问题
     */
    @Override
    public void onMenuIsOpen(View view) {
        // Records the row whose menu just opened as the single open menu.
        mMenu = (LeftSlideView) view;
    }

    @Override
    public void onDownOrMove(LeftSlideView slideView) {
        // Closes the recorded menu only when the touch is on a different row, so dragging the row
        // that is already open leaves it open.
        if (menuIsOpen()) {
            if (mMenu != slideView) {
                closeMenu();
            }
        }
    }

    /**
     * Dereferences mMenu unchecked, so callers test menuIsOpen() first.
     */
    public void closeMenu() {
        mMenu.closeMenu();
        mMenu = null;
    }

    /**
     * True exactly when a menu is recorded in mMenu.
     */
    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }
}
