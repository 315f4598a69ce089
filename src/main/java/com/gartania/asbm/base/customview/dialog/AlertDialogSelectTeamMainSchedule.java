/*
 * Shows a dialog where the user picks one team from a searchable single-column list and then
 * confirms or cancels. onCreate inflates the layout and binds views through ButterKnife. It then
 * sizes the window, clears the search box background and registers the team and search listeners.
 * It creates the adapter last because the adapter needs the team listener. A tap on a team stores
 * its class id in mClassID, and confirm passes that id to the caller's listener. Cancel clears the
 * selection flags, the id and the search text before telling the caller.
 */
package com.gartania.asbm.base.customview.dialog;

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
import com.gartania.asbm.base.baseadapter.RVSelectTeamAdapter;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassesBean;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class AlertDialogSelectTeamMainSchedule extends Dialog implements View.OnClickListener {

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
    private String mLeftText, mRightText;
    private String alertContent = "";
    private Context mContext;
    private ResponseClassesBean classesBean;
    private ResponseClassesBean classesBeanSearchView;
    //班组列表的适配器
    private RVSelectTeamAdapter rvSelectTeamAdapter;
    /**
     * Created in initEvent and passed to the adapter in initDate; each team tap overwrites
     * mClassID with that team's id.
     */
    private RVSelectTeamAdapter.OnClickTeamListener listener;
    //班级id
    private String mClassID = "";


    /**
     * Leaves mLeftText and mRightText null, so initDate keeps the button labels the layout
     * defines.
     */
    public AlertDialogSelectTeamMainSchedule(Context context, String content, ResponseClassesBean responseClassesBean) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
        this.alertContent = content;
        this.classesBean = responseClassesBean;

    }

    /**
     * Holds no teams: classesBean is an empty list, which the adapter built in initDate and the
     * cancel reset both read.
     */
    public AlertDialogSelectTeamMainSchedule(Context context, String content, String leftText, String rightext) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
        this.alertContent = content;
        this.mLeftText = leftText;
        this.mRightText = rightext;
        this.classesBean = new ResponseClassesBean();
        this.classesBean.setData(new ArrayList<ResponseClassesBean.DataBean>());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_team_main_schedule_alert);
        ButterKnife.bind(this);
        initWindowParams();//设置宽高
        initView();
        // initEvent has to come before initDate, because the adapter is created with listener and
        // would otherwise get null.
        initEvent();
        initDate();
    }

    private void initEvent() {
        listener = new RVSelectTeamAdapter.OnClickTeamListener() {
            @Override
            public void onClickItem(int position, String classId) {
                mClassID = classId;
            }
        };
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                //在textChange方法中实行过滤查询
                rvSelectTeamAdapter.getFilter().filter(newText);
                // Returning false keeps the SearchView's own handling, and every text change, even
                // to empty, re-runs the adapter's filter.
                return false;
            }
        });
    }


    //初始化数据
    private void initDate() {
        tvDialogContent.setText(alertContent);
        // Only the four-argument constructor sets these texts; null keeps the label from the
        // layout.
        if (mLeftText != null) {
            tvDialogCancel.setText(mLeftText);
        }
        if (mRightText != null) {
            tvDialogSure.setText(mRightText);
        }
        // A grid with one span lays the teams out as a single column.
        rvMainScheduleSelect.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // The cancel branch clears select flags on this same classesBean and then notifies this
        // adapter to redraw.
        rvSelectTeamAdapter = new RVSelectTeamAdapter(getContext(), classesBean, listener);
        rvMainScheduleSelect.setAdapter(rvSelectTeamAdapter);
        rvMainScheduleSelect.setFocusableInTouchMode(true);
    }

    private void initWindowParams() {
        //修改Dialog宽高的方法
        Window dialogWindow = getWindow();
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        // Width is 70% of the display, e.g. 720 px gives 504 px after the cast drops the fraction.
        p.width = (int) (d.getWidth() * 0.7);    //宽度设置为屏幕的0.7
        // Height takes the full display height, and gravity centers the window.
        p.height = d.getHeight();  //高度设置为屏幕高度
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    //    初始化UI控件
    private void initView() {
        searchView.setIconifiedByDefault(false);
        /**1. 去掉搜索框的下划线 **/
        setUnderLinetransparent(searchView);
    }


    /**
     * 去掉搜索框的下划线 当然还有通过直接引用R文件去找的方法
     */
    private void setUnderLinetransparent(SearchView search) {
        try {
            // The field is looked up on the runtime class, so a SearchView subclass without its
            // own declaration ends in NoSuchFieldException.
            Class<?> argClass = search.getClass();
            // mSearchPlate是SearchView父布局的名字
            Field ownField = argClass.getDeclaredField("mSearchPlate");
            ownField.setAccessible(true);
            View mView = (View) ownField.get(search);
            mView.setBackgroundColor(Color.TRANSPARENT);
        } catch (NoSuchFieldException e) {
            // Either failure only prints the trace, and the search plate keeps its default
            // background.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    /**
     * ButterKnife's binding routes both buttons here, and each branch runs only when a listener
     * has been set.
     */
    @OnClick({R.id.tv_dialog_cancel, R.id.tv_dialog_sure})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_dialog_cancel:
                if (onDailogClickLisenter != null) {
                    // Resets the chosen id, then clears every item's select flag so the list and
                    // mClassID agree that nothing is picked.
                    mClassID = "";
                    for (int i = 0; i < classesBean.getData().size(); i++) {
                        classesBean.getData().get(i).setSelect(false);
                    }
                    // Emptying the query without submitting it also re-runs the filter through
                    // onQueryTextChange, so the full list shows again.
                    searchView.setQuery("", false);
                    rvSelectTeamAdapter.notifyDataSetChanged();
                    onDailogClickLisenter.cancelClick();
                }
                break;
            case R.id.tv_dialog_sure:
                if (onDailogClickLisenter != null) {
                    // Passes "" when no team has been tapped since the dialog opened or since the
                    // last cancel.
                    onDailogClickLisenter.sureClick(mClassID);
                }
                break;
        }
    }

    public interface OnDailogClickLisenter {
        void cancelClick();

        void sureClick(String classesId);

        void dismissDialog();
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    /**
     * Stays null until setOnDialogClickLisenter is called; while it is null, both buttons do
     * nothing.
     */
    private OnDailogClickLisenter onDailogClickLisenter;
}
