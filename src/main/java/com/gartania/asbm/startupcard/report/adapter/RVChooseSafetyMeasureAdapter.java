/*
 * Shows safety measures as rows with a checkbox, letting any number be ticked at once. Each bean's
 * check flag is the lasting state. The SparseBooleanArray mirrors it by position, and every bind
 * reloads that entry from the bean. Each checkbox carries its row position as a tag, and its
 * listener writes a tick or untick to both the array and the bean at that tagged index.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;

import java.util.List;

/**
 * 选择安全操作措施的适配器
 */
public class RVChooseSafetyMeasureAdapter extends RecyclerView.Adapter<RVChooseSafetyMeasureAdapter.ViewHolder> {

    private Context context;
    private List<ResponseSafetyMeasuresBean.DataBean> beanList;
    /**
     * Holds a key only for ticked positions; an unticked position is removed, not stored as false.
     */
    private SparseBooleanArray mCheckStates = new SparseBooleanArray();



    public RVChooseSafetyMeasureAdapter(Context context, List<ResponseSafetyMeasuresBean.DataBean> beanList){
        this.context = context;
        this.beanList = beanList;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_safety_measure,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,final int position) {
        // Refreshing the entry from the bean first makes the bean, not the array, decide the box
        // state on every bind.
        mCheckStates.put(position, beanList.get(position).isCheck());
        // The tag is set before setChecked so that a listener left on a recycled box from an
        // earlier bind reads this row's index; since the value it receives equals this bean's own
        // flag, it writes the same value back.
        holder.checkBox.setTag(position);
        // The default of false covers positions whose key was deleted when unticked.
        holder.checkBox.setChecked(mCheckStates.get(position, false));
        holder.safetyMeasure.setText(beanList.get(position).getName());
        //给复选框注册监听器
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The index comes from the tag, not the bound position, so the view's current row
                // is the one updated.
                int index = (int)buttonView.getTag();
                if(isChecked){
                    //当复选框被选中的时候，将对应位置的对象标记为true
                    mCheckStates.put(index, true);
                    beanList.get(index).setCheck(true);
                }else{
                    //当复选框没有被选中的时候，将对应位置的对象标记为false
                    mCheckStates.delete(index);
                    beanList.get(index).setCheck(false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView safetyMeasure;
        CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            safetyMeasure = itemView.findViewById(R.id.tv_safety_measure);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }


}
