/*
 * Lists card template names, each with a check box, and keeps at most one row checked. A tap
 * clears the check flag of every bean, checks the tapped row, refreshes the whole list and reports
 * the position to the listener. Checked state is kept in each bean's check flag; on every bind it
 * is copied into a sparse array, and the check box is then set from that array. The list is kept
 * by reference, so the flags the adapter sets are visible to the caller.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseCardTemplatesBean;

import java.util.List;

public class RVChooseCardNameAdapter extends RecyclerView.Adapter<RVChooseCardNameAdapter.ViewHolder> {


    private List<ResponseCardTemplatesBean.DataBean.ListBean> listBeanList;
    private Context context;
    private OnClickOfRVChooseCardNameListener listener;

    //记录CheckBox的状态
    private SparseBooleanArray mCheckStates = new SparseBooleanArray();

    public RVChooseCardNameAdapter(Context context, List<ResponseCardTemplatesBean.DataBean.ListBean> listBeanList, OnClickOfRVChooseCardNameListener listener) {
        this.context = context;
        this.listBeanList = listBeanList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_card_name, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {


        viewHolder.tvItemNameString.setText(listBeanList.get(i).getCard_template_name());


        // The bean's flag is copied into mCheckStates for this position before it is read back at
        // the end of the bind.
        mCheckStates.put(i, listBeanList.get(i).isCheck());

        // The tag carries the bound position to the click handler.
        viewHolder.checkBox.setTag(i);


        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every row first is what makes the selection single.
                for (int y = 0; y < listBeanList.size(); y++) {
                    mCheckStates.delete(y);
                    listBeanList.get(y).setCheck(false);
                }

                // The position is read from the tag; it equals i, the position captured when the
                // row was bound.
                int index = (Integer) v.getTag();

                if (!listBeanList.get(index).isCheck()) {
                    mCheckStates.put(index, true);
                    listBeanList.get(index).setCheck(true);
                } else {
                    mCheckStates.delete(index);
                    listBeanList.get(index).setCheck(false);
                }

                // A full refresh rebinds every row, so the boxes of the other rows show as
                // unchecked.
                notifyDataSetChanged();
                // The listener receives the bound position i, and by now the beans already hold
                // the new selection.
                listener.onClickCheck(i);
            }
        });


        // The box is set after the listener is attached. That is harmless because an
        // OnClickListener, unlike a checked-change listener, is not fired by setChecked.
        viewHolder.checkBox.setChecked(mCheckStates.get(i, false));

    }

    @Override
    public int getItemCount() {
        return listBeanList.size();
    }

    /**
     * Callback fired after each tap, with the tapped position, once the list has been refreshed.
     */
    public interface OnClickOfRVChooseCardNameListener {
        void onClickCheck(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvItemNameString;
        CheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemNameString = itemView.findViewById(R.id.item_tv_card_name);
            checkBox = itemView.findViewById(R.id.item_checkbox);
        }

    }
}
