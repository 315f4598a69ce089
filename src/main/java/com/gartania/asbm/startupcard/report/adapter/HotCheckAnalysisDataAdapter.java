/*
 * Shows the analysis-data rows read-only, with the same optional header at position 0 and optional
 * footer at the last position, each adding one to the item count. Data rows are filled from the
 * bean list as plain text, with no watchers and no per-row click handlers. Only the footer is
 * wired, and it forwards taps to the listener's onAddItem so the caller can add a row.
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

public class HotCheckAnalysisDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEADER = 0;  //头部
    public static final int TYPE_FOOTER = 1;  //底部
    public static final int TYPE_NORMAL = 2;  //普通
    /**
     * Of this listener's methods, only onAddItem is called from this adapter.
     */
    private ViewClickListener listener;
    private Context context;
    private View mHeaderView;
    private View mFooterView;
    /**
     * Rows to display; the adapter only reads the beans.
     */
    private List<WorkAddAnalysisDataBean> workAddAnalysisDataBeans;


    public HotCheckAnalysisDataAdapter(Context context, List<WorkAddAnalysisDataBean> workAddAnalysisDataBeans, ViewClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.workAddAnalysisDataBeans = workAddAnalysisDataBeans;

    }

    public void setOnClickListener(ViewClickListener listener) {
        this.listener = listener;
    }


    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * Reports an insertion at position 0 so the data rows shift down by one.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);

    }

    public View getFooterView() {
        return mFooterView;
    }

    /**
     * Stored before notifying so getItemCount() - 1 already points at the footer.
     */
    public void setFooterView(View footerView) {
        mFooterView = footerView;
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * Example: header, footer and 3 beans give a count of 5; position 0 is the header, 4 the
     * footer, and 1 to 3 are data rows for beans 0 to 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0 && mHeaderView != null) {
            return TYPE_HEADER;
        }
        if (position == getItemCount() - 1 && mFooterView != null) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Header and footer reuse their stored views; every other type inflates the read-only row
        // layout.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new ListHolder(mHeaderView);
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new ListHolder(mFooterView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_analysis_data, parent, false);
        return new ListHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Data rows use the adapter position, less one when a header is shown, as the bean index.
        if (getItemViewType(position) == TYPE_NORMAL) {
            final int index = mHeaderView != null ? position - 1 : position;

            ((ListHolder) holder).tvTime.setText(workAddAnalysisDataBeans.get(index).getAnalysisTime());
            ((ListHolder) holder).tvTitle.setText("分析数据");
            ((ListHolder) holder).tvName.setText(workAddAnalysisDataBeans.get(index).getAnalysisName());
            ((ListHolder) holder).tvData.setText(workAddAnalysisDataBeans.get(index).getAnalysisData());
            ((ListHolder) holder).tvPeople.setText(workAddAnalysisDataBeans.get(index).getAnalysisUser());


        } else if (getItemViewType(position) == TYPE_HEADER) {

        } else if (getItemViewType(position) == TYPE_FOOTER) {
            // With a null listener no handler is attached, so the footer does nothing when tapped.
            if (listener != null) {//设置
                ((ListHolder) holder).linearLayoutFooter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onAddItem();
                    }
                });
            }

        }
    }

    /**
     * n beans give n, n + 1 or n + 2 positions depending on how many of the two extra views are
     * set.
     */
    @Override
    public int getItemCount() {
        if (mHeaderView == null && mFooterView == null) {
            return workAddAnalysisDataBeans.size();
        } else if (mHeaderView == null && mFooterView != null) {
            return workAddAnalysisDataBeans.size() + 1;
        } else if (mHeaderView != null && mFooterView == null) {
            return workAddAnalysisDataBeans.size() + 1;
        }
        return workAddAnalysisDataBeans.size() + 2;
    }

    public class ListHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvTime, tvName, tvData, tvPeople;
        LinearLayout llDelete,linearLayoutFooter;
        ImageView ivDelete;

        /**
         * Header holders do no lookups and footer holders only find the add-item container, so the
         * text views are null there and are used only for normal rows.
         */
        public ListHolder(View view) {
            super(view);
            if (view == mHeaderView) {

                return;
            }

            if (view == mFooterView) {
                linearLayoutFooter = view.findViewById(R.id.item_cl_footer_add_item);
                return;
            }

            tvPeople=view.findViewById(R.id.tv_people);
            tvTime = view.findViewById(R.id.tv_time);
            tvName = view.findViewById(R.id.tv_name);
            tvData = view.findViewById(R.id.tv_data);
            tvTitle = view.findViewById(R.id.tv_title);
            llDelete = view.findViewById(R.id.ll_delete);
            ivDelete = view.findViewById(R.id.iv_delete);
        }

    }

    public interface ViewClickListener {
        void onDelete(View v, int position);

        void onAddItem();
        void onAddTime(int position);

    }

}
