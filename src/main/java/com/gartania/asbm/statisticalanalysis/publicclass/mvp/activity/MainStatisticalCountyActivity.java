/*
 * Same screen as the town activity; only load differs, asking for the county statistics of the
 * same title.
 */
package com.gartania.asbm.statisticalanalysis.publicclass.mvp.activity;

/**
 * 县级端（level 3）统计分析：与乡镇端同一界面，取县级的统计
 */
public class MainStatisticalCountyActivity extends MainStaticalTownActivity {

    @Override
    protected void load() {
        presenter.county(title);
    }
}
