/*
 * Fills an expandable list with one checkbox group row per post and no children, which gives a
 * flat multiple-choice list. setData swaps in the caller's list by reference. A tap flips that
 * post's click flag and redraws, so the selection is read back from the same beans. The list
 * starts empty, so nothing shows until setData runs and the view is refreshed.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;

import com.gartania.asbm.R;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseShowRolesListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Multiple-choice list of posts: one row per post, checked by its click flag; posts have no child rows.
 */
public class RVChooseMultipleJobAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Starts empty so the group count is 0 before setData. setData may set it to null, which
     * getGroupCount also treats as 0.
     */
    private List<ResponseShowRolesListBean.DataBean> dataBeanList = new ArrayList<>();

    public RVChooseMultipleJobAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the list without copying and without notifying, so the caller must refresh the view
     * afterwards.
     */
    public void setData(List<ResponseShowRolesListBean.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getGroupCount() {
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Posts have no children, so a group never expands to any rows. That is why the child
        // methods below return placeholders.
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataBeanList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_cycle, parent, false);
        }
        CheckBox cbItem = convertView.findViewById(R.id.cb_item_cycle);
        // The bean is final and a new listener is installed on each bind. A tap therefore toggles
        // the post currently bound to this row, even after the row view is reused for another
        // group.
        final ResponseShowRolesListBean.DataBean bean = dataBeanList.get(groupPosition);
        cbItem.setText(bean.getName());
        cbItem.setChecked(bean.isClick());
        cbItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setClick(!bean.isClick());
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
