/*
 * Binds a list of emergency material records into swipe-to-reveal rows showing name, model,
 * quantity with unit, service life, purpose and a condition label. The delete and edit permissions
 * are read once in the constructor, and each new holder uses them to decide whether its revealed
 * delete and edit buttons stay visible. Tapping a row opens EmergencyMaterialLookActivity and
 * tapping edit opens EmergencyMaterialEditActivity, each receiving the record as a Serializable
 * extra. Confirming a delete in a dialog hands an id map to the caller's listener. The adapter
 * also remembers which row has its slide menu open, so that touching a different row closes it
 * first.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.LeftSlideViewTwo;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.base.utils.SrceenUtils;
import com.gartania.asbm.emergencymanager.bean.EmergencyMaterialModel;
import com.gartania.asbm.emergencymanager.mvp.activity.EmergencyMaterialEditActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.EmergencyMaterialLookActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文件名 EmergencyMaterialListAdapter
 * 说明：  应急物资列表
 */
public class EmergencyMaterialListAdapter extends RecyclerView.Adapter<EmergencyMaterialListAdapter.ViewHolder> implements LeftSlideViewTwo.IonSlidingButtonListener {

    /**
     * The row whose slide menu was last reported open, or null when none is remembered;
     * onMenuIsOpen sets it and closeMenu clears it.
     */
    private LeftSlideViewTwo mMenu = null;
    private Context context;
    private List<EmergencyMaterialModel.DataBean.EmergencyMaterialBean> list;
    private EmergencyClickListener listener;
    /**
     * Both flags are set only in the constructor and read in the ViewHolder constructor, so they
     * apply to every holder this adapter creates.
     */
    private boolean canDelete,canEdit;

