/*
 * Shows the check items of one pre-class meeting, one row per item, each with the item's content
 * and the name of its chosen option. A null bean yields an empty list. A non-null bean must have a
 * non-null check-item list, and each item a non-null option list.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingBean;

/**
 * @Name: RVShowCheckContentResultAdapter
 * @Description: 查看班前会的检查内容
 */
public class RVShowCheckContentResultAdapter extends RecyclerView.Adapter<RVShowCheckContentResultAdapter.ViewHolder> {


    private Context context;
    /**
     * Read on every bind; the class has no setter, so showing another meeting needs a new adapter.
     */
    private ResponseGetMeetingBean.DataBean dateBean;

    public RVShowCheckContentResultAdapter(Context context, ResponseGetMeetingBean.DataBean dateBean) {
        this.context = context;
        this.dateBean = dateBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_show_check_content_result, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        viewHolder.tvItemContent.setText(dateBean.getCheck_item().get(i).getContent());
        // If several options have checked == 1, the last one wins. If none do, the options text is
        // left empty.
        viewHolder.tvItemOptions.setText("");
        // For example, with options A (0), B (1) and C (1), B is set first and then overwritten,
        // so C shows.
        for (int j = 0; j < dateBean.getCheck_item().get(i).getItem_option().size(); j++) {
            if (dateBean.getCheck_item().get(i).getItem_option().get(j).getChecked() == 1) {
                viewHolder.tvItemOptions.setText(dateBean.getCheck_item().get(i).getItem_option().get(j).getName());
            }
        }
    }

    @Override
    public int getItemCount() {
        // This guards only against a null bean; a null getCheck_item() would still throw here.
        return dateBean == null ? 0 : dateBean.getCheck_item().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemContent;
        TextView tvItemOptions;

        public ViewHolder(View view) {
            super(view);
            tvItemContent = (TextView) view.findViewById(R.id.item_tv_content);
            tvItemOptions = (TextView) view.findViewById(R.id.item_tv_options);
        }
    }
}
