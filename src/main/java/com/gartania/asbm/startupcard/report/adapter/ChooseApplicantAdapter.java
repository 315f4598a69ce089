/*
 * Shows department workers as a single-choice list with a checkbox per row and a nickname filter.
 * beanList keeps the full list given at construction, while beanListCache holds the rows currently
 * shown. Binding, counting and clicks all read beanListCache, and the Filter replaces it with a
 * new filtered list. A checkbox click clears every shown row's check flag, sets the tapped row,
 * calls the listener and redraws, so one box stays ticked. The selection is held both in each
 * bean's check flag and in mCheckStates, keyed by shown position.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentWorkerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 选择申请人列表
 */
public class ChooseApplicantAdapter extends RecyclerView.Adapter<ChooseApplicantAdapter.ViewHolder> implements  Filterable {
    private List<ResponseDepartmentWorkerBean.DataBean> beanList;
    private List<ResponseDepartmentWorkerBean.DataBean> beanListCache;
    private Context context;
    /**
     * Must be set before any checkbox is clicked, because the click handler calls it without a
     * null check.
     */
    private OnClickListener listener;

    public ChooseApplicantAdapter(Context context, List<ResponseDepartmentWorkerBean.DataBean> beanList, OnClickListener listener) {
        this.context = context;
        this.beanList = beanList;
        // The shown list starts as the same list object that was passed in. After filtering it
        // becomes a new list that still holds the same bean objects.
        beanListCache = beanList;
        this.listener =  listener;
    }
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }
    public interface OnClickListener {
        void onClickCheckBox(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemEmployeeName;
        TextView tvItemEmployeeClassName;
        CheckBox checkBox;

        public ViewHolder(View view) {
            super(view);
            tvItemEmployeeName = (TextView) view.findViewById(R.id.tv_name);
            tvItemEmployeeClassName = (TextView) view.findViewById(R.id.tv_department_name);
            checkBox = view.findViewById(R.id.checkbox);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_applicant, parent, false);
        return new ViewHolder(view);
    }

    //保存compoundbutton的状态的map
    private SparseBooleanArray mCheckStates=new SparseBooleanArray();
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvItemEmployeeName.setText(beanListCache.get(position).getNickname());
        holder.tvItemEmployeeClassName.setText(beanListCache.get(position).getDepartment_name());
        // RecyclerView 复用问题 确保同一条item中checkbox的状态复用时不会错乱和改变
        mCheckStates.put(position, beanListCache.get(position).isCheck());
        // The tag carries the shown-list position that the click handler reads back.
        holder.checkBox.setTag(position);
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                // Clears every shown row, both map entry and bean flag, so after the click only
                // the tapped row is checked.
                for (int i = 0; i < beanListCache.size(); i++) {
                    mCheckStates.delete(i);
                    beanListCache.get(i).setCheck(false);
                }
                mCheckStates.put(pos, true);
                beanListCache .get(pos).setCheck(true);
                // Reports the position captured at bind time, which indexes the shown list and not
                // the full beanList.
                listener.onClickCheckBox(position);
                // Redraws every row so previously ticked boxes in other visible rows are unticked.
                notifyDataSetChanged();
            }
        });
        // Positions with no map entry default to unchecked.
        holder.checkBox.setChecked(mCheckStates.get(position, false));
    }

    @Override
    public Filter getFilter()  {
        return new Filter() {
            //执行过滤操作
            protected FilterResults performFiltering(CharSequence charSequence)  {

                // An empty query restores every worker. Otherwise a row is kept when its nickname
                // contains the query, using String.contains, which is case-sensitive: "ab" matches
                // "cab" but not "AB". Android's Filter runs this method off the main thread.
                String charString = charSequence.toString();
                List<ResponseDepartmentWorkerBean.DataBean> resultList;
                if (charString.isEmpty())  {
                    // A fresh list, so the shown list never aliases beanList.
                    resultList = new ArrayList<>();
                    resultList .addAll(beanList);
                } else {
                    List<ResponseDepartmentWorkerBean.DataBean> filteredList = new ArrayList<>();
                    for (int i = 0; i < beanList.size(); i++) {
                        if(beanList.get(i).getNickname().contains(charString)){
                            filteredList.add(beanList.get(i));
                        }
                    }
                    resultList=new ArrayList<>();
                    resultList.addAll(filteredList);
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            //把过滤后的值返回出来
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Clears the flags of the rows shown before the swap, so an earlier selection does
                // not survive filtering. Because those beans are shared with beanList, the full
                // list loses the flag too.
                for (int i = 0; i < beanListCache.size(); i++) {
                    beanListCache.get(i).setCheck(false);

                }
                // mCheckStates is not cleared here, but each bind overwrites its position's entry
                // from the new rows' flags.
                beanListCache = (List<ResponseDepartmentWorkerBean.DataBean>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Counts the shown rows, so after filtering, every position indexes the filtered list.
        return beanListCache.size();
    }
}
