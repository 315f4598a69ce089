/*
 * Shows a work record as a read-only report form inside StartUpCardReviewCheckActivity. onAttach
 * takes the record id from the host activity. initData sets up the safety-measure list with a
 * header and asks the presenter for the record. showGetStartUpCardRecordResult then appends the
 * safety measures, fills the form fields and turns the type_id code into a work-type name.
 * getRequestStartUpCardRecordHashMap supplies the request parameters from the id saved in
 * onAttach.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.startupcard.report.adapter.RVCheckReportFormAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.mvp.activity.StartUpCardReviewCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetStartUpCardRecordPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardRecordView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckTheReportFormFragment extends HttpBaseFragment<GetStartUpCardRecordPresenter> implements IGetStartUpCardRecordView {

    //RecycleView适配器
    private RVCheckReportFormAdapter adapter;
    //安全措施信息测
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasuresBeanList = new ArrayList<>();
    /**
     * Host activity cached in onAttach and used to inflate the list header.
     */
    private Activity mContext = null;
    /**
     * Record id sent as "id" in the record request.
     */
    private String ID;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_date_show)
    TextView tvDateShow;
    @BindView(R.id.tv_work_space)
    TextView tvWorkSpace;
    @BindView(R.id.tv_work_content)
    TextView tvWorkContent;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.tv_8)
    TextView tv8;
    @BindView(R.id.tv_mainly_used_appliances)
    TextView tvMainlyUsedAppliances;
    @BindView(R.id.tv_work_type)
    TextView tvWorkType;
    @BindView(R.id.tv_report_date)
    TextView tvReportDate;
    @BindView(R.id.tv_report_people)
    TextView tvReportPeople;
    @BindView(R.id.rv_work_record)
    RecyclerView rvWorkRecord;

    /**
     * Takes no arguments because the record id comes from the host activity.
     */
    public static CheckTheReportFormFragment newInstance() {

        CheckTheReportFormFragment fragmentCheckTheReportForm = new CheckTheReportFormFragment();
        return fragmentCheckTheReportForm;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_check_the_reportform;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
        // Assumes the host is StartUpCardReviewCheckActivity; any other host makes this cast throw
        // ClassCastException.
        ID = ((StartUpCardReviewCheckActivity) mContext).getID();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // The presenter and adapter are set up before the request, so the result callback can
        // append rows and notify the adapter.
        presenter = new GetStartUpCardRecordPresenter(context, this);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(context);
        linearLayoutManager.setScrollEnabled(false);
        rvWorkRecord.setLayoutManager(linearLayoutManager);
        adapter = new RVCheckReportFormAdapter(context, safetyMeasuresBeanList);
        rvWorkRecord.setAdapter(adapter);
        setHeaderView(rvWorkRecord);
        // Sent last, once the list, adapter and header are ready.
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
        // Rows are appended, never replaced. An empty safety_measure list leaves only the header
        // showing, since this form does not hide the list.
        safetyMeasuresBeanList.addAll(responseStartUpCardRecordBean.getData().getSafety_measure());
        adapter.notifyDataSetChanged();
        tvCompanyName.setText(responseStartUpCardRecordBean.getData().getWorking_unit());
        // Start and end are joined with three spaces, a dash and three spaces; for example start
        // "A" and end "B" give "A   -   B".
        tvDateShow.setText(responseStartUpCardRecordBean.getData().getWorking_start() + "   -   " + responseStartUpCardRecordBean.getData().getWorking_end());
        tvWorkSpace.setText(responseStartUpCardRecordBean.getData().getWorking_addr());
        tvWorkContent.setText(responseStartUpCardRecordBean.getData().getWorking_detail());
        tvMainlyUsedAppliances.setText(responseStartUpCardRecordBean.getData().getMain_tools());
        tvReportDate.setText(responseStartUpCardRecordBean.getData().getReport_time());
        tvReportPeople.setText(responseStartUpCardRecordBean.getData().getReport_person());
        // Switching on a String throws NullPointerException when type_id is null. Codes outside
        // "1" to "8" leave the work type text as it was.
        switch (responseStartUpCardRecordBean.getData().getType_id()) {
            case "1"://高处作业
                tvWorkType.setText("高处作业");
                break;
            case "2": //临时用电作业
                tvWorkType.setText("临时用电作业");
                break;
            case "3": //动火作业
                tvWorkType.setText("动火作业");
                break;
            case "4": //受限空间作业
                tvWorkType.setText("受限空间作业");
                break;
            case "5": //吊装作业
                tvWorkType.setText("吊装作业");
                break;
            case "6": //动土作业
                tvWorkType.setText("动土作业");
                break;
            case "7": //盲板抽堵作业
                tvWorkType.setText("盲板抽堵作业");
                break;
            case "8": //断路作业
                tvWorkType.setText("断路作业");
                break;
        }
    }

    /**
     * RecycleView设置Head
     */
    private void setHeaderView(RecyclerView rv) {
        // Inflated against the RecyclerView without attaching, so it gets the parent's layout
        // params; the adapter places it as the header.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.item_header_start_up_job_list, rv, false);
        adapter.setHeaderView(headView);
    }
}
