/*
 * Binds emergency plan records into swipe-to-reveal rows that show a name, a plan-type label and
 * the formatted creation and update dates. Permission flags read in the constructor control the
 * delete button and whether tapping a row opens EmergencyPlanFileActivity with the plan id and,
 * when present, the company id given to the constructor. The edit button is always hidden.
 * Confirming a delete closes the remembered slide menu and hands an id map to the caller's
 * listener, and the adapter tracks the open row so that touching another row closes it.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.base.utils.SrceenUtils;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanModel;
import com.gartania.asbm.emergencymanager.mvp.activity.EmergencyPlanFileActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文件名 EmergencyPlanListAdapter
 * 说明：  应急预案列表
 */
public class EmergencyPlanListAdapter extends RecyclerView.Adapter<EmergencyPlanListAdapter.ViewHolder> implements LeftSlideViewTwo.IonSlidingButtonListener {

    /**
     * The row whose slide menu was last reported open, or null when none is remembered.
     */
    private LeftSlideViewTwo mMenu = null;
    private Context context;
    /**
     * Package-private and held by reference, so the caller owns it and must keep it non-null.
     */
    List<EmergencyPlanModel.DataBean.EmergencyPlanBean> list;
    private EmergencyClickListener listener;
    /**
     * Optional company id forwarded to the file screen; a null or empty value is simply not added
     * as an extra.
     */
    private String company_id;
    /**
     * canClick gates navigation to the plan's file list; both flags are set only in the
     * constructor.
     */
    private boolean canDelete,canClick;

    /**
     * Permission lookups use the application context, and the list is kept without copying.
     */
    public EmergencyPlanListAdapter(Context context, List<EmergencyPlanModel.DataBean.EmergencyPlanBean> list, EmergencyClickListener listener,String company_id) {
        this.context = context;
        this.list = list;
        this.listener=listener;
        this.company_id=company_id;
        // 权限点：应急预案删除
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(),"EMERGENCY_EMERGENCYPLAN_DELETE")){
            canDelete = true;
        }
        // 权限点：应急预案点击
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(),"EMERGENCY_EMERGENCYPLAN_GETPLANITEMLIST")){
            canClick = true;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching; the ViewHolder casts the root to LeftSlideViewTwo, so the
        // layout's root must be that view type.
        View view = LayoutInflater.from(context).inflate(R.layout.item_emergency_plan, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"SetTextI18n", "NonConstantResourceId"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Sizes the content part to the full screen width, leaving the action buttons outside it
        // for the slide to reveal.
        holder.layoutContent.getLayoutParams().width = SrceenUtils.getScreenWidth(context);
        EmergencyPlanModel.DataBean.EmergencyPlanBean bean = list.get(position);

        // An empty name clears the label so that recycled holders do not keep stale text.
        if (!TextUtils.isEmpty(bean.getName())){
            holder.tvRoleName.setText(bean.getName());
        }else {
            holder.tvRoleName.setText("");
        }
        // 类型 1.综合应急预案 2.专项应急预案 3.现场处置方案
        if ("1".equals(bean.getType())){
            holder.tvEmergencyName.setText("综合应急预案");
        }else if ("2".equals(bean.getType())){
            holder.tvEmergencyName.setText("专项应急预案");
        }else if ("3".equals(bean.getType())){
            holder.tvEmergencyName.setText("现场处置方案");
        }else {
            // A null, missing or unknown type code shows a blank label rather than the label of a
            // previously bound row.
            holder.tvEmergencyName.setText("");
        }

        // If DateUtil.getDate2YYYYMMDD2 throws NumberFormatException, the label keeps only its
        // prefix, the same as for an empty value.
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

        // The update date follows the same fallback rules.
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

        // 点击事件
        holder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation needs both the click permission and a non-empty plan id; otherwise
                // the tap is ignored. company_id is added only when non-empty, so the receiving
                // screen must cope with it being absent.
                if (canClick){
                    if (EmptyUtils.isNotEmpty(bean.getId())){
                        Intent intent=new Intent(context, EmergencyPlanFileActivity.class);
                        intent.putExtra("plan_id",bean.getId());
                        if (EmptyUtils.isNotEmpty(company_id)){
                            intent.putExtra("company_id",company_id);
                        }
                        context.startActivity(intent);
                    }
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

        TextView tvRoleName,tvEmergencyName,tvCreateTime,tvUpdateTime;
        View layoutContent;
        TextView itemTvDelete,itemTvEdit;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvRoleName = itemView.findViewById(R.id.tv_role_name);
            tvEmergencyName = itemView.findViewById(R.id.tv_emergency_name);
            tvCreateTime = itemView.findViewById(R.id.tv_create_time);
            tvUpdateTime = itemView.findViewById(R.id.tv_update_time);

            layoutContent = itemView.findViewById(R.id.layout_content);
            itemTvDelete = itemView.findViewById(R.id.item_tv_delete);
            itemTvEdit = itemView.findViewById(R.id.item_tv_edit);

            // Delete stays visible only with the delete permission, decided once per holder.
            if (!canDelete){
                itemTvDelete.setVisibility(View.GONE);
            }
            // The edit action exists in the layout but is always hidden here.
            itemTvEdit.setVisibility(View.GONE);

            ((LeftSlideViewTwo) itemView).setSlidingButtonListener(EmergencyPlanListAdapter.this);
        }
    }

    /**
     * Shows a confirmation dialog that cannot be dismissed by touching outside it; cancel only
     * dismisses it.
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
                // Collapses the remembered slide-open row, then builds the one-entry map {"id":
                // id}, which is sent only if a listener was given.
                closeMenu();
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
        // row leave it open.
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
     * Callback for confirmed deletions, receiving the single key "id" mapped to the plan's id.
     */
    public interface EmergencyClickListener{
        void onDelete(Map<String, String> map);
    }
}
