/*
 * Renders each third-party company entry of a start-up declaration as a read-only card. Each card
 * shows whether it is a third-party job, the job type label, certificate fields, up to three
 * certificate pictures in a nested grid and a nested list of checked workers. Entries whose
 * is_expired value is "1" get red certificate text, and all others get black. Every bind builds a
 * fresh picture adapter and a fresh worker adapter from the bean at that position. A picture tap
 * opens a PictureSelector preview, which casts the context to Activity, so the adapter has to be
 * built with an Activity context.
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
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看开工申报详情-第三方公司页面
 */
public class RVStartUpViewThirdCompanyAdapter extends RecyclerView.Adapter<RVStartUpViewThirdCompanyAdapter.ViewHolder> {
    /**
     * Used to inflate rows, resolve colours, build layout managers and, on a picture tap, cast to
     * Activity for PictureSelector.
     */
    private Context context;
    /**
     * The caller's list is stored as given, not copied. getItemCount and onBindViewHolder both
     * read it directly.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.TypeListBean.ThirdCompanyBean> beanArrayList;

    public RVStartUpViewThirdCompanyAdapter(Context context, List<ResponseStartUpCardRecordBean.DataBean
            .TypeListBean.ThirdCompanyBean> beanArrayList) {
        this.context = context;
        this.beanArrayList = beanArrayList;
    }

    @Override
    public RVStartUpViewThirdCompanyAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_start_up_show_third_company,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        // The answer depends only on whether the third party id is non-empty by EmptyUtils, not on
        // its value. Any non-empty id, for example "12", shows "是", and an empty one shows "否".
        if (EmptyUtils.isNotEmpty(beanArrayList.get(i).getThird_part_id())){
            holder.tcIsThirdJob.setText("是");
        }else{
            holder.tcIsThirdJob.setText("否");
        }

        // Only the exact string "1" counts as expired, and every other value takes the black
        // branch. Both branches set the colour explicitly because holders are recycled. Without
        // the black branch, a row bound after an expired one would stay red.
        if (EmptyUtils.isNotEmpty(beanArrayList.get(i).getIs_expired())
                && beanArrayList.get(i).getIs_expired().equals("1")){
            holder.tcIsThirdCompany.setTextColor(context.getResources().getColor(R.color.red));
            holder.tvThirdCompany.setTextColor(context.getResources().getColor(R.color.red));
            holder.tvSpecialJobTypes.setTextColor(context.getResources().getColor(R.color.red));
            holder.tvCertificateType.setTextColor(context.getResources().getColor(R.color.red));
            holder.tvCertificateNumber.setTextColor(context.getResources().getColor(R.color.red));
            holder.tvDateOfIssuance.setTextColor(context.getResources().getColor(R.color.red));
            holder.tvCertificateValidityPeriod.setTextColor(context.getResources().getColor(R.color.red));
            holder.tvLicensingUnit.setTextColor(context.getResources().getColor(R.color.red));
        }else{
            holder.tcIsThirdCompany.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvThirdCompany.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvSpecialJobTypes.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvCertificateType.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvCertificateNumber.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvDateOfIssuance.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvCertificateValidityPeriod.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvLicensingUnit.setTextColor(context.getResources().getColor(R.color.black));
        }


        //特种作业类型类型:1、高处作业；2、临时用电作业；3、动火作业；4、受限空间作业；5、吊装作业；6、动土作业；7、盲板抽堵作业；8、断路作业
        switch (beanArrayList.get(i).getType_id()){
            case "1":
                holder.tvSpecialJobTypes.setText("高处作业");
                break;
            case "2":
                holder.tvSpecialJobTypes.setText("临时用电作业");
                break;
            case "3":
                holder.tvSpecialJobTypes.setText("动火作业");
                break;
            case "4":
                holder.tvSpecialJobTypes.setText("受限空间作业");
                break;
            case "5":
                holder.tvSpecialJobTypes.setText("吊装作业");
                break;
            case "6":
                holder.tvSpecialJobTypes.setText("动土作业");
                break;
            case "7":
                holder.tvSpecialJobTypes.setText("盲板抽堵作业");
                break;
            case "8":
                holder.tvSpecialJobTypes.setText("断路作业");
                break;
        }

        // These fields are shown as the bean returns them, with no formatting or date conversion.
        holder.tvThirdCompany.setText(beanArrayList.get(i).getThird_part_name());
        holder.tvCertificateType.setText(beanArrayList.get(i).getCertificate_type());
        holder.tvCertificateNumber.setText(beanArrayList.get(i).getCertificate_no());
        holder.tvDateOfIssuance.setText(beanArrayList.get(i).getCertificate_date());
        holder.tvCertificateValidityPeriod.setText(beanArrayList.get(i).getCertificate_deadline());
        holder.tvLicensingUnit.setText(beanArrayList.get(i).getCertificate_dep());

        // Each non-empty picture path becomes its own LocalMedia, in the order pic1, pic2, pic3,
        // and empty ones are skipped. For example, if only pic1 and pic3 are set, the list holds
        // two items at positions 0 and 1, and the grid indexes those positions.
        List<LocalMedia> selectList = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        if (EmptyUtils.isNotEmpty(beanArrayList.get(i).getCertificate_pic1())){
            localMedia.setPath(beanArrayList.get(i).getCertificate_pic1());
            selectList.add(localMedia);
        }
        LocalMedia localMedia1 = new LocalMedia();
        if (EmptyUtils.isNotEmpty(beanArrayList.get(i).getCertificate_pic2())){
            localMedia1.setPath(beanArrayList.get(i).getCertificate_pic2());
            selectList.add(localMedia1);
        }
        LocalMedia localMedia2 = new LocalMedia();
        if (EmptyUtils.isNotEmpty(beanArrayList.get(i).getCertificate_pic3())){
            localMedia2.setPath(beanArrayList.get(i).getCertificate_pic3());
            selectList.add(localMedia2);
        }

        // The grid has three columns and scrolls vertically, so three pictures fill a single row.
        // A new manager is created on every bind.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context,
                3, GridLayoutManager.VERTICAL, false);
        holder.recyclerViewPic.setLayoutManager(manager);


        // The grid adapter is configured for display only: its max is the number of pictures found
        // and deletion is turned off.
        GridImageAdapter adapter = new GridImageAdapter(context, null);
        adapter.setList(selectList);
        adapter.setSelectMax(selectList.size());
        adapter.isShowDelete(false);

        holder.recyclerViewPic.setAdapter(adapter);
        // The click handler captures this bind's selectList, so a grid position maps straight to
        // the picture built above.
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // This guard keeps a tap on an empty list from calling get.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    // Per the comments below, the pictureToVideo result selects image (1), video
                    // (2) or audio (3) preview. Any other value does nothing.
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create((Activity) context).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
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

        // The checked workers go straight to a new nested adapter. The nested RecyclerView's
        // layout manager was already set once in the ViewHolder.
        List<ResponseStartUpCardRecordBean.DataBean.TypeListBean.ThirdCompanyBean.CheckedBean> checkedBeans = beanArrayList.
                get(i).getChecked();
        RVStartUpCardShowThirdWorkerAdapter adapt = new RVStartUpCardShowThirdWorkerAdapter(context,checkedBeans);
        holder.recyclerView.setAdapter(adapt);

    }

    @Override
    public int getItemCount() {
        return beanArrayList.size();
    }

    /**
     * This is an inner, non-static class so the constructor can reach the adapter's context when
     * it builds the LinearLayoutManager.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCertificateType, tvCertificateNumber, tcIsThirdJob, tcIsThirdCompany,
                tvThirdCompany, tvSpecialJobTypes, tvDateOfIssuance, tvCertificateValidityPeriod,
                tvLicensingUnit, tvAddJobPeople, tvJobPeopleName, tvJobPeopleCertificateType,
                tvJobPeopleCertificateNumber, tvJonPeopleDateOfIssuance;

        RecyclerView recyclerViewPic;
        RecyclerView recyclerView;


        public ViewHolder(View itemView) {
            super(itemView);
            tvCertificateType = (TextView) itemView.findViewById(R.id.tv_certificate_type);
            tvCertificateNumber = (TextView) itemView.findViewById(R.id.tv_certificate_number);
            tcIsThirdJob = (TextView) itemView.findViewById(R.id.tv_is_third_job);
            tcIsThirdCompany = (TextView) itemView.findViewById(R.id.tv_is_third_company);
            tvThirdCompany = (TextView) itemView.findViewById(R.id.tv_third_company);
            tvSpecialJobTypes = (TextView) itemView.findViewById(R.id.tv_special_job_types);
            tvDateOfIssuance = (TextView) itemView.findViewById(R.id.tv_date_of_issuance);
            tvCertificateValidityPeriod = (TextView) itemView.findViewById(R.id.tv_certificate_validity_period);
            tvLicensingUnit = (TextView) itemView.findViewById(R.id.tv_licensing_unit);
            tvAddJobPeople = (TextView) itemView.findViewById(R.id.tv_add_job_people);
            tvJobPeopleName = (TextView) itemView.findViewById(R.id.tv_job_people_name);
            tvJobPeopleCertificateType = (TextView) itemView.findViewById(R.id.tv_job_people_certificate_type);
            tvJobPeopleCertificateNumber = (TextView) itemView.findViewById(R.id.tv_job_people_certificate_number);
            tvJonPeopleDateOfIssuance = (TextView) itemView.findViewById(R.id.tv_jon_people_date_of_issuance);
            recyclerViewPic = itemView.findViewById(R.id.recyclerView_pic);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.rv_rv_start_up_job_people);
            // The worker list's layout manager is set once per holder, while its adapter is
            // replaced on each bind.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
    }
}
