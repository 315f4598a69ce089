/*
 * Shows WorkAddAnalysisDataBean records as read-only rows in a RecyclerView, with the same
 * optional header at position 0 and footer at the end as the editable adapter. getItemCount and
 * getItemViewType reserve the extra slots, onCreateViewHolder reuses the supplied header and
 * footer views or inflates the check row layout, and onBindViewHolder copies each bean's values
 * into text views. Of the ViewClickListener callbacks, only onAddItem is wired, through a footer
 * tap.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.startupcard.report.bean.WorkAddAnalysisDataBean;

import java.util.List;

public class ConfinedSpaceCheckAnalysisDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ViewClickListener listener;
    /**
     * Only read here: rows copy values out of the beans and write nothing back.
     */
    private List<WorkAddAnalysisDataBean> workAddAnalysisDataBeans;
    private View mHeaderView;
    private View mFooterView;
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_NORMAL = 2;

    public ConfinedSpaceCheckAnalysisDataAdapter(Context context, List<WorkAddAnalysisDataBean> workAddAnalysisDataBeans, ViewClickListener listener) {
        this.context =context ;
        this.listener=listener;
        this.workAddAnalysisDataBeans=workAddAnalysisDataBeans;
    }
    //定义接口
    public interface ViewClickListener{
        void onAddItem();
        void onAddTime(int position);
        void onDelete(View view, int position);
    }
    //定义方法，并给控件注册监听器
    public void setOnClickListener(ViewClickListener listener){
        this.listener=listener;
    }
    public View getHeaderView() {
        return mHeaderView;
    }
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // Announces the new slot at position 0 so every data row shifts down by one.
        notifyItemInserted(0);
    }
    public View getFooterView() {
        return mFooterView;
    }
    public void setFooterView(View footerView) {
        mFooterView = footerView;
        // The count is taken after the assignment, so getItemCount()-1 is the footer's own
        // position.
        notifyItemInserted(getItemCount()-1);
    }
    @Override
    public int getItemViewType(int position) {
        if(mHeaderView == null && mFooterView == null){
            return TYPE_NORMAL;
        }
        if(position == 0){
            //第一个item应该加载Header
            if (mHeaderView != null) {
                return TYPE_HEADER;
            }
        }
        if(position == getItemCount()-1){
            //最后一个,应该加载Footer
            if (mFooterView != null) {
                return TYPE_FOOTER;
            }
        }
        return TYPE_NORMAL;

    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if ( mHeaderView != null && viewType == TYPE_HEADER) {
            return new ListHolder(mHeaderView);
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new ListHolder(mFooterView);
        }
        // Inflates the check row layout, which holds text views instead of edit fields, without
        // attaching it to the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_confined_space_analysis_data, parent, false);
        return new ListHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            // Same header offset as the editable adapter: with a header, position 1 shows bean 0.
            final int index = mHeaderView == null ? position : position - 1;
            ((ListHolder)holder).tvTime.setText(workAddAnalysisDataBeans.get(index).getAnalysisTime());
            ((ListHolder)holder).tvTitle.setText("分析数据");

            ((ListHolder)holder).tvBuwei.setText(workAddAnalysisDataBeans.get(index).getAnalysisBuwei());
            ((ListHolder)holder).tvJiezhi.setText(workAddAnalysisDataBeans.get(index).getAnalysisJieZhi());
            ((ListHolder)holder).tvKeranqi.setText(workAddAnalysisDataBeans.get(index).getAnalysisKeRanQi());
            ((ListHolder)holder).tvYangqihanliang.setText(workAddAnalysisDataBeans.get(index).getAnalysisYangQiHanLiang());
            ((ListHolder)holder).tvPeople.setText(workAddAnalysisDataBeans.get(index).getAnalysisUser());


        } else if(getItemViewType(position) == TYPE_HEADER) {
            // The header view is bound by whoever supplied it.
            return;
        } else if(getItemViewType(position) == TYPE_FOOTER) {
            // The footer click is wired only if a listener exists at bind time, and the listener
            // field is read when the click happens.
            if (listener != null) {
                ((ListHolder)holder).linearLayoutFooter.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        listener.onAddItem();
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count is list size plus one per header or footer that is set; 2 beans with both
        // views give 4 items.
        if(mHeaderView == null && mFooterView == null){
            return workAddAnalysisDataBeans.size();
        }else if(mHeaderView == null && mFooterView != null){
            return workAddAnalysisDataBeans.size() + 1 ;
        }else if(mHeaderView != null && mFooterView == null){
            return workAddAnalysisDataBeans.size() + 1 ;
        }else {
            return workAddAnalysisDataBeans.size() + 2 ;
        }
    }

    /**
     * One holder class serves all three types; identity checks against mHeaderView and mFooterView
     * pick which child views are looked up.
     */
    public class ListHolder extends RecyclerView.ViewHolder {


        TextView tvPeople;
        TextView tvTime;
        TextView tvJiezhi;
        TextView tvKeranqi;
        TextView tvYangqihanliang;
        TextView tvBuwei;
        TextView tvTitle;

        LinearLayout linearLayoutFooter;
        LinearLayout llDelete;
        ImageView ivDelete;

        public ListHolder(View itemView) {
            super(itemView);
            if (itemView == mHeaderView) {
                // A header holder keeps no child references because nothing is bound into it.
                return;
            }
            if (itemView == mFooterView){
                // A footer holder needs only the add-item container for the onAddItem click.
                linearLayoutFooter =  itemView.findViewById(R.id.item_cl_footer_add_item);
            }else {
                // Data rows look up the text views that onBindViewHolder fills from the bean.
                tvPeople=itemView.findViewById(R.id.tv_people);
                tvTime=itemView.findViewById(R.id.tv_time);
                tvJiezhi=itemView.findViewById(R.id.tv_jiezhi);
                tvKeranqi=itemView.findViewById(R.id.tv_keranqi);
                tvYangqihanliang=itemView.findViewById(R.id.tv_yangqihanliang);
                tvBuwei=itemView.findViewById(R.id.tv_buwei);
                tvTitle=itemView.findViewById(R.id.tv_title);

                llDelete = itemView.findViewById(R.id.ll_delete);
                ivDelete = itemView.findViewById(R.id.iv_delete);

            }

        }
    }
}
