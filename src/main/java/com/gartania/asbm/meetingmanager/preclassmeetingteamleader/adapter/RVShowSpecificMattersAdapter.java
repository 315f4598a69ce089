/*
 * Shows the content text of each item of one meeting, one row per item.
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

public class RVShowSpecificMattersAdapter extends RecyclerView.Adapter<RVShowSpecificMattersAdapter.ViewHolder> {

    private Context context;
    private ResponseGetMeetingBean.DataBean dateBean;

    public RVShowSpecificMattersAdapter(Context context, ResponseGetMeetingBean.DataBean dateBean) {
        this.context = context;
        this.dateBean = dateBean;
    }

    @Override
    public RVShowSpecificMattersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_show_specific_matters, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RVShowSpecificMattersAdapter.ViewHolder holder, final int position) {
       // Only the item's content is shown, and the position indexes the meeting's item list
       // directly.
       holder.tvItemContent.setText(dateBean.getItem().get(position).getContent());

    }

    @Override
    public int getItemCount() {
        // A null meeting gives zero rows, so bind is never called. A non-null meeting must carry
        // an item list, whose size is the row count.
        return dateBean == null ? 0 : dateBean.getItem().size();
    }

    /**
     * Caches the single content TextView once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvItemContent;


        public ViewHolder(View itemView) {
            super(itemView);

            tvItemContent = (TextView) itemView.findViewById(R.id.item_tv_content);

        }
    }
}
