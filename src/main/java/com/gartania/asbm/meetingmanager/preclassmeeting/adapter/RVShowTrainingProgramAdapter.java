/*
 * Shows a meeting's training plan, one card per entry in the DataBean's teaching_plan list. Each
 * card has an icon loaded through Glide plus the title, uploader, upload time and detail text. A
 * click listener can come through the constructor or through the setter. If a listener is present
 * when a row is bound, tapping that row passes the tapped view and its position to onClickItem.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gartania.asbm.R;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingBean;

public class RVShowTrainingProgramAdapter extends RecyclerView.Adapter<RVShowTrainingProgramAdapter.ViewHolder> {

    private Context context;
    private ResponseGetMeetingBean.DataBean dateBean;

    public void setOnClickOfShowTrainingProgramListener(OnClickOfRVShowTrainingProgramListener listener) {
        this.listener = listener;
    }

    /**
     * Row handlers reach this field through the adapter rather than keeping their own copy, so
     * they use whatever value it holds at the moment of the tap.
     */
    private OnClickOfRVShowTrainingProgramListener listener;


    public RVShowTrainingProgramAdapter(Context context, ResponseGetMeetingBean.DataBean dateBean, OnClickOfRVShowTrainingProgramListener listener) {
        this.context = context;
        this.dateBean = dateBean;
        this.listener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_show_training_program,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each getter chain fetches the same teaching_plan entry at this position again. Its five
        // fields fill the views that the holder looked up once.
        Glide.with(context).load(dateBean.getTeaching_plan().get(position).getIcon()).into(holder.itemIvType);
        holder.itemTvTitle.setText(dateBean.getTeaching_plan().get(position).getTitle());
        holder.itemTvName.setText(dateBean.getTeaching_plan().get(position).getUpload_user());
        holder.itemTvDate.setText(dateBean.getTeaching_plan().get(position).getUpload_time());
        holder.tvDetail.setText(dateBean.getTeaching_plan().get(position).getDetail());

        // This step is skipped when no listener is set. The handler installed here reports the
        // position this row was bound at, not its current one.
        if (listener != null) {

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickItem(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A missing teaching_plan list counts as zero rows, so onBindViewHolder is not called and
        // its get(position) chains are not reached.
        return dateBean.getTeaching_plan() == null ? 0 : dateBean.getTeaching_plan().size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemTvName;
        TextView itemTvDate;
        TextView tvDetail;
        TextView itemTvTitle;
        ImageView itemIvType;

        public ViewHolder(View view) {
            super(view);
            itemIvType = view.findViewById(R.id.item_iv_type);
            itemTvName = view.findViewById(R.id.item_tv_name);
            itemTvDate = view.findViewById(R.id.item_tv_date);
            itemTvTitle = view.findViewById(R.id.item_tv_title);
            tvDetail = view.findViewById(R.id.tv_detail);
        }
    }

    public interface OnClickOfRVShowTrainingProgramListener {
        public void onClickItem(View view, int position);
    }

}
