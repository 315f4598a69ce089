/*
 * Backs an expandable list in which each group is a DataBean showing a name and a selection icon,
 * and its children are the strings in that group's recorder list. Tapping a group's icon makes
 * that group the only selected one by clearing every group's flag first, then redraws all rows.
 * Group and child ids are their positions and are declared stable. Data arrives through setData,
 * which does not notify, so the caller must refresh the list after setting it.
 */
package com.gartania.asbm.meetingmanager.scheduling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassesBean;

import java.util.List;

/***********************************************************
 *    选择班组二级列表适配器
 **********************************************************/
public class RVChooseTeamAdapter extends BaseExpandableListAdapter {

    /**
     * May be null or empty until setData is called. getGroupCount then returns 0, so the list asks
     * for no groups or children.
     */
    private List<ResponseClassesBean.DataBean> data;
    private Context context;
    private OnClickOfRVChooseTeamListener listener;

    /**
     * Only replaces the reference. Call notifyDataSetChanged afterwards for the list to redraw
     * with the new groups.
     */
    public void setData(List<ResponseClassesBean.DataBean> data) {
        this.data = data;
    }

    public RVChooseTeamAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return EmptyUtils.isEmpty(data) ? 0 : data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The list asks only for groups that exist, so data is non-null here. A null or empty
        // recorder list gives zero children.
        return EmptyUtils.isEmpty(data.get(groupPosition).getRecorder()) ? 0 : data.get(groupPosition).getRecorder().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).getRecorder().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids equal positions; for example, the third group has id 2 and its first child has id 0.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // Reuses a recycled view's holder from its tag, inflating and caching a new one only when
        // no view is offered.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_group_choose_team, parent, false);
            holder = new GroupViewHolder();
            holder.checkBoxGroup = convertView.findViewById(R.id.tv_group_check);
            holder.tvGroupName = convertView.findViewById(R.id.tv_group_team_name);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.tvGroupName.setText(data.get(groupPosition).getInvestment_workplace_name());

        // The icon is set from the group's select flag on every bind, because a recycled view
        // keeps its old background otherwise.
        if (data.get(groupPosition).isSelect()) {
            holder.checkBoxGroup.setBackgroundResource(R.drawable.icon_select);
        } else {
            holder.checkBoxGroup.setBackgroundResource(R.drawable.icon_un_select);
        }
        // A new listener is set on every bind, so it captures this call's groupPosition. A
        // listener left from an earlier bind would select the group the view showed before.
        holder.checkBoxGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //单选
                for (int i = 0; i < data.size(); i++) {
                    // Example: with groups A, B and C and B selected, tapping C clears all three
                    // flags and then sets C, leaving only C selected.
                    data.get(i).setSelect(false);
                }
                data.get(groupPosition).setSelect(true);
                // Redraws every group so the previously selected group's icon switches off as
                // well.
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_children_choose_team, parent, false);
            holder = new ChildViewHolder();
            holder.tvChildName = convertView.findViewById(R.id.tv_child_name);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // The child text is the recorder entry at childPosition in this group's list.
        holder.tvChildName.setText(data.get(groupPosition).getRecorder().get(childPosition));

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the expandable list deliver clicks on child rows.
        return true;
    }

    /**
     * Cached in each group view's tag, so findViewById runs only when a view is first inflated.
     */
    static class GroupViewHolder {
        TextView checkBoxGroup;
        TextView tvGroupName;
    }

    static class ChildViewHolder {
        TextView tvChildName;
    }

    public interface OnClickOfRVChooseTeamListener {
        void onClickItem(int i);
    }

    public void setOnClickOfRVChooseTeamListener(OnClickOfRVChooseTeamListener listener) {
        this.listener = listener;
    }
}
