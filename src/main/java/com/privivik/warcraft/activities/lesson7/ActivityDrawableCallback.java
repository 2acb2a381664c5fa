/*
 * Hands a drawable's animation scheduling to the activity's handler, so queued frames run at their
 * requested time and can be removed again; invalidation requests are ignored.
 */
package com.privivik.warcraft.activities.lesson7;

import android.graphics.drawable.Drawable;

class ActivityDrawableCallback implements Drawable.Callback {
    final Lessons7Activity activity;

    ActivityDrawableCallback(final Lessons7Activity activity) {
        this.activity = activity;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        //noop
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        // when is an uptimeMillis time, which postAtTime expects.
        activity.handler.postAtTime(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        activity.handler.removeCallbacks(what);
    }
}
