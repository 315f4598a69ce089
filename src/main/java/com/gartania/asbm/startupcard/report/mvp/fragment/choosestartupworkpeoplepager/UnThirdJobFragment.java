/*
 * Second step of a work start-up report for the case with no third-party company: the fragment
 * lets the user pick workers of their own company and passes the choice on to a screen chosen by
 * work type. In onAttach it reads the shared request bean from the host
 * ChooseStartUpWorkPeopleActivity, and also a preloaded worker list when no third party is set.
 * Tapping the add label asks the presenter for candidate workers. The presenter's result marks the
 * already chosen workers and opens the dialog, and the dialog's confirm callback rebuilds the
 * chosen list and the id list. The next button writes those ids into step2 of the request bean and
 * sends the bean and the chosen list on as extras.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.choosestartupworkpeoplepager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.dialog.AlertDialogChooseThirdCompanyWorker;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.startupcard.report.adapter.RVStartUpCardThirdWorkerAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseStartUpWorkPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.BlindPlateCongestionActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.BreakGroundActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.ConfinedSpaceActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.ElectricActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.HighWorkActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.HoistingActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.HotWorkActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.OpenCircuitActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.UnThirdCompanyWorkerPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IUnThirdCompanyWorkerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnThirdJobFragment extends HttpBaseFragment<UnThirdCompanyWorkerPresenter> implements IUnThirdCompanyWorkerView {
    /**
     * Host activity, cast in onAttach. Navigation, dialog creation and preference reads all go
     * through it, so it has to be set before the other methods run.
     */
    private Activity mContext = null;
    @BindView(R.id.tv_add_work_people)
    TextView tvAddWorkPeople;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_pre_step)
    Button btnPreStep;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;

    private AlertDialogChooseThirdCompanyWorker dialog;  //创建弹窗
    private RVStartUpCardThirdWorkerAdapter adapter;
    /**
     * Candidate workers offered in the dialog. Each presenter result clears and refills this list
     * in place, so it stays the same list object that was handed to the dialog.
     */
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBean = new ArrayList<>();
    /**
     * Workers the user has confirmed, shown by the recycler view and sent to the next screen. It
     * is kept in step with nameID, one id per entry in the same order.
     */
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBeanCache = new ArrayList<>();

    private RequestStartUpSaveBean requestStartUpSaveBean;   //作业报启单总的参数

    private RequestStartUpSaveBean.Step2Bean step2Bean;
    /**
     * 作业人员id
     */
    private List<String> nameID = new ArrayList<>();


    public UnThirdJobFragment() {
        // Required empty public constructor
    }

    public static UnThirdJobFragment newInstance() {
        UnThirdJobFragment fragment = new UnThirdJobFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes an activity host, and the lookup below further assumes that host is a
        // ChooseStartUpWorkPeopleActivity.
        mContext = (Activity) context;
        //先拿到前一页的页面的数据
        requestStartUpSaveBean = ((ChooseStartUpWorkPeopleActivity) mContext).getRequestStartUpSaveBean();

        // When no third-party company is set ("0"), the activity's earlier loaded worker list
        // replaces the empty default, so initData can restore a previous selection from it.
        if (requestStartUpSaveBean.getIs_third_company().equals("0")) {
            startUpThirdCompanyWorkerListBean = ((ChooseStartUpWorkPeopleActivity) mContext).getResponseStartUpThirdCompanyWorkerBean();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_un_third_job_report;
    }

    @Override
    public void initView(View view) {
        //初始化添加作业人员弹窗
        initSelectCompanyWorkerAlertDialog("添加作业人员");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // Restores a preloaded selection: each preloaded worker is copied into the chosen list and
        // its id into nameID. For example, two preloaded workers give two rows and two ids, and a
        // next-step tap sends them without the dialog ever opening.
        if (startUpThirdCompanyWorkerListBean.size() != 0) {
            startUpThirdCompanyWorkerListBeanCache.addAll(startUpThirdCompanyWorkerListBean);
            for (int i = 0; i < startUpThirdCompanyWorkerListBean.size(); i++) {
                nameID.add(startUpThirdCompanyWorkerListBean.get(i).getId());
            }
        }
        // The presenter is only created here, so the add label's fetch depends on initData having
        // run.
        presenter = new UnThirdCompanyWorkerPresenter(context, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives the chosen list. sureClick changes that list in place and then
        // calls notifyDataSetChanged.
        adapter = new RVStartUpCardThirdWorkerAdapter(context,startUpThirdCompanyWorkerListBeanCache);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initEvent(Context context) {

    }

    @OnClick({R.id.tv_add_work_people, R.id.btn_pre_step, R.id.btn_next_step})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_work_people:
                //弹出添加人员的弹窗
                presenter.getCompanyWorker();
                break;
            case R.id.btn_pre_step:
                // Going back finishes the whole host activity rather than switching pages.
                mContext.finish();

                break;
            case R.id.btn_next_step: //下一步
                Intent intent1 = new Intent();
                Bundle bundle1 = new Bundle();
                //非第三人单位（是否存在第三方单位 0 不存在）
                requestStartUpSaveBean.setIs_third_company("0");
                // The work type id picks the next screen; an id outside "1" to "8" keeps the bare
                // Intent created above.
                switch (requestStartUpSaveBean.getType_id()) {
                    case "1":   //1-高处作业
                        intent1 = new Intent(mContext, HighWorkActivity.class);
                        break;
                    case "2":   //2-临时用电
                        intent1 = new Intent(mContext, ElectricActivity.class);
                        break;
                    case "3":   //3-动火作业，
                        intent1 = new Intent(mContext, HotWorkActivity.class);
                        break;
                    case "4":   //4-受限空间作业
                        intent1 = new Intent(mContext, ConfinedSpaceActivity.class);
                        break;
                    case "5":   //5-吊装作业
                        intent1 = new Intent(mContext, HoistingActivity.class);
                        break;
                    case "6":   //6-破土作业
                        intent1 = new Intent(mContext, BreakGroundActivity.class);
                        break;
                    case "7":   //7-盲板抽堵作业
                        intent1 = new Intent(mContext, BlindPlateCongestionActivity.class);
                        break;
                    case "8":   //8-断路作业
                        intent1 = new Intent(mContext, OpenCircuitActivity.class);
                        break;
                    default:
                        break;

                }
                // step2 is only filled in when at least one worker is chosen. With an empty
                // selection, step2 is cleared.
                if (nameID.size() != 0) {
                    step2Bean = new RequestStartUpSaveBean.Step2Bean();
                    step2Bean.setPerson_type("2");
                    step2Bean.setPerson(nameID);
                    requestStartUpSaveBean.setStep2(step2Bean);
                } else {
                    requestStartUpSaveBean.setStep2(null);
                }
                // The chosen ArrayList is cast to Serializable for the bundle, so its elements
                // must also be serializable for the extras to be written.
                bundle1.putSerializable("requestStartUpSaveBean", requestStartUpSaveBean);
                bundle1.putSerializable("startUpThirdCompanyWorkerListBeanCache", (Serializable) startUpThirdCompanyWorkerListBeanCache);
                intent1.putExtras(bundle1);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }



    /**
     * 初始化选择人员员的弹窗
     *
     * @param activityDialog 标题（添加作业人员 ，添加安全监护人员）
     */
    private void initSelectCompanyWorkerAlertDialog(String activityDialog) {
        // Built once with the candidate list; later fetches refill that same list instead of
        // creating a new dialog.
        dialog = new AlertDialogChooseThirdCompanyWorker(mContext, activityDialog, startUpThirdCompanyWorkerListBean);
        // A touch outside does not cancel it, so the dialog closes through its own buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDialogClickLisenter(new AlertDialogChooseThirdCompanyWorker.OnDailogClickLisenter() {

            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void sureClick(List<ResponseStartUpThirdCompanyWorkerBean.DataBean> list) {
                // The selection is rebuilt from the checked flags, not merged. With candidates A,
                // B and C, and A and C checked, the chosen list becomes [A, C] and nameID holds
                // their two ids, whatever was chosen before.
                nameID.clear();
                startUpThirdCompanyWorkerListBeanCache.clear();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isChecked()) {
                        // Each chosen worker is marked as not third-party and labelled with the
                        // company name stored in preferences, which is empty if none is stored.
                        list.get(i).setIs_third(false);
                        list.get(i).setThird_part_name(SpUtils.getString(mContext, "company_name", ""));
                        startUpThirdCompanyWorkerListBeanCache.add(list.get(i));
                        nameID.add(list.get(i).getId());
                    }
                }
                adapter.notifyDataSetChanged();
                // Closing goes through cancelClick, which reuses the guarded dismiss.
                cancelClick();
            }

            @Override
            public void dismissDialog() {
                try {
                    // Dismissing is skipped while the activity is finishing, and any exception
                    // from it is only printed, so a late callback does not end in an uncaught
                    // error.
                    if (!mContext.isFinishing()) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public Map<String, String> requestHashMap() {
        Map<String, String> map = new HashMap<>();
        // The third-party id is fixed to "0", matching the no-third-party case. The company id
        // comes from preferences and defaults to an empty string.
        map.put("third_part_id", "0");
        map.put("type_id", requestStartUpSaveBean.getType_id());
        map.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        return map;
    }

    @Override
    public void showUnThirdCompanyWorkerSuccessResult(ResponseStartUpThirdCompanyWorkerBean bean) {
        startUpThirdCompanyWorkerListBean.clear();
        startUpThirdCompanyWorkerListBean.addAll(bean.getData());
        // Ticks each fetched candidate whose id is already in nameID, so the dialog opens showing
        // the current selection. For example, nameID [5] with fetched ids 3, 5 and 7 checks only
        // 5. The nested loop costs candidates times chosen comparisons.
        for (int i = 0; i < startUpThirdCompanyWorkerListBean.size(); i++) {
            for (int i1 = 0; i1 < nameID.size(); i1++) {
                if (nameID.get(i1).equals(startUpThirdCompanyWorkerListBean.get(i).getId())) {
                    startUpThirdCompanyWorkerListBean.get(i).setChecked(true);
                }
            }
        }
        // With no candidates a toast is shown instead of an empty dialog.
        if (startUpThirdCompanyWorkerListBean.size() == 0) {
            showToast("可添加作业人员为空");
        } else {
            dialog.show();
        }
    }
}
