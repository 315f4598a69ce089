/*
 * Lets a reviewer look over a start-up card and approve or reject it. initData reads the card's
 * ID, type_id and company_id from the intent and sets up a pager whose page count depends on
 * type_id. The radio buttons and the pager's page listener keep each other in step. 审核 runs two
 * dialogs in turn, stores the decision and opinion in status and remark, and only then asks the
 * presenter to submit; the presenter reads them back through requestStartUpCardExamineHashMap. On
 * success the card's ID is posted on the event bus and the screen closes.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.customview.dialog.AlertDialogEditText;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.BlindPlateCongestionCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.BreakGroundCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.ConfinedSpaceCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.ElectricCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.HighWorkCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.HoistingCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets.HotWorkCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick.CheckOpenCircuitFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick.CheckTheReportFormFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick.ThirdPartyQualificationsFragment;
import com.gartania.asbm.startupcard.review.bean.ResponseStartUpCardExamineBean;
import com.gartania.asbm.startupcard.review.activity.MainStartUpCardReviewListActivity;
import com.gartania.asbm.startupcard.review.presenter.StartUpCardReviewExaminePresenter;
import com.gartania.asbm.startupcard.review.view.IStartUpCardExamineView;

import org.simple.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:项目管理员审核。Three tabs show the card's report form, its third-party
 * qualifications and its work ticket (the circuit-break ticket has a page here; the other types open
 * their ticket screen); 审核 approves or rejects the card with an opinion.
 **/
