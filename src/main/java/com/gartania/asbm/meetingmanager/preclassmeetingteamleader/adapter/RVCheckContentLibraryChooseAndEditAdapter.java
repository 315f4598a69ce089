/*
 * Lists check-content items with a checkbox, a comma-joined option line, and slide-out edit and
 * delete controls. The checked flag lives in each bean: every bind copies it into mCheckStates and
 * onto the checkbox, and the change listener writes it back using the position held in the
 * checkbox tag. Edit and delete are shown only for items whose is_common is "0". Slide rows report
 * to onMenuIsOpen and onDownOrMove, which keep the open row in mMenu and close it when another row
 * is touched.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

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
import com.gartania.asbm.base.utils.SrceenUtils;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseCheckContentLibraryChooseBean;

import java.util.List;

public class RVCheckContentLibraryChooseAndEditAdapter extends RecyclerView.Adapter<RVCheckContentLibraryChooseAndEditAdapter.ViewHolder> implements LeftSlideView.IonSlidingButtonListener {

    private Context context;
    private List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean> beanList;
    private IonSlidingViewClickListener listener;
    /**
     * Checked flags by position, refreshed from the beans on each bind; unchecking deletes the
     * key, which reads the same as false.
     */
    private SparseBooleanArray mCheckStates;

    public RVCheckContentLibraryChooseAndEditAdapter(Context context, List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean> beanList, IonSlidingViewClickListener listener) {
        mCheckStates = new SparseBooleanArray();
        this.context = context;
        this.beanList = beanList;
        this.listener = listener;
    }

    /**
     * The row whose slide menu is open, or null.
     */
    private LeftSlideView mMenu = null;

    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView tvItemCheckContent,tvItemOptions,tvDelete;
        CheckBox itemCheckBox;
        public ViewGroup layoutContent;
        LinearLayout llEdit;

        /**
         * The item layout's root must be a LeftSlideView, since it is cast here and given this
         * adapter as its sliding listener.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemCheckContent = itemView.findViewById(R.id.item_tv_check_content);
            tvItemOptions = itemView.findViewById(R.id.item_tv_options);
            llEdit = itemView.findViewById(R.id.item_ll_edit);
            itemCheckBox = itemView.findViewById(R.id.item_checkbox);
            tvDelete = itemView.findViewById(R.id.item_tv_delete);
            layoutContent = itemView.findViewById(R.id.layout_content);
            ((LeftSlideView) itemView).setSlidingButtonListener(RVCheckContentLibraryChooseAndEditAdapter.this);
        }
    }


    @NonNull
    @Override
    public RVCheckContentLibraryChooseAndEditAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_check_content_library_edit_and_choose,parent,false);
        return new RVCheckContentLibraryChooseAndEditAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RVCheckContentLibraryChooseAndEditAdapter.ViewHolder holder, final int position) {
        holder.tvItemCheckContent.setText(beanList.get(position).getContent());
        holder.layoutContent.getLayoutParams().width = SrceenUtils.getScreenWidth(context);
        mCheckStates.put(position,beanList.get(position).isChecked());
        // The tag is set before setChecked because a recycled holder may still carry the change
        // listener from its last bind; setChecked fires it, and it reads this tag, so the write
        // lands on this row. Example: a holder last used for row 5 is bound to row 2 with checked
        // true; the tag becomes 2 and the fired listener sets bean 2 to true, its own value.
        holder.itemCheckBox.setTag(position);
        holder.itemCheckBox.setChecked(mCheckStates.get(position,false));

        // Any value other than "0" hides both edit and delete.
        if (beanList.get(position).getIs_common().equals("0")) {
            holder.llEdit.setVisibility(View.VISIBLE);
            holder.tvDelete.setVisibility(View.VISIBLE);
        } else {
            holder.llEdit.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.GONE);
        }

        // Option names are joined by commas, and the trailing comma is dropped: "A," and "B," give
        // "A,B". With no options the text is cleared.
        StringBuffer optionsBuffer = new StringBuffer();
        for (int k = 0; k < beanList.get(position).getItem_option().size(); k++) {
            optionsBuffer.append(beanList.get(position).getItem_option().get(k).getName() + ",");
        }
        if (optionsBuffer.length() > 0) {
            optionsBuffer.delete(optionsBuffer.length() - 1, optionsBuffer.length());
            holder.tvItemOptions.setText(optionsBuffer.toString());
        } else {
            holder.tvItemOptions.setText("");
        }

        if (listener != null) {
            holder.llEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickEditItem(holder.getLayoutPosition());
                }
            });

            // Replaced on every bind; the position comes from the tag rather than from the
            // captured position.
            holder.itemCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int p = (Integer) buttonView.getTag();
                    if (isChecked) {
                        mCheckStates.put(p, true);
                        beanList.get(p).setChecked(true);
                    } else {
                        mCheckStates.delete(p);
                        beanList.get(p).setChecked(false);
                    }
                }
            });

            // Reads the layout position at click time, as the edit button does.
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = holder.getLayoutPosition();
                    listener.onDeleteBtnCilck(v, layoutPosition);
                }
            });
        }
    }

    public void checkedAll() {
        for (int i = 0 ; i < this.getItemCount() ; i++) {
        }
        notifyDataSetChanged();
    }

    public void checkedEmpty() {
        for (int i = 0 ; i < this.getItemCount() ; i++) {
        }
        notifyDataSetChanged();
    }

    public void unCheckedAll() {
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // beanList must not be null, since it is read without a check.
        return beanList.size();
    }

    /**
     * Only notifies the view; the item must already be gone from beanList.
     */
    public void removeData(int position) {
        notifyItemRemoved(position);
    }

    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (LeftSlideView) view;
    }

    @Override
    public void onDownOrMove(LeftSlideView slideView) {
        // Only a touch on a different row closes the open menu.
        if (menuIsOpen()) {
            if (mMenu != slideView) {
                closeMenu();
            }
        }
    }

    public void closeMenu() {
        // Call only while menuIsOpen() is true, since mMenu is dereferenced.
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
}
