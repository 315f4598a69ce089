/*
 * Hosts the supervisor-side pre-shift meeting screen. It sets the title bar and the back button,
 * then puts a DateGovernmentSideMonthFragment into the fl_government_side container.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.gartania.asbm.R;
import com.gartania.asbm.base.basemvp.BaseActivity;
import com.gartania.asbm.meetingmanager.GovernmentSide.mvp.fragment.DateGovernmentSideMonthFragment;

/**
 * desc   : 监管端班前会：月历，点某天查看当天的企业
 */
public class MainGovernmentSideActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_main_government_side;
    }

    @Override
    public void initView(View view) {
        findViewById(R.id.iv_right).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.tv_title)).setText("班前会");
        // The back click is wired here in initView, so initEvent has nothing left to do.
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        // replace is used instead of add, so a repeated call swaps in a fresh fragment rather than
        // stacking a second one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_government_side, DateGovernmentSideMonthFragment.newInstance())
                .commit();
    }
}
