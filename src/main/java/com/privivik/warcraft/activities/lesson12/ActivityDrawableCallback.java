/*
 * Passes a drawable's timed frame scheduling to the activity's uiHandler, so a background that is
 * only attached to this callback can still animate; invalidations are ignored.
 */
package com.privivik.warcraft.activities.lesson12;

import android.graphics.drawable.Drawable;

class ActivityDrawableCallback implements Drawable.Callback {
final Lessons12Activity activity;

    ActivityDrawableCallback(Lessons12Activity topActivity) {
        this.activity = topActivity;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // Nothing to redraw.
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        // Drawable passes when in uptimeMillis, the clock postAtTime expects.
        activity.uiHandler.postAtTime(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        activity.uiHandler.removeCallbacks(what);
    }
}
