/*
 * Lists safety measures in a RecyclerView, with an optional header view and an optional footer
 * view around the data rows. getItemCount adds one slot for each of these views that is set.
 * getItemViewType marks slot 0 as the header and the last slot as the footer when they exist, and
 * onCreateViewHolder wraps those supplied views instead of inflating a row. onBindViewHolder fills
 * only normal rows, shifting the position back one when a header exists so it indexes the data
 * list.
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
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;

import java.util.List;

/**
 * @Description 安全措施列表
 */
public class CheckSafetyPrecautionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;//说明是带有Header的
    public static final int TYPE_FOOTER = 1;//说明是带有Footer的
    public static final int TYPE_NORMAL = 2;//说明是不带有header和footer的
    private View mHeaderView;
    private View mFooterView;
    private Context context;
    /**
     * Holds only the data rows, so adapter positions differ from indexes here by one whenever a
     * header is set.
     */
    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresBeanList;


    public CheckSafetyPrecautionsAdapter(Context context, List<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresBeanList) {
        this.context = context;
        this.safetyMeasuresBeanList = safetyMeasuresBeanList;
    }

    //HeaderView和FooterView的get和set函数
    public View getHeaderView() {
        return mHeaderView;
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // The header always occupies slot 0, so the data rows shift down by one.
        notifyItemInserted(0);
    }

    public View getFooterView() {
        return mFooterView;
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
        // getItemCount already counts the new footer, so count minus one is its slot. For example,
        // 3 data rows with a header give a count of 5, and the footer is at 4.
        notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // With neither view set, every slot is a data row.
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0 && null != mHeaderView) {
            //第一个item应该加载Header
            return TYPE_HEADER;
        }
        // With 2 data rows and both views set, the count is 4, so position 3 is the footer.
        if (position == getItemCount() - 1 && null != mFooterView) {
            //最后一个,应该加载Footer
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer holders wrap the caller's own views, so their content comes from those
        // views and not from item_check_safety_precautions.
        if (null != mHeaderView && viewType == TYPE_HEADER) {
            return new ViewHolder(mHeaderView);
        }
        if (null != mFooterView && viewType == TYPE_FOOTER) {
            return new ViewHolder(mFooterView);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_check_safety_precautions, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //这里加载具体的ChildView
        if (getItemViewType(position) == TYPE_NORMAL) {
            //如果为null或者0
            int mPosion = mHeaderView == null ? position : position - 1;
            // Shows 是 only when EmptyUtils finds the type non-empty and its string form is "1".
            // Any other value shows 否. String.valueOf lets the type be compared as text whatever
            // its declared type.
            if (EmptyUtils.isNotEmpty(safetyMeasuresBeanList.get(mPosion).getType()) && String.valueOf(safetyMeasuresBeanList.get(mPosion).getType()).equals("1")) {
                ((ViewHolder) holder).itemTvResult.setText("是");
            } else {
                ((ViewHolder) holder).itemTvResult.setText("否");
            }
            ((ViewHolder) holder).itemTvMajorSafetyMeasure.setText(safetyMeasuresBeanList.get(mPosion).getName());
            ((ViewHolder) holder).itemTvResultPeople.setText(safetyMeasuresBeanList.get(mPosion).getPerson());
            return;
        } else if (getItemViewType(position) == TYPE_HEADER) {
            return;
        } else {
            return;
        }

    }

    @Override
    public int getItemCount() {
        // Count is the data size plus one for each of header and footer that is set. For example,
        // 5 measures with both views set give 7.
        if (mHeaderView == null && mFooterView == null) {
            return safetyMeasuresBeanList.size();
        } else if (mHeaderView == null && mFooterView != null) {
            return safetyMeasuresBeanList.size() + 1;
        } else if (mHeaderView != null && mFooterView == null) {
            return safetyMeasuresBeanList.size() + 1;
        } else {
            return safetyMeasuresBeanList.size() + 2;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemTvJobType;
        TextView itemTvMajorSafetyMeasure;
        TextView itemTvResult;
        TextView itemTvResultPeople;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Identity comparison with the adapter's current header and footer: these holders skip
            // the row lookups, so their text view fields stay null. That is harmless because only
            // normal rows are bound.
            if (itemView == mHeaderView) {
                return;
            }
            if (itemView == mFooterView) {
                return;
            }
            itemTvJobType = itemView.findViewById(R.id.item_tv_job_type);
            itemTvMajorSafetyMeasure = itemView.findViewById(R.id.item_tv_major_safety_measures);
            itemTvResult = itemView.findViewById(R.id.item_tv_result);
            itemTvResultPeople = itemView.findViewById(R.id.item_tv_result_people);
        }
    }

}
