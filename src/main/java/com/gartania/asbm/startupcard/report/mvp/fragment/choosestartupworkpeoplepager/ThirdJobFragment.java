/*
 * Runs the step where the user picks third-party companies and, for each company, the workers for
 * a start-up permit request, then passes the choices on to the activity for the work type.
 * onAttach takes the shared request bean and any earlier company and worker lists from the host
 * ChooseStartUpWorkPeopleActivity. initData copies those lists into the cache lists and id lists
 * that back the RecyclerView adapter. The company chooser and each row's add-worker button ask the
 * presenter for data, and the matching success callback opens a dialog whose confirm rewrites the
 * caches and ids. The next button copies the ids into the request's step2 and starts the activity
 * for type_id.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.choosestartupworkpeoplepager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.dialog.AlertDialogChooseThirdCompany;
import com.gartania.asbm.base.customview.dialog.AlertDialogChooseThirdCompanyWorker;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.startupcard.report.adapter.RVStartUpAddAgainThirdCompanyAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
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
import com.gartania.asbm.startupcard.report.mvp.presenter.ThirdCompanyPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IThirdCompanyView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * As the IThirdCompanyView, the presenter reads its request parameters from the two map methods
 * and delivers its results to the two show callbacks.
 */
public class ThirdJobFragment extends HttpBaseFragment<ThirdCompanyPresenter> implements IThirdCompanyView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_choose_third_company)
    TextView tvChooseThirdCompany;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.btn_pre_step)
    Button btnPreStep;
    @BindView(R.id.ll_button)
    LinearLayout llButton;

    /**
     * Set in onAttach from the host context. It is used to finish the host, to build dialogs and
     * intents, and to read SpUtils.
     */
    private Activity mContext = null;
    private RVStartUpAddAgainThirdCompanyAdapter adapter;
    /**
     * Adapter row index of the last add-worker tap. The worker dialog receives it as its position.
     */
    private int mPosition;
    /**
     * Holds the host's company list after onAttach, then is cleared and refilled by each company
     * fetch. It is the company dialog's source list.
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> startUpThirdCompanyListBean = new ArrayList<>();//原
    /**
     * Confirmed companies, one per adapter row. A row position indexes this list, and the worker
     * dialog relies on that.
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> startUpThirdCompanyListBeanCache = new ArrayList<>();//缓存
    /**
     * Workers fetched for the company of the last tapped row. It is the worker dialog's source
     * list.
     */
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBean = new ArrayList<>();
    /**
     * Workers shown in the rows. Each one is tagged with its row position, so one row's picks can
     * be replaced without touching the others.
     */
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBeanCache = new ArrayList<>();
    /**
     * Picked workers across all companies, with no repeated id. This list, not the per-row cache,
     * is passed to the next step.
     */
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBeanCacheNextStep = new ArrayList<>();
    /**
     * Shared request from the host. This fragment sets is_third_company and step2 on it, then
     * passes it on.
     */
    private RequestStartUpSaveBean requestStartUpSaveBean;
    /**
     * Company id of the last tapped row. requestHashMap sends it; it stays null until a row is
     * tapped.
     */
    private String third_part_id;

    public static ThirdJobFragment newInstance() {
        return new ThirdJobFragment();
    }

    /**
     * Ids of the picked workers and the confirmed companies. The next button copies them into
     * step2, and the fetch callbacks use them to pre-check dialog items.
     */
    private List<String> userID = new ArrayList<>();
    private List<String> CompanyID = new ArrayList<>();

    @Override
    public void initView(View rootView) {
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_third_job_report;
    }

    /**
     * Created in initEvent and handed to the adapter in initData, so it has to exist before
     * initData builds the adapter.
     */
    private RVStartUpAddAgainThirdCompanyAdapter.OnClickItemListener listener;
    private RequestStartUpSaveBean.Step2Bean step2Bean;

    @OnClick({R.id.btn_next_step, R.id.btn_pre_step, R.id.tv_choose_third_company})
    public void viewClick(View v) {
        // Clicks reach this method through the debouncing listeners set up in the binding class.
        switch (v.getId()) {
            case R.id.tv_choose_third_company:
                // The company list comes back in showGetStartUpThirdSuccessResult, which opens the
                // company dialog.
                presenter.getThirdCompany();
                break;
            case R.id.btn_pre_step:
                // Finishing the host activity takes the user back one step.
                mContext.finish();
                break;
            case R.id.btn_next_step:
                Intent startIntent = new Intent();
                Bundle bundle = new Bundle();
                // On a later attach, onAttach reads this "1" to decide whether to restore the
                // host's worker list.
                requestStartUpSaveBean.setIs_third_company("1");
                // Each type_id from "1" to "8" picks one activity. Any other value keeps the empty
                // Intent created above.
                switch (requestStartUpSaveBean.getType_id()) {
                    case "1"://高处作业
                        startIntent = new Intent(mContext, HighWorkActivity.class);
                        break;
                    case "2":
                        startIntent = new Intent(mContext, ElectricActivity.class);//临时用电作业
                        break;
                    case "3":
                        startIntent = new Intent(mContext, HotWorkActivity.class);
                        break;
                    case "4":
                        startIntent = new Intent(mContext, ConfinedSpaceActivity.class);
                        break;
                    case "5":
                        startIntent = new Intent(mContext, HoistingActivity.class);
                        break;
                    case "6":
                        startIntent = new Intent(mContext, BreakGroundActivity.class);//破土作业
                        break;
                    case "7":
                        startIntent = new Intent(mContext, BlindPlateCongestionActivity.class);//盲板抽堵
                        break;
                    case "8":
                        startIntent = new Intent(mContext, OpenCircuitActivity.class);//断路作业
                        break;
                }
                // A fresh Step2Bean is made only when at least one company is confirmed; otherwise
                // step2Bean keeps its earlier value.
                if (CompanyID.size() != 0) {
                    step2Bean = new RequestStartUpSaveBean.Step2Bean();
                    step2Bean.setCompany_type("1");
                    step2Bean.setCompany(CompanyID);
                }
                if (userID.size() != 0) {
                    step2Bean.setPerson_type("1");
                    step2Bean.setPerson(userID);
                }
                // The company dialog's confirm sets the request's step2 to null, so this puts
                // step2Bean back on the request.
                requestStartUpSaveBean.setStep2(step2Bean);
                bundle.putSerializable("requestStartUpSaveBean", requestStartUpSaveBean);
                // ArrayList is Serializable, which makes these casts hold. The worker key gets the
                // cross-company list, not the per-row cache.
                bundle.putSerializable("startUpThirdCompanyListBeanCache", (Serializable) startUpThirdCompanyListBeanCache);//下一步要使用
                bundle.putSerializable("startUpThirdCompanyWorkerListBeanCache", (Serializable) startUpThirdCompanyWorkerListBeanCacheNextStep);//下一步要使用
                startIntent.putExtras(bundle);
                startActivity(startIntent);
                break;
            default:
        }
    }

    @Override
    public void initEvent(Context context) {
        listener = new RVStartUpAddAgainThirdCompanyAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(int pos) {
            }

            @Override
            public void onAddThirdWorkerClickItem(int pos) {
                // Row index and company id are stored before the fetch because requestHashMap and
                // showUnThirdCompanyWorkerSuccessResult read them later.
                mPosition = pos;
                third_part_id = startUpThirdCompanyListBeanCache.get(pos).getId();
                presenter.getCompanyWorker();
            }

        };

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {
        // Restores earlier picks from the host, so a returning user sees the same rows and ids.
        if (startUpThirdCompanyListBean.size() != 0) {
            startUpThirdCompanyListBeanCache.addAll(startUpThirdCompanyListBean);
            for (int m = 0; m < startUpThirdCompanyListBeanCache.size(); m++) {
                CompanyID.add(startUpThirdCompanyListBeanCache.get(m).getId());
            }
        }
        if (startUpThirdCompanyWorkerListBean.size() != 0) {
            // Both worker lists start from the same restored items.
            startUpThirdCompanyWorkerListBeanCacheNextStep.addAll(startUpThirdCompanyWorkerListBean);
            startUpThirdCompanyWorkerListBeanCache.addAll(startUpThirdCompanyWorkerListBean);
            for (int m = 0; m < startUpThirdCompanyWorkerListBean.size(); m++) {
                userID.add(startUpThirdCompanyWorkerListBean.get(m).getId());
            }
        }
        // The presenter is only created here, so the click handlers and the row listener depend on
        // initData having run.
        presenter = new ThirdCompanyPresenter(context, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the cache lists themselves. In-place edits followed by a notify call
        // therefore redraw the rows.
        adapter = new RVStartUpAddAgainThirdCompanyAdapter(context, startUpThirdCompanyListBeanCache, startUpThirdCompanyWorkerListBeanCache, listener);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a ChooseStartUpWorkPeopleActivity, or the casts below throw
        // ClassCastException.
        mContext = (Activity) context;
        requestStartUpSaveBean = ((ChooseStartUpWorkPeopleActivity) mContext).getRequestStartUpSaveBean();
        startUpThirdCompanyListBean = ((ChooseStartUpWorkPeopleActivity) mContext).getResponseStartUpThirdCompanyBean();
        // The worker list is restored only when is_third_company equals "1", the value the next
        // button sets.
        if (requestStartUpSaveBean.getIs_third_company() != null && requestStartUpSaveBean.getIs_third_company().equals("1")) {
            startUpThirdCompanyWorkerListBean = ((ChooseStartUpWorkPeopleActivity) mContext).getResponseStartUpThirdCompanyWorkerBean();
        }

    }

    //打开第三方选择公司页面
    private void initSelectCompanyAlertDialog() {
        // The dialog lists startUpThirdCompanyListBean with confirmed companies already checked by
        // the fetch callback.
        AlertDialogChooseThirdCompany dialogThirdCompany = new AlertDialogChooseThirdCompany(mContext, startUpThirdCompanyListBean);
        dialogThirdCompany.setCanceledOnTouchOutside(false);
        dialogThirdCompany.setOnDialogClickLisenter(new AlertDialogChooseThirdCompany.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // Cancel only unchecks the confirmed companies; the caches and ids keep their
                // contents.
                for (int i = 0; i < startUpThirdCompanyListBeanCache.size(); i++) {
                    startUpThirdCompanyListBeanCache.get(i).setChecked(false);
                }
            }

            @Override
            public void sureClick(List<ResponseStartUpThirdCompanyBean.DataBean> listBeans) {
                // A confirm replaces the whole selection: all ids, both worker lists and step2 are
                // dropped, so every earlier worker pick is lost.
                CompanyID.clear();
                userID.clear();
                startUpThirdCompanyListBeanCache.clear();
                startUpThirdCompanyWorkerListBeanCache.clear();
                startUpThirdCompanyWorkerListBeanCacheNextStep.clear();
                requestStartUpSaveBean.setStep2(null);
                // Only checked items become rows, in the dialog's order, each flagged as
                // third-party.
                for (int i = 0; i < listBeans.size(); i++) {
                    if (listBeans.get(i).isChecked()) {
                        listBeans.get(i).setIs_third(true);
                        startUpThirdCompanyListBeanCache.add(listBeans.get(i));
                        CompanyID.add(listBeans.get(i).getId());
                    }
                }
                adapter.notifyDataSetChanged();
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                // The dialog is dismissed only while the host is not finishing. Any exception is
                // printed and swallowed.
                try {
                    if (!mContext.isFinishing()) {
                        if (dialogThirdCompany.isShowing()) {
                            //关闭dialog
                            dialogThirdCompany.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialogThirdCompany.show();
    }

    //打开选择作业人员界面
    private void initSelectCompanyWorkerAlertDialog(String title, int position) {
        // The dialog lists the fetched workers, with ids already in userID checked.
        AlertDialogChooseThirdCompanyWorker dialogThirdCompanyWorker = new AlertDialogChooseThirdCompanyWorker(mContext, title, startUpThirdCompanyWorkerListBean);
        dialogThirdCompanyWorker.setCanceledOnTouchOutside(false);
        dialogThirdCompanyWorker.setOnDialogClickLisenter(new AlertDialogChooseThirdCompanyWorker.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // Cancel simply closes the dialog.
                dismissDialog();
            }

            @Override
            public void sureClick(List<ResponseStartUpThirdCompanyWorkerBean.DataBean> listBeans) {
                // After this, the list holds this row's picks from this dialog plus the other rows'
                // picks. The next-step list keeps the picks from all companies.
                for (int k = startUpThirdCompanyWorkerListBeanCache.size() - 1; k >= 0; k--) {
                    // Example: the cache holds A at row 0 and B, C at row 1, and position is 1.
                    // The loop removes C, then B, and leaves A. Walking backwards keeps the
                    // indexes still to visit valid after each removal.
                    if (String.valueOf(position).equals(startUpThirdCompanyWorkerListBeanCache.get(k).getPosition())) {
                        startUpThirdCompanyWorkerListBeanCache.remove(k);
                    }
                }
                for (int i = 0; i < listBeans.size(); i++) {
                    if (listBeans.get(i).isChecked()) {
                        // userID is never cleared here; unticked workers are removed one by one,
                        // so ids build up across companies until companies are re-confirmed.
                        if (!userID.contains(listBeans.get(i).getId())) {
                            listBeans.get(i).setIs_third(true);
                            userID.add(listBeans.get(i).getId());
                        }
                    } else {
                        // An unticked worker loses one occurrence of its id in userID and every
                        // matching entry in the next-step list.
                        userID.remove(listBeans.get(i).getId());
                        for (int j = startUpThirdCompanyWorkerListBeanCacheNextStep.size() - 1; j >= 0; j--) {
                            if (startUpThirdCompanyWorkerListBeanCacheNextStep.get(j).getId().equals(listBeans.get(i).getId())) {
                                startUpThirdCompanyWorkerListBeanCacheNextStep.remove(j);
                            }
                        }
                    }
                    if (listBeans.get(i).isChecked()) {
                        // The row position and the company name, from the cache at that position,
                        // tag each checked worker before it is added to the row cache.
                        listBeans.get(i).setPosition(String.valueOf(position));
                        listBeans.get(i).setThird_part_name(startUpThirdCompanyListBeanCache.get(position).getThird_part_name());
                        startUpThirdCompanyWorkerListBeanCache.add(listBeans.get(i));
                        // A worker is added to the next-step list only if its id is not already
                        // there, so a worker picked in two rows appears once.
                        boolean data = true;
                        for (int j = 0; j < startUpThirdCompanyWorkerListBeanCacheNextStep.size(); j++) {
                            if (startUpThirdCompanyWorkerListBeanCacheNextStep.get(j).getId().equals(listBeans.get(i).getId())) {
                                data = false;
                                break;
                            }
                        }
                        if (data) {
                            startUpThirdCompanyWorkerListBeanCacheNextStep.add(listBeans.get(i));
                        }
                    }
                }
                // Only the edited row is redrawn.
                adapter.notifyItemChanged(position);
                // Closes the dialog through dismissDialog.
                cancelClick();
            }

            @Override
            public void dismissDialog() {
                try {
                    if (!mContext.isFinishing()) {
                        if (dialogThirdCompanyWorker.isShowing()) {
                            //关闭dialog
                            dialogThirdCompanyWorker.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialogThirdCompanyWorker.show();
    }

    @Override
    public Map<String, String> getRequestStartUpThirdCompanyHashMap() {
        // Parameters for the company fetch. company_id comes from SpUtils and defaults to "" when
        // it is not stored.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("type_id", requestStartUpSaveBean.getType_id());
        hashMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        return hashMap;
    }

    @Override
    public void showGetStartUpThirdSuccessResult(ResponseStartUpThirdCompanyBean responseStartUpThirdCompanyBean) {
        startUpThirdCompanyListBean.clear();
        // Clearing the worker list here means a stale company's workers are never shown for a new
        // row.
        startUpThirdCompanyWorkerListBean.clear();
        startUpThirdCompanyListBean.addAll(responseStartUpThirdCompanyBean.getData());
        // Marks fetched companies whose id is in CompanyID so the dialog opens with the current
        // selection.
        for (int i = 0; i < startUpThirdCompanyListBean.size(); i++) {
            for (int m = 0; m < CompanyID.size(); m++) {
                if (CompanyID.get(m).equals(startUpThirdCompanyListBean.get(i).getId())) {
                    startUpThirdCompanyListBean.get(i).setChecked(true);
                }
            }
        }
        // An empty result shows a toast and no dialog.
        if (startUpThirdCompanyListBean.size() == 0) {
            showToast("第三方企业为空");
        } else {
            initSelectCompanyAlertDialog();
        }
    }

    @Override
    public Map<String, String> requestHashMap() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("type_id", requestStartUpSaveBean.getType_id());
        hashMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        // Uses the id stored by the last add-worker tap.
        hashMap.put("third_part_id", third_part_id);
        return hashMap;
    }

    @Override
    public void showUnThirdCompanyWorkerSuccessResult(ResponseStartUpThirdCompanyWorkerBean responseStartUpThirdCompanyWorkerBean) {
        startUpThirdCompanyWorkerListBean.clear();
        startUpThirdCompanyWorkerListBean.addAll(responseStartUpThirdCompanyWorkerBean.getData());
        // userID holds ids from every company, so a worker already picked under another row also
        // shows as checked.
        for (int i = 0; i < startUpThirdCompanyWorkerListBean.size(); i++) {
            for (int m = 0; m < userID.size(); m++) {
                if (userID.get(m).equals(startUpThirdCompanyWorkerListBean.get(i).getId())) {
                    startUpThirdCompanyWorkerListBean.get(i).setChecked(true);
                }
            }
        }
        // An empty worker list shows a toast instead of the dialog.
        if (startUpThirdCompanyWorkerListBean.size() == 0) {
            showToast("可添加作业人员为空");
        } else {
            // The fixed title is shown at the top of the worker dialog, and mPosition tells
            // sureClick which row to update.
            initSelectCompanyWorkerAlertDialog("请选择作业人员", mPosition);
        }
    }
}
