/*
 * Single-choice list of employees: each row shows the nickname, the employee's class names one per
 * line, and a checkbox drawn from the bean's checked flag. A checkbox tap clears the flag on every
 * bean, sets it on the tapped one and reports the position to OnClickListener; rows redraw from
 * the flags, so one tick remains. Click handling is attached only when a listener is set at bind
 * time.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetEmployeesBean;

import java.util.List;

public class RVChooseRecorderAdapter extends RecyclerView.Adapter<RVChooseRecorderAdapter.ViewHolder> {

    private List<ResponseGetEmployeesBean.DataBean.ListBean> beanList;
    private Context context;
    private OnClickListener listener;

    public RVChooseRecorderAdapter(Context context, List<ResponseGetEmployeesBean.DataBean.ListBean> beanList, OnClickListener listener) {
        this.context = context;
        this.beanList = beanList;
        this.listener = listener;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RVChooseRecorderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_recoder, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RVChooseRecorderAdapter.ViewHolder holder, final int position) {
        holder.tvItemEmployeeName.setText(beanList == null ? "" : beanList.get(position).getNickname());

        // The bean flag is the only selection state, so every bind redraws the checkbox from it.
        if (beanList.get(position).isChecked()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        // Each class name is followed by a newline: classes "A" and "B" give "A\nB\n".
        StringBuffer classBuffer = new StringBuffer();
        for (int i = 0; i < beanList.get(position).getClassX().size(); i++) {
            classBuffer.append(beanList.get(position).getClassX().get(i).getClass_name() + "\n");
        }
        holder.tvItemEmployeeClassName.setText(classBuffer);
        if (classBuffer.length() > 0) {
            classBuffer.delete(0, classBuffer.length() - 1);
        }
        if (listener != null) {
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping works as a radio choice: with row 1 selected, tapping row 3 clears
                    // every flag, sets row 3 and calls onClickItem(3). notifyDataSetChanged only
                    // schedules the rebind, so the flag set after it is already in place when rows
                    // redraw. Tapping the ticked box unticks it on screen, but its flag is set
                    // again and the redraw ticks it back.
                    for (int i = 0; i < beanList.size(); i++) {
                        beanList.get(i).setChecked(false);
                    }
                    notifyDataSetChanged();
                    beanList.get(position).setChecked(true);
                    listener.onClickItem(position);
                }
            });
        }

    }

    public void checkedAll() {
        for (int i = 0 ; i < this.getItemCount() ; i++) {
        }
        notifyDataSetChanged();
    }


    public void checkedEmpty() {
        for (int i = 0 ; i < this.getItemCount() ; i++) {
        }
        notifyDataSetChanged();
    }

    public void unCheckedAll() {
        for (int i = 0 ; i < this.getItemCount() ; i++) {
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows, so binding never runs against it.
        return beanList==null?0:beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvItemEmployeeName, tvItemEmployeeClassName;
        CheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemEmployeeName = (TextView) itemView.findViewById(R.id.item_tv_employee_name);
            tvItemEmployeeClassName = (TextView) itemView.findViewById(R.id.item_tv_employee_class_name);
            checkBox = (CheckBox) itemView.findViewById(R.id.item_checkbox);
        }
    }

    public interface OnClickListener {
        void onClickItem(int position);
    }
}
