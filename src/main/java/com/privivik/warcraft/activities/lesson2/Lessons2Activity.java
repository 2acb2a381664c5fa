/*
 * Hosts a lesson as a paged slide show. Titles from the intent are copied into titleArray, and
 * that array sets the page count of the adapter that builds the slide fragments. The arrow taps
 * and the page change listener share one page index and keep the arrows and the banner in step
 * with it. The action bar gets a color layer at start, and after recreation the saved color
 * returns with a crossfade.
 */
package com.privivik.warcraft.activities.lesson2;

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

public class Lessons2Activity extends FragmentActivity implements View.OnClickListener {

    private ImageView nextArrow;
    private ImageView backArrow;
    private TextView titleView;

    private int currentPage;

    /**
     * It is created with the activity on the main thread, so the drawable callback posts to the
     * main looper.
     */
    final Handler handler = new Handler();

    /**
     * Last layer applied. It stays null until the first applyBackground call, and that null
     * decides between a direct set and a crossfade.
     */
    private Drawable background = null;
    /**
     * Fully opaque, as the FF alpha byte shows; this is the value saved and restored across
     * recreation.
     */
    private int currentColor = 0xFF1D1D1D;

    private Drawable.Callback callback = new Lesson2DrawableCallback(this);

    private ViewPager viewPager = null;
    private Lesson2PagerAdapter pagerAdapter = null;

    String[] titleArray = null;
    private ArrayList<String> titles;

    private AdView adView;
    private LinearLayout bannerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        z.a(this, getString(R.string.mint_id));
        setContentView(R.layout.defoult_screen);
        setTitle(R.string.app_name);

        adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Page index that the arrow taps step and the page change listener keeps. It starts at the
        // first slide.
        currentPage = 0;
        titleView = (TextView) findViewById(R.id.textViewTitle);

        // read the titles passed with the intent
        if (getIntent().getStringArrayListExtra("array_title") != null) {
            // get data from intent
            titles = getIntent().getStringArrayListExtra("array_title");
            Log.d("LESSONS_APP", "array = " + titles.toString());
            // copy array list to string array
            titleArray = new String[titles.size()];
            // toArray fills the presized array, one entry per title: 16 titles give length 16 and
            // pages 0 to 15.
            titleArray = titles.toArray(titleArray);
            Log.d("LESSONS_APP", "title = " + titleArray);
        }

        // init pager adapter
        viewPager = (ViewPager) findViewById(R.id.pager);
        // This must come after titleArray is filled, because the adapter reads its page count from
        // that array in its constructor.
        pagerAdapter = new Lesson2PagerAdapter(Lessons2Activity.this, getSupportFragmentManager());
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
                // With 16 titles the next arrow hides at position 15 and shows at any lower
                // position.
                nextArrow.setVisibility(position == titleArray.length - 1 ? View.INVISIBLE : View.VISIBLE);
            }
        });
        
        // init pager margin
        int showMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        // Four density-independent pixels converted to pixels, for example 8 px at density 2.0,
        // set as the gap between neighbouring pages.
        viewPager.setPageMargin(showMargin);
        
        // init background
        applyBackground(currentColor);

    }

    /**
     * Puts the color under the actionbar_bottom drawable in one layer and does nothing before
     * HONEYCOMB. The first call uses the layer directly; later calls crossfade from the previous
     * layer over 200 ms. Below JELLY_BEAN_MR1 the drawable only gets the handler callback; from
     * that level on it becomes the action bar background.
     */
    @SuppressWarnings("deprecation")
    private void applyBackground(int color) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
            return;

        ColorDrawable newBackground = new ColorDrawable(color);
        Drawable bottom = getResources().getDrawable(R.drawable.actionbar_bottom);

        LayerDrawable ld = new LayerDrawable(new Drawable[] {newBackground, bottom});

        if (background == null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
                ld.setCallback(callback);
            else
                getActionBar().setBackgroundDrawable(ld);
        } else {
            TransitionDrawable td = new TransitionDrawable(new Drawable[] {background, ld});
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
                td.setCallback(callback);
            else
                getActionBar().setBackgroundDrawable(td);
            td.startTransition(200);
        }
        // The plain layer is kept, not the transition, so the next call fades from the color last
        // applied.
        background = ld;
    }

    @Override
    public void onClick(View v) {
        // Steps the shared index by one, sets the arrows and the banner at the ends, then jumps
        // without animation; the resulting onPageSelected sets the same visibilities again. With
        // 16 titles, back from page 15 gives 14, which equals length - 2, so the next arrow shows
        // again.
        switch (v.getId()) {
        case R.id.imageViewBackArrow:
            currentPage = currentPage - 1;
            if (currentPage == 0) {
                backArrow.setVisibility(View.INVISIBLE);
                bannerLayout.setVisibility(View.GONE);
            }
            if (currentPage == titleArray.length - 2) {
                nextArrow.setVisibility(View.VISIBLE);
            }
            viewPager.setCurrentItem(currentPage, false);
            break;
        case R.id.imageViewNextArrow:
            currentPage = currentPage + 1;
            if (currentPage == titleArray.length - 1) {
                nextArrow.setVisibility(View.INVISIBLE);
            }
            if (currentPage == 1) {
                backArrow.setVisibility(View.VISIBLE);
                bannerLayout.setVisibility(View.VISIBLE);
            }
            viewPager.setCurrentItem(currentPage, false);
            break;
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate has applied the default, so background is already set and this
        // call crossfades to the saved color.
        int color = savedInstanceState.getInt("currentColor");
        currentColor = color;
        applyBackground(color);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currentColor", currentColor);
    }
}
