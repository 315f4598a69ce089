/*
 * Binds emergency plan file records into swipe-to-reveal rows that show the name and the formatted
 * creation and update dates. Two permission flags are read in the constructor. One decides whether
 * the delete button is shown; the other decides whether tapping a row opens its file through
 * OpenFileInBrowserUtil, using a fixed host followed by the record's file path and stored file
 * name. The edit button is always hidden. Confirming a delete first closes the remembered slide
 * menu and then passes an id map to the caller's listener, and touching another row closes any
 * open menu.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.LeftSlideViewTwo;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.OpenFileInBrowserUtil;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.base.utils.SrceenUtils;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanFileModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文件名 EmergencyPlanFileListAdapter
 * 说明：  应急预案文件管理Adapter
 */
public class EmergencyPlanFileListAdapter extends RecyclerView.Adapter<EmergencyPlanFileListAdapter.ViewHolder> implements LeftSlideViewTwo.IonSlidingButtonListener {

    /**
     * The row whose slide menu was last reported open, or null when none is remembered;
     * onMenuIsOpen sets it and closeMenu clears it.
     */
    private LeftSlideViewTwo mMenu = null;
    private Context context;
    /**
     * Package-private and held by reference, so the caller owns this list and must keep it
     * non-null.
     */
    List<EmergencyPlanFileModel.DataBean.EmergencyPlanFileBean> list;
    private EmergencyClickListener listener;
    /**
     * canClick gates opening the file on tap; both flags are set only in the constructor.
     */
    private boolean canDelete,canClick;

    /**
     * Permission lookups use the application context, and the list is not copied.
     */
    public EmergencyPlanFileListAdapter(Context context, List<EmergencyPlanFileModel.DataBean.EmergencyPlanFileBean> list, EmergencyClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener=listener;
        // 权限点：应急预案文件管理删除
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(),"EMERGENCY_EMERGENCYPLAN_DELETEPLANITEM")){
            canDelete = true;
        }
        // 权限点：应急预案文件管理点击
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(),"EMERGENCY_EMERGENCYPLAN_DOWNLOADPLANFILE")){
            canClick = true;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching; the ViewHolder casts the root to LeftSlideViewTwo, so the
        // layout's root must be that view type.
        View view = LayoutInflater.from(context).inflate(R.layout.item_emergency_plan_file, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"SetTextI18n", "NonConstantResourceId"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Sizes the content part to the full screen width, leaving the action buttons outside it
        // for the slide to reveal.
        holder.layoutContent.getLayoutParams().width = SrceenUtils.getScreenWidth(context);
        EmergencyPlanFileModel.DataBean.EmergencyPlanFileBean bean = list.get(position);

        // An empty name clears the label so that recycled holders do not show stale text.
        if (!TextUtils.isEmpty(bean.getName())){
            holder.tvRoleName.setText(bean.getName());
        }else {
            holder.tvRoleName.setText("");
        }

        // Dates are formatted by DateUtil.getDate2YYYYMMDD2. If that throws NumberFormatException,
        // the label keeps only its prefix, just as for an empty value, so a malformed timestamp
        // does not stop the row from binding.
        if (!TextUtils.isEmpty(bean.getCreate_time())){
            try {
                holder.tvCreateTime.setText("创建日期: "+ DateUtil.getDate2YYYYMMDD2(bean.getCreate_time()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                holder.tvCreateTime.setText("创建日期: ");
            }
        }else {
            holder.tvCreateTime.setText("创建日期: ");
        }

        // Same fallback rules as the creation date.
        if (!TextUtils.isEmpty(bean.getUpdate_time())){
            try {
                holder.tvUpdateTime.setText("更新日期: "+ DateUtil.getDate2YYYYMMDD2(bean.getUpdate_time()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                holder.tvUpdateTime.setText("更新日期: ");
            }
        }else {
            holder.tvUpdateTime.setText("更新日期: ");
        }

        // Tapping delete only asks for confirmation; the id comes from the bean bound here.
        holder.itemTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initAlertDialog("是否删除此条记录",bean.getId());
            }
        });

        holder.itemTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initAlertDialog("是否删除此条记录",bean.getId());
            }
        });

        // 点击事件
        holder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without the download permission the tap does nothing. No separator is inserted
                // between the parts, so path "plan/" and name "a.pdf" are joined as "plan/a.pdf"
                // after the host.
                if (canClick){
                    OpenFileInBrowserUtil.openPDFInBrowser(context, "https://files.example/"+ bean.getFile_path()+bean.getOss_file_name());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return list.size();
    }

    /**
     * Inner so that it can read canDelete and register the adapter as the row's slide listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView tvRoleName,tvCreateTime,tvUpdateTime;
        View layoutContent;
        TextView itemTvDelete,itemTvEdit;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvRoleName = itemView.findViewById(R.id.tv_role_name);
            tvCreateTime = itemView.findViewById(R.id.tv_create_time);
            tvUpdateTime = itemView.findViewById(R.id.tv_update_time);
            layoutContent = itemView.findViewById(R.id.layout_content);
            itemTvDelete = itemView.findViewById(R.id.item_tv_delete);
            itemTvEdit = itemView.findViewById(R.id.item_tv_edit);

            // The edit action exists in the layout but is always hidden here, whatever the
            // permissions.
            itemTvEdit.setVisibility(View.GONE);
            if (!canDelete){
                itemTvDelete.setVisibility(View.GONE);
            }
            ((LeftSlideViewTwo) itemView).setSlidingButtonListener(EmergencyPlanFileListAdapter.this);
        }
    }

    /**
     * Shows a confirmation dialog that cannot be dismissed by touching outside it; only the
     * confirm button triggers the deletion callback.
     */
    private void initAlertDialog(String action, String id) {
        AlertDialogDefault alertDialogDefault = new AlertDialogDefault(context, action,"取消","确认");
        alertDialogDefault.setCanceledOnTouchOutside(false);
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                alertDialogDefault.cancel();
            }

            @SuppressLint("SimpleDateFormat")
            @Override
            public void sureClick() {
                // Collapses the remembered slide-open row before the deletion is handed to the
                // listener.
                closeMenu();
                // Builds a one-entry map {"id": id}, which is passed on only if a listener was
                // given.
                Map<String, String> map = new HashMap<>();
                map.put("id",id);
                if (listener != null)
                    listener.onDelete(map);
                alertDialogDefault.cancel();
            }
        });
        alertDialogDefault.show();
    }


    @Override
    public void onMenuIsOpen(View view) {
        // Called by a row when its menu opens; only the latest row is remembered.
        mMenu = (LeftSlideViewTwo) view;
    }

    @Override
    public void onDownOrMove(LeftSlideViewTwo leftSlideViewTwo) {
        // A touch on a different row closes the remembered open menu first; touches on the open
        // row itself leave it open.
        if (menuIsOpen() && mMenu != leftSlideViewTwo) {
            closeMenu();
        }
    }

    /**
     * Expects mMenu to be set; it closes that row's menu and then forgets the row.
     */
    public void closeMenu() {
        mMenu.closeMenu();
        mMenu = null;
    }

    /**
     * Returns a boxed Boolean that is true exactly when a row is remembered as open.
     */
    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }

    /**
     * Callback for confirmed deletions, receiving the single key "id".
     */
    public interface EmergencyClickListener{
        void onDelete(Map<String, String> map);
    }
}
