/*
 * Inflates a worker-choice row layout for a fixed count of ten rows. onBindViewHolder writes
 * nothing to the rows, so each one shows only what the layout itself contains. The holder looks up
 * a name view and a company-name view.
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

public class RVThirdStepChooseWorkerAdapter extends RecyclerView.Adapter<RVThirdStepChooseWorkerAdapter.ViewHolder> {
    private Context context;


    public RVThirdStepChooseWorkerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RVThirdStepChooseWorkerAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_start_up_third_step_choose_worker, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {

    }

    @Override
    public int getItemCount() {
        // The count is a constant; the adapter holds no data list that could change it.
        return 10;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemTvName, itemTvCompanyName;

        public ViewHolder(View itemView) {
            super(itemView);
            itemTvName = (TextView) itemView.findViewById(R.id.item_tv_name);
            itemTvCompanyName = (TextView) itemView.findViewById(R.id.item_tv_company_name);
        }
    }
}
