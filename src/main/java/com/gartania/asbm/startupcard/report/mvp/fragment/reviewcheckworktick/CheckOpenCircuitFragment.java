/*
 * Shows one circuit-break work permit record read-only inside StartUpCardReviewCheckActivity.
 * onAttach takes the record ID and company ID from the host activity. initData builds the
 * safety-measure list and asks the presenter for the record, which comes back in
 * showGetStartUpCardRecordResult. That callback fills the text fields from the first type_list
 * entry and turns a comma-separated path field into a picture grid. When the applicant is not a
 * third company, it also starts a department request, whose result is matched against the stored
 * relation_id.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.pictureselect.FullyGridLayoutManager;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.startupcard.report.adapter.RVCheckReportFormAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.mvp.activity.StartUpCardReviewCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.AllDepartmentPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetStartUpCardRecordPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IAllDepartmentView;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardRecordView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckOpenCircuitFragment extends HttpBaseFragment<GetStartUpCardRecordPresenter> implements IGetStartUpCardRecordView, IAllDepartmentView {
    //RecycleView适配器
    private RVCheckReportFormAdapter adapter;
    /**
     * Second presenter, called only when the record's applicant is not a third company; its answer
     * fills the application department field through successAllDepartmentResult.
     */
    private AllDepartmentPresenter allDepartmentPresenter;
    private GridImageAdapter adapterPic;
    //安全措施信息测
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasuresBeanList = new ArrayList<>();
    //创建List集合用来存储选择的图片
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Host activity cached in onAttach, then used for inflating the header, building the picture
     * grid, opening previews and asking for permissions.
     */
    private Activity mContext = null;
    /**
     * Record id read from the host activity; getRequestStartUpCardRecordHashMap sends it as "id".
     */
    private String ID;
    /**
     * Company id read from the host activity; it is sent as "company_id" when the department list
     * is requested.
     */
    private String company_id;
    @BindView(R.id.tv_work_title)
    TextView tvWorkTitle;//xx公司停电断路作业许可证标题
    @BindView(R.id.tv_no)
    TextView tvNo;//工作票编号
    @BindView(R.id.tv_application_department)
    TextView tvApplicationDepartment;//申请单位
    @BindView(R.id.tv_apply_people)
    TextView tvApplyPeople;//申请人
    @BindView(R.id.iv_apply_people)
    ImageView ivApplyPeople;
    @BindView(R.id.tv_job_department)
    TextView tvJobDepartment;//工作任务及待停电设备
    @BindView(R.id.iv_job_department)
    ImageView ivJobDepartment;
    @BindView(R.id.ll_job_department)
    LinearLayout llJobDepartment;
    @BindView(R.id.tv_charge_people)
    TextView tvChargePeople;//工作负责人
    @BindView(R.id.tv_department)
    TextView tvDepartment;//作业部门
    @BindView(R.id.tv_reason)
    TextView tvReason;//停电原因
    @BindView(R.id.tv_date)
    TextView tvDate;//停电日期
    @BindView(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;//申请张贴断路作业安全技术措施及电源断开示意图
    @BindView(R.id.tv_description)
    TextView tvDescription;//工作任务描述
    @BindView(R.id.tv_identification)
    TextView tvIdentification;//节点标识
    @BindView(R.id.tv_education_people)
    TextView tvEducationPeople;//安全教育人
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;//安全技术措施


    /**
     * Takes no arguments because the record and company ids come from the host activity in
     * onAttach.
     */
    public static CheckOpenCircuitFragment newInstance() {

        CheckOpenCircuitFragment fragmentCheckOpenCircuitFragment = new CheckOpenCircuitFragment();
        return fragmentCheckOpenCircuitFragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_check_open_circuit;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts assume the host is StartUpCardReviewCheckActivity; any other host makes
        // onAttach throw ClassCastException.
        mContext = (Activity) context;
        ID = ((StartUpCardReviewCheckActivity) mContext).getID();
        company_id = ((StartUpCardReviewCheckActivity) mContext).getCompanyID();
    }

    @Override
    public void initData(Context context) {
        // The presenters must exist before the request at the end of this method, and the adapter
        // must be set before any result can call notifyDataSetChanged.
        presenter = new GetStartUpCardRecordPresenter(context, this);
        allDepartmentPresenter = new AllDepartmentPresenter(context, this);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(context);
        linearLayoutManager.setScrollEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter wraps this same list instance, so showGetStartUpCardRecordResult only has to
        // append to it and notify.
        adapter = new RVCheckReportFormAdapter(context, safetyMeasuresBeanList);
        recyclerView.setAdapter(adapter);
        setHeaderView(recyclerView);
        // The request goes out last, after the adapter and its header are in place.
        presenter.getStartUpCardRecord();
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        // Holds the single key "id"; if ID was null, the map holds a null value for it.
        Map<String, String> params = new HashMap<>();
        params.put("id", ID);
        return params;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean responseStartUpCardRecordBean) {
        // With no safety measures, the whole list, header included, is hidden. Otherwise rows are
        // appended, not replaced, so a repeated callback would add them again.
        if (responseStartUpCardRecordBean.getData().getSafety_measure().size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            safetyMeasuresBeanList.addAll(responseStartUpCardRecordBean.getData().getSafety_measure());
            adapter.notifyDataSetChanged();
        }
        tvWorkTitle.setText(responseStartUpCardRecordBean.getData().getCompany_name() + "断路作业许可证");
        // Every permit field below comes from type_list entry 0, so the response must carry at
        // least one entry.
        tvNo.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getWork_num());
        // Kept for successAllDepartmentResult, which arrives later and matches department ids
        // against it.
        relation_id = responseStartUpCardRecordBean.getData().getType_list().get(0).getRelation_id();
        // "1" uses the relation_company name straight from the record. Any other value leaves the
        // field to be filled by the asynchronous department lookup.
        if (responseStartUpCardRecordBean.getData().getType_list().get(0).getIs_third_company().equals("1")) {
            tvApplicationDepartment.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getRelation_company());
        } else {
            allDepartmentPresenter.allDepartments();
        }
        tvApplyPeople.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getApplicant());
        tvJobDepartment.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_1());
        tvChargePeople.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_2());
        tvDepartment.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_3());
        tvReason.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_4());
        tvDate.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_5());
        // backup_field_6 holds comma-separated picture paths, and each non-empty piece becomes a
        // LocalMedia. For example, "a.jpg,,b.jpg" splits into "a.jpg", "" and "b.jpg", and only
        // two media are added. String.split also drops trailing empty pieces.
        if (EmptyUtils.isNotEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6())) {
            for (int i = 0; i < responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6().split(",").length; i++) {
                if (!responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6().split(",")[i].equals("")) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6().split(",")[i]);
                    selectList.add(media);
                }
            }
        }
        tvDescription.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_7());
        // Unlike the other backup fields, backup_field_8 is an object, and its text comes from
        // getStr().
        tvIdentification.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_8().getStr());
        tvEducationPeople.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getSafety_edu_people());
        // A grid of three columns for the loaded pictures.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        recyclerViewPic.setLayoutManager(manager);
        adapterPic = new GridImageAdapter(mContext, onAddPicClickListener);
        // The selection limit is set to the number of pictures loaded and deletion is hidden, so
        // the grid only shows what the record holds.
        adapterPic.setList(selectList);
        adapterPic.setSelectMax(selectList.size());
        adapterPic.isShowDelete(false);
        recyclerViewPic.setAdapter(adapterPic);
        adapterPic.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against clicks when no pictures were loaded.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    // The switch handles media types 1 (image), 2 (video) and 3 (audio); any other
                    // value does nothing.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(mContext).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(mContext).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(mContext).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    /**
     * RecycleView设置Head
     */
    private void setHeaderView(RecyclerView rv) {
        // Inflated with the RecyclerView as parent but not attached, so it gets the parent's
        // layout params; the adapter places it as the header.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.item_header_start_up_job_list, rv, false);
        adapter.setHeaderView(headView);
    }

    /**
     * Written in showGetStartUpCardRecordResult and read in successAllDepartmentResult; it stays
     * null until a record has arrived.
     */
    private String relation_id;

    @Override
    public void successAllDepartmentResult(ResponseDepartmentBean responseDepartmentBean) {
        // Scans every department and sets the name for each id that equals relation_id, so the
        // last match wins. With no match, or an empty relation_id, the field keeps its previous
        // text.
        for (int i = 0; i < responseDepartmentBean.getData().size(); i++) {
            if (EmptyUtils.isNotEmpty(relation_id)&&relation_id.equals(responseDepartmentBean.getData().get(i).getId())) {
                tvApplicationDepartment.setText(responseDepartmentBean.getData().get(i).getName());
            }
        }
    }

    @Override
    public Map<String, String> requestAllDepartmentHashMap() {
        // The department list is scoped by the company id taken in onAttach.
        Map<String, String> params = new HashMap<>();
        params.put("company_id", company_id);
        return params;
    }

    /**
     * 实现选择图片回调接口
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            RxPermissions permissions = new RxPermissions(mContext);
            permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (!permission.granted) {
                                showToast("拒绝");
                            }
                        }
                    });
        }

        @Override
        public void onDelPicClick(int position) {
        }
    };
}
