/*
 * Shows towns as a list of tappable labels, and any number of them can be selected. The selection
 * lives in each DataBean's click flag inside the list passed to the constructor, which the adapter
 * keeps by reference, so the caller can read the chosen towns straight from its own list. Binding
 * paints selected towns green with white text, and the rest with the default border and black
 * text.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseGetTownsListBean;

import java.util.List;

/**
 * Towns as a multiple choice: a tap flips the town's click flag and redraws it.
 */
public class RVChooseTownsAdapter extends RecyclerView.Adapter<RVChooseTownsAdapter.ViewHolder> {
    private Context context;
    private List<ResponseGetTownsListBean.DataBean> dataBeans;
    private OnClickListener listener;

    public RVChooseTownsAdapter(Context context, List<ResponseGetTownsListBean.DataBean> dataBeans, OnClickListener listener) {
        this.context = context;
        this.dataBeans = dataBeans;
        this.listener = listener;
    }

    public interface OnClickListener {
        void onClickItem(int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_string, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The click handler below captures this bean, so a toggle edits the same object held in
        // dataBeans.
        final ResponseGetTownsListBean.DataBean bean = dataBeans.get(position);
        holder.tvItemString.setText(bean.getCompany_name());
        if (bean.isClick()) {
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_green);
            holder.tvItemString.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_default);
            holder.tvItemString.setTextColor(context.getResources().getColor(R.color.black));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped first, then notifyItemChanged rebinds the row so it is
                // repainted from the new value. The listener runs last and already sees the
                // updated flag.
                bean.setClick(!bean.isClick());
                notifyItemChanged(position);
                if (listener != null) {
                    listener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data is loaded.
        return dataBeans == null ? 0 : dataBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemString;

        public ViewHolder(View itemView) {
            super(itemView);
            tvItemString = itemView.findViewById(R.id.item_tv_string);
        }
    }
}
