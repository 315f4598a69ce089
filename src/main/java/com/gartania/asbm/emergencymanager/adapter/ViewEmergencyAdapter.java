/*
 * Lists the contacts of an emergency plan read-only, one row per link bean showing its role, a
 * person name and a phone number. The adapter keeps the caller's list reference without copying it
 * and takes the row count from that list's size.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.emergencymanager.bean.ResponseViewEmergencyBean;

import java.util.List;

public class ViewEmergencyAdapter extends RecyclerView.Adapter<ViewEmergencyAdapter.ViewHolder> {
    private Context context;
    private List<ResponseViewEmergencyBean.DataBean.LinkBean> linkBeanList;

    public ViewEmergencyAdapter(Context context, List<ResponseViewEmergencyBean.DataBean.LinkBean> linkBeanList) {
        this.context = context;
        this.linkBeanList = linkBeanList;
    }


    //创建新view，被LayoutManager所调用
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_emergency, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    //数据绑定view
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The role label comes straight from link_type, with no fallback when it is empty.
        holder.tvRoleName.setText(linkBeanList.get(position).getLink_type());
        // A manually entered contact name takes priority; when EmptyUtils reports it empty, the
        // linked user's name is shown instead.
        if(EmptyUtils.isNotEmpty(linkBeanList.get(position).getLink_man_name())){
            holder.tvPeopleName.setText(linkBeanList.get(position).getLink_man_name());
        }else {
            holder.tvPeopleName.setText(linkBeanList.get(position).getLink_user_name());
        }

        // The phone number is shown exactly as stored in the bean.
        holder.tvPeopleTel.setText(linkBeanList.get(position).getLink_phone());
    }


    @Override
    public int getItemCount() {
        return linkBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRoleName;
        TextView tvPeopleName;
        TextView tvPeopleTel;

        public ViewHolder(View itemView) {
            super(itemView);
            tvRoleName = itemView.findViewById(R.id.item_tv_role_name);
            tvPeopleName = itemView.findViewById(R.id.item_tv_people_name);
            tvPeopleTel = itemView.findViewById(R.id.item_tv_people_tel);

        }
    }
}
