/*
 * Shows a lesson as a horizontal pager of slides under an ad banner, with back and next arrows and
 * a colored action bar. onCreate loads the ad, reads the page titles from the intent's array_title
 * extra and builds the pager adapter, whose page count is the number of titles. The arrow clicks
 * and the page change listener keep currentPage, the arrow visibility and the banner in step with
 * the shown page. The action bar color lives in currentColor, is saved and restored with the
 * instance state, and is drawn by applyActionBarColor.
 */
package com.privivik.warcraft.activities.lesson1;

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

public class MainActivity extends FragmentActivity implements View.OnClickListener {

    private SlidePagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private TextView titleView;
    private ImageView backArrow;
    private ImageView nextArrow;
    private ImageView backArrowOff;
    private ImageView nextArrowOff;
    /**
     * Index of the shown page, from 0 to titles.length - 1; the arrows change it and
     * onPageSelected resets it to the pager's page.
     */
    private int currentPage;
    private AdView adView;
    private LinearLayout bannerLayout;
    /**
     * Package-private because SlidePagerAdapter reads it in its constructor.
     */
    String[] titles;
    /**
     * Created with the activity on the main thread, so drawable frames posted through
     * ActionBarDrawableCallback run there.
     */
    final Handler handler = new Handler();
    private ArrayList<String> titleList;
    /**
     * The last layered action bar drawable, or null before the first color is applied; it is the
     * starting image of the next cross-fade.
     */
    private Drawable background = null;
    private int currentColor = 0xFF1D1D1D;
    private Drawable.Callback drawableCallback = new ActionBarDrawableCallback(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        z.a(this, getString(R.string.mint_id));
        setContentView(R.layout.defoult_screen);
        setTitle(R.string.app_name);
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Cтартуем рекламу
        adView.loadAd(adRequest);
        currentPage = 0;
        titleView = (TextView) findViewById(R.id.textViewTitle);
        if (getIntent().getStringArrayListExtra("array_title") != null) {
            titleList = getIntent().getStringArrayListExtra("array_title");
            Log.d("LESSONS_APP", "array = " + titleList.toString());
            // toArray fills the presized array and returns it, so titles holds the list's strings
            // in the same order.
            titles = new String[titleList.size()];
            titles = titleList.toArray(titles);
            Log.d("LESSONS_APP", "title = " + titles);
        }
        viewPager = (ViewPager) findViewById(R.id.pager);
        // Must come after titles is filled, because the adapter copies titles when it is built.
        pagerAdapter = new SlidePagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager = (ViewPager) findViewById(R.id.pager);
        backArrow = (ImageView) findViewById(R.id.imageViewBackArrow);
        backArrow.setOnClickListener(this);
        nextArrow = (ImageView) findViewById(R.id.imageViewNextArrow);
        nextArrow.setOnClickListener(this);
        backArrowOff = (ImageView) findViewById(R.id.imageViewBackArrowOff);
        nextArrowOff = (ImageView) findViewById(R.id.imageViewNextArrowOff);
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
        // Converts a 4 dp gap between pages to pixels for this screen; at a density of 2.0 it
        // gives 8 pixels.
        int pixels = (int) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        viewPager.setPageMargin(pixels);
        applyActionBarColor(currentColor);
    }

    @Override
    public void onClick(View view) {
        // The arrows step currentPage, which the page change listener also keeps at the pager's
        // page.
        switch (view.getId()) {
            case R.id.imageViewBackArrow:
                currentPage--;
                // Example with 5 titles: back from page 1 reaches 0, hiding the back arrow and the
                // banner; back from page 4 reaches 3, which is titles.length - 2, so the next
                // arrow returns.
                if (currentPage == 0) {
                    backArrow.setVisibility(View.INVISIBLE);
                    bannerLayout.setVisibility(View.GONE);
                }
                if (currentPage == titles.length - 2) {
                    nextArrow.setVisibility(View.VISIBLE);
                }
                // false jumps straight to the page without the scroll animation.
                viewPager.setCurrentItem(currentPage,false);
                break;
            case R.id.imageViewNextArrow:
                currentPage++;
                // With 5 titles, next from page 3 reaches 4, the last page, so the next arrow is
                // hidden; next from page 0 reaches 1 and shows the back arrow and banner.
                if (currentPage == titles.length - 1) {
                    nextArrow.setVisibility(View.INVISIBLE);
                }
                if (currentPage == 1) {
                    backArrow.setVisibility(View.VISIBLE);
                    bannerLayout.setVisibility(View.VISIBLE);
                }
                viewPager.setCurrentItem(currentPage,false);
                break;
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads the color stored by onSaveInstanceState and reapplies it; since onCreate already
        // set background, this call cross-fades from the default color.
        currentColor = savedInstanceState.getInt("currentColor");
        applyActionBarColor(currentColor);
    }

    private void applyActionBarColor(int colorValue) {
        // The whole method runs only on API 11 or newer; on older versions it changes nothing. The
        // new color sits beneath the actionbar_bottom layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ColorDrawable newBackground = new ColorDrawable(colorValue);
            Drawable bottom = getResources().getDrawable(R.drawable.actionbar_bottom);
            LayerDrawable ld = new LayerDrawable(new Drawable[] { newBackground, bottom });
            // The first call has no previous drawable and uses the layer as is; later calls fade
            // from the previous layer to the new one over 200 ms.
            if (background == null) {
                // below API 17 the drawables are scheduled through the handler-backed callback
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    ld.setCallback(drawableCallback);
                } else {
                    getActionBar().setBackgroundDrawable(ld);
                }
            } else {
                TransitionDrawable td = new TransitionDrawable(new Drawable[] { background, ld });
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    td.setCallback(drawableCallback);
                } else {
                    getActionBar().setBackgroundDrawable(td);
                }
                td.startTransition(200);
            }
            // Kept as the starting image of the next transition.
            background = ld;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the color is saved here, under the same key that onRestoreInstanceState reads.
        outState.putInt("currentColor", currentColor);
    }
}
