/*
 * Shows rectification status options as single-choice buttons, each displaying its bean's string.
 * A checked bean gets a green background with white text; an unchecked one gets the default
 * background with black text. Tapping a row unchecks every bean, checks the tapped one and redraws
 * the whole list. The selection is stored in the beans of the list passed in, so a caller holding
 * that list reads the choice through isCheck.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;

import java.util.List;

public class RVChooseRectificationStatusAdapter extends RecyclerView.Adapter<RVChooseRectificationStatusAdapter.ViewHolder> {
    private List<RectificationBean> dataBeanList;
    private Context context;

    public RVChooseRectificationStatusAdapter(Context context,List<RectificationBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_string, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvItemString.setText(dataBeanList.get(position).getString());
        // Both branches set the background and text color because rows are reused; without the
        // else branch, a recycled row could keep a previous item's highlight.
        if (dataBeanList.get(position).isCheck()) {
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_green);
            holder.tvItemString.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_default);
            holder.tvItemString.setTextColor(context.getResources().getColor(R.color.black));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every bean first keeps the selection to one bean. For example, tapping
                // index 2 while index 0 is checked leaves only index 2 checked, and
                // notifyDataSetChanged redraws index 0 without its highlight.
                for (int i=0;i<dataBeanList.size();i++) {
                    dataBeanList.get(i).setCheck(false);
                }
                dataBeanList.get(position).setCheck(true);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemString;

        public ViewHolder(View itemView) {
            super(itemView);
            tvItemString = (TextView) itemView.findViewById(R.id.item_tv_string);
        }

    }

}
