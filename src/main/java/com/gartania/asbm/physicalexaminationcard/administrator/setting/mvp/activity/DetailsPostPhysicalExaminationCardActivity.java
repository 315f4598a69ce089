/*
 * Hosts one of five period views (day, week, month, season, year) in a single container and keeps
 * a row of five tab labels highlighted to match. initView copies the role and company IDs from the
 * launching intent into fields that the public getters return. initData opens the period named by
 * the "period_id" extra. Each tab click then replaces the shown fragment with a fresh instance.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basemvp.BaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment.DayDimensionFragment;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment.MonthDimensionFragment;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment.SeasonDimensionFragment;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment.WeekDimensionFragment;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment.YearDimensionFragment;

//岗位体检卡详情：日、周、月、季、年维度
public class DetailsPostPhysicalExaminationCardActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Index order is the period order: index i opens period i + 1. Both onClick and showPeriod
     * rely on this, so reordering the array changes which fragment a tab opens.
     */
    private static final int[] TAB_IDS = {R.id.tv_day, R.id.tv_week, R.id.tv_month, R.id.tv_season, R.id.tv_year};

    /**
     * Starts as an empty string rather than null, so the getters never return null when the intent
     * lacks the extra.
     */
    private String roleID = "";
    private String companyID = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_details_post_physical_examination_card;
    }

    @Override
    public void initView(View view) {
        Intent intent = getIntent();
        // The field is overwritten only when the extra is present; otherwise it keeps its empty
        // default.
        if (intent.getStringExtra("roleID") != null) {
            roleID = intent.getStringExtra("roleID");
        }
        if (intent.getStringExtra("company_id") != null) {
            companyID = intent.getStringExtra("company_id");
        }
        ((TextView) findViewById(R.id.tv_title)).setText("岗位体检卡详情");
        findViewById(R.id.iv_right).setVisibility(View.GONE);
        findViewById(R.id.iv_left).setOnClickListener(this);
    }

    @Override
    public void initEvent(Context context) {
        for (int id : TAB_IDS) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void initData(Context context) {
        // With no extra the default is 1, which opens the day view.
        showPeriod(getIntent().getIntExtra("period_id", 1));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_left) {
            finish();
            return;
        }
        // Maps the tab index to a period, for example tv_month at index 2 gives showPeriod(3) and
        // MonthDimensionFragment.
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (v.getId() == TAB_IDS[i]) {
                showPeriod(i + 1);
            }
        }
    }

    /** Shows the dimension of the period (1 day, 2 week, 3 month, 4 season, 5 year). */
    private void showPeriod(int period) {
        Fragment fragment;
        switch (period) {
            case 2:
                fragment = WeekDimensionFragment.newInstance();
                break;
            case 3:
                fragment = MonthDimensionFragment.newInstance();
                break;
            case 4:
                fragment = SeasonDimensionFragment.newInstance();
                break;
            case 5:
                fragment = YearDimensionFragment.newInstance();
                break;
            default:
                // Any value outside 2..5, such as 0 or 7, lands here and is reset to 1, so the
                // highlight loop below marks the first tab.
                period = 1;
                fragment = DayDimensionFragment.newInstance();
                break;
        }
        // Because period is now in 1..5, exactly one tab gets the selected state, white text and
        // the blue background.
        for (int i = 0; i < TAB_IDS.length; i++) {
            TextView tab = findViewById(TAB_IDS[i]);
            tab.setSelected(i == period - 1);
            tab.setTextColor(getResources().getColor(i == period - 1 ? R.color.white : R.color.black));
            tab.setBackgroundColor(getResources().getColor(i == period - 1 ? R.color.cornflowerblue : R.color.white));
        }
        // replace drops the previous fragment. commitNow applies the change before the method
        // returns. Tapping the tab that is already selected still builds a new instance.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_dimension, fragment).commitNow();
    }

    /**
     * Returns the values captured in initView, or empty strings before that runs or when the
     * extras were absent.
     */
    public String getRoleID() {
        return roleID;
    }

    public String getCompanyID() {
        return companyID;
    }
}
