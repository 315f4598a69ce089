/*
 * Shows a dialog 70% of the screen wide and the full screen high that lists jobs in a one-column
 * RecyclerView, passes each change of the SearchView text to the adapter's filter, and remembers
 * the id the adapter reports for a tapped item. When a listener is set, the confirm button sends
 * the remembered id to it. The cancel button first clears that id, every item's selected flag and
 * the query, then calls cancelClick. The caller's list is kept by reference, not copied, so those
 * flag resets change the caller's objects.
 */
package com.gartania.asbm.emergencymanager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.emergencymanager.adapter.RVSelectRoleAdapter;
import com.gartania.asbm.emergencymanager.bean.JobListModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 应急经理-选择岗位Dialog
 */
public class AlertDialogSelectRole extends Dialog implements View.OnClickListener {

    private Context mContext;
    private String alertContent = "";

    private String mLeftText;

    private String mRightText;

    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.rv_main_schedule_select)
    RecyclerView rvMainScheduleSelect;
    @BindView(R.id.ll_choose_team)
    LinearLayout llChooseTeam;
    @BindView(R.id.tv_dialog_cancel)
    TextView tvDialogCancel;
    @BindView(R.id.tv_dialog_sure)
    TextView tvDialogSure;
    @BindView(R.id.tv_dialog_content)
    TextView tvDialogContent;

    /**
     * Replaced in the constructor by the caller's list; the adapter and the cancel reset both work
     * on that same list object.
     */
    private List<JobListModel.DataBean.JobBean> jobBeanList = new ArrayList<>();
    private List<JobListModel.DataBean.JobBean> jobBeanListSearchView = new ArrayList<>();
    private RVSelectRoleAdapter.OnClickTeamListener listener;
    private RVSelectRoleAdapter rvSelectTeamAdapter;
    /**
     * Id of the last tapped item as reported by the adapter; empty until a tap and after cancel,
     * and sent unchanged by the confirm button.
     */
    private String mRoleID="";

    public AlertDialogSelectRole(Context context,
                                 String content,
                                 List<JobListModel.DataBean.JobBean> list) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
        this.alertContent = content;
        this.jobBeanList = list;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind, which looks the views up under the window's decor
        // view.
        setContentView(R.layout.dialog_select_team_main_schedule_alert);

        ButterKnife.bind(this);
        initWindowParams();
        initView();
        // initEvent must run before initDate because the adapter built there captures listener; in
        // the other order it would receive null.
        initEvent();
        initDate();
    }


    private void initEvent() {
        listener = new RVSelectRoleAdapter.OnClickTeamListener() {
            @Override
            public void onClickItem(int position,String id) {
                mRoleID=id;
            }
        };
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every text change is handed to the adapter's filter, including the empty text
                // set on cancel; rvSelectTeamAdapter already exists because initDate runs inside
                // onCreate.
                rvSelectTeamAdapter.getFilter().filter(newText);
                return false;
            }
        });
    }

    private void initDate() {
        tvDialogContent.setText(alertContent);
        searchView.setQueryHint("请输入岗位名称");
        //列表
        rvMainScheduleSelect.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rvSelectTeamAdapter = new RVSelectRoleAdapter(getContext(), jobBeanList, listener);
        rvMainScheduleSelect.setAdapter(rvSelectTeamAdapter);
        rvMainScheduleSelect.setFocusableInTouchMode(true);

    }

    private void initWindowParams() {
        //获取对话框的窗体
        Window dialogWindow = getWindow();
        //获取屏幕尺寸
        WindowManager windowManager = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        //获取对话框当前的参值
        WindowManager.LayoutParams layoutParams = dialogWindow
                .getAttributes();
        //设置宽度
        layoutParams.width = (int) (display.getWidth() * 0.7);
        // The cast truncates the scaled width, e.g. a 1000-pixel-wide display gives a 700-pixel
        // dialog.
        layoutParams.height = display.getHeight();

        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(layoutParams);

    }

    private void initView() {
        searchView.setIconifiedByDefault(false);
        setUnderLinetransparent(searchView);
    }


    /**
     * Reads the field mSearchPlate from the SearchView's runtime class by reflection and clears
     * its background; if the field is absent or unreadable, the exception is printed and the
     * default look stays.
     */
    private void setUnderLinetransparent(SearchView searchView) {
        try {
            Class<?> argClass = searchView.getClass();
            // mSearchPlate是SearchView父布局的名字
            Field ownField = argClass.getDeclaredField("mSearchPlate");
            ownField.setAccessible(true);
            View mView = (View) ownField.get(searchView);
            mView.setBackgroundColor(Color.TRANSPARENT);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }



    /**
     * The binding class routes both buttons here; a click does nothing while no
     * OnDailogClickLisenter is set.
     */
    @OnClick({R.id.tv_dialog_cancel,  R.id.tv_dialog_sure})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_cancel:
                if (onDailogClickLisenter != null) {
                    mRoleID = "";
                    for (int i = 0; i < jobBeanList.size(); i++) {
                        jobBeanList.get(i).setSelect(false);
                    }
                    // Passing false sets the text without submitting, but the empty text still
                    // reaches onQueryTextChange and the adapter's filter.
                    searchView.setQuery("", false);
                    rvSelectTeamAdapter.notifyDataSetChanged();
                    onDailogClickLisenter.cancelClick();
                }
                break;
            case R.id.tv_dialog_sure:
                if (onDailogClickLisenter != null) {
                    // Sends the empty string when no item was tapped since construction or the
                    // last cancel.
                    onDailogClickLisenter.sureClick(mRoleID);
                }
                break;
        }
    }



    private OnDailogClickLisenter onDailogClickLisenter;

    public void setOnDialogClickLisenter(OnDailogClickLisenter onClickLisenter) {
        onDailogClickLisenter = onClickLisenter;
    }

    /**
     * sureClick receives the remembered role id; cancelClick fires only after the selection and
     * query have been reset.
     */
    public interface OnDailogClickLisenter {
        void sureClick(String id);
        void cancelClick();
        void dismissDialog();
    }
}
