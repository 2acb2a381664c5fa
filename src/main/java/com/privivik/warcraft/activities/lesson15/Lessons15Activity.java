/*
 * Presents a lesson as a pager of slide pages with back and next arrows, an ad banner and a
 * colored action bar. onCreate reads the page titles from the launching intent before building
 * SlidePagerAdapter, because the adapter sizes the pager from titles. Clicks on the arrows and
 * page selections both update currentPage, the arrow visibility and the banner, so either path
 * leaves them in step. currentColor survives recreation through the saved state.
 */
package com.privivik.warcraft.activities.lesson15;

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

public class Lessons15Activity extends FragmentActivity
    implements View.OnClickListener
{

    /**
     * Runs on the thread that creates the activity, so handler posts drawable runnables to that
     * thread's looper; HandlerDrawableCallback reads handler on each call.
     */
    public Lessons15Activity()
    {
        handler = new Handler();
        currentBackground = null;
        currentColor = 0xff1d1d1d;
        drawableCallback = new HandlerDrawableCallback(this);
    }

    // Builds the layered background for the given color and keeps it in currentBackground
    private void setActionBarColor(int color)
    {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
        {
            ColorDrawable colordrawable = new ColorDrawable(color);
            Drawable drawable = getResources().getDrawable(R.drawable.actionbar_bottom);
            // LayerDrawable draws its layers in array order, so actionbar_bottom is painted over
            // the solid color.
            LayerDrawable layerdrawable = new LayerDrawable(new Drawable[] {
                colordrawable, drawable
            });
            // The first call has nothing to fade from, so the new layer is used as it is.
            if(currentBackground == null)
            {
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
                    layerdrawable.setCallback(drawableCallback);
                else
                    getActionBar().setBackgroundDrawable(layerdrawable);
            } else
            {
                // Later calls cross-fade from the previous layer to the new one;
                // onRestoreInstanceState running after onCreate is one such case.
                TransitionDrawable transitiondrawable = new TransitionDrawable(new Drawable[] {
                    currentBackground, layerdrawable
                });
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
                    transitiondrawable.setCallback(drawableCallback);
                else
                    getActionBar().setBackgroundDrawable(transitiondrawable);
                transitiondrawable.startTransition(200);
            }
            // Only the plain layer is kept, not the TransitionDrawable, so the next fade starts
            // from a single layer rather than nesting transitions.
            currentBackground = layerdrawable;
        }
    }

    @Override
    public void onClick(View view)
    {
        // Any other view returns at once; the back arrow breaks out of the switch into the
        // decrement code below.
        switch(view.getId())
        {
        default:
            return;

        case R.id.imageViewNextArrow:
            // Invisible views receive no clicks, so hiding the arrow on the last page keeps this
            // increment within titles.length - 1.
            currentPage++;
            // With 14 titles, reaching page 13 hides the next arrow.
            if(currentPage == titles.length - 1)
                nextArrow.setVisibility(View.INVISIBLE);
            // Leaving page 0 shows the back arrow and the banner.
            if(currentPage == 1)
            {
                backArrow.setVisibility(View.VISIBLE);
                bannerLayout.setVisibility(View.VISIBLE);
            }
            // false switches pages without the scroll animation; onPageSelected then reapplies the
            // same visibility.
            pager.setCurrentItem(currentPage, false);
            return;

        case R.id.imageViewBackArrow:
            break;
        }
        // The back arrow is invisible on page 0, so this path keeps the index at 0 or above.
        currentPage--;
        if(currentPage == 0)
        {
            backArrow.setVisibility(View.INVISIBLE);
            // On page 0 the banner is GONE, so it also stops taking up layout space.
            bannerLayout.setVisibility(View.GONE);
        }
        // Stepping back from the last page, e.g. from 13 to 12 with 14 titles, shows the next
        // arrow again.
        if(currentPage == titles.length - 2)
            nextArrow.setVisibility(View.VISIBLE);
        pager.setCurrentItem(currentPage, false);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        z.a(this, getString(R.string.mint_id));
        setContentView(R.layout.defoult_screen);
        setTitle(R.string.app_name);
        adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        currentPage = 0;
        titleView = (TextView)findViewById(R.id.textViewTitle);
        // titles is set only when the "array_title" extra is present; its length becomes the page
        // count in SlidePagerAdapter.
        if(getIntent().getStringArrayListExtra("array_title") != null)
        {
            titleList = getIntent().getStringArrayListExtra("array_title");
            Log.d("LESSONS_APP", "array = " + titleList.toString());
            titles = new String[titleList.size()];
            titles = titleList.toArray(titles);
            Log.d("LESSONS_APP", "title = " + titles);
        }
        pager = (ViewPager)findViewById(R.id.pager);
        // The adapter copies titles when it is constructed, so it has to be created after the
        // intent is read.
        pagerAdapter = new SlidePagerAdapter(this, getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager = (ViewPager)findViewById(R.id.pager);
        backArrow = (ImageView)findViewById(R.id.imageViewBackArrow);
        backArrow.setOnClickListener(this);
        nextArrow = (ImageView)findViewById(R.id.imageViewNextArrow);
        nextArrow.setOnClickListener(this);
        bannerLayout = (LinearLayout)findViewById(R.id.linearLayoutBanner);
        // A swipe, or the page that the pager restores after recreation, moves the pager without
        // the arrows, so the index, the arrows and the banner follow each selected page.
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                currentPage = position;
                backArrow.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
                bannerLayout.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                nextArrow.setVisibility(position == titles.length - 1 ? View.INVISIBLE : View.VISIBLE);
            }
        });
        // The gap between pages is 4 dp, e.g. 8 px at density 2.0.
        int pageMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4F, getResources().getDisplayMetrics());
        pager.setPageMargin(pageMargin);
        setActionBarColor(currentColor);
    }

    @Override
    protected void onRestoreInstanceState(Bundle bundle)
    {
        super.onRestoreInstanceState(bundle);
        currentColor = bundle.getInt("currentColor");
        // This runs after onCreate, so on Honeycomb or later currentBackground is already set and
        // the restored color fades in over 200 ms.
        setActionBarColor(currentColor);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        bundle.putInt("currentColor", currentColor);
    }

    private ImageView backArrow;
    private AdView adView;
    private LinearLayout bannerLayout;
    /**
     * Package-private so HandlerDrawableCallback can post and remove drawable runnables on it.
     */
    final Handler handler;
    private int currentColor;
    private Drawable.Callback drawableCallback;
    private int currentPage;
    private ImageView nextArrow;
    private ViewPager pager;
    private SlidePagerAdapter pagerAdapter;
    private TextView titleView;
    private ArrayList<String> titleList;
    /**
     * Package-private so SlidePagerAdapter can read it; one entry per page, e.g. 14 titles give
     * pages 0 to 13.
     */
    String titles[];
    private Drawable currentBackground;
}
