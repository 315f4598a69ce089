/*
 * Shows a message and a three-column grid of entries from the list passed to the constructor, and
 * on confirm reports the company ids of the entries whose click flag is set. onCreate sets the
 * layout, binds views through ButterKnife, sizes the window, creates the item listener and then
 * builds the adapter. This order matters: initDate needs both the bound views and the listener
 * from initEvent. The cancel button clears every entry's flag and refreshes the grid, and the
 * confirm button reads those flags. Both buttons act only once a callback has been registered with
 * setOnDialogClickLisenter.
 */
package com.gartania.asbm.base.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.meetingmanager.GovernmentSide.adapter.RVChooseTownsAdapter;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseGetTownsListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :选择园区等 Dialog
 */
public class AlertDialogChooseTowns extends Dialog implements View.OnClickListener {
    /**
     * Package-private so that the ButterKnife binding created in onCreate can assign these fields;
     * they are null before that.
     */
    @BindView(R.id.tv_dialog_content)
    TextView tvDialogContent;
    @BindView(R.id.dialog_rv)
    RecyclerView dialogRv;
    @BindView(R.id.tv_dialog_cancel)
    TextView tvDialogCancel;
    @BindView(R.id.tv_dialog_sure)
    TextView tvDialogSure;
    private Context mContext;
    private String alertContent = "";
    private RVChooseTownsAdapter rvSelectTeamAdapter;
    private RVChooseTownsAdapter.OnClickListener listener;
    private OnDailogClickLisenter onDailogClickLisenter;
    /**
     * The constructor keeps the caller's list by reference, and the cancel and confirm handlers
     * read and change the click flags of its entries.
     */
    private List<ResponseGetTownsListBean.DataBean>  responseGetTownsListBean;
    /**
     * A single list instance is reused: the callback gets this same object each time, and a later
     * cancel or confirm empties it.
     */
    private List<String>  townsList = new ArrayList<>();

    public AlertDialogChooseTowns(Context mContext, String alertContent,List<ResponseGetTownsListBean.DataBean>  responseGetTownsListBean) {
        super(mContext, R.style.alert_dialog);
        this.mContext = mContext;
        this.alertContent = alertContent;
        this.responseGetTownsListBean = responseGetTownsListBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_towns_alert);
        ButterKnife.bind(this);
        initWindowParams();
        initView();

        initEvent();
        initDate();
    }

    private void initEvent() {
        // The item listener has an empty body, so a tap on an entry triggers nothing in this class
        // itself.
        listener = new RVChooseTownsAdapter.OnClickListener() {
            @Override
            public void onClickItem(int position) {
            }
        };

    }

    private void initDate() {
        tvDialogContent.setText(alertContent);
        // A grid with three columns; for example, seven entries fill two full rows and one row
        // with a single entry.
        dialogRv.setLayoutManager(new GridLayoutManager(getContext(), 3));//三列
        rvSelectTeamAdapter = new RVChooseTownsAdapter(getContext(), responseGetTownsListBean, listener);
        dialogRv.setAdapter(rvSelectTeamAdapter);
        dialogRv.setFocusableInTouchMode(true);
    }


    private void initWindowParams() {
        Window mWindow = getWindow();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // The window is 70% of the display width and the full display height; a 1080-pixel-wide
        // display gives (int) 756.0 = 756.
        lp.width = (int) (display.getWidth() * 0.7); // 设置宽度
        lp.height = display.getHeight(); // 设置高度
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setAttributes(lp);
    }

    @Override
    @OnClick({R.id.tv_dialog_cancel, R.id.tv_dialog_sure})
    public void onClick(View v) {
        // Clicks arrive through the debouncing listeners installed by the generated binding, which
        // call this method.
        switch (v.getId()) {
            case R.id.tv_dialog_cancel://取消

                // Cancel never calls the callback's cancelClick; with a callback registered it
                // only drops the collected ids, clears every flag and redraws the grid.
                if (onDailogClickLisenter != null) {
                    townsList.clear();
                    for (int i=0;i<responseGetTownsListBean.size();i++){
                        responseGetTownsListBean.get(i).setClick(false);
                    }
                    rvSelectTeamAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_dialog_sure://确认
                if (onDailogClickLisenter != null) {
                    // With no list, confirm returns without calling the callback.
                    if (responseGetTownsListBean==null) {
                        return;
                    }
                    // Ids of flagged beans are appended in list order. townsList is emptied
                    // first, so ids from an earlier confirm do not stay in it.
                    townsList.clear();
                    for (int i=0;i<responseGetTownsListBean.size();i++){
                        if (responseGetTownsListBean.get(i).isClick()) {
                            townsList.add(responseGetTownsListBean.get(i).getCompany_id());
                        }
                    }

                    // For example, if only the entries at index 0 and 2 are flagged, the callback
                    // gets a two-element list with their ids in that order.
                    onDailogClickLisenter.sureClick(townsList);

                }
                break;
            default:
                break;
        }
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter onDialogLisenter) {
        this.onDailogClickLisenter = onDialogLisenter;
    }

    private void initView() {

    }

    /**
     * 回调
     */
    public interface OnDailogClickLisenter {

        void cancelClick();

        /**
         * Receives the ids collected on confirm, as a list object that this dialog reuses and
         * later clears.
         */
        void sureClick(List<String> townsList);

        void dismissDialog();

    }
}
