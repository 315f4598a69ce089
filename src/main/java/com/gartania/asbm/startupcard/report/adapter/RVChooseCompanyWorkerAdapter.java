/*
 * Shows third-party company workers as single-select rows, with each row showing the worker name
 * and company name. The adapter keeps the caller's list, not a copy, and each bean's checked flag
 * is the only selection state. Tapping a row clears every flag, sets the tapped one and redraws
 * all rows. Binding reads the flag to choose green background with white text or the default
 * background with black text, so the caller reads the choice back from its own list.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;

import java.util.List;

/**
 * 选择第三方单位作业人员（单选）
 */
public class RVChooseCompanyWorkerAdapter extends RecyclerView.Adapter<RVChooseCompanyWorkerAdapter.ViewHolder> {

    private Context context;
    /**
     * The checked flag on these beans is the selection; changes made here are seen by whoever
     * holds the same list.
     */
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBeanCache;


    public RVChooseCompanyWorkerAdapter(Context context, List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBeanCache){
        this.context = context;
        this.startUpThirdCompanyWorkerListBeanCache = startUpThirdCompanyWorkerListBeanCache;
    }




    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attach set to false so the parent's layout params apply
        // while RecyclerView still attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_start_up_third_step_choose_worker,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,final int position) {
        holder.tvName.setText(startUpThirdCompanyWorkerListBeanCache.get(position).getName());
        holder.tvCompanyName.setText(startUpThirdCompanyWorkerListBeanCache.get(position).getThird_part_name());

        // Both branches set background and colours because a recycled holder still carries the
        // styling of the row it showed before.
        if (startUpThirdCompanyWorkerListBeanCache.get(position).isChecked()){
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_green);
            holder.tvCompanyName.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvName.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_default);
            holder.tvCompanyName.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvName.setTextColor(context.getResources().getColor(R.color.black));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Clearing every flag first keeps at most one worker checked, e.g. flags
               // false,true,false and a tap on row 2 give false,false,true.
               for (int i = 0; i<startUpThirdCompanyWorkerListBeanCache.size(); i++){
                   startUpThirdCompanyWorkerListBeanCache.get(i).setChecked(false);
               }
                startUpThirdCompanyWorkerListBeanCache.get(position).setChecked(true);
                // The previously checked row is not tracked by index, so the whole list is rebound
                // to repaint it.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return startUpThirdCompanyWorkerListBeanCache.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName,tvCompanyName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.item_tv_name);
            tvCompanyName = itemView.findViewById(R.id.item_tv_company_name);
        }
    }

    public interface OnClickListener{
        void onClickItem(int position);
    }

}
