/*
 * Stand-in for the ad service's banner view, which these machines can't have. It is a plain
 * view that a layout can inflate; loadAd only logs the request and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        Log.d("ADS", "ad requested: " + request + "; no ad is shown");
    }
}
