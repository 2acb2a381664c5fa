/*
 * Gives the pager one slide fragment per page, built from the page index alone, and takes the page
 * count from the title array the activity holds when the adapter is created.
 */
package com.privivik.warcraft.activities.lesson2;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class Lesson2PagerAdapter extends FragmentPagerAdapter {
    final Lessons2Activity activity;

    private final String[] titles;

    public Lesson2PagerAdapter(Lessons2Activity lessons2Activity, FragmentManager fm) {
        super(fm);
        activity = lessons2Activity;
        titles = activity.titleArray;
    }

    @Override
    public Fragment getItem(int position) {
        return Lesson2SlideFragment.newInstance(position);
    }

    // page count
    @Override
    public int getCount() {
        return titles.length;
    }
}
