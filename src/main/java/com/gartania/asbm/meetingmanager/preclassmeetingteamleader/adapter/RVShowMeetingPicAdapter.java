/*
 * Shows each photo URL of one meeting as an image row loaded by Glide, logging the URL on every
 * bind.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingBean;

public class RVShowMeetingPicAdapter extends RecyclerView.Adapter<RVShowMeetingPicAdapter.ViewHolder> {

    private Context context;
    private ResponseGetMeetingBean.DataBean dateBean;

    public RVShowMeetingPicAdapter(Context context, ResponseGetMeetingBean.DataBean dateBean) {
        this.context = context;
        this.dateBean = dateBean;
    }

    @Override
    public RVShowMeetingPicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_show_meeting_pic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RVShowMeetingPicAdapter.ViewHolder holder, final int position) {
        // Logs the URL through the app logger each time a row is bound, including rebinding on
        // scroll.
        LoggerUtil.e("photoUrl:" + dateBean.getPhoto().get(position));
        // Glide ties the load to the context's lifecycle and replaces any pending request on the
        // same ImageView, so a recycled row shows the new photo once it is loaded.
        Glide.with(context).load(dateBean.getPhoto().get(position)).into(holder.tvItemPreMeetingShow);
    }

    @Override
    public int getItemCount() {
        // Requires a non-null meeting with a photo list; the row count equals the number of URLs.
        return dateBean.getPhoto().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView tvItemPreMeetingShow;

        public ViewHolder(View itemView) {
            super(itemView);
            tvItemPreMeetingShow = (ImageView) itemView.findViewById(R.id.item_iv_pre_meeting_show);
        }
    }
}
