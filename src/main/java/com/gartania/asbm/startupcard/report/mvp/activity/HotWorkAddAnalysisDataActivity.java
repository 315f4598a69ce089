/*
 * Lets the user review, add, time-stamp and delete the gas-analysis rows of one start-up card,
 * then submit the whole list in one request. initData reads the card ID, type and status from the
 * launching intent, attaches the adapter to the shared row list, and starts the record fetch. The
 * fetched rows are then appended in showGetStartUpCardRecordResult. The adapter callbacks built in
 * initEvent add a blank row, open the time picker for one row, or confirm a delete, and each edits
 * workAddAnalysisDataBeans in place. Submit calls the presenter's addAnalysisData, request() maps
 * the list into the upload body, and successResult closes the screen.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gartania.asbm.R;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.customview.pickerview.view.TimePickerView;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.HotAddAnalysisDataAdapter;
import com.gartania.asbm.startupcard.report.bean.HotWorkAnalysisBean;
import com.gartania.asbm.startupcard.report.bean.RequestAddAnalysisDataBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.bean.WorkAddAnalysisDataBean;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetStartUpCardRecordPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.HotWorkAddAnalysisDataPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.IHotWorkAddAnalysisDataView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:动火作业添加分析数据。Shows the card's saved gas-analysis rows (backup_field_8.obj);
 * rows saved under another status stay read-only, new rows carry this screen's status, and submit
 * sends them all.
 **/
