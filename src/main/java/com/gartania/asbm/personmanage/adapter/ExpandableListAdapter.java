/*
 * Feeds an expandable list with groups that each have a title and a list of child items. It draws
 * a group row with the group title and a child row with the child's title. Data arrives through
 * setData, and counts and rows are read straight from that list on each call. Tapping a child row
 * sends its id, title and index within its group to the listener given at construction.
 */
package com.gartania.asbm.personmanage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.gartania.asbm.R;
import com.gartania.asbm.personmanage.bean.ResponseMainNavigationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能导航：分组为模块，子项为菜单，点击子项交给 listener
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private onViewClickListener listener;
    /**
     * Starts empty so the list can draw before setData; setData then replaces this reference.
     */
    private List<ResponseMainNavigationBean.DataBean> list = new ArrayList<>();

    public ExpandableListAdapter(Context context, onViewClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Stores the caller's list without copying it and sends no change notification itself.
     */
    public void setData(List<ResponseMainNavigationBean.DataBean> list) {
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Calls size() on each group's child_items, so that list must be non-null; an empty list
        // gives a group with no rows.
        return list.get(groupPosition).getChild_items().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getChild_items().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds returns false: ids shift whenever the
        // data changes.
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are reused: a view is inflated only when no recycled one is passed in, and its
            // title is then overwritten.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_navigation_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_group_title)).setText(list.get(groupPosition).getTitle());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_navigation_child, parent, false);
        }
        final ResponseMainNavigationBean.DataBean.ChildItemsBean item = list.get(groupPosition).getChild_items().get(childPosition);
        ((TextView) convertView.findViewById(R.id.tv_child_title)).setText(item.getTitle());
        // The click handler is set again on every bind, because a reused row would otherwise
        // report the item it showed before.
        convertView.setOnClickListener(v -> {
            if (listener != null) {
                // pos is the index inside the group, so the same pos repeats across groups; id
                // tells the items apart.
                listener.onChildItemClick(item.getId(), item.getTitle(), childPosition);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public interface onViewClickListener {
        void onChildItemClick(String id, String title, int pos);
    }
}
