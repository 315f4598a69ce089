/*
 * Supplies the pages of the work-people step: position 0 builds a ThirdJobFragment and position 1
 * an UnThirdJobFragment, each created when the pager first asks for that page. The page count
 * comes from the caller. Only positions 0 and 1 have a fragment, so the size passed in is expected
 * to be at most 2.
 */
package com.gartania.asbm.startupcard.report.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gartania.asbm.startupcard.report.mvp.fragment.choosestartupworkpeoplepager.ThirdJobFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.choosestartupworkpeoplepager.UnThirdJobFragment;

/**
 * Pages of step 2: third-party companies at position 0, the company's own staff at position 1.
 */
public class ChooseStartUpWorkPeoplePagerAdapter extends FragmentPagerAdapter {
    private int size;

    public ChooseStartUpWorkPeoplePagerAdapter(FragmentManager fm, int size) {
        super(fm);
        this.size = size;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new ThirdJobFragment();
                break;
            case 1:
                fragment = new UnThirdJobFragment();
                break;
            default:
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return size;
    }
}
