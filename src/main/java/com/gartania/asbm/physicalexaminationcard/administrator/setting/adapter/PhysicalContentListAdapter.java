/*
 * Backs a ListView of check items. Each row shows the item text, the content text and a third
 * column whose visibility depends on the bean's result and on the isTijiao flag given at
 * construction. A result of 1 shows 是. A result of 0 with isTijiao true shows 否 plus an edit
 * control that opens a hidden-danger record screen carrying the bean. Any other case hides both.
 * Row views are reused through a holder stored in each view's tag, and the list is kept by
 * reference, so the caller owns it.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.ShowHiddenDangerRecordActivity;

import java.util.List;

public class PhysicalContentListAdapter extends BaseAdapter {
    private Context context;
    List<PhysicaCotentlListModel.DataBean.CheckBean> list;

    /**
     * Fixed at construction; it only matters for rows whose result is 0.
     */
    boolean isTijiao;

    public PhysicalContentListAdapter(Context context, List<PhysicaCotentlListModel.DataBean.CheckBean> list, boolean isTijiao) {
        this.context = context;
        this.list = list;
        this.isTijiao = isTijiao;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * getItem always returns null and getItemId always returns 0; getView reads beans straight
     * from the list by position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A holder is inflated and tagged only when no view is offered for reuse; otherwise the
        // holder saved in the tag is used, which avoids repeated findViewById calls.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_physical_content, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder); // tag入viewHolder
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The bean is final so the click listener below can capture it for this row.
        final PhysicaCotentlListModel.DataBean.CheckBean bean = list.get(position);
        if (!TextUtils.isEmpty(bean.getItem())) {
            viewHolder.tv_text_1.setText(bean.getItem());
        } else {
            viewHolder.tv_text_1.setText("");
        }
        if (!TextUtils.isEmpty(bean.getContent())) {
            viewHolder.tv_text_2.setText(bean.getContent());
        } else {
            viewHolder.tv_text_2.setText("");
        }

        // Every branch sets the visibility of both the label and the edit control, because a
        // reused row may still carry the previous row's state.
        if (1 == bean.getResult()) {//动态隐藏/显示

            viewHolder.tv_text_3.setVisibility(View.VISIBLE);
            viewHolder.iv_edit.setVisibility(View.GONE);
            viewHolder.tv_text_3.setText("是");
        } else if (isTijiao && bean.getResult() == 0) {

            viewHolder.tv_text_3.setVisibility(View.VISIBLE);
            viewHolder.iv_edit.setVisibility(View.VISIBLE);
            viewHolder.tv_text_3.setText("否");
            viewHolder.iv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ShowHiddenDangerRecordActivity.class);
                    Bundle bundle = new Bundle();
                    // The bean travels as a Serializable extra under the key "bean", so the
                    // receiving screen must read it with that key.
                    bundle.putSerializable("bean", bean);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        } else {
            viewHolder.tv_text_3.setVisibility(View.GONE);
            viewHolder.iv_edit.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_text_1, tv_text_2, tv_text_3;
        LinearLayout ll_3;
        View iv_edit;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_text_1 = itemView.findViewById(R.id.tv_text_1);
            tv_text_2 = itemView.findViewById(R.id.tv_text_2);
            tv_text_3 = itemView.findViewById(R.id.tv_text_3);
            iv_edit = itemView.findViewById(R.id.iv_edit);
            ll_3 = itemView.findViewById(R.id.ll_3);

        }
    }
}
