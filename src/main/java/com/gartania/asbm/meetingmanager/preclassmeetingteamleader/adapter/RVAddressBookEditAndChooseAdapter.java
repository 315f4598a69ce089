/*
 * Lists addresses in sliding rows that reveal edit and delete controls, and passes taps to an
 * IonSlidingViewClickListener as layout positions. Each row view is a LeftSlideView that reports
 * to this adapter: onMenuIsOpen records the open row in mMenu, and onDownOrMove closes it when a
 * different row is touched. While a menu is open, a tap on any row's content only closes that menu
 * and reports no click.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.LeftSlideView;
import com.gartania.asbm.base.utils.SrceenUtils;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseAddressBean;

import java.util.List;

public class RVAddressBookEditAndChooseAdapter extends RecyclerView.Adapter<RVAddressBookEditAndChooseAdapter.ViewHolder> implements LeftSlideView.IonSlidingButtonListener {

    private Context context;
    private List<ResponseAddressBean.DataBean.ListBean> mDataBeanArrayList;
    private IonSlidingViewClickListener listener;

    public RVAddressBookEditAndChooseAdapter(Context context, List<ResponseAddressBean.DataBean.ListBean> mDataBeanArrayList, IonSlidingViewClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.mDataBeanArrayList = mDataBeanArrayList;
    }

    /**
     * The row whose slide menu is open, or null; menuIsOpen is a null test on it.
     */
    private LeftSlideView mMenu = null;

    @NonNull
    @Override
    public RVAddressBookEditAndChooseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_address_book_edit_and_choose, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RVAddressBookEditAndChooseAdapter.ViewHolder holder, final int position) {
        holder.layoutContent.getLayoutParams().width = SrceenUtils.getScreenWidth(context);
        holder.tvItemAddress.setText(mDataBeanArrayList.get(position).getAddress());
        if (listener != null) {
            holder.llEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickEditItem(holder.getLayoutPosition());
                }
            });

            holder.layoutContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An open menu takes the tap: the first tap only closes it, and a second tap
                    // reports onClickItem.
                    if (menuIsOpen()) {
                        closeMenu();
                    } else {
                        listener.onClickItem(holder.getLayoutPosition());
                    }
                }
            });

            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read at click time, so it stays current after earlier
                    // rows are removed without a rebind. Edit and item clicks read it the same
                    // way.
                    int layoutPosition = holder.getLayoutPosition();
                    listener.onDeleteBtnCilck(v, layoutPosition);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        return mDataBeanArrayList == null ? 0 : mDataBeanArrayList.size();
    }

    /**
     * Only notifies the view; the caller must already have removed the item from
     * mDataBeanArrayList so that getItemCount agrees with the removal.
     */
    public void removeData(int position) {
        notifyItemRemoved(position);
    }

    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (LeftSlideView) view;
    }

    @Override
    public void onDownOrMove(LeftSlideView slideView) {
        // Touching the row that is already open leaves its menu alone; touching any other row
        // closes it.
        if (menuIsOpen()) {
            if (mMenu != slideView) {
                closeMenu();
            }
        }
    }

    /**
     * mMenu is dereferenced, so call this only while menuIsOpen() is true; the adapter's own
     * callers check that first.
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

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvItemAddress, tvDelete;
        public ViewGroup layoutContent;
        LinearLayout llEdit;

        /**
         * The item layout's root must be a LeftSlideView: it is cast and given this adapter as its
         * listener, which is how onMenuIsOpen and onDownOrMove get called.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            llEdit = itemView.findViewById(R.id.item_ll_edit);
            tvItemAddress = itemView.findViewById(R.id.item_tv_address);
            tvDelete = itemView.findViewById(R.id.item_tv_delete);
            layoutContent = itemView.findViewById(R.id.layout_content);
            ((LeftSlideView) itemView).setSlidingButtonListener(RVAddressBookEditAndChooseAdapter.this);
        }
    }

    public interface IonSlidingViewClickListener {
        void onClickItem(int position);

        void onClickEditItem(int position);

        void onDeleteBtnCilck(View view, int position);
    }
}
