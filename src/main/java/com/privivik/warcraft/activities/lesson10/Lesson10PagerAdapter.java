/*
 * Supplies the lesson pager with one slide fragment per position; the page count is the length of
 * the activity's title array, whose reference is taken once when the adapter is built.
 */
package com.privivik.warcraft.activities.lesson10;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class Lesson10PagerAdapter extends FragmentPagerAdapter {
	private final String[] titles;
	final Lessons10Activity activity;

	public Lesson10PagerAdapter(Lessons10Activity activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
		this.titles = activity.titles;
	}

	@Override
	public Fragment getItem(int position) {
		return Lesson10SlideFragment.newInstance(position);
	}

	@Override
	public int getCount() {
		return titles.length;
	}
}
