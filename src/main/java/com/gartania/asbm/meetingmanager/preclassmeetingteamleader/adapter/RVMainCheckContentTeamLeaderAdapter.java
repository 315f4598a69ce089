/*
 * Shows each chosen check content as a sliding row holding its text, its options as radio buttons
 * and a delete button, and passes row taps and delete taps to the IonSlidingViewClickListener
 * given at construction. The list and its option beans belong to the caller. Tapping an option
 * writes the single choice back into those beans, so the choice survives rebinding and can be read
 * from the list later. The adapter is also the LeftSlideView listener of every row. It keeps in
 * mMenu the one row whose menu is open, and closes that row when another row is touched or when
 * its content is tapped.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.LeftSlideView;
import com.gartania.asbm.base.utils.SrceenUtils;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseCheckContentLibraryChooseBean;

import java.util.List;

/**
 * The check contents chosen for a meeting, one sliding row each with its options (one is ticked by a
 * tap) and a delete button.
 */
public class RVMainCheckContentTeamLeaderAdapter extends RecyclerView.Adapter<RVMainCheckContentTeamLeaderAdapter.ViewHolder> implements LeftSlideView.IonSlidingButtonListener {

    private Context context;
    private List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean> listBeans;
    private IonSlidingViewClickListener listener;
    /**
     * The row whose slide menu is open, or null. It is set by onMenuIsOpen and cleared only by
     * closeMenu.
     */
    private LeftSlideView mMenu = null;

    public RVMainCheckContentTeamLeaderAdapter(Context context, List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean> listBeans, IonSlidingViewClickListener listener) {
        this.context = context;
        this.listBeans = listBeans;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_check_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The content part is made as wide as the screen, so anything else in the sliding row lies
        // past the visible width until the row is slid.
        holder.layoutContent.getLayoutParams().width = SrceenUtils.getScreenWidth(context);
        holder.tvItemContent.setText(listBeans.get(position).getContent());
        // Holders are reused, so the option buttons left from the row bound before must be removed
        // first; otherwise the new options would be added after the old ones.
        holder.rgOptions.removeAllViews();
        final List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean.ItemOptionBean> options = listBeans.get(position).getItem_option();
        for (int i = 0; i < options.size(); i++) {
            final int index = i;
            RadioButton rbOption = new RadioButton(context);
            rbOption.setText(options.get(i).getName());
            // The checked state is taken from the bean and not from the view, so a rebound row
            // shows the choice last stored.
            rbOption.setChecked(options.get(i).isOption_check());
            rbOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marks only the tapped option in the bean list. With options A, B and C,
                    // tapping B leaves the flags as false, true, false.
                    for (int j = 0; j < options.size(); j++) {
                        options.get(j).setOption_check(j == index);
                    }
                }
            });
            holder.rgOptions.addView(rbOption);
        }
        // Without a listener no click handlers are set, and the rows can only slide.
        if (listener != null) {
            holder.layoutContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap made while any menu is open only closes that menu and is not reported
                    // as an item click.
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
                    // Reports the holder's current layout position, not the position captured at
                    // bind time.
                    listener.onDeleteBtnCilck(v, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return listBeans == null ? 0 : listBeans.size();
    }

    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (LeftSlideView) view;
    }

    @Override
    public void onDownOrMove(LeftSlideView slideView) {
        // Touching a different row closes the open one, so at most one row stays open. Touching
        // the open row itself leaves it open.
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

    /**
     * Returns a boxed Boolean, which is unboxed where it is used as an if condition.
     */
    public Boolean menuIsOpen() {
        return mMenu != null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemContent, tvDelete;
        RadioGroup rgOptions;
        ViewGroup layoutContent;

        /**
         * The root of the item layout must be a LeftSlideView, because it is cast to one here to
         * register this adapter as its sliding listener.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemContent = itemView.findViewById(R.id.item_tv_content);
            rgOptions = itemView.findViewById(R.id.item_rg_options);
            tvDelete = itemView.findViewById(R.id.item_tv_delete);
            layoutContent = itemView.findViewById(R.id.layout_content);
            ((LeftSlideView) itemView).setSlidingButtonListener(RVMainCheckContentTeamLeaderAdapter.this);
        }
    }

    public interface IonSlidingViewClickListener {
        void onItemClick(View view, int position);

        void onDeleteBtnCilck(View view, int position);
    }
}
