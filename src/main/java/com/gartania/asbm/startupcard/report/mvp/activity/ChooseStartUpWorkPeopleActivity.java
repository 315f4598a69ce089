/*
 * Lets the user pick which group of start-up workers a report belongs to, using a two-page pager
 * with a third-company page and a non-third-company page. initData unpacks a save request and two
 * cached lists from the intent extras, attaches the pager adapter and opens the page that matches
 * the request's is_third_company value. The radio buttons and the pager stay in step in both
 * directions: a radio click moves the pager, and a page change checks the matching radio. The
 * pages read the unpacked data back through the public getters.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.os.Bundle;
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
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.ChooseStartUpWorkPeoplePagerAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.mvp.fragment.choosestartupworkpeoplepager.ThirdJobFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.choosestartupworkpeoplepager.UnThirdJobFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : 选择启动作业人
 */
public class ChooseStartUpWorkPeopleActivity extends HttpBaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.radio_third_company)
    RadioButton radioThirdCompany;
    @BindView(R.id.radio_un_third_company)
    RadioButton radioUnThirdCompany;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Set from the "requestStartUpSaveBean" extra; its is_third_company value chooses the opening
     * page and tab, and the pages read it through getRequestStartUpSaveBean.
     */
    private RequestStartUpSaveBean requestStartUpSaveBean;
    private List<ResponseStartUpThirdCompanyBean.DataBean> startUpThirdCompanyListBeanCache;
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> startUpThirdCompanyWorkerListBeanCache;



    @Override
    public int bindLayout() {
        return R.layout.activity_choose_start_up_work_people;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("动工报备");
        ivRight.setVisibility(View.INVISIBLE);
    }

    /**
     * The third-company radio maps to page 0 and the other radio to page 1, the same mapping that
     * onPageSelected uses in reverse; the left arrow closes the screen.
     */
    @OnClick({R.id.radio_third_company, R.id.radio_un_third_company, R.id.iv_left})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.radio_third_company:
                viewpager.setCurrentItem(0);
                break;
            case R.id.radio_un_third_company:
                viewpager.setCurrentItem(1);
                break;
        }

    }

    @Override
    public void initEvent(Context context) {
        // The page listener sends page changes back to the radio buttons, so a swipe also updates
        // the checked tab.
        viewpager.setOnPageChangeListener(new ViewPagerChangeListener());
    }

    @Override
    public void initData(Context context) {
        // The caller must supply extras: with none, getExtras returns null and the next line
        // throws NullPointerException.
        Bundle bundle = getIntent().getExtras();
        requestStartUpSaveBean = (RequestStartUpSaveBean) bundle.getSerializable("requestStartUpSaveBean");
        // These casts are unchecked, so a list holding the wrong element type only fails later,
        // when a page reads an element.
        startUpThirdCompanyListBeanCache = (List<ResponseStartUpThirdCompanyBean.DataBean>) bundle.getSerializable("startUpThirdCompanyListBeanCache");
        startUpThirdCompanyWorkerListBeanCache = (List<ResponseStartUpThirdCompanyWorkerBean.DataBean>) bundle.getSerializable("startUpThirdCompanyWorkerListBeanCache");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ThirdJobFragment());
        fragments.add(new UnThirdJobFragment());
        // The adapter gets only the page count, 2; with an offscreen limit of 2, both pages stay
        // alive when the user switches between them.
        viewpager.setAdapter(new ChooseStartUpWorkPeoplePagerAdapter(getSupportFragmentManager(), fragments.size()));
        viewpager.setOffscreenPageLimit(fragments.size());
        // The value "0" opens page 1 with the non-third-company radio checked; any other non-null
        // value opens page 0. A null is_third_company throws here.
        if (requestStartUpSaveBean.getIs_third_company().equals("0")) {
            radioUnThirdCompany.setChecked(true);
            viewpager.setCurrentItem(1);
        } else {
            radioThirdCompany.setChecked(true);
            viewpager.setCurrentItem(0);
        }
    }

    /**
     * The pages read the shared data through this getter and the two below, so it must be called
     * after initData has run.
     */
    public RequestStartUpSaveBean getRequestStartUpSaveBean() {
        return requestStartUpSaveBean;
    }

    public List<ResponseStartUpThirdCompanyBean.DataBean> getResponseStartUpThirdCompanyBean() {
        return startUpThirdCompanyListBeanCache;
    }

    public List<ResponseStartUpThirdCompanyWorkerBean.DataBean> getResponseStartUpThirdCompanyWorkerBean() {
        return startUpThirdCompanyWorkerListBeanCache;
    }

    public class ViewPagerChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Positions outside 0 and 1 leave the radios unchanged; the adapter only ever supplies
            // those two pages.
            switch (position) {
                case 0:
                    radioThirdCompany.setChecked(true);
                    break;
                case 1:
                    radioUnThirdCompany.setChecked(true);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

}