    /**
     * Keeps the caller's list by reference rather than copying it, so the caller must keep it
     * non-null and notify the adapter after changing it; permission lookups use the application
     * context.
     */
    public EmergencyMaterialListAdapter(Context context, List<EmergencyMaterialModel.DataBean.EmergencyMaterialBean> list, EmergencyClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener=listener;
        // 权限点：应急物资删除
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(),"EMERGENCY_EMERGENCYSUPPLIES_DELETE")){
            canDelete = true;
        }
        // 权限点：应急物资编辑
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(),"EMERGENCY_EMERGENCYSUPPLIES_EDIT")){
            canEdit = true;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent; the ViewHolder casts the root to
        // LeftSlideViewTwo, so the layout's root must be that view type.
        View view = LayoutInflater.from(context).inflate(R.layout.item_emergency_material, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"SetTextI18n", "NonConstantResourceId"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Sizes the content part to the full screen width, leaving the delete and edit buttons
        // outside that width for the slide to reveal.
        holder.layoutContent.getLayoutParams().width = SrceenUtils.getScreenWidth(context);
        EmergencyMaterialModel.DataBean.EmergencyMaterialBean bean = list.get(position);
        // Every field falls back to an empty string so that a recycled holder never keeps text
        // from the row it showed before.
        if (!TextUtils.isEmpty(bean.getName())){
            holder.tvRoleName.setText(bean.getName());
        }else {
            holder.tvRoleName.setText("");
        }
        if (!TextUtils.isEmpty(bean.getModel_number())){
            holder.tvMaterialSpecs.setText(bean.getModel_number());
        }else {
            holder.tvMaterialSpecs.setText("");
        }
        // Quantity and unit are shown only together and are joined with no space, e.g. number "5"
        // and unit "kg" give "5kg"; if either is empty the cell is blank.
        if (!TextUtils.isEmpty(bean.getNumber()) && !TextUtils.isEmpty(bean.getUnit())){
            holder.tvMaterialNum.setText(bean.getNumber()+bean.getUnit());
        }else {
            holder.tvMaterialNum.setText("");
        }
        if (!TextUtils.isEmpty(bean.getYear_limit())){
            // Appends the year character to the raw service-life value, e.g. "3" is shown as "3年".
            holder.tvMaterialDeadline.setText(bean.getYear_limit()+"年");
        }else {
            holder.tvMaterialDeadline.setText("");
        }
        if (!TextUtils.isEmpty(bean.getUse_descript())){
            holder.tvMaterialPurpose.setText(bean.getUse_descript());
        }else {
            holder.tvMaterialPurpose.setText("");
        }
        // Maps status codes "1", "2" and "3" to three fixed condition labels; a null value or any
        // other code shows blank.
        if ("1".equals(bean.getUse_status())){
            holder.tvMaterialQuality.setText("完好");
        }else if ("2".equals(bean.getUse_status())){
            holder.tvMaterialQuality.setText("一般");
        }else if ("3".equals(bean.getUse_status())){
            holder.tvMaterialQuality.setText("较差");
        }else {
            holder.tvMaterialQuality.setText("");
        }

        // Listeners are replaced on every bind. This one re-reads the list at the bound position
        // and passes that record under the key "EmergencyMaterialBean", so the bean class must
        // implement Serializable or the cast fails.
        holder.llMaterial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EmergencyMaterialLookActivity.class);
                intent.putExtra("EmergencyMaterialBean", (Serializable) list.get(position));
                context.startActivity(intent);
            }
        });
        holder.itemTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only asks for confirmation; the actual deletion is left to the listener once the
                // user confirms.
                initAlertDialog("是否删除此条记录",bean.getId());
            }
        });
        holder.itemTvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, EmergencyMaterialEditActivity.class);
                // Uses the same extra key as the look screen, so both activities read the record
                // in the same way.
                intent.putExtra("EmergencyMaterialBean", (Serializable) list.get(position));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // No null check, so the list passed to the constructor must never be null.
        return list.size();
    }

    /**
     * Inner rather than static so that it can read the adapter's permission flags and register the
     * adapter as the row's slide listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView tvRoleName,tvMaterialSpecs,tvMaterialNum,tvMaterialDeadline,tvMaterialQuality,tvMaterialPurpose;
        LinearLayout llMaterial;
        View layoutContent;
        TextView itemTvDelete,itemTvEdit;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvRoleName = itemView.findViewById(R.id.tv_role_name);
            tvMaterialSpecs = itemView.findViewById(R.id.tv_material_specs);
            tvMaterialNum = itemView.findViewById(R.id.tv_material_num);
            tvMaterialDeadline = itemView.findViewById(R.id.tv_material_deadline);
            tvMaterialQuality = itemView.findViewById(R.id.tv_material_quality);
            tvMaterialPurpose = itemView.findViewById(R.id.tv_material_purpose);
            llMaterial = itemView.findViewById(R.id.ll_material);
            layoutContent = itemView.findViewById(R.id.layout_content);
            itemTvDelete = itemView.findViewById(R.id.item_tv_delete);
            itemTvEdit = itemView.findViewById(R.id.item_tv_edit);
            // Visibility is decided once per holder rather than on each bind, which is enough
            // because the flags never change after construction.
            if (!canDelete){
                itemTvDelete.setVisibility(View.GONE);
            }
            if (!canEdit){
                itemTvEdit.setVisibility(View.GONE);
            }
            ((LeftSlideViewTwo) itemView).setSlidingButtonListener(EmergencyMaterialListAdapter.this);
        }
    }

    /**
     * Shows a confirmation dialog with cancel and confirm buttons that cannot be dismissed by
     * touching outside it. Only confirm builds a one-entry map {"id": id}, passes it to the
     * listener if one was given, and then dismisses the dialog.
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
        // Called by a row when its menu opens; only the most recent row is remembered.
        mMenu = (LeftSlideViewTwo) view;
    }

    @Override
    public void onDownOrMove(LeftSlideViewTwo leftSlideViewTwo) {
        // When a touch starts on a different row while a menu is remembered as open, that menu is
        // closed first. Touches on the open row itself leave it open.
        if (menuIsOpen() && mMenu != leftSlideViewTwo) {
            closeMenu();
        }
    }

    /**
     * Expects mMenu to be set, which onDownOrMove ensures by checking menuIsOpen first; it closes
     * that row's menu and then forgets the row.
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
     * Callback for confirmed deletions; the map holds the single key "id" mapped to the record's
     * id.
     */
    public interface EmergencyClickListener{
        void onDelete(Map<String, String> map);
    }
}
