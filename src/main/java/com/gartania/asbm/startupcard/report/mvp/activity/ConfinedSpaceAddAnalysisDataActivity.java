/*
 * Edits the list of confined-space analysis rows for one start-up card and submits them together
 * with three standard values. initData reads the card ID, type and status from the intent,
 * connects the adapter to the shared row list and requests the card record. When the record
 * arrives, it fills the standard text views and loads the saved rows; a row stays editable only if
 * its status equals this screen's status. Adapter callbacks add blank rows, open the time picker
 * for a row, or ask before deleting a row. request() builds the submit payload from every row in
 * list order plus the standard values, and a successful submit shows a toast and closes the
 * screen.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.gartania.asbm.startupcard.report.adapter.ConfinedSpaceAddAnalysisDataAdapter;
import com.gartania.asbm.startupcard.report.bean.ConfinedSpaceWorkAnalysisBean;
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
 * 密闭空间添加分析数据
 */
public class ConfinedSpaceAddAnalysisDataActivity extends HttpBaseActivity<HotWorkAddAnalysisDataPresenter> implements IHotWorkAddAnalysisDataView, IGetStartUpCardRecordView {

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
     * The start-up card id; it is sent as "id" when fetching the record and as donggongka_id when
     * submitting.
     */
    private String ID;
    private ConfinedSpaceAddAnalysisDataAdapter adapter;
    /**
     * This is the list handed to the adapter; each change to it below is followed by a notify
     * call, so the rows on screen match its contents.
     */
    private List<WorkAddAnalysisDataBean> workAddAnalysisDataBeans = new ArrayList<>();
    private ConfinedSpaceAddAnalysisDataAdapter.ViewClickListener listener;
    /**
     * Set by onAddTime before the picker opens and read in onTimeSelect, so the picked time goes
     * to the row that asked for it.
     */
    private int mPosition;//时间选择器对应的position
    private TimePickerView pvTime;//时间选择器
    @BindView(R.id.tv_jiezhi)
    TextView tvJiezhi;
    @BindView(R.id.ll_biaozhun)
    LinearLayout llBiaozhun;
    @BindView(R.id.tv_keranqi)
    TextView tvKeranqi;
    @BindView(R.id.tv_yangqihanliang)
    TextView tvYangqihanliang;
    /**
     * Stamped on each new row and compared with each loaded row's status to decide whether that
     * row can be edited.
     */
    private String status;
    private String type;


    @Override
    public int bindLayout() {
        return R.layout.activity_confined_space_add_analysis_data;
    }


    @Override
    public void initView(View view) {
        tvTitle.setText("添加分析数据");
        ivRight.setVisibility(View.INVISIBLE);
        // The picker is built here, before any row can ask to open it.
        initPickerView();
    }

