/*
 * Lists departments as single-select rows, each showing the department name. Every bean's check
 * flag holds the selection, and the list is the caller's own. A tap clears every flag, sets the
 * tapped department and rebinds all rows, which then draw green with white text when checked and
 * the default style with black text otherwise.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;

import java.util.List;

public class RVChooseDepartmentAdapter extends RecyclerView.Adapter<RVChooseDepartmentAdapter.ViewHolder> {


    private Context context;
    private List<ResponseDepartmentBean.DataBean> departmentListBeans;


    public RVChooseDepartmentAdapter(Context context, List<ResponseDepartmentBean.DataBean> departmentListBeans){
        this.context = context;
        this.departmentListBeans = departmentListBeans;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the generic one-text item layout, so the holder field keeps its job-type name
        // though it shows a department.
        View view = LayoutInflater.from(context).inflate(R.layout.item_string,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,final int position) {
        holder.tvItemJobType.setText(departmentListBeans.get(position).getName());

        // Both styles are applied explicitly so a recycled holder never keeps the green look of a
        // row it showed earlier.
        if (departmentListBeans.get(position).isCheck()){
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_green);
            holder.tvItemJobType.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_default);
            holder.tvItemJobType.setTextColor(context.getResources().getColor(R.color.black));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Resetting every flag before setting one keeps the choice exclusive; tapping the
                // already checked row leaves it checked.
                for (int i=0; i<departmentListBeans.size(); i++){
                    departmentListBeans.get(i).setCheck(false);
                }

                departmentListBeans.get(position).setCheck(true);
                // A full refresh is used because the old selection's position is not kept
                // anywhere.
                notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getItemCount() {
        return departmentListBeans.size();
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
