/*
 * Supplies one SlideFragment per page index, with as many pages as the activity has titles.
 */
package com.privivik.warcraft.activities.lesson6;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class SlidePagerAdapter extends FragmentPagerAdapter {

    private final String[] titles;
    final Lessons6Activity activity;

    public SlidePagerAdapter(Lessons6Activity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        // Read once at construction, so the activity must fill titleArray first; its length is the
        // page count.
        titles = activity.titleArray;
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        return SlideFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

}
