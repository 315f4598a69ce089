/*
 * Supplies one TextView per town to an AdapterView, showing the town's name and enabling the text
 * only for towns whose select flag is set. Item views are recycled: a view is inflated only when
 * none is offered, and its TextView is cached in a ViewHolder stored as the view's tag.
 */
package com.gartania.asbm.emergencymanager.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartania.asbm.R;
import com.gartania.asbm.emergencymanager.bean.EmergencyTownsModel;

import java.util.List;

public class InsurGridViewAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept by reference and must be non-null; later changes to it appear only after the adapter is
     * notified.
     */
    private List<EmergencyTownsModel.TownBean> townList;

    public InsurGridViewAdapter(Context mContext, List<EmergencyTownsModel.TownBean> townList) {
        this.mContext = mContext;
        this.townList = townList;
    }
    @Override
    public int getCount() {
        return townList.size();
    }

    @Override
    public Object getItem(int position) {
        return townList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        EmergencyTownsModel.TownBean gridBean = (EmergencyTownsModel.TownBean) getItem(position);
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.mall_item_insur, null);
            viewHolder = new ViewHolder();

            viewHolder.name = (TextView) convertView.findViewById(R.id.rb03);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Both branches are needed because a recycled view keeps the enabled state of the town it
        // showed before.
        if (gridBean.isSelect()) {
            viewHolder.name.setEnabled(true);
        } else {
            viewHolder.name.setEnabled(false);
        }
        viewHolder.name.setText(townList.get(position).getName());

        return convertView;
    }

    class ViewHolder {
        TextView name;
    }


}
