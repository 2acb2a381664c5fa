/*
 * Gives the pager one slide fragment per page, built from the page index alone, and takes the page
 * count from the title array the activity holds when the adapter is created.
 */
package com.privivik.warcraft.activities.lesson3;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class Lesson3PagerAdapter extends FragmentPagerAdapter {
    final Lessons3Activity activity;

    private final String[] titles;

    public Lesson3PagerAdapter(Lessons3Activity lessons3Activity, FragmentManager fm) {
        super(fm);
        activity = lessons3Activity;
        titles = activity.titleArray;
    }

    @Override
    public Fragment getItem(int position) {
        return Lesson3SlideFragment.newInstance(position);
    }

    // page count
    @Override
    public int getCount() {
        return titles.length;
    }
}
