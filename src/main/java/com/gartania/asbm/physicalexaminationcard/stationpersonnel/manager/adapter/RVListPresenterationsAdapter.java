/*
 * Lists physical examination cards in a RecyclerView, one row for each list element, with no
 * header or footer. Each row shows the card name, period name and time. An edit icon reports taps
 * to the listener with the row's position. The position equals the list index because no extra
 * rows are counted.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponseCardListBean;

import java.util.List;

public class RVListPresenterationsAdapter extends RecyclerView.Adapter<RVListPresenterationsAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Kept as passed in; the row count is always its current size.
     */
    private List<ResponseCardListBean.DataBean.ListBean> listBeans;

    private onViewClickListener listener;

    public RVListPresenterationsAdapter(Context mContext, List<ResponseCardListBean.DataBean.ListBean> listBeans, onViewClickListener listener) {
        this.listBeans = listBeans;
        this.listener = listener;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //赋值
        holder.tvNamePhysicalExaminationCard.setText(listBeans.get(position).getCard_name());
        // The row is filled from the element at the same index, because adapter positions and list
        // indices coincide here.
        holder.tvCycleName.setText(listBeans.get(position).getPeriod_name());
        holder.tvPostTime.setText(listBeans.get(position).getTime());

        // With a null listener, the edit icon gets no handler for this bind.
        if (listener != null) {
            //编辑按钮的点击事件
            holder.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position captured at bind time is sent, which stays correct until the
                    // list changes without a rebind.
                    listener.onEditClick(view, position);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View layout = LayoutInflater.from(mContext).inflate(R.layout.item_presenteration_physical_examination_card, viewGroup, false);
        return new ViewHolder(layout);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvNamePhysicalExaminationCard;

        TextView tvCycleName;

        TextView tvPostTime;

        /**
         * Held as a plain View, because only a click handler is set on it.
         */
        View ivEdit;

        public ViewGroup layoutContent;

        public ViewHolder(View itemView) {
            super(itemView);
            //找到条目中的各个View

            tvNamePhysicalExaminationCard = itemView.findViewById(R.id.item_tv_name_physical_examination_card);

            tvCycleName = itemView.findViewById(R.id.item_tv_cycle_name);

            ivEdit = itemView.findViewById(R.id.item_iv_edit);

            tvPostTime = itemView.findViewById(R.id.item_tv_post_time);

        }
    }

    //RecyclerView中点击事件接口
    public interface onViewClickListener {
        void onItemClick(View view, int position);

        void onEditClick(View view, int position);
    }
}
