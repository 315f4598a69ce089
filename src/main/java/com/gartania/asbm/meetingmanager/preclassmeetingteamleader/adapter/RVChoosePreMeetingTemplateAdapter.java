/*
 * Lists pre-meeting template names, one text row per DataBean, and reports a tapped row's position
 * to OnClickListener. A null list gives zero rows. The listener can come from the constructor or
 * from setOnClickListener, but it is attached to a row only when that row binds, so a listener set
 * later reaches only rows bound afterwards.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponsePreMeetingTplsBean;

import java.util.List;

public class RVChoosePreMeetingTemplateAdapter extends RecyclerView.Adapter<RVChoosePreMeetingTemplateAdapter.ViewHolder>{

    /**
     * Templates shown in list order; may be null.
     */
    private List<ResponsePreMeetingTplsBean.DataBean> dataBeanListPremeeting;
    private Context context;
    private OnClickListener listener;

    public RVChoosePreMeetingTemplateAdapter(Context context, List<ResponsePreMeetingTplsBean.DataBean> dataBeanListPremeeting, RVChoosePreMeetingTemplateAdapter.OnClickListener listener) {
        this.context = context;
        this.dataBeanListPremeeting = dataBeanListPremeeting;
        this.listener = listener;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RVChoosePreMeetingTemplateAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_string, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RVChoosePreMeetingTemplateAdapter.ViewHolder holder, final int position) {
        holder.tvItemPreMeetingTemplate.setText(dataBeanListPremeeting==null?"":dataBeanListPremeeting.get(position).getTpl_name());
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position this row was last bound with, an index into
                    // dataBeanListPremeeting that the listener uses to find the chosen template.
                    listener.onClickItem(position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return dataBeanListPremeeting==null?0:dataBeanListPremeeting.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvItemPreMeetingTemplate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemPreMeetingTemplate = itemView.findViewById(R.id.item_tv_string);
        }
    }

    public interface OnClickListener{
        void onClickItem(int position);
    }
}
