/*
 * Shows a lesson as pages of step images, one page for each title passed in the launching intent.
 * onCreate reads the titles before it builds the adapter, which takes its page count from them.
 * The arrow clicks and the page change listener both keep currentPage, the arrows and the banner
 * in step with the pager's page. The action bar background is a color layered over a bottom
 * drawable and is cross-faded from the previous layer on each change; the color is carried across
 * recreation in the saved state.
 */
package com.privivik.warcraft.activities.lesson6;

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

public class Lessons6Activity extends FragmentActivity implements View.OnClickListener {

    private ViewPager viewPager;
    private SlidePagerAdapter pagerAdapter;
    private ArrayList<String> titleList;
    /**
     * Package-private so the adapter can read it when it is constructed; there is one page per
     * element.
     */
    String[] titleArray;
    private TextView titleView;
    private int currentPage;
    private AdView adView;

    private ImageView backArrow;
    private ImageView nextArrow;
    private LinearLayout bannerLayout;


    /**
     * Package-private so the drawable callback can post and remove animation frames on it.
     */
    final Handler handler = new Handler();
    /**
     * The last layer applied and the start of the next cross-fade; null until the first call.
     */
    private Drawable currentDrawable = null;
    private int currentColor = 0xFF1D1D1D;
    private Drawable.Callback drawableCallback = new ActivityDrawableCallback(this);

    /**
     * Builds a layer of the given color under the bottom drawable and fades to it from the
     * previous layer over 200 ms. On the first call there is nothing to fade from, so the layer is
     * used as it is. Below Honeycomb nothing happens.
     */
    @SuppressWarnings("deprecation")
    private void applyActionBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ColorDrawable newColor = new ColorDrawable(color);

            Drawable[] drawables = {newColor, getResources().getDrawable(R.drawable.actionbar_bottom)};
            LayerDrawable bottomDrawable = new LayerDrawable(drawables);
            if (currentDrawable != null) {
                TransitionDrawable newDrawable = new TransitionDrawable(new Drawable[]{currentDrawable, bottomDrawable});
                // Below API 17 the drawable only gets the activity callback, whose handler runs
                // its animation frames; from API 17 it becomes the action bar background.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    newDrawable.setCallback(drawableCallback);
                } else {
                    getActionBar().setBackgroundDrawable(newDrawable);
                }
                newDrawable.startTransition(200);
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    bottomDrawable.setCallback(drawableCallback);
                } else {
                    getActionBar().setBackgroundDrawable(bottomDrawable);
                }
            }

            // Keep the plain layer rather than the transition, so the next fade starts from the
            // color now shown.
            currentDrawable = bottomDrawable;
        }
    }

    @Override
    public void onClick(View v) {
        // The arrows step the page index, which the page change listener also keeps at the pager's
        // page. They jump straight to the new page without smooth scrolling.
        switch (v.getId()) {
            case R.id.imageViewBackArrow:
                currentPage--;

                // Stepping from page 1 to page 0 hides the back arrow and the banner.
                if (currentPage == 0) {
                    backArrow.setVisibility(View.INVISIBLE);
                    bannerLayout.setVisibility(View.GONE);
                }

                // With 17 titles, stepping back from page 16 lands on 15, so the next arrow shows
                // again.
                if (currentPage == titleArray.length - 2) {
                    nextArrow.setVisibility(View.VISIBLE);
                }

                viewPager.setCurrentItem(currentPage, false);
                break;
            case R.id.imageViewNextArrow:
                currentPage++;

                if (currentPage == titleArray.length - 1)
                    nextArrow.setVisibility(View.INVISIBLE);

                // Stepping from page 0 to page 1 brings back the back arrow and the banner.
                if (currentPage == 1) {
                    backArrow.setVisibility(View.VISIBLE);
                    bannerLayout.setVisibility(View.VISIBLE);
                }

                viewPager.setCurrentItem(currentPage, false);
                break;
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        z.a(this, getString(R.string.mint_id));
        setContentView(R.layout.defoult_screen);

        setTitle(R.string.app_name);

        adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();


        adView.loadAd(adRequest);

        currentPage = 0;

        titleView = (TextView) findViewById(R.id.textViewTitle);

        if (getIntent().getStringArrayListExtra("array_title") != null) {
            titleList = getIntent().getStringArrayListExtra("array_title");
            Log.d("LESSONS_APP", "array = " + titleList.toString());
            titleArray = new String[titleList.size()];
            titleArray = titleList.toArray(titleArray);
            Log.d("LESSONS_APP", "title = " + titleArray);
        }


        viewPager = (ViewPager) findViewById(R.id.pager);
        // Must follow the title read above, because the adapter takes titleArray in its
        // constructor.
        pagerAdapter = new SlidePagerAdapter(this, getSupportFragmentManager());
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
                // With 17 titles the next arrow hides only at position 16.
                nextArrow.setVisibility(position == titleArray.length - 1 ? View.INVISIBLE : View.VISIBLE);
            }
        });


        // 4 dp in whole pixels, truncated by the cast; at a density of 1.5 that is 6 px.
        int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        viewPager.setPageMargin(pageMargin);


        // currentDrawable is still null here, so the layer is set without a fade.
        applyActionBarColor(currentColor);


    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Runs after onCreate, so currentDrawable is already set and the saved color fades in over
        // 200 ms from the initial one.
        currentColor = savedInstanceState.getInt("currentColor");
        applyActionBarColor(currentColor);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currentColor", currentColor);

    }
}
