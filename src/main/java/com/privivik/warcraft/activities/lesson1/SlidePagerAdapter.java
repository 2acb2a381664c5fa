/*
 * Supplies the lesson pager with one PageFragment per title, creating each from its position.
 */
package com.privivik.warcraft.activities.lesson1;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class SlidePagerAdapter extends FragmentPagerAdapter {

    final MainActivity activity;

    private final String[] titles;

    public SlidePagerAdapter(MainActivity activity, FragmentManager fm) {
            super(fm);
            this.activity = activity;
            // Copies the titles reference once, so MainActivity must set titles before building
            // the adapter; getCount returns its length.
            titles = activity.titles;
        }

        @Override
        public Fragment getItem(int position) {
            return PageFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }
