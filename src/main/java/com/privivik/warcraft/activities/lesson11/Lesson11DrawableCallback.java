/*
 * Forwards a drawable's animation scheduling to the activity's shared handler: each frame runnable
 * is posted at its uptime or removed again, and invalidation requests are ignored.
 */
package com.privivik.warcraft.activities.lesson11;

import android.graphics.drawable.Drawable;

class Lesson11DrawableCallback implements Drawable.Callback {
	final Lessons11Activity activity;

	Lesson11DrawableCallback(Lessons11Activity activity) {
		this.activity = activity;
	}

	@Override
	public void invalidateDrawable(Drawable who) {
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
