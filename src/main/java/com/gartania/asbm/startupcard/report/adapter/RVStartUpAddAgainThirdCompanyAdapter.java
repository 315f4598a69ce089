/*
 * Builds one card per third-party company for re-adding companies to a start-up card. Each card
 * shows certificate fields, drawn in red when the company's expired flag is "1" and in black
 * otherwise. It also shows up to three certificate pictures in a nested three-column grid that
 * opens a preview on tap. The card's worker list is a nested list of the workers whose position
 * string equals the card's index. Taps on the card and on its add-worker text pass that index to
 * the listener, and the caller owns both lists.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.pictureselect.FullyGridLayoutManager;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;

import java.util.ArrayList;
import java.util.List;

public class RVStartUpAddAgainThirdCompanyAdapter extends RecyclerView.Adapter<RVStartUpAddAgainThirdCompanyAdapter.ViewHolder> {

    private Context context;
    /**
     * A company's index in this list is the key that ties workers to it.
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> startUpThirdCompanyListBean;
    /**
     * Holds workers for all companies together; each worker's getPosition string names the index
     * of its company card.
     */
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBean;
    private OnClickItemListener listener;

    /**
     * The constructor and this setter write the same field, so whichever runs last supplies the
     * callbacks.
     */
    public void setOnClickItemListener(OnClickItemListener listener){
        this.listener = listener;
    }


    public RVStartUpAddAgainThirdCompanyAdapter(Context context, List<ResponseStartUpThirdCompanyBean.DataBean> startUpThirdCompanyListBean,
                                                List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBean, OnClickItemListener listener){
        this.context = context;
        this.listener = listener;
        this.startUpThirdCompanyListBean = startUpThirdCompanyListBean;
        this.startUpThirdCompanyWorkerListBean =startUpThirdCompanyWorkerListBean;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_start_up_add_third_company,parent,false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The non-empty check comes before equals, so a null or empty flag, like "0", gives black
        // text; only the exact string "1" gives red.
        if (EmptyUtils.isNotEmpty(startUpThirdCompanyListBean.get(position).getIs_expired()) && startUpThirdCompanyListBean.get(position).getIs_expired().equals("1")){
            holder.tvThirdCompanyName.setTextColor(context.getResources().getColor(R.color.red));
            holder.tvCertificateType.setTextColor(context.getResources().getColor(R.color.red));
            holder.tvCertificateNumber.setTextColor(context.getResources().getColor(R.color.red));
            holder.tvDateOfIssuance.setTextColor(context.getResources().getColor(R.color.red));
            holder.tvCertificateValidityPeriod.setTextColor(context.getResources().getColor(R.color.red));
            holder.tvLicensingUnit.setTextColor(context.getResources().getColor(R.color.red));

        }else {
            // Black is set explicitly because a recycled holder may still have red text from an
            // expired company.
            holder.tvThirdCompanyName.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvCertificateType.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvCertificateNumber.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvDateOfIssuance.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvCertificateValidityPeriod.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvLicensingUnit.setTextColor(context.getResources().getColor(R.color.black));
        }


        holder.tvThirdCompanyName.setText(startUpThirdCompanyListBean.get(position).getThird_part_name());
        holder.tvCertificateType.setText(startUpThirdCompanyListBean.get(position).getCertificate_type());
        holder.tvCertificateNumber.setText(startUpThirdCompanyListBean.get(position).getCertificate_no());
        holder.tvCertificateValidityPeriod.setText(startUpThirdCompanyListBean.get(position).getCertificate_deadline());
        holder.tvDateOfIssuance.setText(startUpThirdCompanyListBean.get(position).getCertificate_date());
        holder.tvLicensingUnit.setText(startUpThirdCompanyListBean.get(position).getCertificate_dep());

        // A fresh list is built per bind and only non-empty paths are added, so with pic1 and pic3
        // set and pic2 empty the grid has two items, indices 0 and 1 mapping to pic1 and pic3.
        List<LocalMedia> selectList = new ArrayList<>();
        LocalMedia media1 = new LocalMedia();
        if (EmptyUtils.isNotEmpty(startUpThirdCompanyListBean.get(position).getCertificate_pic1())){
            media1.setPath(startUpThirdCompanyListBean.get(position).getCertificate_pic1());
            selectList.add(media1);
        }
        LocalMedia media2 = new LocalMedia();
        if (EmptyUtils.isNotEmpty(startUpThirdCompanyListBean.get(position).getCertificate_pic2())){
            media2.setPath(startUpThirdCompanyListBean.get(position).getCertificate_pic2());
            selectList.add(media2);
        }
        LocalMedia media3 = new LocalMedia();
        if (EmptyUtils.isNotEmpty(startUpThirdCompanyListBean.get(position).getCertificate_pic3())){
            media3.setPath(startUpThirdCompanyListBean.get(position).getCertificate_pic3());
            selectList.add(media3);
        }

        // A new three-column vertical manager and picture adapter are made on every bind,
        // replacing those of the previous row.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        holder.recyclerViewPic.setLayoutManager(manager);
        GridImageAdapter adapter = new GridImageAdapter(context, null);
        adapter.setList(selectList);
        // The selection cap equals the number of pictures found and delete controls are off, so
        // the grid only displays this company's existing pictures.
        adapter.setSelectMax(selectList.size());
        adapter.isShowDelete(false);
        holder.recyclerViewPic.setAdapter(adapter);

        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Here position is the picture index in selectList, not the card index, which it
                // shadows.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    // Per the branch comments, types 1, 2 and 3 open image, video and audio
                    // previews; any other value does nothing. Each branch casts the adapter's
                    // context, so the adapter must be given an Activity.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create((Activity) context)
                                    .themeStyle(R.style.picture_default_style)
                                    .openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create((Activity) context).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create((Activity) context).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });



        // The card index captured at bind time is what the listener receives for a tap on the
        // whole card.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickItem(position);
            }
        });

        // Tapping the add-worker text reports the same card index through the separate callback,
        // so the caller knows which company gets the worker.
        holder.tvAddJobPeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAddThirdWorkerClickItem(position);
            }
        });


        // Every bind scans all workers and keeps those whose position equals this index as a
        // string, e.g. card 2 takes workers with position "2".
        List<ResponseStartUpThirdCompanyWorkerBean.DataBean> workerList = new ArrayList<>();
        for (int i = 0; i < startUpThirdCompanyWorkerListBean.size(); i++){
            if (startUpThirdCompanyWorkerListBean.get(i).getPosition().equals(String.valueOf(position))){
                workerList.add(startUpThirdCompanyWorkerListBean.get(i));
            }
        }


        // A new worker adapter replaces the old one; its layout manager was set once when the
        // holder was created.
        RVStartUpCardThirdWorkerAdapter rvStartUpCardThirdWorkerAdapter = new RVStartUpCardThirdWorkerAdapter(context, workerList);
        holder.recyclerView.setAdapter(rvStartUpCardThirdWorkerAdapter);

    }

    @Override
    public int getItemCount() {
        return startUpThirdCompanyListBean.size();
    }

    /**
     * Looks up views once per holder; the nested worker list gets its vertical linear layout here
     * because holders are reused across rows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView,recyclerViewPic;
        TextView tvThirdCompanyName,tvCertificateType,tvCertificateNumber,tvDateOfIssuance,tvCertificateValidityPeriod, tvLicensingUnit,tvAddJobPeople,
                tvJobPeopleName,tvJobPeopleCertificateType,tvJobPeopleCertificateNumber,tvJonPeopleDateOfIssuance;


        public ViewHolder(View itemView) {
            super(itemView);

            recyclerView = itemView.findViewById(R.id.recyclerView);

            tvThirdCompanyName = itemView.findViewById(R.id.tv_third_company);
            tvCertificateType = itemView.findViewById(R.id.tv_certificate_type);
            tvCertificateNumber = itemView.findViewById(R.id.tv_certificate_number);
            tvDateOfIssuance = itemView.findViewById(R.id.tv_date_of_issuance);
            tvCertificateValidityPeriod = itemView.findViewById(R.id.tv_certificate_validity_period);
            tvLicensingUnit = itemView.findViewById(R.id.tv_licensing_unit);

            recyclerViewPic = itemView.findViewById(R.id.recyclerView_pic);

            tvAddJobPeople = itemView.findViewById(R.id.tv_add_job_people);
            tvJobPeopleName = itemView.findViewById(R.id.tv_job_people_name);
            tvJobPeopleCertificateType = itemView.findViewById(R.id.tv_job_people_certificate_type);
            tvJobPeopleCertificateNumber = itemView.findViewById(R.id.tv_job_people_certificate_number);
            tvJonPeopleDateOfIssuance = itemView.findViewById(R.id.tv_jon_people_date_of_issuance);

            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    /**
     * onClickItem is for a tap anywhere on a card and onAddThirdWorkerClickItem for the add-worker
     * text; both pass the card index.
     */
    public interface OnClickItemListener{
        void onClickItem(int position);
        void onAddThirdWorkerClickItem(int position);
    }

}
