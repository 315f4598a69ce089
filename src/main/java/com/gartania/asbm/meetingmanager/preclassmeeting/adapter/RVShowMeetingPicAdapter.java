/*
 * Shows a meeting's photos as a scrolling list of images. The row count is the size of the
 * DataBean's photo list, and each bound row loads the URL at its position into the row's ImageView
 * with Glide. Rows are inflated from item_show_meeting_pic, and the holder finds the image view
 * once, so binding only swaps the picture.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.adapter;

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

public class RVShowMeetingPicAdapter extends RecyclerView.Adapter<RVShowMeetingPicAdapter.ViewHolder>{

    private Context context;
    private ResponseGetMeetingBean.DataBean dateBean;

    public RVShowMeetingPicAdapter(Context context,ResponseGetMeetingBean.DataBean dateBean) {
        this.context = context;
        this.dateBean = dateBean;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_show_meeting_pic,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The same photo list gives both the row count and the URL. With three URLs, position 2
        // reads the last entry.
        LoggerUtil.e("photoUrl:"+dateBean.getPhoto().get(position));
        Glide.with(context).load(dateBean.getPhoto().get(position)).into(holder.tvItemPreMeetingShow);
    }

    @Override
    public int getItemCount() {
        return dateBean.getPhoto().size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView tvItemPreMeetingShow;

        public ViewHolder(View view){
            super(view);
            tvItemPreMeetingShow=view.findViewById(R.id.item_iv_pre_meeting_show);

        }
    }
}
