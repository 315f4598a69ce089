/*
 * Binds a list of company rows to a RecyclerView, one row per list element using the
 * item_emergency_card_statical_company layout, showing each row's name and count. The list is kept
 * by reference, not copied, so the owner can append to it and call notifyDataSetChanged to show
 * new rows. Item count and bound content are always read live from that list.
 */
package com.gartania.asbm.statisticalanalysis.emergencycard.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.statisticalanalysis.emergencycard.bean.ResponseEmergencyCardStaticalCompanyBean;

import java.util.List;

public class RVEmergencyCardStaticalCompanyAdapter extends RecyclerView.Adapter<RVEmergencyCardStaticalCompanyAdapter.ViewHolder> {
    private Context context;
    private List<ResponseEmergencyCardStaticalCompanyBean.DataBean> beanList;

    public RVEmergencyCardStaticalCompanyAdapter(Context context, List<ResponseEmergencyCardStaticalCompanyBean.DataBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_emergency_card_statical_company, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvType.setText(beanList.get(position).getName());
        // String.valueOf turns the count into text; an int passed straight to setText would be
        // taken as a string resource id.
        holder.tvRoleName.setText(String.valueOf(beanList.get(position).getNum()));
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvType;
        TextView tvRoleName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.item_tv_type);
            tvRoleName = itemView.findViewById(R.id.item_tv_role_name);
        }
    }
}
