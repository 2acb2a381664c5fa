package com.privivik.warcraft.activities.lesson13;

import android.support.v4.app.Fragment;
import android.support.v4.app.af;
import android.support.v4.app.w;

/**
 * Makes one page per title. The title array is read once, so the count follows the array held at
 * construction.
 */
public class SlidePagerAdapter extends af {
	private final String[] pageTitles;
	final Lessons13Activity activity;

	public SlidePagerAdapter(Lessons13Activity activity, w fm) {
		super(fm);

		this.activity = activity;
		pageTitles = this.activity.titles;
	}

	@Override
	public int b() {
		return pageTitles.length;
	}

	@Override
	public Fragment a(int position) {
		return (SlideFragment.newInstance(position));
	}
}
