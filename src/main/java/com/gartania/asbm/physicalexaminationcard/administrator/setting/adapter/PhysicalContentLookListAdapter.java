/*
 * Shows a card setting's check items as a read-only list for an AdapterView. Each row takes a
 * ContentArrBean's item and content, shows a fixed option text and hides the edit icon. The list
 * is held by reference, so after the caller changes it, notifyDataSetChanged must run before rows
 * match the data.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartania.asbm.R;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationCardInfoBean;

import java.util.List;

/**
 * The check items of a card setting, read only: item, content and standard, and the result options.
 */
public class PhysicalContentLookListAdapter extends BaseAdapter {

    private Context context;
    private List<ResponsePhysicalExaminationCardInfoBean.DataBean.ContentArrBean> list;

    public PhysicalContentLookListAdapter(Context context, List<ResponsePhysicalExaminationCardInfoBean.DataBean.ContentArrBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Requires a non-null list, since size() is called directly.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when one is given. Because every field below is set on each
        // call, no old row's text or icon state survives reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_physical_content, parent, false);
        }
        // The first two columns come from the bean. The third always reads 是/否, whatever the bean
        // holds.
        ResponsePhysicalExaminationCardInfoBean.DataBean.ContentArrBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_text_1)).setText(bean.getItem());
        ((TextView) convertView.findViewById(R.id.tv_text_2)).setText(bean.getContent());
        ((TextView) convertView.findViewById(R.id.tv_text_3)).setText("是/否");
        // The edit icon is hidden on every row because the shared layout includes it and this list
        // is view-only.
        convertView.findViewById(R.id.iv_edit).setVisibility(View.GONE);
        return convertView;
    }
}
