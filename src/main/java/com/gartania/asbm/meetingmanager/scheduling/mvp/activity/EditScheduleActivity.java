/*
 * Reads the picked arrangement and the delete request from the Intent, creates the presenter, and
 * places EditLooperFragment in fl_edit_schedule. The right-hand text becomes a delete action that
 * asks for confirmation before calling the presenter, and the two result callbacks close the
 * screen.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.meetingmanager.bean.ResponseVerificationConflictsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.DeleteMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.fragment.EditLooperFragment;
import com.gartania.asbm.meetingmanager.scheduling.mvp.presenter.EditMeetingArrangementsPresenter;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.IEditMeetingArrangementsView;

/**
 * Edits one arrangement picked on MainScheduleActivity (bundle "itemMeetingArrangements", the day
 * in "deleteMeetingArrangementsBean"). EditLooperFragment edits its time, team and repetition;
 * 删除 removes the arrangement on that day.
 */
public class EditScheduleActivity extends HttpBaseActivity<EditMeetingArrangementsPresenter> implements IEditMeetingArrangementsView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Set in initData from the Intent and null if the extra was absent; getDateEditBean and
     * getMeetingArrangementsBean both return this same object.
     */
    private ResponseGetMeetingArrangementsBean.DateBean dateBean;
    private DeleteMeetingArrangementsBean deleteMeetingArrangementsBean;
    /**
     * Held in a field so the anonymous click callbacks can dismiss the dialog they belong to.
     */
    private AlertDialogDefault alertDialogDefault;

    @Override
    public int bindLayout() {
        return R.layout.activity_edit_schedule;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("编辑排班");
        ivRight.setVisibility(View.GONE);
        tvRight.setText("删除");
        tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        dateBean = (ResponseGetMeetingArrangementsBean.DateBean) getIntent().getSerializableExtra("itemMeetingArrangements");
        deleteMeetingArrangementsBean = (DeleteMeetingArrangementsBean) getIntent().getSerializableExtra("deleteMeetingArrangementsBean");
        // Created after both extras are read, so getMeetingArrangementsBean and
        // getDeleteMeetingArrangementsBean already return them once the presenter exists.
        presenter = new EditMeetingArrangementsPresenter(this, this);
        // replace swaps out any fragment already in the container, such as one the FragmentManager
        // restored after recreation, so only one is shown.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_edit_schedule, EditLooperFragment.newInstance())
                .commit();
    }

    /**
     * The arrangement EditLooperFragment edits in place.
     */
    public ResponseGetMeetingArrangementsBean.DateBean getDateEditBean() {
        // Returns the same object as getMeetingArrangementsBean, so whatever EditLooperFragment
        // changes on it is what that view method hands out.
        return dateBean;
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // A new dialog is built on every tap and replaces the previous reference in
                // alertDialogDefault.
                alertDialogDefault = new AlertDialogDefault(this, "确认删除吗", "取消", "确认");
                alertDialogDefault.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
                    @Override
                    public void cancelClick() {
                        alertDialogDefault.dismiss();
                    }

                    @Override
                    public void sureClick() {
                        // Nothing here waits for the request; this screen closes only when
                        // DeleteMeetingArrangementsResult is called.
                        presenter.deleteMeetingArrangements();
                        alertDialogDefault.dismiss();
                    }
                });
                alertDialogDefault.show();
                break;
            default:
                break;
        }
    }

    @Override
    public ResponseGetMeetingArrangementsBean.DateBean getMeetingArrangementsBean() {
        return dateBean;
    }

    /**
     * Nothing on this screen starts the one-day check; EditLooperFragment saves through
     * CustomSettingActivity.
     */
    @Override
    public void verificationConflictsResult(ResponseVerificationConflictsBean result) {

    }

    @Override
    public void ShowEditMeetingArrangementsResult() {
        // Closes without setResult, so the launching screen gets no result data.
        finish();
    }

    @Override
    public void DeleteMeetingArrangementsResult(ResponseDefaultBean result) {
        // Toast first, then finish, so the message stays visible after this activity is gone.
        showToast("删除成功!");
        finish();
    }

    @Override
    public DeleteMeetingArrangementsBean getDeleteMeetingArrangementsBean() {
        // Null when the launcher put no such extra.
        return deleteMeetingArrangementsBean;
    }
}
