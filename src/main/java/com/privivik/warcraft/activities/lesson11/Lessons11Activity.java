/*
 * Hosts lesson 11 as a paged slide show. onCreate reads the lesson's titles from the launching
 * intent, and the pager adapter creates one slide fragment per title. The back and next arrows
 * step the pager one page at a time, while a page-change listener keeps currentIndex, the arrow
 * visibility and the banner in line with whichever page is shown. The action bar colour is applied
 * by applyActionBarColor and saved across recreation; the handler and the drawable callback let
 * the background drawables schedule their frames on versions below Jelly Bean MR1.
 */
package com.privivik.warcraft.activities.lesson11;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a.a.z;
import com.privivik.warcraft.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class Lessons11Activity extends FragmentActivity implements View.OnClickListener {

	private ImageView backArrow;
	private ImageView nextArrow;
	/**
	 * 0-based index of the shown page, written both by the arrow clicks and by the page listener.
	 */
	private int currentIndex;
	private Lesson11PagerAdapter pagerAdapter;
	private ViewPager viewPager;
	private LinearLayout bannerLayout;
	private AdView adView;
	private ArrayList<String> titleList;
	/**
	 * Filled from the intent; the adapter and both listeners read its length as the page count.
	 */
	String[] titles;
	/**
	 * Created with the activity on the thread that builds it, so runnables posted by the drawable
	 * callback run on that thread's looper.
	 */
	final Handler handler = new Handler();

	/**
	 * Last layered background applied; null until the first call, which is how applyActionBarColor
	 * tells a first call from a later one.
	 */
	private Drawable background = null;
	/**
	 * Opaque ARGB colour used until onRestoreInstanceState replaces it with the saved value.
	 */
	private int currentColor = 0xFF1D1D1D;

	private TextView titleView;

	/**
	 * From Honeycomb on, builds a background of the given colour with actionbar_bottom layered
	 * over it. The first call sets it without a fade; later calls cross-fade from the previous
	 * background to the new one over 200 ms.
	 */
	private void applyActionBarColor(final int color) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

			Drawable newBackground = new ColorDrawable(color);
			Drawable extraLayer = getResources().getDrawable(R.drawable.actionbar_bottom);
			Drawable[] layers = { newBackground, extraLayer };
			LayerDrawable layerDrawable = new LayerDrawable(layers);

			if (background == null) {
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
					// Below Jelly Bean MR1 the drawable is only given the callback, so its
					// scheduling goes through the handler.
					layerDrawable.setCallback(callback);
				} else {
					getActionBar().setBackgroundDrawable(layerDrawable);
				}
			} else {
				TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[] { background,
						layerDrawable });
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
					transitionDrawable.setCallback(callback);
				} else {
					getActionBar().setBackgroundDrawable(transitionDrawable);
				}
				transitionDrawable.startTransition(200);
			}

			// The plain layer is kept, not the transition, so the next fade starts from a single
			// background instead of nesting transitions inside each other.
			background = layerDrawable;
		}
	}

	// Schedules drawable animation frames on the activity's handler
	private Drawable.Callback callback = new Lesson11DrawableCallback(this);

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.imageViewBackArrow: {
			// The index stays in range only because the back arrow is hidden on page 0 and the
			// next arrow on the last page.
			currentIndex--;

			if (currentIndex == 0) {
				backArrow.setVisibility(View.INVISIBLE);
				bannerLayout.setVisibility(View.GONE);
			}
			// Stepping back from the last page, e.g. from 12 to 11 with 13 titles, shows the next
			// arrow again.
			if (currentIndex == titles.length - 2) {
				nextArrow.setVisibility(View.VISIBLE);
			}

			// false jumps without the scroll animation; the pager then reports the new page to
			// onPageSelected, which applies the same visibility rules.
			viewPager.setCurrentItem(currentIndex, false);
			break;
		}
		case R.id.imageViewNextArrow: {
			currentIndex++;

			// With 13 titles, moving from 11 to 12 reaches the last page and hides the next arrow.
			if (currentIndex == titles.length - 1) {
				nextArrow.setVisibility(View.INVISIBLE);
			}
			// Leaving page 0 shows the back arrow and the banner, which are hidden only on the
			// first page.
			if (currentIndex == 1) {
				backArrow.setVisibility(View.VISIBLE);
				bannerLayout.setVisibility(View.VISIBLE);
			}

			viewPager.setCurrentItem(currentIndex, false);
			break;
		}
		default:
			break;
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Called with this activity and the mint_id string before the content view is set.
		z.a(this, this.getString(R.string.mint_id));
		setContentView(R.layout.defoult_screen);

		setTitle(R.string.app_name);

		adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		currentIndex = 0;

		titleView = (TextView) findViewById(R.id.textViewTitle);

		// titles is filled only when the launching intent carries the "array_title" string list.
		if (getIntent().getStringArrayListExtra("array_title") != null) {
			titleList = getIntent().getStringArrayListExtra("array_title");
			Log.d("LESSONS_APP", "array = " + titleList.toString());

			titles = new String[titleList.size()];

			// toArray fills the pre-sized array, whose length becomes the pager's page count.
			titles = titleList.toArray(titles);

			Log.d("LESSONS_APP", "title = " + titles);

		}

		viewPager = (ViewPager) findViewById(R.id.pager);
		// The adapter takes the titles reference here, so titles must already be filled.
		pagerAdapter = new Lesson11PagerAdapter(Lessons11Activity.this, getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);

		viewPager = (ViewPager) findViewById(R.id.pager);

		backArrow = (ImageView) findViewById(R.id.imageViewBackArrow);
		backArrow.setOnClickListener(this);

		nextArrow = (ImageView) findViewById(R.id.imageViewNextArrow);
		nextArrow.setOnClickListener(this);

		bannerLayout = (LinearLayout) findViewById(R.id.linearLayoutBanner);
		// A swipe, or the page that the pager restores after recreation, moves the pager without
		// the arrows, so the index, the arrows and the banner follow each selected page.
		viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				currentIndex = position;
				backArrow.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
				bannerLayout.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
				nextArrow.setVisibility(position == titles.length - 1 ? View.INVISIBLE : View.VISIBLE);
			}
		});

		// 4 dp converted to pixels for this screen's density; at density 1.5 this gives 6, and the
		// cast drops any fraction.
		int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
				.getDisplayMetrics());
		viewPager.setPageMargin(pageMargin);

		// First call: background is still null, so the colour is set without a fade.
		applyActionBarColor(currentColor);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// getInt returns 0 if the key is absent.
		currentColor = savedInstanceState.getInt("currentColor");
		// Runs after onCreate has already applied the default colour, so background is set and
		// this call cross-fades over 200 ms to the saved colour.
		applyActionBarColor(currentColor);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only the colour is written to the bundle here.
		outState.putInt("currentColor", currentColor);
	}
}
