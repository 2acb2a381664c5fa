/*
 * Shows lesson 12 as a pager of slides with back and next arrows, a banner ad and a tinted action
 * bar. onCreate reads the slide titles from the intent, builds the pager whose page count is the
 * number of titles, wires the arrows and a page listener, and applies the starting color.
 * currentPage is shared by the arrow clicks and the page listener, and both keep the arrows and
 * banner in step with it. currentColor is saved and restored across recreation and applied again
 * afterwards.
 */
package com.privivik.warcraft.activities.lesson12;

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

public class Lessons12Activity extends FragmentActivity implements View.OnClickListener{
	/**
	 * Filled from the "array_title" extra and stays null when that extra is absent. Both the page
	 * count and the arrow bounds depend on its length.
	 */
	String titles[];
	private ArrayList<String> titleList;
	private TextView titleView;
	private int currentPage;
	private ViewPager viewPager;
	private LessonPagerAdapter pagerAdapter;
	private AdView adView;
	private ImageView nextArrow;
	private ImageView backArrow;
	private LinearLayout bannerLayout;
	/**
	 * Created while the activity is built, and ActivityDrawableCallback posts drawable frames to
	 * it.
	 */
	final Handler uiHandler = new Handler();
	/**
	 * The last layer applied, used as the start of the next cross-fade. It is null until the first
	 * call.
	 */
	private Drawable background = null;
	    private int currentColor = 0xFF1D1D1D;
	private Drawable.Callback drawableCallback = new ActivityDrawableCallback(this);


	    
			/**
			 * From Honeycomb on, lays the color under actionbar_bottom. The first call applies it
			 * directly, and later calls fade from the previous layer. Below JELLY_BEAN_MR1 the
			 * drawable only gets drawableCallback and is not set on the action bar.
			 */
			private void applyActionBarColor(int color) {
		        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
		            ColorDrawable cd = new ColorDrawable(color);
		            Drawable bottom = getResources().getDrawable(R.drawable.actionbar_bottom);
		            LayerDrawable ld = new LayerDrawable(new Drawable[] { cd, bottom });
		            if (background == null) {
		                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
		                    ld.setCallback(drawableCallback);
		                } else {
		                    getActionBar().setBackgroundDrawable(ld);
		                }
		            } else {
		                TransitionDrawable td = new TransitionDrawable(
		                        new Drawable[] { background, ld });
		                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
		                    td.setCallback(drawableCallback);
		                } else {
		                    getActionBar().setBackgroundDrawable(td);
		                }
		                td.startTransition(200);
		            }
		            // Storing ld rather than td means the next fade starts from a plain layer, so
		            // transitions never nest.
		            background = ld;

		            
		        }
		    }

	@Override
	public void onClick(View view){
		switch (view.getId()){
		case R.id.imageViewBackArrow:
			// The back arrow is hidden on page 0, so this path cannot go below 0. For example,
			// going from 1 to 0 hides the arrow and the banner.
			currentPage--;
			if (currentPage == 0)
				{  backArrow.setVisibility(View.INVISIBLE);
						bannerLayout.setVisibility(View.GONE);
	            }
			
			// Leaving the last page brings the next arrow back. For example, with 5 titles, going
			// from 4 to 3 matches length-2.
			if (currentPage == titles.length-2){
				nextArrow.setVisibility(View.VISIBLE);
                }
	        
	        
			// Jumps without scrolling. The page listener also fires and sets the same state again.
			viewPager.setCurrentItem(currentPage, false);
			
			break;
			
		case R.id.imageViewNextArrow:
			currentPage++;
			
			// Reaching the last index, such as 4 of 5, hides the next arrow so currentPage stays
			// in range.
			if (currentPage == titles.length-1){
	            nextArrow.setVisibility(View.INVISIBLE);
	            }
	        if (currentPage == 1){
	        	backArrow.setVisibility(View.VISIBLE);
	        	bannerLayout.setVisibility(View.VISIBLE);
	            }
			viewPager.setCurrentItem(currentPage, false);
			break;
		}
}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		z.a(this, getString(R.string.mint_id));
		setContentView(R.layout.defoult_screen);
		setTitle(R.string.app_name);
		adView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		currentPage = 0;
		titleView = (TextView) findViewById(R.id.textViewTitle);
		// When the extra is missing, titles stays null.
		if (this.getIntent().getStringArrayListExtra("array_title") != null){
		titleList = this.getIntent().getStringArrayListExtra("array_title");
		Log.d("LESSONS_APP", "array = "+titleList.toString());
		titles = new String[titleList.size()];
		// toArray fills the array that was sized in advance and returns it.
		titles = titleList.toArray(titles);
		
		Log.d("LESSONS_APP", "title = "+titles);
		}
		
		viewPager = (ViewPager) findViewById(R.id.pager);
		// The adapter copies titles here, so the intent must be read before this line.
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
		// Converts 4 dp to pixels, for example 8 px at density 2.0.
		int margin = (int) TypedValue.applyDimension(
		        TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
		        .getDisplayMetrics());
		viewPager.setPageMargin(margin);
		 applyActionBarColor(currentColor);
		
}
	@Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        
        // Replaces the default color and applies it again. Because onCreate already set
        // background, this runs as a fade.
        currentColor = savedInstanceState.getInt("currentColor");
        applyActionBarColor(currentColor);
    }
	
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        
        // Only the color is saved here, and the pager restores its page itself, which the page
        // listener then reflects.
        outState.putInt("currentColor", currentColor);
    }
}
