/*
 * Supplies the fragments for the add-record pager. Any position other than 0 creates
 * ChoosePreClassMeetingTemplateFragment, so a size above 2 would repeat template pages.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment.AddNewPreMeetingFragment;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment.ChoosePreClassMeetingTemplateFragment;

/**
 * Pager for adding a meeting record: page 0 is a new record, page 1 starts from a template.
 */
public class AddRecordTabFragmentPagerAdapter extends FragmentPagerAdapter {

    private int size;

    public AddRecordTabFragmentPagerAdapter(FragmentManager fm, int size) {
        super(fm);
        // The caller sets the page count; a size of 0 shows no pages.
        this.size = size;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position, so
        // each fragment is built once and then reused while the manager keeps it.
        if (position == 0) {
            return AddNewPreMeetingFragment.newInstance();
        }
        return ChoosePreClassMeetingTemplateFragment.newInstance();
    }

    @Override
    public int getCount() {
        return size;
    }
}
