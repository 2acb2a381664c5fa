/*
 * Shows a lesson as a horizontal pager of slide images, with one page per title passed in the
 * "array_title" intent extra. The back and next arrows step the pager one page at a time without
 * animation. A page-change listener keeps currentPage, the arrow visibility and the ad banner in
 * step with swipes, and the banner is hidden only on the first page. The action bar background is
 * a solid color layered over a bottom drawable and is cross-faded on later changes. That color is
 * saved and reapplied when the activity is recreated.
 */
package com.privivik.warcraft.activities.lesson13;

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
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class Lessons13Activity extends FragmentActivity implements View.OnClickListener {

	private ViewPager pager;
	private SlidePagerAdapter adapter;
	private ArrayList<String> titleList;
	String[] titles;
	private TextView titleView;
	private ImageView backArrow;
	private ImageView nextArrow;
	private int currentPage;
	private AdView adView;
	private LinearLayout bannerLayout;
	/**
	 * DrawableCallback posts and removes drawable runnables through this handler.
	 */
	final Handler handler = new Handler();
	/**
	 * Null until the first applyActionBarColor call, which is how that call knows to skip the
	 * transition.
	 */
	private Drawable background = null;
	/**
	 * Opaque ARGB color (alpha ff), applied at start and saved across recreation.
	 */
	private int currentColor = 0xff1d1d1d;

	private DrawableCallback callback = new DrawableCallback(this);

	/**
	 * Builds a layer of the given color beneath the actionbar_bottom drawable, and does nothing
	 * before Honeycomb. The first call has no previous background and installs the layer directly.
	 * Later calls wrap the previous and new layers in a transition.
	 */
	private void applyActionBarColor(final int color) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ColorDrawable cd = new ColorDrawable(color);
			Drawable actionbarBottomDrawable = getResources().getDrawable(
					R.drawable.actionbar_bottom);
			LayerDrawable newDrawable = new LayerDrawable(new Drawable[] { cd,
					actionbarBottomDrawable });

			if (background == null) {
				// Below JELLY_BEAN_MR1 the drawable only gets DrawableCallback, which routes its
				// animation scheduling to the handler; later versions hand it to the action bar.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
					newDrawable.setCallback(callback);
				} else {
					getActionBar().setBackgroundDrawable(newDrawable);
				}

			} else {
				TransitionDrawable td = new TransitionDrawable(new Drawable[] {
						background, newDrawable });
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
					td.setCallback(callback);
				} else {
					getActionBar().setBackgroundDrawable(td);
				}
				// Fades from the previous layer to the new one over 200 ms.
				td.startTransition(200);
			}
			// Kept as the starting point of the next transition.
			background = newDrawable;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imageViewBackArrow:
			currentPage--;
			if (currentPage == 0) {
				backArrow.setVisibility(View.INVISIBLE);
				bannerLayout.setVisibility(View.GONE);
			}
			if (currentPage == titles.length - 2) {
				nextArrow.setVisibility(View.VISIBLE);
			}
			// false jumps straight to the page without the scroll animation.
			pager.setCurrentItem(currentPage, false);
			break;

		case R.id.imageViewNextArrow:
			currentPage++;
			if (currentPage == titles.length - 1) {
				nextArrow.setVisibility(View.INVISIBLE);
			}
			if (currentPage == 1) {
				backArrow.setVisibility(View.VISIBLE);
				bannerLayout.setVisibility(View.VISIBLE);
			}
			pager.setCurrentItem(currentPage, false);
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		z.a(this, getString(R.string.mint_id));
		setContentView(R.layout.defoult_screen);
		setTitle(R.string.app_name);

		// Initializing and loading ad banner into activity

		adView = (AdView) findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);

		currentPage = 0;
		titleView = (TextView) findViewById(R.id.textViewTitle);
		// Without the extra, titles stays null.
		if (getIntent().getStringArrayListExtra("array_title") != null) {
			titleList = getIntent().getStringArrayListExtra("array_title");
			Log.d("LESSONS_APP", "array = " + titleList.toString());
			// A correctly sized array lets toArray fill it in place and return it typed as
			// String[].
			titles = new String[titleList.size()];
			titles = titleList.toArray(titles);
			Log.d("LESSONS_APP", "title = " + titles);
		}

		pager = (ViewPager) findViewById(R.id.pager);
		// The adapter reads titles when it is constructed, so titles must be filled from the
		// intent before this line.
		adapter = new SlidePagerAdapter(this, getSupportFragmentManager());
		pager.setAdapter(adapter);

		pager = (ViewPager) this.findViewById(R.id.pager);

		backArrow = (ImageView) this.findViewById(R.id.imageViewBackArrow);
		backArrow.setOnClickListener(this);
		nextArrow = (ImageView) this.findViewById(R.id.imageViewNextArrow);
		nextArrow.setOnClickListener(this);

		bannerLayout = (LinearLayout) findViewById(R.id.linearLayoutBanner);
		// A swipe, or the page that the pager restores after recreation, moves the pager without
		// the arrows, so the index, the arrows and the banner follow each selected page.
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				currentPage = position;
				backArrow.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
				bannerLayout.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
				nextArrow.setVisibility(position == titles.length - 1 ? View.INVISIBLE : View.VISIBLE);
			}
		});

		// 4 dp scaled by screen density and truncated to whole pixels: at density 1.5 that is 6
		// px.
		int margin = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
						.getDisplayMetrics());
		pager.setPageMargin(margin);

		// Runs with background still null, so the default color is installed without a fade.
		applyActionBarColor(currentColor);

	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		currentColor = savedInstanceState.getInt("currentColor");

		applyActionBarColor(currentColor);

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Stored under the key that onRestoreInstanceState reads back.
		outState.putInt("currentColor", currentColor);

	}

}
