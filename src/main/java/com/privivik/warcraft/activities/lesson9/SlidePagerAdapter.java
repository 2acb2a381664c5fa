/*
 * Supplies the pager with one SlideFragment per entry of the activity's titles array, which is
 * read once in the constructor and must already be set. getItem passes the position straight
 * through.
 */
package com.privivik.warcraft.activities.lesson9;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class SlidePagerAdapter extends FragmentPagerAdapter {

	private final String titles[];
	final Lessons9Activity activity;

	public SlidePagerAdapter(Lessons9Activity activity, FragmentManager fm) {
		
		super(fm);
		this.activity = activity;
		this.titles = activity.titles;
	}

	@Override
	public Fragment getItem(int pos) {

		return SlideFragment.newInstance(pos);
	}

	@Override
	public int getCount() {

		return titles.length;
	}


}
