/*
 * Shows job roles as tappable items in a RecyclerView that a text filter can narrow, with one role
 * marked as selected. jobBeanList holds all roles and jobBeanListSearchView holds the ones shown;
 * they start as the same list, and each filter result replaces the shown list with a new one. A
 * tap clears the select flag on every shown role, sets it on the tapped one, redraws, and reports
 * the position and id to OnClickTeamListener. Publishing a filter result clears the selection
 * across the full list.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.emergencymanager.bean.JobListModel;

import java.util.ArrayList;
import java.util.List;

public class RVSelectRoleAdapter extends RecyclerView.Adapter<RVSelectRoleAdapter.ViewHolder> implements Filterable {
    private Context context;
    private List<JobListModel.DataBean.JobBean> jobBeanList=new ArrayList<>();
    private List<JobListModel.DataBean.JobBean> jobBeanListSearchView=new ArrayList<>();
    private OnClickTeamListener listener;

    public RVSelectRoleAdapter(Context context, List<JobListModel.DataBean.JobBean> jobBeanList, OnClickTeamListener onClickTeamListener){
        this.context=context;
        this.jobBeanList=jobBeanList;
        // Both fields point at one list until the first filter result arrives, so the select flags
        // set by taps change the caller's list directly.
        jobBeanListSearchView=jobBeanList;
        this.listener=onClickTeamListener;
    }

    public void setOnClickTeamListener(OnClickTeamListener onClickTeamListener){
        this.listener=onClickTeamListener;
    }


    //创建新view，被LayoutManager所调用
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_string, parent,false);
        ViewHolder holder= new ViewHolder(view);
        return holder;
    }

    //数据绑定view
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvItemString.setText(jobBeanListSearchView.get(position).getName());
        // Background and text color follow the select flag: the green background with white text
        // when selected, the default one with black text otherwise.
        if (jobBeanListSearchView.get(position).isSelect()) {
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_green);//设置背景色
            holder.tvItemString.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_default);//设置背景色
            holder.tvItemString.setTextColor(context.getResources().getColor(R.color.black));
        }
        if(listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i=0;i<jobBeanListSearchView.size();i++){
                        jobBeanListSearchView.get(i).setSelect(false);
                    }
                    // The reported position indexes the filtered list, not jobBeanList; if a query
                    // leaves only the third role visible, tapping it reports position 0 together
                    // with that role's id.
                    jobBeanListSearchView.get(position).setSelect(true);
                    notifyDataSetChanged();
                    listener.onClickItem(position,jobBeanListSearchView.get(position).getId());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null shown list counts as empty, giving zero rows.
        return jobBeanListSearchView==null?0:jobBeanListSearchView.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                List<JobListModel.DataBean.JobBean> result = new ArrayList<>();
                // An empty query keeps every role; otherwise names are matched with
                // String.contains, which is case-sensitive, so "Lead" matches "Team Lead" but
                // "lead" does not.
                String charString = charSequence.toString();
                if (charString.isEmpty()) {
                    result.addAll(jobBeanList);
                } else {
                    List<JobListModel.DataBean.JobBean> filteredList = new ArrayList<>();
                    for (int i=0;i< jobBeanList.size();i++) {
                        // 这里根据需求，添加匹配规则
                        if (jobBeanList.get(i).getName().contains(charString)) {
                            filteredList.add(jobBeanList.get(i));
                        }
                    }

                    result.addAll(filteredList);
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Selection is dropped on each new result, so a role hidden by the filter cannot
                // stay selected.
                for (int i=0;i<jobBeanList.size();i++){
                    jobBeanList.get(i).setSelect(false);
                }
                // Swapping in the new list and then calling notifyDataSetChanged redraws every row
                // from the filtered data.
                jobBeanListSearchView = (List<JobListModel.DataBean.JobBean>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemString;
        public ViewHolder(View itemView) {
            super(itemView);
            tvItemString=itemView.findViewById(R.id.item_tv_string);
        }
    }

    public interface OnClickTeamListener {
        void onClickItem(int position,String id);
    }
}
