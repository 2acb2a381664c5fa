/*
 * Gives the pager one LessonPageFragment per entry in the activity's titles array, created fresh
 * for each position it asks for.
 */
package com.privivik.warcraft.activities.lesson12;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class LessonPagerAdapter extends FragmentPagerAdapter {
	final Lessons12Activity activity;
	private final String[] titles;
	
    public LessonPagerAdapter(Lessons12Activity lessons12Activity, FragmentManager fm) {
        super(fm);
		this.activity = lessons12Activity;
		// The array is read once, so the activity must fill titles before building this adapter.
		this.titles = activity.titles;
    }

    @Override
    public Fragment getItem(int position) {
      return LessonPageFragment.newInstance(position);
    }
    
    @Override  
    public int getCount() {  
      return titles.length;  
    }
}
