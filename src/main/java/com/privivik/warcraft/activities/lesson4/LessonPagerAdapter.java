/*
 * Gives the pager one slide fragment per lesson title, built from the page index alone, and takes
 * the page count from the titles array.
 */
package com.privivik.warcraft.activities.lesson4;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class LessonPagerAdapter extends FragmentPagerAdapter {

	private final String[] titles;
	final Lessons4Activity activity;

	public LessonPagerAdapter(Lessons4Activity lessonsActivity, FragmentManager fm) {
		super(fm);
		this.activity = lessonsActivity;
		// Only the array reference is kept, so titles must already be set in the activity when
		// this constructor runs.
		this.titles = lessonsActivity.titles;
	}

	@Override
	public Fragment getItem(int position) {
		return LessonSlideFragment.newInstance(position);
	}

	@Override
	public int getCount() {
		return titles.length;
	}
}
