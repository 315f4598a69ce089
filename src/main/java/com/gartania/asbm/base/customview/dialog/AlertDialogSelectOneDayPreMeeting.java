/*
 * Shows a dialog where the user picks one team from a searchable single-column list and a
 * completion filter from three radio buttons, then confirms or cancels. onCreate inflates the
 * layout and binds views through ButterKnife. It then sizes the window and presets a radio button
 * from clickID. It creates the listeners, and only then creates the adapter that needs the team
 * listener. Tapping a team stores its id in mClassID, each radio button reports 0, 1 or -1 at once
 * through RadioGroupClick, and confirm hands mClassID to the caller. Cancel resets the filter, the
 * selection flags in classesBean and the search text before telling the caller.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public class AlertDialogSelectOneDayPreMeeting extends Dialog implements View.OnClickListener {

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
    @BindView(R.id.radio_unlimited)
    RadioButton radioUnlimited;
    @BindView(R.id.radio_completed)
    RadioButton radioCompleted;
    @BindView(R.id.radio_uncompleted)
    RadioButton radioUncompleted;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    private String mLeftText, mRightText;
    private String alertContent = "";
    private Context mContext;
    private int checkedPosition;
    private ResponseClassesBean classesBean;
    private ResponseClassesBean classesBeanSearchView;
    //班组列表的适配器
    private RVSelectTeamAdapter rvSelectTeamAdapter;
    /**
     * Created in initEvent and passed to the adapter in initDate; the adapter reports the tapped
     * team's class id through it.
     */
    private RVSelectTeamAdapter.OnClickTeamListener listener;
    //班级id
    private String mClassID = "";
    /**
     * Holds the incoming filter as text: "-1" preselects uncompleted, "1" preselects completed,
     * and anything else preselects unlimited.
     */
    private String clickID = "";


    public AlertDialogSelectOneDayPreMeeting(Context context, String content, ResponseClassesBean responseClassesBean, String clickID) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
        this.alertContent = content;
        this.classesBean = responseClassesBean;
        // String.valueOf turns a null argument into the text "null", so the equals checks in
        // initView never see null and that case falls through to unlimited.
        this.clickID = String.valueOf(clickID);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_one_day_pre_meeting);
        ButterKnife.bind(this);
        initWindowParams();//设置宽高
        initView();
        // initEvent must run before initDate, because initDate passes listener into the adapter
        // constructor; in the other order the adapter would receive null.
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
                // Returning false keeps the SearchView's own handling; every change, including
                // clearing the text, re-runs the adapter's filter.
                return false;
            }
        });
    }


    //初始化数据
    private void initDate() {
        tvDialogContent.setText(alertContent);
        // A grid with one span lays the teams out as a single column.
        rvMainScheduleSelect.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // The cancel branch clears select flags on this same classesBean and then notifies this
        // adapter, so the list redraws from the cleared flags.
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
        // Width is 70% of the display, e.g. a 1080 px wide screen gives 756 px; the cast drops any
        // fraction.
        p.width = (int) (d.getWidth() * 0.7);    //宽度设置为屏幕的0.7
        // Height takes the whole display height, so the dialog spans the screen vertically while
        // centered horizontally.
        p.height = d.getHeight();  //高度设置为屏幕高度
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    //    初始化UI控件
    private void initView() {
        searchView.setIconifiedByDefault(false);
        /**1. 去掉搜索框的下划线 **/
        setUnderLinetransparent(searchView);
        // setChecked does not fire onClick, so no RadioGroupClick reaches the listener while the
        // dialog is opening.
        if (clickID.equals("-1")) {
            radioUncompleted.setChecked(true);
        } else if (clickID.equals("1")) {
            radioCompleted.setChecked(true);
        } else {
            radioUnlimited.setChecked(true);
        }

    }


    /**
     * 去掉搜索框的下划线 当然还有通过直接引用R文件去找的方法
     */
    private void setUnderLinetransparent(SearchView search) {
        try {
            // The field is looked up on the runtime class, so a SearchView subclass that does not
            // itself declare it ends in NoSuchFieldException.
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
     * The radio branches send 0 for unlimited, 1 for completed and -1 for uncompleted, the same
     * values that clickID selects in initView.
     */
    @OnClick({R.id.radio_unlimited, R.id.radio_completed, R.id.radio_uncompleted, R.id.tv_dialog_cancel, R.id.tv_dialog_sure})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.radio_unlimited:
                if (onDialogClickListener != null) {
                    onDialogClickListener.RadioGroupClick(0);
                }
                break;
            case R.id.radio_completed:
                if (onDialogClickListener != null) {
                    onDialogClickListener.RadioGroupClick(1);

                }
                break;
            case R.id.radio_uncompleted:
                if (onDialogClickListener != null) {
                    onDialogClickListener.RadioGroupClick(-1);
                }
                break;
            case R.id.tv_dialog_cancel:
                // Cancel acts only when a listener is set. It reports filter 0, checks unlimited,
                // clears every item's select flag, empties the search text without submitting,
                // redraws the list, then calls cancelClick.
                if (onDialogClickListener != null) {
                    mClassID = "";
                    onDialogClickListener.RadioGroupClick(0);
                    radioUnlimited.setChecked(true);
                    for (int i = 0; i < classesBean.getData().size(); i++) {
                        classesBean.getData().get(i).setSelect(false);
                    }
                    searchView.setQuery("", false);
                    rvSelectTeamAdapter.notifyDataSetChanged();
                    onDialogClickListener.cancelClick();
                }
                break;
            case R.id.tv_dialog_sure:
                if (onDialogClickListener != null) {
                    // mClassID is "" when no team has been tapped since the dialog opened or since
                    // the last cancel.
                    onDialogClickListener.sureClick(mClassID);
                }
                break;
        }
    }

    public interface OnDialogClickListener {
        void cancelClick();

        void sureClick(String classesId);

        void dismissDialog();

        void RadioGroupClick(int position);
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    /**
     * Stays null until setOnDialogClickListener is called; while it is null, every click branch
     * does nothing.
     */
    private OnDialogClickListener onDialogClickListener;
}
