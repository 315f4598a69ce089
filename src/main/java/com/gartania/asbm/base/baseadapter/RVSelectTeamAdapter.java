/*
 * Shows a searchable list of workplace entries where one entry at a time can be selected. The
 * adapter always renders classesBeanSearchView, while classesBean stays the full source that the
 * filter searches; both start as the same object. A filter builds a new bean holding the matching
 * entries, which are the same item objects as in the full list. Tapping a row highlights only that
 * item in the shown list and reports its position and workplace id to the listener.
 */
package com.gartania.asbm.base.baseadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassesBean;

import java.util.ArrayList;
import java.util.List;

public class RVSelectTeamAdapter extends RecyclerView.Adapter<RVSelectTeamAdapter.ViewHolder> implements Filterable {
    private Context context;
    private OnClickTeamListener listener;
    /**
     * Set once by the constructor and only read afterwards; every filter pass searches this full
     * list.
     */
    private ResponseClassesBean classesBean = new ResponseClassesBean();
    //待搜索数组
    private ResponseClassesBean classesBeanSearchView = new ResponseClassesBean();

    /**
     * Both fields get the same bean, so until a filter result is published the adapter shows the
     * caller's own list, and selections are made on the caller's items.
     */
    public RVSelectTeamAdapter(Context context, ResponseClassesBean classesBeans, OnClickTeamListener listener) {
        this.context = context;
        this.classesBean = classesBeans;
        this.classesBeanSearchView = classesBeans;
        this.listener = listener;
    }

    public Filter getFilter() {
        return new Filter() {
            // Runs on the Filter's worker thread. An empty query returns the full bean; otherwise
            // matching is a case-sensitive substring test on the workplace name, e.g. query "B2"
            // keeps "Block B2" but drops "block b2".
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                ResponseClassesBean filteredBean;
                if (charString.isEmpty()) {
                    filteredBean = classesBean;
                } else {
                    List<ResponseClassesBean.DataBean> filteredList = new ArrayList<>();
                    for (int i = 0; i < classesBean.getData().size(); i++) {
                        if (classesBean.getData().get(i).getInvestment_workplace_name().contains(charString)) {
                            filteredList.add(classesBean.getData().get(i));
                        }
                    }
                    filteredBean = new ResponseClassesBean();
                    filteredBean.setData(filteredList);
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredBean;
                return filterResults;
            }

            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Clears every highlight before showing the results. The items are shared with the
                // full list, so their selections are cleared there too. Nothing is cleared while
                // the bean or its data is still null.
                if (classesBeanSearchView != null && classesBeanSearchView.getData() != null) {
                    for (int i = 0; i < classesBeanSearchView.getData().size(); i++) {
                        classesBeanSearchView.getData().get(i).setSelect(false);
                    }
                }
                // Clearing before the swap means that selecting an item, filtering, then emptying
                // the query leaves nothing highlighted in either list.
                classesBeanSearchView = (ResponseClassesBean) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public interface OnClickTeamListener {
        void onClickItem(int position, String teamID);
    }

    public void setOnClickTeamListener(OnClickTeamListener onClickTeamListener) {
        this.listener = onClickTeamListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_string, parent, false);
        return new RVSelectTeamAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvItemString.setText(classesBeanSearchView.getData().get(position).getInvestment_workplace_name());
        if (classesBeanSearchView.getData().get(position).isSelect()) {
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_green);
            holder.tvItemString.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_default);
            holder.tvItemString.setTextColor(context.getResources().getColor(R.color.black));
        }
        // The click handler is attached only if a listener exists at bind time; a listener set
        // later through setOnClickTeamListener takes effect only as rows are rebound.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears every shown item so that only the tapped one stays selected, then
                    // rebinds all rows to repaint the highlight.
                    for (int i = 0; i < classesBeanSearchView.getData().size(); i++) {
                        classesBeanSearchView.getData().get(i).setSelect(false);
                    }
                    classesBeanSearchView.getData().get(position).setSelect(true);
                    notifyDataSetChanged();
                    // The reported position indexes the shown list, so while a filter is active it
                    // can differ from the item's index in the full list.
                    listener.onClickItem(position, classesBeanSearchView.getData().get(position).getSys_investment_workplace_id());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null bean or null data counts as an empty list.
        return classesBeanSearchView != null && classesBeanSearchView.getData() != null
                ? classesBeanSearchView.getData().size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemString;

        public ViewHolder(View itemView) {
            super(itemView);
            tvItemString = itemView.findViewById(R.id.item_tv_string);
        }
    }

}
