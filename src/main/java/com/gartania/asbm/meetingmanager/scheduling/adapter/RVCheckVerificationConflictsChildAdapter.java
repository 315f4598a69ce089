/*
 * Shows each included date of a conflict record as one text row, colored red or black depending on
 * the conflict text's length. RVCheckVerificationConflictsAdapter creates one for the nested list
 * of every outer row, passing in that record's include-date list by reference. The adapter only
 * reads the list and never changes it.
 */
package com.gartania.asbm.meetingmanager.scheduling.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.meetingmanager.bean.ResponseVerificationConflictsBean;

import java.util.List;

/***********************************************************
 * 校验冲突日期列表适配器
 **********************************************************/
public class RVCheckVerificationConflictsChildAdapter extends RecyclerView.Adapter<RVCheckVerificationConflictsChildAdapter.ViewHolder> {

    /**
     * Must be non-null, since getItemCount reads its size with no check. The list belongs to the
     * record bean the outer adapter passed in.
     */
    private List<ResponseVerificationConflictsBean.DataBean.IncludeDate> mDatas;
    private Context mContext;

    class ViewHolder extends RecyclerView.ViewHolder {
        //抽取布局中的控件对象
        public TextView tvTime;

        public ViewHolder(View view) {
            super(view);

            tvTime =  view.findViewById(R.id.tv_time);

        }
    }

    //构造器
    public RVCheckVerificationConflictsChildAdapter(Context context, List<ResponseVerificationConflictsBean.DataBean.IncludeDate> list) {
        // Stores the given context and list without copying. The outer adapter calls this again
        // for every row it binds.
        mContext = context;
        mDatas = list;
    }

    //返回数据的总个数
    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @SuppressLint("SetTextI18n")
    //绑定ViewHolder
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Conflict text longer than 15 characters is shown only as its slice from index 24 to 33,
        // clipped to the text length, in red. Shorter text is shown whole, with an explicit black span.
        if (mDatas.get(position).getConflict().length()>15){
            // Example: a 40-character text gives substring(24, 34), ten red characters, and a
            // 28-character text gives substring(24, 28), four red characters.
            SpannableStringBuilder builder = new SpannableStringBuilder(mDatas.get(position).getConflict().substring(Math.min(24, mDatas.get(position).getConflict().length()), Math.min(34, mDatas.get(position).getConflict().length())));
            builder.setSpan(new ForegroundColorSpan(Color.RED), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);// 设置颜色
            holder.tvTime.setText(builder);
        }else {
            SpannableStringBuilder builder = new SpannableStringBuilder(mDatas.get(position).getConflict());
            builder.setSpan(new ForegroundColorSpan(Color.BLACK), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);// 设置颜色
            holder.tvTime.setText(builder);
        }
    }
    //创建ViewHolder
    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = null;
        ViewHolder viewHolder = null;
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies layout params for the inflated XML.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_check_veriflication_conflicts_child, parent, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

}