public class HotWorkAddAnalysisDataActivity extends HttpBaseActivity<HotWorkAddAnalysisDataPresenter> implements IHotWorkAddAnalysisDataView, IGetStartUpCardRecordView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * The card id from the intent. It is sent as "id" when loading the record and as donggongka_id
     * on submit.
     */
    private String ID;
    private String type;
    /**
     * This screen's status from the intent. Every new row gets it, and a loaded row is editable
     * only when its own status equals it.
     */
    private String status;
    private HotAddAnalysisDataAdapter adapter;
    /**
     * One list shared with the adapter. Every change mutates this same object and then notifies
     * the adapter; the list is never replaced.
     */
    private List<WorkAddAnalysisDataBean> workAddAnalysisDataBeans = new ArrayList<>();
    private HotAddAnalysisDataAdapter.ViewClickListener listener;
    /**
     * Set just before the picker opens and read when a time is chosen, so only one pending row is
     * tracked at a time.
     */
    private int mPosition;//时间选择器对应的position
    private TimePickerView pvTime;//时间选择器

    @Override
    public int bindLayout() {
        return R.layout.activity_hot_work_add_analysis_data;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("添加分析数据");
        ivRight.setVisibility(View.INVISIBLE);
        // Built here so that pvTime exists before any row can request it through onAddTime.
        initPickerView();
    }

    @OnClick({R.id.iv_left, R.id.btn_submit})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_submit:
                presenter.addAnalysisData();
                break;
        }
    }

    @Override
    public void initEvent(Context context) {
        // Must be assigned before initData passes it to the adapter's constructor, which captures
        // it at that moment.
        listener = new HotAddAnalysisDataAdapter.ViewClickListener() {
            @Override
            public void onAddItem() {
                WorkAddAnalysisDataBean workAddAnalysisDataBean = new WorkAddAnalysisDataBean();
                // A new row is editable and starts with empty strings instead of nulls, so an
                // untouched row is uploaded with blank fields. Its status ties it to this screen.
                workAddAnalysisDataBean.setEdit(true);
                workAddAnalysisDataBean.setAnalysisTime("");
                workAddAnalysisDataBean.setAnalysisName("");
                workAddAnalysisDataBean.setAnalysisData("");
                workAddAnalysisDataBean.setAnalysisUser("");
                workAddAnalysisDataBean.setStatus(status);
                workAddAnalysisDataBeans.add(workAddAnalysisDataBean);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onAddTime(int position) {
                mPosition = position;
                pvTime.show();
            }

            @Override
            public void onDelete(View view, int position) {
                // Nothing is removed yet. The position is captured now and used only if the
                // dialog's confirm button is pressed.
                initAlertDialog(position);
            }
        };
    }

    @Override
    public void initData(Context context) {
        Intent intent = getIntent();
        ID = intent.getStringExtra("ID");
        type = intent.getStringExtra("type");
        // May be null if the extra is absent. In that case no loaded row becomes editable, because
        // of the null check in showGetStartUpCardRecordResult.
        status = intent.getStringExtra("status");
        recyclerView.setLayoutManager(new MyLinearLayoutManager(context));
        adapter = new HotAddAnalysisDataAdapter(this, workAddAnalysisDataBeans, listener);
        recyclerView.setAdapter(adapter);
        // Inflated with recyclerView as the parent but not attached (false), so it gets layout
        // params that suit the list; the adapter shows it as the footer.
        adapter.setFooterView(LayoutInflater.from(this).inflate(R.layout.item_footer_start_up_job_list, recyclerView, false));
        // This presenter serves submit. The record presenter on the next line is used once and is
        // not kept.
        presenter = new HotWorkAddAnalysisDataPresenter(this, this);
        // The request parameters come from getRequestStartUpCardRecordHashMap, which sends only
        // the card id.
        new GetStartUpCardRecordPresenter(this, this).getStartUpCardRecord();
    }

    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("id", ID);
        return map;
    }

    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean responseStartUpCardRecordBean) {
        // Only the first entry of type_list is read.
        ResponseStartUpCardRecordBean.DataBean.TypeListBean.Backup_field_8Bean field8 = responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_8();
        // If the field is null or its obj is empty, the list is left unchanged.
        if (field8 != null && EmptyUtils.isNotEmpty(field8.getObj())) {
            Gson gson = new Gson();
            // Serializes field8 to JSON and parses it back as HotWorkAnalysisBean, which gives
            // typed access to each obj entry's fenxi_* fields and its status.
            HotWorkAnalysisBean bean = gson.fromJson(gson.toJson(field8), HotWorkAnalysisBean.class);
            for (int i = 0; i < bean.getObj().size(); i++) {
                WorkAddAnalysisDataBean workAddAnalysisDataBean = new WorkAddAnalysisDataBean();
                // Example: with screen status "2", a stored row with status "2" stays editable and
                // one with "1" is read-only. If the screen status is null, every stored row is
                // read-only.
                workAddAnalysisDataBean.setEdit(status != null && status.equals(bean.getObj().get(i).getStatus()));
                workAddAnalysisDataBean.setAnalysisTime(bean.getObj().get(i).getFenxi_time());
                workAddAnalysisDataBean.setAnalysisName(bean.getObj().get(i).getFenxi_name());
                workAddAnalysisDataBean.setAnalysisData(bean.getObj().get(i).getFenxi_data());
                workAddAnalysisDataBean.setAnalysisUser(bean.getObj().get(i).getFenxi_user());
                workAddAnalysisDataBean.setStatus(bean.getObj().get(i).getStatus());
                // Rows are appended, not replaced, so any row the user added before the response
                // arrived stays ahead of the stored rows.
                workAddAnalysisDataBeans.add(workAddAnalysisDataBean);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public RequestAddAnalysisDataBean request() {
        RequestAddAnalysisDataBean requestAddAnalysisDataBean = new RequestAddAnalysisDataBean();
        requestAddAnalysisDataBean.setDonggongka_id(ID);
        requestAddAnalysisDataBean.setType(type);
        RequestAddAnalysisDataBean.DataBean dataBean = new RequestAddAnalysisDataBean.DataBean();
        List<RequestAddAnalysisDataBean.JuTiDataBean> juTiDataBeans = new ArrayList<>();
        // Read-only rows are sent as well, in list order, so the upload always carries the full
        // list. An empty list sends an empty juti.
        for (int i = 0; i < workAddAnalysisDataBeans.size(); i++) {
            RequestAddAnalysisDataBean.JuTiDataBean juTiDataBean = new RequestAddAnalysisDataBean.JuTiDataBean();
            juTiDataBean.setFenxi_time(workAddAnalysisDataBeans.get(i).getAnalysisTime());
            juTiDataBean.setFenxi_name(workAddAnalysisDataBeans.get(i).getAnalysisName());
            juTiDataBean.setFenxi_data(workAddAnalysisDataBeans.get(i).getAnalysisData());
            juTiDataBean.setFenxi_user(workAddAnalysisDataBeans.get(i).getAnalysisUser());
            juTiDataBean.setStatus(workAddAnalysisDataBeans.get(i).getStatus());
            juTiDataBeans.add(juTiDataBean);
        }
        dataBean.setJuti(juTiDataBeans);
        requestAddAnalysisDataBean.setData(dataBean);
        return requestAddAnalysisDataBean;
    }

    @Override
    public void successResult(ResponseDefaultBean responseDefaultBean) {
        showToast("添加成功");
        finish();
    }

    private void initAlertDialog(int position) {
        AlertDialogDefault alertDialogDefault = new AlertDialogDefault(this, "确定删除分析数据", "取消", "确认");
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // Dismisses only while the activity is not finishing and the dialog is still
                // showing.
                if (!isFinishing() && alertDialogDefault.isShowing()) {
                    alertDialogDefault.dismiss();
                }
            }

            @Override
            public void sureClick() {
                // Uses the position captured when the dialog opened. Removing a row shifts every
                // later row up by one.
                workAddAnalysisDataBeans.remove(position);
                adapter.notifyDataSetChanged();
                alertDialogDefault.dismiss();
            }
        });
        alertDialogDefault.show();
    }

    //时间选择器
    private void initPickerView() {
        pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
        Calendar c = Calendar.getInstance();
        // The picker spans ten years on either side of the current one: if the year now is Y, the
        // range is Y-10 through Y+10.
        pvTime.setRange(c.get(Calendar.YEAR) - 10, c.get(Calendar.YEAR) + 10);
        // The picker opens on the current time, does not wrap past the ends of its wheels, and can
        // be cancelled.
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                // The chosen time is formatted to the minute as yyyy-MM-dd HH:mm, so any seconds
                // are dropped. Only the row at mPosition is redrawn.
                workAddAnalysisDataBeans.get(mPosition).setAnalysisTime(DateUtil.date2String(date, "yyyy-MM-dd HH:mm"));
                adapter.notifyItemChanged(mPosition);
            }
        });
    }
}
