/*
 * Shows a list of jobs with a selection mark and keeps a caller-supplied labels list of the chosen
 * jobs. Tapping a row toggles it in labels and its isSelect flag. When comeFrom is "2", choosing a
 * job first clears every earlier choice, so at most one stays selected. Otherwise any number may
 * be chosen. notifyDataSetChanged then rebinds all rows so their marks match the flags.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.emergencymanager.bean.JobListModel;

import java.util.List;

/**
 * 用途：职务列表
 */
public class JobListAdapter extends RecyclerView.Adapter<JobListAdapter.ViewHolder> {
    private Context context;
    private List<JobListModel.DataBean.JobBean> list;
    /**
     * Shared with the caller, which reads the final selection from it; membership is tested with
     * contains, so it depends on JobBean's equals.
     */
    private List<JobListModel.DataBean.JobBean> labels;
    private String comeFrom;

    public JobListAdapter(Context context, List<JobListModel.DataBean.JobBean> list, List<JobListModel.DataBean.JobBean> labels, String comeFrom) {
        this.context = context;
        this.list = list;
        this.labels = labels;
        this.comeFrom = comeFrom;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_job_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final JobListModel.DataBean.JobBean jobBean = list.get(position);

        if (!TextUtils.isEmpty(jobBean.getName())) {
            holder.tvJobName.setText(jobBean.getName());
        } else {
            holder.tvJobName.setText("");
        }

        // The mark comes from the bean's isSelect flag, not from labels, so the two must be kept
        // in step.
        if (jobBean.isSelect) {
            holder.ivJobSelected.setVisibility(View.VISIBLE);
        } else {
            holder.ivJobSelected.setVisibility(View.GONE);
        }


        //点击事件
        holder.llJobSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!labels.contains(jobBean)) {
                    // Example: labels holds A and B is tapped. With comeFrom "2", A is unmarked,
                    // labels is cleared and becomes [B]. With any other value it becomes [A, B].
                    // Tapping B again removes it.
                    if ("2".equals(comeFrom)) {
                        for (JobListModel.DataBean.JobBean bean : labels) {
                            bean.setSelect(false);
                        }
                        labels.clear();
                    }
                    labels.add(jobBean);
                    jobBean.setSelect(true);
                    holder.ivJobSelected.setVisibility(View.VISIBLE);
                } else {
                    labels.remove(jobBean);
                    jobBean.setSelect(false);
                    holder.ivJobSelected.setVisibility(View.GONE);
                }
                // Rebinds every row, so rows unmarked by the single-choice clear redraw too, not
                // just the tapped one.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    private OnItemClickListener mClickListener;

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvJobName;
        ImageView ivJobSelected;
        LinearLayout llJobSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            tvJobName = (TextView) itemView.findViewById(R.id.tv_job_name);
            ivJobSelected = (ImageView) itemView.findViewById(R.id.iv_job_selected);
            llJobSelect = (LinearLayout) itemView.findViewById(R.id.ll_job_select);
        }
    }
}
