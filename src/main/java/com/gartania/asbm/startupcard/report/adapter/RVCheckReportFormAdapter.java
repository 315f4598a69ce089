/*
 * Lists safety-measure check results read-only in a RecyclerView, with an optional header at
 * position 0 and an optional footer at the last position. Each data row shows a measure's detail,
 * the person recorded against it and a yes/no label chosen from its result field. Data rows read
 * bean position - 1, so the row positions assume one header slot ahead of the beans.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;

import java.util.List;

public class RVCheckReportFormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Safety measures to show; only read here.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> beanList;


    public RVCheckReportFormAdapter(Context context, List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }
    public static final int TYPE_HEADER = 0;  //头部
    public static final int TYPE_FOOTER = 1;  //底部
    public static final int TYPE_NORMAL = 2;  //普通


    /**
     * When non-null, each adds one position to getItemCount and is used as its holder's view
     * instead of an inflated layout.
     */
    private View mHeaderView;
    private View mFooterView;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new ViewHolder(mHeaderView);
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new ViewHolder(mFooterView);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.
                item_start_card_check_report_form, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            // Bean index is position - 1, so with a header position 1 reads bean 0. A result of
            // exactly "1" picks the yes label and any other value the no label; equals is called
            // on getResult(), so the result must be non-null.
            if (beanList.get(position-1).getResult().equals("1")) {
                ((ViewHolder) holder).itemTvResult.setText("是");

            } else {
                ((ViewHolder) holder).itemTvResult.setText("否");
            }
            ((ViewHolder) holder).itemTvMajorSafetyMeasure.setText(beanList.get(position-1).getDetail());
            ((ViewHolder) holder).itemTvResultPeople.setText(beanList.get(position-1).getPerson());
        } else if (getItemViewType(position) == TYPE_HEADER) {

        } else if (getItemViewType(position) == TYPE_FOOTER) {

        }

    }





    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * Reports an insertion at position 0, shifting the data rows down by one.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);

    }

    public View getFooterView() {
        return mFooterView;
    }

    /**
     * Stored before notifying so getItemCount() - 1 already counts the footer and names its
     * position.
     */
    public void setFooterView(View footerView) {
        mFooterView = footerView;
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * Example: header, footer and 2 measures give a count of 4; positions 0 and 3 are header and
     * footer, and 1 and 2 are data rows.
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

    /**
     * n measures give n, n + 1 or n + 2 positions depending on how many of the two extra views are
     * set.
     */
    @Override
    public int getItemCount() {
        if (mHeaderView == null && mFooterView == null) {
            return beanList.size();
        } else if (mHeaderView == null && mFooterView != null) {
            return beanList.size() + 1;
        } else if (mHeaderView != null && mFooterView == null) {
            return beanList.size() + 1;
        }
        return beanList.size() + 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemTvJobType, itemTvMajorSafetyMeasure, itemTvResult,
                itemTvResultPeople;

        /**
         * Header and footer holders return before the lookups, leaving all four text views null.
         */
        public ViewHolder(View view) {
            super(view);
            if (view == mHeaderView) {
                return;
            }
            if (view == mFooterView) {
                return;
            }
            itemTvJobType = view.findViewById(R.id.item_tv_job_type);
            itemTvMajorSafetyMeasure = view.findViewById(R.id.item_tv_major_safety_measures);
            itemTvResult = view.findViewById(R.id.item_tv_result);
            itemTvResultPeople = view.findViewById(R.id.item_tv_result_people);
        }
    }
}
