/*
 * Binds company physical-examination statistics rows to a RecyclerView. onCreateViewHolder
 * inflates one item layout, ViewHolder looks up its five text views once, and onBindViewHolder
 * fills them from the row at the given position.
 */
package com.gartania.asbm.statisticalanalysis.physicalexaminationcard.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean.ResponsePhysicalExaminationCardStaticalCompanyBean;

import java.util.List;

public class RVPhysicalExaminationCardStaticalCompanyAdapter extends RecyclerView.Adapter<RVPhysicalExaminationCardStaticalCompanyAdapter.ViewHolder> {
    /*
     *岗位体检卡统计的adapter
     */
    private Context context;
    private List<ResponsePhysicalExaminationCardStaticalCompanyBean.DataBean.ListBean> listBeans;

    /**
     * Keeps the caller's list, not a copy. The caller changes it and then notifies the adapter.
     */
    public RVPhysicalExaminationCardStaticalCompanyAdapter(Context context, List<ResponsePhysicalExaminationCardStaticalCompanyBean.DataBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent's layout params apply while RecyclerView adds the
        // view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_physical_meeting_statical_company, parent, false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rank is position plus one, so the first row shows 1; rows are not sorted here, so the
        // rank follows the list's order.
        holder.itemTvRanking.setText(String.valueOf(position + 1));
        holder.itemTvClassName.setText(listBeans.get(position).getName());
        // Counts go through String.valueOf because setText with a bare int would be taken as a
        // string resource id.
        holder.itemTvShould.setText(String.valueOf(listBeans.get(position).getShould_tibao()));
        holder.itemTvActual.setText(String.valueOf(listBeans.get(position).getHas_tibao()));
        // A percent sign is appended to the ratio string, so "85.5" shows as 85.5%; a null ratio
        // shows as null%.
        holder.itemTvProbaaility.setText(listBeans.get(position).getRatio() + "%");
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly; an empty list shows no rows.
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
