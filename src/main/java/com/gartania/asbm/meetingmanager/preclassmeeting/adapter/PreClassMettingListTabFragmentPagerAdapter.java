/*
 * Supplies the day, week and month pre-class meeting list fragments as pages 0, 1 and 2 of a
 * pager, creating each with its newInstance factory. The page count is the size given to the
 * constructor and is not derived from the three cases, so it is expected to be at most 3. getItem
 * returns null for any other position.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.fragment.PreClassMeetingDayListFragment;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.fragment.PreClassMeetingMonthListFragment;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.fragment.PreClassMeetingWeekListFragment;

public class PreClassMettingListTabFragmentPagerAdapter extends FragmentPagerAdapter {
    private Context mContext;
    private int size;

    public PreClassMettingListTabFragmentPagerAdapter(Context context, FragmentManager fm, int size) {
        super(fm);
        mContext = context;
        this.size = size;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when a page's fragment is not already held by
        // the fragment manager, so each factory normally runs once per page.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = PreClassMeetingDayListFragment.newInstance();
                break;
            case 1:
                fragment = PreClassMeetingWeekListFragment.newInstance();
                break;
            case 2:
                fragment = PreClassMeetingMonthListFragment.newInstance();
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
