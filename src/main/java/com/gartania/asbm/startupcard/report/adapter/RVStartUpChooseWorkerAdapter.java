/*
 * Shows third-party workers by name in a searchable list, where tapping a row toggles that
 * worker's checked flag independently of the other rows. ListBean holds the full list from the
 * constructor and ListBeanSearchView holds the rows shown. Both are the same object until a filter
 * result arrives. After that, the display is a new list holding a subset of the same beans, so
 * checks survive clearing the search. The listener is set only through setOnClickListener, not
 * through the constructor.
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
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;

import java.util.ArrayList;
import java.util.List;

public class RVStartUpChooseWorkerAdapter extends RecyclerView.Adapter<RVStartUpChooseWorkerAdapter.ViewHolder> implements Filterable {

    private Context context;
    //数据传递
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> ListBean;

    //但列表显示时实际显示数据的List
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> ListBeanSearchView;

    private OnClickListener listener;

    public interface OnClickListener {
        void onClickItem(int position);

        void onLessItem(int position);

        void onAddItem();
    }

    public RVStartUpChooseWorkerAdapter(Context context, List<ResponseStartUpThirdCompanyWorkerBean.DataBean> ListBean) {
        this.context = context;//传递context

        this.ListBean = ListBean;//传递过来的数据
        // Because the two fields share one object, rows reflect the caller's list directly until
        // the first filtered result replaces it.
        this.ListBeanSearchView = ListBean;

    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same item_string row layout as the company chooser, inflated without attaching
        // to parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_string, parent, false);//初始化recyclerview_item布局
        return new ViewHolder(view);
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                List<ResponseStartUpThirdCompanyWorkerBean.DataBean> resultList = new ArrayList<>();
                // resultList is created fresh on each pass, so after filtering the displayed list
                // never shares an object with ListBean. An empty query returns every worker.
                // Otherwise the name must contain the query with exact case: with "Welder A" and
                // "Rigger B", the query "Weld" matches only the first and "weld" matches none.
                if (charString.isEmpty()) {
                    resultList.addAll(ListBean);
                } else {
                    List<ResponseStartUpThirdCompanyWorkerBean.DataBean> filteredList = new ArrayList<>();
                    for (int i = 0; i < ListBean.size(); i++) {
                        if (ListBean.get(i).getName().contains(charString)) {
                            filteredList.add(ListBean.get(i));
                        }
                    }

                    resultList.addAll(filteredList);
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread after filtering; from here on, the positions used by
                // binding and clicks index this new list.
                ListBeanSearchView = new ArrayList<>();
                ListBeanSearchView.addAll((List<ResponseStartUpThirdCompanyWorkerBean.DataBean>) results.values);
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemTvString.setText(ListBeanSearchView.get(position).getName());

        // Checked rows turn green with white text. Both branches run so that a recycled holder
        // drops the previous row's look.
        if (ListBeanSearchView.get(position).isChecked()) {
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_green);
            holder.itemTvString.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_default);
            holder.itemTvString.setTextColor(context.getResources().getColor(R.color.black));
        }
        // Toggles the bean at the captured position of the displayed list. The full rebind from
        // notifyDataSetChanged keeps each row's captured index current.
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
        // Counts the shown rows, not ListBean, so a filter that matches nothing shows an empty
        // list.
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
