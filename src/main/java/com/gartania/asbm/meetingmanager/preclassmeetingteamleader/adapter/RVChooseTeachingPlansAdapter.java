/*
 * Binds training plans to rows that are LeftSlideViews, each with a title, a checkbox and a delete
 * button. The checkbox writes straight into the bean's checked flag, so the list passed in holds
 * the selection. The adapter is every row's slide listener and tracks the open row in mMenu.
 * Touching another row, or tapping content, closes the open row first. Content taps and delete
 * taps go to the optional IonSlidingViewClickListener.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.LeftSlideView;
import com.gartania.asbm.base.utils.SrceenUtils;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseTeachingPlans;

import java.util.List;

/**
 * Training plans to choose from: a tick marks a plan as chosen, a tap on the title opens it and
 * sliding reveals a delete button.
 */
public class RVChooseTeachingPlansAdapter extends RecyclerView.Adapter<RVChooseTeachingPlansAdapter.ViewHolder> implements LeftSlideView.IonSlidingButtonListener {

    private Context context;
    private List<ResponseTeachingPlans.DataBean.ListBean> listBeans;
    private IonSlidingViewClickListener listener;
    /**
     * The row whose menu is open, or null when none is; menuIsOpen only checks this reference.
     */
    private LeftSlideView mMenu = null;

    public RVChooseTeachingPlansAdapter(Context context, List<ResponseTeachingPlans.DataBean.ListBean> listBeans, IonSlidingViewClickListener listener) {
        this.context = context;
        this.listBeans = listBeans;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_teaching_plans, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The content part of the row is sized to the full screen width on every bind.
        holder.layoutContent.getLayoutParams().width = SrceenUtils.getScreenWidth(context);
        holder.tvItemContent.setText(listBeans.get(position).getTitle());
        // Detaching the old listener first stops setChecked on a recycled holder from firing an
        // earlier bind's listener and writing into the list.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(listBeans.get(position).isChecked());
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The position is read at tap time, so the correct bean is updated even if rows
                // have moved since binding.
                listBeans.get(holder.getAdapterPosition()).setChecked(isChecked);
            }
        });
        // With no listener, no click handlers are set on the content or delete views.
        if (listener != null) {
            holder.layoutContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While any menu is open, a tap only closes it. For example, with row 2 open,
                    // tapping row 0 closes row 2 and does not report row 0.
                    if (menuIsOpen()) {
                        closeMenu();
                    } else {
                        // Reports the position captured at bind time, while the delete handler
                        // asks the holder for the position at tap time.
                        listener.onItemClick(v, position);
                    }
                }
            });
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDeleteBtnCilck(v, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    @Override
    public void onMenuIsOpen(View view) {
        // Records the row that just opened; the cast requires that view to be a LeftSlideView.
        mMenu = (LeftSlideView) view;
    }

    @Override
    public void onDownOrMove(LeftSlideView slideView) {
        // A touch on a different row closes the open one; touching the open row itself leaves it
        // open.
        if (menuIsOpen() && mMenu != slideView) {
            closeMenu();
        }
    }

    public void closeMenu() {
        if (mMenu != null) {
            mMenu.closeMenu();
            // Cleared after closing so that menuIsOpen becomes false.
            mMenu = null;
        }
    }

    public Boolean menuIsOpen() {
        return mMenu != null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemContent, tvDelete;
        CheckBox checkBox;
        ViewGroup layoutContent;

        /**
         * The item root must be a LeftSlideView; each holder registers this adapter as its slide
         * listener, which is what calls onMenuIsOpen and onDownOrMove.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemContent = itemView.findViewById(R.id.item_tv_content);
            tvDelete = itemView.findViewById(R.id.item_tv_delete);
            checkBox = itemView.findViewById(R.id.item_checkbox);
            layoutContent = itemView.findViewById(R.id.layout_content);
            ((LeftSlideView) itemView).setSlidingButtonListener(RVChooseTeachingPlansAdapter.this);
        }
    }

    /**
     * Callbacks for a content tap and a delete tap, each given the tapped view and a row position.
     */
    public interface IonSlidingViewClickListener {
        void onItemClick(View view, int position);

        void onDeleteBtnCilck(View view, int position);
    }
}
