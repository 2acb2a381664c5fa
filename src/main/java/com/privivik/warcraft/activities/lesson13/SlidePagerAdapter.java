/*
 * Gives the pager one SlideFragment per page, built from the position, and as many pages as the
 * activity's titles array holds.
 */
package com.privivik.warcraft.activities.lesson13;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class SlidePagerAdapter extends FragmentPagerAdapter {
	private final String[] pageTitles;
	final Lessons13Activity activity;

	public SlidePagerAdapter(Lessons13Activity activity, FragmentManager fm) {
		super(fm);

		this.activity = activity;
		// Reads the array once, so the activity must fill titles first.
		pageTitles = this.activity.titles;
	}

	@Override
	public int getCount() {
		return pageTitles.length;
	}

	@Override
	public Fragment getItem(int position) {
		return (SlideFragment.newInstance(position));
	}
}
