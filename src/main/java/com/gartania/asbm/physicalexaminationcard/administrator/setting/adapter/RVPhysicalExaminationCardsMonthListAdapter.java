/*
 * Renders one row per month entry: the entry's name followed by 月, a completed count and a
 * not-completed count. A count of -1 hides its view with INVISIBLE, which keeps its space so the
 * columns stay aligned; a not-completed count that EmptyUtils reports empty is shown as 0. Row
 * taps are passed with the bound position to the OnViewClickListener, if one was given.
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
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardMonthListBean;

import java.util.List;

/*
 *体检卡月查询列表
 */
public class RVPhysicalExaminationCardsMonthListAdapter extends RecyclerView.Adapter<RVPhysicalExaminationCardsMonthListAdapter.ViewHolder> {
    private Context mContext;
    private OnViewClickListener listener;
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must be non-null before the
     * adapter is attached.
     */
    private List<ResponseDeteailsPhysicalExaminationCardMonthListBean.DataBean.ListBean> listBeans;
    public RVPhysicalExaminationCardsMonthListAdapter(Context mContext,List<ResponseDeteailsPhysicalExaminationCardMonthListBean.DataBean.ListBean> listBeans,OnViewClickListener listener){
        this.mContext=mContext;
        this.listener=listener;
        this.listBeans=listBeans;
    }
    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvMonth.setText(listBeans.get(position).getName() + "月");
        // -1 hides the completed count; any other value is printed, e.g. 7 shows "7".
        if (listBeans.get(position).getComplete_count() == -1) {
            // INVISIBLE is used rather than GONE so the neighbouring columns keep their positions.
            holder.tvReach.setVisibility(View.INVISIBLE);
        } else {
            holder.tvReach.setText(String.valueOf(listBeans.get(position).getComplete_count()));
            holder.tvReach.setVisibility(View.VISIBLE);
        }
        // Three cases for the not-completed count: empty per EmptyUtils shows "0", -1 hides the
        // view, and any other value such as 3 shows "3".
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
        // Without a listener no click handler is set on this bind.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the value captured when this row was bound.
                    listener.onItemClick(view, position);
                }
            });

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_physical_examination_card_month_list, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMonth;
        TextView tvReach;
        TextView tvUnReach;
        ViewHolder(View itemView){
            super(itemView);
            tvMonth=itemView.findViewById(R.id.item_tv_month);
            tvReach=itemView.findViewById(R.id.item_tv_reach);
            tvUnReach=itemView.findViewById(R.id.item_tv_un_reach);
        }
    }

    public interface OnViewClickListener {
       void  onItemClick(View view, int postion);
    }
}
