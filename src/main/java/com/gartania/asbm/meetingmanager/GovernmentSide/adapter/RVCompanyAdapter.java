/*
 * Shows the sub-company list as one text row per company name and reports taps by position to an
 * optional listener. The caller maps the position back to its own list, which the adapter keeps by
 * reference.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseSubCompanysBean;

import java.util.List;

/**
 * 监管端-企业列表：每行一个企业名称，点击交给监听
 */
public class RVCompanyAdapter extends RecyclerView.Adapter<RVCompanyAdapter.ViewHolder> {
    private Context context;
    private List<ResponseSubCompanysBean.DataBean.ListBean> beanList;
    private OnClickCompanyListener listener;

    public RVCompanyAdapter(Context context, List<ResponseSubCompanysBean.DataBean.ListBean> beanList, OnClickCompanyListener listener) {
        this.context = context;
        this.beanList = beanList;
        this.listener = listener;
    }

    public interface OnClickCompanyListener {
        void onClickItem(int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_string, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Rows use the shared item_string layout and show ListBean.getName.
        holder.tvItemString.setText(beanList.get(position).getName());
        // With a null listener, rows get no click handler at all.
        if (listener != null) {
            // The position is captured at bind time, so the listener gets the index the row had
            // when it was last bound.
            holder.itemView.setOnClickListener(v -> listener.onClickItem(position));
        }
    }

    @Override
    public int getItemCount() {
        // beanList must not be null, since size() is called on it directly.
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemString;

        public ViewHolder(View itemView) {
            super(itemView);
            tvItemString = itemView.findViewById(R.id.item_tv_string);
        }
    }
}
