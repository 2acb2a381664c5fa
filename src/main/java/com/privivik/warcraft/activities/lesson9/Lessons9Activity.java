/*
 * Shows a lesson as a pager of image slides, one per title passed in the launching intent, with
 * back and next arrows, a banner ad and a tinted action bar. The titles array must be filled
 * before SlidePagerAdapter is built, since the adapter keeps it for its page count. Arrow clicks
 * and the page-change listener both keep currentPage and the arrow and banner visibility matching
 * the shown page. The action bar color survives recreation through saved state.
 */
package com.privivik.warcraft.activities.lesson9;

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

public class Lessons9Activity extends FragmentActivity implements View.OnClickListener {

	private ViewPager pager;
	private SlidePagerAdapter pagerAdapter;
	/**
	 * Package-private so DrawableCallback can post and remove drawable runnables on it; a
	 * no-argument Handler binds to the looper of the thread that constructs the activity.
	 */
	final Handler handler = new Handler();
	/**
	 * Last layer built by applyActionBarColor; it stays null until the first call, which then
	 * skips the transition.
	 */
	private Drawable background = null;
	private int currentColor = 0xFF1D1D1D;
	private TextView titleView;
	private ImageView backArrow;
	private ImageView nextArrow;
	private int currentPage;
	private LinearLayout bannerLayout;
	private AdView adView;
	private ArrayList<String> titleList;
	/**
	 * Package-private so SlidePagerAdapter can read it; it is set only when the intent carries the
	 * "array_title" extra.
	 */
	String[] titles;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		z.a(this, getString(R.string.mint_id));
        setContentView(R.layout.defoult_screen);
		setTitle(R.string.app_name);

		// Создание объявления MobileAds.


		adView = (AdView)findViewById(R.id.adView);


		AdRequest adRequest = new AdRequest.Builder().build();


		// Загрузка adView с объявлением.
		adView.loadAd(adRequest);

		currentPage = 0;

        titleView = (TextView) findViewById(R.id.textViewTitle);

		if (getIntent().getStringArrayListExtra("array_title") != null) {

			titleList = getIntent().getStringArrayListExtra("array_title");
			Log.d("LESSONS_APP", "array = " + titleList.toString());
			titles = new String[titleList.size()];
			titles = titleList.toArray(titles);
			Log.d("LESSONS_APP","title = " + titles);
		}

        pager = (ViewPager) findViewById(R.id.pager);
        // Must follow the titles copy above, because the adapter reads activity.titles once in its
        // constructor.
        pagerAdapter = new SlidePagerAdapter(this, getSupportFragmentManager());
		pager.setAdapter(pagerAdapter);

        pager = (ViewPager) findViewById(R.id.pager);

        backArrow = (ImageView) findViewById(R.id.imageViewBackArrow);

        backArrow.setOnClickListener(this);

        nextArrow = (ImageView) findViewById(R.id.imageViewNextArrow);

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



        // This is 4 dp in pixels for the screen density; at density 2.0 it is 8.0, so the margin
        // is 8 px.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
		pager.setPageMargin(margin);

		applyActionBarColor(currentColor);
    }

    @Override
	public void onClick(View v) {

        switch (v.getId()) {
            case R.id.imageViewBackArrow:

                // With 18 titles, going back from 17 to 16 makes currentPage equal titles.length -
                // 2 and shows the next arrow again; reaching 0 hides the back arrow and the
                // banner.
                currentPage--;

                if (currentPage == 0)
                {
                    backArrow.setVisibility(View.INVISIBLE);
                    bannerLayout.setVisibility(View.GONE);
                }
                if (currentPage == titles.length - 2) {

                    nextArrow.setVisibility(View.VISIBLE);
                }
                // Passing false jumps without smooth scrolling; the pager then reports the page to
                // onPageSelected, which sets the same state again.
                pager.setCurrentItem(currentPage, false);
                break;

            case R.id.imageViewNextArrow:

                currentPage++;

                if (currentPage == titles.length - 1)
                {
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

	/**
	 * On API 11 and above this builds a layer of the solid color under actionbar_bottom. The first
	 * call uses the layer alone, and later calls cross-fade from the stored previous layer over
	 * 200 ms. On API 17 and above the result becomes the action bar background; below that it only
	 * gets drawableCallback.
	 */
	private void applyActionBarColor(int color) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ColorDrawable colorDrawable = new ColorDrawable(color);

            Drawable b = getResources().getDrawable(R.drawable.actionbar_bottom);
            LayerDrawable ld = new LayerDrawable(new Drawable[] { colorDrawable, b });

            if (background == null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    ld.setCallback(drawableCallback);
                } else {
                    getActionBar().setBackgroundDrawable(ld);
                }
                
            } else {
                TransitionDrawable td = new TransitionDrawable(new Drawable[] { background, ld });
                // Below API 17 the drawable callbacks are routed through the handler

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    td.setCallback(drawableCallback);
                } else {
                    getActionBar().setBackgroundDrawable(td);
                }
                
                td.startTransition(200);

            }
            // Stored on both paths so the next color change fades from this layer.
            background = ld;

        }

    }

    /**
     * Field initializers run at construction, before onCreate, so this exists when onCreate calls
     * applyActionBarColor even though it is declared below it.
     */
    private Drawable.Callback drawableCallback = new DrawableCallback(this);

	@Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate, so on API 11 and above background is already set and the bar
        // fades from the default color to the restored one; getInt gives 0 if the key is missing.
        currentColor = savedInstanceState.getInt("currentColor");
        applyActionBarColor(currentColor);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currentColor", currentColor);
    }
}
