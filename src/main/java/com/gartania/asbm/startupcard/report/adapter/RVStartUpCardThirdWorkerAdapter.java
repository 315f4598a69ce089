/*
 * Lists third-party company workers as rows of the item_start_up_add_worker layout, one row per
 * bean in the list passed in. Rows are built and bound the same way as in the show adapter, with
 * two differences: the certificate number and deadline appear as raw values without labels, and
 * the data comes from ResponseStartUpThirdCompanyWorkerBean.DataBean. A worker whose is_expired is
 * exactly "1" gets all four text views in red, and every other worker gets black. The list is kept
 * by reference, so callers must notify the adapter after changing it.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;

import java.util.List;

public class RVStartUpCardThirdWorkerAdapter extends RecyclerView.Adapter<RVStartUpCardThirdWorkerAdapter.ViewHolder> {

    private Context context;
    /**
     * This is the same list object the caller passed in; position indexes it directly and its size
     * is the item count.
     */
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> listBeans;

    /**
     * 初始化适配器
     *
     * @param context
     */
    public RVStartUpCardThirdWorkerAdapter(Context context, List<ResponseStartUpThirdCompanyWorkerBean.DataBean> bean) {
        this.context = context;
        listBeans = bean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without being attached, so RecyclerView adds it
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_start_up_add_worker, parent, false);//初始化recyclerview_item布局
        return new ViewHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemTvWorkerName.setText(listBeans.get(position).getName());
        holder.itemTvCertificateType.setText(listBeans.get(position).getCertificate_type());
        holder.itemTvCertificateNumber.setText(listBeans.get(position).getCertificate_no());
        holder.itemTvCertificateTermValidity.setText(listBeans.get(position).getCertificate_deadline());
        // equals runs only after EmptyUtils.isNotEmpty passes. For example, "1" turns the row red,
        // while "0", or any value that check rejects, falls to the black branch. Both branches are
        // needed because a recycled holder keeps the colours of its previous row.
        if(EmptyUtils.isNotEmpty(listBeans.get(position).getIs_expired()) && listBeans.get(position).getIs_expired().equals("1")){
            holder.itemTvWorkerName.setTextColor(context.getResources().getColor(R.color.red));
            holder.itemTvCertificateType.setTextColor(context.getResources().getColor(R.color.red));
            holder.itemTvCertificateNumber.setTextColor(context.getResources().getColor(R.color.red));
            holder.itemTvCertificateTermValidity.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            holder.itemTvWorkerName.setTextColor(context.getResources().getColor(R.color.black));
            holder.itemTvCertificateType.setTextColor(context.getResources().getColor(R.color.black));
            holder.itemTvCertificateNumber.setTextColor(context.getResources().getColor(R.color.black));
            holder.itemTvCertificateTermValidity.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    /**
     * Caches the four text views so that binding does no view lookups; the ids must exist in
     * item_start_up_add_worker.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemTvWorkerName;
        TextView itemTvCertificateType;
        TextView itemTvCertificateNumber;
        TextView itemTvCertificateTermValidity;

        public ViewHolder(View itemView) {
            super(itemView);
            itemTvWorkerName = (TextView) itemView.findViewById(R.id.item_worker_name);
            itemTvCertificateType = (TextView) itemView.findViewById(R.id.item_certificate_type);
            itemTvCertificateNumber = (TextView) itemView.findViewById(R.id.item_certificate_number);
            itemTvCertificateTermValidity = (TextView) itemView.findViewById(R.id.item_certificate_term_validity);
        }
    }
}
