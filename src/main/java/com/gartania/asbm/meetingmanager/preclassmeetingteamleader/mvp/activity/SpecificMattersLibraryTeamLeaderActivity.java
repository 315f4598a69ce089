/*
 * Shows the company's matters from GetItemPresenter as a checkbox list with edit and delete
 * actions, and keeps ticks across reloads. initData reads the caller's earlier choice into
 * listBeansCache, builds the adapter and requests the list; each answer lands in
 * showSuccessResult, which rebuilds listBeans in place. Delete goes through a confirm dialog and
 * deleteItem, and showDeleteSuccessResult then reloads. Add and edit open
 * AddOrEditSpecificMatterLibraryActivity and reload when it returns code 2.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVSpecificMattersLibraryChooseAndEditAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetItemBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.GetItemPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetItemView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 【班前会（班组长）】->【具体事项内容】->【具体事项库】: tick the matters for the meeting, and add,
 * edit or delete the company's own matters. Saving returns the ticked ones with result code 2.
 */
public class SpecificMattersLibraryTeamLeaderActivity extends HttpBaseActivity<GetItemPresenter> implements IGetItemView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.btn_new_matter_content)
    Button btnNewMatterContent;
    @BindView(R.id.rv_specific_matters_library)
    RecyclerView rvSpecificMattersLibrary;

    /**
     * One request code serves both add and edit, since both only need a reload afterwards.
     */
    private static final int REQUESTCODEUPDATA = 0x1;
    private RVSpecificMattersLibraryChooseAndEditAdapter adapter;
    /**
     * Rows shown in the list; always cleared and refilled, never reassigned.
     */
    private List<ResponseGetItemBean.DataBean.ListBean> listBeans = new ArrayList<>();
    /**
     * The caller's earlier selection; applied on the first load only, then set to null.
     */
    private List<ResponseGetItemBean.DataBean.ListBean> listBeansCache;
    /**
     * Reused for every request; company_id is rewritten on each call.
     */
    private Map<String, String> requestHashMap = new HashMap<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_specific_matters_library_team_leader;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("具体事项库");
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void initData(Context context) {
        // A missing key gives null, which showSuccessResult treats as no earlier choice.
        listBeansCache = (List<ResponseGetItemBean.DataBean.ListBean>) getIntent().getExtras().getSerializable("specificMattersListBeansCache");
        rvSpecificMattersLibrary.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVSpecificMattersLibraryChooseAndEditAdapter(this, listBeans, new RVSpecificMattersLibraryChooseAndEditAdapter.IonSlidingViewClickListener() {
            @Override
            public void onClickEditItem(int position) {
                Intent intent = new Intent(SpecificMattersLibraryTeamLeaderActivity.this, AddOrEditSpecificMatterLibraryActivity.class);
                intent.putExtra("title", "编辑事项内容库");
                // Position indexes listBeans, so the adapter's rows must follow that list's order.
                intent.putExtra("itemID", listBeans.get(position).getId());
                intent.putExtra("itemContent", listBeans.get(position).getContent());
                startActivityForResult(intent, REQUESTCODEUPDATA);
            }

            @Override
            public void onDeleteBtnCilck(View view, int position) {
                // The swipe menu is closed before the confirm dialog opens.
                adapter.closeMenu();
                initAlertDialog(position);
            }
        });
        rvSpecificMattersLibrary.setAdapter(adapter);
        // The presenter is built after the adapter, so the first result already has an adapter to
        // notify.
        presenter = new GetItemPresenter(this, this);
        presenter.getItem();
    }

    private void initAlertDialog(final int position) {
        final AlertDialogDefault alertDialogDefault = new AlertDialogDefault(this, "确认删除", "取消", "确认");
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // Dismisses only while the dialog is showing and the activity is not finishing;
                // sureClick reuses this to close the dialog after sending the delete.
                if (!isFinishing() && alertDialogDefault.isShowing()) {
                    alertDialogDefault.dismiss();
                }
            }

            @Override
            public void sureClick() {
                // The id is read at confirm time from the row at that position.
                presenter.deleteItem(listBeans.get(position).getId());
                cancelClick();
            }
        });
        alertDialogDefault.show();
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.btn_new_matter_content})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // Ticked rows are collected in list order; with none ticked, an empty list is
                // still returned with code 2.
                List<ResponseGetItemBean.DataBean.ListBean> checked = new ArrayList<>();
                for (ResponseGetItemBean.DataBean.ListBean bean : listBeans) {
                    if (bean.isCheckbox_checked()) {
                        checked.add(bean);
                    }
                }
                Intent intent = new Intent();
                // ArrayList is Serializable, so the cast picks the Serializable putExtra overload
                // and the receiver reads it back under the same key.
                intent.putExtra("specificMattersListBeansCache", (Serializable) checked);
                setResult(2, intent);
                finish();
                break;
            case R.id.btn_new_matter_content:
                Intent intentAdd = new Intent(this, AddOrEditSpecificMatterLibraryActivity.class);
                intentAdd.putExtra("title", "新增事项内容库");
                startActivityForResult(intentAdd, REQUESTCODEUPDATA);
                break;
        }
    }

    @Override
    public Map<String, String> getRequestHashMap() {
        requestHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        return requestHashMap;
    }

    @Override
    public void showSuccessResult(ResponseGetItemBean bean) {
        // Ticks survive a reload: the rows already ticked here and the caller's chosen matters.
        List<String> checkedIds = new ArrayList<>();
        // Example: rows A and B ticked and the cache holding C give ids A, B, C. If the server now
        // returns B, C and D, then B and C come back ticked, D does not, and A is gone. An id that
        // is both ticked and cached is listed twice, which contains() does not mind.
        for (ResponseGetItemBean.DataBean.ListBean old : listBeans) {
            if (old.isCheckbox_checked()) {
                checkedIds.add(old.getId());
            }
        }
        if (listBeansCache != null) {
            for (ResponseGetItemBean.DataBean.ListBean cached : listBeansCache) {
                checkedIds.add(cached.getId());
            }
        }
        listBeans.clear();
        for (ResponseGetItemBean.DataBean.ListBean item : bean.getData().getList()) {
            item.setCheckbox_checked(checkedIds.contains(item.getId()));
            listBeans.add(item);
        }
        // Clearing the cache limits it to the first load, so a cached matter unticked on screen
        // stays unticked after later reloads.
        listBeansCache = null;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDeleteSuccessResult(ResponseDefaultBean bean) {
        // Reloads so the deleted row drops out; ticks on the remaining rows carry over through
        // showSuccessResult.
        presenter.getItem();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 2 from the add or edit screen triggers a reload.
        if (requestCode == REQUESTCODEUPDATA && resultCode == 2) {
            presenter.getItem();
        }
    }
}
