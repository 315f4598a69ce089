/*
 * Shows audit records in a RecyclerView, one row per entry of the list passed to the constructor.
 * onCreateViewHolder inflates item_audit_details, and the ViewHolder looks up its five text views
 * once so that binding only sets text. onBindViewHolder fills each row from the entry at that
 * position and turns the status string into an agree or disagree label. The adapter keeps the
 * caller's list reference, so getItemCount follows that list's current size.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.startupcard.report.bean.ResponseAuditDetailsBean;

import java.util.List;

/**
 * @Description 审核记录列表
 */
public class AuditDetailsAdapter extends RecyclerView.Adapter<AuditDetailsAdapter.ViewHolder> {
    private List<ResponseAuditDetailsBean.DataBean> beanList;
    private Context context;
    /**
     * The list is stored as given, and each bind and count reads it directly.
     */
    public AuditDetailsAdapter(Context context, List<ResponseAuditDetailsBean.DataBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvUnit;
        TextView tvName;
        TextView tvDate;
        TextView tvContent;
        TextView tvState;

        public ViewHolder(View view) {
            super(view);
            tvUnit = (TextView) view.findViewById(R.id.tv_unit);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            tvState = (TextView) view.findViewById(R.id.tv_state);
        }
    }

    @Override
    public AuditDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the row take its layout params
        // from the RecyclerView while leaving the RecyclerView to attach it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_audit_details, parent, false);
        return new AuditDetailsAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(AuditDetailsAdapter.ViewHolder holder, int position) {
        holder.tvUnit.setText(beanList.get(position).getDepartment_name());
        holder.tvName.setText(beanList.get(position).getNickname());
        holder.tvDate.setText(beanList.get(position).getCreated_at());
        holder.tvContent.setText(beanList.get(position).getRemark());
        // Only the exact string "1" shows 同意; any other value, including an empty string, shows
        // 不同意. A null status would throw here because equals is called on it.
        if (beanList.get(position).getStatusX().equals("1")){
            holder.tvState.setText("同意");
        }else {
            holder.tvState.setText("不同意");
        }


    }

    @Override
    public int getItemCount() {
        // A zero-size list shows no rows.
        return beanList.size();
    }
}
