/*
 * Shows a checkable list of library items in rows that slide sideways to reveal edit and delete
 * controls, and only items whose is_common is "0" show those controls. Checked state lives on each
 * caller-owned bean. Binding copies it into mCheckStates, checkbox clicks write to both, and the
 * bulk methods rewrite the beans and redraw the list. The adapter is also every row's slide
 * listener and keeps at most one menu open at a time.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.LeftSlideView;
import com.gartania.asbm.base.utils.SrceenUtils;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetItemBean;

import java.util.List;

/**
 * 特定事项库-选择与编辑列表适配器
 */
public class RVSpecificMattersLibraryChooseAndEditAdapter extends RecyclerView.Adapter<RVSpecificMattersLibraryChooseAndEditAdapter.ViewHolder> implements LeftSlideView.IonSlidingButtonListener {
    private Context context;
    private IonSlidingViewClickListener listener;
    /**
     * Holds the caller's list by reference, and checkbox clicks write their flags straight into
     * its beans.
     */
    private List<ResponseGetItemBean.DataBean.ListBean> beanList;
    /**
     * The one row whose slide menu is open, or null when none is.
     */
    private LeftSlideView mMenu = null;
    /**
     * Rebuilt from the beans on each bind; positions unchecked by a click are deleted, so
     * get(position, false) reads them as false.
     */
    private SparseBooleanArray mCheckStates ;

    public RVSpecificMattersLibraryChooseAndEditAdapter(Context context, List<ResponseGetItemBean.DataBean.ListBean> beanList, IonSlidingViewClickListener listener) {
        mCheckStates = new SparseBooleanArray();
        this.context = context;
        this.beanList = beanList;
        this.listener = listener;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout's root must be a LeftSlideView, since the ViewHolder casts itemView to it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_specific_matters_library_edit_and_choose, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The bean flags are the source of truth, so changes made by the bulk methods show up on
        // the next bind.
        mCheckStates.put(position, beanList.get(position).isCheckbox_checked());
        // The tag lets the click handler read the position of the item now bound, since holders
        // are recycled.
        holder.checkBox.setTag(position);

        //设置内容布局的宽为屏幕的宽
        holder.layoutContent.getLayoutParams().width = SrceenUtils.getScreenWidth(context);
        //填充数据
        holder.tvItemTeamName.setText(beanList.get(position).getContent());
        // getIs_common() must not be null, since equals is called on it; any value other than "0"
        // hides both controls.
        if (beanList.get(position).getIs_common().equals("0")) {
            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.llEdit.setVisibility(View.VISIBLE);
        } else {
            holder.llEdit.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.GONE);
        }
        // Set on every bind so that a recycled holder drops the state of its previous item.
        holder.checkBox.setChecked(mCheckStates.get(position, false));

        // Without a listener no handler is attached here, so even checkbox toggles are not stored
        // in the bean.
        if (listener != null) {
            holder.llEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickEditItem(position);
                }
            });
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position=(Integer)view.getTag();
                    // isChecked already holds the toggled state when onClick runs.
                    if (holder.checkBox.isChecked()) {
                        mCheckStates.put(position, true);
                        beanList.get(position).setCheckbox_checked(true);
                    } else {
                        mCheckStates.delete(position);
                        beanList.get(position).setCheckbox_checked(false);
                    }
                }
            });
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time, unlike the edit handler, which uses the position
                    // captured at bind time.
                    int position = holder.getLayoutPosition();
                    listener.onDeleteBtnCilck(v, position);
                }
            });
        }
    }

    public void checkedAll() {
        for (int i = 0; i < getItemCount(); i++) {
            beanList.get(i).setCheckbox_checked(true);
        }
        notifyDataSetChanged();
    }

    public void checkedEmpty() {
        for (int i = 0; i < getItemCount(); i++) {
            beanList.get(i).setCheckbox_checked(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Inverts each flag: with A checked and B unchecked, one call leaves A unchecked and B
     * checked.
     */
    public void unCheckedAll() {
        for (int i = 0; i < getItemCount(); i++) {
            if (beanList.get(i).isCheckbox_checked()) {
                beanList.get(i).setCheckbox_checked(false);
            } else {
                beanList.get(i).setCheckbox_checked(true);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return beanList == null ? 0 : beanList.size();
    }

    /**
     * This only notifies. The caller must already have removed the entry from the shared list, or
     * the count and the animation disagree. The rows below are rebound, so their handlers get
     * their new positions.
     */
    public void removeData(int position) {
        notifyItemRemoved(position);
        // For position 2 with 5 items left, this rebinds positions 2 to 4.
        notifyItemRangeChanged(position, getItemCount() - position);
    }

    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (LeftSlideView) view;
    }

    @Override
    public void onDownOrMove(LeftSlideView view) {
        // Touching a row other than the open one closes the open menu first; touching the open row
        // leaves it alone.
        if (menuIsOpen()) {
            if (mMenu != view) {
                closeMenu();
            }
        }
    }

    public void closeMenu() {
        // Requires an open menu, because with mMenu null this call throws; check menuIsOpen first,
        // as onDownOrMove does.
        mMenu.closeMenu();
        mMenu = null;
    }

    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }

    public interface IonSlidingViewClickListener {
        void onClickEditItem(int position);

        void onDeleteBtnCilck(View view, int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemTeamName;
        LinearLayout llEdit;
        CheckBox checkBox;
        TextView tvDelete;
        public ViewGroup layoutContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemTeamName = itemView.findViewById(R.id.item_tv_team_name);
            llEdit = itemView.findViewById(R.id.item_ll_edit);
            checkBox = itemView.findViewById(R.id.item_checkbox);
            tvDelete = itemView.findViewById(R.id.item_tv_delete);
            layoutContent = itemView.findViewById(R.id.layout_content);
            //注册侧滑菜单监听
            ((LeftSlideView) itemView).setSlidingButtonListener(RVSpecificMattersLibraryChooseAndEditAdapter.this);
        }
    }

}
