/*
 * Feeds a ViewPager three list pages of pre-class meetings: day, week and month. getItem maps
 * positions 0, 1 and 2 to new instances of those fragments, and getCount reports the page count
 * passed to the constructor.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment.PreClassMeetingDayListTeamLeaderFragment;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment.PreClassMeetingMonthListTeamLeaderFragment;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment.PreClassMeetingWeekListTeamLeaderFragment;

public class PreClassMettingListTabFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Page count reported to the pager; getItem has pages only for positions 0 to 2 and returns
     * null for any other position.
     */
    private int size;//页数
    private Context mContext;

    public PreClassMettingListTabFragmentPagerAdapter(Context context, FragmentManager fm,int size) {
        super(fm);
        this.mContext = context;
        this.size = size;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return PreClassMeetingDayListTeamLeaderFragment.newInstance();
            case 1:
                return PreClassMeetingWeekListTeamLeaderFragment.newInstance();
            case 2:
                return PreClassMeetingMonthListTeamLeaderFragment.newInstance();
        }
        return null;
    }

    @Override
    public int getCount() {
        return size;
    }
}
