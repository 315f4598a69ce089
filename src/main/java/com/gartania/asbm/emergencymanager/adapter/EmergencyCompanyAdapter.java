/*
 * Lists companies as rows of area and name, and reports row taps by position to an
 * OnClickCompanyListener. The area text is hidden on every row when the stored preference "level"
 * equals "4". That preference is read once in the constructor and applied as each ViewHolder is
 * created.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.bean.EmergencyCompanysModel;

import java.util.List;

public class EmergencyCompanyAdapter extends RecyclerView.Adapter<EmergencyCompanyAdapter.ViewHolder> {
    private Context context;
    private List<EmergencyCompanysModel.DataBean.ListBean> beanList;
    private OnClickCompanyListener listener;
    /**
     * True when the stored level is "4"; the ViewHolder constructor reads it to decide whether the
     * area text is removed from the row.
     */
    private boolean isXiangzhen = false;

    public EmergencyCompanyAdapter(Context context, List<EmergencyCompanysModel.DataBean.ListBean> beanList, OnClickCompanyListener listener) {
        this.context = context;
        this.beanList = beanList;
        this.listener = listener;
        if (SpUtils.getString(context.getApplicationContext(), "level", "").equals("4")) {
            isXiangzhen = true;
        }
    }

    public interface OnClickCompanyListener {
        void onClickItem(int position);
    }

    /**
     * The installed click handlers read this field when tapped, so a new listener takes effect on
     * rows that already have a handler. Rows bound while the listener was null get no handler
     * until they are bound again.
     */
    public void setOnClickCompanyListener(OnClickCompanyListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_company, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        // Empty values are written as "" rather than skipped, so a reused row does not keep the
        // previous company's text.
        if (EmptyUtils.isNotEmpty(beanList.get(position).getArea())) {
            viewHolder.tvItemArea.setText(beanList.get(position).getArea());
        } else {
            viewHolder.tvItemArea.setText("");
        }
        if (EmptyUtils.isNotEmpty(beanList.get(position).getName())) {
            viewHolder.tvItemCompanyName.setText(beanList.get(position).getName());
        } else {
            viewHolder.tvItemCompanyName.setText("");
        }
        // The handler passes the position captured at this bind to whatever listener is set when
        // the tap happens.
        if (listener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickItem(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemArea;
        TextView tvItemCompanyName;

        public ViewHolder(View view) {
            super(view);
            tvItemArea = view.findViewById(R.id.item_tv_area);
            tvItemCompanyName = view.findViewById(R.id.item_tv_company_name);
            // GONE rather than INVISIBLE, so the hidden area takes no space in the row.
            if (isXiangzhen) {
                tvItemArea.setVisibility(View.GONE);
            }
        }
    }
}
