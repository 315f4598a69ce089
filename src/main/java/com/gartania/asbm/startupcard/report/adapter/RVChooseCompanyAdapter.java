/*
 * Shows third-party company names as single-choice tiles. Each bean carries its own checked flag:
 * binding paints a checked tile green with white text and the rest with the default border and
 * black text. A tap clears every flag, sets the tapped one and redraws the whole list. The choice
 * lives only in the beans, so the caller reads it back from the same list.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;

import java.util.List;

public class RVChooseCompanyAdapter extends RecyclerView.Adapter<RVChooseCompanyAdapter.ViewHolder> {
    private Context context;
    /**
     * Companies shown as tiles; the adapter changes only their checked flags.
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> startUpThirdCompanyListBeanCache;

    public RVChooseCompanyAdapter(Context context, List<ResponseStartUpThirdCompanyBean.DataBean> startUpThirdCompanyListBeanCache) {
        this.context = context;
        this.startUpThirdCompanyListBeanCache = startUpThirdCompanyListBeanCache;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_string, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvItemJobType.setText(startUpThirdCompanyListBeanCache.get(position).getThird_part_name());

        // Both branches set the background and the text colour, so a recycled view never keeps the
        // previous row's highlight.
        if (startUpThirdCompanyListBeanCache.get(position).isChecked()) {
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_green);
            holder.tvItemJobType.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_default);
            holder.tvItemJobType.setTextColor(context.getResources().getColor(R.color.black));
        }

        // Clearing every flag first leaves only the tapped bean checked. The position captured at
        // bind time picks the bean, and notifyDataSetChanged rebinds every row so the previous
        // choice loses its highlight.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < startUpThirdCompanyListBeanCache.size(); i++) {
                    startUpThirdCompanyListBeanCache.get(i).setChecked(false);
                }
                startUpThirdCompanyListBeanCache.get(position).setChecked(true);
                notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getItemCount() {
        return startUpThirdCompanyListBeanCache.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemJobType;

        public ViewHolder(View view) {
            super(view);
            tvItemJobType = view.findViewById(R.id.item_tv_string);
        }
    }


    public interface OnClickListener {
        void onClickItem(int position);
    }
}
