/*
 * Shows the list of specific matters the caller passes under "specificMattersListBeansCache", lets
 * the user delete rows by swiping, lets the library screen replace the whole list, and returns the
 * list with result code 2 on save. initData reads the extra and gives the adapter that same list
 * object. Deletes and library replies then change the list in place and call notifyDataSetChanged.
 * The slide listener is created in initEvent and passed to the adapter in initData, so the adapter
 * gets whatever listener initEvent has set by then.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basemvp.BaseActivity;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVMainSpecificMattersTeamLeaderAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetItemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 【工具】 -->【班前会（班组长）】->【主页面】->【具体事项内容】的主体页面
 */
public class MainSpecificMattersTeamLeaderActivity extends BaseActivity {

    //左上角的返回按钮
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    //界面主标题
    @BindView(R.id.tv_title)
    TextView tvTitle;
    //右上角空的ImageView
    @BindView(R.id.iv_right)
    ImageView ivRight;
    //保存至班前会主界面按钮
    @BindView(R.id.tv_right)
    TextView tvRight;
    //具体事项内容库
    @BindView(R.id.tv_specific_matters_content_library)
    TextView tvSpecificMattersContentLibrary;
    //新增具体事项内容库
    @BindView(R.id.btn_add_matter_content)
    Button btnAddMatterContent;
    /**
     * Lists the current matters; each row has a slide-out delete button handled by listener.
     */
    @BindView(R.id.rv_choose_specific_matters)
    RecyclerView rvChooseSpecificMatters;
    /**
     * Value 1 only has to be distinct among the requests this activity starts; the add-matter
     * screen is started without a request code.
     */
    private static final int REQUESTCODESPECIFIVMATTERS = 1;
    private RVMainSpecificMattersTeamLeaderAdapter adapter;
    private RVMainSpecificMattersTeamLeaderAdapter.IonSlidingViewClickListener listener;
    /**
     * The most recent delete dialog; cancelClick dismisses the dialog through this field.
     */
    private AlertDialogDefault alertDialogDefault;
    /**
     * Shared with the adapter. After initData it is only changed in place, so the adapter always
     * reads the current contents.
     */
    private List<ResponseGetItemBean.DataBean.ListBean> listBeansCache;
    /**
     * Holds the launching intent after initData. The library and add-matter clicks overwrite it
     * with the intent they start, and the save click puts the result on whichever intent is held
     * at that moment.
     */
    private Intent intent;

    @Override
    public int bindLayout() {
        return R.layout.activity_main_specific_matters;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("具体事项内容");
        tvRight.setText("保存");
        // The right icon is hidden so the right-hand text can act as the save button.
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initEvent(Context mContext) {
        //RecyclerView条目的侧滑的监听
        listener = new RVMainSpecificMattersTeamLeaderAdapter.IonSlidingViewClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onDeleteBtnCilck(View view, int position) {
                // The position comes from the adapter at swipe time and is used unchanged when the
                // user confirms.
                initAlertDialog("是否确认删除",position);
            }
        };
    }

    /**
     * 删除的对话框
     *
     * @param msg      传递过来的提示内容
     * @param position 传递过来条目的位置
     */
    private void initAlertDialog(String msg, final int position) {
        // A new dialog is built for each delete request; position is final so the confirm handler
        // removes the row that was swiped.
        alertDialogDefault = new AlertDialogDefault(this, msg, "取消", "确认");
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // Dismisses only while the activity is alive and the dialog is showing; any
                    // exception from dismiss is caught and printed.
                    if (!MainSpecificMattersTeamLeaderActivity.this.isFinishing() && alertDialogDefault != null && alertDialogDefault.isShowing()) {
                        alertDialogDefault.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // Closes the open slide menu before the rows shift.
                adapter.closeMenu();
                //实现删除
                listBeansCache.remove(position);
                adapter.notifyDataSetChanged();
                // Reuses the cancel path to close the dialog after the delete.
                cancelClick();
            }
        });
        alertDialogDefault.show();
    }


    @OnClick({R.id.iv_left, R.id.tv_right, R.id.tv_specific_matters_content_library, R.id.btn_add_matter_content})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // Sends the list object itself as a Serializable extra; the cast relies on the
                // list's runtime type being serializable, as ArrayList is.
                intent.putExtra("specificMattersListBeansCache", (Serializable) listBeansCache);
                setResult(2, intent);
                finish();
                break;
            case R.id.tv_specific_matters_content_library:
                //进入具体事项内容库
                intent = new Intent(this, SpecificMattersLibraryTeamLeaderActivity.class);
                Bundle bundle = new Bundle();
                // The library screen gets the current list and must answer under the same key.
                bundle.putSerializable("specificMattersListBeansCache", (Serializable) listBeansCache);
                intent.putExtras(bundle);
                // REQUESTCODESPECIFIVMATTERS is what onActivityResult matches for the library screen's reply.
                startActivityForResult(intent, REQUESTCODESPECIFIVMATTERS);
                break;
            case R.id.btn_add_matter_content:
                // Started without a result, so nothing created there flows back into this list.
                intent = new Intent(this, AddOrEditSpecificMatterLibraryActivity.class);
                intent.putExtra("title", "新增事项内容库");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void initData(Context mContext) {
        // This empty list is replaced two lines later by the list from the extras.
        listBeansCache = new ArrayList<>();
        intent = getIntent();
        // The caller must put a List under this key. The cast is unchecked, so a wrong element
        // type only fails later, when rows are read.
        listBeansCache = (List<ResponseGetItemBean.DataBean.ListBean>) (intent.getExtras().getSerializable("specificMattersListBeansCache"));
        rvChooseSpecificMatters.setLayoutManager(new LinearLayoutManager(this));
        rvChooseSpecificMatters.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter keeps this same list reference, and later changes rely on that.
        adapter = new RVMainSpecificMattersTeamLeaderAdapter(this, listBeansCache, listener);
        rvChooseSpecificMatters.setAdapter(adapter);
        rvChooseSpecificMatters.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 for REQUESTCODESPECIFIVMATTERS updates the list. A back press returns
        // RESULT_CANCELED and leaves it as it was.
        if (resultCode == 2) {
            if (requestCode == REQUESTCODESPECIFIVMATTERS) {
                // Clear plus addAll keeps the list instance the adapter holds. Assigning a new
                // list would leave the adapter showing the old one.
                listBeansCache.clear();
                listBeansCache.addAll((Collection<ResponseGetItemBean.DataBean.ListBean>) (data.getSerializableExtra("specificMattersListBeansCache")));
                adapter.notifyDataSetChanged();
            }
        }
    }
}
