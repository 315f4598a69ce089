/*
 * Shows the caller's LocalMedia list as grid cells, plus one trailing add cell while the list
 * holds fewer than selectMax pictures. getItemCount and getItemViewType derive that extra slot
 * from the list size, and onBindViewHolder binds either the add icon or a picture loaded with
 * Glide. A delete tap removes the picture from the list shared with the caller, notifies the grid
 * and then calls onDelPicClick. setList must be called before the grid binds any pictures, and
 * later outside changes to that list need a notify from the caller.
 */
package com.gartania.asbm.base.customview.pictureselect;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gartania.asbm.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked pictures. While fewer than selectMax are picked, an "add" cell follows them and
 * reports taps through onAddPicClickListener. Each picture has a delete button (unless
 * isShowDelete(false)) that removes it from the list given to setList.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * Both view types inflate the same layout; only onBindViewHolder treats them differently.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private Context context;
    private LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * With the default of 9, nine pictures give nine cells and no add cell, and four pictures give
     * five cells.
     */
    private int selectMax = 9;
    private boolean showDelete = true;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();

        /**
         * The picture at position has just been removed from the list.
         */
        void onDelPicClick(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * The list is kept, not copied: the caller's later changes show after a notify, and deletes
     * here remove from it.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void isShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid then shows the add cell alone.
        int size = list == null ? 0 : list.size();
        // For example, 3 pictures with selectMax 9 give 4 cells, the last being the add cell, and
        // 9 pictures give 9 cells.
        return size < selectMax ? size + 1 : size;
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    private boolean isShowAddItem(int position) {
        // The add cell is the slot just past the last picture; when the grid is full, no position
        // reaches size.
        int size = list == null ? 0 : list.size();
        return position == size;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_grid_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            // Holders are reused between the two types, so each branch sets the icon, the delete
            // button and the click listener anew.
            viewHolder.mImg.setImageResource(R.drawable.icon_add);
            viewHolder.tvDel.setVisibility(View.INVISIBLE);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            return;
        }

        // The visibility must be set again because this holder may last have been the add cell,
        // which hid the button.
        viewHolder.tvDel.setVisibility(showDelete ? View.VISIBLE : View.INVISIBLE);
        viewHolder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, so earlier deletes do not shift it.
                int index = viewHolder.getAdapterPosition();
                // This check keeps the remove inside the list if the tap comes after the row has
                // left the adapter.
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // A full grid showed no add cell; it comes back after the last picture.
                    if (list.size() == selectMax - 1) {
                        notifyItemInserted(list.size());
                    }
                    // Rebinds the cells from index on, so they show the pictures that moved up one
                    // place.
                    notifyItemRangeChanged(index, list.size());
                    if (mOnAddPicClickListener != null) {
                        // The listener receives the old index after the list has already shrunk.
                        mOnAddPicClickListener.onDelPicClick(index);
                    }
                }
            }
        });

        // The position here is below list.size(), because the add cell returned earlier.
        LocalMedia media = list.get(position);
        // A compressed copy is shown when there is one.
        String path = !TextUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath() : media.getPath();
        // centerCrop fills the square cell, and the placeholder colour shows until the image
        // loads.
        Glide.with(context)
                .load(path)
                .centerCrop()
                .placeholder(R.color.gainsboro)
                .into(viewHolder.mImg);

        viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // The position is read at tap time, so it stays right after deletes before it.
                    int adapterPosition = viewHolder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        mItemClickListener.onItemClick(adapterPosition, v);
                    }
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        TextView tvDel;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            tvDel = view.findViewById(R.id.tv_del);
        }
    }
}
