/*
 * Binds each conflict record to a row showing its time span, class name, a comma-joined list of
 * cycle days and a cycle date range. Each row also holds a nested RecyclerView listing the
 * record's included dates. The nested list gets a fresh RVCheckVerificationConflictsChildAdapter
 * on every bind. Its touch listener keeps parent views from taking its gestures, so it can scroll
 * inside the outer list. When a record has no included dates, the nested list is hidden and a
 * separate text view is shown instead.
 */
package com.gartania.asbm.meetingmanager.scheduling.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.meetingmanager.bean.ResponseVerificationConflictsBean;

import java.util.List;

/***********************************************************
 * 校验冲突列表适配器
 **********************************************************/
public class RVCheckVerificationConflictsAdapter extends RecyclerView.Adapter<RVCheckVerificationConflictsAdapter.ViewHolder> {

    /**
     * Records to show, one per row. It must be non-null because getItemCount reads its size with
     * no check. The constructor stores the caller's list reference, so outside changes appear only
     * after the adapter is notified.
     */
    private List<ResponseVerificationConflictsBean.DataBean> mDatas;
    /**
     * Used to inflate rows and to build each nested list's layout manager and adapter.
     */
    private Context mContext;

    /**
     * Inner rather than static because its constructor reads the adapter's mContext to set up the
     * nested list.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        //抽取布局中的控件对象
        public TextView tvTime;

        public TextView tvClassName;

        public TextView tvCycleDay;

        public TextView tvCycleStartEnd;

        public TextView tvCustomSetting;

        public RecyclerView recyclerView;

        public ViewHolder(View view) {
            super(view);

            tvTime = view.findViewById(R.id.tv_time);
            tvClassName = view.findViewById(R.id.item_tv_class_name);
            tvCycleDay = view.findViewById(R.id.item_tv_cycle_day);
            tvCycleStartEnd = view.findViewById(R.id.item_tv_cycle_start_end);
            tvCustomSetting = view.findViewById(R.id.item_tv_custom_setting);
            recyclerView = view.findViewById(R.id.recyclerView);
            // Each holder gets its own vertical LinearLayoutManager once. The nested adapter is
            // replaced on every bind, but this manager is kept.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

            recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    // Runs for every touch the nested list sees and asks its ancestors not to
                    // intercept, so the outer list does not take over scrolling inside it.
                    // Returning false means this listener never consumes the event itself.
                    recyclerView.requestDisallowInterceptTouchEvent(true);
                    return false;
                }

                @Override
                public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                }
            });
        }
    }

    //构造器
    public RVCheckVerificationConflictsAdapter(Context context, List<ResponseVerificationConflictsBean.DataBean> list) {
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
        // Start and end are joined by a hyphen, so values 08:00 and 09:00 would show as
        // 08:00-09:00.
        holder.tvTime.setText(mDatas.get(position).getStart_time()+"-"+mDatas.get(position).getEnd_time());

        holder.tvClassName.setText(mDatas.get(position).getClass_name());

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Builds a comma-separated day list. Entries longer than 10 characters are cut to the
        // three characters at index 24 to 26, clipped to the text length, and shown in red.
        // Shorter entries are appended whole.
        for(int i=0;i<mDatas.get(position).getCirculate_day().size();i++){
            // Worked cases: a 30-character conflict text gives substring(24, 27), three red
            // characters, and a 25-character one gives substring(24, 25), a single character. Text
            // of 10 characters or fewer goes through the else branch unchanged, in the default
            // color.
            if (mDatas.get(position).getCirculate_day().get(i).getConflict().length()>10){
                SpannableStringBuilder spTemp = new SpannableStringBuilder(mDatas.get(position).getCirculate_day().get(i).getConflict().substring(Math.min(24, mDatas.get(position).getCirculate_day().get(i).getConflict().length()), Math.min(27, mDatas.get(position).getCirculate_day().get(i).getConflict().length())));
                spTemp.setSpan(new ForegroundColorSpan(Color.RED), 0, spTemp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);// 设置颜色
                // Every entry is followed by a comma, and the last one is trimmed after the loop.
                builder.append(spTemp).append(",");

            }else {
                SpannableStringBuilder spTemp = new SpannableStringBuilder(mDatas.get(position).getCirculate_day().get(i).getConflict());
                builder.append(spTemp).append(",");                    }
        }
        // Drops the trailing comma, so entries a and b become a,b. The length check skips the
        // delete when the day list is empty and nothing was appended.
        if (builder.length()>0){
            builder.delete(builder.length()-1,builder.length());
        }

        holder.tvCycleDay.setText(builder);

        // Rows are recycled, so each branch sets both views' visibility. Setting only one of them
        // would leave the state from whichever record used the row before.
        if (mDatas.get(position).getInclude_date().size()==0){
            holder.recyclerView.setVisibility(View.GONE);
            holder.tvCustomSetting.setVisibility(View.VISIBLE);
        }else {
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.tvCustomSetting.setVisibility(View.GONE);
        }



        // The range shows only when both cycle timestamps are present. Each is turned into a
        // string, converted to a date by DateUtil and formatted as year, month and day, and the
        // two dates are joined by a connecting character.
        if (EmptyUtils.isNotEmpty(mDatas.get(position).getCycle_date_start())&&EmptyUtils.isNotEmpty(mDatas.get(position).getCycle_date_end())){
            holder.tvCycleStartEnd.setText(DateUtil.date2String(DateUtil.timeStamp2Date(String.valueOf(mDatas.get(position).getCycle_date_start())), "yyyy年MM月dd日")+
                    "至"+DateUtil.date2String(DateUtil.timeStamp2Date(String.valueOf(mDatas.get(position).getCycle_date_end())), "yyyy年MM月dd日"));
        }else {
            // Cleared explicitly so a recycled row does not keep a previous record's date range.
            holder.tvCycleStartEnd.setText("");
        }

        // A new child adapter is set on every bind, even when the nested list is hidden, so the
        // nested list always holds the current record's included dates.
        RVCheckVerificationConflictsChildAdapter rvCheckVerificationConflictsChildAdapter = new RVCheckVerificationConflictsChildAdapter(mContext, mDatas.get(position).getInclude_date());
        holder.recyclerView.setAdapter(rvCheckVerificationConflictsChildAdapter);


    }

    //创建ViewHolder
    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = null;
        ViewHolder viewHolder = null;
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the layout params from the XML take effect.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_check_veriflication_conflicts, parent, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

}
