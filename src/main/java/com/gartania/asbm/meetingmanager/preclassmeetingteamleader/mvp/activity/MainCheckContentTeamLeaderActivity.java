/*
 * Shows a list of check-content items, deletes items after a confirmation dialog, and returns the
 * list to the screen that opened it. The list arrives in the launching intent's extras and lives
 * in one ArrayList shared with the RecyclerView adapter. It is replaced in place when the
 * check-content library screen returns result code 2. Saving is refused while any item has every
 * option unchecked; otherwise the list is sent back with result code 2.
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
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVMainCheckContentTeamLeaderAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseCheckContentLibraryChooseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MainCheckContentTeamLeaderActivity extends BaseActivity {
    /**
     * Sent when opening the check-content library, and matched again in onActivityResult to
     * recognise that screen's reply.
     */
    private static final int REQUESTCODECHECKCONTENT = 1;// 请求码
    @BindView(R.id.iv_left)
    ImageView ivLeft;// 标题栏的左侧返回按钮
    @BindView(R.id.tv_title)
    TextView tvTitle;// 标题栏标题
    @BindView(R.id.iv_right)
    ImageView ivRight;// 标题栏右侧按钮
    @BindView(R.id.tv_right)
    TextView tvRight;// 标题栏右侧按钮
    @BindView(R.id.rv_check_content)
    RecyclerView rvCheckContent;
    @BindView(R.id.btn_add_check_content)
    Button btnAddCheckContent;// 添加检查内容的按钮
    /**
     * Starts as the launching intent (set in initData). viewClick replaces it whenever it opens
     * another screen, and the save branch puts the result into whatever intent it holds at that
     * moment.
     */
    private Intent intent;
    private AlertDialogDefault alertDialogDefault;// 默认的提示弹窗
    /**
     * Row index from the last delete tap. It is read only when the user confirms the dialog.
     */
    private int mPosition;
    private List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean> listBeans;// 检查内容数据源
    private RVMainCheckContentTeamLeaderAdapter adapter;// 修改检查内容列表适配器
    /**
     * The adapter built in initData is given this field, so it must be assigned before initData
     * runs or the adapter receives null.
     */
    private RVMainCheckContentTeamLeaderAdapter.IonSlidingViewClickListener listener;// 侧滑菜单条目接口

    @Override
    public int bindLayout() {
        return R.layout.activity_main_check_content;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("检查内容");
        tvRight.setText("保存");
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initEvent(final Context context) {
        listener = new RVMainCheckContentTeamLeaderAdapter.IonSlidingViewClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onDeleteBtnCilck(View view, int position) {
                // Remembers which row to delete; the dialog's confirm handler removes it later.
                mPosition = position;
                initAlertDialog("确认删除吗");
            }
        };
    }

    /**
     * 删除检查内容使用到的弹框
     */
    private void initAlertDialog(String message) {
        // A new dialog is built on every delete tap, so the handlers below always refer to the
        // latest one.
        alertDialogDefault = new AlertDialogDefault(this, message, "取消", "确认");
        // 提示的弹窗不允许点击外部空白处消失
        alertDialogDefault.setCanceledOnTouchOutside(false);
        alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // Dismisses only while the activity is alive and the dialog is actually
                    // showing, which avoids dismissing a dialog whose window is already gone.
                    if (!isFinishing() && alertDialogDefault != null && alertDialogDefault.isShowing()) {
                        alertDialogDefault.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // 移除掉选中的条目并且刷新列表
                listBeans.remove(mPosition);
                // Redraws every row, since the removal shifts the positions of all rows after
                // mPosition.
                adapter.notifyDataSetChanged();
                // Reuses the cancel handler's guarded dismiss, so confirming and cancelling close
                // the dialog the same way.
                cancelClick();
            }
        });
        alertDialogDefault.show();
    }

    @OnClick({R.id.iv_left, R.id.tv_check_content_library, R.id.btn_add_check_content, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_check_content_library:
                // 跳转到检查内容库页面
                intent = new Intent(this, CheckContentLibraryTeamLeaderActivity.class);
                Bundle bundle = new Bundle();
                // 传递检查内容数据到检查内容库页面
                bundle.putSerializable("checkContentListBeansCache", (Serializable) listBeans);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUESTCODECHECKCONTENT);
                break;
            case R.id.iv_left:
                // 返回到上一页面
                finish();
                break;
            case R.id.tv_right:
                // 判断是否有条目没勾选则点击的时候提示用户进行勾选
                for (int i = 0; i < listBeans.size(); i++) {
                    int indexCount = 0;
                    for (int j = 0; j < listBeans.get(i).getItem_option().size(); j++) {
                        if (!listBeans.get(i).getItem_option().get(j).isOption_check()) {
                            indexCount += 1;
                        }
                        if (indexCount == listBeans.get(i).getItem_option().size()) {
                            showToast("条目" + (i + 1) + "为空！请勾选!");
                            return;
                        }
                    }
                }
                // 返回数据到上一请求页面
                intent.putExtra("checkContentListBeansCache", (Serializable) listBeans);
                // Result code 2 is the same value this screen accepts from the library in
                // onActivityResult.
                setResult(2, intent);
                finish();
                break;
            case R.id.btn_add_check_content:
                // 跳转到新增检查内容的页面
                intent = new Intent(this, AddOrEditCheckContentActivity.class);
                intent.putExtra("title", "新增检查内容");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(Context context) {
        // The list is created before the adapter and then only cleared or extended, never
        // reassigned, so the adapter always reads this same instance.
        listBeans = new ArrayList<>();
        rvCheckContent.setLayoutManager(new LinearLayoutManager(this));
        rvCheckContent.addItemDecoration(
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new RVMainCheckContentTeamLeaderAdapter(this, listBeans, listener);
        rvCheckContent.setAdapter(adapter);
        rvCheckContent.setItemAnimator(new DefaultItemAnimator());

        intent = getIntent();
        Bundle bundle = intent.getExtras();
        // 接收传递过来的数据到该界面
        List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean> listBeanList = (List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean>) bundle.getSerializable("checkContentListBeansCache");
        listBeans.addAll(listBeanList);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 is handled. Any other code, such as leaving the library with back,
        // keeps the current list.
        if (resultCode == 2) {
            switch (requestCode) {
                case REQUESTCODECHECKCONTENT:
                    // 收到确认选择的检查内容数据之后刷新列表
                    listBeans.clear();
                    listBeans.addAll((Collection<? extends ResponseCheckContentLibraryChooseBean.DataBean.ListBean>) data.getSerializableExtra("checkContentListBeansCache"));
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }
}
