/*
 * Lists the text of a meeting's specific matters, inflated from item_show_specific_matters. Each
 * row shows getContent() of the entry at the same index in the DataBean's item list.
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

public class RVShowSpecificMattersAdapter extends RecyclerView.Adapter<RVShowSpecificMattersAdapter.ViewHolder>{

    private Context context;
    private ResponseGetMeetingBean.DataBean dateBean;

    public RVShowSpecificMattersAdapter(Context context,ResponseGetMeetingBean.DataBean dateBean) {
        this.context = context;
        this.dateBean = dateBean;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_show_specific_matters,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The row index maps straight onto the item list, so position 0 shows the first entry's
        // content.
        holder.tvItemContent.setText(dateBean.getItem().get(position).getContent());

    }

    @Override
    public int getItemCount() {
        // A null DataBean gives zero rows, so RecyclerView never binds and the dereference in
        // onBindViewHolder is not reached. Otherwise the count follows the item list's size.
        return dateBean==null?0:dateBean.getItem().size()  ;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemContent;

        public ViewHolder(View view){
            super(view);
            tvItemContent=view.findViewById(R.id.item_tv_content);

        }
    }
}
