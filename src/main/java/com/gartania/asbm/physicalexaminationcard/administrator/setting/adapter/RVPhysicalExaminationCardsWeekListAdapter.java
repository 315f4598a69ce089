/*
 * Renders one row per week entry: the week label 第…周 built from the entry's name, the month or
 * month range the week falls in, its day text, and completed and not-completed counts. An empty
 * end month means the row shows its begin month alone, otherwise a hyphenated range. A count of -1
 * hides its view with INVISIBLE, keeping the column layout, and a not-completed count that
 * EmptyUtils reports empty is shown as 0. Row taps go with the bound position to the optional
 * OnViewClickListener.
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
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardWeekListBean;

import java.util.List;

/*
 *体检卡周查询列表
 */
public class RVPhysicalExaminationCardsWeekListAdapter extends RecyclerView.Adapter<RVPhysicalExaminationCardsWeekListAdapter.ViewHolder> {
    private Context mContext;
    private OnViewClickListener listener;
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must be non-null.
     */
    private List<ResponseDeteailsPhysicalExaminationCardWeekListBean.DataBean.ListBean> listBeans;

    public RVPhysicalExaminationCardsWeekListAdapter(Context mContext, List<ResponseDeteailsPhysicalExaminationCardWeekListBean.DataBean.ListBean> listBeans, OnViewClickListener listener) {
        this.mContext = mContext;
        this.listBeans = listBeans;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Example: name 12 gives "第12周".
        holder.tvWeek.setText("第" + listBeans.get(position).getName() + "周");
        // equals is called on the end month itself, so it must be non-null; the empty string
        // selects the single-month form.
        if (listBeans.get(position).getEnd_month().equals("")) {
            holder.tvMonth.setText(listBeans.get(position).getBegin_month() + "月");
        } else {
            // Example: a week starting in month 5 and ending in month 6 gives "5月-6月".
            holder.tvMonth.setText(listBeans.get(position).getBegin_month() + "月-" + listBeans.get(position).getEnd_month() + "月");
        }
        // The day value is shown unchanged, with no suffix added.
        holder.tvDay.setText(listBeans.get(position).getDay());
        // -1 hides the completed count while keeping its space; other values are printed.
        if (listBeans.get(position).getComplete_count() == -1) {
            holder.tvReach.setVisibility(View.INVISIBLE);
        } else {
            holder.tvReach.setText(String.valueOf(listBeans.get(position).getComplete_count()));
            holder.tvReach.setVisibility(View.VISIBLE);
        }
        // Empty per EmptyUtils shows "0", -1 hides the view, and any other value such as 2 shows
        // "2".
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
                    // Passes the position captured at bind time.
                    listener.onItemClick(view, position);
                }
            });

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_physical_examination_card_week_list, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDay;
        TextView tvWeek;
        TextView tvMonth;
        TextView tvReach;
        TextView tvUnReach;

        ViewHolder(View itemView) {
            super(itemView);
            tvDay = itemView.findViewById(R.id.item_tv_day);
            tvWeek = itemView.findViewById(R.id.item_tv_week);
            tvMonth = itemView.findViewById(R.id.item_tv_month);
            tvReach = itemView.findViewById(R.id.item_tv_reach);
            tvUnReach = itemView.findViewById(R.id.item_tv_un_reach);
        }
    }

    public interface OnViewClickListener {
        void onItemClick(View view, int postion);
    }
}
