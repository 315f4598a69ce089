/*
 * Shows third-party companies by name in a searchable list, where each tap toggles that company's
 * checked flag, so several companies can be checked at once. ListBean is the full source and
 * ListBeanSearchView is what the rows show. The two start as the same object, and each filter pass
 * replaces the displayed list with a new list holding a subset of the same beans. Because the
 * checked flag lives on the beans, a selection made while the list is filtered stays set after the
 * search is cleared.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;

import java.util.ArrayList;
import java.util.List;

public class RVStartUpChooseThirdCompanyAdapter extends RecyclerView.Adapter<RVStartUpChooseThirdCompanyAdapter.ViewHolder> implements Filterable {

    private Context context;
    //数据传递
    private List<ResponseStartUpThirdCompanyBean.DataBean> ListBean;

    //但列表显示时实际显示数据的List
    private List<ResponseStartUpThirdCompanyBean.DataBean> ListBeanSearchView;

    private OnClickListener listener;

    //filter对象用于过滤搜索
    @Override
    public Filter getFilter() {
        // A new Filter is built on each call. Android runs performFiltering off the main thread
        // and publishResults on it, so performFiltering only reads ListBean and returns a fresh
        // list instead of touching the displayed one.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                List<ResponseStartUpThirdCompanyBean.DataBean> searchResult;
                // An empty query yields a copy of every bean. Otherwise matching is a
                // case-sensitive substring test on the name: with "Alpha Co" and "Beta", the query
                // "Co" keeps only "Alpha Co" and the query "co" keeps none.
                if (charString.isEmpty()) {
                    searchResult = new ArrayList<>();
                    searchResult.addAll(ListBean);
                } else {
                    List<ResponseStartUpThirdCompanyBean.DataBean> filteredList = new ArrayList<>();
                    for (int i = 0; i < ListBean.size(); i++) {
                        if (ListBean.get(i).getThird_part_name().contains(charString)) {
                            filteredList.add(ListBean.get(i));
                        }
                    }

                    searchResult = new ArrayList<>();
                    searchResult.addAll(filteredList);
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = searchResult;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the displayed list with a copy of the results. From here on, positions
                // index the filtered list, which no longer shares an object with ListBean, and
                // notifyDataSetChanged redraws every row.
                ListBeanSearchView = new ArrayList<>();
                ListBeanSearchView.addAll((List<ResponseStartUpThirdCompanyBean.DataBean>) results.values);
                notifyDataSetChanged();
            }
        };
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onClickItem(int position);
    }

    public RVStartUpChooseThirdCompanyAdapter(Context context, List<ResponseStartUpThirdCompanyBean.DataBean> ListBean, OnClickListener listener) {
        this.context = context;//传递context
        this.listener = listener;

        this.ListBean = ListBean;//传递过来的数据
        // Until the first filter result is published, rows read straight from the caller's list.
        this.ListBeanSearchView = ListBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_string, parent, false);//初始化recyclerview_item布局
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemTvString.setText(ListBeanSearchView.get(position).getThird_part_name());

        // A checked row gets a green background with white text, and any other row gets the
        // default background with black text. Both branches set the background and the colour
        // because holders are reused across rows.
        if (ListBeanSearchView.get(position).isChecked()) {
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_green);
            holder.itemTvString.setTextColor(context.getResources().getColor(R.color.white));

        } else {
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_default);
            holder.itemTvString.setTextColor(context.getResources().getColor(R.color.black));
        }
        // The listener captures the bind-time position and flips the bean at that index of the
        // displayed list. notifyDataSetChanged then rebinds all rows, which refreshes both the
        // colours and every captured position. No other bean is unchecked here, so the selection
        // can be multiple.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ListBeanSearchView.get(position).isChecked()) {
                    ListBeanSearchView.get(position).setChecked(false);
                } else {
                    ListBeanSearchView.get(position).setChecked(true);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return ListBeanSearchView.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemTvString;

        public ViewHolder(View itemView) {
            super(itemView);
            itemTvString = (TextView) itemView.findViewById(R.id.item_tv_string);
        }
    }
}