    @OnClick({R.id.iv_left, R.id.btn_submit})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_submit:
                // Uses the presenter created in initData.
                presenter.addAnalysisData();
                break;
        }
    }

    @Override
    public void initEvent(Context context) {
        // The adapter is built in initData with this listener, so initEvent must run before
        // initData; otherwise the adapter gets null.
        listener = new ConfinedSpaceAddAnalysisDataAdapter.ViewClickListener() {
            @Override
            public void onAddItem() {
                // A new row is editable, has every field set to an empty string, and carries this
                // screen's status.
                WorkAddAnalysisDataBean workAddAnalysisDataBean = new WorkAddAnalysisDataBean();
                workAddAnalysisDataBean.setEdit(true);
                workAddAnalysisDataBean.setAnalysisTime("");
                workAddAnalysisDataBean.setAnalysisJieZhi("");
                workAddAnalysisDataBean.setAnalysisKeRanQi("");
                workAddAnalysisDataBean.setAnalysisUser("");
                workAddAnalysisDataBean.setAnalysisBuwei("");
                workAddAnalysisDataBean.setAnalysisYangQiHanLiang("");
                workAddAnalysisDataBean.setStatus(status);
                workAddAnalysisDataBeans.add(workAddAnalysisDataBean);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onAddTime(int position) {
                // The position is stored first because the picker result comes back later, through
                // a callback that only knows mPosition.
                mPosition = position;
                pvTime.show();
            }

            @Override
            public void onDelete(View view, int position) {
                // The row is removed only after the user confirms in the dialog.
                initAlertDialog(position);
            }
        };
    }

    @Override
    public void initData(Context context) {
        Intent intent = getIntent();
        ID = intent.getStringExtra("ID");
        type = intent.getStringExtra("type");
        status = intent.getStringExtra("status");
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ConfinedSpaceAddAnalysisDataAdapter(this, workAddAnalysisDataBeans, listener);
        recyclerView.setAdapter(adapter);
        // The footer view must be set after the adapter exists, because it is attached to that
        // adapter.
        setFooterView(recyclerView);
        // This assignment sets the presenter field that the submit button uses.
        presenter = new HotWorkAddAnalysisDataPresenter(this, this);
        GetStartUpCardRecordPresenter getStartUpCardRecordPresenter = new GetStartUpCardRecordPresenter(this, this);
        // The record is fetched with the map from getRequestStartUpCardRecordHashMap, so ID must
        // already be set above.
        getStartUpCardRecordPresenter.getStartUpCardRecord();
    }

    private void setFooterView(RecyclerView recyclerView) {
        View footer = LayoutInflater.from(this).inflate(R.layout.item_footer_start_up_job_list, recyclerView, false);
        adapter.setFooterView(footer);
    }

    @Override
    public void successResult(ResponseDefaultBean responseDefaultBean) {
        showToast("添加成功");
        finish();
    }

    @Override
    public RequestAddAnalysisDataBean request() {
        // The payload holds donggongka_id and type, data.juti with one entry per row in list
        // order, and data.biaozhun taken from the three standard text views.
        RequestAddAnalysisDataBean requestAddAnalysisDataBean = new RequestAddAnalysisDataBean();
        requestAddAnalysisDataBean.setDonggongka_id(ID);
        requestAddAnalysisDataBean.setType(type);
        RequestAddAnalysisDataBean.DataBean dataBean = new RequestAddAnalysisDataBean.DataBean();
        List<RequestAddAnalysisDataBean.JuTiDataBean> juTiDataBeans = new ArrayList<>();

        // All rows are copied, including read-only ones loaded from the record. For example, two
        // loaded rows and one new row give a juti list of three entries.
        for (int i = 0; i < workAddAnalysisDataBeans.size(); i++) {
            RequestAddAnalysisDataBean.JuTiDataBean juTiDataBean = new RequestAddAnalysisDataBean.JuTiDataBean();
            juTiDataBean.setFenxi_time(workAddAnalysisDataBeans.get(i).getAnalysisTime());
            juTiDataBean.setFenxi_user(workAddAnalysisDataBeans.get(i).getAnalysisUser());
            juTiDataBean.setFenxi_jiezhi(workAddAnalysisDataBeans.get(i).getAnalysisJieZhi());
            juTiDataBean.setFenxi_keranqi(workAddAnalysisDataBeans.get(i).getAnalysisKeRanQi());
            juTiDataBean.setFenxi_yanghanliang(workAddAnalysisDataBeans.get(i).getAnalysisYangQiHanLiang());
            juTiDataBean.setFenxi_buwei(workAddAnalysisDataBeans.get(i).getAnalysisBuwei());
            juTiDataBean.setStatus(workAddAnalysisDataBeans.get(i).getStatus());
            juTiDataBeans.add(juTiDataBean);
        }
        dataBean.setJuti(juTiDataBeans);

        RequestAddAnalysisDataBean.BiaoZhunDataBean biaoZhunDataBean = new RequestAddAnalysisDataBean.BiaoZhunDataBean();
        // The standard values are the trimmed text that showGetStartUpCardRecordResult placed in
        // these views.
        biaoZhunDataBean.setFenxi_jiezhi(tvJiezhi.getText().toString().trim());
        biaoZhunDataBean.setFenxi_keranqi(tvKeranqi.getText().toString().trim());
        biaoZhunDataBean.setFenxi_yanghanliang(tvYangqihanliang.getText().toString().trim());
        dataBean.setBiaozhun(biaoZhunDataBean);
        requestAddAnalysisDataBean.setData(dataBean);
        return requestAddAnalysisDataBean;
    }

    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("id", ID);
        return map;
    }

    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean responseStartUpCardRecordBean) {
        // Only the first entry of type_list is used; an empty type_list throws here.
        tvJiezhi.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_jiezhi());
        tvKeranqi.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_keranqi());
        tvYangqihanliang.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_yanghanliang());

        // Saved rows are loaded only when the obj of backup_field_8 is not empty; otherwise the
        // list keeps only rows the user has added.
        if (EmptyUtils.isNotEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_8().getObj())) {
            // The field is converted to JSON and read back as ConfinedSpaceWorkAnalysisBean,
            // turning the loosely typed field into typed rows.
            Gson gson = new Gson();
            String s1 = gson.toJson(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_8());
            ConfinedSpaceWorkAnalysisBean bean = gson.fromJson(s1, ConfinedSpaceWorkAnalysisBean.class);
            for (int i = 0; i < bean.getObj().getJuti().size(); i++) {
                WorkAddAnalysisDataBean workAddAnalysisDataBean = new WorkAddAnalysisDataBean();
                // For example, with a screen status of A, a saved row with status A can be edited
                // and a saved row with status B is read-only.
                if (!status.equals(bean.getObj().getJuti().get(i).getStatus())) {
                    workAddAnalysisDataBean.setEdit(false);
                } else {
                    workAddAnalysisDataBean.setEdit(true);
                }

                workAddAnalysisDataBean.setAnalysisTime(bean.getObj().getJuti().get(i).getFenxi_time());
                workAddAnalysisDataBean.setAnalysisJieZhi(bean.getObj().getJuti().get(i).getFenxi_jiezhi());
                workAddAnalysisDataBean.setAnalysisYangQiHanLiang(bean.getObj().getJuti().get(i).getFenxi_yanghanliang());
                workAddAnalysisDataBean.setAnalysisBuwei(bean.getObj().getJuti().get(i).getFenxi_buwei());
                workAddAnalysisDataBean.setAnalysisKeRanQi(bean.getObj().getJuti().get(i).getFenxi_keranqi());
                workAddAnalysisDataBean.setAnalysisUser(bean.getObj().getJuti().get(i).getFenxi_user());
                workAddAnalysisDataBean.setStatus(bean.getObj().getJuti().get(i).getStatus());
                // Loaded rows are added after any rows the user created before the response
                // arrived.
                workAddAnalysisDataBeans.add(workAddAnalysisDataBean);
            }
            adapter.notifyDataSetChanged();
        }
    }


    private void initAlertDialog(int position) {
        AlertDialogDefault alertDialogDefault = new AlertDialogDefault(ConfinedSpaceAddAnalysisDataActivity.this, "确定删除分析数据", "取消", "确认");
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // The dialog is dismissed only if the activity is not finishing and the dialog
                    // is still showing; any exception during dismissal is printed and not
                    // rethrown.
                    if (!ConfinedSpaceAddAnalysisDataActivity.this.isFinishing() && alertDialogDefault.isShowing()) {
                        alertDialogDefault.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // The position captured when the dialog opened is the one removed.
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
        //控制时间范围
        Calendar c = Calendar.getInstance();
        // If the current year is Y, the picker covers the years Y-10 through Y+10.
        pvTime.setRange(c.get(Calendar.YEAR) - 10, c.get(Calendar.YEAR) + 10);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);

        pvTime.setCancelable(true);

        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                // The time is stored with minute precision as "yyyy-MM-dd HH:mm", and only the row
                // at mPosition is redrawn.
                String time = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
                workAddAnalysisDataBeans.get(mPosition).setAnalysisTime(time);
                adapter.notifyItemChanged(mPosition);
            }
        });
    }
}
