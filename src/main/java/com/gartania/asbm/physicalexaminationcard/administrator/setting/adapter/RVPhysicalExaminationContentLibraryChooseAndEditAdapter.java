/*
 * Binds a shared list of content-library entries into swipeable rows, each with item and content
 * text and a checkbox that mirrors the entry's check flag. It also keeps at most one row's
 * slide-out menu open at a time. onBindViewHolder fills the text, stretches the content pane to
 * screen width and restores the checkbox from the entry. Checkbox changes write back both to the
 * entry and to a SparseBooleanArray keyed by position. Every row root must be a LeftSlideView,
 * because ViewHolder casts it and registers this adapter, which then tracks the single open menu
 * in mMenu through onMenuIsOpen and onDownOrMove.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.LeftSlideView;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SrceenUtils;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationContentLibraryBean;

import java.util.List;

public class RVPhysicalExaminationContentLibraryChooseAndEditAdapter extends RecyclerView.Adapter<RVPhysicalExaminationContentLibraryChooseAndEditAdapter.ViewHolder> implements LeftSlideView.IonSlidingButtonListener {

    private Context context;
    /**
     * The caller's list is kept by reference, so setCheck calls from the checkbox listener change
     * the same entry objects the caller holds.
     */
    private List<ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean> beanList;
    private IonSlidingViewClickListener listener;

    public RVPhysicalExaminationContentLibraryChooseAndEditAdapter(Context context, List<ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean> beanList,
                                                                   IonSlidingViewClickListener listener) {
        this.context = context;
        this.beanList = beanList;
        this.listener = listener;
    }

    /**
     * onClickEditItem receives the position captured at bind time, while onDeleteBtnCilck receives
     * the holder's adapter position read at click time.
     */
    public interface IonSlidingViewClickListener {
        void onClickEditItem(int position);
        void onDeleteBtnCilck(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvItemContent;
        TextView tvItemItem;
        LinearLayout llEdit;
        CheckBox itemCheckBox;
        TextView tvDelete;
        /**
         * 内容页
         */
        public ViewGroup layoutContent;

        /**
         * itemView is cast to LeftSlideView, so the inflated layout's root must be that view or
         * this constructor throws ClassCastException.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvItemContent = itemView.findViewById(R.id.item_tv_content);
            tvItemItem = itemView.findViewById(R.id.item_tv_item);
            llEdit = itemView.findViewById(R.id.item_ll_edit);
            itemCheckBox = itemView.findViewById(R.id.item_checkbox);
            tvDelete = itemView.findViewById(R.id.item_tv_delete);
            // The delete text starts hidden and is shown again only by onBindViewHolder for
            // entries whose is_common is "0".
            tvDelete.setVisibility(View.GONE);
            layoutContent = itemView.findViewById(R.id.layout_content);
            ((LeftSlideView) itemView).setSlidingButtonListener(RVPhysicalExaminationContentLibraryChooseAndEditAdapter.this);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_physical_examination_content_library_edit_and_choose, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvItemItem.setText(beanList.get(position).getItem());
        holder.tvItemContent.setText(beanList.get(position).getContent());
        // The existing params object is changed in place, so the pane takes the screen width at
        // its next layout pass.
        ViewGroup.LayoutParams params = holder.layoutContent.getLayoutParams();
        //设置item宽度
        params.width = SrceenUtils.getScreenWidth(context);
        //将CheckBox的选中状况记录下来
        mCheckStates.put(position, beanList.get(position).isCheck());
        //通过tag将checkbox与position绑定在一起
        holder.itemCheckBox.setTag(position);
        // A row is deletable only when is_common is non-empty and equals "0"; for example "1" or
        // an empty value takes the else branch and hides the delete text.
        if (EmptyUtils.isNotEmpty(beanList.get(position).getIs_common()) && beanList.get(position).getIs_common().equals("0")) {
            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.llEdit.setVisibility(View.VISIBLE);
        } else {
            holder.llEdit.setVisibility(View.INVISIBLE);
            holder.tvDelete.setVisibility(View.GONE);
        }
        holder.llEdit.setVisibility(View.INVISIBLE);
        //进行判断CheckBox的选中状态，因为CheckBox会随着你的滚动而自动选中（自动绑定），
        //这样做保证不会产生误差
        holder.itemCheckBox.setChecked(mCheckStates.get(position, false));
        // Listeners are attached only when a callback was supplied; with a null listener the
        // checkbox still toggles on screen, but neither the entry nor mCheckStates is updated.
        if (listener != null) {
            holder.llEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the bind-time position captured by the anonymous class, not the
                    // holder's current adapter position.
                    listener.onClickEditItem(position);
                }
            });

            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, and the click is ignored when it is
                    // NO_POSITION, as happens while the row is being removed.
                    int currentPosition = holder.getAdapterPosition();
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        listener.onDeleteBtnCilck(view, currentPosition);
                    }
                }
            });
            // setChecked above runs while the previous bind's listener is still attached. That
            // listener reads this holder's current adapter position, so it only rewrites this row's
            // own state.
            holder.itemCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // The holder's current adapter position stays correct after earlier rows are removed.
                    int currentPosition = holder.getAdapterPosition();
                    if (currentPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // A checked box stores true, and an unchecked box deletes the key, so
                    // mCheckStates only ever holds true values and the get(position, false) lookup
                    // returns false for missing keys.
                    if (isChecked) {
                        mCheckStates.put(currentPosition, true);
                        beanList.get(currentPosition).setCheck(true);
                    } else {
                        mCheckStates.delete(currentPosition);
                        beanList.get(currentPosition).setCheck(false);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read directly.
        return beanList.size();
    }

    public void removeData(int position) {
        notifyItemRemoved(position);
    }

    /**
     * Holds the row whose menu is currently open; null means no menu is open.
     */
    private LeftSlideView mMenu = null;

    /**
     * 解决快速划动时出现2个或多个item的菜单同时打开的问题
     */
    @Override
    public void onMenuIsOpen(View view) {
        // Called by a LeftSlideView when its menu opens, recording it as the single open row.
        mMenu = (LeftSlideView) view;
    }

    @Override
    public void onDownOrMove(LeftSlideView slideView) {
        // When a touch lands on a different row, the recorded menu closes first; for example,
        // dragging row 3 while row 1 is open closes row 1.
        if (menuIsOpen()) {
            if (mMenu != slideView) {
                closeMenu();
            }
        }
    }

    /**
     * Dereferences mMenu without a check, so it must only be called while menuIsOpen() is true, as
     * onDownOrMove ensures.
     */
    public void closeMenu() {
        mMenu.closeMenu();
        mMenu = null;
    }

    /**
     * Returns a boxed Boolean that is true exactly when mMenu is set.
     */
    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }

    /**
     * 用于记录点击的状态
     */
    private SparseBooleanArray mCheckStates = new SparseBooleanArray();
}
