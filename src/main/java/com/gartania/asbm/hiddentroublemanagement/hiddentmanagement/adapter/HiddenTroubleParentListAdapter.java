/*
 * Lists hidden trouble cards. Each row shows the card name, the device (or a none label), and a
 * nested vertical list of that card's checks. Every bind creates a new
 * HiddenTroubleChildListAdapter for the row's card and sets it on the row's inner RecyclerView, so
 * a recycled row never keeps an earlier card's checks.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleBean;

import java.util.List;

/**
 * 隐患列表适配器
 */
public class HiddenTroubleParentListAdapter extends RecyclerView.Adapter<HiddenTroubleParentListAdapter.ViewHolder> {
    private Context context;
    /**
     * Stored as passed, with no copy, so changes to the caller's list show up once the adapter is
     * notified.
     */
    private List<ResponseHiddenTroubleBean.DataBean.ListBean> listBeans;

    public HiddenTroubleParentListAdapter(Context context, List<ResponseHiddenTroubleBean.DataBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hidden_trouble_parent_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemTvCardName.setText(listBeans.get(position).getCard_name());
        // When EmptyUtils reports the device name as empty, the label reads 设备：无 instead of
        // leaving a bare prefix.
        if (EmptyUtils.isNotEmpty(listBeans.get(position).getDevice_name())) {
            holder.itemTvEquipment.setText("设备：" + listBeans.get(position).getDevice_name());
        } else {
            holder.itemTvEquipment.setText("设备：无");
        }
        // A fresh child adapter on each bind replaces whatever adapter a recycled holder carried
        // from a previous card.
        HiddenTroubleChildListAdapter adapter = new HiddenTroubleChildListAdapter(context, listBeans.get(position));
        holder.rvChildren.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemTvCardName;
        TextView itemTvEquipment;
        RecyclerView rvChildren;

        public ViewHolder(View itemView) {
            super(itemView);
            itemTvCardName = itemView.findViewById(R.id.item_tv_card_name);
            itemTvEquipment = itemView.findViewById(R.id.item_tv_equipment);
            rvChildren = itemView.findViewById(R.id.rv_children);
            // The layout manager is set once per holder here, while the adapter is replaced on
            // every bind.
            rvChildren.setLayoutManager(new LinearLayoutManager(context));
        }
    }
}
