/*
 * Shows job roles in a RecyclerView, one row per bean with its role name and update date, and
 * opens a detail activity when a row's clickable area is tapped. The constructor keeps the
 * caller's list by reference, so the caller owns it and must notify the adapter after changing it.
 * A company ID can be set at any time; it is read when the row is clicked, not when it is bound,
 * so a later setter call also affects rows already on screen. Empty or null names and dates show
 * as blank text.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.JobPhysicalManagerModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.DetailsPostPhysicalExaminationCardActivity;

import java.util.List;

public class JobPhysicalListAdapter extends RecyclerView.Adapter<JobPhysicalListAdapter.ViewHolder> {
    private Context context;
    List<JobPhysicalManagerModel.DataBean.JobPhysicalBean> list;
    /**
     * Starts empty, so the company_id extra sent on click is not null unless setCompany_id(null)
     * is called.
     */
    private String company_id = "";

    public JobPhysicalListAdapter(Context context,  List<JobPhysicalManagerModel.DataBean.JobPhysicalBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_job_physical_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JobPhysicalListAdapter.ViewHolder holder, int position) {
        JobPhysicalManagerModel.DataBean.JobPhysicalBean jobBean = list.get(position);
        // Text is cleared explicitly in the else branches because a recycled holder would
        // otherwise keep the previous row's values.
        if (!TextUtils.isEmpty(jobBean.getRole_name())) {
            holder.tvJobName.setText(jobBean.getRole_name());
        } else {
            holder.tvJobName.setText("");
        }
        if (!TextUtils.isEmpty(jobBean.getUpdate_time())) {
            // The date label keeps its prefix even with no date; for example, an empty update_time
            // shows just "更新日期:".
            holder.tvUpdateTime.setText("更新日期:" + jobBean.getUpdate_time());
        } else {
            holder.tvUpdateTime.setText("更新日期:");
        }

        // A new listener is attached on every bind and captures this row's bean, so after
        // recycling a click always opens the row currently shown.
        holder.llJobSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DetailsPostPhysicalExaminationCardActivity.class);
                // The role ID is converted to a string before it goes into the extra, so the
                // receiver must read it as a String; for example, a role_id of 7 is sent as "7".
                intent.putExtra("roleID", String.valueOf(jobBean.getRole_id()));
                // Every row sends the same integer period value, 1, whatever the bean holds.
                intent.putExtra("period_id", 1);
                intent.putExtra("time", jobBean.getUpdate_time());
                intent.putExtra("company_id", getCompany_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvJobName,tvUpdateTime;
        LinearLayout llJobSelect;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvJobName = itemView.findViewById(R.id.tv_job_name);
            tvUpdateTime =  itemView.findViewById(R.id.tv_update_time);
            llJobSelect = itemView.findViewById(R.id.ll_job_select);
        }

    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }
}
