/*
 * Displays emergency content entries as swipeable rows with a checkbox, plus edit and delete
 * actions when the list type is "1" and the user holds the matching permission. Ticking or
 * unticking a row records its position in selectIndexs and posts the entry on the default EventBus
 * under "add_content" or "delete_content". Edit opens the detail screen for that entry, and delete
 * asks for confirmation before passing {"id": id} to the EmergencyClickListener. Each row's
 * sliding view reports to this adapter, which tracks the one open row in mMenu and closes it when
 * another row is touched or a delete is confirmed.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.LeftSlideViewTwo;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.base.utils.SrceenUtils;
import com.gartania.asbm.emergencymanager.bean.EmergencyContentModel;
import com.gartania.asbm.emergencymanager.mvp.activity.EmergencyContentDetailActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class EmergencyContentListAdapter extends RecyclerView.Adapter<EmergencyContentListAdapter.ViewHolder>  implements LeftSlideViewTwo.IonSlidingButtonListener {
    private Context context;
    List<EmergencyContentModel.DataBean.EmergencyContentBean> list;
    /**
     * Only "1" can show the edit and delete actions; any other value, including null, hides both.
     */
    String type;
    private EmergencyClickListener listener;
    /**
     * Both permission flags start false and are set once in the constructor, so later permission
     * changes need a new adapter.
     */
    private boolean canEdit;
    private boolean canDelete;

    public EmergencyContentListAdapter(Context context, List<EmergencyContentModel.DataBean.EmergencyContentBean> list, String type, EmergencyClickListener listener) {
        this.context = context;
        this.list = list;
        this.type = type;
        this.listener = listener;
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "EMERGENCY_EMERGENCYDISPOSALDB_EDIT")) {
            canEdit = true;
        }
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "EMERGENCY_EMERGENCYDISPOSALDB_DELETE")) {
            canDelete = true;
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_emergency_content, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // Holders are kept out of the recycle pool, so recycling never hands a holder's views to
        // another position.
        viewHolder.setIsRecyclable(false);
        // The content area is set to the full screen width on every bind.
        viewHolder.layoutContent.getLayoutParams().width = SrceenUtils.getScreenWidth(context);
        final EmergencyContentModel.DataBean.EmergencyContentBean bean = list.get(position);

        // Check state is restored from selectIndexs, keyed by the position as a string (position 3
        // is stored as key "3" with value 3). This runs before the new checked-change listener is
        // attached, so on a holder's first bind it posts no EventBus event.
        if(selectIndexs.containsKey(position +"")){
            viewHolder.cbContent.setChecked(true);
        }else{
            viewHolder.cbContent.setChecked(false);
        }

        if (!TextUtils.isEmpty(bean.getName())){
            viewHolder.tvContentLabel.setText(bean.getName());
        }else{
            viewHolder.tvContentLabel.setText("");
        }
        if (!TextUtils.isEmpty(bean.getProgramme())){
            viewHolder.tvMeasureContent.setText(bean.getProgramme());
        }else{
            viewHolder.tvMeasureContent.setText("");
        }
        viewHolder.itemTvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean captured at bind goes to the detail screen as the
                // "EmergencyContentBean" extra, with come_from set to "2".
                Intent i = new Intent(context, EmergencyContentDetailActivity.class);
                i.putExtra("come_from","2");
                i.putExtra("EmergencyContentBean",bean);
                context.startActivity(i);
            }
        });
        viewHolder.cbContent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Selections are tracked by position, not by id, so a stored index refers to
                // whatever entry sits at that position.
                if(isChecked){
                    selectIndexs.put(position+"",position);
                    //通过EventBus发出选中的对象
                    EventBus.getDefault().post(bean,"add_content");
                }else{
                    try {
                        selectIndexs.remove(position+"");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    EventBus.getDefault().post(bean,"delete_content");
                }
            }
        });

        viewHolder.itemTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete uses the id of the bean captured at this bind, not the position.
                initAlertDialog("是否删除此条记录",bean.getId());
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
    private void initAlertDialog(String msg,final String id){
        final AlertDialogDefault alertDialogDefault = new AlertDialogDefault(context,msg,"取消","确认");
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
                // The listener receives the id under the key "id"; with no listener set, confirm
                // only closes the menu and the dialog.
                Map<String,String> map = new HashMap<>();
                map.put("id",id);
                if (listener != null) {
                    listener.onDelete(map);

                }
                alertDialogDefault.cancel();
            }
        });
        alertDialogDefault.show();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContentLabel;
        TextView tvMeasureContent;
        CheckBox cbContent;
        LinearLayout layoutContent;
        TextView itemTvDelete;
        TextView itemTvEdit;

        public ViewHolder(View view) {
            super(view);
            tvContentLabel = view.findViewById(R.id.tv_content_label);
            tvMeasureContent = view.findViewById(R.id.tv_measure_content);
            cbContent = view.findViewById(R.id.cb_content);
            layoutContent = view.findViewById(R.id.layout_content);
            itemTvDelete = view.findViewById(R.id.item_tv_delete);
            itemTvEdit = view.findViewById(R.id.item_tv_edit);

            // Visibility is fixed once per holder, from type and the permission flags already set
            // by the constructor.
            if ("1".equals(type)) {
                itemTvEdit.setVisibility(View.VISIBLE);
                itemTvDelete.setVisibility(View.VISIBLE);
                if (!canEdit) {
                    itemTvEdit.setVisibility(View.GONE);
                }
                if (!canDelete) {
                    itemTvDelete.setVisibility(View.GONE);
                }
            } else {
                itemTvEdit.setVisibility(View.GONE);
                itemTvDelete.setVisibility(View.GONE);
            }
            ((LeftSlideViewTwo) view).setSlidingButtonListener(EmergencyContentListAdapter.this);
        }
    }


    /**
     * The row whose slide menu is open, or null when none is; set by onMenuIsOpen and cleared by
     * closeMenu.
     */
    private LeftSlideViewTwo mMenu = null;


    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (LeftSlideViewTwo)view;
    }

    /**
     * A touch on a row other than the recorded open one closes that menu first. A touch on the
     * open row itself leaves it alone.
     */
    @Override
    public void onDownOrMove(LeftSlideViewTwo slidingButtonView) {
        if(menuIsOpen()){
            if(mMenu != slidingButtonView){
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

    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }

    public interface EmergencyClickListener {
        void onDelete(Map<String, String> map);
    }

    /**
     * Declared last, but field initialisers run during construction, so the map exists before any
     * bind reads it.
     */
    HashMap<String,Integer> selectIndexs = new HashMap<>();

}
