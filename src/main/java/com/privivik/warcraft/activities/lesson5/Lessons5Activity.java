/*
 * Hosts lesson 5 as a pager of image slides with back and next arrows, an ad banner and a coloured
 * action bar. onCreate reads the lesson titles from the launching Intent, and they fix the page
 * count, then it wires up the adapter, the arrows and a page listener. The arrow handler and the
 * listener share currentPage, so arrow and banner visibility tracks the shown page. The action bar
 * colour is saved with the instance state and applied again on restore.
 */
package com.privivik.warcraft.activities.lesson5;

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

public class Lessons5Activity extends FragmentActivity implements View.OnClickListener {
	private ViewPager viewPager = null;
	private ImageView backArrow, nextArrow;
	private AdView adView;
	private LinearLayout bannerLayout;
	private int currentPage;
	private ArrayList<String> titleList;
	private TextView titleView;
	String[] titles;

	/**
	 * Created during construction on the main thread, so drawable frames posted through
	 * drawableCallback run on the UI thread.
	 */
	final Handler handler = new Handler();
	/**
	 * Layer drawable from the last setActionBarColor call; while it is null, the next call applies
	 * its colour without a fade.
	 */
	private Drawable background = null;
	/**
	 * Default action bar colour, replaced by the saved value in onRestoreInstanceState.
	 */
	private int currentColor = 0xFF1D1D1D;
	private LessonPagerAdapter pagerAdapter;
	private Drawable.Callback drawableCallback = new LessonDrawableCallback(this);

	/**
	 * Layers a solid colour under actionbar_bottom. Below JELLY_BEAN_MR1 the drawable only gets
	 * drawableCallback, so its frames are scheduled on handler. From JELLY_BEAN_MR1 on, it is set
	 * on the action bar. Below HONEYCOMB the method does nothing.
	 */
	private void setActionBarColor(int newColor) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// Transition from one drawable to the other in 200 ms.
			Drawable colorDrawable = new ColorDrawable(newColor);
			Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
			LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable, bottomDrawable });
			if (background == null) {
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
					ld.setCallback(drawableCallback);
				} else {
					getActionBar().setBackgroundDrawable(ld);
				}
			} else {
				// The fade needs a previous background, so the first call skips this branch.
				TransitionDrawable td = new TransitionDrawable(new Drawable[] { background, ld });
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
					td.setCallback(drawableCallback);
				} else {
					getActionBar().setBackgroundDrawable(td);
				}
				td.startTransition(200);
			}
			// The plain layer is stored, not the transition, so the next call fades from this
			// colour.
			background = ld;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imageViewBackArrow:
			// Example with 17 titles: going back from 16 to 15, which equals titles.length - 2,
			// shows the next arrow again, and reaching 0 hides the back arrow and the banner.
			currentPage--;
			if (currentPage == 0) {
				backArrow.setVisibility(View.INVISIBLE);
				bannerLayout.setVisibility(View.GONE);
			}
			if (currentPage == titles.length - 2) {
				nextArrow.setVisibility(View.VISIBLE);
			}
			// Jumps without animation; when the page changes, this also fires onPageSelected,
			// which sets the same visibility again.
			viewPager.setCurrentItem(currentPage, false);
			break;
		case R.id.imageViewNextArrow:
			// Example with 17 titles: going from 15 to 16 hides the next arrow, and going from 0
			// to 1 shows the back arrow and the banner.
			currentPage++;
			if (currentPage == titles.length - 1)
				nextArrow.setVisibility(View.INVISIBLE);
			if (currentPage == 1) {
				backArrow.setVisibility(View.VISIBLE);
				bannerLayout.setVisibility(View.VISIBLE);
			}
			viewPager.setCurrentItem(currentPage, false);
			break;
		default:
			break;
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// start the session with the mint_id key
		z.a(this, getString(R.string.mint_id));
		setContentView(R.layout.defoult_screen);
		setTitle(R.string.app_name);

		adView = (AdView) findViewById(R.id.adView);
		AdRequest request = new AdRequest.Builder().build();
		adView.loadAd(request);
		currentPage = 0;

		titleView = (TextView) findViewById(R.id.textViewTitle);

		// titles is assigned only here, and both the adapter and the arrow logic read its length.
		if (getIntent().getStringArrayListExtra("array_title") != null) {

			titleList = getIntent().getStringArrayListExtra("array_title");
			Log.d("LESSONS_APP", "array = " + titleList.toString());
			// An array sized to the list lets toArray fill and return this same array.
			titles = new String[titleList.size()];
			titles = titleList.toArray(titles);
			Log.d("LESSONS_APP", "title = " + titles);
		}

		viewPager = (ViewPager) findViewById(R.id.pager);
		// Must follow the titles assignment because the adapter constructor copies the titles
		// reference.
		pagerAdapter = new LessonPagerAdapter(this, getSupportFragmentManager());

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
				currentPage = position;
				backArrow.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
				bannerLayout.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
				nextArrow.setVisibility(position == titles.length - 1 ? View.INVISIBLE : View.VISIBLE);
			}
		});

		// 4 dp converted to pixels for this screen's density and truncated by the cast, for
		// example 6 px at density 1.5.
		final int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
				.getDisplayMetrics());
		viewPager.setPageMargin(margin);
		// On the first call background is null, so the default colour is applied without a fade.
		setActionBarColor(currentColor);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// This runs after onCreate, so on HONEYCOMB and later this call fades from the default
		// colour to the saved one.
		currentColor = savedInstanceState.getInt("currentColor");
		setActionBarColor(currentColor);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only the colour is saved here; this class does not store the page index.
		outState.putInt("currentColor", currentColor);
	}
}
