/*
 * Shows cards in a RecyclerView whose rows are sliding views, each with the period name, the card
 * name, an update date, a coloured date cell and an optional edit control. Tapping the row body
 * opens a content screen with the card ID, an isTijiao flag and the role and company names given
 * through the setters. Tapping the edit control opens an edit screen with the card ID. The adapter
 * is also the sliding listener of every row and remembers at most one open menu, closing it when
 * another row is touched. The list is kept by reference, so the caller owns it.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.base.utils.SrceenUtils;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicalListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.PhysicalContentActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.MainEditPhysicalExaminationCardActivity;

import java.util.List;

public class PhysicalListAdapter extends RecyclerView.Adapter<PhysicalListAdapter.ViewHolder> implements LeftSlideViewTwo.IonSlidingButtonListener {
    private Context context;
    private List<PhysicalListModel.DataBean.PhysicalBean> beanList;
    /**
     * Both names are only forwarded as extras on click; they stay null unless their setters are
     * called first.
     */
    private String role_name,company_name;
    /**
     * The one row whose slide menu is open, or null: onMenuIsOpen sets it and closeMenu clears it.
     */
    private LeftSlideViewTwo mMenu = null;

    public PhysicalListAdapter(Context context, List<PhysicalListModel.DataBean.PhysicalBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @NonNull
    @Override
    public PhysicalListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_physical_list, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull PhysicalListAdapter.ViewHolder holder, final int position) {
        // The content area is set to exactly the screen width on every bind by changing the
        // existing layout params in place.
        holder.layoutContent.getLayoutParams().width = SrceenUtils.getScreenWidth(context);
        // The period name is set with no empty check, unlike the card name below.
        holder.tvDate.setText(beanList.get(position).getPeriod_name());
        if (!TextUtils.isEmpty(beanList.get(position).getCard_name())) {
            holder.tvPhysicalName.setText(beanList.get(position).getCard_name());
        } else {
            holder.tvPhysicalName.setText("");
        }
        // The edit control shows only when is_edit is exactly 1; any other value hides it.
        if (beanList.get(position).getIs_edit() == 1) {
            holder.item_iv_edit.setVisibility(View.VISIBLE);
        } else {
            holder.item_iv_edit.setVisibility(View.GONE);
        }

        // A stored physical_id of "2004" makes every date cell blue. Otherwise an is_tibao of 0
        // gives red and any other value gives blue; for example, a stored "1" with is_tibao 0
        // gives red.
        if ("2004".equals(SpUtils.getString(context, "physical_id", ""))) {
            holder.tvDate.setBackgroundColor(Color.parseColor("#66CCFF"));
        } else if (beanList.get(position).getIs_tibao() == 0) {
            holder.tvDate.setBackgroundColor(Color.parseColor("#FF0000"));
        } else {
            holder.tvDate.setBackgroundColor(Color.parseColor("#66CCFF"));
        }

        // With no date, both the else branch and the catch show just the "更新日期: " prefix.
        if (EmptyUtils.isNotEmpty(beanList.get(position).getUpdate_time())) {
            try {
                holder.tvUpdateTime.setText("更新日期: " + beanList.get(position).getUpdate_time());
            }catch (Exception ex){
                holder.tvUpdateTime.setText("更新日期: ");
            }
        } else {
            holder.tvUpdateTime.setText("更新日期: ");
        }


        // The listener looks up beanList at the position captured at bind time, so the list must
        // not change without notifying the adapter, or a click may open the wrong card.
        holder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PhysicalContentActivity.class);
                intent.putExtra("physical_id", beanList.get(position).getId());
                // This uses the same "2004" override as the colour: isTijiao is sent as true
                // whatever is_tibao is. Otherwise it is true only when is_tibao is 1; for example,
                // 0 or 2 give false.
                if ("2004".equals(SpUtils.getString(context, "physical_id", ""))) {
                    intent.putExtra("isTijiao",true);
                } else {
                    intent.putExtra("isTijiao", 1 == beanList.get(position).getIs_tibao() ? true : false);
                }
                intent.putExtra("role_name", role_name);
                intent.putExtra("company_name", company_name);
                context.startActivity(intent);
            }
        });

        // The edit screen gets only the card ID, under the key "cardID" rather than "physical_id".
        holder.item_iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MainEditPhysicalExaminationCardActivity.class);
                intent.putExtra("cardID", beanList.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {

        return beanList.size();
    }

    /**
     * A row's sliding view calls this when its menu opens, and that view is recorded as the one
     * open menu.
     */
    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (LeftSlideViewTwo) view;
    }

    /**
     * On touch down or move in any row, an open menu that belongs to a different row is closed, so
     * no more than one menu stays open.
     */
    @Override
    public void onDownOrMove(LeftSlideViewTwo slideView) {
        if (menuIsOpen()) {
            if (mMenu != slideView) {
                closeMenu();
            }
        }
    }

    /**
     * This needs an open menu, because mMenu is dereferenced without a null check; callers check
     * menuIsOpen first, as onDownOrMove does.
     */
    public void closeMenu() {
        mMenu.closeMenu();
        mMenu = null;
    }

    /**
     * Returns a boxed Boolean that is true exactly when mMenu is set.
     */
    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }


    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPhysicalName, tvUpdateTime;
        LinearLayout layoutContent;
        TextView tvDate;
        TextView itemTvEdit;
        TextView itemTvDelete;
        LinearLayout item_iv_edit;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPhysicalName = itemView.findViewById(R.id.tv_physical_name);
            tvUpdateTime = itemView.findViewById(R.id.tv_update_time);
            tvDate = itemView.findViewById(R.id.tv_date);
            item_iv_edit = itemView.findViewById(R.id.item_iv_edit);
            layoutContent = itemView.findViewById(R.id.layout_content);
            // Runs once per holder, not once per bind, so the slide setup below is done only when
            // the row is created.
            itemTvNameMethod(itemView);
        }

        /**
         * The row's root view must be a LeftSlideViewTwo, or the cast below fails while the holder
         * is being built.
         */
        private void itemTvNameMethod(View itemView) {
            itemTvDelete = itemView.findViewById(R.id.item_tv_delete);
            itemTvEdit = itemView.findViewById(R.id.item_tv_edit);
            // 隐藏侧滑出现的编辑、删除按钮
            itemTvDelete.setVisibility(View.GONE);
            itemTvEdit.setVisibility(View.GONE);
            //设置滑动监听
            ((LeftSlideViewTwo) itemView).setSlidingButtonListener(PhysicalListAdapter.this);
        }
    }
}
