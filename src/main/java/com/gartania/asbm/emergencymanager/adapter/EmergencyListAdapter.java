/*
 * Shows emergency cards as swipeable rows with role name, card name, and create and update dates
 * formatted by DateUtil. Tapping the content opens ViewEmergencyActivity for the card's id. The
 * edit action opens AddEmergencyCardActivity with come_from "2". The delete action asks for
 * confirmation before passing {"id": id} to the EmergencyClickListener, and edit and delete are
 * hidden without the matching permission. The rows' sliding views report to this adapter, which
 * keeps the open row in mMenu and closes it when another row is touched or a delete is confirmed.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.base.utils.SrceenUtils;
import com.gartania.asbm.emergencymanager.bean.EmergencyCardBean;
import com.gartania.asbm.emergencymanager.mvp.activity.AddEmergencyCardActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.ViewEmergencyActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmergencyListAdapter extends RecyclerView.Adapter<EmergencyListAdapter.ViewHolder> implements LeftSlideViewTwo.IonSlidingButtonListener {
    private Context context;
    private List<EmergencyCardBean> list;
    private EmergencyClickListener listener;
    /**
     * Both flags default to false and are set once from the user's permissions in the constructor;
     * each ViewHolder reads them when it is created.
     */
    private boolean canDelete;
    private boolean canEdit;

    public EmergencyListAdapter(Context context, List<EmergencyCardBean> list, EmergencyClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "EMERGENCY_EMERGENCYDISPOSAL_DELETE")) {
            canDelete = true;
        }
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "EMERGENCY_EMERGENCYDISPOSAL_EDIT")) {
            canEdit = true;
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_emergency_card, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // The content area is forced to the full screen width on each bind.
        viewHolder.layoutContent.getLayoutParams().width = SrceenUtils.getScreenWidth(context);
        final EmergencyCardBean bean = list.get(position);

        // Missing text is written as "" so a recycled holder does not keep an earlier card's
        // values; holders here stay recyclable.
        if (!TextUtils.isEmpty(bean.getRole_name())) {
            viewHolder.tvRoleName.setText(bean.getRole_name());
        } else {
            viewHolder.tvRoleName.setText("");
        }
        if (!TextUtils.isEmpty(bean.getName())) {
            viewHolder.tvEmergencyName.setText(bean.getName());

        } else {
            viewHolder.tvEmergencyName.setText("");
        }
        // If formatting throws NumberFormatException, the label is shown with nothing after it.
        if (!TextUtils.isEmpty(bean.getCreate_time())) {
            try {
                viewHolder.tvCreateTime.setText("创建日期: " + DateUtil.getDate2YYYYMMDD2(bean.getCreate_time()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                viewHolder.tvCreateTime.setText("创建日期: " + "");
            }
        } else {
            viewHolder.tvCreateTime.setText("创建日期: " + "");
        }
        if (!TextUtils.isEmpty(bean.getUpdate_time())) {
            try {
                viewHolder.tvUpdateTime.setText("更新日期: " + DateUtil.getDate2YYYYMMDD2(bean.getUpdate_time()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                viewHolder.tvUpdateTime.setText("更新日期: " + "");
            }
        } else {
            viewHolder.tvUpdateTime.setText("更新日期: " + "");
        }
        // The edit and open handlers look up list.get(position) when tapped, using the position
        // captured at bind. Delete uses the bean captured at bind instead.
        viewHolder.itemTvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card id, not the whole bean, goes to the editor under "EmergencyCardID",
                // with come_from set to "2".
                Intent i = new Intent(context, AddEmergencyCardActivity.class);
                i.putExtra("come_from", "2");
                i.putExtra("EmergencyCardID", list.get(position).getId());
                context.startActivity(i);
            }
        });
        viewHolder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the card's view screen, passing only its id under the same
                // "EmergencyCardID" key.
                Intent i = new Intent(context, ViewEmergencyActivity.class);
                i.putExtra("EmergencyCardID", list.get(position).getId());
                context.startActivity(i);
            }
        });
        viewHolder.itemTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initAlertDialog("是否删除此条记录", bean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Builds a cancel/confirm dialog that touching outside cannot dismiss; only confirm sends the
     * delete request, and both buttons close the dialog.
     */
    private void initAlertDialog(String msg, final String id) {
        final AlertDialogDefault alertDialogDefault = new AlertDialogDefault(context, msg, "取消", "确认");
        alertDialogDefault.setCanceledOnTouchOutside(false);
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                alertDialogDefault.cancel();
            }

            @Override
            public void sureClick() {
                // closeMenu dereferences mMenu, so this step needs a row whose menu is open and
                // recorded in mMenu.
                closeMenu();
                Map<String, String> map = new HashMap<>();
                // The listener receives the id under the key "id"; with no listener set, confirm
                // only closes the menu and the dialog.
                map.put("id", id);
                if (listener != null) {
                    listener.onDelete(map);

                }
                alertDialogDefault.cancel();
            }
        });
        alertDialogDefault.show();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRoleName;
        TextView tvEmergencyName;
        TextView tvCreateTime;
        TextView tvUpdateTime;
        View layoutContent;
        TextView itemTvDelete;
        TextView itemTvEdit;

        public ViewHolder(View view) {
            super(view);
            tvRoleName = view.findViewById(R.id.tv_role_name);
            tvEmergencyName = view.findViewById(R.id.tv_emergency_name);
            tvCreateTime = view.findViewById(R.id.tv_create_time);
            tvUpdateTime = view.findViewById(R.id.tv_update_time);
            layoutContent = view.findViewById(R.id.layout_content);
            itemTvDelete = view.findViewById(R.id.item_tv_delete);
            itemTvEdit = view.findViewById(R.id.item_tv_edit);

            // The flags never change after construction, so every holder gets the same edit and
            // delete visibility.
            if (!canDelete) {
                itemTvDelete.setVisibility(View.GONE);
            }
            if (!canEdit) {
                itemTvEdit.setVisibility(View.GONE);
            }
            ((LeftSlideViewTwo) view).setSlidingButtonListener(EmergencyListAdapter.this);
        }
    }

    /**
     * The row whose slide menu is open, or null when none is; set by onMenuIsOpen and cleared by
     * closeMenu.
     */
    private LeftSlideViewTwo mMenu = null;


    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (LeftSlideViewTwo) view;
    }

    /**
     * A touch on a row other than the recorded open one closes that menu first. A touch on the
     * open row itself leaves it alone.
     */
    @Override
    public void onDownOrMove(LeftSlideViewTwo slidingButtonView) {
        if (menuIsOpen()) {
            if (mMenu != slidingButtonView) {
                closeMenu();
            }
        }
    }

    /**
     * Precondition: mMenu is non-null; check menuIsOpen first when that is not known.
     */
    public void closeMenu() {
        mMenu.closeMenu();
        mMenu = null;
    }

    /**
     * Returns a boxed Boolean that is true exactly when a row is recorded in mMenu.
     */
    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }

    public interface EmergencyClickListener {
        void onDelete(Map<String, String> map);
    }

}
