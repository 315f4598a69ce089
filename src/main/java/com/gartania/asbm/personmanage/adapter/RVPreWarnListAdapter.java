/*
 * Shows warning messages in a RecyclerView, one row per entry with its title and creation time,
 * and passes a tapped row's position to the listener. The entry list is kept by reference, so
 * changes to it appear only after the adapter is notified.
 */
package com.gartania.asbm.personmanage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.personmanage.bean.ResponsePreWarnListBean;

import java.util.List;

/**
 * 预警消息列表
 */
public class RVPreWarnListAdapter extends RecyclerView.Adapter<RVPreWarnListAdapter.ViewHolder> {

    private Context context;
    private List<ResponsePreWarnListBean.DataBean.ListBean> beanList;
    private OnClickListener listener;

    public RVPreWarnListAdapter(Context context, List<ResponsePreWarnListBean.DataBean.ListBean> beanList, OnClickListener listener) {
        this.context = context;
        this.beanList = beanList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pre_warn_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvTitle.setText(beanList.get(position).getTitle());
        holder.tvTime.setText(beanList.get(position).getCreate_time());
        // Reads the holder's adapter position at click time rather than the bound position, so the
        // index follows later insertions or removals that shift the row.
        holder.itemView.setOnClickListener(v -> listener.onClickItem(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on every bind.
            tvTitle = itemView.findViewById(R.id.item_tv_title);
            tvTime = itemView.findViewById(R.id.item_tv_time);
        }
    }

    public interface OnClickListener {
        void onClickItem(int position);
    }
}
