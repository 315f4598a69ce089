/*
 * Lists the check entries of one hidden trouble card, one row per element of bean.getCheck(). Each
 * row shows its check's item, status, content and issue, plus the card's report date. The reform
 * status sets the edit icon and whether the edit area is enabled. Tapping the row body opens the
 * details screen, and tapping the edit area opens rectification or acceptance; both pass the card
 * id and check id as the extras cardID and checkID. The adapter holds a single card, so the parent
 * adapter creates one for each card row.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.HiddenTroubleAcceptActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.HiddenTroubleRectificationActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.ViewHiddenTroubleActivity;

/**
 * 隐患列表孩子列表
 */
public class HiddenTroubleChildListAdapter extends RecyclerView.Adapter<HiddenTroubleChildListAdapter.ViewHolder> {
    private Context context;
    /**
     * The card whose check list fills this adapter; getCheck must not return null, since
     * getItemCount and every bind index into it directly.
     */
    private ResponseHiddenTroubleBean.DataBean.ListBean bean;

    public HiddenTroubleChildListAdapter(Context context, ResponseHiddenTroubleBean.DataBean.ListBean bean) {
        this.context = context;
        this.bean = bean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hidden_trouble_child_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemTvItem.setText(bean.getCheck().get(position).getItem());
        holder.itemTvRectificationStatus.setText(bean.getCheck().get(position).getReform_status_name());
        holder.itemTvContent.setText(bean.getCheck().get(position).getContent());
        holder.itemTvIssue.setText(bean.getCheck().get(position).getIssue());
        // The report date belongs to the card, so every row of one card shows the same value.
        holder.itemTvPutTime.setText("提报日期：" + bean.getTibao_time());
        // Re-enabled on every bind because a recycled holder may have been disabled while showing
        // a completed row.
        holder.llEdit.setEnabled(true);
        // Status 1 means rectification in progress and 2 means acceptance in progress; any other
        // value disables the edit area and sets no icon.
        if (bean.getCheck().get(position).getReform_status() == 1) {//整改中
            holder.itemIvEdit.setBackgroundResource(R.drawable.icon_file_setting);
        } else if (bean.getCheck().get(position).getReform_status() == 2) {//验收中
            holder.itemIvEdit.setBackgroundResource(R.drawable.icon_file_success);
        } else {//已完成
            holder.llEdit.setEnabled(false);
        }

        // The update date is written only when non-empty, and is cleared for rows without
        // one.
        if (EmptyUtils.isNotEmpty(bean.getCheck().get(position).getUpdate_time())) {
            holder.itemTvUpdateTime.setText("更新日期："+bean.getCheck().get(position).getUpdate_time());
        } else {
            holder.itemTvUpdateTime.setText("");
        }

        //查看详情
        holder.clContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the final parameter captured at bind time, so the click uses the
                // index this row had when it was bound.
                Intent intent = new Intent(context, ViewHiddenTroubleActivity.class);
                intent.putExtra("cardID", bean.getId());
                intent.putExtra("checkID", bean.getCheck().get(position).getId());
                context.startActivity(intent);
            }
        });

        //整改或验收编辑点击事件
        holder.llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // The status is read again at click time; because the edit area is disabled for
                // statuses other than 1 and 2, taps here arrive only for those two, and 2 goes to
                // acceptance.
                if (bean.getCheck().get(position).getReform_status() == 1) {//整改中
                    //跳转到整改
                    intent = new Intent(context, HiddenTroubleRectificationActivity.class);
                } else {//验收中
                    //跳转到整改验收
                    intent = new Intent(context, HiddenTroubleAcceptActivity.class);
                }
                // Both target screens get the same extras as the details screen: cardID from the
                // card and checkID from the tapped check.
                intent.putExtra("cardID", bean.getId());
                intent.putExtra("checkID", bean.getCheck().get(position).getId());
                context.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        // One row per check; the size is read from the card's current list on every call.
        return bean.getCheck().size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemTvItem;
        TextView itemTvRectificationStatus;
        TextView itemTvContent;
        TextView itemTvIssue;
        TextView itemTvPutTime;
        TextView itemTvUpdateTime;
        ImageView itemIvEdit;
        LinearLayout llEdit;
        ConstraintLayout clContent;

        /**
         * Each view is looked up once per holder, so repeated binds reuse these references instead
         * of searching the layout again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            itemTvItem = itemView.findViewById(R.id.item_tv_item);
            itemTvRectificationStatus = itemView.findViewById(R.id.item_tv_rectification_status);
            itemTvContent = itemView.findViewById(R.id.item_tv_content);
            itemTvIssue = itemView.findViewById(R.id.item_tv_issue);
            itemTvPutTime = itemView.findViewById(R.id.item_tv_put_time);
            itemTvUpdateTime = itemView.findViewById(R.id.item_tv_update_time);
            itemIvEdit = itemView.findViewById(R.id.item_iv_edit);
            llEdit = itemView.findViewById(R.id.ll_edit);
            clContent = itemView.findViewById(R.id.cl_content);
        }
    }
}
