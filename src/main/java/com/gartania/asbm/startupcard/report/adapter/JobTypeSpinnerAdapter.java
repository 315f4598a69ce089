/*
 * Feeds a Spinner from a list of work types. Each row shows the type's name, while getItem returns
 * the work ID, so a selected position can be turned straight into an ID.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartania.asbm.R;
import com.gartania.asbm.startupcard.report.bean.WorkTypeBean;

import java.util.List;

public class JobTypeSpinnerAdapter extends BaseAdapter {
    /**
     * Entries shown by the spinner; getCount is exactly its size.
     */
    private List<WorkTypeBean> dataBeanList;
    private Context context;

    public JobTypeSpinnerAdapter(Context context, List<WorkTypeBean> dataBeanList) {
        this.context = context;
        this.dataBeanList=dataBeanList;
    }

    @Override
    public int getCount() {
        return dataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the work ID, not the bean; getItemId, by contrast, is just the position.
        return dataBeanList.get(position).getWorkID();

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new ViewHolder stores itself in the view's tag, so reading the tag afterwards works
        // for both newly inflated and recycled views.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_spinner_string, null);
            holder = new ViewHolder(convertView);
        }
        holder = (ViewHolder) convertView.getTag();
        // Positions at or past the list size show a fixed prompt string; since getCount equals the
        // list size, that branch is reached only if getView is called with such a position
        // directly.
        if (position < dataBeanList.size()) {
            holder.tvItemJobType.setText(dataBeanList.get(position).getWorkType());
        } else {
            holder.tvItemJobType.setText("请选择");
        }
        return convertView;
    }

    class ViewHolder {

        TextView tvItemJobType;

        ViewHolder(View convertView) {
            tvItemJobType = convertView.findViewById(R.id.item_tv_string);
            convertView.setTag(this);
        }
    }

}
