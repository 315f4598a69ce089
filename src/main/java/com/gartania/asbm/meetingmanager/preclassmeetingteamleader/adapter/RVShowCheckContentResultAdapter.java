/*
 * Shows each check item of one meeting as its content plus the name of its selected option, one
 * row per item. A null meeting gives no rows.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingBean;

public class RVShowCheckContentResultAdapter extends RecyclerView.Adapter<RVShowCheckContentResultAdapter.ViewHolder> {

    private Context context;
    private ResponseGetMeetingBean.DataBean dateBean;

    public RVShowCheckContentResultAdapter(Context context, ResponseGetMeetingBean.DataBean dateBean) {
        this.context = context;
        this.dateBean = dateBean;
    }

    @Override
    public RVShowCheckContentResultAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_show_check_content_result, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RVShowCheckContentResultAdapter.ViewHolder holder, final int position) {
        holder.tvItemContent.setText(dateBean.getCheck_item().get(position).getContent());
        // Only two options are read: option 0's name shows when its checked value is 1, otherwise
        // option 1's name shows whatever its own flag is. For example, options [A checked 0, B
        // checked 1] show B, and [A checked 1, B checked 0] show A. An item whose first option is
        // unchecked therefore needs at least two options.
        if (dateBean.getCheck_item().get(position).getItem_option().get(0).getChecked() == 1) {
            holder.tvItemOptions.setText(dateBean.getCheck_item().get(position).getItem_option().get(0).getName());
        } else {
            holder.tvItemOptions.setText(dateBean.getCheck_item().get(position).getItem_option().get(1).getName());
        }
    }

    @Override
    public int getItemCount() {
        // A non-null meeting must carry a check item list, and the row count is its size.
        return dateBean == null ? 0 : dateBean.getCheck_item().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvItemContent;
        TextView tvItemOptions;

        public ViewHolder(View itemView) {
            super(itemView);

            tvItemContent = (TextView) itemView.findViewById(R.id.item_tv_content);
            tvItemOptions = (TextView) itemView.findViewById(R.id.item_tv_options);
        }
    }
}
