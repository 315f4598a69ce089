/*
 * Town-level variant of CountyCompanyActivity: the screen is the same, but load() requests the
 * town statistics.
 */
package com.gartania.asbm.enterprisedistributionstatistics.mvp.activity;

/**
 * 企业分布统计——乡镇端（level 4）
 */
public class TwonCompanyStaticalActivity extends CountyCompanyActivity {

    @Override
    protected void load() {
        presenter.town();
    }
}
