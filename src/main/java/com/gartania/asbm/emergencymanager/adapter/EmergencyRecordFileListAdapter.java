/*
 * Shows the files of one emergency record as rows that slide sideways, each with a name and a
 * formatted create and update date. Two permissions are read once in the constructor: one decides
 * whether rows show a delete button, the other whether tapping a row opens its file in the
 * browser. Delete goes through a confirmation dialog, which closes the open row and passes the
 * record id to EmergencyClickListener. The adapter listens to every row's sliding, and mMenu holds
 * the one open row so that touching a different row closes it first.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.LeftSlideViewTwo;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.OpenFileInBrowserUtil;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.base.utils.SrceenUtils;
import com.gartania.asbm.emergencymanager.bean.EmergencyRecordModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用途：应急文件
 */
public class EmergencyRecordFileListAdapter extends RecyclerView.Adapter<EmergencyRecordFileListAdapter.ViewHolder> implements LeftSlideViewTwo.IonSlidingButtonListener {
    private Context context;
    /**
     * The caller's list is held by reference, so positions are read from it directly and any
     * change the caller makes needs a notify call to show.
     */
    List<EmergencyRecordModel.DataBean.EmergencyRecordBean> list;
    private EmergencyClickListener listener;
    /**
     * Both flags start false and are set only in the constructor, so a missing permission leaves
     * the action off for the adapter's whole life.
     */
    private boolean canDelete;
    private boolean canClick;

    /**
     * The row whose slide menu is open, or null when none is; onMenuIsOpen sets it and closeMenu
     * clears it.
     */
    private LeftSlideViewTwo mMenu = null;

    public EmergencyRecordFileListAdapter(Context context, List<EmergencyRecordModel.DataBean.EmergencyRecordBean> list, EmergencyClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;

        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "EMERGENCY_EMERGENCYRECORD_DELETERECORDITEM")) {
            canDelete = true;
        }
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "EMERGENCY_EMERGENCYRECORD_DOWNLOADRECORDFILE")) {
            canClick = true;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root must be a LeftSlideViewTwo, because ViewHolder casts itemView to that type.
        View view = LayoutInflater.from(context).inflate(R.layout.item_emergency_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The content area is set to full screen width on every bind, whatever width the layout
        // file gives it.
        holder.layoutContent.getLayoutParams().width = SrceenUtils.getScreenWidth(context);

        final EmergencyRecordModel.DataBean.EmergencyRecordBean bean = list.get(position);

        // Blank names still set empty text, so a recycled holder never shows the previous row's
        // name.
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.tvRoleName.setText(bean.getName());
        } else {
            holder.tvRoleName.setText("");
        }
        if (!TextUtils.isEmpty(bean.getCreate_time())) {
            // Only NumberFormatException is caught. When it is thrown the label is reset to its bare
            // prefix, so a recycled row does not keep its earlier date text.
            try {
                holder.tvCreateTime.setText("创建日期: " + DateUtil.getDate2YYYYMMDD2(bean.getCreate_time()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                holder.tvCreateTime.setText("创建日期: ");
            }
        } else {
            holder.tvCreateTime.setText("创建日期: ");
        }
        if (!TextUtils.isEmpty(bean.getUpdate_time())) {
            try {
                holder.tvUpdateTime.setText("更新日期: " + DateUtil.getDate2YYYYMMDD2(bean.getUpdate_time()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                holder.tvUpdateTime.setText("更新日期: ");
            }
        } else {
            holder.tvUpdateTime.setText("更新日期: ");
        }


        // Listeners are set again on each bind and capture this position's bean, so a recycled
        // holder acts on the item it now shows.
        holder.itemTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initAlertDialog("是否删除此条记录", bean.getId());
            }
        });

        holder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canClick) {
                    // The address is the fixed base, then file_path, then oss_file_name, with no
                    // separator added. For example, "docs/" and "a.pdf" give base + "docs/a.pdf",
                    // so file_path must carry its own trailing slash.
                    OpenFileInBrowserUtil.openPDFInBrowser(context, "https://release-bucket.example/" + bean.getFile_path() + bean.getOss_file_name());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list must be non-null, as it is read with no check.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvRoleName, tvCreateTime, tvUpdateTime, itemTvEdit, itemTvDelete;
        View layoutContent;

        public ViewHolder(View itemView) {
            super(itemView);
            tvRoleName = (TextView) itemView.findViewById(R.id.tv_role_name);
            tvCreateTime = (TextView) itemView.findViewById(R.id.tv_create_time);
            tvUpdateTime = (TextView) itemView.findViewById(R.id.tv_update_time);
            layoutContent = itemView.findViewById(R.id.layout_content);
            itemTvDelete = (TextView) itemView.findViewById(R.id.item_tv_delete);
            itemTvEdit = (TextView) itemView.findViewById(R.id.item_tv_edit);

            // The holder reads canDelete when it is created, which is always after the constructor
            // has set it; the edit button is hidden in every row.
            if(!canDelete){
                itemTvDelete.setVisibility(View.GONE);
            }

            itemTvEdit.setVisibility(View.GONE);

            ((LeftSlideViewTwo) itemView).setSlidingButtonListener(EmergencyRecordFileListAdapter.this);

        }
    }

    public interface EmergencyClickListener {

        /**
         * The map holds the single key "id" with the record's id.
         */
        void onDelete(Map<String, String> map);

    }

    private void initAlertDialog(String message, final String id) {
        final AlertDialogDefault alertDialogDefault = new AlertDialogDefault(context, message, "取消", "确认");
        // With outside touches ignored, only the two buttons close the dialog. Cancel just
        // dismisses it and leaves the row's menu open.
        alertDialogDefault.setCanceledOnTouchOutside(false);
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                alertDialogDefault.cancel();
            }

            @Override
            public void sureClick() {
                // On confirm, the open row is closed first, then the listener is notified if one
                // is set, then the dialog is dismissed.
                closeMenu();

                Map<String, String> map = new HashMap<>();
                map.put("id", id);
                if (listener != null) {
                    listener.onDelete(map);
                }

                alertDialogDefault.cancel();
            }
        });
        alertDialogDefault.show();
    }

    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (LeftSlideViewTwo) view;
    }

    @Override
    public void onDownOrMove(LeftSlideViewTwo leftSlideView) {
        // A touch on a different row while one is open closes the open one; touching the open row
        // itself leaves it alone.
        if (menuIsOpen()) {
            if (mMenu != leftSlideView) {
                closeMenu();
            }

        }
    }

    /**
     * 关闭菜单
     */
    public void closeMenu() {
        // Calls closeMenu on mMenu with no null check, so it relies on a row being open.
        mMenu.closeMenu();
        mMenu = null;
    }

    /**
     * 判断是否有菜单打开
     */
    public Boolean menuIsOpen() {
        // Returns a boxed Boolean that is true exactly when mMenu is non-null.
        if (mMenu != null) {
            return true;
        }
        return false;
    }

}
