/*
 * Binds meeting statistics rows to a RecyclerView using the item_physical_meeting_statical_company
 * layout, one row per list element. Each row shows a rank taken from its position, the name, two
 * counts and a ratio with a percent sign. The list is held by reference, so the owner's changes
 * appear once the adapter is notified.
 */
package com.gartania.asbm.statisticalanalysis.meetingmanage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.statisticalanalysis.meetingmanage.bean.ResponseMeetingStaticalCompanyBean;

import java.util.List;

public class RVMeetingCardStaticalCompanyAdapter extends RecyclerView.Adapter<RVMeetingCardStaticalCompanyAdapter.ViewHolder> {
    /*
     *组织统计的adapter
     */
    private Context context;
    private List<ResponseMeetingStaticalCompanyBean.DataBean> listBeans;

    public RVMeetingCardStaticalCompanyAdapter(Context context, List<ResponseMeetingStaticalCompanyBean.DataBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself while the parent's layout
        // params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_physical_meeting_statical_company, parent, false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rank comes from list position, not from the data: the first element shows 1 and the
        // fifth shows 5, so the order of listBeans decides the ranking.
        holder.itemTvRanking.setText(String.valueOf(position + 1));
        holder.itemTvClassName.setText(listBeans.get(position).getName());
        // String.valueOf keeps the counts from being read as resource ids if they are ints.
        holder.itemTvShould.setText(String.valueOf(listBeans.get(position).getArrangements()));
        holder.itemTvActual.setText(String.valueOf(listBeans.get(position).getMeetings()));
        // The ratio is shown as given plus a percent sign, so 85 becomes 85%; it must already be
        // expressed in percent.
        holder.itemTvProbaaility.setText(listBeans.get(position).getRatio() + "%");
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemTvRanking;
        TextView itemTvClassName;
        TextView itemTvShould;
        TextView itemTvActual;
        TextView itemTvProbaaility;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemTvRanking = itemView.findViewById(R.id.item_tv_ranking);
            itemTvClassName = itemView.findViewById(R.id.item_tv_class_name);
            itemTvShould = itemView.findViewById(R.id.item_tv_should);
            itemTvActual = itemView.findViewById(R.id.item_tv_actual);
            itemTvProbaaility = itemView.findViewById(R.id.item_tv_probability);
        }
    }
}
