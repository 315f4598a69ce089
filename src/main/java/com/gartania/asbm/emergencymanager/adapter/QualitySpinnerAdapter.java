/*
 * Feeds a spinner from a list of SpinnerBean, showing each item's job type and reusing row views
 * through a tag-held holder.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartania.asbm.R;
import com.gartania.asbm.emergencymanager.bean.SpinnerBean;

import java.util.List;

public class QualitySpinnerAdapter extends BaseAdapter {

    private Context context;
    private List<SpinnerBean> dataBeanList;

    public QualitySpinnerAdapter(Context context, List<SpinnerBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getCount() {
        return dataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean's job id rather than the bean, so callers reading the selected item get
        // the id.
        return dataBeanList.get(position).getJobID();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_spinner_string, null);
            // the holder stores itself as the view's tag
            new ViewHolder(convertView);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // Any position at or past the list size shows the prompt text instead of a job type.
        if (position < dataBeanList.size()) {
            holder.tvItemJobType.setText(dataBeanList.get(position).getJobType());
        } else {
            holder.tvItemJobType.setText("请选择");
        }

        return convertView;
    }

    class ViewHolder {

        TextView tvItemJobType;

        ViewHolder(View view) {
            tvItemJobType = view.findViewById(R.id.item_tv_string);
            // Storing the holder as the tag lets getView fetch it from a reused view with getTag.
            view.setTag(this);
        }
    }
}
