/*
 * Renders one row per year entry: the entry's name followed by 年, with a completed count and a
 * not-completed count. Both counts follow the same rule: a value EmptyUtils reports empty shows
 * "0", -1 hides the view with INVISIBLE so the layout keeps its space, and any other value is
 * printed. Row taps go with the bound position to the OnViewClickListener, if one was given.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardYearListBean;

import java.util.List;

public class RVPhysicalExaminationCardsYearListAdapter extends RecyclerView.Adapter<RVPhysicalExaminationCardsYearListAdapter.ViewHolder> {
    private Context mContext;
    private OnViewClickListener listener;
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must be non-null.
     */
    private  List<ResponseDeteailsPhysicalExaminationCardYearListBean.DataBean.ListBean> listBeans;

    public RVPhysicalExaminationCardsYearListAdapter(Context mContext, List<ResponseDeteailsPhysicalExaminationCardYearListBean.DataBean.ListBean> listBeans,OnViewClickListener listener) {
        this.mContext = mContext;
        this.listBeans=listBeans;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvYear.setText(listBeans.get(position).getName() + "年");
        // Unlike the other period lists, the completed count here is also checked with EmptyUtils
        // before the -1 test, so an empty value shows "0" instead of being compared.
        if (EmptyUtils.isEmpty(listBeans.get(position).getComplete_count())) {
            holder.tvReach.setText("0");
            holder.tvReach.setVisibility(View.VISIBLE);
        } else {
            // Example: -1 hides the view, while 15 shows "15".
            if (listBeans.get(position).getComplete_count() == -1) {
                holder.tvReach.setVisibility(View.INVISIBLE);
            } else {
                holder.tvReach.setText(String.valueOf(listBeans.get(position).getComplete_count()));
                holder.tvReach.setVisibility(View.VISIBLE);
            }
        }
        // Same three cases as the completed count: empty shows "0", -1 hides, and any other value
        // is printed.
        if (EmptyUtils.isEmpty(listBeans.get(position).getNo_complete_count())) {
            holder.tvUnReach.setText("0");
            holder.tvUnReach.setVisibility(View.VISIBLE);
        } else {
            if (listBeans.get(position).getNo_complete_count() == -1) {
                holder.tvUnReach.setVisibility(View.INVISIBLE);
            } else {
                holder.tvUnReach.setText(String.valueOf(listBeans.get(position).getNo_complete_count()));
                holder.tvUnReach.setVisibility(View.VISIBLE);
            }
        }
        // Without a listener the row gets no click handler on this bind.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the position captured at bind time.
                    listener.onItemClick(view, position);
                }
            });
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_physical_examination_card_year_list, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvYear;
        TextView tvReach;
        TextView tvUnReach;

        ViewHolder(View itemView) {
            super(itemView);
            tvYear = itemView.findViewById(R.id.item_tv_year);
            tvReach = itemView.findViewById(R.id.item_tv_reach);
            tvUnReach = itemView.findViewById(R.id.item_tv_un_reach);
        }
    }

    public interface OnViewClickListener {
        void  onItemClick(View view, int postion);
    }

}
