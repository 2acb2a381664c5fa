/*
 * Supplies the pager with a new SlideFragment for each index. Its page count is the length of the
 * activity's titles array as captured when the adapter is constructed, so titles must already be
 * set.
 */
package com.privivik.warcraft.activities.lesson14;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class SlidePagerAdapter extends FragmentPagerAdapter
{

    public SlidePagerAdapter(Lessons14Activity lessons14activity, FragmentManager fragmentManager)
    {
        super(fragmentManager);
        activity = lessons14activity;
        titles = activity.titles;
    }

    @Override
    public Fragment getItem(int position)
    {
        return SlideFragment.newInstance(position);
    }

    @Override
    public int getCount()
    {
        return titles.length;
    }

    private final String titles[];
    final Lessons14Activity activity;
}
