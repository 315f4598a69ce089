/*
 * Shows contacts with a checkbox, their nickname and their department names, and lets one contact
 * be chosen at a time. A checkbox tap clears the check flag of every contact, asks for a full
 * rebind, marks the tapped contact and reports its position to the listener. Selection is kept in
 * the beans' check flags, which the caller's list shares.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.emergencymanager.bean.ResponseContactsListBean;

import java.util.List;

/**
 * 用途：选择应急联系人列表
 */
public class RVChooseContactAdapter extends RecyclerView.Adapter<RVChooseContactAdapter.ViewHolder> {
    private Context context;
    private List<ResponseContactsListBean.DataBean.ListBean> beanList;
    private OnClickListener listener;

    public interface OnClickListener {
        void onClickItem(int position);
    }

    public RVChooseContactAdapter(Context context, List<ResponseContactsListBean.DataBean.ListBean> beanList, OnClickListener listener) {
        this.context = context;
        this.beanList = beanList;
        this.listener = listener;
    }

    /**
     * Rows already bound keep the listener they were given; a new one applies from the next bind.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_recoder, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.tvItemEmployeeName.setText(beanList == null ? "" : beanList.get(position).getNickname());
        // The checkbox is set both ways so a recycled row does not keep an earlier state.
        if (beanList.get(position).isCheck()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        StringBuffer stringBuffer = new StringBuffer();
        // Each department name is followed by a newline, so ["A", "B"] shows as "A\nB\n", with a
        // trailing line break.
        for (int i = 0; i < beanList.get(position).getDepartment_name().size(); i++) {
            stringBuffer.append(beanList.get(position).getDepartment_name().get(i) + "\n");
        }
        holder.tvItemEmployeeClassName.setText(stringBuffer);
        stringBuffer.delete(0, stringBuffer.length());

        // With no listener when a row is bound, its checkbox gets no click handler and toggles
        // only visually.
        if (listener != null) {
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < beanList.size(); i++) {
                        beanList.get(i).setCheck(false);
                    }
                    // notifyDataSetChanged only schedules the rebind, so marking the tapped
                    // contact just after it is still seen when rows redraw.
                    notifyDataSetChanged();
                    beanList.get(position).setCheck(true);
                    if (listener != null) {
                        listener.onClickItem(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is not called for it.
        return beanList == null ? 0 : beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvItemEmployeeName;
        TextView tvItemEmployeeClassName;
        CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);

            tvItemEmployeeName = itemView.findViewById(R.id.item_tv_employee_name);
            tvItemEmployeeClassName = itemView.findViewById(R.id.item_tv_employee_class_name);
            checkBox = itemView.findViewById(R.id.item_checkbox);

        }
    }
}