public class StartUpCardReviewCheckActivity extends HttpBaseActivity<StartUpCardReviewExaminePresenter> implements IStartUpCardExamineView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.radio_1)
    RadioButton radio1;
    @BindView(R.id.radio_2)
    RadioButton radio2;
    @BindView(R.id.radio_3)
    RadioButton radio3;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Card id taken from the "ID" extra; it is sent as program_id and posted after a successful
     * review.
     */
    private String ID;
    /**
     * Work type: "8" adds the third pager page, and "1" to "7" open a separate ticket screen
     * instead.
     */
    private String type_id;
    private String company_id;
    /**
     * status and remark are set just before each submit and read by
     * requestStartUpCardExamineHashMap; both stay null until an opinion is first confirmed.
     */
    private String status;
    private String remark;

    /**
     * Returns null until initData has read the intent.
     */
    public String getID() {
        return ID;
    }

    public String getCompanyID() {
        return company_id;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_start_up_card_review_check;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("审核");
        tvRight.setText("审核");
        ivRight.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.radio_1, R.id.radio_2, R.id.radio_3})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                showExamineDialog();
                break;
            case R.id.radio_1:
                viewpager.setCurrentItem(0);
                break;
            case R.id.radio_2:
                viewpager.setCurrentItem(1);
                break;
            case R.id.radio_3:
                // Only type "8" has a third page, so setCurrentItem(2) is in range here.
                if ("8".equals(type_id)) {
                    viewpager.setCurrentItem(2);
                } else {
                    openWorkTicket();
                    // The ticket opens as its own screen, so the radio matching the page still
                    // shown is checked again; otherwise radio_3 would stay selected over page 0 or
                    // 1.
                    radioGroup.check(viewpager.getCurrentItem() == 0 ? R.id.radio_1 : R.id.radio_2);
                }
                break;
        }
    }

    @Override
    public void initEvent(Context context) {
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swiping the pager moves the radio check; position 2 exists only for type "8".
                radioGroup.check(position == 0 ? R.id.radio_1 : position == 1 ? R.id.radio_2 : R.id.radio_3);
            }
        });
    }

    @Override
    public void initData(Context context) {
        Intent intent = getIntent();
        ID = intent.getStringExtra("ID");
        type_id = intent.getStringExtra("type_id");
        company_id = intent.getStringExtra("company_id");
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page's fragment resumed,
        // and the others stay started.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return CheckTheReportFormFragment.newInstance();
                    case 1:
                        return ThirdPartyQualificationsFragment.newInstance();
                    default:
                        // Reached only for position 2, which exists only when getCount returns 3.
                        return CheckOpenCircuitFragment.newInstance();
                }
            }

            @Override
            public int getCount() {
                // type_id is read from the intent before the adapter is set, so the page count is
                // fixed from the start.
                return "8".equals(type_id) ? 3 : 2;
            }
        });
        // Page 0 shows first, so radio_1 starts checked.
        radio1.setChecked(true);
        // sureClick in the opinion dialog calls this presenter to submit.
        presenter = new StartUpCardReviewExaminePresenter(this, this);
    }

    /**
     * The work ticket of the other types, as the list adapters open it.
     */
    private void openWorkTicket() {
        Class<?> cls;
        // String.valueOf turns a null type_id into "null", which falls to default; a switch on a
        // null String would throw NullPointerException.
        switch (String.valueOf(type_id)) {
            case "1":
                cls = HighWorkCheckActivity.class;
                break;
            case "2":
                cls = ElectricCheckActivity.class;
                break;
            case "3":
                cls = HotWorkCheckActivity.class;
                break;
            case "4":
                cls = ConfinedSpaceCheckActivity.class;
                break;
            case "5":
                cls = HoistingCheckActivity.class;
                break;
            case "6":
                cls = BreakGroundCheckActivity.class;
                break;
            case "7":
                cls = BlindPlateCongestionCheckActivity.class;
                break;
            default:
                // Type "8" and unknown types open nothing.
                return;
        }
        Intent intent = new Intent(this, cls);
        // The ticket screen reads these two extras in its initData to load the card and the
        // company's departments.
        intent.putExtra("ID", ID);
        intent.putExtra("company_id", company_id);
        startActivity(intent);
    }

    /**
     * First the decision, then the opinion; a rejection needs an opinion.
     */
    private void showExamineDialog() {
        AlertDialogDefault decision = new AlertDialogDefault(this, "是否同意该动工卡", "不同意", "同意");
        decision.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                decision.dismiss();
                // 不同意 is the dialog's cancel button and maps to status "2"; 同意 maps to "1".
                showRemarkDialog("2");
            }

            @Override
            public void sureClick() {
                decision.dismiss();
                showRemarkDialog("1");
            }
        });
        decision.show();
    }

    private void showRemarkDialog(String examineStatus) {
        AlertDialogEditText remarkDialog = new AlertDialogEditText(this, "请输入审核意见", "取消", "确定");
        remarkDialog.setOnDialogClickLisenter(new AlertDialogEditText.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // Cancelling drops the review, and status and remark keep their previous values.
                remarkDialog.dismiss();
            }

            @Override
            public void sureClick(String content) {
                // A rejection with an empty opinion shows a hint and keeps the dialog open; an
                // approval may go ahead with an empty opinion.
                if ("2".equals(examineStatus) && EmptyUtils.isEmpty(content)) {
                    showToast("请输入审核意见");
                    return;
                }
                remarkDialog.dismiss();
                // These are stored before the call because the presenter gathers its parameters
                // through requestStartUpCardExamineHashMap.
                status = examineStatus;
                remark = content;
                presenter.getStartUpCardExamine();
            }
        });
        remarkDialog.show();
    }

    @Override
    public Map<String, String> requestStartUpCardExamineHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("program_id", ID);
        map.put("company_id", company_id);
        map.put("type", type_id);
        // A fixed value sent with every review.
        map.put("from", "csyhsk");
        map.put("status", status);
        map.put("remark", remark);
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        // The nickname parameter comes from the stored "user_name"; a missing value is sent as "".
        map.put("nickname", SpUtils.getString(this, "user_name", ""));
        return map;
    }

    @Override
    public void showStartUpCardExamineResult(ResponseStartUpCardExamineBean bean) {
        showToast("审核成功");
        // Subscribers on the IS_REFRESH tag receive the reviewed card's ID.
        EventBus.getDefault().post(ID, MainStartUpCardReviewListActivity.IS_REFRESH);
        finish();
    }
}
