/*
 * Hosts a two-page ViewPager for adding a record, with a radio group acting as its tab bar: page 0
 * is a blank-entry fragment and page 1 is a template picker. Radio clicks move the pager through
 * viewClick, and the page-change listener checks the matching radio button when the user swipes,
 * so the tabs and pages stay in step either way. When a template is picked, showTemplate pushes it
 * into the entry fragment and switches back to page 0.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basemvp.BaseActivity;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.AddRecordTabFragmentPagerAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment.AddNewPreMeetingFragment;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment.ChoosePreClassMeetingTemplateFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名:AddPreMeetingRecordActivity
 * 功能:添加会议记录
 */

public class AddPreMeetingRecordActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.radio_new)
    RadioButton radioNew;
    @BindView(R.id.radio_select_template)
    RadioButton radioSelectTemplate;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.vp_add_record)
    ViewPager vpAddRecord;
    private AddRecordTabFragmentPagerAdapter adapter;
    private List<Fragment> list;


    /**
     * Maps a swipe onto the tab bar. Only indexes 0 and 1 have a button, and any other index
     * leaves the checked state unchanged.
     */
    public class ViewPagerChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            switch (i) {
                case 0:
                    radioNew.setChecked(true);
                    break;
                case 1:
                    radioSelectTemplate.setChecked(true);
                    break;
            }

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_recoder;
    }


    @Override
    public void initView(View view) {
        tvTitle.setText("添加记录");
        tvRight.setText("提交");
        ivRight.setVisibility(View.GONE);
        // INVISIBLE hides the submit text but still reserves its space in the title bar, unlike
        // GONE, which is used for the right icon.
        tvRight.setVisibility(View.INVISIBLE);
        // With only two pages, a limit of 2 keeps both fragments alive, so input on page 0
        // survives a trip to the template page and back.
        vpAddRecord.setOffscreenPageLimit(2);
    }

    @Override
    public void initEvent(Context context) {
        vpAddRecord.setOnPageChangeListener(new ViewPagerChangeListener());
    }

    @Override
    public void initData(Context context) {
        list = new ArrayList<>();
        AddNewPreMeetingFragment addNewFragment = new AddNewPreMeetingFragment();
        ChoosePreClassMeetingTemplateFragment choosePreClassMeetingTemplateFragment = new ChoosePreClassMeetingTemplateFragment();
        list.add(addNewFragment);
        list.add(choosePreClassMeetingTemplateFragment);
        // The page count of 2 must match the indexes 0 and 1 that viewClick and onPageSelected
        // rely on.
        vpAddRecord.setAdapter(new AddRecordTabFragmentPagerAdapter(getSupportFragmentManager(), 2));
        vpAddRecord.setCurrentItem(0);
        // The first tab is checked directly, so the tab bar shows page 0 even if setting the
        // current item does not fire onPageSelected here.
        radioNew.setChecked(true);
    }

    @OnClick({R.id.iv_left, R.id.radio_new, R.id.radio_select_template,R.id.tv_right})
    public void viewClick(View view) {
        // A radio click moves the pager, and the resulting onPageSelected checks the same button
        // again, so the two handlers do not trigger each other in a loop.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.radio_new:
                vpAddRecord.setCurrentItem(0);
                break;
            case R.id.radio_select_template:
                vpAddRecord.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    /**
     * Fills the new-record page from a template and shows it.
     */
    public void showTemplate(ResponseGetMeetingBean.DataBean template) {
        // Searches the fragments currently attached to the activity, so the template reaches the
        // entry-page instance that is actually on screen. If none is attached, nothing is filled,
        // but the pager still moves.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AddNewPreMeetingFragment) {
                ((AddNewPreMeetingFragment) fragment).showTemplate(template);
            }
        }
        // Returns the user to the filled form. onPageSelected then checks radioNew to match.
        vpAddRecord.setCurrentItem(0);
    }
}
