/*
 * Binds a list of ColorBean entries to a row of colour swatches. Each swatch's background is
 * picked from its colour string, and the check icon shows only on entries whose flag is set. When
 * a listener is registered, tapping a row makes it the only checked entry, rebinds every row and
 * reports the position. The list is kept by reference and changed in place, so the caller's list
 * reflects the current selection.
 */
package com.gartania.asbm.meetingmanager.share;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;

import java.util.List;

/**
 * 选择颜色的适配器
 */
public class ColorSelectAdapter extends RecyclerView.Adapter<ColorSelectAdapter.ViewHolder> {

    /**
     * The caller's own list, not a copy; click handling rewrites the check flags in it.
     */
    private List<ColorBean> colorBeanList;
    private OnClickOfRVTrainingProgramListListener listener;
    private Context context;

    public ColorSelectAdapter(Context context, List<ColorBean> list) {
        this.context = context;
        this.colorBeanList = list;
    }

    /**
     * Must be called before rows are bound; rows bound while it is null get no click handler until
     * they are bound again.
     */
    public void setOnClickOfRVPreClassMeetingWeekListener(OnClickOfRVTrainingProgramListListener listener) {
        this.listener = listener;
    }


    public interface OnClickOfRVTrainingProgramListListener {
        void onClickItem(int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the row the parent's layout params,
        // while the RecyclerView adds the view itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_color_select, parent, false);
        return new ViewHolder(inflate);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A switch on a String throws NullPointerException when the colour is null; any
        // unrecognised name goes to the default branch.
        switch (colorBeanList.get(position).getColor()) {
            case "black":
                holder.tvColor.setBackgroundResource(R.drawable.border_color_select_black);
                // The selection icon is set the same way for every color; the check flag decides
                // below whether it shows.
                holder.ivColorSelect.setBackgroundResource(R.drawable.icon_color_selection);
                break;
            case "white":
                holder.tvColor.setBackgroundResource(R.drawable.border_color_select_white);
                holder.ivColorSelect.setBackgroundResource(R.drawable.icon_color_selection);
                break;
            case "gray":
                holder.tvColor.setBackgroundResource(R.drawable.border_color_select_gray);
                holder.ivColorSelect.setBackgroundResource(R.drawable.icon_color_selection);
                break;
            case "red":
                holder.tvColor.setBackgroundResource(R.drawable.border_color_select_red);
                holder.ivColorSelect.setBackgroundResource(R.drawable.icon_color_selection);
                break;
            case "green":
                holder.tvColor.setBackgroundResource(R.drawable.border_color_select_green);
                holder.ivColorSelect.setBackgroundResource(R.drawable.icon_color_selection);
                break;
            case "blue":
                holder.tvColor.setBackgroundResource(R.drawable.border_color_select_blue);
                holder.ivColorSelect.setBackgroundResource(R.drawable.icon_color_selection);
                break;
            case "yellow":
                holder.tvColor.setBackgroundResource(R.drawable.border_color_select_yellow);
                holder.ivColorSelect.setBackgroundResource(R.drawable.icon_color_selection);
                break;
            default:
                // The fallback is a flat white fill instead of one of the bordered swatch
                // drawables.
                holder.tvColor.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.ivColorSelect.setBackgroundResource(R.drawable.icon_color_selection);
                break;
        }
        // INVISIBLE instead of GONE keeps the icon's space, so the swatches do not shift when the
        // selection moves.
        holder.ivColorSelect.setVisibility(colorBeanList.get(position).isCheck() ? View.VISIBLE : View.INVISIBLE);

        // Without a listener, rows are display-only; tapping them does not change the check flags.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Single choice: clears every flag, then sets this item's, using the position
                    // captured at bind time.
                    for (int i = 0; i < colorBeanList.size(); i++) {
                        colorBeanList.get(i).setCheck(false);
                    }
                    colorBeanList.get(position).setCheck(true);
                    // A full rebind is needed so the row that was previously checked hides its
                    // icon as well as the new one showing its icon.
                    notifyDataSetChanged();
                    // The listener is told only after the flags and views have been updated, so it
                    // sees the new selection in the list.
                    listener.onClickItem(position);
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        // One row per entry, so the caller's list sets the number of swatches.
        return colorBeanList.size();
    }

    /**
     * Looks up the swatch and check icon once per inflated row, so binding does not search the
     * view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvColor;
        ImageView ivColorSelect;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvColor = itemView.findViewById(R.id.tv_color);
            ivColorSelect = itemView.findViewById(R.id.iv_color_select);

        }
    }

}
