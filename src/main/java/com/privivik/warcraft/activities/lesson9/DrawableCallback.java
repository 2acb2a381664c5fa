/*
 * Routes a drawable's animation scheduling to the owning activity's handler. Scheduled runnables
 * are posted for their uptime-based time and unscheduled ones are removed, while invalidation
 * requests are ignored.
 */
package com.privivik.warcraft.activities.lesson9;

import android.graphics.drawable.Drawable;

class DrawableCallback implements Drawable.Callback {

	final Lessons9Activity activity;

	DrawableCallback(Lessons9Activity activity) {
	
		this.activity = activity;
	}

    @Override
    public void invalidateDrawable(Drawable who) {
        // No op
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {

        activity.handler.postAtTime(what, when);

    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {

        activity.handler.removeCallbacks(what);

    }
}
