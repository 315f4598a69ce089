/*
 * Shows a read-only list of checked third-party workers as rows of the item_start_up_show_worker
 * layout, one row per bean in the list given to the constructor. onCreateViewHolder inflates a
 * row, and the ViewHolder looks up its four text views once. onBindViewHolder then fills in the
 * name, the certificate type, a labelled certificate number and a labelled deadline, and colours
 * all four red when the bean's is_expired is "1" and black otherwise. The adapter keeps the
 * caller's list by reference, so that list must stay non-null and any change to it needs a
 * RecyclerView notify call before it shows.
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
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;

import java.util.List;

public class RVStartUpCardShowThirdWorkerAdapter extends RecyclerView.Adapter<RVStartUpCardShowThirdWorkerAdapter.ViewHolder> {

    private Context context;
    /**
     * Rows in display order, and its size is the item count. This is the same list object the
     * caller passed in, not a copy.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.TypeListBean.ThirdCompanyBean.CheckedBean> listBeans;
    /**
     * 初始化适配器
     *
     * @param context
     */
    public RVStartUpCardShowThirdWorkerAdapter(Context context, List<ResponseStartUpCardRecordBean.DataBean.TypeListBean.ThirdCompanyBean.CheckedBean> bean) {
        this.context = context;
        listBeans = bean;
    }

    @Override
    public RVStartUpCardShowThirdWorkerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params but
        // leaves RecyclerView to attach the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_start_up_show_worker, parent, false);//初始化recyclerview_item布局
        return new RVStartUpCardShowThirdWorkerAdapter.ViewHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RVStartUpCardShowThirdWorkerAdapter.ViewHolder holder, int position) {
        holder.itemTvWorkerName.setText(listBeans.get(position).getName());
        holder.itemTvCertificateType.setText(listBeans.get(position).getCertificate_type());
        // The number and the deadline get fixed Chinese labels; string concatenation turns a null
        // field into the text "null".
        holder.itemTvCertificateNumber.setText("证书编号:"+listBeans.get(position).getCertificate_no());
        holder.itemTvCertificateTermValidity.setText("证书有效期:"+listBeans.get(position).getCertificate_deadline());
        // Putting the constant first in equals makes a null is_expired count as not expired. Both
        // branches set every colour because holders are reused, so without the else branch a row
        // recycled from an expired worker would keep red text for a current one.
        if("1".equals(listBeans.get(position).getIs_expired())){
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
        // getItemCount reads the list directly, so the list must be non-null from construction on.
        return listBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemTvWorkerName;
        TextView itemTvCertificateType;
        TextView itemTvCertificateNumber;
        TextView itemTvCertificateTermValidity;

        public ViewHolder(View itemView) {
            super(itemView);
            // The casts assume these ids exist in item_start_up_show_worker and are TextViews.
            itemTvWorkerName = (TextView) itemView.findViewById(R.id.item_worker_name);
            itemTvCertificateType = (TextView) itemView.findViewById(R.id.item_certificate_type);
            itemTvCertificateNumber = (TextView) itemView.findViewById(R.id.item_certificate_number);
            itemTvCertificateTermValidity = (TextView) itemView.findViewById(R.id.item_certificate_term_validity);
        }
    }
}
