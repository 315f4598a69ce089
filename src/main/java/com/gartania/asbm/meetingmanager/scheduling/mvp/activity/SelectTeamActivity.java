/*
 * Lists the company's teams in an expandable list and returns the chosen team to the caller.
 * initData reads an optional class_id extra, asks GetClassesPresenter for the classes, and sets up
 * the adapter and the list that showClasses fills. showClasses marks the entry whose id equals
 * class_id as selected and hands the same beans to the adapter and to dataBeanList. Save scans
 * dataBeanList for selected entries, puts the team's name and id and a comma-joined recorder list
 * into an Intent, sets result code 3 and finishes. Tapping the title row opens a dialog explaining
 * the two scheduling scopes.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.meetingmanager.scheduling.adapter.RVChooseTeamAdapter;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassesBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.dialog.AlertDialogSelectTeam;
import com.gartania.asbm.meetingmanager.scheduling.mvp.presenter.GetClassesPresenter;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.IGetClassesView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectTeamActivity extends HttpBaseActivity<GetClassesPresenter> implements RVChooseTeamAdapter.OnClickOfRVChooseTeamListener, IGetClassesView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    private RVChooseTeamAdapter adapter;
    /**
     * Holds the same bean objects passed to the adapter, so select flags changed on those objects
     * are seen by the save handler.
     */
    private List<ResponseClassesBean.DataBean> dataBeanList;
    private GetClassesPresenter getClassesPresenter;
    /**
     * Stays empty when the extra is absent or empty and is never null, so the equals call in
     * showClasses needs no null check.
     */
    private String class_id = "";
    /**
     * Reused on every requestHashMap call. Each call overwrites the same two keys.
     */
    private HashMap<String, String> requestHashMap = new HashMap<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_select_team;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("班组\t");
        ivRight.setVisibility(View.GONE);
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.ll_title})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                Intent intent = new Intent();

                // 班组长名称，用逗号分隔
                StringBuffer recorder = new StringBuffer();
                // putExtra overwrites, so if several entries were selected the last one's name and
                // id win, while the recorders of every selected entry are appended.
                for (int i = 0; i < dataBeanList.size(); i++) {
                    if (dataBeanList.get(i).isSelect()) {
                        intent.putExtra("teamName",dataBeanList.get(i).getInvestment_workplace_name());
                        intent.putExtra("teamID",dataBeanList.get(i).getSys_investment_workplace_id());
                        for (int j = 0; j < dataBeanList.get(i).getRecorder().size(); j++){
                            recorder.append(dataBeanList.get(i).getRecorder().get(j));
                            recorder.append(",");
                        }
                    }
                }
                // Trims the final comma. Recorders "A" and "B" build "A,B," and become "A,B". An
                // empty buffer is left as "".
                if (recorder.length() > 0) {
                    recorder.delete(recorder.length() - 1, recorder.length());
                }
                // teamLeaderName is always put, as "" when nothing is selected. teamName and
                // teamID are then missing from the Intent.
                intent.putExtra("teamLeaderName",recorder.toString());

                // Result code 3 is what the caller receives along with this Intent.
                setResult(3,intent);
                finish();
                break;
            case R.id.ll_title:
                initAlertDialog("系统支持排班方式有两种：\n" +
                        "1、只负责当前帐号所属班组（部门）的排班；\n" +
                        "2、负责公司所有班组（部门）排班。\n\n" +
                        "默认为第一种排班方式，如需变更，请前往PC端portal.example→数据管理→数据权限配置→排班管理→选择相应权限。");
                break;
        }
    }

    @Override
    public void initData(Context context) {
        Intent intent = getIntent();
        // The extra is used only when it is non-empty. Otherwise class_id keeps its "" default.
        if (EmptyUtils.isNotEmpty(intent.getStringExtra("class_id"))) {
            class_id = intent.getStringExtra("class_id");
        }

        getClassesPresenter = new GetClassesPresenter(this, this);
        // showClasses uses the adapter and dataBeanList created just below, so both must exist by
        // the time the reply is delivered.
        getClassesPresenter.getClasses();
        // Passing null removes the list's default group expand indicator.
        expandableListView.setGroupIndicator(null);
        dataBeanList = new ArrayList<>();
        adapter = new RVChooseTeamAdapter(this);
        expandableListView.setAdapter(adapter);
        adapter.setOnClickOfRVChooseTeamListener(this);
    }

    @Override
    public void onClickItem(int position) {

    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void showClasses(ResponseClassesBean bean) {

        // Preselects the entry whose id matches the class_id passed in, so the caller's current
        // team starts out marked.
        for (int i=0; i<bean.getData().size(); i++) {
            if (class_id.equals(bean.getData().get(i).getSys_investment_workplace_id())) {
                bean.getData().get(i).setSelect(true);
            }
        }
        // 班组Adapter
        adapter.setData(bean.getData());
        // addAll appends to the existing list rather than replacing it.
        dataBeanList.addAll(bean.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        // company_id and user_id come from SpUtils, defaulting to "" when not stored.
        requestHashMap.put("company_id", SpUtils.getString(this,"company_id",""));
        requestHashMap.put("user_id", SpUtils.getString(this,"user_id",""));
        return requestHashMap;
    }

    private void initAlertDialog(String text) {
        AlertDialogSelectTeam dialogSelectTeam = new AlertDialogSelectTeam(SelectTeamActivity.this, text);
        // Touching outside does not close the dialog. It is dismissed from the sureClick callback
        // below.
        dialogSelectTeam.setCanceledOnTouchOutside(false);
        dialogSelectTeam.setOnDialogClickLisenter(new AlertDialogSelectTeam.OnDailogClickLisenter() {

            @Override
            public void sureClick() {
                dialogSelectTeam.dismiss();
            }
        });
        dialogSelectTeam.show();
    }
}
