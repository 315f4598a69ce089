/*
 * Lists start-up card records with their job type, report time and update time. Taps on a row's
 * buttons are forwarded to OnClickItemButtonListener with the row's bind-time index into
 * listBeans. The listener can come from the constructor or be replaced later through the setter.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;

import java.util.List;

/**
 * 查看三方作业资料适配器
 */
public class RVViewThirdPartyQualificationsAdapter extends RecyclerView.Adapter<RVViewThirdPartyQualificationsAdapter.ViewHolder> {
    private Context context;
    private List<ResponseStartUpCardListBean.DataBean.ListBean> listBeans;
    /**
     * The button handlers read this field when a click happens, not when the row is bound, so a
     * replaced listener receives clicks from rows that are already bound.
     */
    private OnClickItemButtonListener listener;

    public RVViewThirdPartyQualificationsAdapter(Context context, List<ResponseStartUpCardListBean.DataBean.ListBean> listBeans,
                                                 OnClickItemButtonListener listener) {
        this.context = context;
        this.listBeans = listBeans;
        this.listener = listener;
    }

    /**
     * The new listener applies at once to rows whose handlers are already installed. Rows bound
     * while the field was null have no handlers until they are bound again.
     */
    public void setOnClickItemButtonListener(OnClickItemButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public RVViewThirdPartyQualificationsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_start_up_view_third_party_qualifications, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        //设置各个列表数据
        holder.itemTvJobType.setText(listBeans.get(i).getType());
        // The dates are shown as the raw strings from the bean.
        holder.itemTvReportDate.setText(listBeans.get(i).getReport_time());
        holder.itemTvUpdateDate.setText(listBeans.get(i).getUpdate_time());

        // When no listener is set, the whole block is skipped and this bind attaches no handlers.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            // the edit-report view is not bound in the holder
            if (holder.itemTvEditReport != null) {
                holder.itemTvEditReport.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position passed on is i, captured when the row was bound, so it
                        // indexes listBeans as it stood at that bind.
                        listener.onClickEditReport(i);
                    }
                });
            }
            // This view and the next two are used without a null check, so the row layout has to
            // contain all three ids looked up in the ViewHolder.
            holder.itemTvHomeworkTicket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickHomeWorkTicket(i);
                }
            });
            holder.itemTvReportForm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickReportForm(i);
                }
            });
            holder.itemTvThirdPartyQualification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickThirdPartyQualification(i);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Only six of these fields are assigned in the constructor. itemDayNumber and
         * itemTvEditReport stay null.
         */
        TextView itemDayNumber, itemTvJobType,itemTvReportDate,itemTvUpdateDate,
                itemTvEditReport,itemTvHomeworkTicket, itemTvReportForm,itemTvThirdPartyQualification;

        public ViewHolder(View itemView) {
            super(itemView);
            itemTvJobType = itemView.findViewById(R.id.item_tv_job_type);
            itemTvReportDate = itemView.findViewById(R.id.item_tv_report_date);
            itemTvUpdateDate = itemView.findViewById(R.id.item_tv_update_date);
            itemTvReportForm = itemView.findViewById(R.id.item_tv_report_form);
            itemTvThirdPartyQualification = itemView.findViewById(R.id.item_tv_third_party_qualification);
            itemTvHomeworkTicket = itemView.findViewById(R.id.item_tv_homework_ticket);
        }
    }

    /**
     * Every callback receives a position into the adapter's list, so the host looks up the record
     * itself.
     */
    public interface OnClickItemButtonListener {
        void onClickItem(int position, boolean isSelect);
        void onClickEditReport(int position);
        void onClickReportForm(int position);
        void onClickHomeWorkTicket(int position);
        void onClickThirdPartyQualification(int position);
    }
}
