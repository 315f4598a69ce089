/*
 * Shows work types as single-select rows using the shared one-text item layout. Each
 * WorkTypeBean's click flag is the selection, stored in the caller's list. Tapping a row clears
 * every flag, marks the tapped type and rebinds every row. Bound rows draw green with white text
 * when marked and the default style with black text otherwise.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.startupcard.report.bean.WorkTypeBean;

import java.util.List;

public class RVChooseJobTypeAdapter extends RecyclerView.Adapter<RVChooseJobTypeAdapter.ViewHolder> {


    private Context context;
    private List<WorkTypeBean> dataBeanList;


    public RVChooseJobTypeAdapter(Context context, List<WorkTypeBean> dataBeanList){
        this.context = context;
        this.dataBeanList = dataBeanList;
    }




    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_string,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,final int position) {
        holder.tvItemJobType.setText(dataBeanList.get(position).getWorkType());

        // Styling follows the bean flag only, so the look always matches the list after a refresh,
        // including on recycled holders.
        if (dataBeanList.get(position).isClick()){
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_green);
            holder.tvItemJobType.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_default);
            holder.tvItemJobType.setTextColor(context.getResources().getColor(R.color.black));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every flag is cleared so exactly one type is marked after any tap, e.g. three
                // types with index 0 marked and a tap on 2 leave only 2 marked.
                for (int i = 0; i < dataBeanList.size(); i++){
                    dataBeanList.get(i).setClick(false);
                }

                dataBeanList.get(position).setClick(true);
                // A full rebind repaints both the newly marked row and the one that lost its mark.
                notifyDataSetChanged();

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached and never reads
        // the list.
        return dataBeanList == null ? 0:dataBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvItemJobType;

        public ViewHolder(View itemView) {
            super(itemView);
            tvItemJobType = itemView.findViewById(R.id.item_tv_string);
        }
    }

    public interface OnClickListener{
        void onClickItem(int position);
    }



}
